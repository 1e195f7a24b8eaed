package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 *
 * Reference to a resource/service of some type, such as TAP, TableAccess,
 * SCS, SSA, etc. The extended references are most commonly used to indicate
 * an instance of a '-linked' resource associated with a particular
 * capability. So, for example, when associating an image with a particular
 * capability, it is helpful to identity which datasets it is an instance
 * of, so it can be defined as a 'cone-linked' resource.
 *
 *
 * <p>Java-Klasse f√ºr ServiceReference complex type</p>.
 * <pre>
 * &lt;complexType name="ServiceReference"&gt;
 *  &lt;simpleContent&gt;
 *    &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;anyURI"&gt;
 *      &lt;attribute name="ivo-id" type="{http://www.seldato.net/xml/VOResource/v1.0}ivoIdentifier" /&gt;
 *    &lt;/extension&gt;
 *  &lt;/simpleContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceReference", propOrder = {"value"})
public class ServiceReference {

    // Holds the reference as a URI string; it is not checked or parsed here.
    @XmlValue
    @XmlSchemaType(name = "anyURI")
    protected String value;
    // Mapped to the hyphenated attribute ivo-id; null leaves the attribute out.
    @XmlAttribute(name = "ivo-id")
    protected String ivoId;

    /**
     * Ruft den Wert der value-Eigenschaft ab.
     *
     * @return possible object is {@link String}
     *
     */
    public String getValue() {

        // Returns null when no text was present.
        return value;

    }

    /**
     * Legt den Wert der value-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setValue(String value) {

        this.value = value;

    }

    /**
     * Ruft den Wert der ivoId-Eigenschaft ab.
     *
     * @return possible object is {@link String}
     *
     */
    public String getIvoId() {

        return ivoId;

    }

    /**
     * Legt den Wert der ivoId-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setIvoId(String value) {

        this.ivoId = value;

    }

}

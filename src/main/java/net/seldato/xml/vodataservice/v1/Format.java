package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 *
 * The format of data as returned by a service. So, for example, for an
 * image service, it could be "image/fits" to denote the format of the
 * images delivered by the service.
 *
 *
 * <p>Java-Klasse f√ºr Format complex type</p>.
 * <pre>
 * &lt;complexType name="Format"&gt;
 *  &lt;simpleContent&gt;
 *    &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;token"&gt;
 *      &lt;attribute name="isMIMEType" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *    &lt;/extension&gt;
 *  &lt;/simpleContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Format", propOrder = {"value"})
public class Format {

    // The text is collapsed as a token, so surrounding whitespace is removed.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String value;
    // Boxed to tell an absent attribute apart from an explicit false.
    @XmlAttribute(name = "isMIMEType")
    protected Boolean isMIMEType;

    /**
     * Ruft den Wert der value-Eigenschaft ab.
     *
     * @return possible object is {@link String}
     *
     */
    public String getValue() {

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
     * If true, the value is in a MIME type format otherwise it is just
     * plain text. E.g. "TSV" would be used for tab-separated asci values
     *
     * @return possible object is {@link Boolean}
     *
     */
    public boolean isIsMIMEType() {

        // An absent attribute reads as false; the field stays null so nothing is written.
        if (isMIMEType == null) {
            return false;
        } else {
            return isMIMEType;
        }

    }

    /**
     * Legt den Wert der isMIMEType-Eigenschaft fest.
     *
     * @param value allowed object is {@link Boolean}
     *
     */
    public void setIsMIMEType(Boolean value) {

        this.isMIMEType = value;

    }

}

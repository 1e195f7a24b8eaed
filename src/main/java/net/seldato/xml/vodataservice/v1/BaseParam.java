package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 *
 * A description of a parameter that places no restriction on
 * the parameter's data type.
 *
 *
 * <p>Java-Klasse für BaseParam complex type</p>.
 * <pre>
 * &lt;complexType name="BaseParam"&gt;
 *  &lt;complexContent&gt;
 *    &lt;sequence&gt;
 *      &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/&gt;
 *      &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/&gt;
 *      &lt;element name="unit" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/&gt;
 *      &lt;element name="ucd" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/&gt;
 *      &lt;element name="utype" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/&gt;
 *    &lt;/sequence&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseParam", propOrder = {"name", "description", "unit", "ucd", "utype"})
@XmlSeeAlso({TableParam.class, InputParam.class})
public class BaseParam {

    // Every element is optional and collapsed as a token on reading.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String name;
    // propOrder must list every bound field by name, so renaming a field without updating it there
    // makes JAXB context creation fail.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String description;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String unit;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String ucd;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String utype;

    /**
     * Ruft den Wert der name-Eigenschaft ab.
     *
     * @return possible object is {@link String}
     *
     */
    public String getName() {

        // Null when the element was absent. A value read from a document has its whitespace
        // collapsed, so " m  s " comes back as "m s".
        return name;

    }

    /**
     * Legt den Wert der name-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setName(String value) {

        // Stored as given. The adapter leaves values unchanged on marshal, so "a  b" is written
        // with two spaces and only collapses when read back.
        this.name = value;

    }

    /**
     * Ruft den Wert der description-Eigenschaft ab.
     *
     * @return possible object is {@link String}
     *
     */
    public String getDescription() {

        // May differ from what was set if the object is written and read again, because collapsing
        // applies only on reading.
        return description;

    }

    /**
     * Legt den Wert der description-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setDescription(String value) {

        this.description = value;

    }

    /**
     * Ruft den Wert der unit-Eigenschaft ab.
     *
     * @return possible object is {@link String}
     *
     */
    public String getUnit() {

        return unit;

    }

    /**
     * Legt den Wert der unit-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setUnit(String value) {

        // A null value leaves the unit element out of the output entirely.
        this.unit = value;

    }

    /**
     * Ruft den Wert der ucd-Eigenschaft ab.
     *
     * @return possible object is {@link String}
     *
     */
    public String getUcd() {

        return ucd;

    }

    /**
     * Legt den Wert der ucd-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setUcd(String value) {

        this.ucd = value;

    }

    /**
     * Ruft den Wert der utype-Eigenschaft ab.
     *
     * @return possible object is {@link String}
     *
     */
    public String getUtype() {

        return utype;

    }

    /**
     * Legt den Wert der utype-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setUtype(String value) {

        // No format check is made on the value; whatever is set is written out.
        this.utype = value;

    }

}

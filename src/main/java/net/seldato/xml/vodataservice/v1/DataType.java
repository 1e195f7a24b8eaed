package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAnyAttribute;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 *
 * The data type of a column as returned by a service. It can be a simple
 * type, or something more heavy as in the case of the TableDataType.
 *
 *
 * <p>Java-Klasse f√ºr DataType complex type</p>.
 * <pre>
 * &lt;complexType name="DataType"&gt;
 *  &lt;simpleContent&gt;
 *    &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;token"&gt;
 *      &lt;attribute name="arraysize" type="{http://www.w3.org/2001/XMLSchema}token" /&gt;
 *      &lt;attribute name="delim" type="{http://www.seldato.net/xml/VODataService/v1.1}delim" /&gt;
 *      &lt;attribute name="extendedType" type="{http://www.w3.org/2001/XMLSchema}anyURI" /&gt;
 *      &lt;attribute name="extendedSchema" type="{http://www.w3.org/2001/XMLSchema}anyURI" /&gt;
 *      &lt;anyAttribute/&gt;
 *    &lt;/extension&gt;
 *  &lt;/simpleContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataType", propOrder = {"value"})
@XmlSeeAlso({SimpleDataType.class, TableDataType.class})
public class DataType {

    // Element text is collapsed as an XML token, so runs of whitespace become single spaces and
    // ends are trimmed.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String value;
    // Collapsed like the value; null is kept as null and only the getter substitutes "1".
    @XmlAttribute(name = "arraysize")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String arraysize;
    // Stored as given; null stands for the unset attribute, whose default the getter supplies.
    @XmlAttribute(name = "delim")
    protected String delim;
    @XmlAttribute(name = "extendedType")
    protected String extendedType;
    @XmlAttribute(name = "extendedSchema")
    @XmlSchemaType(name = "anyURI")
    protected String extendedSchema;
    // Catches attributes not mapped to a field so they survive a read and write round trip;
    // created eagerly and never null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<>();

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
     * The dimensions of the array; "1" when not set.
     *
     * @return possible object is {@link String}
     *
     */
    public String getArraysize() {

        // The default is applied only on read; the field stays null, so the attribute is still
        // omitted on output.
        if (arraysize == null) {
            return "1";
        } else {
            return arraysize;
        }

    }

    /**
     * Legt den Wert der arraysize-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setArraysize(String value) {

        this.arraysize = value;

    }

    /**
     * The delimiter between values; a single space when not set.
     *
     * @return possible object is {@link String}
     *
     */
    public String getDelim() {

        // Unset delim reads as a single space while the field stays null and nothing is written
        // out.
        if (delim == null) {
            return " ";
        } else {
            return delim;
        }

    }

    /**
     * Legt den Wert der delim-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setDelim(String value) {

        this.delim = value;

    }

    /**
     * Extension to the datatype value.
     *
     * @return possible object is {@link String}
     *
     */
    public String getExtendedType() {

        return extendedType;

    }

    /**
     * Legt den Wert der extendedType-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setExtendedType(String value) {

        this.extendedType = value;

    }

    /**
     * URI of an external schema used to validate the extended value.
     *
     * @return possible object is {@link String}
     *
     */
    public String getExtendedSchema() {

        return extendedSchema;

    }

    /**
     * Legt den Wert der extendedSchema-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setExtendedSchema(String value) {

        this.extendedSchema = value;

    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed
     * property on this class.
     *
     * <p>the map is keyed by the name of the attribute and the value is the
     * string value of the attribute.</p>
     *
     * <p>the returned map is live; attributes are added by updating it
     * directly, which is why there is no setter.</p>
     *
     */
    public Map<QName, String> getOtherAttributes() {

        return otherAttributes;

    }

}

package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * A parameter referencing a table description, with an optional list of
 * flags.
 *
 *
 * <p>Java-Klasse f√ºr TableParam complex type</p>.
 * <pre>
 * &lt;complexType name="TableParam"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{http://www.seldato.net/xml/VODataService/v1.1}BaseParam"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="dataType" type="{http://www.seldato.net/xml/VODataService/v1.1}TableDataType" minOccurs="0"/&gt;
 *        &lt;element name="flag" type="{http://www.w3.org/2001/XMLSchema}token" maxOccurs="unbounded" minOccurs="0"/&gt;
 *      &lt;/sequence&gt;
 *      &lt;attribute name="std" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableParam", propOrder = {"dataType", "flag"})
public class TableParam extends BaseParam {

    // Typed as the abstract TableDataType, so the concrete class is chosen from the XML type via
    // the XmlSeeAlso list.
    protected TableDataType dataType;
    // Each flag is collapsed as a token on reading.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected List<String> flag;
    // Unlike InputParam there is no default here, so unset reads as null.
    @XmlAttribute(name = "std")
    protected Boolean std;

    /**
     * Ruft den Wert der dataType-Eigenschaft ab.
     *
     * @return possible object is {@link TableDataType}
     *
     */
    public TableDataType getDataType() {

        return dataType;

    }

    /**
     * Legt den Wert der dataType-Eigenschaft fest.
     *
     * @param value allowed object is {@link TableDataType}
     *
     */
    public void setDataType(TableDataType value) {

        this.dataType = value;

    }

    /**
     * Gets the value of the flag property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the Jakarta XML Binding object. This is why
     * there is no {@code set} method for the flag property.</p>.
     *
     * <pre>
     * getFlag().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getFlag() {

        // Lazily created; the getter never returns null and the list is live.
        if (flag == null) {
            flag = new ArrayList<>();
        }
        return this.flag;

    }

    /**
     * Ruft den Wert der std-Eigenschaft ab.
     *
     * @return possible object is {@link Boolean}
     *
     */
    public Boolean isStd() {

        // Returns the boxed value as is, so callers must handle null before unboxing.
        return std;

    }

    /**
     * Legt den Wert der std-Eigenschaft fest.
     *
     * @param value allowed object is {@link Boolean}
     *
     */
    public void setStd(Boolean value) {

        this.std = value;

    }

}

package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * A description of the mapping a foreign key -- a set of columns from one
 * table -- to columns in another table.
 *
 *
 * <p>Java-Klasse für ForeignKey complex type</p>.
 * <pre>
 * &lt;complexType name="ForeignKey"&gt;
 *  &lt;complexContent&gt;
 *    &lt;sequence&gt;
 *      &lt;element name="targetTable" type="{http://www.w3.org/2001/XMLSchema}token"/&gt;
 *      &lt;element name="fkColumn" type="{http://www.seldato.net/xml/VODataService/v1.1}FKColumn" maxOccurs="unbounded"/&gt;
 *      &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/&gt;
 *      &lt;element name="utype" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/&gt;
 *    &lt;/sequence&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ForeignKey", propOrder = {"targetTable", "fkColumn", "description", "utype"})
public class ForeignKey {

    // The name of the table the key points to, as it appears in its Table name.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String targetTable;
    // The schema requires at least one column pair; an empty list is not rejected here.
    @XmlElement(required = true)
    protected List<FKColumn> fkColumn;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String description;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String utype;

    /**
     * Ruft den Wert der targetTable-Eigenschaft ab.
     *
     * @return possible object is {@link String}
     *
     */
    public String getTargetTable() {

        // Read values are collapsed, so "  ivoa.obs  " comes back as "ivoa.obs".
        return targetTable;

    }

    /**
     * Legt den Wert der targetTable-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setTargetTable(String value) {

        // Nothing checks that a table of this name exists. Renaming that Table later leaves this
        // string pointing at the old name.
        this.targetTable = value;

    }

    /**
     * Gets the value of the fkColumn property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the Jakarta XML Binding object. This is why
     * there is no {@code set} method for the fkColumn property.</p>.
     *
     * <pre>
     * getFkColumn().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link FKColumn }
     */
    public List<FKColumn> getFkColumn() {

        // The field stays null after reading a document with no fkColumn elements, so the list is
        // created on first access and null is never handed out.
        if (fkColumn == null) {
            fkColumn = new ArrayList<>();
        }
        // This is the stored list, not a copy. With no setter, replacing the pairs means clearing
        // and refilling it. List order is the order written.
        return this.fkColumn;

    }

    /**
     * Ruft den Wert der description-Eigenschaft ab.
     *
     * @return possible object is {@link String}
     *
     */
    public String getDescription() {

        return description;

    }

    /**
     * Legt den Wert der description-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setDescription(String value) {

        // Stored unchanged. Collapsing happens only when a document is read, and null leaves the
        // element out.
        this.description = value;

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

        // Same as description: no format check is made here.
        this.utype = value;

    }

}

package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * A description of a table and its columns.
 *
 *
 * <p>Java-Klasse für Table complex type</p>.
 * <pre>
 * &lt;complexType name="Table"&gt;
 *  &lt;complexContent&gt;
 *    &lt;sequence&gt;
 *      &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}token"/&gt;
 *      &lt;element name="title" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/&gt;
 *      &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/&gt;
 *      &lt;element name="utype" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/&gt;
 *      &lt;element name="column" type="{http://www.seldato.net/xml/VODataService/v1.1}TableParam" maxOccurs="unbounded" minOccurs="0"/&gt;
 *      &lt;element name="foreignKey" type="{http://www.seldato.net/xml/VODataService/v1.1}ForeignKey" maxOccurs="unbounded" minOccurs="0"/&gt;
 *    &lt;/sequence&gt;
 *    &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Table", propOrder = {"name", "title", "description", "utype", "column", "foreignKey"})
public class Table {

    // Required by the schema, but a null value is not rejected here; collapsed as a token.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String name;
    // The optional texts are collapsed as tokens too.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String title;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String description;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String utype;
    // Columns and foreign keys keep document order.
    protected List<TableParam> column;
    protected List<ForeignKey> foreignKey;
    // The table type, such as "output" or "base_table"; null omits the attribute.
    @XmlAttribute(name = "type")
    protected String type;

    /**
     * Ruft den Wert der name-Eigenschaft ab.
     *
     * @return possible object is {@link String}
     *
     */
    public String getName() {

        // Collapsed when read, so "  my   table " comes back as "my table".
        return name;

    }

    /**
     * Legt den Wert der name-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setName(String value) {

        // Stored as given. ForeignKey refers to tables by a plain name string, so renaming a table
        // here leaves keys pointing at the old name.
        this.name = value;

    }

    /**
     * Ruft den Wert der title-Eigenschaft ab.
     *
     * @return possible object is {@link String}
     *
     */
    public String getTitle() {

        return title;

    }

    /**
     * Legt den Wert der title-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setTitle(String value) {

        // A title keeps its whitespace until it is read back from a document. A null title omits
        // the element.
        this.title = value;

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

        this.utype = value;

    }

    /**
     * Gets the value of the column property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the Jakarta XML Binding object. This is why
     * there is no {@code set} method for the column property.</p>.
     *
     * <pre>
     * getColumn().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link TableParam }
     */
    public List<TableParam> getColumn() {

        // Lazily created; the getter never returns null and the list is live.
        if (column == null) {
            column = new ArrayList<>();
        }
        // Written as repeated column elements in list order, after utype and before any
        // foreignKey, as propOrder fixes.
        return this.column;

    }

    /**
     * Gets the value of the foreignKey property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the Jakarta XML Binding object. This is why
     * there is no {@code set} method for the foreignKey property.</p>.
     *
     * <pre>
     * getForeignKey().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ForeignKey }
     */
    public List<ForeignKey> getForeignKey() {

        if (foreignKey == null) {
            // A table read without foreignKey elements keeps this null until the getter runs. An
            // empty list writes nothing.
            foreignKey = new ArrayList<>();
        }
        // Every call returns the same live reference. Keys added here are written after all
        // columns.
        return this.foreignKey;

    }

    /**
     * Ruft den Wert der type-Eigenschaft ab.
     *
     * @return possible object is {@link String}
     *
     */
    public String getType() {

        // Unlike the elements, this attribute has no collapsing adapter, so inner runs of spaces
        // survive a read.
        return type;

    }

    /**
     * Legt den Wert der type-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setType(String value) {

        // Any string is accepted, and the examples in the field comment are not enforced. Null
        // removes the attribute on output.
        this.type = value;

    }

}

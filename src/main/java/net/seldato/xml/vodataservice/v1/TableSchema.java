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
 * A detailed description of a logically related group of tables.
 *
 *
 * <p>Java-Klasse für TableSchema complex type</p>.
 * <pre>
 * &lt;complexType name="TableSchema"&gt;
 *  &lt;complexContent&gt;
 *    &lt;sequence&gt;
 *      &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}token"/&gt;
 *      &lt;element name="title" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/&gt;
 *      &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/&gt;
 *      &lt;element name="utype" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/&gt;
 *      &lt;element name="table" type="{http://www.seldato.net/xml/VODataService/v1.1}Table" maxOccurs="unbounded" minOccurs="0"/&gt;
 *    &lt;/sequence&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableSchema", propOrder = {"name", "title", "description", "utype", "table"})
public class TableSchema {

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
    // This field is unannotated, so field access binds it by name to repeated table elements after
    // utype. It stays null when a document has none.
    protected List<Table> table;

    /**
     * Ruft den Wert der name-Eigenschaft ab.
     *
     * @return possible object is {@link String}
     *
     */
    public String getName() {

        // Null only if the element was missing. Values that are read are collapsed, so " ivoa "
        // gives "ivoa".
        return name;

    }

    /**
     * Legt den Wert der name-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setName(String value) {

        // Stored as given. The adapter does not collapse on marshal, and a null name is written as
        // no element at all.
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

        // A null title omits the element. Whitespace is kept until the value is read back.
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

        // No format check is made; the value is written as set.
        this.utype = value;

    }

    /**
     * Gets the value of the table property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the Jakarta XML Binding object. This is why
     * there is no {@code set} method for the table property.</p>.
     *
     * <pre>
     * getTable().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Table }
     */
    public List<Table> getTable() {

        // Lazily created, so tables can be added to the returned list directly.
        if (table == null) {
            table = new ArrayList<>();
        }
        // Changes to this live list show up in the next marshal. Duplicate table names are not
        // detected, so two tables called "t" are both kept and both written.
        return this.table;

    }

}

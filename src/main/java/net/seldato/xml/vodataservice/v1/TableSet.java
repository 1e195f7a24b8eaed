package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAnyAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 *
 * A set of table schemas, each describing a group of tables.
 *
 *
 * <p>Java-Klasse f√ºr TableSet complex type</p>.
 * <pre>
 * &lt;complexType name="TableSet"&gt;
 *  &lt;complexContent&gt;
 *    &lt;sequence&gt;
 *      &lt;element name="schema" type="{http://www.seldato.net/xml/VODataService/v1.1}TableSchema" maxOccurs="unbounded"/&gt;
 *    &lt;/sequence&gt;
 *    &lt;anyAttribute/&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableSet", propOrder = {"schema"})
public class TableSet {

    // The schema requires at least one schema element; an empty list is not rejected here.
    @XmlElement(required = true)
    protected List<TableSchema> schema;
    // Keeps unmapped attributes across a round trip; never null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<>();

    /**
     * Gets the value of the schema property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the Jakarta XML Binding object. This is why
     * there is no {@code set} method for the schema property.</p>.
     *
     * <pre>
     * getSchema().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link TableSchema }
     */
    public List<TableSchema> getSchema() {

        // Lazy creation means callers may add schemas directly to the returned list.
        if (schema == null) {
            schema = new ArrayList<>();
        }
        return this.schema;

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

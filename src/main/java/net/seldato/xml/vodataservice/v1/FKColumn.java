package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 *
 * The local column name not necessarily used in the definition of the
 * foreign key. If the target column is matched to a particular column with
 * the same name in the target table then the <code>fromColumn</code> is
 * recommended to be set to the same name.
 *
 *
 * <p>Java-Klasse f√ºr FKColumn complex type</p>.
 * <pre>
 * &lt;complexType name="FKColumn"&gt;
 *  &lt;complexContent&gt;
 *    &lt;sequence&gt;
 *      &lt;element name="fromColumn" type="{http://www.w3.org/2001/XMLSchema}token"/&gt;
 *      &lt;element name="targetColumn" type="{http://www.w3.org/2001/XMLSchema}token"/&gt;
 *    &lt;/sequence&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FKColumn", propOrder = {"fromColumn", "targetColumn"})
public class FKColumn {

    // Marked required, but a null value is not rejected here; whitespace is collapsed on reading.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String fromColumn;
    // Same rules as fromColumn: required by the schema, collapsed as a token.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String targetColumn;

    /**
     * Ruft den Wert der fromColumn-Eigenschaft ab.
     *
     * @return possible object is {@link String}
     *
     */
    public String getFromColumn() {

        return fromColumn;

    }

    /**
     * Legt den Wert der fromColumn-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setFromColumn(String value) {

        this.fromColumn = value;

    }

    /**
     * Ruft den Wert der targetColumn-Eigenschaft ab.
     *
     * @return possible object is {@link String}
     *
     */
    public String getTargetColumn() {

        return targetColumn;

    }

    /**
     * Legt den Wert der targetColumn-Eigenschaft fest.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setTargetColumn(String value) {

        this.targetColumn = value;

    }

}

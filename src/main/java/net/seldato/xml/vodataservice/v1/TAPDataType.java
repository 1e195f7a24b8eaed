package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigInteger;

/**
 *
 * The TAPDataType extends TableDataType with the size attribute.
 *
 *
 * <p>Java-Klasse f√ºr TAPDataType complex type</p>.
 * <pre>
 * &lt;complexType name="TAPDataType"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{http://www.seldato.net/xml/VODataService/v1.1}TableDataType"&gt;
 *      &lt;attribute name="size" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" /&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAPDataType")
@XmlSeeAlso({TAPType.class})
public abstract class TAPDataType
        extends TableDataType {

    // The schema type is positiveInteger, but no range check is made; zero or negative values pass
    // through.
    @XmlAttribute(name = "size")
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger size;

    /**
     * Ruft den Wert der size-Eigenschaft ab.
     *
     * @return possible object is {@link BigInteger}
     *
     */
    public BigInteger getSize() {

        // Null when the size attribute was absent.
        return size;

    }

    /**
     * Legt den Wert der size-Eigenschaft fest.
     *
     * @param value allowed object is {@link BigInteger}
     *
     */
    public void setSize(BigInteger value) {

        this.size = value;

    }

}

package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 *
 * An extension of DataType that can only be simple, i.e., it cannot be a
 * TableDataType for instance. This requirement is made for ensuring that a
 * service does not require a heavy registration and certification in order
 * to operate.
 *
 *
 * <p>Java-Klasse f√ºr SimpleDataType complex type</p>.
 * <pre>
 * &lt;complexType name="SimpleDataType"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{http://www.seldato.net/xml/VODataService/v1.1}DataType"&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleDataType")
public class SimpleDataType extends DataType {
}

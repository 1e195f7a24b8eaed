package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * A type that extends the datatype to include tables while considering the
 * fact that a service itself must be kept simple (as in just execute a
 * query, get back a table), and sometimes large amount of data should not
 * be needlessly transferred back and forth. It allows to specify datatypes
 * of VOTable or TAP.
 *
 *
 * <p>Java-Klasse f√ºr TableDataType complex type</p>.
 * <pre>
 * &lt;complexType name="TableDataType"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{http://www.seldato.net/xml/VODataService/v1.1}DataType"&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableDataType")
@XmlSeeAlso({TAPDataType.class, VOTableType.class})
public abstract class TableDataType
        extends DataType {
}

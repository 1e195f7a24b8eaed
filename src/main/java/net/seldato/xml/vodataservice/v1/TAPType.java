package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The concrete TAP data type.
 *
 *
 * <p>Java-Klasse f√ºr TAPType complex type</p>.
 * <pre>
 * &lt;complexType name="TAPType"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{http://www.seldato.net/xml/VODataService/v1.1}TAPDataType"&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAPType")
public class TAPType
        extends TAPDataType {
}

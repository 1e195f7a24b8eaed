package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * This is to be used when a Table Access Service returns VOTable format.
 *
 *
 * <p>Java-Klasse f√ºr VOTableType complex type</p>.
 * <pre>
 * &lt;complexType name="VOTableType"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{http://www.seldato.net/xml/VODataService/v1.1}TableDataType"&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VOTableType")
public class VOTableType
        extends TableDataType {
}

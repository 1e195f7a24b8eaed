package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

import net.seldato.xml.voresource.v1.Interface;

/**
 *
 * A service invoked via an HTTP query (either GET or POST) with a set of
 * arguments consisting of keyword name-value pairs.
 *
 *
 * <p>Java-Klasse für ParamHTTP complex type</p>.
 * <pre>
 * &lt;complexType name="ParamHTTP"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{http://www.seldato.net/xml/VOResource/v1.0}Interface"&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParamHTTP")
public class ParamHTTP extends Interface {
}

/**
 * Puts the XML types and root elements of this package's JAXB classes in the namespace given here.
 */
@XmlSchema(namespace = "http://www.seldato.net/xml/VOResource/v1.0")
package net.seldato.xml.voresource.v1;

import jakarta.xml.bind.annotation.XmlSchema;

/**
 * Sets the default XML namespace that Jakarta XML Binding applies to this package's bound types.
 */
@XmlSchema(namespace = "http://www.seldato.net/xml/VODataService/v1.1")
package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlSchema;

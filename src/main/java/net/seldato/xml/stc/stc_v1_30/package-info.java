/**
 * Places this package's JAXB-mapped classes in the schema namespace and namespace-qualifies their
 * local elements too.
 */
@XmlSchema(namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;

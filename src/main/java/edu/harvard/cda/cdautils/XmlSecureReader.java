/*
 * Builds a namespace-aware SAX XMLReader on which a DOCTYPE declaration fails the parse and
 * external general and parameter entities are not loaded; each call returns a new reader.
 */
package edu.harvard.cda.cdautils;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/*
 * This provides a namespace-aware SAX reader that refuses DTDs and external entities.
*/
public class XmlSecureReader {

	public static XMLReader createSecureXMLReader() throws SAXException {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		try {
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			return factory.newSAXParser().getXMLReader();
		}
		catch (ParserConfigurationException pce) {
			// A parser configuration failure is wrapped, so callers catch SAXException alone; an
			// unsupported feature name already throws a SAXException subtype from setFeature.
			throw new SAXException(pce);
		}
	}

}

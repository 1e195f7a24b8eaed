package net.seldato.xml.voresource.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for WebService complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WebService">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.seldato.net/xml/VOResource/v1.0}Interface">
 *       &lt;sequence>
 *         &lt;element name="wsdlURL" type="{http://www.w3.org/2001/XMLSchema}anyURI" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebService", propOrder = {
    "wsdlURL"
})
public class WebService
    extends Interface
{

    // Each entry is a URI kept as a plain String; nothing checks its syntax here.
    @XmlSchemaType(name = "anyURI")
    protected List<String> wsdlURL;

    /**
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wsdlURL property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWsdlURL().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getWsdlURL() {
        // This list comes after the inherited accessURL and securityMethod elements in the XML.
        if (wsdlURL == null) {
            wsdlURL = new ArrayList<String>();
        }
        return this.wsdlURL;
    }

}

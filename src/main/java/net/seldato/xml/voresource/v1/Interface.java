package net.seldato.xml.voresource.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import net.seldato.xml.vodataservice.v1.ParamHTTP;

/**
 * <p>Java class for Interface complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Interface">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessURL" type="{http://www.seldato.net/xml/VOResource/v1.0}AccessURL" maxOccurs="unbounded"/>
 *         &lt;element name="securityMethod" type="{http://www.seldato.net/xml/VOResource/v1.0}SecurityMethod" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}string" default="1.0" />
 *       &lt;attribute name="role" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Interface", propOrder = {
    "accessURL",
    "securityMethod"
})
@XmlSeeAlso({
    // XmlSeeAlso makes these concrete subclasses known to the context, so xsi:type on an interface
    // element can resolve to one of them.
    ParamHTTP.class,
    WebBrowser.class,
    WebService.class
})
public abstract class Interface {

    // Required, and the schema allows one or more, but an empty list is not rejected here.
    @XmlElement(required = true)
    protected List<AccessURL> accessURL;
    protected List<SecurityMethod> securityMethod;
    // Version has a default of "1.0" supplied by the getter, in the same way as the role in Date.
    @XmlAttribute(name = "version")
    protected String version;
    // NMTOKEN content has its whitespace collapsed, so a role read as " std " is stored as "std".
    @XmlAttribute(name = "role")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    protected String role;

    /**
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessURL property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAccessURL().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AccessURL }
     * 
     * 
     */
    public List<AccessURL> getAccessURL() {
        if (accessURL == null) {
            accessURL = new ArrayList<AccessURL>();
        }
        return this.accessURL;
    }

    /**
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the securityMethod property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSecurityMethod().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SecurityMethod }
     * 
     * 
     */
    public List<SecurityMethod> getSecurityMethod() {
        if (securityMethod == null) {
            securityMethod = new ArrayList<SecurityMethod>();
        }
        return this.securityMethod;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        // Returns "1.0" when the attribute was missing, so callers cannot tell an absent version
        // from an explicit "1.0".
        if (version == null) {
            return "1.0";
        } else {
            return version;
        }
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the role property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRole(String value) {
        this.role = value;
    }

}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElementRef;
import jakarta.xml.bind.annotation.XmlIDREF;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * defines a coordinate area/region, basically as a union of intervals
 * 
 * 
 * <p>Java class for coordAreaType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="coordAreaType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}stcBaseType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}CoordInterval" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="coord_system_id" use="required" type="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coordAreaType", propOrder = {
    "coordInterval"
})
@XmlSeeAlso({
    AstroCoordAreaType.class,
    PixelCoordAreaType.class
})
public class CoordAreaType
    extends StcBaseType
{

    // Elements are kept wrapped so astro, pixel and base interval types can share one list.
    @XmlElementRef(name = "CoordInterval", namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
    protected List<JAXBElement<? extends CoordIntervalType>> coordInterval;
    // Resolved by JAXB to the object whose XML ID matches, hence typed as Object; it is required
    // on marshal.
    @XmlAttribute(name = "coord_system_id", required = true)
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object coordSystemId;

    /**
     * Default constructor
     * 
     */
    public CoordAreaType() {
        super();
    }

    /**
     * Gets the value of the coordInterval property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the coordInterval property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCoordInterval().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link AstroCoordIntervalType }{@code >}
     * {@link JAXBElement }{@code <}{@link PixelCoordIntervalType }{@code >}
     * {@link JAXBElement }{@code <}{@link CoordIntervalType }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends CoordIntervalType>> getCoordInterval() {
        // Never returns null; an empty list means no CoordInterval elements.
        if (coordInterval == null) {
            coordInterval = new ArrayList<JAXBElement<? extends CoordIntervalType>>();
        }
        return this.coordInterval;
    }

    /**
     * Gets the value of the coordSystemId property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getCoordSystemId() {
        return coordSystemId;
    }

    /**
     * Sets the value of the coordSystemId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setCoordSystemId(Object value) {
        this.coordSystemId = value;
    }

}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * abstract coordinate flavor type
 * 
 * 
 * <p>Java class for coordFlavorType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="coordFlavorType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="coord_naxes" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="handedness" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coordFlavorType")
@XmlSeeAlso({
    HealpixType.class
})
public class CoordFlavorType {

    @XmlAttribute(name = "coord_naxes")
    protected Integer coordNaxes;
    @XmlAttribute(name = "handedness")
    protected String handedness;

    /**
     * Gets the value of the coordNaxes property.
     * 
     */
    public int getCoordNaxes() {
        // Absent coord_naxes reads as 2 axes, but the setter can still store null to keep the
        // attribute out of the output.
        if (coordNaxes == null) {
            return  2;
        } else {
            return coordNaxes;
        }
    }

    /**
     * Sets the value of the coordNaxes property.
     * 
     */
    public void setCoordNaxes(Integer value) {
        this.coordNaxes = value;
    }

    /**
     * Gets the value of the handedness property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHandedness() {
        return handedness;
    }

    /**
     * Sets the value of the handedness property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHandedness(String value) {
        this.handedness = value;
    }

}

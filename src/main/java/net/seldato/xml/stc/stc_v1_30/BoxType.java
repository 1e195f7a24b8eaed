package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a box in a spatial coordinate system
 * 
 * 
 * <p>Java class for boxType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="boxType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}shapeType">
 *       &lt;sequence>
 *         &lt;element name="Center" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}double2Type"/>
 *         &lt;element name="Size" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}double2Type"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "boxType", propOrder = {
    "center",
    "size"
})
public class BoxType
    extends ShapeType
{

    // Both center and size must be present but may be nil.
    @XmlElement(name = "Center", required = true, nillable = true)
    protected Double2Type center;
    @XmlElement(name = "Size", required = true, nillable = true)
    protected Double2Type size;

    /**
     * Default constructor
     * 
     */
    public BoxType() {
        super();
    }

    /**
     * Gets the value of the center property.
     * 
     * @return
     *     possible object is
     *     {@link Double2Type }
     *     
     */
    public Double2Type getCenter() {
        return center;
    }

    /**
     * Sets the value of the center property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double2Type }
     *     
     */
    public void setCenter(Double2Type value) {
        this.center = value;
    }

    /**
     * Gets the value of the size property.
     * 
     * @return
     *     possible object is
     *     {@link Double2Type }
     *     
     */
    public Double2Type getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double2Type }
     *     
     */
    public void setSize(Double2Type value) {
        this.size = value;
    }

}

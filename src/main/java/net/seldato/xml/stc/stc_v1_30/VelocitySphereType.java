package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour velocitySphereType complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre class="brush:xml;">
 * &lt;complexType name="velocitySphereType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}velocityIntervalType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Radius" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}double1Type"/&gt;
 *         &lt;element name="Center" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}double3Type"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="radius_unit" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}string" default="deg" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "velocitySphereType", propOrder = {
    "radius",
    "center"
})
public class VelocitySphereType
    extends VelocityIntervalType
{

    // Required and nillable: a null radius is written as an xsi:nil element, not left out.
    @XmlElement(name = "Radius", required = true, nillable = true)
    protected Double1Type radius;
    // The center is a three-component vector, unlike the scalar radius.
    @XmlElement(name = "Center", required = true, nillable = true)
    protected Double3Type center;
    // Stored as null when absent, so that marshalling omits the attribute; the default is applied
    // only by the getter.
    @XmlAttribute(name = "radius_unit")
    protected String radiusUnit;

    /**
     * Obtient la valeur de la propriété radius.
     * 
     * @return
     *     possible object is
     *     {@link Double1Type }
     *     
     */
    public Double1Type getRadius() {
        return radius;
    }

    /**
     * Définit la valeur de la propriété radius.
     * 
     * @param value
     *     allowed object is
     *     {@link Double1Type }
     *     
     */
    public void setRadius(Double1Type value) {
        this.radius = value;
    }

    /**
     * Obtient la valeur de la propriété center.
     * 
     * @return
     *     possible object is
     *     {@link Double3Type }
     *     
     */
    public Double3Type getCenter() {
        return center;
    }

    /**
     * Définit la valeur de la propriété center.
     * 
     * @param value
     *     allowed object is
     *     {@link Double3Type }
     *     
     */
    public void setCenter(Double3Type value) {
        this.center = value;
    }

    /**
     * Obtient la valeur de la propriété radiusUnit.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRadiusUnit() {
        // Falls back to the schema default, so an attribute that is absent reads as "deg". Callers
        // therefore cannot tell absent from an explicit "deg".
        if (radiusUnit == null) {
            return "deg";
        } else {
            return radiusUnit;
        }
    }

    /**
     * Définit la valeur de la propriété radiusUnit.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRadiusUnit(String value) {
        // Passing null makes the getter report "deg" again and omits the attribute on output.
        this.radiusUnit = value;
    }

}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour velocityIntervalType complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre class="brush:xml;">
 * &lt;complexType name="velocityIntervalType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}spatialIntervalType"&gt;
 *       &lt;attribute name="vel_time_unit" use="required" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}velTimeUnitType" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "velocityIntervalType")
@XmlSeeAlso({
    // Lets JAXB resolve the concrete velocity interval subclass, since this class is abstract.
    Vel3VecIntervalType.class,
    VelocitySphereType.class,
    VelScalarIntervalType.class,
    Vel2VecIntervalType.class
})
public abstract class VelocityIntervalType
    extends SpatialIntervalType
{

    // Marked required by the schema, but JAXB does not enforce it; objects built in code may leave
    // it null.
    @XmlAttribute(name = "vel_time_unit", required = true)
    protected VelTimeUnitType velTimeUnit;

    /**
     * Obtient la valeur de la propriété velTimeUnit.
     * 
     * @return
     *     possible object is
     *     {@link VelTimeUnitType }
     *     
     */
    public VelTimeUnitType getVelTimeUnit() {
        // May be null if the value was never set, despite the required flag.
        return velTimeUnit;
    }

    /**
     * Définit la valeur de la propriété velTimeUnit.
     * 
     * @param value
     *     allowed object is
     *     {@link VelTimeUnitType }
     *     
     */
    public void setVelTimeUnit(VelTimeUnitType value) {
        // Setting null yields output that does not match the schema.
        this.velTimeUnit = value;
    }

}

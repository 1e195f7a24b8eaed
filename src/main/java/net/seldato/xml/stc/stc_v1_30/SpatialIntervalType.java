package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigDecimal;

/**
 * <p>Classe Java pour spatialIntervalType complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre class="brush:xml;">
 * &lt;complexType name="spatialIntervalType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}coordIntervalType"&gt;
 *       &lt;attribute name="epoch" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}numeric" /&gt;
 *       &lt;attribute name="unit" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}string" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spatialIntervalType")
@XmlSeeAlso({
    // Listing these subclasses lets JAXB pick the concrete interval class when reading; the class
    // is abstract, so a subtype not listed here cannot be bound.
    RegionFileType.class,
    Pos3VecIntervalType.class,
    Pos2VecIntervalType.class,
    PosScalarIntervalType.class,
    SphereType.class,
    RegionType.class,
    VelocityIntervalType.class
})
public abstract class SpatialIntervalType
    extends CoordIntervalType
{

    /**
     * Epoch for the ref position defined as a monyious calendar year i.e. as Julian or Besselian date
     * 
     */
    @XmlAttribute(name = "epoch")
    protected BigDecimal epoch;
    /**
     * Warning: Unit in a 1 element (like in STC-S) to be sure 
     * that unit is not duplicated or contradictory
     * 
     */
    @XmlAttribute(name = "unit")
    protected String unit;

    /**
     * Obtient la valeur de la propriété epoch.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEpoch() {
        // Returns null when the epoch attribute is absent; there is no schema default to fall back
        // on.
        return epoch;
    }

    /**
     * Définit la valeur de la propriété epoch.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setEpoch(BigDecimal value) {
        // Null removes the epoch attribute from marshalled output.
        this.epoch = value;
    }

    /**
     * Obtient la valeur de la propriété unit.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnit() {
        // Null when the unit attribute is absent; subclasses may carry their own unit-related
        // attributes as well.
        return unit;
    }

    /**
     * Définit la valeur de la propriété unit.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnit(String value) {
        // Null omits the unit attribute on output.
        this.unit = value;
    }

}

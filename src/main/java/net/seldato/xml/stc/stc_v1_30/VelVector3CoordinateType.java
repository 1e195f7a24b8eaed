package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour velVector3CoordinateType complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre class="brush:xml;">
 * &lt;complexType name="velVector3CoordinateType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}posVector3CoordinateType"&gt;
 *       &lt;attribute name="vel_time_unit" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}velTimeUnitType" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "velVector3CoordinateType")
public class VelVector3CoordinateType
    extends PosVector3CoordinateType
{

    /**
     * Optional; null omits vel_time_unit. Together with the spatial unit inherited from the
     * position type, it forms a velocity unit.
     */
    @XmlAttribute(name = "vel_time_unit")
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
        // Null when the attribute was absent; no default is supplied.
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
        // Null removes vel_time_unit from marshalled output.
        this.velTimeUnit = value;
    }

}

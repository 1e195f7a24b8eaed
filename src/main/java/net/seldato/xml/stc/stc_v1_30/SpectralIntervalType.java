package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour spectralIntervalType complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre class="brush:xml;">
 * &lt;complexType name="spectralIntervalType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}coordScalarIntervalType"&gt;
 *       &lt;attribute name="unit" use="required" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}spectralUnitType" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spectralIntervalType")
public class SpectralIntervalType
    extends CoordScalarIntervalType
{

    /**
     * This field hides the String unit of any superclass use; it is typed by the spectral unit
     * enumeration, and required means the schema expects it on every instance even though JAXB
     * does not check it when marshalling.
     */
    @XmlAttribute(name = "unit", required = true)
    protected SpectralUnitType unit;

    /**
     * Obtient la valeur de la propriété unit.
     * 
     * @return
     *     possible object is
     *     {@link SpectralUnitType }
     *     
     */
    public SpectralUnitType getUnit() {
        // May still be null if the object was built in code without calling the setter, despite
        // the required flag.
        return unit;
    }

    /**
     * Définit la valeur de la propriété unit.
     * 
     * @param value
     *     allowed object is
     *     {@link SpectralUnitType }
     *     
     */
    public void setUnit(SpectralUnitType value) {
        this.unit = value;
    }

}

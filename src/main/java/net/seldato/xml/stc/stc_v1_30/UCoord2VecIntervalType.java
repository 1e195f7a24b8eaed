package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElementRef;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour uCoord2VecIntervalType complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre class="brush:xml;">
 * &lt;complexType name="uCoord2VecIntervalType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}coordIntervalType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}LoLimit2Vec" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}HiLimit2Vec" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="unit" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}string" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uCoord2VecIntervalType", propOrder = {
    "loLimit2Vec",
    "hiLimit2Vec"
})
public class UCoord2VecIntervalType
    extends CoordIntervalType
{

    // Both limits are optional; they are wrapped in JAXBElement so that an absent element (a null
    // field) can be told apart from a nil one.
    @XmlElementRef(name = "LoLimit2Vec", namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
    protected JAXBElement<Double2Type> loLimit2Vec;
    // Any check that the high limit is not below the low limit is not done here.
    @XmlElementRef(name = "HiLimit2Vec", namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
    protected JAXBElement<Double2Type> hiLimit2Vec;
    /**
     * It is mandatory when supporting SC (no NaN). 
     * When !SC NaN can be used to tell that one coord is unknown. 
     * but in this case we keep open the possibility to give the unit...
     * 
     */
    @XmlAttribute(name = "unit")
    protected String unit;

    /**
     * Obtient la valeur de la propriété loLimit2Vec.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Double2Type }{@code >}
     *     
     */
    public JAXBElement<Double2Type> getLoLimit2Vec() {
        // Null means LoLimit2Vec was absent, so the interval is open below.
        return loLimit2Vec;
    }

    /**
     * Définit la valeur de la propriété loLimit2Vec.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Double2Type }{@code >}
     *     
     */
    public void setLoLimit2Vec(JAXBElement<Double2Type> value) {
        // Passing null drops LoLimit2Vec from output.
        this.loLimit2Vec = value;
    }

    /**
     * Obtient la valeur de la propriété hiLimit2Vec.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Double2Type }{@code >}
     *     
     */
    public JAXBElement<Double2Type> getHiLimit2Vec() {
        // Null means HiLimit2Vec was absent, so the interval is open above.
        return hiLimit2Vec;
    }

    /**
     * Définit la valeur de la propriété hiLimit2Vec.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Double2Type }{@code >}
     *     
     */
    public void setHiLimit2Vec(JAXBElement<Double2Type> value) {
        // Passing null drops HiLimit2Vec from output.
        this.hiLimit2Vec = value;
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
        // Null when the unit attribute is absent; both limits are read in this one unit.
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
        // One unit covers both limits and both vector components.
        this.unit = value;
    }

}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementRef;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour timeFrameType complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre class="brush:xml;">
 * &lt;complexType name="timeFrameType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}coordFrameType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="TimeScale" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}timeScaleType" default="TT"/&gt;
 *         &lt;element ref="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}ReferencePosition"/&gt;
 *         &lt;element name="TimeRefDirection" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}astroCoordsType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timeFrameType", propOrder = {
    "timeScale",
    "referencePosition",
    "timeRefDirection"
})
public class TimeFrameType
    extends CoordFrameType
{

    // Required and nillable: a null field is written as an xsi:nil element rather than being left
    // out. The TT default applies only to an empty element in the input, not to a null field.
    @XmlElement(name = "TimeScale", required = true, nillable = true, defaultValue = "TT")
    protected TimeScaleType timeScale;
    // Held as a JAXBElement because the referenced element belongs to a substitution group; the
    // element name carried in the wrapper chooses which concrete reference position is written.
    @XmlElementRef(name = "ReferencePosition", namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class)
    protected JAXBElement<? extends ReferencePositionType> referencePosition;
    // Optional; a null value omits TimeRefDirection.
    @XmlElement(name = "TimeRefDirection")
    protected AstroCoordsType timeRefDirection;

    /**
     * Obtient la valeur de la propriété timeScale.
     * 
     * @return
     *     possible object is
     *     {@link TimeScaleType }
     *     
     */
    public TimeScaleType getTimeScale() {
        // Null when the element was nil or was never set; this getter does not return the TT
        // default.
        return timeScale;
    }

    /**
     * Définit la valeur de la propriété timeScale.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeScaleType }
     *     
     */
    public void setTimeScale(TimeScaleType value) {
        this.timeScale = value;
    }

    /**
     * Obtient la valeur de la propriété referencePosition.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferencePositionType }{@code >}
     *     {@link JAXBElement }{@code <}{@link ReferencePositionType }{@code >}
     *     {@link JAXBElement }{@code <}{@link ReferencePositionType }{@code >}
     *     
     */
    public JAXBElement<? extends ReferencePositionType> getReferencePosition() {
        // The wrapper keeps the element name, so callers must look at getName() and not only at
        // the value type.
        return referencePosition;
    }

    /**
     * Définit la valeur de la propriété referencePosition.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferencePositionType }{@code >}
     *     {@link JAXBElement }{@code <}{@link ReferencePositionType }{@code >}
     *     {@link JAXBElement }{@code <}{@link ReferencePositionType }{@code >}
     *     
     */
    public void setReferencePosition(JAXBElement<? extends ReferencePositionType> value) {
        // The JAXBElement passed in decides the element name written; a bare type cannot be set
        // here.
        this.referencePosition = value;
    }

    /**
     * Obtient la valeur de la propriété timeRefDirection.
     * 
     * @return
     *     possible object is
     *     {@link AstroCoordsType }
     *     
     */
    public AstroCoordsType getTimeRefDirection() {
        return timeRefDirection;
    }

    /**
     * Définit la valeur de la propriété timeRefDirection.
     * 
     * @param value
     *     allowed object is
     *     {@link AstroCoordsType }
     *     
     */
    public void setTimeRefDirection(AstroCoordsType value) {
        // Null drops the optional TimeRefDirection element.
        this.timeRefDirection = value;
    }

}

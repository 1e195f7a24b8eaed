package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementRef;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour vertexType complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre class="brush:xml;">
 * &lt;complexType name="vertexType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Position" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}double2Type"/&gt;
 *         &lt;element ref="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}SmallCircle" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vertexType", propOrder = {
    "position",
    "smallCircle"
})
public class VertexType {

    // Required and nillable: null is written as xsi:nil. The order is fixed by propOrder, with
    // Position always before SmallCircle.
    @XmlElement(name = "Position", required = true, nillable = true)
    protected Double2Type position;
    // Optional. When present, the small-circle marker applies to this vertex. The JAXBElement
    // wrapper tells absent (a null field) apart from nil.
    @XmlElementRef(name = "SmallCircle", namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
    protected JAXBElement<SmallCircleType> smallCircle;

    /**
     * Obtient la valeur de la propriété position.
     * 
     * @return
     *     possible object is
     *     {@link Double2Type }
     *     
     */
    public Double2Type getPosition() {
        // Null if the element was nil or never set.
        return position;
    }

    /**
     * Définit la valeur de la propriété position.
     * 
     * @param value
     *     allowed object is
     *     {@link Double2Type }
     *     
     */
    public void setPosition(Double2Type value) {
        this.position = value;
    }

    /**
     * Obtient la valeur de la propriété smallCircle.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SmallCircleType }{@code >}
     *     
     */
    public JAXBElement<SmallCircleType> getSmallCircle() {
        // Null means the optional SmallCircle element was absent.
        return smallCircle;
    }

    /**
     * Définit la valeur de la propriété smallCircle.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SmallCircleType }{@code >}
     *     
     */
    public void setSmallCircle(JAXBElement<SmallCircleType> value) {
        // Passing null drops SmallCircle from output.
        this.smallCircle = value;
    }

}

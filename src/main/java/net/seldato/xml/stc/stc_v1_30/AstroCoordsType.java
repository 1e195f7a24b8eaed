package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementRef;
import jakarta.xml.bind.annotation.XmlType;

/**
 * most general astronomical coordinates to be used in STC-X
 * 
 * 
 * <p>Java class for astroCoordsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="astroCoordsType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}coordsType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}Time"/>
 *         &lt;element ref="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}Position"/>
 *         &lt;element ref="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}Velocity"/>
 *         &lt;element ref="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}Spectral"/>
 *         &lt;element ref="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}Redshift"/>
 *         &lt;element ref="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}CoordFile"/>
 *         &lt;element ref="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}Orbit"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "astroCoordsType", propOrder = {
    "time",
    "position",
    "velocity",
    "spectral",
    "redshift",
    "coordFile",
    "orbit"
})
public class AstroCoordsType
    extends CoordsType
{

    // Time, Spectral and Redshift use plain nillable elements; Position, Velocity, CoordFile and
    // Orbit are element references so substitution-group members can be kept.
    @XmlElement(name = "Time", nillable = true)
    protected TimeCoordinateType time;
    // Kept as a JAXBElement so the element name, and thus which substituted type was used,
    // survives a round trip.
    @XmlElementRef(name = "Position", namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
    protected JAXBElement<? extends CoordinateType> position;
    @XmlElementRef(name = "Velocity", namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
    protected JAXBElement<? extends CoordinateType> velocity;
    @XmlElement(name = "Spectral", nillable = true)
    protected SpectralCoordinateType spectral;
    @XmlElement(name = "Redshift", nillable = true)
    protected RedshiftCoordinateType redshift;
    @XmlElementRef(name = "CoordFile", namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
    protected JAXBElement<AstroCoordsFileType> coordFile;
    // Setting null drops the Orbit element on marshal.
    @XmlElementRef(name = "Orbit", namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", type = JAXBElement.class, required = false)
    protected JAXBElement<OrbitType> orbit;

    /**
     * Default constructor
     * 
     */
    public AstroCoordsType() {
        super();
    }

    /**
     * Gets the value of the time property.
     * 
     * @return
     *     possible object is
     *     {@link TimeCoordinateType }
     *     
     */
    public TimeCoordinateType getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeCoordinateType }
     *     
     */
    public void setTime(TimeCoordinateType value) {
        this.time = value;
    }

    /**
     * Gets the value of the position property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link CoordinateType }{@code >}
     *     {@link JAXBElement }{@code <}{@link AstroCoordAreaType }{@code >}
     *     
     */
    public JAXBElement<? extends CoordinateType> getPosition() {
        return position;
    }

    /**
     * Sets the value of the position property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link CoordinateType }{@code >}
     *     {@link JAXBElement }{@code <}{@link AstroCoordAreaType }{@code >}
     *     
     */
    public void setPosition(JAXBElement<? extends CoordinateType> value) {
        this.position = value;
    }

    /**
     * Gets the value of the velocity property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link VelocityCoordinateType }{@code >}
     *     {@link JAXBElement }{@code <}{@link AstroCoordAreaType }{@code >}
     *     
     */
    public JAXBElement<? extends CoordinateType> getVelocity() {
        return velocity;
    }

    /**
     * Sets the value of the velocity property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link VelocityCoordinateType }{@code >}
     *     {@link JAXBElement }{@code <}{@link AstroCoordAreaType }{@code >}
     *     
     */
    public void setVelocity(JAXBElement<? extends CoordinateType> value) {
        this.velocity = value;
    }

    /**
     * Gets the value of the spectral property.
     * 
     * @return
     *     possible object is
     *     {@link SpectralCoordinateType }
     *     
     */
    public SpectralCoordinateType getSpectral() {
        return spectral;
    }

    /**
     * Sets the value of the spectral property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpectralCoordinateType }
     *     
     */
    public void setSpectral(SpectralCoordinateType value) {
        this.spectral = value;
    }

    /**
     * Gets the value of the redshift property.
     * 
     * @return
     *     possible object is
     *     {@link RedshiftCoordinateType }
     *     
     */
    public RedshiftCoordinateType getRedshift() {
        return redshift;
    }

    /**
     * Sets the value of the redshift property.
     * 
     * @param value
     *     allowed object is
     *     {@link RedshiftCoordinateType }
     *     
     */
    public void setRedshift(RedshiftCoordinateType value) {
        this.redshift = value;
    }

    /**
     * Gets the value of the coordFile property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link AstroCoordsFileType }{@code >}
     *     
     */
    public JAXBElement<AstroCoordsFileType> getCoordFile() {
        return coordFile;
    }

    /**
     * Sets the value of the coordFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link AstroCoordsFileType }{@code >}
     *     
     */
    public void setCoordFile(JAXBElement<AstroCoordsFileType> value) {
        this.coordFile = value;
    }

    /**
     * Gets the value of the orbit property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link OrbitType }{@code >}
     *     
     */
    public JAXBElement<OrbitType> getOrbit() {
        return orbit;
    }

    /**
     * Sets the value of the orbit property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link OrbitType }{@code >}
     *     
     */
    public void setOrbit(JAXBElement<OrbitType> value) {
        this.orbit = value;
    }

}

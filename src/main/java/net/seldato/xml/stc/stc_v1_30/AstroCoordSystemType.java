package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * most general astronomical coordinate system to be used in STC-S
 * 
 * 
 * <p>Java class for astroCoordSystemType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="astroCoordSystemType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}coordSysType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}TimeFrame"/>
 *         &lt;element ref="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}SpaceFrame"/>
 *         &lt;element ref="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}SpectralFrame"/>
 *         &lt;element ref="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}RedshiftFrame"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "astroCoordSystemType", propOrder = {
    "timeFrame",
    "spaceFrame",
    "spectralFrame",
    "redshiftFrame"
})
public class AstroCoordSystemType
    extends CoordSysType
{

    // Each frame may be written as an explicitly nil element, so null can mean either nil or
    // absent.
    @XmlElement(name = "TimeFrame", nillable = true)
    protected TimeFrameType timeFrame;
    // Marshalled in propOrder: time, space, spectral, then redshift frame.
    @XmlElement(name = "SpaceFrame", nillable = true)
    protected SpaceFrameType spaceFrame;
    @XmlElement(name = "SpectralFrame", nillable = true)
    protected SpectralFrameType spectralFrame;
    @XmlElement(name = "RedshiftFrame", nillable = true)
    protected RedshiftFrameType redshiftFrame;

    /**
     * Default constructor
     * 
     */
    public AstroCoordSystemType() {
        super();
    }

    /**
     * Gets the value of the timeFrame property.
     * 
     * @return
     *     possible object is
     *     {@link TimeFrameType }
     *     
     */
    public TimeFrameType getTimeFrame() {
        return timeFrame;
    }

    /**
     * Sets the value of the timeFrame property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeFrameType }
     *     
     */
    public void setTimeFrame(TimeFrameType value) {
        this.timeFrame = value;
    }

    /**
     * Gets the value of the spaceFrame property.
     * 
     * @return
     *     possible object is
     *     {@link SpaceFrameType }
     *     
     */
    public SpaceFrameType getSpaceFrame() {
        return spaceFrame;
    }

    /**
     * Sets the value of the spaceFrame property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpaceFrameType }
     *     
     */
    public void setSpaceFrame(SpaceFrameType value) {
        this.spaceFrame = value;
    }

    /**
     * Gets the value of the spectralFrame property.
     * 
     * @return
     *     possible object is
     *     {@link SpectralFrameType }
     *     
     */
    public SpectralFrameType getSpectralFrame() {
        return spectralFrame;
    }

    /**
     * Sets the value of the spectralFrame property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpectralFrameType }
     *     
     */
    public void setSpectralFrame(SpectralFrameType value) {
        this.spectralFrame = value;
    }

    /**
     * Gets the value of the redshiftFrame property.
     * 
     * @return
     *     possible object is
     *     {@link RedshiftFrameType }
     *     
     */
    public RedshiftFrameType getRedshiftFrame() {
        return redshiftFrame;
    }

    /**
     * Sets the value of the redshiftFrame property.
     * 
     * @param value
     *     allowed object is
     *     {@link RedshiftFrameType }
     *     
     */
    public void setRedshiftFrame(RedshiftFrameType value) {
        this.redshiftFrame = value;
    }

}

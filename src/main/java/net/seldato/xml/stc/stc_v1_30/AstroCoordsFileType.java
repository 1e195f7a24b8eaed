package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 * file with astronomical coordinates of one object over time
 * 
 * 
 * <p>Java class for astroCoordsFileType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="astroCoordsFileType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}coordinateType">
 *       &lt;sequence>
 *         &lt;element name="FITSFile" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}fitsType"/>
 *         &lt;element name="FITSTime" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}coordFITSColumnsType" minOccurs="0"/>
 *         &lt;element name="FITSPosition" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}coordFITSColumnsType" minOccurs="0"/>
 *         &lt;element name="FITSVelocity" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}coordFITSColumnsType" minOccurs="0"/>
 *         &lt;element name="FITSSpectral" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}coordFITSColumnsType" minOccurs="0"/>
 *         &lt;element name="FITSRedshift" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}coordFITSColumnsType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "astroCoordsFileType", propOrder = {
    "fitsFile",
    "fitsTime",
    "fitsPosition",
    "fitsVelocity",
    "fitsSpectral",
    "fitsRedshift"
})
public class AstroCoordsFileType
    extends CoordinateType
{

    // The only required element; the FITS column groups below are optional.
    @XmlElement(name = "FITSFile", required = true)
    protected FitsType fitsFile;
    // Each optional column group is omitted from the XML when its field is null.
    @XmlElement(name = "FITSTime")
    protected CoordFITSColumnsType fitsTime;
    @XmlElement(name = "FITSPosition")
    protected CoordFITSColumnsType fitsPosition;
    @XmlElement(name = "FITSVelocity")
    protected CoordFITSColumnsType fitsVelocity;
    @XmlElement(name = "FITSSpectral")
    protected CoordFITSColumnsType fitsSpectral;
    @XmlElement(name = "FITSRedshift")
    protected CoordFITSColumnsType fitsRedshift;

    /**
     * Default constructor
     * 
     */
    public AstroCoordsFileType() {
        super();
    }

    /**
     * Gets the value of the fitsFile property.
     * 
     * @return
     *     possible object is
     *     {@link FitsType }
     *     
     */
    public FitsType getFITSFile() {
        return fitsFile;
    }

    /**
     * Sets the value of the fitsFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link FitsType }
     *     
     */
    public void setFITSFile(FitsType value) {
        this.fitsFile = value;
    }

    /**
     * Gets the value of the fitsTime property.
     * 
     * @return
     *     possible object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public CoordFITSColumnsType getFITSTime() {
        return fitsTime;
    }

    /**
     * Sets the value of the fitsTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public void setFITSTime(CoordFITSColumnsType value) {
        this.fitsTime = value;
    }

    /**
     * Gets the value of the fitsPosition property.
     * 
     * @return
     *     possible object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public CoordFITSColumnsType getFITSPosition() {
        return fitsPosition;
    }

    /**
     * Sets the value of the fitsPosition property.
     * 
     * @param value
     *     allowed object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public void setFITSPosition(CoordFITSColumnsType value) {
        this.fitsPosition = value;
    }

    /**
     * Gets the value of the fitsVelocity property.
     * 
     * @return
     *     possible object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public CoordFITSColumnsType getFITSVelocity() {
        return fitsVelocity;
    }

    /**
     * Sets the value of the fitsVelocity property.
     * 
     * @param value
     *     allowed object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public void setFITSVelocity(CoordFITSColumnsType value) {
        this.fitsVelocity = value;
    }

    /**
     * Gets the value of the fitsSpectral property.
     * 
     * @return
     *     possible object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public CoordFITSColumnsType getFITSSpectral() {
        return fitsSpectral;
    }

    /**
     * Sets the value of the fitsSpectral property.
     * 
     * @param value
     *     allowed object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public void setFITSSpectral(CoordFITSColumnsType value) {
        this.fitsSpectral = value;
    }

    /**
     * Gets the value of the fitsRedshift property.
     * 
     * @return
     *     possible object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public CoordFITSColumnsType getFITSRedshift() {
        return fitsRedshift;
    }

    /**
     * Sets the value of the fitsRedshift property.
     * 
     * @param value
     *     allowed object is
     *     {@link CoordFITSColumnsType }
     *     
     */
    public void setFITSRedshift(CoordFITSColumnsType value) {
        this.fitsRedshift = value;
    }

}

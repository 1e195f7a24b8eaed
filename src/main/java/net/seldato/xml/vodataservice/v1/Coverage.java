package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import net.seldato.xml.stc.stc_v1_30.AstroSTCDescriptionType;

/**
 *
 * The coverage of a resource. This value can be inherited from one element
 * to another in the sense that the returned coverage of, for instance, a
 * service would be a condition ANDed against the coverage of its data
 * collections. The meaning is the same as the elements of the Coverage
 * section of the RM.
 *
 *
 * <p>Java-Klasse f√ºr Coverage complex type</p>.
 * <pre>
 * &lt;complexType name="Coverage"&gt;
 *  &lt;complexContent&gt;
 *    &lt;sequence&gt;
 *      &lt;element ref="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}STCResourceProfile" minOccurs="0"/&gt;
 *      &lt;element name="footprint" type="{http://www.seldato.net/xml/VODataService/v1.1}ServiceReference" minOccurs="0"/&gt;
 *      &lt;element name="waveband" type="{http://www.seldato.net/xml/VORegistry/v1.0}Waveband" maxOccurs="unbounded" minOccurs="0"/&gt;
 *      &lt;element name="regionOfRegard" type="{http://www.w3.org/2001/XMLSchema}float" minOccurs="0"/&gt;
 *    &lt;/sequence&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Coverage", propOrder = {"stcResourceProfile", "footprint", "waveband", "regionOfRegard"})
public class Coverage {

    // Bound in the STC namespace, not the package namespace; nillable lets an explicit xsi:nil
    // element be written when the field is null.
    @XmlElement(name = "STCResourceProfile", namespace = "http://www.seldato.net/xml/STC/stc-v1.30.xsd", nillable = true)
    protected AstroSTCDescriptionType stcResourceProfile;
    // Optional; null means no footprint element is written.
    protected ServiceReference footprint;
    // Left null until first requested so an absent waveband list costs nothing; order follows the
    // document order.
    protected List<Waveband> waveband;
    // Boxed so that an absent regionOfRegard stays distinct from 0.0.
    protected Float regionOfRegard;

    /**
     * Ruft den Wert der stcResourceProfile-Eigenschaft ab.
     *
     * @return possible object is {@link AstroSTCDescriptionType}
     *
     */
    public AstroSTCDescriptionType getSTCResourceProfile() {

        return stcResourceProfile;

    }

    /**
     * Legt den Wert der stcResourceProfile-Eigenschaft fest.
     *
     * @param value allowed object is {@link AstroSTCDescriptionType}
     *
     */
    public void setSTCResourceProfile(AstroSTCDescriptionType value) {

        this.stcResourceProfile = value;

    }

    /**
     * can be a single URL or the IVORN of an AuxiliaryFile Resource. If not
     * known, but the footprint exists, direct URI should be used.
     *
     * @return possible object is {@link ServiceReference}
     *
     */
    public ServiceReference getFootprint() {

        return footprint;

    }

    /**
     * Legt den Wert der footprint-Eigenschaft fest.
     *
     * @param value allowed object is {@link ServiceReference}
     *
     */
    public void setFootprint(ServiceReference value) {

        this.footprint = value;

    }

    /**
     * Gets the value of the waveband property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the Jakarta XML Binding object. This is why
     * there is no {@code set} method for the waveband property.</p>.
     *
     * <pre>
     * getWaveband().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Waveband }
     */
    public List<Waveband> getWaveband() {

        // Lazily creates the list, so this getter never returns null and a caller can add to it
        // directly.
        if (waveband == null) {
            waveband = new ArrayList<>();
        }
        return this.waveband;

    }

    /**
     * distance from the central position.
     *
     * @return possible object is {@link Float}
     *
     */
    public Float getRegionOfRegard() {

        return regionOfRegard;

    }

    /**
     * Legt den Wert der regionOfRegard-Eigenschaft fest.
     *
     * @param value allowed object is {@link Float}
     *
     */
    public void setRegionOfRegard(Float value) {

        this.regionOfRegard = value;

    }

}

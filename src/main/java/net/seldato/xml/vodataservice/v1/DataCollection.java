package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import net.seldato.xml.voresource.v1.AccessURL;
import net.seldato.xml.voresource.v1.Resource;
import net.seldato.xml.voresource.v1.ResourceName;
import net.seldato.xml.voresource.v1.Rights;

/**
 *
 * Describes the type of service made available to access a collection of
 * data. Here, the specification of the access interface is mandatory,
 * contrarily as in the case of DataSevices.
 *
 *
 * <p>Java-Klasse f√ºr DataCollection complex type</p>.
 * <pre>
 * &lt;complexType name="DataCollection"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{http://www.seldato.net/xml/VOResource/v1.0}Resource"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="facility" type="{http://www.seldato.net/xml/VOResource/v1.0}ResourceName" maxOccurs="unbounded" minOccurs="0"/&gt;
 *        &lt;element name="instrument" type="{http://www.seldato.net/xml/VOResource/v1.0}ResourceName" maxOccurs="unbounded" minOccurs="0"/&gt;
 *        &lt;element name="rights" type="{http://www.seldato.net/xml/VOResource/v1.0}Rights" maxOccurs="unbounded" minOccurs="0"/&gt;
 *        &lt;element name="format" type="{http://www.seldato.net/xml/VODataService/v1.1}Format" maxOccurs="unbounded" minOccurs="0"/&gt;
 *        &lt;element name="coverage" type="{http://www.seldato.net/xml/VODataService/v1.1}Coverage" minOccurs="0"/&gt;
 *        &lt;element ref="{http://www.seldato.net/xml/VODataService/v1.1}tableset" minOccurs="0"/&gt;
 *        &lt;element name="accessURL" type="{http://www.seldato.net/xml/VOResource/v1.0}AccessURL"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataCollection", propOrder = {"facility", "instrument", "rights", "format", "coverage", "tableset", "accessURL"})
public class DataCollection extends Resource {

    // Lists stay null until their getter is first called; each getter then creates an empty list,
    // so callers never see null.
    protected List<ResourceName> facility;
    protected List<ResourceName> instrument;
    protected List<Rights> rights;
    protected List<Format> format;
    // Optional; null omits the coverage element.
    protected Coverage coverage;
    protected TableSet tableset;
    // The schema requires accessURL, but nothing here enforces it; a null value simply omits the
    // element on output.
    protected AccessURL accessURL;

    /**
     * Gets the value of the facility property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the Jakarta XML Binding object. This is why
     * there is no {@code set} method for the facility property.</p>.
     *
     * <pre>
     * getFacility().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ResourceName }
     */
    public List<ResourceName> getFacility() {

        // Creating on demand keeps the getter from returning null; repeated calls return the same
        // list instance.
        if (facility == null) {
            facility = new ArrayList<>();
        }
        return this.facility;

    }

    /**
     * Gets the value of the instrument property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the Jakarta XML Binding object. This is why
     * there is no {@code set} method for the instrument property.</p>.
     *
     * <pre>
     * getInstrument().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ResourceName }
     */
    public List<ResourceName> getInstrument() {

        // Same lazy creation as facility; the returned list is shared with this object.
        if (instrument == null) {
            instrument = new ArrayList<>();
        }
        return this.instrument;

    }

    /**
     * Gets the value of the rights property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the Jakarta XML Binding object. This is why
     * there is no {@code set} method for the rights property.</p>.
     *
     * <pre>
     * getRights().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Rights }
     */
    public List<Rights> getRights() {

        // Same lazy creation; changes to the returned list are written out on marshalling.
        if (rights == null) {
            rights = new ArrayList<>();
        }
        return this.rights;

    }

    /**
     * Gets the value of the format property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the Jakarta XML Binding object. This is why
     * there is no {@code set} method for the format property.</p>.
     *
     * <pre>
     * getFormat().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Format }
     */
    public List<Format> getFormat() {

        // Same lazy creation; an empty list writes no format elements.
        if (format == null) {
            format = new ArrayList<>();
        }
        return this.format;

    }

    /**
     * Ruft den Wert der coverage-Eigenschaft ab.
     *
     * @return possible object is {@link Coverage}
     *
     */
    public Coverage getCoverage() {

        return coverage;

    }

    /**
     * Legt den Wert der coverage-Eigenschaft fest.
     *
     * @param value allowed object is {@link Coverage}
     *
     */
    public void setCoverage(Coverage value) {

        this.coverage = value;

    }

    /**
     * Ruft den Wert der tableset-Eigenschaft ab.
     *
     * @return possible object is {@link TableSet}
     *
     */
    public TableSet getTableset() {

        return tableset;

    }

    /**
     * Legt den Wert der tableset-Eigenschaft fest.
     *
     * @param value allowed object is {@link TableSet}
     *
     */
    public void setTableset(TableSet value) {

        this.tableset = value;

    }

    /**
     * For now, only anonymous access is supported. See Service description
     * for more details.
     *
     * @return possible object is {@link AccessURL}
     *
     */
    public AccessURL getAccessURL() {

        // May be null when nothing was read or set, despite the schema making the element
        // mandatory.
        return accessURL;

    }

    /**
     * Legt den Wert der accessURL-Eigenschaft fest.
     *
     * @param value allowed object is {@link AccessURL}
     *
     */
    public void setAccessURL(AccessURL value) {

        this.accessURL = value;

    }

}

package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import net.seldato.xml.voresource.v1.ResourceName;
import net.seldato.xml.voresource.v1.Service;

/**
 *
 * DataServices are described just as resources of type vs:Service:
 * vodataservice provides a way of specifying what the service has that the
 * vs:Service description does not provide. This includes, for example,
 * information about the input parameters used and the owner e.g. "busy
 * hours". Here then, support for anonymous, default access is mandatory.
 * So, the service does not have to require any registration or
 * certification at all. Common AuthN/AuthZ methods may be supported, but
 * here then the interface is more or less restricted to adhere with
 * conventions/standards/specifications defined/ratified, for instance, by
 * the DAL group (e.g. obtaining a VOSpace token). This class does not
 * define "parameters", because these are handled as resource abstract
 * entities treated on their own by vodataservice. See the
 * SimpleParam/TableParam definitions in the Catalog and Image services.
 *
 *
 * <p>Java-Klasse f√ºr DataService complex type</p>.
 * <pre>
 * &lt;complexType name="DataService"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{http://www.seldato.net/xml/VOResource/v1.0}Service"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="facility" type="{http://www.seldato.net/xml/VOResource/v1.0}ResourceName" maxOccurs="unbounded" minOccurs="0"/&gt;
 *        &lt;element name="instrument" type="{http://www.seldato.net/xml/VOResource/v1.0}ResourceName" maxOccurs="unbounded" minOccurs="0"/&gt;
 *        &lt;element name="coverage" type="{http://www.seldato.net/xml/VODataService/v1.1}Coverage" minOccurs="0"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataService", propOrder = {"facility", "instrument", "coverage"})
@XmlSeeAlso({CatalogService.class})
public class DataService extends Service {

    // These fields repeat those of DataCollection because DataService extends Service rather than
    // Resource directly.
    protected List<ResourceName> facility;
    protected List<ResourceName> instrument;
    // Optional; null leaves the coverage element out.
    protected Coverage coverage;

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

        // Lazily created so the getter never returns null; the list is live and shared.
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

        // Same lazy creation as facility.
        if (instrument == null) {
            instrument = new ArrayList<>();
        }
        return this.instrument;

    }

    /**
     * Ruft den Wert der coverage-Eigenschaft ab.
     *
     * @return possible object is {@link Coverage}
     *
     */
    public Coverage getCoverage() {

        // Returns null when no coverage element was present.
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

}

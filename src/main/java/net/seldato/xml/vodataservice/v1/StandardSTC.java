package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import net.seldato.xml.stc.stc_v1_30.StcDescriptionType;
import net.seldato.xml.voresource.v1.Resource;

/**
 *
 * The STC definition for an STC data source. This is supposed to be
 * instantiated for STC spaces not already defined in the DM used in the
 * registry. STC definitions can be defined on a global scale or in the
 * scope of their parent.
 *
 *
 * <p>Java-Klasse f√ºr StandardSTC complex type</p>.
 * <pre>
 * &lt;complexType name="StandardSTC"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{http://www.seldato.net/xml/VOResource/v1.0}Resource"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="stcDefinitions" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}stcDescriptionType" maxOccurs="unbounded"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardSTC", propOrder = {"stcDefinitions"})
public class StandardSTC extends Resource {

    // The schema needs at least one entry, but an empty or null list is not rejected here.
    @XmlElement(required = true)
    protected List<StcDescriptionType> stcDefinitions;

    /**
     * Gets the value of the stcDefinitions property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the Jakarta XML Binding object. This is why
     * there is no {@code set} method for the stcDefinitions property.</p>.
     *
     * <pre>
     * getStcDefinitions().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link StcDescriptionType }
     */
    public List<StcDescriptionType> getStcDefinitions() {

        // Lazy creation means this never returns null; an empty list writes no stcDefinitions
        // elements.
        if (stcDefinitions == null) {
            stcDefinitions = new ArrayList<>();
        }
        return this.stcDefinitions;

    }

}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * a convex is the intersection of halfspaces
 * 
 * 
 * <p>Java class for convexType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="convexType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}shapeType">
 *       &lt;sequence>
 *         &lt;element name="Halfspace" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}halfspaceType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "convexType", propOrder = {
    "halfspace"
})
public class ConvexType
    extends ShapeType
{

    // At least one Halfspace is required by the schema; the list itself is not checked.
    @XmlElement(name = "Halfspace", required = true)
    protected List<HalfspaceType> halfspace;

    /**
     * Default constructor
     * 
     */
    public ConvexType() {
        super();
    }

    /**
     * Gets the value of the halfspace property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the halfspace property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHalfspace().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HalfspaceType }
     * 
     * 
     */
    public List<HalfspaceType> getHalfspace() {
        // Lazily created live list; changes go straight into this object.
        if (halfspace == null) {
            halfspace = new ArrayList<HalfspaceType>();
        }
        return this.halfspace;
    }

}

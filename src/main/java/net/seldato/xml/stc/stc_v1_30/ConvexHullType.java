package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * the convex hull of a certain group of points
 * 
 * 
 * <p>Java class for convexHullType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="convexHullType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}shapeType">
 *       &lt;sequence>
 *         &lt;element name="Point" type="{http://www.seldato.net/xml/STC/stc-v1.30.xsd}double3Type" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "convexHullType", propOrder = {
    "point"
})
public class ConvexHullType
    extends ShapeType
{

    // The schema requires at least one Point; an empty list is not rejected here.
    @XmlElement(name = "Point", required = true, nillable = true)
    protected List<Double3Type> point;

    /**
     * Default constructor
     * 
     */
    public ConvexHullType() {
        super();
    }

    /**
     * Gets the value of the point property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the point property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPoint().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Double3Type }
     * 
     * 
     */
    public List<Double3Type> getPoint() {
        // Created on first access so callers can always add to it; the list is live and has no
        // setter.
        if (point == null) {
            point = new ArrayList<Double3Type>();
        }
        return this.point;
    }

}

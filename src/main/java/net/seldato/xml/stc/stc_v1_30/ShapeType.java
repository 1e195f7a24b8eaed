package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * shape type, base of the box, circle, convex, convex hull and all-sky shapes
 * 
 * <p>Java class for shapeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "shapeType")
@XmlSeeAlso({
    // A context that knows only ShapeType still binds these shapes through this list. A new shape
    // must be added here too.
    AllSkyType.class,
    BoxType.class,
    CircleType.class,
    ConvexHullType.class,
    ConvexType.class
})
public class ShapeType {


}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * coordinate interval type, base of the spatial and unit-vector intervals
 * 
 * <p>Java class for coordIntervalType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coordIntervalType")
@XmlSeeAlso({
    // These subclasses are bound along with this class, so either interval kind can stand where
    // this type is declared.
    SpatialIntervalType.class,
    UCoord2VecIntervalType.class
})
public class CoordIntervalType {


}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * an interval of a two-dimensional pixel coordinate (element PixelCoord2VecInterval)
 * 
 * <p>Java class for coord2VecIntervalType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coord2VecIntervalType")
public class Coord2VecIntervalType {


}

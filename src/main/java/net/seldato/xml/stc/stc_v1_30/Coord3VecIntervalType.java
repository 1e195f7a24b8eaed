package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * an interval of a three-dimensional pixel coordinate (element PixelCoord3VecInterval)
 * 
 * <p>Java class for coord3VecIntervalType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coord3VecIntervalType")
public class Coord3VecIntervalType {


}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * an interval of a generic three-dimensional coordinate (element Coord3VecInterval)
 * 
 * <p>Java class for uCoord3VecIntervalType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uCoord3VecIntervalType")
public class UCoord3VecIntervalType {


}

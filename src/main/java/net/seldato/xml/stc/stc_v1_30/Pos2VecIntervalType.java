package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a two-dimensional position interval (element Position2VecInterval)
 * 
 * <p>Java class for pos2VecIntervalType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pos2VecIntervalType")
public class Pos2VecIntervalType
    extends SpatialIntervalType
{


}

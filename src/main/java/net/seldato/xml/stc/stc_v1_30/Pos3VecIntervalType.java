package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a three-dimensional position interval (element Position3VecInterval)
 * 
 * <p>Java class for pos3VecIntervalType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pos3VecIntervalType")
public class Pos3VecIntervalType
    extends SpatialIntervalType
{


}

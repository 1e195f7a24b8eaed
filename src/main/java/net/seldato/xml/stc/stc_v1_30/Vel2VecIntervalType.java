package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a two-dimensional velocity interval (element Velocity2VecInterval)
 * 
 * <p>Java class for vel2VecIntervalType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vel2VecIntervalType")
public class Vel2VecIntervalType
    extends VelocityIntervalType
{


}

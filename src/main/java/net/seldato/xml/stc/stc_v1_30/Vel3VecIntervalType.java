package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a three-dimensional velocity interval (element Velocity3VecInterval)
 * 
 * <p>Java class for vel3VecIntervalType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vel3VecIntervalType")
public class Vel3VecIntervalType
    extends VelocityIntervalType
{


}

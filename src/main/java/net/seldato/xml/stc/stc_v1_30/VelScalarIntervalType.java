package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a scalar velocity interval (element VelocityScalarInterval)
 * 
 * <p>Java class for velScalarIntervalType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "velScalarIntervalType")
public class VelScalarIntervalType
    extends VelocityIntervalType
{


}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a scalar interval of a generic coordinate (element CoordScalarInterval)
 * 
 * <p>Java class for uCoordScalarIntervalType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uCoordScalarIntervalType")
public class UCoordScalarIntervalType {


}

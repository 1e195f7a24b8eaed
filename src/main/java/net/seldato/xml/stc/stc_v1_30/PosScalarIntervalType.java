package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a scalar position interval (element PositionScalarInterval)
 * 
 * <p>Java class for posScalarIntervalType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "posScalarIntervalType")
public class PosScalarIntervalType
    extends SpatialIntervalType
{


}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a generic three-dimensional coordinate (element Vector3DCoordinate)
 * 
 * <p>Java class for genVector3CoordinateType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "genVector3CoordinateType")
public class GenVector3CoordinateType {


}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a generic two-dimensional coordinate (element Vector2DCoordinate)
 * 
 * <p>Java class for genVector2CoordinateType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "genVector2CoordinateType")
public class GenVector2CoordinateType {


}

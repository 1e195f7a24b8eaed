package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a generic scalar coordinate (element ScalarCoordinate)
 * 
 * <p>Java class for scalarCoordinateType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scalarCoordinateType")
public class ScalarCoordinateType {


}

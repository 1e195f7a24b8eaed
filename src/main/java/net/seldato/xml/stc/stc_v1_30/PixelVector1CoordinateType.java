package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a one-dimensional pixel coordinate (element Pixel1D)
 * 
 * <p>Java class for pixelVector1CoordinateType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pixelVector1CoordinateType")
public class PixelVector1CoordinateType {


}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a two-dimensional pixel coordinate (element Pixel2D)
 * 
 * <p>Java class for pixelVector2CoordinateType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pixelVector2CoordinateType")
public class PixelVector2CoordinateType {


}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a pixel coordinate system (element PixelCoordSystem)
 * 
 * <p>Java class for pixelCoordSystemType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pixelCoordSystemType")
public class PixelCoordSystemType {


}

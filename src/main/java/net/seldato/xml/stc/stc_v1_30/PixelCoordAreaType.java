package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * coordinate area of a pixel coordinate system (element PixelCoordArea)
 * 
 * <p>Java class for pixelCoordAreaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pixelCoordAreaType")
public class PixelCoordAreaType
    extends CoordAreaType
{


}

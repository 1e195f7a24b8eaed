package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * coordinate area of an astronomical coordinate system (element AstroCoordArea)
 * 
 * <p>Java class for astroCoordAreaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "astroCoordAreaType")
public class AstroCoordAreaType
    extends CoordAreaType
{


}

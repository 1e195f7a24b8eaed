package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a space reference frame without parameters: ICRS and the other fixed frames (GALACTIC_II,
 * GEO_C, HEE and so on) that substitute for SpaceRefFrame
 * 
 * <p>Java class for icrsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "icrsType")
public class IcrsType
    extends SpaceRefFrameType
{


}

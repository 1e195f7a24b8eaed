package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a spherical reference frame (elements SphericalRefFrame and SphericalSpaceRefFrame)
 * 
 * <p>Java class for sphericalRefFrameType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sphericalRefFrameType")
public class SphericalRefFrameType {


}

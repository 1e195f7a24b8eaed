package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a two-dimensional Cartesian reference frame (elements Cart2DRefFrame and Cart2DSpaceRefFrame)
 * 
 * <p>Java class for cart2DRefFrameType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cart2DRefFrameType")
public class Cart2DRefFrameType {


}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a three-dimensional Cartesian reference frame (elements Cart3DRefFrame and Cart3DSpaceRefFrame)
 * 
 * <p>Java class for cart3DRefFrameType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cart3DRefFrameType")
public class Cart3DRefFrameType {


}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a one-dimensional Cartesian reference frame (elements ScalarRefFrame and Cart1DSpaceRefFrame)
 * 
 * <p>Java class for cart1DRefFrameType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cart1DRefFrameType")
public class Cart1DRefFrameType {


}

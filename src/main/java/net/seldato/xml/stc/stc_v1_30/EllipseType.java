package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * an ellipse region (elements Ellipse and Ellipse2)
 * 
 * <p>Java class for ellipseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ellipseType")
public class EllipseType {


}

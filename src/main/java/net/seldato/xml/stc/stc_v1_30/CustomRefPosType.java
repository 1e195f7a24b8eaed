package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a custom reference position (element CoordRefPos)
 * 
 * <p>Java class for customRefPosType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "customRefPosType")
public class CustomRefPosType {


}

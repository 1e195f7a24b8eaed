package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a standard reference position: BARYCENTER, GEOCENTER, TOPOCENTER and the other named positions
 * that substitute for ReferencePosition
 * 
 * <p>Java class for stdRefPosType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stdRefPosType")
public class StdRefPosType {


}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a three-dimensional size, as held by the Size3, Error3, Resolution3, PixSize3 and Transform3
 * elements
 * 
 * <p>Java class for size3Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "size3Type")
public class Size3Type {


}

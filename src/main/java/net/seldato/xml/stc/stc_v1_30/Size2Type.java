package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a two-dimensional size, as held by the Size2, Error2, Resolution2, PixSize2 and Transform2
 * elements
 * 
 * <p>Java class for size2Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "size2Type")
public class Size2Type {


}

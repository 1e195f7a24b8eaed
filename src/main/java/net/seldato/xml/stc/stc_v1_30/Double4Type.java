package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a 2x2 matrix of doubles, as held by the Size2Matrix, Error2Matrix and other 2-matrix elements
 * 
 * <p>Java class for double4Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "double4Type")
public class Double4Type {


}

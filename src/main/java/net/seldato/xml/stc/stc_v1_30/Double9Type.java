package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a 3x3 matrix of doubles, as held by the Size3Matrix, Error3Matrix and other 3-matrix elements
 * 
 * <p>Java class for double9Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "double9Type")
public class Double9Type {


}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a one-dimensional position coordinate (element Position1D)
 * 
 * <p>Java class for posVector1CoordinateType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "posVector1CoordinateType")
@XmlSeeAlso({
    // Registers this class with any JAXBContext built from this type, so Velocity1D content can be
    // bound without listing it separately.
    VelVector1CoordinateType.class
})
public class PosVector1CoordinateType {


}

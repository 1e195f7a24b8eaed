package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a two-dimensional position coordinate (element Position2D)
 * 
 * <p>Java class for posVector2CoordinateType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "posVector2CoordinateType")
@XmlSeeAlso({
    // Registers this class with any JAXBContext built from this type, so Velocity2D content can be
    // bound without listing it separately.
    VelVector2CoordinateType.class
})
public class PosVector2CoordinateType {


}

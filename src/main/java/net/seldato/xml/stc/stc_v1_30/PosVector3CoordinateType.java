package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a three-dimensional position coordinate (element Position3D)
 * 
 * <p>Java class for posVector3CoordinateType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "posVector3CoordinateType")
@XmlSeeAlso({
    // Registers this class with any JAXBContext built from this type, so Velocity3D content can be
    // bound without listing it separately.
    VelVector3CoordinateType.class
})
public class PosVector3CoordinateType {


}

package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * coordinate reference frame type, base of the space reference frames
 * 
 * <p>Java class for coordRefFrameType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coordRefFrameType")
@XmlSeeAlso({
    // This makes JAXB bind SpaceRefFrameType along with this class, so space frames can stand
    // where this type is declared.
    SpaceRefFrameType.class
})
public class CoordRefFrameType {


}

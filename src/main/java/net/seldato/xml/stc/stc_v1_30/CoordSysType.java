package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * coordinate system type, base of the astronomical coordinate system
 * 
 * <p>Java class for coordSysType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coordSysType")
@XmlSeeAlso({
    // This makes JAXB bind AstroCoordSystemType along with this class, so it can stand where this
    // type is declared.
    AstroCoordSystemType.class
})
public class CoordSysType {


}

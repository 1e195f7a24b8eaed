package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * coordinates type (element Coords), base of the astronomical coordinates
 * 
 * <p>Java class for coordsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coordsType")
@XmlSeeAlso({
    // This makes JAXB bind AstroCoordsType along with this class, so it can stand where this type
    // is declared.
    AstroCoordsType.class
})
public class CoordsType {


}

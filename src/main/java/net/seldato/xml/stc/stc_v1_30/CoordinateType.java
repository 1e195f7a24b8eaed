package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * coordinate type (element Coordinate), base of the coordinate file type
 * 
 * <p>Java class for coordinateType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coordinateType")
@XmlSeeAlso({
    // This makes JAXB bind AstroCoordsFileType along with this class, so coordinate files can
    // stand where this type is declared.
    AstroCoordsFileType.class
})
public class CoordinateType {


}

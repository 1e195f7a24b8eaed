package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a scalar interval of a generic coordinate (element PixelCoordScalarInterval)
 * 
 * <p>Java class for coordScalarIntervalType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coordScalarIntervalType")
@XmlSeeAlso({
    // This makes JAXB bind SpectralIntervalType along with this class, so spectral intervals can
    // stand where this type is declared.
    SpectralIntervalType.class
})
public class CoordScalarIntervalType {


}

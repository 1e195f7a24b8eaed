package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * the HEALPix coordinate flavor (element HEALPIX)
 * 
 * <p>Java class for healpixType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healpixType")
public class HealpixType
    extends CoordFlavorType
{


}

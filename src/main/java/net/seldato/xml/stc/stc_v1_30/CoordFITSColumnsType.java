package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * the FITS columns that hold one coordinate of a coordinate file
 * 
 * <p>Java class for coordFITSColumnsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coordFITSColumnsType")
public class CoordFITSColumnsType {


}

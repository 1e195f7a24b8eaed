package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * the location of observational data (element ObsDataLocation)
 * 
 * <p>Java class for obsDataLocationType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "obsDataLocationType")
public class ObsDataLocationType
    extends StcMetadataType
{


}

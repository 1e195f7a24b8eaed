package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * abstract sky index region type (elements SkyIndex and SkyIndex2)
 * 
 * <p>Java class for skyIndexType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "skyIndexType")
public abstract class SkyIndexType {


}

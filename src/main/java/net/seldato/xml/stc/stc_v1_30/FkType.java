package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * an FK4, FK5 or ECLIPTIC space reference frame, with its equinox
 * 
 * <p>Java class for fkType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fkType")
public class FkType
    extends SpaceRefFrameType
{


}

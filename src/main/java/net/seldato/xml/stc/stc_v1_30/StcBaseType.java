package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * abstract base type of the STC metadata and coordinate area types
 * 
 * <p>Java class for stcBaseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stcBaseType")
@XmlSeeAlso({
    // This abstract base can still be bound because this list names its concrete subtypes for the
    // context.
    CoordAreaType.class,
    StcMetadataType.class
})
public abstract class StcBaseType {


}

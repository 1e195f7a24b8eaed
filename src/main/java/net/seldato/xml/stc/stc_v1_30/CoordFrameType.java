package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * coordinate frame type, base of the time frame
 * 
 * <p>Java class for coordFrameType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coordFrameType")
@XmlSeeAlso({
    // This makes JAXB bind TimeFrameType along with this class, so a time frame can stand where
    // this type is declared.
    TimeFrameType.class
})
public class CoordFrameType {


}

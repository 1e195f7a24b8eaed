package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * an STC description, base of the top-level description in STC-S
 * 
 * <p>Java class for stcDescriptionType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stcDescriptionType")
@XmlSeeAlso({
    // Listing the subtype lets a context built from this class also bind AstroSTCDescriptionType
    // content.
    AstroSTCDescriptionType.class
})
public class StcDescriptionType
    extends StcMetadataType
{


}

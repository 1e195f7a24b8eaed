package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * planetary ephemeris of a standard reference position (element PlanetaryEphem)
 * 
 * <p>Java class for planetaryEphemType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="planetaryEphemType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="JPL-DE200"/>
 *     &lt;enumeration value="JPL-DE405"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "planetaryEphemType")
@XmlEnum
public enum PlanetaryEphemType {

    /**
     * JAXB reads and writes the annotation string, not the constant name. Java names cannot hold a
     * hyphen, so renaming a constant leaves the XML unchanged.
     */
    @XmlEnumValue("JPL-DE200")
    JPL_DE_200,

    @XmlEnumValue("JPL-DE405")
    JPL_DE_405

}

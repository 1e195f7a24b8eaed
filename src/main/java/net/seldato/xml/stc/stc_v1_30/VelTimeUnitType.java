package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * time unit of a velocity (vel_time_unit)
 * 
 * <p>Java class for velTimeUnitType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="velTimeUnitType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="s"/>
 *     &lt;enumeration value="h"/>
 *     &lt;enumeration value="d"/>
 *     &lt;enumeration value="a"/>
 *     &lt;enumeration value="yr"/>
 *     &lt;enumeration value="cy"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "velTimeUnitType")
@XmlEnum
public enum VelTimeUnitType {

    @XmlEnumValue("s")
    S,

    @XmlEnumValue("h")
    H,

    @XmlEnumValue("d")
    D,

    @XmlEnumValue("a")
    A,

    /**
     * Multi-letter units keep their full token, and matching is exact, so "YR" does not match this
     * constant.
     */
    @XmlEnumValue("yr")
    YR,

    @XmlEnumValue("cy")
    CY

}

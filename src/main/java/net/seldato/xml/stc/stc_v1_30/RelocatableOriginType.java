package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * a relocatable time origin (element TimeOrigin)
 * 
 * <p>Java class for relocatableOriginType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="relocatableOriginType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="RELOCATABLE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "relocatableOriginType")
@XmlEnum
public enum RelocatableOriginType {

    /**
     * This is the only constant. Any other TimeOrigin text has no matching value, and the match is
     * case-sensitive.
     */
    @XmlEnumValue("RELOCATABLE")
    RELOCATABLE

}

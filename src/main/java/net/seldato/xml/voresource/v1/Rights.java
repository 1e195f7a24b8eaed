package net.seldato.xml.voresource.v1;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Rights.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="Rights">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="public"/>
 *     &lt;enumeration value="secure"/>
 *     &lt;enumeration value="proprietary"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "Rights")
@XmlEnum
public enum Rights {

    /**
     * Only these lowercase strings appear in XML; "Public" or any other value maps to no constant.
     */
    @XmlEnumValue("public")
    PUBLIC,

    @XmlEnumValue("secure")
    SECURE,

    @XmlEnumValue("proprietary")
    PROPRIETARY

}

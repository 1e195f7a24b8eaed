package net.seldato.xml.voresource.v1;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContentLevel.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ContentLevel">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="General"/>
 *     &lt;enumeration value="Elementary Education"/>
 *     &lt;enumeration value="Middle School Education"/>
 *     &lt;enumeration value="Secondary Education"/>
 *     &lt;enumeration value="Community College"/>
 *     &lt;enumeration value="University"/>
 *     &lt;enumeration value="Research"/>
 *     &lt;enumeration value="Amateur"/>
 *     &lt;enumeration value="Informal Education"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ContentLevel")
@XmlEnum
public enum ContentLevel {

    /**
     * The XmlEnumValue string is what JAXB reads and writes; the Java constant name never appears
     * in the XML.
     */
    @XmlEnumValue("General")
    GENERAL("General"),

    @XmlEnumValue("Elementary Education")
    ELEMENTARY_EDUCATION("Elementary Education"),

    @XmlEnumValue("Middle School Education")
    MIDDLE_SCHOOL_EDUCATION("Middle School Education"),

    @XmlEnumValue("Secondary Education")
    SECONDARY_EDUCATION("Secondary Education"),

    @XmlEnumValue("Community College")
    COMMUNITY_COLLEGE("Community College"),

    @XmlEnumValue("University")
    UNIVERSITY("University"),

    @XmlEnumValue("Research")
    RESEARCH("Research"),

    @XmlEnumValue("Amateur")
    AMATEUR("Amateur"),

    @XmlEnumValue("Informal Education")
    INFORMAL_EDUCATION("Informal Education");
    /**
     * The value holds the same text as the XmlEnumValue above it, so fromValue and value() agree
     * with the XML form.
     */
    private final String value;

    ContentLevel(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case sensitive, and it does not trim, so "general" or " General" both
     * throw.
     */
    public static ContentLevel fromValue(String v) {
        for (ContentLevel c: ContentLevel.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // A null argument throws NullPointerException from equals before this line is reached; any
        // other string with no match ends up here.
        throw new IllegalArgumentException(v);
    }

}

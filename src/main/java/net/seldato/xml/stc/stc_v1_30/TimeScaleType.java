package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * time scale of a time frame or an astronomical time
 * 
 * <p>Java class for timeScaleType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="timeScaleType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="TT"/>
 *     &lt;enumeration value="TDT"/>
 *     &lt;enumeration value="ET"/>
 *     &lt;enumeration value="TAI"/>
 *     &lt;enumeration value="IAT"/>
 *     &lt;enumeration value="UTC"/>
 *     &lt;enumeration value="TEB"/>
 *     &lt;enumeration value="TDB"/>
 *     &lt;enumeration value="TCG"/>
 *     &lt;enumeration value="TCB"/>
 *     &lt;enumeration value="LST"/>
 *     &lt;enumeration value="nil"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "timeScaleType")
@XmlEnum
public enum TimeScaleType {

    @XmlEnumValue("TT")
    TT,

    @XmlEnumValue("TDT")
    TDT,

    /**
     * TDT, ET and TT are distinct constants. No aliasing is done here, so code that compares
     * scales must equate them itself.
     */
    @XmlEnumValue("ET")
    ET,

    @XmlEnumValue("TAI")
    TAI,

    /**
     * IAT and TAI are kept as separate constants in the same way.
     */
    @XmlEnumValue("IAT")
    IAT,

    @XmlEnumValue("UTC")
    UTC,

    @XmlEnumValue("TEB")
    TEB,

    @XmlEnumValue("TDB")
    TDB,

    @XmlEnumValue("TCG")
    TCG,

    @XmlEnumValue("TCB")
    TCB,

    @XmlEnumValue("LST")
    LST,

    /**
     * "nil" is a lowercase token value, not xsi:nil. It maps to NIL and is never treated as null.
     */
    @XmlEnumValue("nil")
    NIL

}

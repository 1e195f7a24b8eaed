package net.seldato.xml.stc.stc_v1_30;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * unit of a spectral coordinate or interval
 * 
 * <p>Java class for spectralUnitType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="spectralUnitType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="Hz"/>
 *     &lt;enumeration value="kHz"/>
 *     &lt;enumeration value="MHz"/>
 *     &lt;enumeration value="GHz"/>
 *     &lt;enumeration value="eV"/>
 *     &lt;enumeration value="keV"/>
 *     &lt;enumeration value="MeV"/>
 *     &lt;enumeration value="GeV"/>
 *     &lt;enumeration value="TeV"/>
 *     &lt;enumeration value="J"/>
 *     &lt;enumeration value="erg"/>
 *     &lt;enumeration value="m"/>
 *     &lt;enumeration value="mm"/>
 *     &lt;enumeration value="um"/>
 *     &lt;enumeration value="nm"/>
 *     &lt;enumeration value="Angstrom"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "spectralUnitType")
@XmlEnum
public enum SpectralUnitType {

    /**
     * Constant names are split from the XML text, so "keV" becomes KE_V and "kHz" becomes K_HZ.
     * Matching uses the annotation string exactly, so "khz" or "KEV" has no constant.
     */
    @XmlEnumValue("Hz")
    HZ,

    @XmlEnumValue("kHz")
    K_HZ,

    @XmlEnumValue("MHz")
    M_HZ,

    @XmlEnumValue("GHz")
    G_HZ,

    @XmlEnumValue("eV")
    E_V,

    @XmlEnumValue("keV")
    KE_V,

    @XmlEnumValue("MeV")
    ME_V,

    @XmlEnumValue("GeV")
    GE_V,

    @XmlEnumValue("TeV")
    TE_V,

    @XmlEnumValue("J")
    J,

    @XmlEnumValue("erg")
    ERG,

    /**
     * "m" maps to M and "mm" to MM. Neither is related to M_HZ or ME_V, which come from "MHz" and
     * "MeV".
     */
    @XmlEnumValue("m")
    M,

    @XmlEnumValue("mm")
    MM,

    /**
     * The ASCII spelling "um" is the accepted value, so a micro sign does not match.
     */
    @XmlEnumValue("um")
    UM,

    @XmlEnumValue("nm")
    NM,

    @XmlEnumValue("Angstrom")
    ANGSTROM

}

package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 *
 * A named spectral region of the electro-magnetic spectrum. The type is
 * bound in the VORegistry namespace, as the Coverage schema names it.
 *
 *
 * <p>Java-Klasse für Waveband.</p>.
 * <pre>
 * &lt;simpleType name="Waveband"&gt;
 *  &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token"&gt;
 *    &lt;enumeration value="Radio"/&gt;
 *    &lt;enumeration value="Millimeter"/&gt;
 *    &lt;enumeration value="Infrared"/&gt;
 *    &lt;enumeration value="Optical"/&gt;
 *    &lt;enumeration value="UV"/&gt;
 *    &lt;enumeration value="EUV"/&gt;
 *    &lt;enumeration value="X-ray"/&gt;
 *    &lt;enumeration value="Gamma-ray"/&gt;
 *  &lt;/restriction&gt;
 * &lt;/simpleType&gt;</pre>.
 *
 *
 */
@XmlType(name = "Waveband", namespace = "http://www.seldato.net/xml/VORegistry/v1.0")
@XmlEnum
public enum Waveband {

    @XmlEnumValue("Radio")
    RADIO,

    @XmlEnumValue("Millimeter")
    MILLIMETER,

    @XmlEnumValue("Infrared")
    INFRARED,

    @XmlEnumValue("Optical")
    OPTICAL,

    @XmlEnumValue("UV")
    UV,

    @XmlEnumValue("EUV")
    EUV,

    /**
     * Hyphens cannot appear in Java names, so X-ray and Gamma-ray use underscores. Only the
     * annotation string appears in XML.
     */
    @XmlEnumValue("X-ray")
    X_RAY,

    @XmlEnumValue("Gamma-ray")
    GAMMA_RAY

}

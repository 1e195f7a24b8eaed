package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 *
 * How a service uses an input parameter; "optional" is the default.
 *
 *
 * <p>Java-Klasse für param.use.</p>.
 * <pre>
 * &lt;simpleType name="param.use"&gt;
 *  &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *    &lt;enumeration value="required"/&gt;
 *    &lt;enumeration value="optional"/&gt;
 *    &lt;enumeration value="ignored"/&gt;
 *  &lt;/restriction&gt;
 * &lt;/simpleType&gt;</pre>.
 *
 *
 */
@XmlType(name = "param.use")
@XmlEnum
public enum ParamUse {

    @XmlEnumValue("required")
    REQUIRED,

    /**
     * Nothing here applies that default. A missing value stays null, and code reading it must
     * treat null as OPTIONAL itself.
     */
    @XmlEnumValue("optional")
    OPTIONAL,

    @XmlEnumValue("ignored")
    IGNORED

}

package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlType;

/**
 *
 * An input parameter description. Note: A service may have many input
 * parameters and that the built-in ones (such as position for
 * SimpleConeSearch) are identified by std=true. Non-standard parameters
 * (see ParamHTTP) MUST specify std=false
 *
 *
 * <p>Java-Klasse f√ºr InputParam complex type</p>.
 * <pre>
 * &lt;complexType name="InputParam"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{http://www.seldato.net/xml/VODataService/v1.1}BaseParam"&gt;
 *      &lt;sequence&gt;
 *        &lt;element name="dataType" type="{http://www.seldato.net/xml/VODataService/v1.1}SimpleDataType"/&gt;
 *      &lt;/sequence&gt;
 *      &lt;attribute name="use" type="{http://www.seldato.net/xml/VODataService/v1.1}param.use" default="optional" /&gt;
 *      &lt;attribute name="std" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputParam", propOrder = {"dataType"})
public class InputParam extends BaseParam {

    // Required by the schema but may still be null here.
    protected SimpleDataType dataType;
    @XmlAttribute(name = "use")
    protected ParamUse use;
    // Boxed so that an absent attribute can take its schema default of true.
    @XmlAttribute(name = "std")
    protected Boolean std;

    /**
     * Ruft den Wert der dataType-Eigenschaft ab.
     *
     * @return possible object is {@link SimpleDataType}
     *
     */
    public SimpleDataType getDataType() {

        return dataType;

    }

    /**
     * Legt den Wert der dataType-Eigenschaft fest.
     *
     * @param value allowed object is {@link SimpleDataType}
     *
     */
    public void setDataType(SimpleDataType value) {

        this.dataType = value;

    }

    /**
     * How the parameter is used; {@link ParamUse#OPTIONAL} when not set.
     *
     * @return possible object is {@link ParamUse}
     *
     */
    public ParamUse getUse() {

        // Absent use reads as OPTIONAL, matching the schema default, without storing it.
        if (use == null) {
            return ParamUse.OPTIONAL;
        } else {
            return use;
        }

    }

    /**
     * Legt den Wert der use-Eigenschaft fest.
     *
     * @param value allowed object is {@link ParamUse}
     *
     */
    public void setUse(ParamUse value) {

        this.use = value;

    }

    /**
     * Indicator for standard parameters
     *
     * @return possible object is {@link Boolean}
     *
     */
    public boolean isStd() {

        // Absent std reads as true, the schema default; only an explicit false gives false.
        if (std == null) {
            return true;
        } else {
            return std;
        }

    }

    /**
     * Legt den Wert der std-Eigenschaft fest.
     *
     * @param value allowed object is {@link Boolean}
     *
     */
    public void setStd(Boolean value) {

        this.std = value;

    }

}

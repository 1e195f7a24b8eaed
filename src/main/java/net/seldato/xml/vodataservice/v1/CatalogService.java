package net.seldato.xml.vodataservice.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 *
 * This type encompasses those Data Services that provide access to structured
 * data divided in tables.
 *
 *
 * <p>Java-Klasse f√ºr CatalogService complex type</p>.
 * <pre>
 * &lt;complexType name="CatalogService"&gt;
 *  &lt;complexContent&gt;
 *    &lt;extension base="{http://www.seldato.net/xml/VODataService/v1.1}DataService"&gt;
 *      &lt;sequence&gt;
 *        &lt;element ref="{http://www.seldato.net/xml/VODataService/v1.1}tableset"/&gt;
 *      &lt;/sequence&gt;
 *    &lt;/extension&gt;
 *  &lt;/complexContent&gt;
 * &lt;/complexType&gt;</pre>.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CatalogService", propOrder = {"tableset"})
public class CatalogService extends DataService {

    // Bound as the tableset element under field access; a null value leaves the element out on
    // output even though the schema lists it without minOccurs="0".
    protected TableSet tableset;

    /**
     * Ruft den Wert der tableset-Eigenschaft ab.
     *
     * @return possible object is {@link TableSet}
     *
     */
    public TableSet getTableset() {

        // Returns null when no tableset was read or set.
        return tableset;

    }

    /**
     * Legt den Wert der tableset-Eigenschaft fest.
     *
     * @param value allowed object is {@link TableSet}
     *
     */
    public void setTableset(TableSet value) {

        this.tableset = value;

    }

}

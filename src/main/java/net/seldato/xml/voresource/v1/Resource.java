package net.seldato.xml.voresource.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import net.seldato.xml.vodataservice.v1.DataCollection;
import net.seldato.xml.vodataservice.v1.StandardSTC;

/**
 * Any entity or component of a VO application that is describable and
 * identifiable by an IVOA Identifier; the base of Organisation, Service and
 * the VODataService resource types.
 * 
 * <p>Java class for Resource complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Resource")
@XmlSeeAlso({
    // The listed classes are bound whenever Resource is, so a context built from Resource alone
    // also knows these subtypes, two of them from VODataService.
    Organisation.class,
    Service.class,
    DataCollection.class,
    StandardSTC.class
})
public class Resource {


}

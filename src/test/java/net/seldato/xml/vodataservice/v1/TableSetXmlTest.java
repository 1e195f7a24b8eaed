/*
 * Builds a VODataService tableset in memory from the package's types and marshals it to a string
 * with a JAXB context for the package. It then unmarshals that string and compares schema, table,
 * column and foreign-key values on the copy.
 */
package net.seldato.xml.vodataservice.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;

import org.junit.jupiter.api.Test;

/**
 * Writes a small tableset (one schema, two tables, one foreign key) through the package's JAXB
 * context and reads it back.
 */
class TableSetXmlTest {

    @Test
    void tableSetSurvivesMarshalAndUnmarshal() throws Exception {
        Table source = table("csc2.master_source", "output");
        source.getColumn().add(column("msid", "meta.id"));
        Table detection = table("csc2.detection", null);
        detection.getColumn().add(column("msid", "meta.id"));
        detection.getColumn().add(column("flux_aper_b", "phot.flux"));
        // The key links detection's msid to master_source's msid by table and column names, not by
        // object references.
        ForeignKey key = new ForeignKey();
        key.setTargetTable("csc2.master_source");
        FKColumn pair = new FKColumn();
        pair.setFromColumn("msid");
        pair.setTargetColumn("msid");
        key.getFkColumn().add(pair);
        detection.getForeignKey().add(key);
        TableSchema schema = new TableSchema();
        schema.setName("csc2");
        schema.setDescription("  Chandra   Source Catalog\n tables ");
        schema.getTable().add(source);
        schema.getTable().add(detection);
        TableSet tableSet = new TableSet();
        tableSet.getSchema().add(schema);

        // A context path lets JAXB find the package's classes through its ObjectFactory or
        // jaxb.index.
        JAXBContext context = JAXBContext.newInstance("net.seldato.xml.vodataservice.v1");
        StringWriter xml = new StringWriter();
        // Wrapping the TableSet in a JAXBElement supplies the element name and namespace, so
        // marshalling does not depend on a root-element annotation on TableSet.
        context.createMarshaller().marshal(new JAXBElement<>(
                new QName("http://www.seldato.net/xml/VODataService/v1.1", "tableset"), TableSet.class, tableSet), xml);
        // unmarshal with a declared type binds the root element to TableSet whatever its name, and
        // getValue unwraps it.
        TableSet read = context.createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml.toString())), TableSet.class).getValue();

        TableSchema readSchema = read.getSchema().get(0);
        assertEquals("csc2", readSchema.getName());
        // description is an xs:token, so its whitespace collapses on reading
        assertEquals("Chandra Source Catalog tables", readSchema.getDescription());
        // Both tables come back in the order they were added.
        assertEquals(2, readSchema.getTable().size());
        Table readSource = readSchema.getTable().get(0);
        // The source table's type is written and read back; detection's null type leaves its type
        // unset.
        assertEquals("output", readSource.getType());
        Table readDetection = readSchema.getTable().get(1);
        assertEquals("csc2.detection", readDetection.getName());
        assertEquals(2, readDetection.getColumn().size());
        assertEquals("phot.flux", readDetection.getColumn().get(1).getUcd());
        ForeignKey readKey = readDetection.getForeignKey().get(0);
        assertEquals("csc2.master_source", readKey.getTargetTable());
        assertEquals("msid", readKey.getFkColumn().get(0).getTargetColumn());
    }

    /**
     * A table with a name and a type; a null type is passed straight to setType.
     */
    private static Table table(String name, String type) {
        Table table = new Table();
        table.setName(name);
        table.setType(type);
        return table;
    }

    /**
     * A column as a TableParam with only its name and UCD set.
     */
    private static TableParam column(String name, String ucd) {
        TableParam column = new TableParam();
        column.setName(name);
        column.setUcd(ucd);
        return column;
    }
}

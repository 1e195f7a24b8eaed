package edu.harvard.cda.cscgui.cscview.query;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import net.seldato.xml.vodataservice.v1.FKColumn;
import net.seldato.xml.vodataservice.v1.ForeignKey;
import net.seldato.xml.vodataservice.v1.Table;
import net.seldato.xml.vodataservice.v1.TableSchema;
import net.seldato.xml.vodataservice.v1.TableSet;

class TableJoinerTest {

    private static ForeignKey key(String target, String... fromTo) {
        ForeignKey foreignKey = new ForeignKey();
        foreignKey.setTargetTable(target);
        for (int i = 0; i < fromTo.length; i += 2) {
            FKColumn column = new FKColumn();
            column.setFromColumn(fromTo[i]);
            column.setTargetColumn(fromTo[i + 1]);
            foreignKey.getFkColumn().add(column);
        }
        return foreignKey;
    }

    private static Table table(String name, ForeignKey... keys) {
        Table table = new Table();
        table.setName(name);
        table.getForeignKey().addAll(List.of(keys));
        return table;
    }

    private static TableSchema schema(String name, Table... tables) {
        TableSchema schema = new TableSchema();
        schema.setName(name);
        schema.getTable().addAll(List.of(tables));
        return schema;
    }

    @Test
    void joinsOverTheChosenSchemasForeignKeys() {
        TableSet tableSet = new TableSet();
        // "cur" links the two source tables directly; the release only through the association
        tableSet.getSchema().add(schema("cur",
            table("master_source", key("obi_source", "name", "name"))));
        tableSet.getSchema().add(schema("cscrel2_1",
            table("cscrel2_1.master_source"),
            table("cscrel2_1.master_obi_assoc", key("cscrel2_1.master_source", "name", "name"),
                  key("cscrel2_1.obi_source", "obsid", "obsid", "region_id", "region_id")),
            table("cscrel2_1.obi_source")));

        TableJoiner joiner = new TableJoiner();
        joiner.setTableSet(tableSet);
        joiner.setSchemaName("cscrel2_1");
        SortedSet<String> tables = new TreeSet<>(List.of("master_source", "obi_source", "user_table"));
        joiner.addTablesToCompletePaths(tables);
        assertEquals("[master_obi_assoc, master_source, obi_source, user_table]", tables.toString());

        joiner.getAliases().put("master_obi_assoc", "a");
        joiner.getAliases().put("master_source", "m");
        joiner.getAliases().put("obi_source", "o");
        assertEquals(List.of("a.name = m.name", "a.obsid = o.obsid", "a.region_id = o.region_id"),
                     joiner.getJoinClauses(tables));
    }
}

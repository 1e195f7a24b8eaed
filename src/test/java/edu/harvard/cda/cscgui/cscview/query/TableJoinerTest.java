/*
 * Checks TableJoiner. Given a tableset of schemas with foreign keys and a chosen schema, it adds
 * the tables needed to link a set of table names and returns the join clauses between them. The
 * first test builds a small tableset by hand with the key, table and schema helpers. The second
 * loads the shipped tableset.xml through LoadTableJoinerTask, as the query form does. In both, the
 * schema name is set after the tableset, addTablesToCompletePaths then extends the sorted set in
 * place, and getJoinClauses is given that completed set.
 */
package edu.harvard.cda.cscgui.cscview.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import org.junit.jupiter.api.Test;

import edu.harvard.cda.cscgui.cscview.task.LoadTableJoinerTask;

import net.seldato.xml.vodataservice.v1.FKColumn;
import net.seldato.xml.vodataservice.v1.ForeignKey;
import net.seldato.xml.vodataservice.v1.Table;
import net.seldato.xml.vodataservice.v1.TableSchema;
import net.seldato.xml.vodataservice.v1.TableSet;

class TableJoinerTest {

    /**
     * fromTo holds pairs of from column then target column, so key("t", "a", "b", "c", "d") maps a
     * to b and c to d. An odd count throws ArrayIndexOutOfBoundsException at fromTo[i + 1].
     */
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
        // Table names in this schema carry the schema prefix while the test uses bare names; the
        // expected results show the prefix is absent from what is returned.
        tableSet.getSchema().add(schema("cscrel2_1",
            table("cscrel2_1.master_source"),
            table("cscrel2_1.master_obi_assoc", key("cscrel2_1.master_source", "name", "name"),
                  key("cscrel2_1.obi_source", "obsid", "obsid", "region_id", "region_id")),
            table("cscrel2_1.obi_source")));

        TableJoiner joiner = new TableJoiner();
        joiner.setTableSet(tableSet);
        joiner.setSchemaName("cscrel2_1");
        // user_table has no entry in either schema. It stays in the set but gets no join clause.
        SortedSet<String> tables = new TreeSet<>(List.of("master_source", "obi_source", "user_table"));
        joiner.addTablesToCompletePaths(tables);
        // master_obi_assoc is added because in cscrel2_1 it is the only link between master_source
        // and obi_source; the direct key in "cur" is not used.
        assertEquals("[master_obi_assoc, master_source, obi_source, user_table]", tables.toString());

        // With aliases set, the clauses use them in place of table names. There is one clause per
        // key column pair, from side first, so the two-pair key gives two clauses.
        joiner.getAliases().put("master_obi_assoc", "a");
        joiner.getAliases().put("master_source", "m");
        joiner.getAliases().put("obi_source", "o");
        // each clause ends in a space, so the ORDER BY that QueryForm appends after the last stays apart
        assertEquals(List.of("a.name = m.name ", "a.obsid = o.obsid ", "a.region_id = o.region_id "),
                     joiner.getJoinClauses(tables));
    }

    @Test
    void joinsTheShippedTablesetAsTheQueryFormLoadsIt() throws Exception {
        TableJoiner joiner = new TableJoiner();
        LoadTableJoinerTask task =
            new LoadTableJoinerTask(getClass().getResource("/properties/tableset.xml"), joiner);
        // done() hands the tableset over on the event thread, just before the state turns DONE
        CountDownLatch loaded = new CountDownLatch(1);
        // Registered before execute, so the change to DONE cannot be missed.
        task.addPropertyChangeListener(e -> {
            if (e.getNewValue() == SwingWorker.StateValue.DONE) {
                loaded.countDown();
            }
        });
        task.execute();
        // Fails if loading takes more than 10 seconds.
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        joiner.setSchemaName("cscrel2_2");
        // The expected result shows dataset is reached through obi_source, and obi_source through
        // master_obi_assoc, so both are added.
        SortedSet<String> tables = new TreeSet<>(List.of("dataset", "master_source"));
        joiner.addTablesToCompletePaths(tables);
        assertEquals("[dataset, master_obi_assoc, master_source, obi_source]", tables.toString());
        // No aliases are set, so full table names appear: three column pairs from master_obi_assoc
        // to obi_source, then two from obi_source to dataset.
        assertEquals(List.of("master_obi_assoc.name = master_source.name ",
                             "master_obi_assoc.obsid = obi_source.obsid ",
                             "master_obi_assoc.obi = obi_source.obi ",
                             "master_obi_assoc.region_id = obi_source.region_id ",
                             "obi_source.obsid = dataset.obsid ", "obi_source.obi = dataset.obi "),
                     joiner.getJoinClauses(tables));
    }
}

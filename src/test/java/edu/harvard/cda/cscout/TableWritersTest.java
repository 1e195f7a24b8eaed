package edu.harvard.cda.cscout;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.table.RowListStarTable;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StarTableFactory;
import uk.ac.starlink.table.StarTableOutput;
import uk.ac.starlink.table.StarTableWriter;
import uk.ac.starlink.table.TableBuilder;
import uk.ac.starlink.util.ByteArrayDataSource;
import uk.ac.starlink.votable.VOTableBuilder;

class TableWritersTest {

    private static StarTable sample() {
        RowListStarTable table = new RowListStarTable(new ColumnInfo[] {
            new ColumnInfo("name", String.class, "source name"),
            new ColumnInfo("ra", Double.class, "right ascension"),
        });
        table.setName("sources");
        table.addRow(new Object[] {"2CXO J000001.0+000001", 0.25});
        table.addRow(new Object[] {"2CXO J000002.0-000002", 359.5});
        return table;
    }

    private static void assertSample(StarTable table) throws Exception {
        assertEquals(2, table.getColumnCount());
        assertEquals("name", table.getColumnInfo(0).getName());
        int row = 0;
        var rows = table.getRowSequence();
        Object[][] expected = {{"2CXO J000001.0+000001", 0.25}, {"2CXO J000002.0-000002", 359.5}};
        while (rows.next()) {
            assertEquals(expected[row][0], rows.getCell(0));
            assertEquals(((Number) expected[row][1]).doubleValue(), ((Number) rows.getCell(1)).doubleValue(), 1e-9);
            row++;
        }
        assertEquals(2, row);
    }

    @Test
    void tsvWrittenIsReadBackByTsvBuilder() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StarTableOutput output = new StarTableOutput();
        output.setHandlers(new StarTableWriter[] {new TsvTableWriter(new Properties())});
        output.writeStarTable(sample(), out, output.getHandler("tsv"));
        assertEquals('#', out.toString().charAt(0));

        TableBuilder[] builders = {new VOTableBuilder(), new TsvTableBuilder()};
        StarTableFactory factory = new StarTableFactory();
        factory.setDefaultBuilders(builders);
        factory.setKnownBuilders(builders);
        assertSample(factory.makeStarTable(new ByteArrayDataSource("out.tsv", out.toByteArray())));
    }

    @Test
    void votableWrittenIsReadBackBySTIL() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new VotTableWriter().writeStarTable(sample(), out);
        StarTable table = new StarTableFactory().makeStarTable(
                new ByteArrayDataSource("out.vot", out.toByteArray()), new VOTableBuilder().getFormatName());
        assertSample(table);
    }
}

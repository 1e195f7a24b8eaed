/*
 * Writes small tables through the package's TSV and VOTable writers and reads them back with STIL
 * builders. It then checks how rows from a CatQueryRequest are formatted and how a failing request
 * ends a VOTable. sample() and assertSample work as a pair: one builds the two-row table, and the
 * other checks any table read back against the same values. The request helper acts as a catalog
 * query that returns one page and then stops or throws.
 */
package edu.harvard.cda.cscout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscattributes.CSCColumnInfo;
import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscquery.CatQueryRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.table.RowListStarTable;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StarTableFactory;
import uk.ac.starlink.table.StarTableOutput;
import uk.ac.starlink.table.StarTableWriter;
import uk.ac.starlink.table.TableBuilder;
import uk.ac.starlink.table.Tables;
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
            // Numbers are compared with a 1e-9 tolerance, since a text format can bring back 0.25
            // and 359.5 as another numeric type or through a decimal rendering.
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
        // With only these two builders known and no format named, the factory must pick the TSV
        // builder itself from the data source.
        factory.setDefaultBuilders(builders);
        factory.setKnownBuilders(builders);
        assertSample(factory.makeStarTable(new ByteArrayDataSource("out.tsv", out.toByteArray())));
    }

    @Test
    void singleColumnTsvIsReadWithItsRows() throws Exception {
        // false does not ask for random access, so Tables.randomTable wraps the result to give the
        // row count and indexed cells used below.
        StarTable table = Tables.randomTable(new TsvTableBuilder().makeStarTable(
                new ByteArrayDataSource("flux.tsv", "flux\n1.5\n2.25\n".getBytes()), false, null));
        assertEquals("flux", table.getColumnInfo(0).getName());
        // The first line, flux, names the column, which leaves 1.5 and 2.25 as two rows of a
        // single-column table.
        assertEquals(2, table.getRowCount());
        assertEquals(2.25, ((Number) table.getCell(1, 0)).doubleValue());
    }

    @Test
    void votableWrittenIsReadBackBySTIL() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new VotTableWriter().writeStarTable(sample(), out);
        StarTable table = new StarTableFactory().makeStarTable(
                new ByteArrayDataSource("out.vot", out.toByteArray()), new VOTableBuilder().getFormatName());
        assertSample(table);
    }

    /** One page of rows, then the end of the rows or the given failure. */
    private static CatQueryRequest request(edu.harvard.cda.cscattributes.ColumnInfo[] columns, CSCException end,
                                          Object[]... rows) {
        // sent flips on the first getRows call, which returns all given rows as one page; later
        // calls throw end if it is set, and otherwise return null.
        return new CatQueryRequest() {
            private boolean sent;

            public edu.harvard.cda.cscattributes.ColumnInfo[] getColumnInfo() {
                return columns;
            }

            public List<Object[]> getRows() throws CSCException {
                if (!sent) {
                    sent = true;
                    return List.of(rows);
                }
                if (end != null) {
                    throw end;
                }
                return null;
            }
        };
    }

    @Test
    void tsvCellsFollowDisplayProperties() throws Exception {
        edu.harvard.cda.cscattributes.ColumnInfo[] columns = {
            new CSCColumnInfo("ra", "src", "double precision", "deg", "RA", "pos.eq.ra;meta.main", "F6", 11, null, null),
            new CSCColumnInfo("dec", "src", "double precision", "deg", "Dec", "pos.eq.dec;meta.main", "F6", 11, null, null),
            new CSCColumnInfo("flux", "src", "double precision", "erg", "flux", "phot.flux", "E3", 10, null, null),
            new CSCColumnInfo("n", "src", "int", null, "count", null, null, 5, null, null)};
        // the keys CSCPreferences.getDisplayProperties fills
        Properties display = new Properties();
        display.setProperty("nullAppearance", "NULL");
        display.setProperty("coordFormat", "sexagesimal");
        display.setProperty("floatFormat", "default");
        // One row of values and one row of nulls, to check both the number formats and the
        // nullAppearance text.
        Object[][] rows = {{187.5, -30.25, 1.5, 7}, {null, null, null, null}};

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new TsvTableWriter(display).writeStarTable(
                new CatQueryRequestStarTable(request(columns, null, rows), display), out);
        String[] lines = out.toString().split("\n");
        // In sexagesimal mode the ra column is described as a 12-character string, (A12), rather
        // than by its double type.
        assertEquals("#Column\tra\t(A12)\tRA\t(src.ra)\t[\"\"]\t[pos.eq.ra;meta.main]", lines[0]);
        // Index 5 is the first data row, after the four #Column lines and one more header line.
        // 187.5 degrees is 12.5 hours, so 12 30 00.00; -30.25 is -30 15 00.00; 1.5 under E3 is
        // 1.500e+00 in 10 characters; 7 is right-aligned in 5.
        assertEquals(" 12 30 00.00\t-30 15 00.00\t 1.500e+00\t    7", lines[5]);
        // Each null prints as NULL right-aligned in its column's width: 12, 11, 10 and 5.
        assertEquals("        NULL\t       NULL\t      NULL\t NULL", lines[6]);

        display.setProperty("coordFormat", "decimal");
        out.reset();
        // A fresh request is needed because the first one has already handed out its single page.
        new TsvTableWriter(display).writeStarTable(
                new CatQueryRequestStarTable(request(columns, null, rows), display), out);
        // Decimal mode follows F6 in 11 characters: 187.5 becomes 187.500000 after one leading
        // space.
        assertEquals(" 187.500000\t -30.250000\t 1.500e+00\t    7", out.toString().split("\n")[5]);
    }

    @Test
    void votableRowLimitEndsWithQueryStatusInfo() throws Exception {
        edu.harvard.cda.cscattributes.ColumnInfo[] columns = {
            new CSCColumnInfo("name", null, "varchar", null, "source name", "meta.id", null, null, null, null)};
        // A row-limit failure with SQLState S1000 and vendor code 11001, thrown after the two rows
        // a and b.
        CSCException limit = new CSCException(new SQLException("Row limit > 2 reached", "S1000", 11001));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StarTable table = new CatQueryRequestStarTable(request(columns, limit, new Object[] {"a"}, new Object[] {"b"}),
                                                       new Properties());
        assertThrows(IOException.class, () -> new VotTableWriter().writeStarTable(table, out));
        String xml = out.toString();
        // The writer still throws, but only after closing the document with an ERROR QUERY_STATUS
        // INFO whose text is XML-escaped, with > written as &gt;.
        assertTrue(xml.endsWith("<INFO name=\"QUERY_STATUS\" value=\"ERROR\">Row limit &gt; 2 reached</INFO>\n"
                                + "</RESOURCE>\n</VOTABLE>\n"), xml);
        StarTable back = new StarTableFactory().makeStarTable(
                new ByteArrayDataSource("out.vot", out.toByteArray()), new VOTableBuilder().getFormatName());
        // Because the document is complete, STIL reads it back with both rows.
        assertEquals(2, Tables.randomTable(back).getRowCount());

        CSCException other = new CSCException(new SQLException("Deadlock", "40001", 1205));
        out.reset();
        StarTable failing = new CatQueryRequestStarTable(request(columns, other, new Object[] {"a"}), new Properties());
        assertThrows(IOException.class, () -> new VotTableWriter().writeStarTable(failing, out));
        // Any other failure, here a deadlock, ends the output without a QUERY_STATUS INFO.
        assertFalse(out.toString().contains("QUERY_STATUS"));
    }
}

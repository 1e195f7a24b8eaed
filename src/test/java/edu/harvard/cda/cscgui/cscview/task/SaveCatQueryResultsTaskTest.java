/*
 * Runs SaveCatQueryResultsTask on a ProgramFixture to save a property search in two formats,
 * reading each file back with the matching table builder and checking the saved names. Then it
 * calls writeReply directly with a query naming a missing column, to see the server's 400 and its
 * message. The fixture is started once in start and stopped in stop; each format goes to its own
 * file under the test's TempDir.
 */
package edu.harvard.cda.cscgui.cscview.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.ProgramFixture;
import edu.harvard.cda.cscout.TsvTableBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.hc.client5.http.HttpResponseException;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import uk.ac.starlink.table.RowSequence;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StarTableFactory;
import uk.ac.starlink.table.TableBuilder;
import uk.ac.starlink.util.FileDataSource;
import uk.ac.starlink.votable.VOTableBuilder;

/**
 * A search with "Save results to file": the server's reply saved in the chosen format, or the
 * database's refusal reported.
 */
class SaveCatQueryResultsTaskTest {

    static ProgramFixture program;

    @BeforeAll
    static void start() throws Exception {
        program = new ProgramFixture();
    }

    @AfterAll
    static void stop() throws Exception {
        program.stop();
    }

    @Test
    void searchSavedToFileHasItsRowsAndARefusalCarriesTheDatabasesMessage(@TempDir Path dir) throws Exception {
        // The property search on the current release, 2.2, in each format the save dialog offers.
        String query = "SELECT DISTINCT top 1000 m.name, m.significance FROM master_source m"
            + " WHERE (m.flux_aper_b > 1.0E-13 AND m.significance > 50.0) ORDER BY m.name";
        // builders and formats are parallel: index 0 is tab-separated, index 1 VOTable; the label
        // goes to the task and the builder reads the file back.
        TableBuilder[] builders = {new TsvTableBuilder(), new VOTableBuilder()};
        StarTableFactory factory = new StarTableFactory();
        // Restricts the factory to these two builders.
        factory.setKnownBuilders(builders);
        String[] formats = {"Tab Separated Values", "VOTable TABLEDATA"};
        for (int format = 0; format < 2; format++) {
            File file = dir.resolve("cscresults" + format).toFile();
            SaveCatQueryResultsTask task = new SaveCatQueryResultsTask(query, new ColumnInfo[0], file, formats[format], program.comps, null);
            task.execute();
            task.get(30, TimeUnit.SECONDS);

            // Naming the builder's format makes the file be read in the format it was saved in.
            StarTable saved = factory.makeStarTable(new FileDataSource(file), builders[format].getFormatName());
            List<Object> names = new ArrayList<Object>();
            RowSequence rows = saved.getRowSequence();
            while (rows.next()) {
                names.add(rows.getCell(0));
            }
            // The four names in m.name order, identical in both formats.
            assertEquals(List.of("2CXO J053430.0+220205", "2CXO J122834.3+020441", "2CXO J174540.1-290029", "2CXO J232324.0+584852"), names);
        }

        // A refused query: the reply the file would get is refused, with the database's message.
        SaveCatQueryResultsTask refused = new SaveCatQueryResultsTask("SELECT m.nosuch FROM master_source m", new ColumnInfo[0],
            dir.resolve("refused").toFile(), formats[0], program.comps, null);
        HttpResponseException ex = assertThrows(HttpResponseException.class, () -> {
            try (CloseableHttpClient client = HttpClients.createDefault()) {
                // writeReply sends the request and writes the reply body; a refusal is thrown
                // before anything is saved, and its message carries the database's text naming the
                // column.
                refused.writeReply(client, new ByteArrayOutputStream());
            }
        });
        assertEquals(400, ex.getStatusCode());
        assertTrue(ex.getMessage().contains("nosuch"), ex.getMessage());
    }
}

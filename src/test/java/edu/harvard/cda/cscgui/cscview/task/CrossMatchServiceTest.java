/*
 * Sends a cross-match query and a limiting-sensitivity request to a CatalogServer started once for
 * the class, and reads the VOTable replies row by row. upload builds the same three-row user table
 * for both requests. post sends any entity through VOTableResponseHandler and returns the table
 * metadata, then each row. The cross-match entity comes from
 * LoadCSCResultsTask.createRequestEntity; the limiting-sensitivity one is assembled here field by
 * field, with UploadResourceContentBody carrying the table.
 */
package edu.harvard.cda.cscgui.cscview.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCRelease;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;

import java.util.ArrayList;
import java.util.List;

import org.apache.hc.client5.http.HttpResponseException;
import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.entity.mime.MultipartEntityBuilder;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.core5.http.HttpEntity;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.CatalogServer;
import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.table.RowListStarTable;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.votable.TableHandler;

/**
 * A cross-match and a limiting sensitivity request, built as the program builds them, against
 * the stand-in server.
 */
class CrossMatchServiceTest {

    static CatalogServer server;
    static String site;
    /**
     * Release 2.1; its package request version is the version field sent with both requests.
     */
    static final CSCCatalog CATALOG = new CSCCatalog(
        new CSCRelease("CSC 2.1", "2.1", "release 2.1", null, "2.1", "cscrel2_1", false));

    @BeforeAll
    static void startServer() throws Exception {
        server = new CatalogServer(0);
        site = "http://localhost:" + server.getPort() + "/";
    }

    @AfterAll
    static void stopServer() throws Exception {
        server.stop();
    }

    /** Rows a and c lie 0.36 and 1.08 arcsec north of two master sources; b is far from all. */
    static CrossMatchClientUploadResource upload(String sigma) {
        RowListStarTable table = new RowListStarTable(new ColumnInfo[] {
            new ColumnInfo("id", String.class, null),
            new ColumnInfo("ra", Double.class, null),
            new ColumnInfo("dec", Double.class, null),
        });
        table.addRow(new Object[] {"a", 83.63348, 22.0143});
        table.addRow(new Object[] {"b", 10.0, 10.0});
        table.addRow(new Object[] {"c", 266.41723, -29.00781});
        // "5" is the search radius and sigma the positional error, both in arcsec; a null sigma
        // leaves SIGMA out of the request. With a 5 arcsec radius, row b finds no match.
        return new CrossMatchClientUploadResource("user_table", "ra", "dec", "id", "5", sigma, null, "arcsec", "arcsec", table);
    }

    /** Posts the request as the tasks do; returns the reply's rows, after its metadata in the first. */
    static List<Object[]> post(String path, HttpEntity entity) throws Exception {
        HttpPost post = new HttpPost(site + path);
        post.setEntity(entity);
        List<Object[]> rows = new ArrayList<Object[]>();
        TableHandler handler = new TableHandler() {
            public void startTable(StarTable metadata) {
                // The metadata goes first, wrapped in a one-element array, so callers can
                // remove(0) it before reading the rows.
                rows.add(new Object[] {metadata});
            }
            public void rowData(Object[] row) {
                // Copied so that no stored row shares the array handed to rowData.
                rows.add(row.clone());
            }
            public void endTable() {
            }
        };
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            // An error status is thrown as HttpResponseException, which the 400 check below relies
            // on.
            client.execute(post, new VOTableResponseHandler(handler, new ArrayList<String>()));
        }
        return rows;
    }

    @Test
    void crossMatchReturnsTheMatchedRowsAndCounts() throws Exception {
        // The query the Query form writes for a cross-match, with the join over cross_match.name.
        List<Object[]> rows = post("/csccli/getProperties", LoadCSCResultsTask.createRequestEntity(CATALOG,
            "SELECT top 500 c.usrid,c.separation,c.probability,m.name FROM cross_match c , master_source m"
            + " WHERE c.name = m.name ORDER BY c.usrid ASC, c.separation ASC", "votable", upload("1")));

        StarTable metadata = (StarTable) rows.remove(0)[0];
        // 3 uploaded rows, of which 2 distinct ones (a and c) matched a master source.
        assertEquals(3, metadata.getParameterByName("userTableRowCount").getValue());
        assertEquals(2, metadata.getParameterByName("distinctUserTableMatches").getValue());
        // Result columns are named with their table, as in cross_match.usrid.
        assertEquals("cross_match.usrid", metadata.getColumnInfo(0).getName());
        assertEquals(List.of("a", "c"), rows.stream().map(row -> row[0]).toList());
        // Rows come ordered by usrid, so a's match precedes c's.
        assertEquals(List.of("2CXO J053432.0+220051", "2CXO J174540.1-290029"), rows.stream().map(row -> row[3]).toList());
        assertEquals(0.36, (Double) rows.get(0)[1], 1e-6);
        assertEquals(1.08, (Double) rows.get(1)[1], 1e-6);
        // sigma^2 = 1 + (2.19 / 2.4477)^2 arcsec^2
        assertEquals(Math.exp(-0.36 * 0.36 / (2 * (1 + Math.pow(2.19 / 2.4477, 2)))), (Double) rows.get(0)[2], 1e-4);

        // The upload's tables are gone with its request.
        HttpResponseException ex = assertThrows(HttpResponseException.class, () -> post("/csccli/getProperties",
            LoadCSCResultsTask.createRequestEntity(CATALOG, "SELECT c.usrid FROM cross_match c", "votable", null)));
        assertEquals(400, ex.getStatusCode());
    }

    @Test
    void limitingSensitivityHasOneRowPerUploadedRow() throws Exception {
        // The request LoadLSTask.createRequestEntity builds (the task itself needs the whole GUI).
        CrossMatchClientUploadResource upload = upload(null);
        // RA, DEC and ID name the upload's columns and SR with SR_UNITS its radius; the table
        // itself goes in the "file" part.
        HttpEntity entity = MultipartEntityBuilder.create()
            .addTextBody("RA", upload.getRa()).addTextBody("DEC", upload.getDec())
            .addTextBody("SR", upload.getRadius()).addTextBody("SR_UNITS", upload.getRadiusUnits())
            .addTextBody("RESPONSEFORMAT", "votable").addTextBody("version", CATALOG.getPackageRequestVersion())
            .addTextBody("ID", upload.getId())
            .addPart("file", new UploadResourceContentBody(upload)).build();
        List<Object[]> rows = post("/csclimsen/limsen", entity);

        StarTable metadata = (StarTable) rows.remove(0)[0];
        assertEquals(3, metadata.getParameterByName("userTableRowCount").getValue());
        // The fifth column, index 4, is flux_sens_b.
        assertEquals("flux_sens_b", metadata.getColumnInfo(4).getName());
        // One row per uploaded row, kept in upload order, including b, which has no nearby source.
        assertEquals(List.of("a", "b", "c"), rows.stream().map(row -> row[0]).toList());
        // 3 F / S of the nearest source, 2CXO J053432.0+220051: F = 5.3550e-15, S = 56.76
        assertEquals(3 * 5.3550e-15 / 56.76, (Double) rows.get(0)[4], 1e-20);
        // Row b lies far from every source, so its sensitivity is null.
        assertNull(rows.get(1)[4]);
    }
}

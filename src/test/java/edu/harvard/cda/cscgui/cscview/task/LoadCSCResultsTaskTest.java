/*
 * Builds a cross-match request with LoadCSCResultsTask.createRequestEntity, writes the entity out,
 * and parses the multipart body by hand to check each form field and the uploaded table. The body
 * is split on the boundary taken from the Content-Type, and each part's headers are cut from its
 * content at the first blank line. The part whose form name reads "name" is kept as the table;
 * every other part goes into a field map. The table is then read back as a VOTable to confirm its
 * columns and its single row.
 */
package edu.harvard.cda.cscgui.cscview.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCRelease;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.hc.core5.http.HttpEntity;
import org.junit.jupiter.api.Test;

import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.table.RowListStarTable;
import uk.ac.starlink.table.RowSequence;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StarTableFactory;
import uk.ac.starlink.util.ByteArrayDataSource;

class LoadCSCResultsTaskTest {

    @Test
    void crossMatchQueryIsMultipartWithUploadFieldsAndTable() throws Exception {
        RowListStarTable table = new RowListStarTable(new ColumnInfo[] {
            new ColumnInfo("name", String.class, null),
            new ColumnInfo("ra", Double.class, null),
            new ColumnInfo("dec", Double.class, null),
        });
        table.addRow(new Object[] {"src1", 10.5, -20.25});
        // No sigma: the SIGMA field must then be left out.
        CrossMatchClientUploadResource upload = new CrossMatchClientUploadResource(
            "New Table", "ra", "dec", "name", "5", null, "icrs", "arcsec", "arcsec", table);
        CSCCatalog catalog = new CSCCatalog(
            new CSCRelease("CSC 2.1", "2.1", "release 2.1", null, "2.1", "cscrel2_1", false));

        HttpEntity entity = LoadCSCResultsTask.createRequestEntity(
            catalog, "SELECT m.name FROM csc2.master_source m", "votable", upload);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        entity.writeTo(body);

        String contentType = entity.getContentType();
        assertTrue(contentType.startsWith("multipart/form-data"), contentType);
        // The boundary is everything after "boundary=", 9 characters long, so this relies on it
        // being the last Content-Type parameter.
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9);
        Map<String, String> fields = new HashMap<>();
        String tablePartHeaders = null;
        String tableXml = null;
        // Splitting on "--" + boundary leaves an empty first piece and a closing "--" piece;
        // neither holds a blank line, so both are skipped.
        for (String part : body.toString(StandardCharsets.UTF_8).split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            // Skipping 4 passes the blank line; dropping the last 2 removes the CRLF before the
            // next delimiter.
            String content = part.substring(split + 4, part.length() - 2);
            // (?s) lets the match span header lines, and the group captures the quoted value after
            // "; name=".
            String name = headers.replaceAll("(?s).*?; name=\"([^\"]*)\".*", "$1");
            // The map keeps the last part for any repeated form name.
            if (name.equals("name")) {
                tablePartHeaders = headers;
                tableXml = content;
            } else {
                fields.put(name, content);
            }
        }

        assertEquals("SELECT m.name FROM csc2.master_source m", fields.get("query"));
        assertEquals("votable", fields.get("outputFormat"));
        // coordFormat, tableOfOrigin and version are sent with every query; version rel2.1 comes
        // from the release.
        assertEquals("decimal", fields.get("coordFormat"));
        assertEquals("true", fields.get("tableOfOrigin"));
        assertEquals("rel2.1", fields.get("version"));
        // The upload is sent as user_table, not under its own name "New Table", and points at the
        // file part table1.
        assertEquals("user_table,param:table1", fields.get("UPLOAD"));
        assertEquals("ra", fields.get("RA"));
        assertEquals("dec", fields.get("DEC"));
        assertEquals("5", fields.get("SR"));
        assertEquals("arcsec", fields.get("SR_UNITS"));
        assertEquals("arcsec", fields.get("SIGMA_UNITS"));
        assertEquals("name", fields.get("ID"));
        assertEquals("icrs", fields.get("COORDSYS"));
        // SIGMA is left out because sigma is null, but SIGMA_UNITS is still sent.
        assertFalse(fields.containsKey("SIGMA"));

        assertTrue(tablePartHeaders.contains("filename=\"table1\""), tablePartHeaders);
        assertTrue(tablePartHeaders.contains("Content-Type: text/xml"), tablePartHeaders);
        // Reading the part back as a VOTable proves the upload carries all three columns and the
        // one row with its values.
        StarTable uploaded = new StarTableFactory().makeStarTable(
            new ByteArrayDataSource("table1", tableXml.getBytes(StandardCharsets.UTF_8)), "votable");
        assertEquals(3, uploaded.getColumnCount());
        assertEquals("ra", uploaded.getColumnInfo(1).getName());
        RowSequence rows = uploaded.getRowSequence();
        assertTrue(rows.next());
        assertEquals("src1", rows.getCell(0));
        assertEquals(10.5, ((Number) rows.getCell(1)).doubleValue(), 1e-12);
        assertEquals(-20.25, ((Number) rows.getCell(2)).doubleValue(), 1e-12);
        assertFalse(rows.next());
    }
}

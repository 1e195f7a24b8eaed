/*
 * Runs the catalog service's HTTP and database jobs through the program's own client-side classes,
 * against a CatalogServer started once for the whole class. startServer also loads that server's
 * sr.properties, and the name resolver and SQL connection tests take their endpoints from it. The
 * query helper posts a form the way the GUI does and collects column names and rows through a
 * VOTable TableHandler. Other tests read the release list, resolve object names, follow the
 * maintenance mode through the platform MBean server, and open a JDBC connection. The mode test
 * changes shared MBean state and restores it in a finally block, so later tests still see the
 * server as up.
 */
package edu.harvard.cda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cdautils.CDAMaintenance;
import edu.harvard.cda.cdautils.SQLConnection;
import edu.harvard.cda.client.NameResolver;
import edu.harvard.cda.coords.Coordinate;
import edu.harvard.cda.cscattributes.CSCRelease;
import edu.harvard.cda.cscgui.cscview.task.VOTableResponseHandler;
import edu.harvard.cda.cscgui.cscview.utils.CSCReleaseListResponseHandler;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.management.Attribute;
import javax.management.MBeanServerFactory;

import org.apache.hc.client5.http.HttpResponseException;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.entity.UrlEncodedFormEntity;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.core5.http.message.BasicNameValuePair;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.CatalogServer;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.votable.TableHandler;

/**
 * The catalog server's jobs as the program's own code uses them, against the stand-in server
 * started on a free port.
 */
class CatalogServiceTest {

    /**
     * Shared by every test; it is created in startServer before any test runs and stopped after
     * all of them.
     */
    static CatalogServer server;
    static String site;
    /**
     * Filled once in startServer from the server's own sr.properties; nameResolverServletURL and
     * the database settings are read from it later.
     */
    static Properties srProperties = new Properties();

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the server choose a free port, and getPort reports the one it chose, so site
        // is built only after construction.
        server = new CatalogServer(0);
        // serverURLBase ends in '/', as CSCview sets it.
        site = "http://localhost:" + server.getPort() + "/";
        try (InputStream in = new URI(site + "sr.properties").toURL().openStream()) {
            srProperties.load(in);
        }
    }

    @AfterAll
    static void stopServer() throws Exception {
        server.stop();
    }

    /** Posts a query as LoadCSCResultsTask does and returns the names and the rows read back. */
    static List<Object[]> query(String query, String version, List<String> columnNames) throws Exception {
        // Because site already ends in '/', adding a path that starts with '/' yields a double
        // slash in the request URL.
        HttpPost post = new HttpPost(site + "/csccli/getProperties");
        post.setEntity(new UrlEncodedFormEntity(List.of(
            new BasicNameValuePair("query", query), new BasicNameValuePair("outputFormat", "votable"),
            new BasicNameValuePair("coordFormat", "decimal"), new BasicNameValuePair("tableOfOrigin", "true"),
            new BasicNameValuePair("version", version))));
        // Filled by the handler below as the response is parsed; it is returned once execute has
        // consumed the whole body.
        List<Object[]> rows = new ArrayList<Object[]>();
        // startTable runs once with the table metadata and appends every column name to the
        // caller's list; rowData then adds each row in order. endTable does nothing.
        TableHandler handler = new TableHandler() {
            public void startTable(StarTable metadata) {
                for (int index = 0; index < metadata.getColumnCount(); index++) {
                    columnNames.add(metadata.getColumnInfo(index).getName());
                }
            }
            public void rowData(Object[] row) {
                rows.add(row);
            }
            public void endTable() {
            }
        };
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            // VOTableResponseHandler parses the body into the handler. A non-success status comes
            // back as HttpResponseException, as the 400 test shows.
            client.execute(post, new VOTableResponseHandler(handler, new ArrayList<String>()));
        }
        return rows;
    }

    @Test
    void coneSearchReturnsTheSourcesWithinTheRadius() throws Exception {
        // The GUI's cone search of 4.5 arcmin around 83.63308 22.0145: box, then distance.
        List<String> columns = new ArrayList<String>();
        // The box is the centre plus or minus 0.075 deg (4.5 arcmin) in dec, which gives 21.9395
        // to 22.0895. In RA it is widened by 1/cos(dec): 0.075 / cos(22.0145 deg) is about
        // 0.080898, which gives 83.552181 to 83.713979.
        List<Object[]> rows = query("SELECT top 1000 m.name, m.ra, m.dec, dbo.separation(m.ra,m.dec,83.63308,22.0145) as separation"
            + " FROM master_source m WHERE (((( m.dec BETWEEN 21.9395 AND 22.0895 ) AND ( m.ra BETWEEN 83.552181 AND 83.713979 )) AND"
            + " dbo.cone_distance(m.ra,m.dec,83.63308,22.0145)<=4.5)) ORDER BY separation ASC", "rel2.1", columns);

        // With tableOfOrigin=true the selected columns come back prefixed with their table, while
        // the computed alias separation stays bare.
        assertEquals(List.of("master_source.name", "master_source.ra", "master_source.dec", "separation"), columns);
        assertEquals(List.of("2CXO J053432.0+220051", "2CXO J053423.0+220042", "2CXO J053414.4+215916"),
                     rows.stream().map(row -> row[0]).toList());
        // separation in arcsec
        assertEquals(1.72, (Double) rows.get(0)[3], 0.01);
        // 260.8 arcsec is inside the 4.5 arcmin (270 arcsec) radius. Because the rows are sorted
        // by separation, this is the farthest of the three.
        assertEquals(260.8, (Double) rows.get(2)[3], 0.1);
    }

    @Test
    void propertySearchOnTheCurrentReleaseReturnsTheMatchingSources() throws Exception {
        List<Object[]> rows = query("SELECT DISTINCT top 1000 m.name, m.significance FROM master_source m"
            + " WHERE (m.flux_aper_b > 1.0E-13 AND m.significance > 50.0) ORDER BY m.name", "current", new ArrayList<String>());

        // "current" is the most recent release, 2.2, which has sources 2.1 lacks.
        assertEquals(List.of("2CXO J053430.0+220205", "2CXO J122834.3+020441", "2CXO J174540.1-290029", "2CXO J232324.0+584852"),
                     rows.stream().map(row -> row[0]).toList());
    }

    @Test
    void countQueryGivesAnIntegerTotalCount() throws Exception {
        // The form's count mode; the results table formats total_count as Integer (TotalCountColumnInfo).
        List<String> columns = new ArrayList<String>();
        // The count runs against rel2.2, the release that CdaUtilsTest counts as holding 40 master
        // sources.
        List<Object[]> rows = query("SELECT count(1) as total_count from (select DISTINCT m.name,m.ra FROM master_source m ) RESULTS",
            "rel2.2", columns);

        assertEquals(List.of("total_count"), columns);
        // The value must be an Integer, not a Long or a Double, because assertEquals compares the
        // boxed objects.
        assertEquals(Integer.valueOf(40), rows.get(0)[0]);
    }

    @Test
    void queryTheDatabaseRefusesGives400WithItsMessage() {
        // An unknown column is refused by the database. The server answers 400, and
        // HttpResponseException's message carries the database's text naming the column.
        HttpResponseException ex = assertThrows(HttpResponseException.class,
            () -> query("SELECT m.nosuch FROM master_source m", "rel2.2", new ArrayList<String>()));
        assertEquals(400, ex.getStatusCode());
        assertTrue(ex.getMessage().contains("nosuch"), ex.getMessage());
    }

    @Test
    void releaseListIsReadAsTheProgramReadsIt() throws Exception {
        List<CSCRelease> releases;
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            // CSCReleaseListResponseHandler turns the reply body into CSCRelease objects in the
            // order the server lists them.
            releases = client.execute(new HttpGet(site + "/csccli/releases"), new CSCReleaseListResponseHandler());
        }
        assertEquals(List.of("2.1", "2.2"), releases.stream().map(CSCRelease::getName).toList());
        assertEquals(List.of("cscrel2_1", "cscrel2_2"), releases.stream().map(CSCRelease::getDatabaseName).toList());
        // Both releases here are published, so the most recent is 2.2, the same release the
        // "current" version in the property search resolves to.
        assertEquals("2.2", CSCRelease.getMostRecentRelease(releases).getName());
    }

    @Test
    void nameResolverResolvesKnownNamesOnly() throws Exception {
        // The resolver is pointed at the servlet URL taken from the server's sr.properties.
        NameResolver resolver = new NameResolver(srProperties.getProperty("nameResolverServletURL"));

        Coordinate crab = resolver.resolve("crab nebula", new String[] {"ned", "simbad"});
        assertEquals(83.63321, crab.getLon(), 1e-5);
        assertEquals(22.01446, crab.getLat(), 1e-5);

        // An unknown name gives null and clears the ambiguity flag. The flag reflects the latest
        // resolve call, so it is checked right after each call.
        assertNull(resolver.resolve("No Such Object", new String[] {"simbad", "ned"}));
        assertFalse(resolver.isIdentifierAmbiguous());

        // An ambiguous name also gives null, so only isIdentifierAmbiguous tells it apart from an
        // unknown name.
        assertNull(resolver.resolve("Orion", new String[] {"simbad"}));
        assertTrue(resolver.isIdentifierAmbiguous());
    }

    /**
     * Returns only the first line of the mode page, which is "up" or "maintenance" in these tests.
     */
    static String mode() throws Exception {
        // Read as CSCview reads it, from the application URL.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new URI(site + "cscview/mode.jsp").toURL().openStream()))) {
            return in.readLine();
        }
    }

    @Test
    void modeFollowsTheMaintenanceMBean() throws Exception {
        assertEquals("up", mode());
        Attribute maintenance = new Attribute("Mode", CDAMaintenance.MAINTENANCE);
        // findMBeanServer(null) lists every MBean server in this JVM; the test takes the first one
        // and expects the /cscview maintenance bean to be registered there.
        MBeanServerFactory.findMBeanServer(null).get(0).setAttribute(CDAMaintenance.getMBeanObjectName("/cscview"), maintenance);
        try {
            assertEquals("maintenance", mode());
        } finally {
            // Sets the mode back to RUNNING even if the assertion fails, so later mode reads still
            // give "up".
            MBeanServerFactory.findMBeanServer(null).get(0).setAttribute(CDAMaintenance.getMBeanObjectName("/cscview"),
                                                                          new Attribute("Mode", CDAMaintenance.RUNNING));
        }
        assertEquals("up", mode());
    }

    @Test
    void sqlConnectionReachesTheCatalogDatabase() throws Exception {
        // SQLConnection.create takes the database location from the server's sr.properties and the
        // credentials from CatalogServer.
        try (Connection connection = SQLConnection.create(CatalogServer.DB_USER, CatalogServer.DB_PASSWORD, srProperties);
             Statement statement = connection.createStatement()) {
            // Switches to the release 2.1 database, which holds 30 master sources against 40 in
            // cscrel2_2.
            statement.execute("use cscrel2_1");
            ResultSet count = statement.executeQuery("SELECT count(*) FROM master_source");
            count.next();
            assertEquals(30, count.getInt(1));
        }
    }
}

/*
 * Checks that each release's master-source query, run on that release's database on the test
 * catalog server, returns every source in the release's sample CSV in name order, with matching
 * ra, dec and error radius. The server starts once on a free port. Its sr.properties is fetched
 * over HTTP into srProperties, which SQLConnection.create then uses for each connection. Expected
 * values are read from the CSV into a TreeMap keyed by name, so the map's key order is the order
 * the query must produce.
 */
package edu.harvard.cda.csccli.ejb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import edu.harvard.cda.cdautils.SQLConnection;

import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.CatalogServer;

/** The master sources beans' queries, each on its release's database in the stand-in catalog server. */
class MasterSourcesBeanTest {

    static CatalogServer server;
    static Properties srProperties = new Properties();

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the server choose a free port; getPort then gives the bound port used in the
        // properties URL.
        server = new CatalogServer(0);
        try (InputStream in = new URI("http://localhost:" + server.getPort() + "/sr.properties").toURL().openStream()) {
            srProperties.load(in);
        }
    }

    @AfterAll
    static void stopServer() throws Exception {
        server.stop();
    }

    @Test
    void eachReleasesQueryGivesItsMasterSourcesInNameOrder() throws Exception {
        for (MasterSourcesBean bean : List.of(new Release21MasterSourcesBean("stage"), new Release22MasterSourcesBean("stage"))) {
            // name -> ra, dec, err_ellipse_r0 of the release's sample data
            Map<String, double[]> expected = new TreeMap<String, double[]>();
            // The bean's name picks both the sample file under stubs/data and, below, the database
            // to switch to; the path is relative to the working directory.
            List<String> lines = Files.readAllLines(Path.of("stubs", "data", bean.getName(), "master_source.csv"));
            // Skips the header row. The columns used are 0 for name, 1 and 2 for ra and dec in
            // degrees, and 5 for the error radius.
            for (String line : lines.subList(1, lines.size())) {
                String[] field = line.split(",");
                // Degrees are converted to radians because the query's values are compared in
                // radians; for example, 180 becomes π.
                expected.put(field[0], new double[] {Math.toRadians(Double.parseDouble(field[1])),
                                                     Math.toRadians(Double.parseDouble(field[2])), Double.parseDouble(field[5])});
            }
            List<String> names = new ArrayList<String>();
            try (Connection connection = SQLConnection.create(CatalogServer.DB_USER, CatalogServer.DB_PASSWORD, srProperties);
                 Statement statement = connection.createStatement()) {
                // Switching database first lets the query's table names resolve in this release's
                // database.
                statement.execute("use " + bean.getName());
                ResultSet rows = statement.executeQuery(bean.getQuery());
                while (rows.next()) {
                    names.add(rows.getString(3));
                    // Column 3 is the name. A name missing from the CSV gives null here, and the
                    // next line then fails with a NullPointerException.
                    double[] source = expected.get(rows.getString(3));
                    assertEquals(source[0], rows.getDouble(1), 1e-12);
                    assertEquals(source[1], rows.getDouble(2), 1e-12);
                    assertEquals(source[2], rows.getDouble(4), 1e-9);
                }
            }
            // TreeMap keys come out sorted, so this checks both the count and the name order. The
            // bean's name is the failure message.
            assertEquals(new ArrayList<String>(expected.keySet()), names, bean.getName());
        }
    }
}

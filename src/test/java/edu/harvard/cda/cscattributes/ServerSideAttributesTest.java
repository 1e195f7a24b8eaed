/*
 * Tests the cscattributes server-side pieces against a CatalogServer started once for the class.
 * The forwarded-header test swaps the ArchiveServerHome bound in JNDI for a recording proxy and
 * adds a log handler to CscReportFilter's logger. It then compares the address each browse request
 * passes to create with the substitutes the filter logs, restoring both in finally. The release
 * test picks the most recent, in-progress and published releases from a shuffled list. The L3 test
 * browses a package request through ArchiveServer and checks which files it lists.
 */
package edu.harvard.cda.cscattributes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import edu.harvard.cda.csccli.client.ArchiveServer;
import edu.harvard.cda.csccli.ejb.ArchiveServerHome;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.naming.InitialContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.CatalogServer;

/**
 * cscattributes' server-side calls: the report filter in the stand-in server's filter chain,
 * the choice of releases, and an L3 catalog package request browsed through ArchiveServer.
 */
class ServerSideAttributesTest {

    /**
     * The global JNDI name the archive endpoint looks up. The test rebinds it to a proxy and then
     * binds the real home back.
     */
    static final String HOME_NAME = "java:global/csccli/csccli.jar/ArchiveServer!" + ArchiveServerHome.class.getName();

    static CatalogServer server;

    @BeforeAll
    static void startServer() throws Exception {
        server = new CatalogServer(0);
    }

    @AfterAll
    static void stopServer() throws Exception {
        server.stop();
    }

    /**
     * Headers are passed as name/value pairs, so the count must be even. The test demands a 200
     * reply and reads the body to the end so the request finishes before assertions run.
     */
    static void browse(String... headers) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URI("http://localhost:" + server.getPort()
            + "/csccli/browse?packageset=none/pos3&version=rel2.2").toURL().openConnection();
        for (int index = 0; index < headers.length; index += 2) {
            connection.setRequestProperty(headers[index], headers[index + 1]);
        }
        assertEquals(200, connection.getResponseCode());
        connection.getInputStream().readAllBytes();
    }

    @Test
    void forwardedHeadersReplaceTheRemoteAddressAndHost() throws Exception {
        // The archive endpoint hands the remote address on to the archive server's home as its host.
        InitialContext naming = new InitialContext();
        // The real home is kept so the proxy can delegate to it and so it can be bound back
        // afterwards.
        ArchiveServerHome home = (ArchiveServerHome) naming.lookup(HOME_NAME);
        List<String> addresses = new CopyOnWriteArrayList<String>();
        // The proxy records the first argument of each create call, which is the host handed on,
        // and passes every call on to the real home.
        naming.rebind(HOME_NAME, Proxy.newProxyInstance(ArchiveServerHome.class.getClassLoader(),
            new Class<?>[] {ArchiveServerHome.class}, (proxy, method, args) -> {
                if (method.getName().equals("create")) {
                    addresses.add((String) args[0]);
                }
                return method.invoke(home, args);
            }));
        // The filter logs each request's "source -> substitute" address, then host.
        List<String> substitutes = new CopyOnWriteArrayList<String>();
        // Only records whose pattern is "{0} -> {1}" are kept, and only their second parameter,
        // the substitute, is recorded.
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                if (record.getMessage().equals("{0} -> {1}")) {
                    substitutes.add((String) record.getParameters()[1]);
                }
            }
            public void flush() {
            }
            public void close() {
            }
        };
        Logger logger = Logger.getLogger(CscReportFilter.class.getCanonicalName());
        logger.addHandler(handler);
        try {
            // The first request carries forwarded headers and the second carries none, so the
            // second falls back to the connection's own loopback address and host.
            browse("X-Forwarded-For", "192.0.2.10", "X-Forwarded-Host", "client.proxy.test");
            browse();
        } finally {
            logger.removeHandler(handler);
            naming.rebind(HOME_NAME, home);
        }
        assertEquals(List.of("192.0.2.10", "127.0.0.1"), addresses);
        // Each request logs two substitutions, the address and then the host, so two requests give
        // four entries in that order.
        assertEquals(List.of("192.0.2.10", "client.proxy.test", "127.0.0.1", "127.0.0.1"), substitutes);
    }

    @Test
    void mostRecentIsTheLatestPublishedAndInProgressTheFirstInProgress() {
        // The dates rise with the release, and the final true marks 2.3 and 2.4 as in progress.
        CSCRelease rel21 = new CSCRelease("CSC 2.1", "2.1", "", new Date(1_700_000_000_000L), "2.1.0", "cscrel2_1", false);
        CSCRelease rel22 = new CSCRelease("CSC 2.2", "2.2", "", new Date(1_750_000_000_000L), "2.2.0", "cscrel2_2", false);
        CSCRelease rel23 = new CSCRelease("CSC 2.3", "2.3", "", new Date(1_800_000_000_000L), "2.3.0", "cscrel2_3", true);
        CSCRelease rel24 = new CSCRelease("CSC 2.4", "2.4", "", new Date(1_850_000_000_000L), "2.4.0", "cscrel2_4", true);
        // The list is shuffled so that the results cannot come from list order alone.
        List<CSCRelease> releases = List.of(rel22, rel23, rel21, rel24);

        // 2.4 has the latest date but is in progress and so is skipped; 2.2 is the latest
        // published release.
        assertSame(rel22, CSCRelease.getMostRecentRelease(releases));
        // 2.3 comes before 2.4 both in the list and by date, so this case does not tell those two
        // orderings apart.
        assertSame(rel23, CSCRelease.getInProgressRelease(releases));
        // The published releases keep their list order, 2.2 then 2.1, not date order.
        assertEquals(List.of(rel22, rel21), CSCRelease.getPublishedReleases(releases));
        assertNull(CSCRelease.getInProgressRelease(List.of(rel21, rel22)));
        // A list holding only in-progress releases has no most recent release, so the result is
        // null.
        assertNull(CSCRelease.getMostRecentRelease(List.of(rel23)));
    }

    @Test
    void l3CatalogPackageRequestBrowsesItsFilesInTheRequestsRelease() throws Exception {
        L3CatalogPackageRequest request = new L3CatalogPackageRequest();
        request.setVersion("rel2.2");
        // One source with two products, pha for all bands and lightcurve for band b.
        request.add("2CXO J053414.4+215916", "pha");
        request.add("2CXO J053414.4+215916", "lightcurve", "b");
        // archive is closed in finally, so it is released even if browse throws.
        ArchiveServer archive = new ArchiveServer(new Properties(), "test");
        List<ArchiveBrowseOutput> files;
        try {
            files = archive.browse(request);
        } finally {
            archive.close();
        }
        // The source appears in two observations, 01994 and 13139, and each yields a pha3 file and
        // a band-b lc3 file, in that order.
        assertEquals(List.of("acisf01994_000N002_r0002_pha3.fits", "acisf01994_000N002_r0002b_lc3.fits",
                             "acisf13139_000N002_r0002_pha3.fits", "acisf13139_000N002_r0002b_lc3.fits"),
                     files.stream().map(ArchiveBrowseOutput::getFilename).toList());
    }
}

/*
 * Calls the client package against a CatalogServer started once for the class, and against the
 * JNDI naming that server sets up. ServiceConnection reads text and images, and every failure,
 * whether an unreachable port, a missing file or a reply that is not an image, becomes
 * ServiceUnavailableException. EJBHomeFactory is reset first and then shown to cache a looked-up
 * home. DataType classifies file type names as primary or secondary.
 */
package edu.harvard.cda.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.csccli.ejb.ArchiveServerHome;

import jakarta.ejb.EJBHome;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.ServerSocket;

import javax.imageio.ImageIO;
import javax.naming.InitialContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.CatalogServer;

/** The client package's calls against the stand-in catalog server and its JNDI naming. */
class ClientCallsTest {

    static CatalogServer server;
    static String site;

    @BeforeAll
    static void startServer() throws Exception {
        server = new CatalogServer(0);
        site = "http://localhost:" + server.getPort() + "/";
    }

    @AfterAll
    static void stopServer() throws Exception {
        server.stop();
    }

    /**
     * A preview image in release 2.1. The tests add uncompress=true, or swap the file name, to get
     * the other replies.
     */
    static final String PREVIEW = "csccli/retrieveFile?filename=acisf01994_000N001_r0001b_regimg3.jpg&filetype=regimg_jpg&version=rel2.1";

    @Test
    void readTextAndReadImageGetTheServersFiles() throws Exception {
        String version;
        // The expected version comes from version.txt on the test classpath, and the server is
        // expected to serve the same text.
        try (InputStream in = ClientCallsTest.class.getResourceAsStream("/version.txt")) {
            version = new String(in.readAllBytes()).trim();
        }
        // readText's result ends in a newline after the single version line, so the trimmed
        // resource text gets one added back.
        assertEquals(version + "\n", new ServiceConnection(site + "cscview/version.txt").readText());

        ServiceConnection preview = new ServiceConnection(site + PREVIEW + "&uncompress=true");
        byte[] jpeg = preview.readImage();
        // readImage returns exactly as many bytes as the reply's Content-Length.
        assertEquals(preview.getContentLength(), jpeg.length);
        assertEquals(64, ImageIO.read(new ByteArrayInputStream(jpeg)).getWidth());
    }

    @Test
    void unreachableOrFailingServiceIsUnavailable() throws Exception {
        int port;
        // Binding port 0 and closing the socket leaves a port with no listener, so the later
        // connection is refused and ConnectException becomes the cause.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ServiceUnavailableException ex = assertThrows(ServiceUnavailableException.class,
            () -> new ServiceConnection("http://localhost:" + port + "/cscview/version.txt").readText());
        assertInstanceOf(ConnectException.class, ex.getCause());

        // A 404, and a reply that is not an image (the gzipped file).
        assertThrows(ServiceUnavailableException.class, () -> new ServiceConnection(site + PREVIEW.replace("r0001b", "r0009b")).readText());
        assertThrows(ServiceUnavailableException.class, () -> new ServiceConnection(site + PREVIEW).readImage());
    }

    @Test
    void homeIsLookedUpOnceThenCached() throws Exception {
        // Clears any cached factory and homes, so the first lookUpHome really reaches JNDI.
        EJBHomeFactory.disposeInstance();
        EJBHome home = EJBHomeFactory.getInstance().lookUpHome(ArchiveServerHome.class);
        assertInstanceOf(ArchiveServerHome.class, home);

        InitialContext naming = new InitialContext();
        // After this rebind a fresh lookup would return a String. Getting the same home back shows
        // that the second call was served from the cache.
        naming.rebind(ArchiveServerHome.class.getName(), "replaced");
        try {
            assertSame(home, EJBHomeFactory.getInstance().lookUpHome(ArchiveServerHome.class));
        } finally {
            // Puts the real home back even if the assertion fails, so other users of this name
            // still find it.
            naming.rebind(ArchiveServerHome.class.getName(), home);
        }
    }

    @Test
    void fileTypesArePrimaryOrSecondary() {
        assertTrue(DataType.isPrimary("evt2"));
        assertFalse(DataType.isSecondary("evt2"));
        assertTrue(DataType.isSecondary("evt1"));
        assertFalse(DataType.isPrimary("evt1"));
        assertEquals("primary", DataType.getDataType("loresimg_jpg"));
        // Names are matched case-sensitively: EVT2 is not a known type, so the result is null.
        assertNull(DataType.getDataType("EVT2"));
        assertFalse(DataType.isPrimary("nosuch") || DataType.isSecondary("nosuch"));
    }
}

package edu.harvard.cda.cscgui.cscview;

import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.io.InputStream;
import java.net.URI;
import java.util.Properties;

import stubs.CatalogServer;

/**
 * The stand-in catalog server on a free port, and the program's settings and components against
 * it as CSCview and CSCView build them (sr.properties of the site, version.txt, the client's
 * names). CSCComponents makes Swing parts, so it needs a display (Xvfb in CI).
 */
public final class ProgramFixture {

    public final CatalogServer server;
    public final Properties appProperties = new Properties();
    public final CSCComponents comps;

    public ProgramFixture() throws Exception {
        // Port 0 takes a free port.
        server = new CatalogServer(0);
        String site = "http://localhost:" + server.getPort() + "/";
        // These are set before sr.properties loads, so an entry with the same key there replaces
        // them.
        appProperties.setProperty("serverURLBase", site);
        appProperties.setProperty("applicationURLBase", site + "cscview/");
        try (InputStream in = new URI(site + "sr.properties").toURL().openStream()) {
            appProperties.load(in);
        }
        try (InputStream in = ProgramFixture.class.getResourceAsStream("/version.txt")) {
            // Trimmed so a trailing newline stays out of the version. A missing resource fails
            // here.
            appProperties.setProperty("version", new String(in.readAllBytes()).trim());
        }
        appProperties.setProperty("osName", System.getProperty("os.name"));
        appProperties.setProperty("userAgent", "CSCview test");
        appProperties.setProperty("remoteAddr", "127.0.0.1");
        appProperties.setProperty("applicationName", "CSCview");
        // Built last, so CSCComponents reads the complete settings.
        comps = new CSCComponents(appProperties);
    }

    public void stop() throws Exception {
        server.stop();
    }
}

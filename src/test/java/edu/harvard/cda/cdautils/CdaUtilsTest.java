/*
 * Exercises cdautils the way the server-side code calls it. CDAProperties is read from files named
 * through the sr.properties.url system property, and CDALogger formats a request built from a
 * reflective HttpServletRequest proxy. The connection providers get connections from a DataSource
 * bound in JNDI and from a direct JDBC configuration. The CatalogServer is started once for the
 * class, and its sr.properties supplies the database host and port used to build the H2
 * DataSource.
 */
package edu.harvard.cda.cdautils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import jakarta.servlet.http.HttpServletRequest;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.naming.InitialContext;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.CatalogServer;

/**
 * cdautils' calls as the server-side code makes them: the settings read from sr.properties.url,
 * the request log line, and database connections from JNDI against the stand-in catalog server.
 */
class CdaUtilsTest {

    static CatalogServer server;
    static Properties srProperties = new Properties();

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the server choose a free port, and the properties are then loaded from that
        // port.
        server = new CatalogServer(0);
        try (InputStream in = new URI("http://localhost:" + server.getPort() + "/sr.properties").toURL().openStream()) {
            srProperties.load(in);
        }
    }

    @AfterAll
    static void stopServer() throws Exception {
        server.stop();
    }

    /** CDAProperties loads once per JVM; no other test uses it. */
    @Test
    void propertiesComeFromTheSettingsURLAndItsDomainMap(@TempDir Path dir) throws Exception {
        // The settings file points to this file through domainMapURL, and CDAProperties follows
        // that link to build its FTP domain properties.
        Path domains = Files.writeString(dir.resolve("domains.properties"), "archive=localhost\n");
        Path settings = Files.writeString(dir.resolve("sr.properties"), "sql2Host=localhost\ndomainMapURL=" + domains.toUri() + "\n");
        // The property must be set before getInstance is called. It is cleared in finally so that
        // no later test or code in this JVM sees it.
        System.setProperty("sr.properties.url", settings.toUri().toString());
        try {
            assertEquals("localhost", CDAProperties.getInstance().getSRProperties().getProperty("sql2Host"));
            assertEquals("localhost", CDAProperties.getInstance().getFTPDomainProperties().getProperty("archive"));
        } finally {
            System.clearProperty("sr.properties.url");
        }
    }

    @Test
    void requestLineMasksPasswords() {
        // A LinkedHashMap keeps insertion order, which is the order expected in the params text:
        // user, newPassword, band.
        Map<String, String[]> parameters = new LinkedHashMap<String, String[]>();
        parameters.put("user", new String[] {"ann"});
        parameters.put("newPassword", new String[] {"secret"});
        parameters.put("band", new String[] {"b", "w"});
        Map<String, Object> answers = Map.of("getRequestURI", "/csccli/browse", "getRemoteHost", "localhost", "getRemoteAddr", "127.0.0.1");
        // The proxy answers parameter names and values from the map and every other method from
        // answers by name. A method not in answers, such as a header lookup, returns null, which
        // here shows up as browserType |Unknown|.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
            new Class<?>[] {HttpServletRequest.class}, (proxy, method, args) -> switch (method.getName()) {
                case "getParameterNames" -> Collections.enumeration(parameters.keySet());
                case "getParameterValues" -> parameters.get(args[0]);
                default -> answers.get(method.getName());
            });

        // Each parameter is written as name[values], with several values joined by ';' and a
        // password value replaced by ****.
        assertEquals("CDARequest: requestURI=/csccli/browse client=localhost(127.0.0.1) browserType=|Unknown|"
                     + " params=|user[ann] newPassword[****] band[b;w]|", CDALogger.requestToString(request));
    }

    @Test
    void connectionProvidersGiveAConnectionOrSQLException() throws Exception {
        JdbcDataSource dataSource = new JdbcDataSource();
        // An H2 TCP URL to the server's in-memory database named master, built from sql2Host and
        // sql2Port in the server's sr.properties.
        dataSource.setURL("jdbc:h2:tcp://" + srProperties.getProperty("sql2Host") + ":" + srProperties.getProperty("sql2Port") + "/mem:master");
        dataSource.setUser(CatalogServer.DB_USER);
        dataSource.setPassword(CatalogServer.DB_PASSWORD);
        // rebind replaces any earlier binding, so the name can be bound again without an
        // existing-name failure.
        new InitialContext().rebind("java:comp/env/jdbc/csc", dataSource);

        try (Connection connection = new ConnectionProviderDsFromCtx("java:comp/env/jdbc/csc").getConnection();
             Statement statement = connection.createStatement()) {
            // The release 2.2 database holds 40 master sources, the same total the count query in
            // CatalogServiceTest returns.
            statement.execute("use cscrel2_2");
            ResultSet count = statement.executeQuery("SELECT count(*) FROM master_source");
            count.next();
            assertEquals(40, count.getInt(1));
        }
        // A JNDI name with nothing bound to it comes out of getConnection as SQLException, not as
        // a naming exception.
        assertThrows(SQLException.class, () -> new ConnectionProviderDsFromCtx("java:comp/env/jdbc/unbound").getConnection());
        // Its host name never resolves.
        assertThrows(SQLException.class, () -> new ConnectionProviderJdbcNodb().getConnection());
    }
}

/*
 * Writes a temporary sql.ini with four server sections, lets SybSqlIniProvider read one of them,
 * and checks the primary and secondary host:port lists it builds, plus the error for an
 * unsupported protocol.
 */
package com.sybase.jdbc4.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SybSqlIniProviderTest {

    @TempDir
    Path dir;

    private SybSqlIniProvider init(String server) throws Exception {
        Path file = Files.writeString(dir.resolve("sql.ini"), "[MYSRV]\nquery=TCP,dbhost,5000\nquery=TCP,both,5001\n"
                + "hafailover=BACKUP\n[BACKUP]\nquery=TCP,both,5001\nquery=TCP,backup,6000\n[OLDSRV]\nquery=SPX,oldhost,7000\n"
                + "[HAFIRST]\nhafailover=BACKUP\nquery=TCP,dbhost,5000\n");
        SybSqlIniProvider provider = new SybSqlIniProvider();
        // The server section to read is passed after the "?" in the file URL.
        provider.init("Tds", "file://" + file + "?" + server, new Properties(), new SybProperty());
        return provider;
    }

    @Test
    void takesPrimaryAndFailoverAddresses() throws Exception {
        SybSqlIniProvider provider = init("MYSRV");

        // BACKUP also lists both:5001; the test expects it only once, in the primary list, so
        // BACKUP adds just backup:6000 and the failover sets a driver property to "true".
        assertEquals(List.of("dbhost:5000", "both:5001"), provider._hostportList);
        assertEquals(List.of("backup:6000"), provider._secondaryHostportList);
        assertEquals("true", provider._sybProps.getString(34));
    }

    @Test
    void failoverListedBeforeTheQueryLeavesThePrimaryAddresses() throws Exception {
        // In HAFIRST the hafailover line comes before the query line, so only dbhost:5000 counts
        // as primary and both of BACKUP's addresses go to the secondary list.
        SybSqlIniProvider provider = init("HAFIRST");

        assertEquals(List.of("dbhost:5000"), provider._hostportList);
        assertEquals(List.of("both:5001", "backup:6000"), provider._secondaryHostportList);
    }

    @Test
    void rejectsUnsupportedProtocol() {
        // OLDSRV uses SPX instead of TCP, which makes init fail with SQLState JZ026.
        SQLException e = assertThrows(SQLException.class, () -> init("OLDSRV"));
        assertEquals("JZ026", e.getSQLState());
    }
}

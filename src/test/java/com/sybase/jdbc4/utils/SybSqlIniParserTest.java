/*
 * Checks how SybSqlIniParser reads sql.ini text. Each test writes its text into a JUnit temporary
 * directory and opens it through the open helper, so every test gets its own parser. The tests
 * then read back section names, variable names and the interfaces entry built for a server. They
 * cover bracketed sections, an interfaces layout that has no brackets, and two failures: a missing
 * file and a file in an unknown format.
 */
package com.sybase.jdbc4.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SybSqlIniParserTest {

    /**
     * Under JUnit's default per-method lifecycle each test gets a fresh directory, so every test's
     * sql.ini starts empty of earlier content.
     */
    @TempDir
    Path dir;

    /**
     * Writes the text as sql.ini and opens it by plain path string, so the returned parser has
     * already read the whole file.
     */
    private SybSqlIniParser open(String text) throws Exception {
        Path file = Files.writeString(dir.resolve("sql.ini"), text);
        SybSqlIniParser parser = new SybSqlIniParser();
        parser.open(file.toString());
        return parser;
    }

    @Test
    void readsSqlIniSections() throws Exception {
        // master is missing from the expected variable names, and query appears once even though
        // it occurs twice. The two query lines give entry indexes 0 and 1, with index 1 being
        // dbhost2 on 5001; the WNLNMP line is not counted in getQuerySize.
        SybSqlIniParser parser = open("; servers\n[MYSRV]\nmaster=TCP,dbhost,5000\nquery=TCP, dbhost, 5000\n"
                + "win3_query=WNLNMP,dbhost,5000\nquery=TCP,dbhost2,5001,ssl\nhafailover=BACKUP\n\n[BACKUP]\nquery=TCP,backup,6000\n");

        assertArrayEquals(new String[] {"MYSRV", "BACKUP"}, parser.getSubjects());
        assertArrayEquals(new String[] {"query", "win3_query", "hafailover"}, parser.getVariables("MYSRV"));
        SybInterfacesEntry entry = parser.getEntry("MYSRV");
        assertEquals(2, entry.getQuerySize());
        assertEquals("TCP", entry.getProtocol(1));
        assertEquals("dbhost2:5001", entry.getHostPort(1));
        assertEquals("BACKUP", entry.getHaFailOver());
    }

    @Test
    void skipsAnEmptyQueryValue() throws Exception {
        // The empty query value adds no address, so the later TCP line becomes index 0 and the
        // size is 1.
        SybSqlIniParser parser = open("[MYSRV]\nquery=\nquery=TCP,dbhost,5000\n");

        assertEquals(1, parser.getEntry("MYSRV").getQuerySize());
        assertEquals("dbhost:5000", parser.getEntry("MYSRV").getHostPort(0));
    }

    @Test
    void convertsUnixInterfacesLines() throws Exception {
        // A header line naming the server, then a tab-indented query line whose last two fields
        // are host and port, joined as host:port.
        SybSqlIniParser parser = open("MYSRV 4 3\n\tquery tcp ether dbhost 5000\n");

        assertEquals("dbhost:5000", parser.getEntry("MYSRV").getHostPort(0));
    }

    @Test
    void rejectsMissingAndUnknownFiles() throws IOException {
        // A file that does not exist is reported as an SQLException with SQL state JZ021.
        SQLException missing = assertThrows(SQLException.class,
                () -> new SybSqlIniParser().open(dir.resolve("none.ini").toString()));
        assertEquals("JZ021", missing.getSQLState());

        Path odd = Files.writeString(dir.resolve("odd.ini"), "[MYSRV]\nhost dbhost\n");
        // This file is opened by file URI, and the message quotes only the URI's path part. A
        // bracketed section holding a space-separated line with no '=' counts as an unknown
        // format.
        SQLException unknown = assertThrows(SQLException.class,
                () -> new SybSqlIniParser().open(odd.toUri().toString()));
        assertEquals("The Specified " + odd.toUri().getPath() + " file has an unknown format.", unknown.getMessage());
    }
}

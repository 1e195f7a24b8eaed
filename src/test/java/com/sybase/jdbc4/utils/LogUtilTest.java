/*
 * Tests LogUtil two ways: as a java.util.logging formatter that turns one logged call into a
 * replayable Java statement, and through its main, which reads such a log and writes a replay
 * source file.
 */
package com.sybase.jdbc4.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LogUtilTest {

    @Test
    void logsACallAsReplayableJava() {
        List<String> lines = new ArrayList<String>();
        LogUtil formatter = new LogUtil();
        Logger logger = Logger.getAnonymousLogger();
        // Without parent handlers the record goes only to the handler below, so the list holds
        // exactly what the formatter produced.
        logger.setUseParentHandlers(false);
        // The logger is lowered to FINER so that records down to that level reach the handler.
        logger.setLevel(Level.FINER);
        logger.addHandler(new Handler() {
            public void publish(LogRecord r) { lines.add(formatter.format(r)); }
            public void flush() { }
            public void close() { }
        });

        LogUtil.logEnd(logger, "ResultSet", "rs1", "stmt1", "executeQuery", null,
                new Object[] {"select \"a\"\nfrom t", new int[] {1, 2}, 7}, 3);

        // The statement is prefixed with the caller's id and the count, joined by a backquote. The
        // newline inside the SQL becomes a space and its quotes are escaped. The int array is
        // written as an array creation expression and the 7 is written as is.
        assertEquals("stmt1`3 ResultSet rs1 = stmt1.executeQuery(\"select \\\"a\\\" from t\",new int[] {1,2},7);"
                + System.lineSeparator(), lines.get(0));
    }

    @Test
    void replayClassIsNamedAfterTheFileItIsWrittenTo(@TempDir Path dir) throws Exception {
        // The log holds a bare header line followed by one logged statement, in the shape the
        // first test produces.
        Path log = Files.writeString(dir.resolve("jdbc.trace.log"),
                "stmt1`3\nstmt1`3 ResultSet rs1 = stmt1.executeQuery(\"select 1\");\n");
        Path replay = dir.resolve("Replay.java");
        // main closes the stream that wraps System.out before it opens the output file.
        PrintStream out = System.out;
        System.setOut(new PrintStream(OutputStream.nullOutputStream()));
        try {
            LogUtil.main(new String[] {log.toString(), replay.toString()});
        } finally {
            System.setOut(out);
        }
        // The sixth line of the generated source declares the class, named Replay after the
        // Replay.java target rather than after the log file.
        assertEquals("public class Replay", Files.readAllLines(replay).get(5));
    }
}

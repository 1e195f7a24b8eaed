package com.sybase.jdbc4.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

class LogUtilTest {

    @Test
    void logsACallAsReplayableJava() {
        List<String> lines = new ArrayList<String>();
        LogUtil formatter = new LogUtil();
        Logger logger = Logger.getAnonymousLogger();
        // Without this the records would also reach the parent's console handler; only the handler
        // below should see them.
        logger.setUseParentHandlers(false);
        // Low enough that logEnd's record reaches the handler; if it were filtered out, lines
        // would stay empty and get(0) would throw.
        logger.setLevel(Level.FINER);
        logger.addHandler(new Handler() {
            public void publish(LogRecord r) { lines.add(formatter.format(r)); }
            public void flush() { }
            public void close() { }
        });

        LogUtil.logEnd(logger, "ResultSet", "rs1", "stmt1", "executeQuery", null,
                new Object[] {"select \"a\"\nfrom t", new int[] {1, 2}, 7}, 3);

        // The newline inside the SQL becomes a space, quotes are escaped, and the int array is
        // written as a Java array literal; each line ends with the platform separator.
        assertEquals("stmt1`3 ResultSet rs1 = stmt1.executeQuery(\"select \\\"a\\\" from t\",new int[] {1,2},7);"
                + System.lineSeparator(), lines.get(0));
    }
}

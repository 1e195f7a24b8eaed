/*
 * Checks how SybTimestamp prints fractional seconds and when checkNanos turns a fraction into a
 * SQLWarning.
 */
package com.sybase.jdbc4.tds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sybase.jdbc4.jdbc.DateObject;

import java.sql.SQLWarning;
import java.sql.Timestamp;

import org.junit.jupiter.api.Test;

class SybTimestampTest {

    @Test
    void printsAtMostMilliseconds() {
        // The deprecated constructors count years from 1900 and months from 0, so 120, 0, 2 is
        // 2020-01-02; 123456789 ns prints as .123, and zero prints as .0.
        assertEquals("2020-01-02 03:04:05.123", new SybTimestamp(120, 0, 2, 3, 4, 5, 123456789).toString());
        assertEquals("2020-01-02 03:04:05.0", new SybTimestamp(120, 0, 2, 3, 4, 5, 0).toString());
    }

    @Test
    void warnsOnFractionsTheServerRounds() throws Exception {
        // A fraction of 123333333 ns passes, while 123400000 ns throws a warning with SQLState
        // 01S07.
        SybTimestamp.checkNanos(new DateObject(new Timestamp(120, 0, 2, 3, 4, 5, 123333333)));

        SQLWarning w = assertThrows(SQLWarning.class,
                () -> SybTimestamp.checkNanos(new DateObject(new Timestamp(120, 0, 2, 3, 4, 5, 123400000))));
        assertEquals("01S07", w.getSQLState());
    }
}

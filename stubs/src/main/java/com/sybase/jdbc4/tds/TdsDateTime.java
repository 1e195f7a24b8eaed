package com.sybase.jdbc4.tds;

import com.sybase.jdbc4.jdbc.DateObject;

import java.sql.SQLException;

/**
 * Stand-in for the driver core's TDS date encoding, which is not in this tree: the members
 * BCPToken calls, with plain bodies.
 */
public class TdsDateTime {

    public static int[] tdsDateTime(DateObject value) throws SQLException {
        return null;
    }

    public static long tdsDateTime(DateObject value, int type) throws SQLException {
        return 0;
    }
}

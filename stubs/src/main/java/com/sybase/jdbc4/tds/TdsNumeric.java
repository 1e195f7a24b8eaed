package com.sybase.jdbc4.tds;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * Stand-in for the driver core's TDS numeric encoding, which is not in this tree: the member
 * BCPToken calls, with a plain body.
 */
public class TdsNumeric {

    public static byte[] tdsNumeric(BigDecimal value, int scale, int[] dataInfo, boolean b) throws SQLException {
        return null;
    }
}

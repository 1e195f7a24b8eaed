/*
 * Each conversion ignores its argument and returns null, false or zero, and none ever throws the
 * SQLException it declares.
 */
package com.sybase.jdbc4.jdbc;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.SQLException;

/**
 * Stand-in for the driver core's value conversions, which are not in this tree: only the members
 * SybBCP and BCPToken call, with plain bodies.
 */
public class Convert {

    public static String objectToString(Object o) throws SQLException {
        return null;
    }

    public static byte[] objectToBytes(Object o) throws SQLException {
        return null;
    }

    public static boolean objectToBoolean(Object o) throws SQLException {
        return false;
    }

    public static int objectToInt(Object o) throws SQLException {
        return 0;
    }

    public static long objectToLong(Object o) throws SQLException {
        return 0;
    }

    public static float objectToFloat(Object o) throws SQLException {
        return 0;
    }

    public static double objectToDouble(Object o) throws SQLException {
        return 0;
    }

    public static BigDecimal objectToBigDecimal(Object o) throws SQLException {
        return null;
    }

    public static int objectToUSmallInt(Object o) throws SQLException {
        return 0;
    }

    public static long objectToUInt(Object o) throws SQLException {
        return 0;
    }

    public static BigInteger objectToUBigInt(Object o) throws SQLException {
        return null;
    }
}

package com.sybase.jdbc4.jdbc;

import com.sybase.jdbc4.tds.Tds;

/**
 * Stand-in for the driver core's URL manager, which is not in this tree: the member
 * SybSqlIniProvider calls.
 */
public class SybUrlManager {

    public static Tds loadProtocol(String name) {
        return new Tds();
    }
}

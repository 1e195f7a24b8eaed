package com.sybase.jdbc4.tds;

import java.io.IOException;
import java.sql.SQLException;

/**
 * Stand-in for the driver core's output stream manager (Tds._outStreamMgr), which is not in this
 * tree: the member KerberosSessionContext calls, with a plain body.
 */
public class OutStreamMgr {

    public void queueRequest(TdsProtocolContext tpc) throws IOException, SQLException {
    }
}

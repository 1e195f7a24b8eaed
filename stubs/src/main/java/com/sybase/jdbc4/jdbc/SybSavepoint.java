package com.sybase.jdbc4.jdbc;

/**
 * Stand-in for the driver core's savepoint, which is not in this tree: the member LogUtil calls.
 */
public class SybSavepoint {

    public String getLogId() {
        return null;
    }
}

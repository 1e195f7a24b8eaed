package com.sybase.jdbc4.jdbc;

import com.sybase.jdbc4.tds.TdsProtocolContext;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Stand-in for the driver core's metadata accessor, which is not in this tree (SybConnection.getMDA
 * hands it out): the member SybBCP calls, with a plain body.
 */
public class MdaManager {

    public PreparedStatement getMetaDataAccessor(String name, TdsProtocolContext context) throws SQLException {
        return null;
    }
}

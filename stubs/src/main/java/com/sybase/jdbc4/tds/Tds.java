/*
 * Every method ignores its arguments. The capability checks all return false and the counts return
 * zero, so callers see a server that accepts no date, big datetime or column status data, and the
 * send and BCP calls do nothing.
 */
package com.sybase.jdbc4.tds;

import com.sybase.jdbc4.charset.CharsetConverter;
import com.sybase.jdbc4.jdbc.ParamManager;
import com.sybase.jdbc4.jdbc.SybBCP;
import com.sybase.jdbc4.jdbc.SybProperty;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.LinkedList;

/**
 * Stand-in for the driver core's TDS protocol, which is not in this tree: only the members the
 * fragments call, with plain bodies.
 */
public class Tds {

    public String _charsetName;
    public CharsetConverter _charsetConverter;
    public TdsOutputStream _out;
    public OutStreamMgr _outStreamMgr;
    public SybProperty _info;
    public CapabilityToken _capT;

    public SybProperty getSybProperty() {
        return _info;
    }

    public int nextResult(TdsProtocolContext tpc) throws IOException, SQLException {
        return 0;
    }

    public void sendParamStream(ParamManager params, TdsOutputStream out) throws IOException, SQLException {
    }

    public String getColumnTypeName(int dataType, int userType, String catalog) throws SQLException {
        return null;
    }

    public boolean serverAcceptsDateData() {
        return false;
    }

    public boolean serverAcceptsBigDateTimeData() {
        return false;
    }

    public boolean serverAcceptsColumnStatusByte() {
        return false;
    }

    public boolean isUnicharEnabled() {
        return false;
    }

    public void checkAndStartExplicitTransaction() throws SQLException {
    }

    public void initBCP(SybBCP bcp, String command, int mode) throws SQLException {
    }

    public int flushBCP(boolean flush, boolean done) throws SQLException {
        return 0;
    }

    public int sendBulkData(Object[] val, int[] type, int[] scale, Calendar[] cal) throws SQLException {
        return 0;
    }

    public int sendBulkData(LinkedList<Object[]> val, LinkedList<int[]> type, LinkedList<int[]> scale,
            LinkedList<Calendar[]> cal) throws SQLException {
        return 0;
    }
}

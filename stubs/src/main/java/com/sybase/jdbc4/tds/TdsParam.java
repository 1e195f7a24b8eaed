package com.sybase.jdbc4.tds;

import com.sybase.jdbc4.jdbc.Param;

import java.io.IOException;

/**
 * Stand-in for the driver core's TDS parameter, which is not in this tree: the fields and members
 * BCPToken uses, with plain bodies.
 */
public class TdsParam extends Param {

    public byte[] _cvtString;
    public String _parameterAsAString;
    public boolean _parameterHoldsUnicharData;
    public int _precision;
    public int _regType;

    public void clear(boolean all) {
    }

    public String getStringFromStream(int length) throws IOException {
        return null;
    }

    public byte[] stringToUnicodeBytes(String s) throws IOException {
        return null;
    }
}

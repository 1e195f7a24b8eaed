package com.sybase.jdbc4.jdbc;

/**
 * Stand-in for the driver core's statement parameter, which is not in this tree: the fields
 * SybBCP and BCPToken use.
 */
public class Param {

    public Object _inValue;
    public int _sqlType;
    public int _scale;
}

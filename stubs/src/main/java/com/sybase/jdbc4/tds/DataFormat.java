package com.sybase.jdbc4.tds;

/**
 * Stand-in for the driver core's column format, which is not in this tree: the fields and members
 * AltFormatToken uses.
 */
public class DataFormat {

    protected int _usertype;
    protected int _datatype;
    protected int _length;
    protected int _precision;
    protected int _scale;
    protected int _localeLen;
    protected String _locale;
    protected String _name;

    public String getName() {
        return _name;
    }

    public int getDataType() {
        return _datatype;
    }

    public int getUserType() {
        return _usertype;
    }
}

package com.sybase.jdbc4.tds;

/**
 * Stand-in for the driver core's extended column format, which is not in this tree: the members
 * AltFormatToken calls, with plain bodies.
 */
public class RowDataFormat2 extends DataFormat {

    public String getLabelName() {
        return null;
    }

    public String getCatalogName() {
        return null;
    }

    public String getSchemaName() {
        return null;
    }

    public String getTableName() {
        return null;
    }
}

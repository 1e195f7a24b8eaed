/*
 * Describes a named table, its description and its column metadata.
 */
package edu.harvard.cda.cscattributes;

public interface TableInfo {

    String getName();

    String getDescription();

    ColumnInfo[] getColumnInfo();
}

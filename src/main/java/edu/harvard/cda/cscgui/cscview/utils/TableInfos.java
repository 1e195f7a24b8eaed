/*
 * Turns a list of table descriptions into nested maps keyed by table name and then by column name.
 * Descriptions sharing a table name merge into one inner map, and a repeated column name keeps the
 * last ColumnInfo seen.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscattributes.TableInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableInfos {

    public static Map<String,Map<String,ColumnInfo>> toMap(List<TableInfo> tableInfos) {
	Map<String,Map<String,ColumnInfo>> tables =
	    new HashMap<String,Map<String,ColumnInfo>>();
	for (TableInfo tableInfo : tableInfos) {
	    // Looking up before creating lets duplicate table names add to one inner map instead of
	    // replacing the earlier columns.
	    Map<String,ColumnInfo> columnInfos = tables.get(tableInfo.getName());
	    if (columnInfos == null) {
		columnInfos = new HashMap<String,ColumnInfo>();
		tables.put(tableInfo.getName(), columnInfos);
	    }
	    for (ColumnInfo columnInfo : tableInfo.getColumnInfo()) {
		columnInfos.put(columnInfo.getName(), columnInfo);
	    }
	}
	return tables;
    }

}

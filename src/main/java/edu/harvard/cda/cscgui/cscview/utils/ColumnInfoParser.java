/*
 * Indexes a list of ColumnInfo by identifier and resolves comma-separated identifier lists against
 * that index. An identifier is "table.name" when the column has a table of origin, otherwise the
 * bare name. The "cross_match.usrid" column is stored wrapped in MutableContentClassColumnInfo, so
 * callers can change the content class it reports.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import edu.harvard.cda.cscattributes.ColumnInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColumnInfoParser {
    
    Map<String,ColumnInfo> colInfoMap;
    
    public ColumnInfoParser(List<ColumnInfo> columns){
        colInfoMap = new HashMap<String,ColumnInfo>();
        // If two columns produce the same identifier, the later one replaces the earlier one in
        // the map.
        for (ColumnInfo colInfo: columns){
            if(colInfo.getTableOfOrigin() != null){
                String identifier = colInfo.getTableOfOrigin() + "." + colInfo.getName();
                if("cross_match.usrid".equals(identifier)){
                    colInfo = new MutableContentClassColumnInfo(colInfo);
                }
                colInfoMap.put(identifier, colInfo);
            }
            else {
                colInfoMap.put(colInfo.getName(), colInfo);
            }
        }
    }
    
    public ColumnInfo get(String identifier) {
        return colInfoMap.get(identifier);
    }

    /**
     * Returns the map's live values view, in no defined order.
     */
    public Collection<ColumnInfo> values() {
        return colInfoMap.values();
    }

    /**
     * Identifiers are not trimmed, and unknown ones are dropped silently while order is kept. For
     * example, "src.ra,src.dec,nope" yields two columns, and "src.ra, src.dec" yields one, because
     * " src.dec" does not match.
     */
    public ColumnInfo[] parseList(String parseableString) {
        String[] columnIdentifier = parseableString.split(",");
        List<ColumnInfo> columnInfoList = new ArrayList<ColumnInfo>();
        for (int index=0; index < columnIdentifier.length; index++) {
            ColumnInfo colInfo = colInfoMap.get(columnIdentifier[index]);
            if (colInfo != null) {
                columnInfoList.add(colInfo);
            }
        }
        return columnInfoList.toArray(new ColumnInfo[0]);
    }
    
    /**
     * Passes every method through to the wrapped column except the content class. That starts as
     * the base's value and can then be replaced with setContentClass without changing the base.
     */
    public static class MutableContentClassColumnInfo implements ColumnInfo {
        
        private ColumnInfo base;
        private Class contentClass;
        
        public MutableContentClassColumnInfo(ColumnInfo base){
            this.base = base;
            this.contentClass = base.getContentClass();
        }

        @Override
        public String getName() {
            return base.getName();
        }

        @Override
        public String getTableOfOrigin() {
            return base.getTableOfOrigin();
        }

        @Override
        public String getDescription() {
            return base.getDescription();
        }

        @Override
        public String getUnitString() {
            return base.getUnitString();
        }

        @Override
        public String getUcd() {
            return base.getUcd();
        }

        @Override
        public String getPrecision() {
            return base.getPrecision();
        }

        @Override
        public Integer getWidth() {
            return base.getWidth();
        }

        @Override
        public Class getContentClass() {
            return contentClass;
        }

        public void setContentClass(Class value){
            this.contentClass = value;
        }
        
        @Override
        public String getUtype() {
            return base.getUtype();
        }

        @Override
        public String getStcGroup() {
            return base.getStcGroup();
        }

        /**
         * Only the name is returned, without the table of origin.
         */
        @Override
        public String toString() {
            return getName();
        }

        
        
    }
}

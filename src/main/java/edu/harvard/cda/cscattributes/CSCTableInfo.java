package edu.harvard.cda.cscattributes;

import java.io.Serializable;

/**
 * A container class that encapsulates the collection of column
 * attribute information corresponding to a table in CSC database.
 */
public class CSCTableInfo implements Serializable, TableInfo {
   
   private String name;
   private String description;
   private CSCColumnInfo[] columnInfo;
            
   public CSCTableInfo(String name, String description, CSCColumnInfo[] columnInfo) {
      // An empty column array is treated the same as null.
      if ((name==null) || (columnInfo==null) || (columnInfo.length==0)) {
         throw new NullPointerException();
      }
      
      this.name=name;
      this.description=description;
      this.columnInfo=columnInfo;
   }
   
   
   public String getName() {
      return name;
   }   
   
   
   public String getDescription() {
      return description;
   }
   
   
   public ColumnInfo[] getColumnInfo() {
      // Returns the stored array itself, so changes made by the caller are seen here.
      return columnInfo;
   }
   
   
}

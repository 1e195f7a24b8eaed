/*
 * Holds the description of one catalog column and maps its SQL type name to the Java class its
 * values are read as. The constructor checks the type against a fixed table, so every instance has
 * a known content class. Equality depends only on the column and table names, so instances behave
 * consistently as map keys or set members.
 */
package edu.harvard.cda.cscattributes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.HashMap;

/**
 * A container class that encapsulates the information bound to
 * a column of CSC result set.
 */
public class CSCColumnInfo implements Serializable, ColumnInfo {
   
   
   /**
    * Keys are exact, case-sensitive type names, including the two-word "double precision"; "INT"
    * or "decimal" would not match.
    */
   private static HashMap<String, Class> classMap=new HashMap<String, Class>();
   static {
      classMap.put("boolean", Boolean.class);
      classMap.put("bit", Boolean.class);
      
      classMap.put("tinyint", Short.class);
      classMap.put("smallint", Short.class);
      classMap.put("int", Integer.class);
      classMap.put("bigint", Long.class);
      
      classMap.put("char", String.class);
      classMap.put("varchar", String.class);
      classMap.put("datetime", Timestamp.class);
      
      classMap.put("double precision", Double.class);
      classMap.put("float", Double.class);
      classMap.put("real", Float.class);
      classMap.put("numeric", BigDecimal.class);      
   }
   

   
   private String name;
   private String sqlDataType;
   private String unitString;
   private String description;
   private String ucd;
   private String tableOfOrigin;
    private String precision;
    private Integer width;
    private String utype;
    private String stcGroup;
   
   
   
   /**
    * Throws NullPointerException when name or sqlDataType is null, and IllegalArgumentException
    * for a type not in classMap. All other arguments may be null.
    */
   public CSCColumnInfo(String name, String tableOfOrigin, String sqlDataType, String unitString, String description,
                         String ucd, String precision, Integer width, String utype, String stcGroup) {
                   
      if (name==null || sqlDataType==null) {
         throw new NullPointerException();
      }
      
      this.name=name;
      this.tableOfOrigin=tableOfOrigin;
      this.sqlDataType=sqlDataType;
      this.description=description;
      this.unitString=unitString;
      this.ucd=ucd;
     this.precision = precision;
     this.width=width;
      this.utype=utype;
     this.stcGroup=stcGroup;
      
      if (classMap.get(sqlDataType)==null) {
         throw new IllegalArgumentException("Unknown SQL data type: "+sqlDataType);
      }
      
   }
   
   
   public String getName() {
      return name;
   }
   
   
   public String getTableOfOrigin() {
      return tableOfOrigin;
   }
   
   
   public String getDescription() {
      return description;
   }
   
   
   public String getUnitString() { 
      return unitString;
   }
   
   
   public String getUcd() {
      return ucd;
   }
   
   public String getPrecision() {
       return precision;
   }
   
   
    public Integer getWidth() {
        return width;
    }
   
   public String getUtype() {
      return utype;
   }
   
  public String getStcGroup() { return stcGroup; }
   
   
   /**
    * Never null, because the constructor rejected unknown types; for example "tinyint" gives Short
    * and "numeric" gives BigDecimal.
    */
   public Class getContentClass() {
      return classMap.get(sqlDataType);
   }
   
   
   public String toString() {
      return name;
   }
   
   
   /**
    * Identity is the name plus the table of origin. The other attributes are ignored. hashCode is
    * overridden to match.
    */
   public boolean equals(Object aThat) {
    if ( this == aThat ) return true;
    if ( !(aThat instanceof CSCColumnInfo) ) return false;
    CSCColumnInfo that = (CSCColumnInfo)aThat;
    return this.name.equals(that.name) && ((this.tableOfOrigin == null && that.tableOfOrigin == null) ||
    (this.tableOfOrigin != null && this.tableOfOrigin.equals(that.tableOfOrigin)));
  }
   
   
   /**
    * Combines the same two fields that equals compares, using 0 for a null table, so equal columns
    * always hash equally.
    */
   public int hashCode() {
    return 31 * name.hashCode() + (tableOfOrigin == null ? 0 : tableOfOrigin.hashCode());
  }
   
   
}

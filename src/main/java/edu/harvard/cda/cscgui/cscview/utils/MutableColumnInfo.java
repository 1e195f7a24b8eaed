/*
 * A ColumnInfo holding the metadata of one table column exactly as passed to the constructor.
 * Every getter returns its stored value unchanged, and only the content class can change later,
 * through setContentClass.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import edu.harvard.cda.cscattributes.ColumnInfo;

public class MutableColumnInfo implements ColumnInfo
{
   private String name;
   private String tableOfOrigin;
   private String description;
   private String unitString;
   private String ucd;
   private String precision;
   private Integer width;
   private Class   contentClass;
   private String utype;
   private String stcGroup;
   
   
   /**
    * Stores each argument as given without checks, so any of them, width included, may be null.
    */
   public MutableColumnInfo(String name,
                         String tableOfOrigin,
                         String description,
                         String unitString,
                         String ucd,
                         String precision,
                         Integer width,
                         Class contentClass,
                         String utype,
                         String stcGroup)
   {
      this.name           = name;
      this.tableOfOrigin   = tableOfOrigin;
      this.description    = description;
      this.unitString     = unitString;
      this.ucd            = ucd;
      this.precision      = precision;
      this.width          = width;
      this.contentClass    = contentClass;
      this.utype          = utype;
      this.stcGroup       = stcGroup;
      
   }
   
   public String getName()
   {
      return name;
   }
   
   public String getTableOfOrigin()
   {
      return tableOfOrigin;
   }
   
   public String getDescription()
   {
      return description;
   }
   
   public String getUnitString()
   {
      return unitString;
   }
   
   public String getUcd()
   {
      return ucd;
   }
   
   public String getPrecision()
   {
      return precision;
   }
   
   public Integer getWidth()
   {
      return width;
   }
   
   public Class getContentClass()
   {
      return contentClass;
   }
   
   /**
    * Replaces the value that getContentClass reports; every other field keeps its constructor
    * value.
    */
   public void setContentClass(Class value)
   {
      contentClass = value;
   }
   
   public String getUtype()
   {
      return utype;
   }
   
   public String getStcGroup()
   {  
      return stcGroup;
   }
}

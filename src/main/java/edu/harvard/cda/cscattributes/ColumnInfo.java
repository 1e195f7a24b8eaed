package edu.harvard.cda.cscattributes;

/**
 * A container class interface that encapsulates the information bound to
 * a column of CSC result set.
 */
public interface ColumnInfo {
         
   /**
    * The column name. It is never null in CSCColumnInfo.
    */
   public String getName();
   
  
   public String getTableOfOrigin();
   
   
   public String getDescription();
   
   
   public String getUnitString();
   
   
   public String getUcd();
   

   public String getPrecision();
   
   
    public Integer getWidth();
   
   
   /**
    * The Java class that values of this column hold, taken from its SQL datatype.
    */
   public Class getContentClass();


   public String getUtype();

   public String getStcGroup();
   
}

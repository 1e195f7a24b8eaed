/*
 * Reads an XML description of catalog tables and their columns from a URL with a SAX parser and
 * keeps the result as a list of TableInfo. The constructor records the catalog's release name and
 * then parses at once, with this object acting as both content and error handler. Each table start
 * opens a new column list, each column element adds a CSCColumnInfo to it, and each table end
 * turns the list into a CSCTableInfo. The release name decides whether the deprecated productid
 * column is kept.
 */
package edu.harvard.cda.cscattributes;

import edu.harvard.cda.cdautils.XmlSecureReader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public final class CSCCatalogInfo extends DefaultHandler {
    
   private List<TableInfo> tableInfoList=null;
   private List<ColumnInfo> curTableColumnInfoList=null;
   /**
    * Holds the state of the table element being parsed; startElement fills it and endElement reads
    * it.
    */
   private String curTableName=null, curTableDescription;
   private String catalogRelease;
   
   
   private static final String deprecated_column = "productid";
   private static final String deprecated_column_release = "1.0.1";
   
   
   /**
    * For a custom catalog the release name is null, so the deprecated column is dropped.
    */
   public CSCCatalogInfo(URL catalogURL, CSCCatalog catalog) throws CSCException {
       this.catalogRelease = catalog.getReleaseName();
       
      loadCatalog(catalogURL);
   }
   
   
   public List<TableInfo> getTableInfo() {
      return tableInfoList;
   }
   
   
   /**
    * Any failure is handled the same way, including an exception thrown from the handler methods
    * during the parse: the list is cleared and the error is rethrown as CSCException. The stream
    * is closed in every case, and a failing close is ignored.
    */
   private synchronized void loadCatalog(URL catalogURL) throws CSCException {
      tableInfoList=new ArrayList<TableInfo>();
      
      InputStream inStream=null;
      

      try  {
          
         URLConnection conn=catalogURL.openConnection();
         inStream=conn.getInputStream();
         XMLReader xmlReader=XmlSecureReader.createSecureXMLReader();
         xmlReader.setContentHandler(this);
         xmlReader.setErrorHandler(this);
         xmlReader.parse(new InputSource(inStream));         
      }
      catch (Exception ex) {
         System.out.println("Error loading catalog columns: "+ex);
         tableInfoList=null;   
         throw new CSCException(ex);
      }
      finally {
         if (inStream!=null) {
            try {inStream.close();}catch(IOException e){}
         }
      }
   }
   
   
    public void startElement(String uri, String name,
                             String qName, Attributes atts) {
      if (qName.equals("table")) {
         curTableColumnInfoList=new ArrayList<ColumnInfo>();
         curTableName=atts.getValue("name");
         curTableDescription=atts.getValue("description");
      }
      
      else if (qName.equals("column")) {
         // A column that appears before any table element aborts the parse.
         if (curTableColumnInfoList==null) {
            throw new NullPointerException("Current Table can't be null");
         }
          
         Integer width=null;
         String widthString=atts.getValue("width");
         // A missing or non-numeric width leaves width null; bad width text is only printed.
         if (widthString!=null) { 
             try {
                 width=Integer.parseInt(widthString);
             }
             catch (NumberFormatException ex) {
                 System.out.println("Invalid format for width: "+widthString);
             }
         }      
         
         String columnName = atts.getValue("name");
         // Skip the deprecated column unless the catalog is the release
         // that still carries it.
         if (deprecated_column.equals(columnName) && !deprecated_column_release.equals(catalogRelease)) {
               return;
         }
         
         // CSCColumnInfo rejects a missing name or datatype and any datatype outside its type map,
         // and that exception aborts the whole load.
         ColumnInfo colInfo=new CSCColumnInfo(columnName, curTableName,
                 atts.getValue("datatype"), atts.getValue("units"),atts.getValue("description"),
                 atts.getValue("ucd"), atts.getValue("precision"), width, atts.getValue("utype"), atts.getValue("stcgroup"));
         
         curTableColumnInfoList.add(colInfo);
      }
   }
   
   
    public void endElement(String uri, String name, String qName) {
      if (qName.equals("table")) {
         // CSCTableInfo rejects a table with no name or no columns. A table whose only column was
         // the skipped productid therefore fails the load.
         TableInfo tableInfo=new CSCTableInfo(
            curTableName, curTableDescription,
            curTableColumnInfoList.toArray(new CSCColumnInfo[0]));
            
         tableInfoList.add(tableInfo);
      }
   }
   
   
   
}

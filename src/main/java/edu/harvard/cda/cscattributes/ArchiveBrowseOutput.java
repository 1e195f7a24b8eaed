/*
 * Serializable holder for one file shown when browsing the archive, holding its name, size, type,
 * product identifier, timestamp and public date.
 */
package edu.harvard.cda.cscattributes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ArchiveBrowseOutput implements Serializable {
   private String filename=null;
   private BigDecimal filesize=null;
   private String filetype=null;
   private String productId=null;
    private Date fileTimestamp=null;
    private Date filePublicDate=null;
   
   
   /**
    * Every field starts null and is filled only through the setters. The getters hand back the
    * stored objects themselves, including the Date values, so a caller that changes a returned
    * Date changes this record too.
    */
   public ArchiveBrowseOutput() {
   }
   
   public String getFilename() {
      return filename;
   }
   
   public BigDecimal getFilesize() {
      return filesize;
   }
    
    public Date getFileTimestamp() {
        return fileTimestamp;
    }
    
    public Date getFilePublicDate() {
        return filePublicDate;
    }

   public String getFiletype() {
      return filetype;
   }
   
   public String getProductId() {
      return productId;
   }
   
   public void setFilename(String filename) {
      this.filename=filename;
   }
   
   public void setFilesize(BigDecimal filesize) {
      this.filesize=filesize;
   }
   
   public void setFiletype(String filetype) {
      this.filetype=filetype;
   }
    
    public void setFileTimestamp(Date fileTimestamp) {
        this.fileTimestamp = fileTimestamp;
    }
    
    public void setFilePublicDate(Date filePublicDate) {
        this.filePublicDate = filePublicDate;
    }
   
   public void setProductId(String productId) {
      this.productId=productId;
   }
}

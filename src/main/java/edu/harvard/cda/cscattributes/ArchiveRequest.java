/*
 * Describes an archive request that can render itself as browse text or, given a server path and
 * script name, as retrieve text.
 */
package edu.harvard.cda.cscattributes;

public interface ArchiveRequest {
   
   public boolean isCatalogRequest();
   
   public String getBrowseText();
   
   public String getRetrieveText(String serverPath, String scriptName);
   
   public String getVersion();
   
}

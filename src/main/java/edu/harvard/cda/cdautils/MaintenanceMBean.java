package edu.harvard.cda.cdautils;

public interface MaintenanceMBean {

    // Mode is a property that is read/write (both get and set operations work on it)
    public String getMode();
    /**
     * Accepted values are CDAMaintenance.RUNNING or MAINTENANCE.
     */
    public void setMode(String newMode);
    
    // The context-relative path to redirect to when state is "Maintenance" mode
    public String getRedirectPath();
    public void setRedirectPath(String newPath);     
}

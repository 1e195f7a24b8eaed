/*
 * Holds the maintenance mode and redirect path as a standard MBean whose Mode and RedirectPath
 * attributes come from MaintenanceMBean's getter/setter pairs, the names CDAMaintenance reads.
 */
package edu.harvard.cda.cdautils;

import javax.management.StandardMBean;

public class MaintenanceMBeanImpl extends StandardMBean implements MaintenanceMBean {
    
    // Running or Maintenance
    private static String mode = CDAMaintenance.RUNNING;
    /**
     * Both fields are static, so every instance in this class loader shares one mode and one path.
     */
    private static String redirectPath = CDAMaintenance.DEFAULT_PATH;
    
    public MaintenanceMBeanImpl() {
        // use java reflection to figure out the MBean attributes and operations
        super(MaintenanceMBean.class, false);
    }
    
    @Override
    public String getMode() {
        return mode;
    }
    
    @Override
    public void setMode(String newMode) {
        mode = newMode;
    }
    
    @Override
    public String getRedirectPath() {
        return redirectPath;
    }
    
    @Override
    public void setRedirectPath(String newPath) {
        redirectPath = newPath;
    }              
}

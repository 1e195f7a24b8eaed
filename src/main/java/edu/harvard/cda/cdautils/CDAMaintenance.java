/*
 * Looks up the maintenance MBean registered for this web application and reads its Mode and
 * RedirectPath attributes. The constructor picks the first MBeanServer found and builds the object
 * name with getMBeanObjectName, the same method the registration listener uses, so both sides
 * agree on the name. Every failure (no server, bad name, missing bean or attribute) is printed and
 * turned into a null return rather than an exception, so callers must treat null as unknown.
 */
package edu.harvard.cda.cdautils;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

/**
 * Reads the maintenance mode and redirect path from the MaintenanceMBean
 * registered for the current web context.
 */
public class CDAMaintenance {
    private MBeanServer server;
    private ObjectName oName;
    /**
     * MaintenanceMBeanImpl starts with RUNNING as its mode and DEFAULT_PATH as its redirect path.
     */
    public static final String MAINTENANCE = "Maintenance";
    public static final String RUNNING     = "Running";
    public static final String DEFAULT_PATH = "maintenance.html";
    
    /**
     * Never throws: a malformed name is printed and leaves oName null, which makes both getters
     * return null.
     */
    public CDAMaintenance(HttpServletRequest httpRequest) {
        try {
            // use the first MBeanServer found; there could be more than 1.
            List<MBeanServer> servers = MBeanServerFactory.findMBeanServer(null);
            // findMBeanServer(null) returns every server known to MBeanServerFactory; an empty
            // list leaves server null.
            server = servers.isEmpty() ? null : servers.get(0);
            if (server == null) {
                System.out.println("No MBean Servers found to search for maintenance mbean");
            } else {
                oName = getMBeanObjectName(httpRequest.getContextPath());
            }
        } catch (MalformedObjectNameException ex) {
            System.out.println("Can't find maintenance mbean: " + ex);
        }
    }

    public String getMaintenanceMode() {
        if (server != null && oName != null) {
            try {
                Object modeValue = server.getAttribute(oName, "Mode");
                // A null or non-String attribute value also yields null.
                if (!(modeValue instanceof String)) {
                    return null;
                }
                return (String)modeValue;
            } catch (AttributeNotFoundException ex) {
                System.out.println("Can't read mode: " + ex);
                return null;
            } catch (MBeanException ex) {
                System.out.println("Can't read mode: " + ex);                
                return null;
            } catch (InstanceNotFoundException ex) {
                System.out.println("Can't read mode: " + ex);                
                return null;
            } catch (ReflectionException ex) {
                System.out.println("Can't read mode: " + ex);                
                return null;
            }            
        } else {
            return null;
        }
    }
    
    /**
     * Same lookup and null-on-failure pattern as getMaintenanceMode, for the RedirectPath
     * attribute.
     */
    public String getMaintenancePath() {
        if (server != null && oName != null) {
            try {
                Object redirectPathValue = server.getAttribute(oName, "RedirectPath");
                if (!(redirectPathValue instanceof String)) {
                    return null;
                }
                return (String)redirectPathValue;   
            } catch (AttributeNotFoundException ex) {
                System.out.println("Can't read path: " + ex);
                return null;
            } catch (MBeanException ex) {
                System.out.println("Can't read path: " + ex);                
                return null;
            } catch (InstanceNotFoundException ex) {
                System.out.println("Can't read path: " + ex);                
                return null;
            } catch (ReflectionException ex) {
                System.out.println("Can't read path: " + ex);                
                return null;
            }                    
        } else {
            return null;
        }        
    }        
    
    /**
     * Only the last path segment is kept: "/cda/search" becomes "search", and "/app" gives
     * edu.harvard.cda:name=app,type=edu.harvard.cda.cdautils.MaintenanceMBean.
     */
    public static ObjectName getMBeanObjectName(String contextPath) throws MalformedObjectNameException {        
        // uniquely name the Mbean instance on basis of context
        if (contextPath.lastIndexOf('/') > -1) {
            contextPath = contextPath.substring(contextPath.lastIndexOf('/') + 1);
        }
        return new ObjectName("edu.harvard.cda:name="+contextPath+",type=edu.harvard.cda.cdautils.MaintenanceMBean");
    }    
}

/*
 * Registers a MaintenanceMBeanImpl under the context's object name when the web application starts
 * and unregisters it when it stops. contextInitialized stores the chosen MBeanServer and
 * ObjectName in static fields, and contextDestroyed needs both to find the bean again; if no
 * server was found or naming failed, contextDestroyed does nothing.
 */
package edu.harvard.cda.cdautils;

import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletContextEvent;
import jakarta.servlet.ServletContextListener;

import java.util.List;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;

/**
 * Listener class is responsible for registering and
 * unregistering the Mbean at deploy and undeploy times.
 *
 */
public final class MaintenanceMBeanRegistration implements ServletContextListener {
    // reference to the instance of the MBeanServer.
    private static MBeanServer server = null;

    // uniquely name the Mbean instance on basis of context
    private static ObjectName objName = null;

    public void contextInitialized(ServletContextEvent event) {
        ServletContext cont = event.getServletContext();

        try {
            // Built with CDAMaintenance.getMBeanObjectName so CDAMaintenance finds the bean under
            // the same name.
            objName = CDAMaintenance.getMBeanObjectName(cont.getContextPath());

            MaintenanceMBeanImpl impl = new MaintenanceMBeanImpl();

            List<MBeanServer> servers = MBeanServerFactory.findMBeanServer(null);
            // Picks the first server, the same choice CDAMaintenance makes, so its reads go to the
            // server that holds the bean.
            server = servers.isEmpty() ? null : servers.get(0);
            if (server == null) {
                System.out.println("No MBean Servers found to register maintenance mbean");
            } else {
                server.registerMBean(impl, objName);
            }
        }
        catch (MalformedObjectNameException ex) {
            // Registration problems, such as a bean already registered under this name, are only
            // printed; the application still starts.
            System.out.println("Can't register maintenance mbean: "+ex);
        }
        catch (InstanceAlreadyExistsException ex) {
           System.out.println("Can't register maintenance mbean: "+ex);
        }
        catch (MBeanRegistrationException ex) {
           System.out.println("Can't register maintenance mbean: "+ex);
        }
        catch (NotCompliantMBeanException ex) {
           System.out.println("Can't register maintenance mbean: "+ex);
        }
    }

    public void contextDestroyed(ServletContextEvent event) {
        // Any unregister failure is printed and swallowed, so shutdown of the context carries on.
        try {
            if (server != null && objName != null) {
                server.unregisterMBean(objName);
            }
        }
        catch (Exception e) {
            // consume exception
            System.out.println("Failed to uninitialize maintenance mbean:"+e);
        }
    }
}

/*
 * Caches EJB home objects found through JNDI, keyed by home interface class, behind one lazily
 * created shared factory. A lookup queries the naming context only when the class is not yet in
 * the map, then stores the result. disposeInstance drops the shared factory, so the next
 * getInstance builds a fresh, empty cache.
 */
package edu.harvard.cda.client;

import jakarta.ejb.EJBHome;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public final class EJBHomeFactory
{
    // Synchronized map allows for concurrent access among multiple threads.
    private Map<Class, EJBHome> homes = Collections.synchronizedMap(new HashMap<Class, EJBHome>());
 
    private static EJBHomeFactory INSTANCE = null;

    private EJBHomeFactory()
    {
    }

    public static synchronized EJBHomeFactory getInstance()
    {
        if (INSTANCE == null)
        {
            INSTANCE = new EJBHomeFactory();
        }
        return INSTANCE;
    }
    
    public static void disposeInstance() {
    	INSTANCE = null;
    }

    public EJBHome lookUpHome(InitialContext ctx, Class homeClass)
    throws NamingException
    {
        EJBHome home = null;
        if (!homes.containsKey(homeClass))
        {
            // The JNDI name looked up is the class's fully qualified name.
            Object objref = ctx.lookup(homeClass.getName());
            home = (EJBHome)objref;
            homes.put(homeClass, home);
        }
        return homes.get(homeClass);
    }

    public EJBHome lookUpHome(Class homeClass)
    throws NamingException
    {
        // Each call builds a new default InitialContext, even when the home is already cached.
        InitialContext ctx = new InitialContext();
        return lookUpHome(ctx, homeClass);
    }
}

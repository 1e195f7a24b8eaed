package stubs;

import edu.harvard.cda.csccli.ejb.ArchiveServerHome;

import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

/**
 * Stand-in for the application server's JNDI naming, for the stand-in catalog server
 * (stubs.CatalogServer, which makes it the initial context factory through the
 * java.naming.factory.initial system property). Its contexts share one set of bindings, held in
 * memory as a server's naming holds its EJB homes and DataSources. It starts with the stand-in home
 * ArchiveServerHomeImpl over the sample archive in stubs/data/archive, bound under the global name
 * which edu.harvard.cda.csccli.client.ArchiveServer looks up and under the home class's name, which
 * edu.harvard.cda.client.EJBHomeFactory looks up. They answer lookup, bind, rebind and close;
 * every other operation is refused.
 */
public class ArchiveContextFactory implements InitialContextFactory {

    /** The name ArchiveServer looks up. */
    private static final String ARCHIVE_SERVER_HOME_NAME =
        "java:global/csccli/csccli.jar/ArchiveServer!" + ArchiveServerHome.class.getName();

    private static final ArchiveServerHome ARCHIVE_SERVER_HOME = new ArchiveServerHomeImpl(Path.of("stubs", "data", "archive"));

    private static final Map<String, Object> BOUND = new ConcurrentHashMap<String, Object>(
        Map.of(ARCHIVE_SERVER_HOME_NAME, ARCHIVE_SERVER_HOME, ArchiveServerHome.class.getName(), ARCHIVE_SERVER_HOME));

    @Override
    public Context getInitialContext(Hashtable<?, ?> environment) {
        // The environment is ignored here; an application server's factory reads settings such as
        // its provider URL from it.
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] {Context.class},
                                                (proxy, method, args) -> {
            switch (method.getName()) {
            // The name comes as a String or a Name, whose text is the same.
            case "lookup":
                Object bound = BOUND.get(args[0].toString());
                if (bound != null) {
                    return bound;
                }
                throw new NameNotFoundException(args[0] + " is not bound");
            case "bind":
                if (BOUND.putIfAbsent(args[0].toString(), args[1]) != null) {
                    throw new NameAlreadyBoundException(args[0] + " is already bound");
                }
                return null;
            case "rebind":
                BOUND.put(args[0].toString(), args[1]);
                return null;
            case "close":
                return null;
            default:
                // Unbind, list, rename and the rest throw here, unlike a server's naming, which
                // carries them out.
                throw new OperationNotSupportedException(method.getName() + " is not supported by the stand-in naming");
            }
        });
    }
}

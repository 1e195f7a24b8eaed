package stubs;

import edu.harvard.cda.csccli.ejb.ArchiveServerHome;

import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

/**
 * Stand-in for the application server's JNDI naming, for the stand-in catalog server
 * (stubs.CatalogServer, which makes it the initial context factory through the
 * java.naming.factory.initial system property). Its contexts know one name, the global name under
 * which edu.harvard.cda.csccli.client.ArchiveServer looks up the archive server's EJB home, bound
 * to the stand-in home ArchiveServerHomeImpl over the sample archive in stubs/data/archive. They
 * answer lookup and close; every other operation is refused.
 */
public class ArchiveContextFactory implements InitialContextFactory {

    /** The name ArchiveServer looks up. */
    private static final String ARCHIVE_SERVER_HOME_NAME =
        "java:global/csccli/csccli.jar/ArchiveServer!" + ArchiveServerHome.class.getName();

    private static final ArchiveServerHome ARCHIVE_SERVER_HOME = new ArchiveServerHomeImpl(Path.of("stubs", "data", "archive"));

    @Override
    public Context getInitialContext(Hashtable<?, ?> environment) {
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] {Context.class},
                                                (proxy, method, args) -> {
            switch (method.getName()) {
            case "lookup":
                // The name comes as a String or a Name, whose text is the same.
                if (args[0].toString().equals(ARCHIVE_SERVER_HOME_NAME)) {
                    return ARCHIVE_SERVER_HOME;
                }
                throw new NameNotFoundException(args[0] + " is not bound");
            case "close":
                return null;
            default:
                throw new OperationNotSupportedException(method.getName() + " is not supported by the stand-in naming");
            }
        });
    }
}

package stubs;

import edu.harvard.cda.csccli.ejb.ArchiveServerHome;
import edu.harvard.cda.csccli.ejb.ArchiveServerRemote;

import jakarta.ejb.EJBMetaData;
import jakarta.ejb.Handle;
import jakarta.ejb.HomeHandle;
import jakarta.ejb.RemoveException;

import java.nio.file.Path;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * Stand-in for the archive server's EJB home, which the remote catalog server's application
 * server provides: create makes a stand-in bean (ArchiveServerBean) over the sample archive
 * folder. The caller's host, user and stage parameters are not needed here. Handles, metadata
 * and removal through the home are not supported.
 */
public class ArchiveServerHomeImpl implements ArchiveServerHome {

    private final Path archiveDir;

    ArchiveServerHomeImpl(Path archiveDir) {
        this.archiveDir = archiveDir;
    }

    @Override
    public ArchiveServerRemote create(String host, String user, String password, Properties props, String sd) {
        return new ArchiveServerBean(this, archiveDir);
    }

    /**
     * A real home removes the bean the handle names; this stub always throws.
     */
    @Override
    public void remove(Handle handle) throws RemoveException {
        throw new RemoveException("Beans are removed through removeBean");
    }

    @Override
    public void remove(Object primaryKey) throws RemoveException {
        throw new RemoveException("Beans are removed through removeBean");
    }

    @Override
    public EJBMetaData getEJBMetaData() throws RemoteException {
        throw new RemoteException("No metadata in the stand-in archive server");
    }

    @Override
    public HomeHandle getHomeHandle() throws RemoteException {
        throw new RemoteException("No handles in the stand-in archive server");
    }
}

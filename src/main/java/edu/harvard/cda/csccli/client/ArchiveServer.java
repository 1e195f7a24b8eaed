package edu.harvard.cda.csccli.client;

import edu.harvard.cda.cdautils.CDALogger;
import edu.harvard.cda.cscattributes.ArchiveBrowseOutput;
import edu.harvard.cda.cscattributes.ArchiveRequest;
import edu.harvard.cda.csccli.ejb.ArchiveServerException;
import edu.harvard.cda.csccli.ejb.ArchiveServerHome;
import edu.harvard.cda.csccli.ejb.ArchiveServerRemote;

import jakarta.ejb.CreateException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * This class represents the connection to the Archive Server.  The class
 * hides the various EJB details from the rest of the code.
 */
public class ArchiveServer {
    /**
     * curInputStream is non-null only while a retrieve is in progress; it gates startRetrieve and
     * getNextRetrieveOutput.
     */
    Properties connectionProperties;
    ArchiveServerRemote archiveServerRemote;
    ArchiveFileInputStream curInputStream;

    /**
     * Constructor.
     *
     * @param connectionProperties  properties to use when connecting to the Archive Server
     * @param logID a string ID to be used as part of any log message.
     * @throws ArchiveServerException if the archive server can't be reached or created
     */
    public ArchiveServer(Properties connectionProperties, String logID)
            throws ArchiveServerException {
        this.connectionProperties = connectionProperties;
        curInputStream = null;
        archiveServerRemote = getArchiveServerRemote(logID);
    }

    /**
     * Method for browsing entries in archive for a given request.  Returns ArchiveBrowseOutput for each entry in
     * the archive that matches the request parameters.
     *
     * @param request ArchiveRequest describing what we're browsing
     * @return List<ArchiveBrowseOutput> for the matching entries in the Archive
     * @throws ArchiveServerException if things go wrong with the Archive Server
     */
    public List<ArchiveBrowseOutput> browse(ArchiveRequest request)
            throws ArchiveServerException {
        if (archiveServerRemote == null) {
            throw new IllegalStateException(
                    "Can't browse after being closed.");
        }

        List<ArchiveBrowseOutput> output = null;
        try {
            output = archiveServerRemote.browse(request);
        } catch (RemoteException ex) {
            throw new ArchiveServerException(ex);
        }

        return output;
    }

    /**
     * Initiate the retrieve of files from archive for a given request.  This method returns the first (filename, stream)
     * pair and the archiveServerRemote saves the info necessary to get at the remaining files.  The second and later
     * files can be retrieved by calling the getNextRetrieveOutput();
     *
     * @param request ArchiveRequest describing what we're retrieving
     * @param outputInTarFormat boolean, true means bundle up everything into a tar, false means return one at a time
     * @return a ArchiveRetrieveOutput object which includes the filename and input stream for first file, null if there is none
     * @throws ArchiveServerException if problems arise
     */
    public ArchiveRetrieveOutput startRetrieve(ArchiveRequest request,
                                               boolean outputInTarFormat)
            throws ArchiveServerException {
        if (archiveServerRemote == null) {
            throw new IllegalStateException(
                    "Can't retrieve after being closed.");
        }

        if (curInputStream != null) {
            throw new IllegalStateException(
                    "Can't start retrieve while retrieving.");
        }

        String filename;
        try {
            archiveServerRemote.initRetrieve(request, outputInTarFormat);
            filename = archiveServerRemote.readNextFilename();
            // With no files curInputStream stays null, so getNextRetrieveOutput will throw until a
            // new retrieve is started.
            if (filename == null) {
                return null;
            }
            curInputStream =
                    new ArchiveFileInputStream(archiveServerRemote);
        } catch (RemoteException ex) {
            throw new ArchiveServerException(ex);
        }
        return new ArchiveRetrieveOutput(filename, curInputStream);
    }

    /**
     * Retrieve the next (filename, ArchiveFileInputStream) for a retrieved file based on the previous call
     * to startRetrieve().  Allows for the iterating over multiple files for a single request.
     *
     * @return an ArchiveRetrieveOutput object with filename and available inputStream for next file.  Null if end of file set
     * @throws ArchiveServerException if things go wrong with the archive server
     */
    public ArchiveRetrieveOutput getNextRetrieveOutput()
            throws ArchiveServerException {
        if (archiveServerRemote == null) {
            throw new IllegalStateException(
                    "Can't retrieve after being closed.");
        }

        if (curInputStream == null) {
            throw new IllegalStateException(
                    "Can't get next retrieve output without calling startRetrieve.");
        }

        String filename;
        try {
            // Any unread bytes of the previous file must be drained before asking for the next
            // filename, or the remote read position would still be inside that file.
            curInputStream.flush();
            curInputStream = null;
            filename = archiveServerRemote.readNextFilename();
            // At the end of the set curInputStream is already null, allowing a new startRetrieve.
            if (filename == null) {
                return null;
            }
            curInputStream =
                    new ArchiveFileInputStream(archiveServerRemote);
        } catch (RemoteException ex) {
            throw new ArchiveServerException(ex);
        }

        return new ArchiveRetrieveOutput(filename, curInputStream);
    }

    /**
     * Remove the remote bean; failures are logged.
     */
    public void close() {
        if (archiveServerRemote != null) {
            try {
                // The reference is cleared only on success, so a failed removal leaves the server
                // usable and close may be retried.
                archiveServerRemote.removeBean();
                archiveServerRemote = null;
            } catch (Exception ex) {
                CDALogger.log("",
                              "ArchiveServer: can't remove archiveServerRemote",
                              ex);
            }
        }
    }

    /**
     * Create the archiveServerRemote
     *
     * @param logID a string ID to be used as part of any log message.
     * @return the newly created archiveServerRemote
     * @throws ArchiveServerException if the lookup or creation fails
     */
    private ArchiveServerRemote getArchiveServerRemote(String logID)
            throws ArchiveServerException {

        try {
            InitialContext context = new InitialContext();
            // Global JNDI name of the ArchiveServer home interface; it must match the deployed
            // module and bean names.
            Object objref =
                context.lookup("java:global/csccli/csccli.jar/ArchiveServer!edu.harvard.cda.csccli.ejb.ArchiveServerHome");
            ArchiveServerHome home =
                (ArchiveServerHome)objref;
            // Missing properties are passed to create as null.
            String remoteAddr = connectionProperties.getProperty("remoteAddr");
            String userAgent = connectionProperties.getProperty("userAgent");
            String appName =
                connectionProperties.getProperty("applicationName");
            return home.create(remoteAddr, userAgent, appName, connectionProperties, logID);
        }
        catch (RemoteException ex) {
            throw new ArchiveServerException(ex);
        }
        catch (CreateException ex) {
            throw new ArchiveServerException(ex);
        }
        catch (NamingException ex) {
            throw new ArchiveServerException(ex);
        }
    }
}

package edu.harvard.cda.csccli.ejb;

import edu.harvard.cda.cscattributes.ArchiveBrowseOutput;
import edu.harvard.cda.cscattributes.ArchiveRequest;

import jakarta.ejb.EJBObject;

import java.rmi.RemoteException;
import java.util.List;

/**
 * 
 * Remote methods for archive server.
 * 
 * 
 */
public interface ArchiveServerRemote extends EJBObject {

	/**
	 * 
	 * Browse archive server using given request.
	 */
	public List<ArchiveBrowseOutput> browse (ArchiveRequest arcReq)
			throws ArchiveServerException, RemoteException;

	/**
	 * 
	 * Initialize retrieval, and tell server whether it should use its
	 * intermediate cache for the operation.
	 */
	public void initRetrieve (ArchiveRequest arcReq, boolean useCache)
			throws ArchiveServerException, RemoteException;

	/**
	 * 
	 * After retrieval initialization, read filename of next file.
	 */
	public String readNextFilename () throws ArchiveServerException,
			RemoteException;

	/**
	 * 
	 * After retrieval initialization, successive calls after reading first
	 * filename read successive data chunks.
	 */
	public byte[] readNextDataChunk () throws ArchiveServerException,
			RemoteException;

	/**
	 * 
	 * Release resources when done.
	 */
	public void removeBean ();

}

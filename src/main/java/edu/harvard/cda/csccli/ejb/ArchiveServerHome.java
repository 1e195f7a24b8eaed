package edu.harvard.cda.csccli.ejb;

import jakarta.ejb.CreateException;
import jakarta.ejb.EJBHome;

import java.rmi.RemoteException;
import java.util.Properties;

/**
 * 
 * Archive server EJB home interface.
 * 
 * 
 */
public interface ArchiveServerHome extends EJBHome {

	/**
	 * 
	 * Factory method creates server from given host and login parameters and
	 * assigned local stage directory.
	 */
	public ArchiveServerRemote create (String host, String user,
			String password, Properties props, String sd) throws CreateException,
			RemoteException;

}

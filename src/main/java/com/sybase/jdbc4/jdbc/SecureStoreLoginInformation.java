package com.sybase.jdbc4.jdbc;

import java.util.Arrays;

/**
 * Storage for the data, that is stored in the secure store.
 */
final class SecureStoreLoginInformation {
	private final String _username;
	private final char[] _cred;
	private final String _location;
	private final String _dbName;

	SecureStoreLoginInformation(final String username, final char[] cred, final String location, final String dbName){
		_username = username;
		// The password record is optional
		_cred = cred == null ? null : Arrays.copyOf(cred, cred.length);
		_location = location;
		_dbName = dbName;
	}

	String getUsername() {
		return _username;
	}

	char[] getCred() {
		return _cred;
	}
	
	String getLocation() {
		return _location;
	}
	
	String getDatabaseName() {
		return _dbName;
	}
}

/*
 * Holds the header fields and 24-char decrypted key that SecureStore.readKeyFile parses from the
 * key file; getKey supplies the key used to decrypt the password record.
 */
package com.sybase.jdbc4.jdbc;

import java.util.Arrays;

/**
 * Class encapsulates a parsed secure store key file.
 */
final class SecureStoreKey {
	private final String _preamble;
	private final String _username;
	private final String _hostname;
	private final int _keyType;
	private final char[] _key;

	SecureStoreKey( final String preamble, final String username, final String hostname, final int keyType, final char[] key ) {
		_preamble = preamble;
		_username = username;
		_hostname = hostname;
		_keyType = keyType;
		// Copied so that later changes to the caller's buffer do not reach this key; getKey,
		// however, hands out this array itself.
		_key = Arrays.copyOf( key, key.length );
	}

	String getPreamble() {
		return _preamble;
	}

	String getUsername() {
		return _username;
	}

	String getHostname() {
		return _hostname;
	}

	int getKeyType() {
		return _keyType;
	}

	char[] getKey() {
		return _key;
	}
}

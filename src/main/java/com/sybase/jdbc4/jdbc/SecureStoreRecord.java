/*
 * Holds one live record parsed from the secure store data file; SecureStore.readDataFile builds it
 * and stores it under its trimmed identifier. Arrays are copied in, but the getters return the
 * stored arrays, so writes through them change the record.
 */
package com.sybase.jdbc4.jdbc;

import java.util.Arrays;

/**
 * Class encapsulates a parsed secure store record.
 */
final class SecureStoreRecord {
	private final String _preamble;
	private final byte[] _timestamp;
	private final String _username;
	private final String _hostname;
	private final int _recordType;
	private final int _recordLength;
	private final String _recordIdentifier;
	private final int _isDeleted;
	private final int _isPlainText;
	private final int _isBinary;
	private final byte[] _hmac;
	/**
	 * Record length minus the 176-byte header; for example, 304 - 176 = 128, which is one
	 * encrypted block.
	 */
	private final int _payloadLength;
	// Data can be plaintext, binary or content to be decrypted
	private final char[] _data;

	SecureStoreRecord( final String preamble,
			   final byte[] timestamp,
			   final String username,
			   final String hostname,
			   final int recordType,
			   final int recordLength,
			   final String recordIdentifier,
			   final int isDeleted,
			   final int isPlainText,
			   final int isBinary,
			   final byte[] hmac,
			   final int payloadLength,
			   final char[] data ) {
		_preamble = preamble;
		_timestamp = Arrays.copyOf( timestamp, timestamp.length );
		_username = username;
		_hostname = hostname;
		_recordType = recordType;
		_recordLength = recordLength;
		// Kept as the full 64-byte decoded field with its padding; only the map key is trimmed.
		_recordIdentifier = recordIdentifier;
		// Flags hold raw header bytes; readDataFile builds records only when the deleted flag is
		// not 1.
		_isDeleted = isDeleted;
		_isPlainText = isPlainText;
		_isBinary = isBinary;
		_hmac = Arrays.copyOf( hmac, hmac.length );
		_payloadLength = payloadLength;
		_data = Arrays.copyOf( data, data.length );
	}

	String getPreamble() {
		return _preamble;
	}

	byte[] getTimestamp() {
		return _timestamp;
	}

	String getUsername() {
		return _username;
	}

	String getHostname() {
		return _hostname;
	}

	int getRecordType() {
		return _recordType;
	}

	int getRecordLength() {
		return _recordLength;
	}

	String getRecordIdentifier() {
		return _recordIdentifier;
	}

	int isDeleted() {
		return _isDeleted;
	}

	int isPlainText() {
		return _isPlainText;
	}

	int isBinary() {
		return _isBinary;
	}

	byte[] getHmac() {
		return _hmac;
	}

	int getPayloadLength() {
		return _payloadLength;
	}

	/**
	 * SecureStore.getSecureStorePwd zeroes this array after it extracts the password, so a later
	 * read of a password record sees only zeros.
	 */
	char[] getData() {
		return _data;
	}
}

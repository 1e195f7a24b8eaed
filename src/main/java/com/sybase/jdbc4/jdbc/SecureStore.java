package com.sybase.jdbc4.jdbc;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Utility class for retrieving, parsing and decrypting the contents of the secure user store.
 */
public final class SecureStore {

	private SecureStore() { throw new AssertionError("Non-instantiable class"); }
	
	// Character set to be used during conversion of strings to byte arrays
	private static final String UTF8_CHARSET = "UTF-8";

	// Namespace of the key material
	private static final String NAMESPACE = "";

	// Name of the key file represented as an encrypted binary file
	private static final String KEYFILE = "";

	// Name of the data file represented as an encrypted binary file
	private static final String DATAFILE = "";

	// Minimum length of a valid secure store record
	private static final int MIN_RECORD_LENGTH = 176;

	// Each valid encrypted secure store record has to be a multiple of this factor in length after stripping out
	// the record header (MIN_RECORD_LENGTH bytes).
	private static final int ENCRYPTED_RECORD_LENGTH_MULTIPLE = 128;

	// Default key represented as an array of chars
	private static final char[] DEFAULT_KEY = new char[24];

	// Fallback key-encrypting key (KEK). Used to decrypt the content of the key file.
	private static final char[] FALLBACK_KEK = new char[] {

	};


	/*
	 * Helper constants and functions for parsing the data file.
	 */

	// Length of the preamble
	private static final int PREAMBLE_LENGTH = 12;

	// 32 bit unsigned length field, in 4 bytes in big-endian format
	private static final int RECORD_LENGTH_VALUES_START = PREAMBLE_LENGTH; // starts after preamble
	private static final int RECORD_LENGTH_VALUES_SIZE = 4;

	private static final int RECORD_TYPE_POS = RECORD_LENGTH_VALUES_START+RECORD_LENGTH_VALUES_SIZE;

	// Length of the identifier field for the record
	private static final int RECORD_IDENTIFIER_START = 24;
	private static final int RECORD_IDENTIFIER_LENGTH = 64;

	// Timestamp field of the record (Length 8 bytes)
	private static final int TIMESTAMP_START = 88;
	private static final int TIMESTAMP_LENGTH = 8;

	// Username and hostname are not used by this client
	// User name attached to a record
	private static final int USERNAME_START = 96;
	private static final int USERNAME_LENGTH = 24;
	// Hostname attached to a record
	private static final int HOSTNAME_START = 120;
	private static final int HOSTNAME_LENGTH = 24;

	// Position of determining whether or not a record is marked to be deleted (0 == false, 1 == true)
	private static final int IS_DELETED_FLAG_POS = HOSTNAME_START+HOSTNAME_LENGTH;

	// Determines whether the payload data in this record is plaintext
	private static final int IS_PLAINTEXT_FLAG_POS = IS_DELETED_FLAG_POS+1;

	// Determines whether the payload data in this record is binary
	private static final int IS_BINARY_FLAG_POS = IS_PLAINTEXT_FLAG_POS+1;

	// HMAC checksum value attached at the end of the header
	private static final int HMAC_START = IS_BINARY_FLAG_POS+10;
	private static final int HMAC_LENGTH = 20;

	// Amount of header data required for the HMAC checksum, starting at the record identifier
	private static final int DATA_LENGTH_FOR_HMAC = 132;

	// The encrypted record's SHA1 hash is put directly after the first part of the decrypted record
	private static final int SHA1_LENGTH = 20;

	// Part to include to generate the record's SHA1 hash
	private static final int DATA_ENCRYPTED_PART1_LENGTH = RECORD_LENGTH_VALUES_START;
	private static final int DATA_ENCRYPTED_PART2_LENGTH = 96;

	// Length of the payload defines how much data should be used to be decrypted
	private static final int PAYLOAD_LENGTH = 4;

	// Start of the payload data within the decrypted record
	private static final int PAYLOAD_DATA_START = 32;

	// Length of the random content
	private static final int RANDOM_CONTENT_LENGTH = 8;

	/*
	 * Helper constants for parsing the key file.
	 */

	private static final int KEY_PREAMBLE_START = 0;
	private static final int KEY_PREAMBLE_LENGTH = 11;
	private static final int KEY_TYPE_POS = KEY_PREAMBLE_START+KEY_PREAMBLE_LENGTH;
	private static final int KEY_USERNAME_START = 20;
	private static final int KEY_HOSTNAME_START = KEY_USERNAME_START+USERNAME_LENGTH;
	private static final int KEY_HMAC_START = 106;

	private static final int KEY_CRC32_START = 126;
	private static final int KEY_CRC32_LENGTH = 4;

	private static final int KEY_EK_LENGTH = 24;
	private static final int KEY_ENCRYPTED_DATA_START = 130;
	private static final int KEY_ENCRYPTED_DATA_LENGTH = KEY_EK_LENGTH+8+8+16+1;

	// Parts to include for generating the HMAC checksum
	private static final int KEY_DATA_PART1_LENGTH = 106;
	private static final int KEY_DATA_PART2_LENGTH = KEY_DATA_PART1_LENGTH+KEY_ENCRYPTED_DATA_LENGTH-KEY_HMAC_START;

	/**
	 * Gets the username and password from the secure store.
	 * @param ssfsName The name of the secure store.
	 * @return {@link SecureStoreLoginInformation} the login information from the store
	 * @throws SQLException
	 */
	protected static SecureStoreLoginInformation getLoginInformation( final String ssfsName ) throws SQLException {
		String user = null;
		char[] cred = null;
		String location = null;
		String dbName = null;

		if( ssfsName == null || ssfsName.trim().isEmpty() ) {
			ErrorMessage.raiseError( "" );
		}

		String ssfs = ssfsName.toUpperCase( Locale.ENGLISH );
		
		// Build record identifiers the user store is searched for
		String recordIdBase = "" + "/" + ssfs + "/";
		String recordIdUser         = recordIdBase + "DB_USER";
		String recordIdPassword     = recordIdBase + "DB_PASSWORD";
		String recordIdLocation     = recordIdBase + "";
		String recordIdDatabaseName = recordIdBase + "DB_DATABASE_NAME";

		final String homeDir = System.getProperty( "user.home" );
		String hostName = null;
		
		try {
			hostName = InetAddress.getLocalHost().getHostName();
		} catch( UnknownHostException e ) {
			hostName = "localhost";
		}
		String ekFileName = homeDir + File.separator + "" + File.separator + hostName + File.separator + KEYFILE;
		String dataFileName = homeDir + File.separator + "" + File.separator + hostName + File.separator + DATAFILE;
		
		if( !checkFile( ekFileName ) || !checkFile( dataFileName ) ) {
			ErrorMessage.raiseError( "" );
		}

		Map<String, SecureStoreRecord> dataFileMap = readDataFile( dataFileName );
		SecureStoreKey key = readKeyFile( ekFileName );

		SecureStoreRecord userRecord         = dataFileMap.get( recordIdUser );
		SecureStoreRecord passwordRecord     = dataFileMap.get( recordIdPassword );
		SecureStoreRecord locationRecord     = dataFileMap.get( recordIdLocation );
		SecureStoreRecord databaseNameRecord = dataFileMap.get( recordIdDatabaseName );

		warnOnMissingKey( userRecord );

		user = String.valueOf( userRecord.getData() );

		if( user.equals( "" ) ) {
			ErrorMessage.raiseError( "" );
		}

		if( passwordRecord != null ) {
			cred = getSecureStorePwd( passwordRecord, key );
		}
		
		if( locationRecord != null ) {
			location = String.valueOf( locationRecord.getData() );
		}
		
		if( databaseNameRecord != null ) {
			dbName = String.valueOf( databaseNameRecord.getData() );
		}

		return new SecureStoreLoginInformation( user, cred, location, dbName );
	}

	private static void warnOnMissingKey( SecureStoreRecord record ) throws SQLException {
		if( record == null ) {
			ErrorMessage.raiseError( "" );
		}
	}

	private static boolean checkFile( String fn ) throws SQLException {
		boolean fieldsAreNotValid = false;

		try {
			fieldsAreNotValid = new File( fn ).exists();
		} catch( Exception e ) {
			fieldsAreNotValid = false;
		}

		return fieldsAreNotValid;
	}

	private static char[] getSecureStorePwd( SecureStoreRecord record, SecureStoreKey key ) throws SQLException {
		char[] dbKey = key.getKey();
		char[] data = record.getData();

		DES.RSecPDecrypt( dbKey, data, data.length );

		if( data.length == 0 || data.length % ENCRYPTED_RECORD_LENGTH_MULTIPLE != 0 ) {
			ErrorMessage.raiseError( "" );
		}

		if( !checkSha1EncryptedRecord( data ) ) {
			ErrorMessage.raiseError( "" );
		}
		
		// Extract the payload length from the decrypted record
		char[] payloadLengthChars = new char[4];
		for( int i = 0; i < 4; ++i ) {
			payloadLengthChars[i] = data[i+RANDOM_CONTENT_LENGTH];
		}
		int payloadLength = getRecordLength( payloadLengthChars );

		// Finally extract the record data
		char[] retval = new char[payloadLength];
		System.arraycopy( data, PAYLOAD_DATA_START, retval, 0, retval.length );

		Arrays.fill( data, (char)0 ); // Obfuscate old data
		
		return retval;
	}

	private static boolean checkSha1EncryptedRecord( char[] data ) throws SQLException {
		byte[] dataBuffer = new byte[data.length];
		
		for( int i = 0; i < dataBuffer.length; ++i ) {
			dataBuffer[i] = (byte)data[i];
		}
		
		// For calculating the SHA-1 hash an array that is the sum of the first two parts of the encrypted record.
		byte[] sha1Buffer = new byte[data.length-SHA1_LENGTH];

		// Part 1: first 12 bytes (offset == 0)
		System.arraycopy( dataBuffer, 0, sha1Buffer, 0, DATA_ENCRYPTED_PART1_LENGTH );
		// Part 2: Bytes with index 32 to 128 (offset == 32)
		System.arraycopy( dataBuffer, PAYLOAD_DATA_START, sha1Buffer, DATA_ENCRYPTED_PART1_LENGTH, DATA_ENCRYPTED_PART2_LENGTH );

		MessageDigest sha1Digest = null;
		try {
			sha1Digest = MessageDigest.getInstance( "SHA-1" );
		} catch( NoSuchAlgorithmException e ) {
			ErrorMessage.raiseError( "" );
		}
		
		// Finally compare the calculated hash with the hash stored after the first part of the record
		byte[] calculatedSha1 = sha1Digest.digest( sha1Buffer );
		
		for( int i = 0; i < SHA1_LENGTH; ++i ) {
			if( calculatedSha1[i] != dataBuffer[i+DATA_ENCRYPTED_PART1_LENGTH] ) {
				return false;
			}
		}

		return true;
	}
	
	private static void readFile(File file, byte[] buf) throws SQLException {
		 RandomAccessFile rf = null;
		 
		 try {
			 rf = new RandomAccessFile(file, "");
			 if(rf.read(buf) == -1) {
				 ErrorMessage.raiseError("");
			 }
		 } catch (IOException e) {
			 ErrorMessage.raiseError("");
		 } finally {
			 if(rf != null) {
				 try {
					 rf.close();
				 } catch (IOException e) {
				 }
			 }
		 }
	}

	private static void getBytesInChar(byte[] byteArray, char[] charArray, int offset, int lenghtInChar) {
		for(int i = 0; i < lenghtInChar; i++) {
			charArray[i] = (char)byteArray[i+offset];
		}
	}
	/**
	 * Read the secure store data file.
	 *
	 * @param fileName The secure store data file.
	 * @return {@link Map<String, SecureStoreRecord>} All entries from the dataFile.
	 * @throws SQLException
	 */
	private static Map<String, SecureStoreRecord> readDataFile( final String fileName ) throws SQLException {
		File rFile = new File(fileName);
		byte[] tmpBuff = new byte[(int) rFile.length()];
		Map<String, SecureStoreRecord> retval = new HashMap<String, SecureStoreRecord>();

		readFile(rFile, tmpBuff);

		// The data file has to hold at least one record header
		if( tmpBuff.length < MIN_RECORD_LENGTH ) {
			ErrorMessage.raiseError( "" );
		}

		int cPos = 0;

		while( cPos < tmpBuff.length ) {
			// Parse the header of the record
			String preamble;
			int recordLength;
			int recordType;
			String recordIdentifier;
			byte[] timestamp = new byte[TIMESTAMP_LENGTH];
			String userName;
			String hostName;
			int isDeleted;
			int isPlainText;
			int isBinary;
			byte[] hmac = new byte[HMAC_LENGTH];
			char[] payload = null;
			SecureStoreRecord entry;
			int cLen;

			try {
				preamble = new String( tmpBuff, cPos+0, PREAMBLE_LENGTH, UTF8_CHARSET ).trim();
				// 32 bit unsigned length field, in 4 bytes in big-endian format
				char[] recordLengthChar = new char[RECORD_LENGTH_VALUES_SIZE];
				getBytesInChar(tmpBuff, recordLengthChar, cPos + RECORD_LENGTH_VALUES_START, RECORD_LENGTH_VALUES_SIZE);
				recordLength = getRecordLength(recordLengthChar);
				recordType = tmpBuff[cPos+RECORD_TYPE_POS];

				if( !checkDataFile( preamble, recordType, recordLength ) ) {
					ErrorMessage.raiseError( "" );
				}

				recordIdentifier = new String( tmpBuff, cPos+RECORD_IDENTIFIER_START, RECORD_IDENTIFIER_LENGTH, UTF8_CHARSET );
				for( int i = 0; i < timestamp.length; ++i ) {
					timestamp[i] = tmpBuff[i+cPos+TIMESTAMP_START];
				}
				userName   = new String( tmpBuff, cPos+USERNAME_START, USERNAME_LENGTH, UTF8_CHARSET );
				hostName   = new String( tmpBuff, cPos+HOSTNAME_START, HOSTNAME_LENGTH, UTF8_CHARSET );
				isDeleted  = tmpBuff[cPos+IS_DELETED_FLAG_POS];
				isPlainText = tmpBuff[cPos+IS_PLAINTEXT_FLAG_POS];
				isBinary = tmpBuff[cPos+IS_BINARY_FLAG_POS];

				System.arraycopy( tmpBuff, cPos+HMAC_START, hmac, 0, hmac.length );

				if( isDeleted != 1 ) {
					// Plaintext and binary payloads are read as text, encrypted payloads are copied as they are
					if( isPlainText == 1 || isBinary == 1 ) {
						cLen = recordLength - MIN_RECORD_LENGTH; // Calculate payload length
						payload = new String( tmpBuff, cPos+MIN_RECORD_LENGTH, cLen, UTF8_CHARSET ).toCharArray();
					} else {
						cLen = recordLength - MIN_RECORD_LENGTH;

						if( cLen % ENCRYPTED_RECORD_LENGTH_MULTIPLE != 0 ) {
							ErrorMessage.raiseError( "" );
						}

						payload = new char[cLen];
						
						for( int i = 0; cLen > 0; --cLen, ++i ) {
							payload[i] = (char)(tmpBuff[cPos+MIN_RECORD_LENGTH+i]);
						}
					}
					
					if( !checkHMAC( hmac, tmpBuff, cPos, payload ) ) {
						ErrorMessage.raiseError( "" );
					}

					entry = new SecureStoreRecord( preamble, timestamp, userName, hostName, recordType, recordLength, recordIdentifier,
							isDeleted, isPlainText, isBinary, hmac, recordLength - MIN_RECORD_LENGTH, payload );

					retval.put( recordIdentifier.trim(), entry );
				}

				cPos += recordLength;
			} catch( UnsupportedEncodingException e ) {
				ErrorMessage.raiseError( "" );
			}
		}
		
		return retval;
	}
	
	private static boolean checkDataFile(String preamble, int recordType, int recordLength) {
		boolean isDataFile = false;
		
		if( preamble.equals( "" ) 
		 && recordType == 1
		 && recordLength >= MIN_RECORD_LENGTH 
		 && recordLength <= 98640 ) {
			isDataFile = true;
		}	
		
		return isDataFile;
	}

	private static boolean checkHMAC( byte[] hmac, byte[] headerData, int bufferStartPosition, char[] encryptedPayload ) throws SQLException {
		char[] mainKey = {};
		byte[] mKey = new byte[mainKey.length];
		byte[] dataBuffer = new byte[DATA_LENGTH_FOR_HMAC+encryptedPayload.length];
		
		// Header data starting at the record identifier, followed by the payload
		System.arraycopy( headerData, bufferStartPosition+RECORD_IDENTIFIER_START, dataBuffer, 0, DATA_LENGTH_FOR_HMAC );
		
		for( int i = 0; i < encryptedPayload.length; ++i ) {
			dataBuffer[i+DATA_LENGTH_FOR_HMAC] = (byte)encryptedPayload[i];
		}

		DES.rsecedv1_encode_default_v1( mainKey, mainKey.length );
		
		for( int i = 0; i < mainKey.length; ++i ) {
			mKey[i] = (byte)mainKey[i];
		}

		SecretKeySpec keySpec = new SecretKeySpec( mKey, "HmacSHA1" );
		Mac hmacAlg = null;
		
		try {
			hmacAlg = Mac.getInstance( "HmacSHA1" );
			hmacAlg.init( keySpec );
		} catch( NoSuchAlgorithmException | InvalidKeyException e ) {
			ErrorMessage.raiseError( "" );
		}
		
		byte[] calculatedHmac = hmacAlg.doFinal( dataBuffer );

		for( int i = 0; i < calculatedHmac.length; ++i ) {
			if( calculatedHmac[i] != hmac[i] ) {
				return false;
			}
		}
		
		return true;
	}

	private static int getRecordLength(char[] recordLengthChar) {
		return   ((recordLengthChar[0]) << 24)
			   | ((recordLengthChar[1] & 0xFF) << 16)
			   | ((recordLengthChar[2] & 0xFF) << 8)
			   |  (recordLengthChar[3] & 0xFF);
	}

	private static SecureStoreKey readKeyFile( String fileName ) throws SQLException {
		File keyFile = new File( fileName );
		byte[] fileBuffer = new byte[(int)keyFile.length()];

		readFile( keyFile, fileBuffer );

		char[] keyBuffer = new char[KEY_EK_LENGTH];

		try {
			String preamble = new String( fileBuffer, KEY_PREAMBLE_START, KEY_PREAMBLE_LENGTH, UTF8_CHARSET );
			int keyType = fileBuffer[KEY_TYPE_POS];

			if( !_checkKeyFile( preamble, keyType ) ) {
				ErrorMessage.raiseError( "" );
			}
			
			String username = new String( fileBuffer, KEY_USERNAME_START, USERNAME_LENGTH, UTF8_CHARSET ).trim();
			String userHostname = new String( fileBuffer, KEY_HOSTNAME_START, HOSTNAME_LENGTH, UTF8_CHARSET ).trim();

			// Check for the HMAC checksum
			byte[] hmac1 = new byte[HMAC_LENGTH];
			System.arraycopy( fileBuffer, KEY_HMAC_START, hmac1, 0, HMAC_LENGTH );
			
			if( !checkHMACKey( hmac1, fileBuffer ) ) {
				ErrorMessage.raiseError( "" );
			}
			
			byte[] crc = new byte[KEY_CRC32_LENGTH];
			System.arraycopy( fileBuffer, KEY_CRC32_START, crc, 0, KEY_CRC32_LENGTH );
		
			if( !verifyCRC32( fileBuffer, crc  ) ) {
				ErrorMessage.raiseError( "" );
			}

			// Read the binary data
			char[] keyFileBuffer = new char[KEY_ENCRYPTED_DATA_LENGTH];
			String keyFileData = new String( fileBuffer, KEY_ENCRYPTED_DATA_START, KEY_ENCRYPTED_DATA_LENGTH, "ISO-8859-1" );
			
			keyFileBuffer = keyFileData.toCharArray();
			DES.RSecPDecrypt( FALLBACK_KEK, keyFileBuffer, keyFileBuffer.length );
			System.arraycopy( keyFileBuffer, KEY_ENCRYPTED_DATA_LENGTH-KEY_EK_LENGTH, keyBuffer, 0, KEY_EK_LENGTH );
	
			return new SecureStoreKey( preamble, username, userHostname, keyType, keyBuffer );
		} catch( UnsupportedEncodingException e ) {
			// Default key is used if the encoding is not supported
			return new SecureStoreKey( "", "", "", 1, DEFAULT_KEY );
		}
	}

	private static boolean checkHMACKey( byte[] hmac, byte[] fileBuffer ) throws SQLException {
		char[] mainKey = {};
		byte[] dataBuffer = new byte[KEY_DATA_PART1_LENGTH+KEY_DATA_PART2_LENGTH];
		byte[] mKey = new byte[mainKey.length];

		// Initialize the data buffer to calculate the checksum.
		System.arraycopy( fileBuffer, 0,  dataBuffer, 0, KEY_DATA_PART1_LENGTH );
		System.arraycopy( fileBuffer, KEY_ENCRYPTED_DATA_START, dataBuffer, KEY_DATA_PART1_LENGTH, KEY_DATA_PART2_LENGTH );

		for( int i = 0; i < mainKey.length; ++i ) {
			mKey[i] = (byte)mainKey[i];
		}

		SecretKeySpec keySpec = new SecretKeySpec( mKey, "HmacSHA1" );
		Mac hmacAlg = null;

		try {
			hmacAlg = Mac.getInstance( "HmacSHA1" );
			hmacAlg.init( keySpec );
		} catch ( NoSuchAlgorithmException | InvalidKeyException e ) {
			ErrorMessage.raiseError( "" );
		}

		byte[] calculatedChecksum = hmacAlg.doFinal( dataBuffer );

		for( int i = 0; i < calculatedChecksum.length; ++i ) {
			if( calculatedChecksum[i] != hmac[i] ) {
				return false;
			}
		}

		return true;
	}
	
	private static boolean verifyCRC32(byte[] buffer, byte[] crc) {
		boolean retval       = false;
		byte[] dataBuffer    = new byte[KEY_CRC32_START+KEY_DATA_PART2_LENGTH];

		System.arraycopy( buffer, 0,                    dataBuffer, 0,                    KEY_CRC32_START );
		System.arraycopy( buffer, KEY_ENCRYPTED_DATA_START, dataBuffer, KEY_CRC32_START, KEY_DATA_PART2_LENGTH );

		CRC32 crc32 = new CRC32();
		
		crc32.update( dataBuffer );

		// Cast needed because java stores values in a signed long which needs to be cast to its unsigned counterpart
		retval = crc32.getValue() == (long)(ByteBuffer.wrap(crc).order(ByteOrder.BIG_ENDIAN).getInt() & 0xFFFFFFFFL);

		return retval;
	}


	private static boolean _checkKeyFile(String preamble, int keyType) {
		boolean isKeyFile = false;
		
		if( preamble.equals( NAMESPACE ) 
		 && keyType == 2 ) {
			isKeyFile = true;
		}
		
		return isKeyFile;
	}
}

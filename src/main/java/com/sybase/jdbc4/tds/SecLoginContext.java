package com.sybase.jdbc4.tds;

import com.sybase.jdbc4.charset.CharsetUtil;
import com.sybase.jdbc4.jdbc.ErrorMessage;
import com.sybase.jdbc4.jdbc.ParamManager;
import com.sybase.jdbc4.jdbc.SybProperty;
import com.sybase.jdbc4.security.asn1.ASN1InputStream;
import com.sybase.jdbc4.security.asn1.ASN1Integer;
import com.sybase.jdbc4.security.asn1.DLSequence;
import com.sybase.jdbc4.security.util.Base64Tools;
import com.sybase.jdbc4.utils.JCEProviderUtil;
import com.sybase.jdbc4.utils.LogUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public final class SecLoginContext {
  private static final Logger LOG = Logger.getLogger(SecLoginContext.class.getName());

  private byte[] _salt = null;
  private byte[] _nonce = null;
  private Tds _protocol = null;

  private Cipher _cipherSuite = null;
  private int _encryptMsgId;
  private SecretKey _symmetricKey = null;
  private SYMMETRICKEY_STATE _symmetricKeyState = SYMMETRICKEY_STATE.NOT_GENERATED;

  // Tracks the state of the symmetric key.
  private static enum SYMMETRICKEY_STATE {
    NOT_GENERATED, GENERATED, SENT;
  }
  
  SecLoginContext(Tds tds, int encryptMsgId) throws SQLException {
    this._protocol = tds;
    this._encryptMsgId = encryptMsgId;
    SybProperty sybProperty = _protocol.getSybProperty();
    // Initialise the JCE provider used for the encrypted login.
    if (this._encryptMsgId == 14 || this._encryptMsgId == 30
                  || this._encryptMsgId == 35) {
      try {
        // The only difference between 14 and 30 is the use of a nonce
        // (which only adds an extra field after the password in the login packet)
        // so all the code in sendEncPwd() will be the same for the two types.
        JCEProviderUtil.initProvider(sybProperty.getObject(66),
        sybProperty.getBoolean(104));
      } catch (Exception e) {
        ErrorMessage.raiseError("JZ028", new SQLException(e));
      }
    }
  }

  /**
   * Loads security specific responses from the login response.
   * @param tpc
   * @throws IOException
   * @throws SQLException
   */
  void extractServerPublicKey(TdsProtocolContext tpc) throws IOException, SQLException {
    _protocol.nextResult(tpc);

    // skip the token number
    tpc._in.readUnsignedByte();

    TdsInt tdsInt = null;
    int paramId = 0;
    
    // For the RSA based logins the server sends the secret length first.
    // We do not need this information.
    if (this._encryptMsgId == 14 || this._encryptMsgId == 30
            || this._encryptMsgId == 35) {
      tdsInt = new TdsInt(tpc);
      tdsInt._dataFmt = tpc._paramFmts.getDataFormat(paramId);
      tdsInt.getInt(); // Returns the length of the key as an integer.
      paramId++;
      try {
    	// The cipher is only created for the RSA ids. sendEncPwd and generateSymmetricKey use it
    	// and need this method to have run first.
    	this._cipherSuite = JCEProviderUtil.createCipherSuite();
      } catch (GeneralSecurityException e) {
        ErrorMessage.raiseError("JZ0LA", "RSA/ECB/OAEPWithSHA1AndMGF1Padding or RSA/NONE/OAEPWithSHA1AndMGF1Padding", e);
      }
    }
    // Get the salt.
    TdsJdbcInputStream input = new TdsJdbcInputStream(null, tpc, this._protocol);
    input._dataFmt = tpc._paramFmts.getDataFormat(paramId);
    this._salt = input.getBytes();
    paramId++;

    // For 30 and above we need to fetch the nonce
    if (this._encryptMsgId == 30 || this._encryptMsgId == 35) {
      input = new TdsJdbcInputStream(null, tpc, this._protocol);
      input._dataFmt = tpc._paramFmts.getDataFormat(paramId);
      this._nonce = input.getBytes();
    }

    // Clear the last result.
    tpc._lastResult = -1;

    // Now read the EED and the done result
    if (this._protocol._info.getBoolean(55)
            || !this._protocol._capT._reqCaps.get(106)) {
      this._protocol.nextResult(tpc);
    }
  }

  /**
   * Sends an encrypted password over the wire
   * 
   * @param tpc
   * @param connectionPassword - password to encrypt
   * @throws SQLException
   * @throws IOException
   */
  void sendEncPwd(TdsProtocolContext tpc, String connectionPassword)
          throws SQLException, IOException {
    // Setting up variables.
    byte[] pwd = null;
    byte[] eNewPwd = null;
    int newPwdType = 2;
    int newConnType = 3;
    int pwdTokenType = -3;
    ParamManager qparams = null;

    // Encode the sent password.
    if (connectionPassword == null) {
      connectionPassword = "";
    }
    if (_protocol._charsetName == null) {
      pwd = connectionPassword.getBytes();
    } else if (_protocol._charsetName.equals("x-SybUTF8")) {
      pwd = CharsetUtil.fromSybUTF8(connectionPassword);
    } else {
      pwd = connectionPassword.getBytes(_protocol._charsetName);
    }

    // Encrypt password if encryption is turned on
    if (this._encryptMsgId == 14 || this._encryptMsgId == 30
            || this._encryptMsgId == 35) {
      if (this._encryptMsgId == 30 || this._encryptMsgId == 35) {
        newPwdType = 31;
        newConnType = 32;
        pwdTokenType = -4;
        // we need to prepend the received nonce to the password.
        pwd = prependNonce(pwd);
      } else {
        newPwdType = 15;
        newConnType = 22;
      }

      try {
    	// Generate the encryption key and then use it to encrypt
    	// the password.
        PublicKey publicKey = generateServerPublicKey();
        this._cipherSuite.init(Cipher.ENCRYPT_MODE, publicKey);
        eNewPwd = this._cipherSuite.doFinal(pwd);
      } catch (GeneralSecurityException e) {
        ErrorMessage.raiseError("JZ0P4");
      }
    } else {
      // Encrypt the password
      eNewPwd = new byte[33];
      eNewPwd[32] = (byte) new Encryption().pwd_encrypt(this._salt, this._salt.length,
              pwd, pwd.length, eNewPwd);
    }

    // generate login hash with the encrypted password
    MsgToken qtoken = new MsgToken((byte) 1, (short) newPwdType);
    qparams = new ParamManager(1, tpc);
    qparams.setParam(1, pwdTokenType, eNewPwd, 0);

    // send hash and encrypted password
    qtoken.send(_protocol._out);
    _protocol.sendParamStream(qparams, _protocol._out);

    // generate new login hash with the encrypted password
    qtoken = new MsgToken((byte) 1, (short) newConnType);
    qparams = new ParamManager(2, tpc);
    qparams.setParam(1, 12, null, 0);
    qparams.setParam(2, pwdTokenType, eNewPwd, 0);
    // send hash and encrypted password
    qtoken.send(_protocol._out);
    _protocol.sendParamStream(qparams, _protocol._out);

    // For message id 35 we need to generate a symmetric key
    // and then send it to the server.
    if (this._encryptMsgId == 35) {
      generateSymmetricKey(tpc);
    }

    // Flush the outgoing bytes
    _protocol._out.flush();
  }

  /**
   * Generates a server key used to encrypt password
   * 
   * @throws SQLException
   * @throws IOException
   */
  private PublicKey generateServerPublicKey() throws SQLException, IOException {
    PublicKey pub = null;

    // Generate the server public key from the salt we were given
    String s;
    // The salt is decoded with the same charset rules used to encode the password. For the RSA ids
    // it carries a PEM-wrapped public key, not random salt bytes.
    if (this._protocol._charsetName == null) {
      s = new String(this._salt);
    } else if (this._protocol._charsetName.equals("x-SybUTF8")) {
      s = CharsetUtil.toSybUTF8(this._salt);
    } else {
      s = new String(this._salt, this._protocol._charsetName);
    }

    ASN1InputStream asnInputStream = new ASN1InputStream(decodePEM(new StringReader(s)));

    // Parse the salt into a RSA public key
    DLSequence capiblobSequence = (DLSequence) asnInputStream.readObject();
    Enumeration capiblob = capiblobSequence.getObjects();
    BigInteger bigIntModulus = ASN1Integer.getInstance(capiblob.nextElement()).getPositiveValue();
    BigInteger bigIntPubExp = ASN1Integer.getInstance(capiblob.nextElement()).getPositiveValue();
    RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(bigIntModulus, bigIntPubExp);
    KeyFactory keyFactory = null;
    try {
      keyFactory = KeyFactory.getInstance("RSA");
      pub = keyFactory.generatePublic(rsaPublicKeySpec);
    } catch (GeneralSecurityException e) {
      ErrorMessage.raiseError("JZ0P4");
    } finally {
      if (asnInputStream != null) {
        asnInputStream.close();
      }
    }
    return pub;
  }

  /**
   * Generates a symmetric key and sends it to the server.
   * @param tpc
   * @throws SQLException
   * @throws IOException
   */
  void generateSymmetricKey(TdsProtocolContext tpc) throws SQLException, IOException {
    // Setting variables
    final int newSymKeyAtt = 34;
    ParamManager qparams = null;
    byte[] pwd = null;

    // create a symmetric key
    MsgToken qToken = new MsgToken((byte) 1, (short) newSymKeyAtt);
    qparams = new ParamManager(1, tpc);
    try {
      createSymmetricKey();
      // Encode the Key
      pwd = prependNonce(this._symmetricKey.getEncoded());

      // Getting the server public key.
      PublicKey publicKey = generateServerPublicKey();
      this._cipherSuite.init(Cipher.ENCRYPT_MODE, publicKey);
      pwd = this._cipherSuite.doFinal(pwd);
      qparams.setParam(1, -4, pwd, 0);

      // Now send the Symmetric key to the server.
      qToken.send(_protocol._out);
      _protocol.sendParamStream(qparams, _protocol._out);
      // The state only becomes GENERATED after the key has been written to the stream. SENT is set
      // separately by the caller through setSymmetricKeyStateSENT.
      this._symmetricKeyState = SYMMETRICKEY_STATE.GENERATED;
    } catch (GeneralSecurityException e) {
      ErrorMessage.raiseError("JZ0P4");
    }
  }

  /**
   * Function to read a PEM encoded stream and decode it creating the corresponding
   * byte array. This is used to read the salt that the server sends as part of 
   * its login response.
   * 
   * @param reader
   * 
   * @throws SQLException 
   * @throws IOException
   */
  private byte[] decodePEM(Reader reader) throws SQLException, IOException {
    BufferedReader bufReader = new BufferedReader(reader);
    String line = null;
    boolean inpem = false;
    StringWriter w = new StringWriter();
    // Lines before the BEGIN marker are also appended, so text outside the armour would reach the
    // Base64 decoder. Decoding stops at the first END line after BEGIN.
    while ((line = bufReader.readLine()) != null) {
      if (inpem == false && line.startsWith("-----BEGIN")) {
        inpem = true;
        continue;
      }
      if (inpem == true && line.startsWith("-----END")) {
        break;
      }
      w.write(line);
    }
    ByteArrayOutputStream bOut = new ByteArrayOutputStream();
    Base64Tools.decode(new StringReader(w.toString()), bOut);
    return bOut.toByteArray();
  }
  
  /**
   * Returns the nonce provided by the server (see extractServerPublicKey)
   * followed by the given bytes.
   * 
   * @param pwd
   */
  private byte[] prependNonce(byte[] pwd) {
    // The nonce comes first, then the given bytes. For example, a 4-byte nonce and a 6-byte
    // password give 10 bytes with the password starting at index 4. _nonce is only set for message
    // ids 30 and 35, so this must not be reached for 14.
    byte[] extendedPwd = new byte[this._nonce.length + pwd.length];
    for (int i = 0; i < extendedPwd.length; i++) {
      extendedPwd[i] = (i < this._nonce.length) ? this._nonce[i] : pwd[i - this._nonce.length];
    }
    return extendedPwd;
  }

  /**
   * Creates the AES key we will use to encrypt password for connection.
   * 
   * @throws SQLException 
   */
  private void createSymmetricKey()
          throws SQLException {
    // Generate the key that we will use for the session.
    // Later we will send this key to the server, using the encrypted login
    // packet, and we will use this key to encrypt any future login password
    // while opening a connection on the shared session.
    if (this._symmetricKey == null) {
      try {

        // Generate the AES Key.
        final int keySize = 256;
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(keySize, new SecureRandom());
        this._symmetricKey = keyGenerator.generateKey();
      } catch (GeneralSecurityException e) {
        ErrorMessage.raiseError("JZ0P4");
      }
    }
  }

  /**
   * Function to encrypt a RPC name value when connection sharing is enabled
   * 
   * @param decryptedData
   * @throws SQLException
   */
  byte[] encryptData(byte[] decryptedData) throws SQLException {
    // Setting up variables.
    Cipher cipherSuite = null;
    byte[] encryptedData = null;
    try {
      cipherSuite = JCEProviderUtil.createAESCipherSuite();
      cipherSuite.init(Cipher.ENCRYPT_MODE, this._symmetricKey);
      encryptedData = cipherSuite.doFinal(decryptedData);

      // Prepending the encrypted payload with the IV. This will help us later
      // during decryption process. (The decryption part will use Symmetric Key
      // that it established during the LOGIN and the IV).
      byte[] finalEncryptedData = new byte[8 + cipherSuite.getIV().length
              + encryptedData.length];
      System.arraycopy(cipherSuite.getIV(), 0, finalEncryptedData, 8,
              cipherSuite.getIV().length);
      // The output is laid out as 8 zero bytes, then the IV from offset 8, then the ciphertext
      // from offset 24. The fixed offset 24 holds only when the IV is 16 bytes long, as an AES
      // block IV is.
      System.arraycopy(encryptedData, 0, finalEncryptedData, 24, encryptedData.length);
      encryptedData = finalEncryptedData;
    } catch (GeneralSecurityException e) {
      if (LogUtil.isLoggingEnabled(LOG)) {
        LOG.finer("Unable to load AES/CBC/PKCS5Padding: {" + e.getMessage() + "} giving up!");
      }
      ErrorMessage.raiseError("JZ0P4");
    }
    return encryptedData;
  }

  byte[] encryptData(byte[] decryptedData, byte[] iv) throws SQLException {
    // Setting up variables.
    Cipher cipherSuite = null;
    byte[] encryptedData = null;
    try {
      cipherSuite = JCEProviderUtil.createAESCipherSuite();
      IvParameterSpec ivSpec = new IvParameterSpec(iv);
      cipherSuite.init(Cipher.ENCRYPT_MODE, this._symmetricKey, ivSpec);
      encryptedData = cipherSuite.doFinal(decryptedData);

      // Unlike the one-argument form, the IV is supplied by the caller and not embedded, so the
      // result is only 8 leading zero bytes followed by the ciphertext.
      byte[] finalEncryptedData = new byte[8 + encryptedData.length];
      System.arraycopy(encryptedData, 0, finalEncryptedData, 8,
              encryptedData.length);
      encryptedData = finalEncryptedData;
    } catch (GeneralSecurityException e) {
      if (LogUtil.isLoggingEnabled(LOG)) {
        LOG.finer("Unable to load AES/CBC/PKCS5Padding: {" + e.getMessage() + "} giving up!");
      }
      ErrorMessage.raiseError("JZ0P4");
    }
    return encryptedData;
  }

  /**
   * @return whether the symmetric key has been sent.
   */
  boolean isSymmetricKeySent() {
    return this._symmetricKeyState == SYMMETRICKEY_STATE.SENT;
  }

  /**
   * @return whether the symmetric key has been generated.
   */
  boolean isSymmetricKeyGenerated() {
    return this._symmetricKeyState == SYMMETRICKEY_STATE.GENERATED;
  }

  /**
   * Sets the state symmetric key as being sent.
   */
  void setSymmetricKeyStateSENT() {
    this._symmetricKeyState = SYMMETRICKEY_STATE.SENT;
  }

  /**
   * Function to decrypt encrypted payload
   * 
   * @param encryptedData
   * @throws SQLException 
   */
  String decryptData(byte[] encryptedData, byte[] iv) throws SQLException {
    // Setting up variables.
    Cipher cipherSuite = null;
    byte[] decryptedData = null;
    try {
      cipherSuite = JCEProviderUtil.createAESCipherSuite();
      // With no IV, init() in decrypt mode depends on the cipher's own defaults. Callers
      // decrypting CBC data must pass the IV that was used to encrypt it.
      if (iv == null) {
        cipherSuite.init(Cipher.DECRYPT_MODE, this._symmetricKey);
      } else {
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        cipherSuite.init(Cipher.DECRYPT_MODE, this._symmetricKey, ivSpec);
      }
      decryptedData = cipherSuite.doFinal(encryptedData);

    } catch (GeneralSecurityException e) {
      ErrorMessage.raiseError("JZ0P4");
    }
    // The bytes are turned into text with the platform default charset, not the connection charset
    // used for the password.
    return new String(decryptedData);
  }
}

/*
 * Sends one HTTP request to a fixed URL and reads the reply back either as text or as image bytes.
 * connect opens the connection, adds a Basic or Bearer Authorization header when credentials or a
 * token were set, applies the timeouts, and writes the parameters as a POST body when present.
 * readText and readImage then record the response code, content type and length in fields that the
 * getters expose afterwards. A 200 counts as success, a 204 as no data, and any other code as
 * failure. Setters must be called before a read, since connect reads those fields each time.
 */
package edu.harvard.cda.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class ServiceConnection {

    private static final boolean VERBOSE = false;
    
    private String url          = null;
    /**
     * When non-null, connect writes this string as the request body, which turns the request into
     * a POST; only the two-argument constructor sets it.
     */
    private String parameters   = null;
    
    private String username     = null;
    private String password     = null;
    
    /**
     * If both this and username/password are set, sendToken runs after sendAuthorization, and its
     * Bearer header replaces the Basic one because setRequestProperty overwrites the same header.
     */
    private String token        = null;
    
    /**
     * These response fields are set by the most recent readText or readImage call and are never
     * reset, so they keep earlier values if a later call fails before reaching them; contentLength
     * stays -1 until readImage runs.
     */
    private int serviceCode     = 0;
    private String contentType  = "";
    private int contentLength   = -1;
    /**
     * Holds the body of a 204 response that came with a content type; otherwise it stays empty.
     */
    private String errorText    = "";
    
    /**
     * Timeouts are in milliseconds, and 0 is HttpURLConnection's value for no timeout.
     */
    private int connectTimeout = 0;
    private int readTimeout    = 0;
    
    /**
     * Sent as the Content-Type header only when there is a POST body.
     */
    private String connectContentType    = "application/x-www-form-urlencoded";
    
    private static void disableSslVerification() {
        try
        {
            // Create a trust manager that does not validate certificate chains
            TrustManager[] trustAllCerts = new TrustManager[] {new X509TrustManager() {
                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                    @Override
                    public void checkClientTrusted(X509Certificate[] certs, String authType) {
                    }
                    @Override
                    public void checkServerTrusted(X509Certificate[] certs, String authType) {
                    }
                }
            };

            // Install the all-trusting trust manager
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustAllCerts, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());

            // Create all-trusting host name verifier
            HostnameVerifier allHostsValid = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            };

            // Install the all-trusting host verifier
            HttpsURLConnection.setDefaultHostnameVerifier(allHostsValid);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }
    
	/**
	 * With only a URL, parameters stays null, so the request is a GET with no body.
	 */
	public ServiceConnection(String url) {
		if (url == null) {
			throw new NullPointerException("Parameters must not be null");
		}

		this.url = url;
	}

	public ServiceConnection(String url, String parameters) {

		if ((url == null) || (parameters == null)) {
			throw new NullPointerException("Parameters must not be null");
		}

		this.url = url;
		this.parameters = parameters;
	}
    
    public int getServiceCode() {
        return this.serviceCode;
    }
    
    public String getContentType() {
        return this.contentType;
    }
    
    public int getContentLength() {
        return this.contentLength;
    }
    
    public String getErrorText() {
        return this.errorText;
    }
    
    public void setConnectTimeout(int timeout) {
        this.connectTimeout = timeout;
    }
   
    public void setReadTimeout(int timeout) {
        this.readTimeout = timeout;
    }

    public int getConnectTimeout() {
        return this.connectTimeout;
    }
    
    public int getReadTimeout() {
        return this.readTimeout;
    }
    
    /**
     * Basic authentication is sent only if both values are non-null; passing null for either turns
     * it off.
     */
    public void addAuthentication(String username, String password) {
        this.username = username;
        this.password = password;
    }
    
    public void addToken(String token) {
        this.token = token;
    }
    
    public void setConnectContentType(String connectContentType) {
        this.connectContentType = connectContentType;
    }
    
    public String getConnectContentType() {
        return this.connectContentType;
    }

	public String readText() throws ServiceUnavailableException {
		HttpURLConnection connection = connect();
		InputStream inStream = null;
		String textData = null;
		try {
			inStream = connection.getInputStream();
            // Statuses of 400 and above make getInputStream throw an IOException, so those reach
            // the catch below rather than checkServiceCode.
            serviceCode = connection.getResponseCode();
            contentType = connection.getContentType();
            
            // A 200 returns the body as text; a 204 leaves textData null and, when a content type
            // was sent, stores the body in errorText; any other code throws from checkServiceCode.
            if (checkServiceCode()) {
                textData = readText(inStream);
            } else if (contentType != null) {
                // There is no point in checking the content type. We'll just return the error page text.
                errorText = readText(inStream);
            }
		} catch (IOException ex) {
			throw new ServiceUnavailableException("Couldn't read data from service", ex);
		} finally {
			/* Try to close the connection */
			if (inStream != null) 
            {
                try 
                {
                    // Close failures are ignored so they cannot replace the result or an exception
                    // already thrown.
                    inStream.close();
                } 
                catch (IOException e) { }
            }
		}
		// Null after a 204 response.
		return textData;
	}

	public byte[] readImage() throws ServiceUnavailableException {
		HttpURLConnection connection = connect();
		InputStream inStream = null;
		byte[] byteData = null;
		try {
            inStream = connection.getInputStream();
            serviceCode = connection.getResponseCode();
            contentType = connection.getContentType();
            contentLength = connection.getContentLength();
            // A server that omits Content-Length reports -1, which is rejected before any read
            // because the image buffer is sized from this value.
            if (contentLength < 0) {
                throw new ServiceUnavailableException("Service did not provide length of image.");
            }
            
            if (checkServiceCode()) {
                byteData = readImage(inStream, contentLength);
            } else if (contentType != null) {
                // There is no point in checking the content type. We'll just return the error page text.
                errorText = readText(inStream);
            }
		} catch (IOException ex) {
			throw new ServiceUnavailableException("Couldn't read data from service:", ex);
		}
        finally {
			/* Try to close the connection */
			if (inStream != null) 
            {
                try 
                {
                    inStream.close();
                } 
                catch (IOException e) { }
            }
		}
		return byteData;
	}

	/**
	 * Each call opens a new connection from the current field values. For a POST, getOutputStream
	 * starts the request; otherwise it starts when the caller asks for the input stream.
	 */
	private HttpURLConnection connect() throws ServiceUnavailableException {
        HttpURLConnection connection = null;
		try {
            // Going through URI first makes a string with illegal characters, such as an unencoded
            // space, fail as URISyntaxException.
            URL queryUrl = (new URI(url)).toURL();
            connection = (HttpURLConnection) queryUrl.openConnection();
		} catch (IOException ex) {
 			throw new ServiceUnavailableException("Can't connect to service", ex);
 		} catch (URISyntaxException ex) {
			throw new ServiceUnavailableException("Can't connect to service", ex);
        }

        if (username != null && password != null) {
            sendAuthorization(connection);
        }

        if (token != null) {
            sendToken(connection);
        }
        
        // Timeouts take effect only if set before the request starts, which is why they come
        // before the body is written.
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);

        if (parameters != null) {
            // getBytes uses the platform default charset for the parameter text.
            byte[] data = parameters.getBytes();
            /* Put the connection into POST mode */
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", connectContentType);
            
            /* Send it */
            OutputStream os = null;
            try {
                os = connection.getOutputStream();
                os.write(data);
            } catch (IOException io) {
                throw new ServiceUnavailableException("Couldn't write to connection:", io);
            }
            
            try 
            {
                os.close();
            } 
            catch (IOException e) { }  
        }

		return connection;
	}

    private void sendAuthorization(HttpURLConnection connection)
    {
        // For example, username "a" and password "b" give "a:b", which encodes to "YTpi" and is
        // sent as "Basic YTpi".
        String userPassword = username + ":" + password;
		String encoding = Base64.getEncoder().encodeToString(userPassword.getBytes());
		connection.setRequestProperty("Authorization", "Basic " + encoding);
    }
    
    private void sendToken(HttpURLConnection connection)
    {
		connection.setRequestProperty("Authorization", "Bearer " + token);
    }
    
    /**
     * Returns true only for 200 and false only for 204; every other code throws, so callers read a
     * body or errorText only on those two codes.
     */
    private boolean checkServiceCode() throws ServiceUnavailableException {
        if (serviceCode == HttpURLConnection.HTTP_OK) {
            return true;
        } else if (serviceCode == HttpURLConnection.HTTP_NO_CONTENT) {
            return false;
        } else {
            throw new ServiceUnavailableException("Service returned unexpected code:" + serviceCode);
        }
    }
    
    private String readText(InputStream inStream) throws ServiceUnavailableException {
        String textData = null;
        
        // Accepts any text/ type or application/json, compared case-insensitively, so "Text/HTML;
        // charset=UTF-8" passes.
        if (contentType.toLowerCase().startsWith("text/") || contentType.toLowerCase().startsWith("application/json")) { 
            // Decodes with the platform default charset; a charset named in the content type is
            // not used.
            InputStreamReader inStreamReader = new InputStreamReader(inStream);
            StringBuffer text = new StringBuffer();

            /* And copy the servlet output to results */
            int buffersize = 2048;
            char[] readBuffer = new char[buffersize];
            int dataRead = 0;
            try {

                // read returns -1 at end of stream, which ends the loop after all chunks of up to
                // 2048 characters are appended.
                while ((dataRead=inStreamReader.read(readBuffer, 0, buffersize)) > -1) {
                    text.append(readBuffer, 0,dataRead);
                }

            } catch (IOException ex) {
                throw new ServiceUnavailableException("Couldn't read data from service", ex);
            }
            textData = text.toString();
        } else {
            throw new ServiceUnavailableException("Service returned unexpected (non-text) content type:" + contentType);
        }

        return textData;
    }

    private byte[] readImage(InputStream inStream, int length) throws ServiceUnavailableException {
        if (length < 0) {
            throw new IllegalArgumentException("Length must be non-negative.");
        }
        
        if (contentType.toLowerCase().startsWith("image/")) { 
            /* And copy the servlet output to results */
            StringBuffer text = new StringBuffer();
            // The buffer is exactly the declared Content-Length; a length of 0 gives an empty
            // array.
            byte[] image = new byte[length];
            int dataRead = 0;
            int index = 0;
            try {
                // Keeps reading at the current offset until the buffer is full or the stream ends.
                // Once length - index reaches 0, read returns 0 and the loop stops; for example,
                // length 5000 read as 4096 then 904 stops on the third call. If the stream ends
                // early, the remaining bytes stay zero.
                while (((dataRead = inStream.read(image, index, (length - index))) > 0)) {
                    index += dataRead;
                }
            } catch (IOException ex) {
                throw new ServiceUnavailableException("Couldn't read data from service", ex);
            }

            return image;
        } else {
            throw new ServiceUnavailableException("Service returned unexpected (non-image) content type:" + contentType);
        }
    }
}

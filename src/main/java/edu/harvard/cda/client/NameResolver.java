package edu.harvard.cda.client;

import edu.harvard.cda.coords.Coordinate;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public final class NameResolver {
	/**
	 * Holds the result of the most recent resolve call only. It is reset at the start of parsing,
	 * so it is per-instance state shared by all callers.
	 */
	private boolean isIdentifierAmbiguous = false;
	
    private String resolverServletURL = null;

	/*  The resolver servlet URL must not be null.
	 */
	public NameResolver(String nameResolverServletURL) {
		/* Save the URL of resolver servlet */
		resolverServletURL = nameResolverServletURL;

		// The URL is stored before this check, but the throw means no instance with a null URL is
		// ever returned.
		if (resolverServletURL==null) {
			throw new IllegalArgumentException("ResolverProperties missing URL");
		}
	}
	
    /**
     * Allows caller to ask if last identifier search came up ambiguous.
     * @return boolean confirmation or rejection of hypothesis that identifier was ambiguous.
     */
    public boolean isIdentifierAmbiguous() {
		return isIdentifierAmbiguous;
    }

	/**
	 * Performs identifier search using the 'identifier' string and
	 * the array of resolve[r]s provided in 'resolverList'.
	 * @return null if the object can't be found in the database or there are
	 * multiple objects by that name. If the identifier string is ambiguous, the
	 * return value will be null. Call isIdentifierAmbiguous() to 
	 * determine if that is the reason to a null return value.
	 * @throws IOException if anything goes wrong.
	 */
	public Coordinate resolve(String identifier, String[] resolverList) throws IOException {
		if ((identifier == null) || (resolverList == null)) {
			throw new NullPointerException("Parameters to resolve must not be null");
		} else if (resolverList.length == 0) {
			throw new IllegalArgumentException("ResolverList must not be zero length");
		}
		
		/* Message to send to resolver servlet has two parts. The first is a character
		 * string identifier, which needs to be encoded such that special characters
		 * don't confuse the name resolver servlet. Secondly, we need to repeatedly
		 * append the short name of the resolvers to be used.
		 * ex: ?identifier=ss+cygnus&resolver=ned&resolver=simbad */
		StringBuffer resolverParameters = new StringBuffer();
		/* Encode identifier string */
		String encodedIdentifier = URLEncoder.encode(identifier, "UTF-8"); 
		// Only the identifier is URL-encoded. Resolver names are appended as given, so they must
		// already be safe query text.
		resolverParameters.append("identifier=" + encodedIdentifier);

		/* Add each resolver from resolverList to resolverParameters */
		for (int index=0; index < resolverList.length; index++) {
			resolverParameters.append("&resolver=" + resolverList[index]);
        }

		/* Create complete URL including parameters */
		String resolverURL = resolverServletURL + "?" + resolverParameters.toString();

		/* Try to hook up to the resolver servlet by getting the input stream */
		InputStream inStream = null;
        HttpURLConnection resolverConnection = null;
		try {						
            // Building through URI first lets a badly formed query string fail as
            // URISyntaxException, which is reported as an IOException below.
            URL queryURL = (new URI(resolverURL)).toURL();
            resolverConnection = (HttpURLConnection) queryURL.openConnection();
			int httpStatus = resolverConnection.getResponseCode();
			// Any status but 200 is an error here; a 204 with an empty body is not accepted.
			if (httpStatus != HttpURLConnection.HTTP_OK) {
                throw new IOException("Error in connection with name resolver servlet: " + httpStatus + " " + resolverConnection.getResponseMessage());
            }
			inStream = resolverConnection.getInputStream();		} catch (MalformedURLException ex) {
			throw new IOException("Name resolver URL is malformed: " + ex);
       	} catch (URISyntaxException ex) {
			throw new IOException("Name resolver URI is malformed: " + ex);
        } catch (FileNotFoundException ex) {
			throw new IOException("Error in name resolver servlet");
		} catch (IOException ex) { 
			throw new IOException("Couldn't open name resolver URL: " + ex);
		}

		/* Now we have an input stream from which we can read results */
		InputStreamReader inStreamReader = new InputStreamReader(inStream);
	    BufferedReader resolverReader = new BufferedReader(inStreamReader);

		/* Parse and return the result. */
		Coordinate returnCoord = null;
		
		// This is reset only after a successful connection. If the connection fails, the flag
		// keeps its value from the previous call.
		isIdentifierAmbiguous = false;
		// For nice identifiers, the DB returns the number of Coordinates returned and then the coordinate list.
		// For ambiguous identifiers, the DB returns "ambiguous". The following code has been a bit tortured
		// in order to work with both cases.
		String countString = resolverReader.readLine().trim();
		if (countString.toLowerCase().startsWith("ambiguous")) {
			isIdentifierAmbiguous = true;
		} else {
			int numCoords = 0;
			try {
				numCoords = Integer.parseInt(countString);
			} catch (NumberFormatException nfe) {
				throw new IOException("First line of name resolver servlet not an integer: " + countString);
			}
			// With a count of 2 or more, the coordinate lines are left unread and null is returned
			// with the ambiguity flag set.
			if (numCoords > 1) {
				// More than one match is treated as ambiguous.
				isIdentifierAmbiguous = true;
			} else if (numCoords < 0) {
				throw new IOException("First line of name resolver servlet not a non-negative integer: " + numCoords);
			} else if (numCoords == 0) {
				returnCoord = null;
			} else {
				String coordString = resolverReader.readLine();
				if (coordString == null) {
					throw new IOException("Name Resolver servlet promised a coordinate but didn't deliver one.");
				}
				try {
					// Only the first two tokens are used. For example, "83.63 22.01 extra" becomes
					// RA 83.63 and Dec 22.01 in J2000.
					returnCoord = readPosition(coordString.trim());
				} catch (NumberFormatException nfe) {
					throw new IOException("Coordinates from name resolver servlet in unexpected format: " + nfe);
				}
			}
		}
		

		
		/* Try to close the connection */
		try {
			// The stream is closed only on paths that reach this point. An exception thrown while
			// parsing leaves it open.
			inStream.close();
		} catch (IOException ex) {
			throw new IOException("Couldn't close URL input stream:" + ex);
		}

		return returnCoord;
	}	

	/**
	 * Extracts a J2000 Coordinate from the first two whitespace-separated
	 * tokens of a String.
	 * @param inputLine
	 * @return The coordinate
	 * @throws NumberFormatException
	 */
	private static Coordinate readPosition(String inputLine) throws NumberFormatException {
        Coordinate position = null;
	    try {
		    StringTokenizer st = new StringTokenizer(inputLine);

		    // We have to use strings in case a user attempts
		    // to parse coordinates in non-numeric format such as
		    // hh:mm:ss dd:mm:ss.
		    String firstToken = st.nextToken();
		    // A line with a single token throws NoSuchElementException here, which is reported as
		    // a missing latitude.
		    String secondToken = st.nextToken();

            // This will throw a runtime exception if the strings can't be parsed
            position = new Coordinate(firstToken, secondToken, "J2000");

			// All parsing failures are reported as a NumberFormatException.
	    } catch (NumberFormatException ex) {
			throw new NumberFormatException("Couldn't convert " + inputLine + " to RA/DEC format");
		} catch (NoSuchElementException ex) {
			throw new NumberFormatException("Coordinate from servlet missing latitude: " + inputLine);
		} catch (IllegalArgumentException ex) {
			throw new NumberFormatException("Servlet coordinates out of bounds: " + inputLine);
		}

		return position;
	}
}

package edu.harvard.cda.cdautils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Properties;

// This is a singleton class that reads a property file based on a URL passed in as a system property
// The URL is in the system property: sr.properties.url
// The FTP domain properties are read from the URL in the "domainMapURL" entry of that file.
//
// Individual elements can be obtained via:
// CDAProperties.getInstance().getSRProperties().getProperty("PropertyName");
// or
// CDAProperties.getInstance().getFTPDomainProperties().getProperty("PropertyName");

public final class CDAProperties {

    private Properties srProperties;
    private Properties ftpDomainProperties;
    private static final CDAProperties INSTANCE = new CDAProperties();

    /**
     * This runs once, when the class loads. If either load fails, the matching getter returns null
     * for the rest of the JVM's life, with no retry.
     */
    private CDAProperties() {
        String srPropertyURLString = System.getProperty("sr.properties.url");
        try {
            srProperties = getPropertiesFromURL(srPropertyURLString);
        }
        catch (IOException ioe) {
            System.out.println("Error during initialization of CDAProperties: " + ioe);
            srProperties = null;
        }

        try {
            // A file without a domainMapURL entry makes getPropertiesFromURL throw
            // IOException, which this catch handles.
            ftpDomainProperties = srProperties == null ? null : getPropertiesFromURL(srProperties.getProperty("domainMapURL"));
        }
        catch (IOException ioe) {
            System.out.println("Error during initialization of CDAProperties: " + ioe);
            ftpDomainProperties = null;
        }

    }

    public static CDAProperties getInstance() {
        return INSTANCE;
    }

    public Properties getSRProperties() {
        return srProperties;
    }

    public Properties getFTPDomainProperties() {
        return ftpDomainProperties;
    }

    private Properties getPropertiesFromURL (String propertyURL) throws IOException {
        Properties properties = new Properties();
        InputStream initURLStream = null;
        URL initialURL;

        // A missing system property ends up here and is reported as an IOException.
        if (propertyURL == null) {
            throw new IOException("Can't open empty property file");
        }
        try {
            initialURL = new URI(propertyURL).toURL();
            initURLStream = initialURL.openStream();
            properties.load(initURLStream);
        }
        catch (MalformedURLException mue) {
            throw new MalformedURLException ("Malformed URL for init URL:" + propertyURL + ":" + mue);
        }
        catch (URISyntaxException e) {
            // A syntax error is wrapped unchecked, so it is not caught by the constructor's
            // IOException handlers.
            throw new RuntimeException (e);
        }
        catch (IOException ioe) {
            throw new IOException ("I/O Error reading from init URL:" + propertyURL + ":" + ioe);
        }
        finally {
            try {
                if (initURLStream != null) {
                    initURLStream.close();
                }
            }
            catch (IOException ioe) {
                // An exception thrown here replaces any exception already propagating from the try
                // block.
                throw new IOException ("Can't close initURLStream:" + ioe);
            }
        }
        return properties;
    }

}

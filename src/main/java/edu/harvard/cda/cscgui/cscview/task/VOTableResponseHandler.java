package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cdautils.XmlSecureReader;
import edu.harvard.cda.cscgui.cscview.utils.LowMemoryException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.hc.client5.http.ClientProtocolException;
import org.apache.hc.client5.http.HttpResponseException;
import org.apache.hc.core5.http.ClassicHttpResponse;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.io.HttpClientResponseHandler;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import uk.ac.starlink.votable.TableHandler;

/**
 * Parses a VOTable HTTP response into the given TableHandler, turning HTTP errors and parse
 * failures into exceptions.
 */
public class VOTableResponseHandler implements HttpClientResponseHandler<Void> {

    private TableHandler tableHandler;
    private List<String> stcGroups;

    /**
     * Constructor.
     * @param theTableHandler a star table handler to which to send the data
     * @param theStcGroups List of stc: groups from the candidate VOTable. This list will
     * be filled in while parsing the response, with null for each field
     * that has no group.
     */
    public VOTableResponseHandler(TableHandler theTableHandler,
                                  List<String> theStcGroups) {
        tableHandler = theTableHandler;
        stcGroups = theStcGroups;
    }

    /** Handles the given response and generates the void
     * response.
     * @param response the original HttpResponse response object
     * @return void
     */
    public Void handleResponse(final ClassicHttpResponse response)
        throws ClientProtocolException, IOException {
        // find status code
        final int status = response.getCode();
        // Error statuses never reach the parser; a plain-text error body is used as the exception
        // message, otherwise the reason phrase.
        if (status >= 400) {
            Header contentTypeHeader =
                response.getFirstHeader("Content-Type");
            if (contentTypeHeader != null &&
                "text/plain".equals(contentTypeHeader.getValue())) {
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The whole error body is buffered into memory before it is used as the message.
                response.getEntity().writeTo(byteArrayOutputStream);
                throw new HttpResponseException(
                                                status, byteArrayOutputStream.toString());
            } else {
                throw new HttpResponseException(
                                                status, response.getReasonPhrase());
            }
        }

        // read the response
        HttpEntity entity = response.getEntity();
        InputStream content = entity.getContent();
        try {
            ContentHandler parser = new VOTableContentHandler(tableHandler, stcGroups);
            // The reader comes from XmlSecureReader rather than a default SAX factory.
            XMLReader xmlReader = XmlSecureReader.createSecureXMLReader();
            xmlReader.setContentHandler(parser);
            xmlReader.parse(new InputSource(content));
        } catch (SAXException ex) {
            Throwable cause = ex.getCause();
            // A low memory failure inside the table handler is raised as an IOException so callers
            // can tell it apart from a bad response.
            if (cause != null && cause instanceof LowMemoryException) {
                throw new IOException("low memory", (LowMemoryException) cause);
            }
            throw new ClientProtocolException("error parsing response", ex);
        } finally {
            // The response stream is closed on both success and failure.
            content.close();
        }
        return null;
    }

}

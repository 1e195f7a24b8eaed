package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItem;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItemOutputStream;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.apache.hc.client5.http.HttpResponseException;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.core5.http.ClassicHttpRequest;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.io.entity.EntityUtils;
import org.apache.hc.core5.net.URIBuilder;

/**
 * Retrieves one archive file into the chosen file, shown in the download manager while it is
 * written. DownloadPackageTask and SaveCatQueryResultsTask write other server replies into a file
 * the same way, each through its own writeReply.
 */
public class DownloadSingleFileTask extends SwingWorker<Void, Void> {

    private String fileName;
    private String fileType;
    private String version;
    File outFile;
    CSCComponents comps;

    public DownloadSingleFileTask(String fileName, String fileType, String version,
                                  File outFile, CSCComponents comps) {
        // The two-argument constructor is for subclasses that build their own requests. fileName,
        // fileType and version stay null there.
        this(outFile, comps);
        this.fileName = fileName;
        this.fileType = fileType;
        this.version = version;
    }

    DownloadSingleFileTask(File outFile, CSCComponents comps) {
        this.outFile = outFile;
        this.comps = comps;
    }

    /**
     * Writes the reply into the file through a new download manager item. A failure marks the item
     * as failed and is reported, unless the user stopped the item, which makes the writes fail on
     * purpose.
     */
    @Override
    public Void doInBackground() {
        DownloadManagerItem item = null;
        try {
            // Without an item nothing has been written yet, so the task reports the error and
            // stops.
            item = new DownloadManagerItem(comps.getDownloadManager(), outFile);
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(null,
                                          "I/O error writing to file " + outFile,
                                          "I/O error",
                                          JOptionPane.ERROR_MESSAGE);
            System.out.println(ex.toString());
            return null;
        }
        // out is declared outside the try so that finally can close it when writeReply throws.
        OutputStream out = null;
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            out = new DownloadManagerItemOutputStream(new FileOutputStream(outFile), item);
            writeReply(httpClient, out);
            // Closed before finish() so the file is complete when the item is marked done.
            out.close();
            item.finish();
        } catch (Exception ex) {
            // item cannot be null here, because a failure to create it returned above.
            if (!item.isStopped()) {
                item.error();
                String message = "Error writing to file " + outFile + ".";
                if (ex instanceof HttpResponseException) {
                    // A 404 from the server means there is no such file.
                    message = 404 == ((HttpResponseException) ex).getStatusCode()
                        ? "The requested file was not found."
                        : "Error from the server: " + ex.getMessage();
                }
                JOptionPane.showMessageDialog(null, message, "Download error",
                                              JOptionPane.ERROR_MESSAGE);
                System.out.println(ex.toString());
            }
        } finally {
            if (out != null) {
                try {
                    // After success the stream is already closed. This closes it after a failure
                    // too, and a second failure is ignored.
                    out.close();
                } catch (IOException ex) {
                    // ignore
                }
            }
        }
        return null;
    }

    /**
     * Retrieves the file whole; the file is requested uncompressed, so it matches the name it is
     * saved under.
     */
    void writeReply(CloseableHttpClient httpClient, OutputStream out) throws Exception {
        // uncompress=true asks the server for the file uncompressed.
        copyReply(httpClient,
                  new HttpGet(new URIBuilder(comps.getAppProperties().getProperty("serverURLBase")
                                             + "/csccli/retrieveFile")
                              .addParameter("filename", fileName)
                              .addParameter("filetype", fileType)
                              .addParameter("version", version)
                              .addParameter("uncompress", "true")
                              .build()),
                  out);
    }

    /**
     * Sends the request and copies the body of its reply into out through copyBody. An error
     * status throws HttpResponseException, with the server's text when the reply is plain text
     * (such as the database's message for a refused query), else with the reason phrase.
     */
    void copyReply(CloseableHttpClient httpClient, ClassicHttpRequest request, OutputStream out)
        throws IOException {
        request.addHeader("User-Agent", "CSCview");
        // The body is streamed into out inside the handler while the response is open, not
        // buffered first.
        httpClient.execute(request, response -> {
            if (400 <= response.getCode()) {
                HttpEntity entity = response.getEntity();
                boolean text = entity != null
                    && ContentType.TEXT_PLAIN.isSameMimeType(ContentType.parse(entity.getContentType()));
                throw new HttpResponseException(response.getCode(),
                                                text ? EntityUtils.toString(entity) : response.getReasonPhrase());
            }
            try (InputStream in = response.getEntity().getContent()) {
                // DownloadPackageTask overrides copyBody to join tar archives.
                copyBody(in, out);
            }
            return null;
        });
    }

    void copyBody(InputStream in, OutputStream out) throws IOException {
        // By default the bytes are copied unchanged.
        in.transferTo(out);
    }
}

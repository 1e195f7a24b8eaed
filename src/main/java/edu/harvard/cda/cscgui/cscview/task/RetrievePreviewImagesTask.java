package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscgui.cscview.results.preview.SourcePreview;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.hc.client5.http.HttpResponseException;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.core5.net.URIBuilder;

/**
 * Retrieves the preview images of one page, one file at a time, and adds each to the source
 * preview on the event thread as soon as it is decoded. An image that cannot be retrieved or
 * decoded is added as null, which the preview shows as an empty panel. Nothing is added once the
 * task is cancelled, since the preview has then moved on to another page.
 */
public class RetrievePreviewImagesTask extends SwingWorker<Void, Void> {

    private String retrieveFileURL;
    private String[] filenames;
    private DataProduct product;
    private String version;
    private SourcePreview sourcePreview;

    public RetrievePreviewImagesTask(String retrieveFileURL, String[] filenames,
                                     DataProduct product, String version,
                                     SourcePreview sourcePreview) {
        this.retrieveFileURL = retrieveFileURL;
        this.filenames = filenames;
        this.product = product;
        this.version = version;
        this.sourcePreview = sourcePreview;
    }

    @Override
    protected Void doInBackground() throws Exception {
        // One client serves every file of the page and is closed when the loop ends, whether it
        // ran through or was cancelled.
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            for (final String filename : filenames) {
                // Cancellation is checked before each request, so no further files are fetched
                // once the preview has moved on; a request already running still completes.
                if (isCancelled()) {
                    break;
                }
                BufferedImage image = null;
                try {
                    // Preview images are jpg products, requested uncompressed.
                    HttpGet httpGet = new HttpGet(new URIBuilder(retrieveFileURL)
                            .addParameter("filename", filename)
                            .addParameter("filetype", product.getProductType())
                            .addParameter("version", version)
                            .addParameter("uncompress", "true")
                            .build());
                    httpGet.addHeader("User-Agent", "CSCview");
                    image = httpClient.execute(httpGet, response -> {
                        // An error status is thrown rather than decoded, so the catch below logs
                        // it and the image stays null.
                        if (400 <= response.getCode()) {
                            throw new HttpResponseException(response.getCode(), response.getReasonPhrase());
                        }
                        try (InputStream instream = response.getEntity().getContent()) {
                            // ImageIO.read returns null when no installed reader knows the format;
                            // that null is added just like a failed retrieval.
                            return ImageIO.read(instream);
                        }
                    });
                } catch (Exception ex) {
                    System.out.println("Unable to retrieve image " + filename + ": " + ex);
                }
                // The lambda and Runnable below need an effectively final copy of the image.
                final BufferedImage finalImage = image;
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again on the event thread, since the task can be cancelled
                        // between queuing this and running it.
                        if (!isCancelled()) {
                            sourcePreview.addSourcePreviewDisplay(finalImage, filename, product);
                        }
                    }
                });
            }
        }
        return null;
    }
}

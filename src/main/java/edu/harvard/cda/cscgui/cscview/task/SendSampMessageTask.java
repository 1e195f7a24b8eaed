/*
 * Sends data products chosen in a product table to other applications over SAMP, in the
 * background. For each selected view row it finds the model row and builds an archive file-service
 * URL from the product type, the file name and the current catalog's package version. It then asks
 * the SampClient to load that URL as a FITS table or image, either in the one client named by
 * clientId or through the overload that takes no client id. Any exception ends the loop and is
 * stored in hadError and errorException. done() then shows a dialog unless the task was cancelled,
 * and reports FINISHED, CANCELED or ERROR to the optional WorkerFinishedEvent.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscgui.cscview.products.ProductTableModel;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.SampClient;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public class SendSampMessageTask extends SwingWorker<Void,Void> {
    boolean hadError;
    Exception errorException;
    WorkerFinishedEvent event;
    String clientId;
    ProductTableModel productTableModel;
    /**
     * Row indexes as seen in the view, which may be sorted; each one is turned into a model index
     * before any lookup.
     */
    Integer[] rowIndex;
    CSCComponents comps;

    public SendSampMessageTask(String theClientId,
                               ProductTableModel theProductTableModel,
                               Integer[] theRowIndex,
                               WorkerFinishedEvent theEvent,
                               CSCComponents theComps) {
        super();
        clientId = theClientId;
        productTableModel = theProductTableModel;
        rowIndex = theRowIndex;
        comps = theComps;
        event = theEvent;
        hadError = false;
        errorException = null;
    }

    /**
     * Meaningful only after doInBackground has returned, since the flag is set on the worker
     * thread.
     */
    public boolean hadError() {
        return hadError;
    }

    public Exception getException() {
        return errorException;
    }

    @Override
    public Void doInBackground() {
        // One try block covers the whole loop, so the first row that fails stops all the rows
        // after it, while products already sent stay sent.
        try {
            for (int index = 0; index < rowIndex.length; index++) {
                int unsortedRowIndex = productTableModel.getUnsortedRowIndex(rowIndex[index]);
                String fileName = productTableModel.getFileName(unsortedRowIndex);
                DataProduct product = productTableModel.getDataProduct(unsortedRowIndex);
                String fileType = product.getProductType();
                String format = product.getFileFormat();

                // jpg products are requested uncompressed
                boolean uncompress = fileType.endsWith("jpg");
                String uncompressString = (uncompress) ? "uncompress=true&" : "";

                // fileURL
                CSCCatalog catalog = comps.getCurrentCatalog();
                String version = catalog.getPackageRequestVersion();
                String baseString =
                    comps.getAppProperties().
                    getProperty("archiveFileService");
                // With base B, type T, name F and version V, a type ending in jpg gives
                // B?uncompress=true&filetype=T&filename=F&version=V, and other types give the same
                // URL without the uncompress part. The values are joined as they are, so a name
                // with a space makes new URI throw URISyntaxException, and done() reports that
                // through its generic error dialog.
                String imageURLString =
                    baseString + "?" + uncompressString + "filetype=" + fileType +
                    "&filename=" + fileName + "&version=" + version;
                URL fileURL = (new URI(imageURLString)).toURL();

                // get file name
                String startingFileName = fileName;
                if (!uncompress) {
                    startingFileName += ".gz";
                }

                SampClient sampClient = comps.getSampClient();
                // A message type other than the two FITS load types sends nothing for this row and
                // raises no error.
                String mtype = SampClient.getMessageType(format);
                String name = fileName + " - CSCview";
                // A null clientId selects the SampClient methods that take no target id; otherwise
                // the message goes to that client only.
                if (clientId == null) {
                    if ("table.load.fits".equals(mtype)) {
                        sampClient.tableLoadFits(fileURL, name, name);
                    } else if ("image.load.fits".equals(mtype)) {
                        sampClient.imageLoadFits(fileURL, name, name);
                    }
                } else {
                    if ("table.load.fits".equals(mtype)) {
                        sampClient.tableLoadFits(clientId, fileURL, name, name);
                    } else if ("image.load.fits".equals(mtype)) {
                        sampClient.imageLoadFits(clientId, fileURL, name, name);
                    }
                }

                // Cancellation is checked only after a row has been sent, so a cancel takes effect
                // between rows and returns without recording an error.
                if (isCancelled()) {
                    return null;
                }
            }
        } catch (Exception ex) {
            hadError = true;
            errorException = ex;
            ex.printStackTrace(System.out);
        }
        return null;
    }

    /**
     * Alerts the user.
     */
    @Override
    public void done() {
        // A cancelled task shows no dialog, even if an error was recorded before the cancel.
        if (!isCancelled()) {
            if (hadError) {
                if (errorException instanceof CSCException) {
                    JOptionPane.showMessageDialog(null,
                                                  errorException.getMessage() + "; Product not sent.",
                                                  "Product not sent",
                                                  JOptionPane.ERROR_MESSAGE);
                } else if (errorException instanceof MalformedURLException) {
                    JOptionPane.showMessageDialog(null,
                                                  "Internal error. This function is not currently available.",
                                                  "Internal Error",
                                                  JOptionPane.ERROR_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(null,
                                                  "Error sending message for send; " + errorException.getMessage() + "; Product not sent.",
                                                  "Product not sent",
                                                  JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        // The event gets exactly one status, and cancellation takes precedence over a recorded
        // error.
        if (event != null) {
            if (isCancelled()) {
                event.finish(WorkerFinishedEvent.CANCELED);
            } else if (hadError) {
                event.finish(WorkerFinishedEvent.ERROR);
            } else {
                event.finish(WorkerFinishedEvent.FINISHED);
            }
        }
    }
}

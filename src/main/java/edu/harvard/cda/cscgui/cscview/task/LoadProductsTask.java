/*
 * Takes archive browse outputs from the inherited background search, turns them into product table
 * rows on the event thread, and then reports the outcome. process adds each non-null output as a
 * row and records low-memory failures. done checks the result of get and, when a
 * WorkerFinishedEvent was supplied, calls finish(1) on success, finish(3) on failure and finish(2)
 * on cancel. hadError reflects any exception recorded by either method.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscattributes.ArchiveBrowseOutput;
import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;
import edu.harvard.cda.cscgui.cscview.products.ProductTableModel;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.LowMemoryException;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JOptionPane;

import org.apache.hc.client5.http.HttpResponseException;

/**
 *   Loads archive browse results into a product table model.
 *
 */
public class LoadProductsTask
    extends ArchiveBrowseTask {

    boolean hadError;
    ProductTableModel model;
    WorkerFinishedEvent event;
    CSCComponents comps;
    /**
     * Most recent exception recorded by process or done; hadError tests it for null.
     */
    Exception errorException;

    public LoadProductsTask(L3CatalogPackageRequest[] archiveRequests,
                            ProductTableModel model, 
                            WorkerFinishedEvent event,
                            CSCComponents comps) {

        // The server base URL comes from the serverURLBase application property; the superclass
        // performs the requests.
        super(comps.getAppProperties().getProperty("serverURLBase"), archiveRequests);
        this.model = model;
        this.event = event;
        this.errorException = null;
        this.comps = comps;
    }


    /** 
     *  Check to see if there was an error
     */
    public boolean hadError() {
        // Low-memory failures recorded in process count here, as well as failures caught in done.
        return this.errorException != null;
    }

    /**
     *  When finished, report errors and notify the finish event
     */
    @Override
    public void done() {
        
        // A cancelled task skips get, which would throw CancellationException, and reports
        // finish(2) instead.
        if (!this.isCancelled()) {
            try {
                Long totalCount = get();
                if (this.event != null) {
                    // The value returned by get is not used; only success is signalled.
                    event.finish(1);
                }
            } catch (InterruptedException ex) {
                errorException = ex;
                JOptionPane.showMessageDialog(null,
                                              "This thread was interrupted while searching for products.",
                                              "Error during search",
                                              JOptionPane.ERROR_MESSAGE);
                if (this.event != null) {
                    event.finish(3);
                }
            } catch (ExecutionException ex) {
                boolean notFound = false;
                Throwable cause = ex.getCause();
                if (cause instanceof HttpResponseException) {
                    HttpResponseException httpResponseException = (HttpResponseException) cause;
                    // A 404 from the server is shown as a warning that the file was not found; any
                    // other cause is shown as an internal error.
                    notFound = 404 == httpResponseException.getStatusCode();
                }
                String message = null;
                String title = null;
                int messageType = JOptionPane.ERROR_MESSAGE;
                errorException = ex;
                if (notFound) {
                    message = "The requested file was not found";
                    messageType = JOptionPane.WARNING_MESSAGE;
                } else {
                    message = "There was an internal error searching for products.";
                }
                title = "Error during search";
                JOptionPane.showMessageDialog(null,
                                              message,
                                              title,
                                              messageType);
                if (this.event != null) {
                    event.finish(3);
                }
            }
        } else {
            if (this.event != null) {
                event.finish(2);
            }
        }

    }

    /**
     *  Add rows to the model
     */
    @Override
    protected void process(List<ArchiveBrowseOutput[]> chunks) {
        // When cancelled, pending chunks are dropped and the event gets finish(2), which done also
        // sends on cancel.
        if (!this.isCancelled()) {
            for (ArchiveBrowseOutput[] archiveBrowseOutputs : chunks) {
                for (ArchiveBrowseOutput archiveBrowseOutput : archiveBrowseOutputs) {
                    // Null entries within a chunk are skipped.
                    if (archiveBrowseOutput != null) {
                        try {
                            model.addRow(archiveBrowseOutput.getFilename(), 
                                         archiveBrowseOutput.getFiletype(), 
                                         archiveBrowseOutput.getFilesize().longValue(), 
                                         archiveBrowseOutput.getProductId());
                            
                        } catch (LowMemoryException ex) {
                            // The error is recorded and shown, and the loop moves on to later
                            // outputs, so several failures produce several dialogs.
                            errorException = ex;
                            JOptionPane.showMessageDialog(null,
                                                          "Insufficient memory to finish browse. Please select fewer sources or data products.",
                                                          "Out of memory",
                                                          JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            }
        } else {
            if (this.event != null) {
                event.finish(2);
            }
        }
    }
}

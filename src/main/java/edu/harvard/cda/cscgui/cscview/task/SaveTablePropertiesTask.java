package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItem;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItemOutputStream;
import edu.harvard.cda.cscgui.cscview.results.Results;
import edu.harvard.cda.cscgui.cscview.results.out.ResultsStarTable;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscout.TsvTableWriter;
import edu.harvard.cda.cscout.VotTableWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StarTableOutput;
import uk.ac.starlink.table.StarTableWriter;

/**
 * The task for saving the query results table in a file.
 */
public class SaveTablePropertiesTask extends SwingWorker<Void,Void> {
    /**
     * The results.
     */
    Results results;

    /**
     * A permutation of the columns. The entry at index i
     * should be the original column index of new column i.
     */
    int[] columnOrder;

    /**
     * A permutation of the rows. The entry at index i
     * should be the original row index of new row i.
     */
    int[] rowOrder;

    /**
     * The output file.
     */
    File outfile;

    /**
     * The output file format.
     */
    String format;

    /**
     * Access to the application components.
     */
    CSCComponents comps;

    /**
     * StarTable writer handlers used instead of the default ones
     * (TSV and VOTable).
     */
    StarTableWriter[] handlers;

    /**
     * Constructor.
     * @param theResults the results that show the table to be saved
     * @param theColumnOrder the order of the columns (from sorting and/or moving)
     * @param theRowOrder the order of the rows (from sorting)
     * @param theOutfile the file where the table should be saved
     * @param theFormat the name of the output format
     * @param theComps the access to the application components
     */
    public SaveTablePropertiesTask(Results theResults,
                                   int[] theColumnOrder,
                                   int[] theRowOrder,
                                   File theOutfile,
                                   String theFormat,
                                   CSCComponents theComps) {
        super();
        results = theResults;
        columnOrder = theColumnOrder;
        rowOrder = theRowOrder;
        outfile = theOutfile;
        format = theFormat;
        comps = theComps;

        // Only these two writers are installed, so format must match one of the names returned by
        // getFormatName below; the StarTable defaults are not available.
        handlers = new StarTableWriter[2];
        handlers[0] = new TsvTableWriter(comps.getCSCPreferences().getDisplayProperties()) {
            public String getFormatName() { return "Tab Separated Values"; }
        };
        handlers[1] = new VotTableWriter() {
            public String getFormatName() { return "VOTable TABLEDATA"; }
        };
    }

    /**
     * Does the saving.
     */
    @Override
    public Void doInBackground() {
        // Kept outside the try so the finally block can close the stream if writing fails partway.
        OutputStream out = null;
        DownloadManagerItem item = null;
        try {
            // If the download manager entry cannot be created, nothing is written and the task
            // ends after reporting the error.
            item = new DownloadManagerItem(comps.getDownloadManager(), outfile);
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(null,
                                          "I/O error writing to file.",
                                          "I/O error",
                                          JOptionPane.ERROR_MESSAGE);
            System.out.println(ex.toString());
            return null;
        }
        try {
            // The table is written in the order the user sees, using the column and row
            // permutations rather than the stored order.
            StarTable table = new ResultsStarTable(results, columnOrder, rowOrder, comps.getCSCPreferences().getDisplayProperties());
            StarTableOutput output = new StarTableOutput();
            output.setHandlers(handlers);
            // The handler is looked up by the format name given to the constructor.
            StarTableWriter writer = output.getHandler(format);
            // Bytes pass through the item's stream so the download manager can follow progress for
            // this file.
            out = new DownloadManagerItemOutputStream(new FileOutputStream(outfile), item);
            output.writeStarTable(table, out, writer);
            // Closed before finish() so the file is complete when the item is marked done; the
            // finally block closes again only if this line was not reached.
            out.close();
            item.finish();
        } catch (IOException e) {
            // An I/O error after the user stopped the item is expected, so no error is shown for
            // it.
            if (!item.isStopped()) {
                item.error();
                JOptionPane.showMessageDialog(null,
                                              "I/O error writing to file " + outfile,
                                              "I/O",
                                              JOptionPane.ERROR_MESSAGE);
                System.out.println(e.toString());
            }
        } catch (Exception e) {
            // Any other failure, such as an unknown format name, marks the item as failed without
            // checking whether it was stopped.
            item.error();
            JOptionPane.showMessageDialog(null,
                                          "Unknown error writing to file " + outfile,
                                          "Unknown error",
                                          JOptionPane.ERROR_MESSAGE);
            System.out.println(e.toString());
            e.printStackTrace(System.out);
        } finally {
            if (out != null) {
                try {
                    out.close();
                    out = null;
                } catch (IOException e) {
                    // ignore
                }
            }
        }
        return null;
    }

    public void finished() {}
}

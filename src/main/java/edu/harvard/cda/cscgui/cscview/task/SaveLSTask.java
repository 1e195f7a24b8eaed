package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItem;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItemOutputStream;
import edu.harvard.cda.cscgui.cscview.results.LSResultsAdapter;
import edu.harvard.cda.cscgui.cscview.results.LSTableModel;
import edu.harvard.cda.cscgui.cscview.results.out.ResultsStarTable;
import edu.harvard.cda.cscout.TsvTableWriter;
import edu.harvard.cda.cscout.VotTableWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingWorker;

import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StarTableWriter;

/**
 * The task for saving the limiting sensitivity table in a file, in the column and row order the
 * table shows, as TSV ("Tab Separated Values") or VOTable ("VOTable TABLEDATA").
 */
public class SaveLSTask extends SwingWorker<Void, Void> {

    private LSTableModel tableModel;
    private File outFile;
    private String formatName;
    private DownloadManagerItem item;
    private Properties displayProperties;
    /**
     * The model index of each shown column and row, taken when the task is made, on the event
     * thread.
     */
    private int[] columnOrder;
    private int[] rowOrder;

    public SaveLSTask(JTable table, LSTableModel tableModel, File outFile, String formatName,
                      DownloadManagerItem item, Properties displayProperties) {
        this.tableModel = tableModel;
        this.outFile = outFile;
        this.formatName = formatName;
        this.item = item;
        this.displayProperties = displayProperties;
        // The view order is read here, on the event thread, instead of in doInBackground. A later
        // re-sort or column move does not change what is saved.
        columnOrder = new int[table.getColumnCount()];
        for (int index = 0; index < columnOrder.length; index++) {
            columnOrder[index] = table.convertColumnIndexToModel(index);
        }
        // Only the rows the table shows are saved, in view order; rows hidden by a filter are left
        // out.
        rowOrder = new int[table.getRowCount()];
        for (int index = 0; index < rowOrder.length; index++) {
            rowOrder[index] = table.convertRowIndexToModel(index);
        }
    }

    @Override
    public Void doInBackground() {
        // The adapter needs no application components for reading the table.
        StarTable starTable = new ResultsStarTable(new LSResultsAdapter(null, tableModel),
                                                   columnOrder, rowOrder, displayProperties);
        // Any format name other than "VOTable TABLEDATA" gives TSV. Only the TSV writer takes the
        // display properties.
        StarTableWriter writer = "VOTable TABLEDATA".equals(formatName)
            ? new VotTableWriter() : new TsvTableWriter(displayProperties);
        // The stream is closed on leaving the try, so the file is complete before the item is
        // marked finished.
        try (OutputStream out = new DownloadManagerItemOutputStream(new FileOutputStream(outFile), item)) {
            writer.writeStarTable(starTable, out);
        } catch (Exception ex) {
            // Writes fail on purpose once the user stops the item.
            if (!item.isStopped()) {
                item.error();
                JOptionPane.showMessageDialog(null,
                                              "Error writing to file " + outFile,
                                              "I/O error",
                                              JOptionPane.ERROR_MESSAGE);
                System.out.println(ex.toString());
            }
            // Returning here skips finish(), so a stopped or failed item is never also marked
            // finished.
            return null;
        }
        item.finish();
        return null;
    }
}

/*
 * Displays limiting-sensitivity results in a scrolling Swing table whose headers show each
 * column's name above its units, and offers actions to load, save and share those results. The
 * constructor builds the table model with value formatters made from the display preferences. It
 * also registers one listener on three preference keys; when any of them changes, the listener
 * rebuilds the formatters and the cell renderer. createLoadLSTask hands the table, model and
 * progress label to a LoadLSTask and clears the rows when that task starts. save asks for a file
 * and a format, then runs a SaveLSTask that is tracked by the download manager. The SAMP methods
 * send the whole table, the selected rows as model indices, or the sky coordinates of the selected
 * rows.
 */
package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManagerItem;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.task.LoadLSTask;
import edu.harvard.cda.cscgui.cscview.task.SaveLSTask;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.FileFormatChooser;
import edu.harvard.cda.cscgui.cscview.utils.TableAbbreviation;
import edu.harvard.cda.cscgui.cscview.utils.TableUtils;
import edu.harvard.cda.cscout.ValueFormatter;
import edu.harvard.cda.cscout.ValueFormatterFactory;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import uk.ac.starlink.table.TableFormatException;

/**
 * Limiting Sensitivity viewer panel.
 */
public class LSViewer extends JPanel {

    /**
     * Shared application services: preferences, status bar, download manager, SAMP client and
     * memory manager.
     */
    private CSCComponents comps;
    private JLabel progressLabel;
    private JTable table;
    private LSTableModel tableModel;
    /**
     * Stored at construction and passed to every LoadLSTask this viewer creates.
     */
    private String url;
    /**
     * The preference listener writes changed values into this object and then rebuilds the
     * formatter factory from it, so it holds the current formatting settings.
     */
    private Properties displayProperties;

    public LSViewer(CSCComponents comps, String url) {

        setLayout(new GridBagLayout());
        setOpaque(false);
        JLabel nameLabel = new JLabel("Limiting Sensitivity:");
        progressLabel = new JLabel(" ");
        // Table
        tableModel = new LSTableModel();
        displayProperties = comps.getCSCPreferences().getDisplayProperties();
        tableModel.setValueFormatterFactory(new ValueFormatterFactory(displayProperties));
        table = new JTable(tableModel);
	// The renderer is set on each TableColumn, so it reaches only the columns that are in the
	// column model at this moment.
	TableCellRenderer headerRenderer = new HeaderRenderer();
	TableColumnModel tableColumnModel = table.getColumnModel();
	for (Enumeration e = tableColumnModel.getColumns(); e.hasMoreElements();) {
		TableColumn tableColumn = (TableColumn)e.nextElement();
		tableColumn.setHeaderRenderer(headerRenderer);
	}
        JScrollPane scrollPane = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	// Columns are sized first so that the preferred size used for the viewport reflects those
	// widths.
	TableUtils.initColumnSizes(table);
        table.setPreferredScrollableViewportSize(table.getPreferredSize());
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // With auto-resize off, columns keep their own widths and the always-visible horizontal
        // scrollbar scrolls wide tables.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Layout
        GridBagConstraints c = new GridBagConstraints();

        // Row 0 holds the name label on the left, an empty filler label and the progress label on
        // the right.
        c.anchor = GridBagConstraints.LINE_START;
        c.insets = new Insets(2, 2, 2, 2);
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 0.0;
        add(nameLabel, c);
        
        c.anchor = GridBagConstraints.CENTER;
        c.insets = new Insets(2, 2, 2, 2);
        c.gridx = 1;
        c.gridy = 0;
        // Only the filler label has horizontal weight, so it takes all extra width and pushes the
        // progress label to the right edge.
        c.weightx = 1.0;
        add(new JLabel(""), c);

        c.anchor = GridBagConstraints.CENTER;
        c.insets = new Insets(2, 2, 2, 2);
        c.gridx = 2;
        c.gridy = 0;
        c.weightx = 0.0;
        add(progressLabel, c);

        // Add the scrolling table
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(2, 2, 2, 2);
        c.gridx = 0;
        // The table sits in row 2, spans all three header cells, and is the only component with
        // vertical weight, so it receives all extra height.
        c.gridy = 2;
        c.gridwidth = 3;
        c.weightx = 1.0;
        c.weighty = 1.0;
        add(scrollPane, c);

        // A single listener serves all three preference keys; it uses the event's property name to
        // decide which display property to update.
        PropertyChangeListener propertyChangeListener = createPropertyChangeListener();
        comps.getCSCPreferences().addPropertyChangeListener("nullAppearance", propertyChangeListener);
        comps.getCSCPreferences().addPropertyChangeListener("coordFormat", propertyChangeListener);
        comps.getCSCPreferences().addPropertyChangeListener("floatFormat", propertyChangeListener);
        // Misc
        this.comps = comps;
        this.url = url;
    }

    public LoadLSTask createLoadLSTask(CrossMatchClientUploadResource uploadResource) {

        // Returns null when there is no upload resource, so callers must check for null before
        // executing the task.
        LoadLSTask task = null;
        if (uploadResource != null) {
            task = new LoadLSTask(url,
                                  uploadResource, new ColumnInfo[0],
                                  comps, table, tableModel, progressLabel);
            task.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    // SwingWorker delivers its "state" changes on the event dispatch thread. On
                    // the switch to STARTED, the label and the rows are reset so that a rerun
                    // begins with an empty table.
                    if ("state".equals(evt.getPropertyName())) {
                        if (SwingWorker.StateValue.STARTED == evt.getNewValue()) {
                            progressLabel.setText(" ");
                            tableModel.setRowCount(0);
                        }
                    }
                }
            });
        }
        return task;
    }

    /**
     * Revalidates the container and then each ancestor in turn, stopping when getParent returns
     * null; each step is logged to stderr.
     */
    private void reval(Container c) {
        if (null==c)
            return;
        System.err.println("reval "+c);
        c.revalidate();
        Container par = c.getParent();
        reval(par);
    }

    public void save() {
        // A column count of zero means no results have been loaded yet.
        if (table.getColumnCount() == 0) {
            JOptionPane.showMessageDialog(null, "There are no limiting sensitivity results to save.",
                                          "No LimSen Results", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Prompt for output file
        File outFile = null;
        String outFormat = null;
        FileFormatChooser fileFormatChooser = new FileFormatChooser(comps);
        FileFormatChooser.FileFormat tsvFormat = fileFormatChooser.new FileFormat("Tab Separated Values", ".tsv");
        FileFormatChooser.FileFormat votFormat = fileFormatChooser.new FileFormat("VOTable TABLEDATA", ".vot");
        fileFormatChooser.setDialogTitle("Save LimSen Results");
        fileFormatChooser.addChoosableFileFormat(tsvFormat);
        fileFormatChooser.addChoosableFileFormat(votFormat);
        // The default name "csclimsen" is placed in the chooser's current directory, and
        // tab-separated values is preselected.
        fileFormatChooser.setSelectedFile(new File(fileFormatChooser.getCurrentDirectory(), "csclimsen"));
        fileFormatChooser.setFileFormat(tsvFormat);

        // outFile stays null unless the user approves the dialog, so cancelling the dialog leads
        // to the status message below.
        if (JFileChooser.APPROVE_OPTION == fileFormatChooser.showSaveDialog(null)) {
            outFile = fileFormatChooser.getSelectedFile();
            outFormat = fileFormatChooser.getFileFormat().toString();
        }
        if (outFile == null) {
            comps.getStatusBar().setStatus("Save of limsen query canceled");
            return;
        }

        // Create download manager item for tracking this download.
        DownloadManagerItem item = null;
        try {
            // If the download item cannot be created, an error dialog is shown and no save task is
            // started.
            item = new DownloadManagerItem(outFile);
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(null, "I/O error writing to file.",
                                          "I/O error", JOptionPane.ERROR_MESSAGE);
            System.out.println(ex.toString());
            return;
        }

        // Create and execute the save task
        SaveLSTask task = new SaveLSTask(table, tableModel, outFile, outFormat, item, comps.getCSCPreferences().getDisplayProperties());
        // The item is registered with the download manager before the task runs, so the save can
        // be tracked from its start.
        comps.getDownloadManager().addItem(item);
        task.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    // Logs every property change of the save task to stderr.
                    System.err.println(evt.getPropertyName()+": "+evt.getOldValue()+" -> "+evt.getNewValue());
                }
            });
        task.execute();
    }

    // Delegates to the table
    public int getSelectedRowCount() {

        return table.getSelectedRowCount();
    }

    public void addListSelectionListener(ListSelectionListener listener) {

        table.getSelectionModel().addListSelectionListener(listener);
    }

    public void sampSend(String recipientId, String sharedResourceKey) {

        // TableFormatException, which signals a failure while formatting the table, is a subclass
        // of IOException and is caught first; with the order reversed the code would not compile.
        // A null recipient broadcasts; both branches wrap the model in LSResultsAdapter and pass
        // the key as both table id and name.
        try {
            if (recipientId == null) {
                // NO client specified; broadcast to all VOTable subscribers
                comps.getSampClient().tableLoadVotable(new LSResultsAdapter(comps, tableModel),
                                                       sharedResourceKey, sharedResourceKey);
            }
            else {
                comps.getSampClient().tableLoadVotable(recipientId, new LSResultsAdapter(comps, tableModel),
                                                       sharedResourceKey, sharedResourceKey);
            }
        } catch (TableFormatException ex) {    // formatting results
            ex.printStackTrace(System.out);
            JOptionPane.showMessageDialog(this,
                                          "Error formatting temporary file to send; send failed.",
                                          "Limiting sensitivity results not sent",
                                          JOptionPane.ERROR_MESSAGE);
        } catch (IOException ex) {    // send results
            ex.printStackTrace(System.out);
            JOptionPane.showMessageDialog(this,
                                          "Error sending message; send failed.",
                                          "Limiting sensitivity results not sent",
                                          JOptionPane.ERROR_MESSAGE);
        }
    }

    public void sampSendRows(String recipientId, String sharedResourceKey) {

        // The shared resource's URL is sent along with the row list so the receiver can tell which
        // loaded table the rows refer to.
        URL url = comps.getSampClient().getSharedResource(sharedResourceKey);
        try {
            int[] rows = table.getSelectedRows();
            for (int i = 0; i < rows.length; i++) {
                // Selected rows are converted in place from view to model indices, so the indices
                // sent match the model's row order even if the view is sorted.
                rows[i] = table.convertRowIndexToModel(rows[i]);
            }
            if (recipientId == null) {
                // NO client specified; broadcast to all VOTable subscribers
                comps.getSampClient().tableSelectRowList(sharedResourceKey, url, rows);
            }
            else {
                comps.getSampClient().tableSelectRowList(recipientId, sharedResourceKey, url, rows);
            }
        } catch (IOException ex) {    // send results
            ex.printStackTrace(System.out);
            JOptionPane.showMessageDialog(this,
                                          "Error sending message; send failed.",
                                          "Limiting sensitivity results not sent",
                                          JOptionPane.ERROR_MESSAGE);
        }
    }

    public void sampSendCoords(String recipientId) {

        try {
            int[] rows = table.getSelectedRows();
            for (int i = 0; i < rows.length; i++) {
                rows[i] = table.convertRowIndexToModel(rows[i]);
            }
            // RA and Dec are read from fixed model columns 1 and 2. The cells are cast to Double,
            // so those columns must hold Double values.
            int raCol = 1;
            int decCol = 2;
            if (raCol > -1 && decCol > -1) {
                for (int row = 0; row < rows.length; row++) {
                    Double ra = (Double) tableModel.getValueAt(rows[row], raCol);
                    Double dec = (Double) tableModel.getValueAt(rows[row], decCol);
                    // One pointAt message is sent per selected row, so an empty selection sends
                    // nothing.
                    if (recipientId == null) {
                        // NO client specified; broadcast to all coord subscribers
                        comps.getSampClient().coordPointAtSky(ra.doubleValue(), dec.doubleValue());
                    }
                    else {
                        comps.getSampClient().coordPointAtSky(recipientId, ra.doubleValue(), dec.doubleValue());
                    }
                }
            }
        } catch (IOException ex) {    // send results
            ex.printStackTrace(System.out);
            JOptionPane.showMessageDialog(this,
                                          "Error sending message; send failed.",
                                          "Limiting sensitivity results not sent",
                                          JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Builds the listener that reapplies the display preferences when one of the three watched
     * preferences changes.
     */
    private PropertyChangeListener createPropertyChangeListener() {

        return new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {

                int columnCount = tableModel.getColumnCount();
                // The new value is cast to String, so the watched preferences must carry String
                // values.
                displayProperties.setProperty(evt.getPropertyName(), (String) evt.getNewValue());
                tableModel.setValueFormatterFactory(new ValueFormatterFactory(displayProperties));
                ValueFormatter[] formatters = new ValueFormatter[columnCount];
                // One formatter is collected per model column, taken from the newly set factory,
                // so the renderer's array matches the current column count.
                for (int i = 0; i < columnCount; i++) {
                    formatters[i] = tableModel.getValueFormatter(i);
                }
                // The renderer is registered for Object.class, so it applies to every column that
                // has no more specific renderer for its class.
                table.setDefaultRenderer(Object.class, new ValueFormatterTableCellRenderer(formatters));
                // Firing a data change repaints every cell with the new formatters.
                tableModel.fireTableDataChanged();
            }
        };
    }

    /**
     * Table column header renderer.  This puts the column units underneath the name.
     */
    class HeaderRenderer extends JLabel implements TableCellRenderer {

        /** Default constructor. */
        HeaderRenderer() {
            super();
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused, int row, int column) {
            // The model is cast to LSTableModel, so this renderer works only on tables backed by
            // that model.
            LSTableModel tableModel = (LSTableModel) table.getModel();
            String colName = tableModel.getColumnName(column);
            ColumnInfo colInfo = tableModel.getColumnInfo(column);
            String toOrig = colInfo.getTableOfOrigin();
            // When the column's table of origin has an abbreviation, the header becomes the
            // abbreviation, a dot and the column's own name in place of the model's column name.
            if (null != toOrig && TableAbbreviation.hasAbbreviation(toOrig)) {
                colName = TableAbbreviation.getTableAbbreviation(toOrig)+"."+colInfo.getName();
            }
            ValueFormatter formatter = tableModel.getValueFormatter(column);
            String units = formatter.getTransformedUnits(colInfo.getUnitString());
            // A null unit gives a blank second line, so every header has two lines and the same
            // height. For example, name flux with units erg gives "flux" centred above "(erg)".
            if (null == units) {
                value = "<html><center>"+colName+"</center><center>&nbsp;</center></html>";
            } else {
                value = "<html><center>"+colName+"</center><center>("+units+")</center></html>";
            }
            setText(value.toString());
            // The border comes from the look and feel, and the colours and font come from the
            // table header when there is one.
            setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            JTableHeader hdr = table.getTableHeader();
            if (hdr != null) {
                setForeground(hdr.getForeground());
                setBackground(hdr.getBackground());
                setFont(hdr.getFont());
            }
            // The same label is reconfigured and returned for every header cell, in the usual
            // Swing renderer style.
            return this;
        }

    }
}

/*
 * Exercises a ResultsPanel built on a shared ProgramFixture. Searches start through the panel's
 * own load methods; the shown table is then re-sorted and its columns moved. Each table is saved
 * in both formats through the program's save dialog and read back with STIL builders to compare
 * column names, row order and values with the view. Another test selects sources and every
 * product, loads their files with LoadProductsTask, and compares them with the archive's
 * files.csv. The last test checks that reset clears product choices. The stored working directory
 * is saved at start and restored at stop, because saving changes it.
 */
package edu.harvard.cda.cscgui.cscview.results;

import static edu.harvard.cda.cscgui.cscview.SwingProbe.await;
import static edu.harvard.cda.cscgui.cscview.SwingProbe.find;
import static edu.harvard.cda.cscgui.cscview.SwingProbe.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;
import edu.harvard.cda.cscgui.cscview.ProgramFixture;
import edu.harvard.cda.cscgui.cscview.dialog.DownloadManager;
import edu.harvard.cda.cscgui.cscview.products.ProductTableModel;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.task.LoadProductsTask;
import edu.harvard.cda.cscgui.cscview.task.WorkerFinishedEvent;
import edu.harvard.cda.cscgui.cscview.utils.RowSelectionModel;
import edu.harvard.cda.cscout.TsvTableBuilder;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.table.JTableHeader;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import uk.ac.starlink.table.RowListStarTable;
import uk.ac.starlink.table.RowSequence;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StarTableFactory;
import uk.ac.starlink.table.TableBuilder;
import uk.ac.starlink.table.Tables;
import uk.ac.starlink.util.FileDataSource;
import uk.ac.starlink.votable.VOTableBuilder;

/**
 * The Results tab: the shown results and the limiting sensitivity table, saved through the
 * program's save dialog as TSV and VOTable, read back in the order and columns shown; and the
 * products of the chosen sources, found as the Products tab finds them.
 */
class ResultsPanelTest {

    static ProgramFixture program;
    static ResultsPanel panel;
    static String workingDirectory;
    /**
     * JUnit creates one temporary directory for the whole class and removes it afterwards; every
     * saved file goes there.
     */
    @TempDir
    static Path dir;

    @BeforeAll
    static void start() throws Exception {
        program = new ProgramFixture();
        // Built on the event thread, like every later access to the panel.
        panel = onEdt(() -> new ResultsPanel(program.comps));
        // Read before any test saves, so stop can put back the user's own folder.
        workingDirectory = program.comps.getCSCPreferences().getCurrentWorkingDirectory();
    }

    @AfterAll
    static void stop() throws Exception {
        // The save dialog keeps its folder in the stored preferences.
        program.comps.getCSCPreferences().setCurrentWorkingDirectory(workingDirectory);
        program.stop();
    }

    /** Runs a search as CSCView's search action does and waits until the Results tab has it shown. */
    static void search(String query, Integer sortIndex, CrossMatchClientUploadResource upload) throws Exception {
        // The tasks are built and started on the event thread. The latch is returned and awaited
        // on the test thread.
        CountDownLatch shown = onEdt(() -> {
            List<SwingWorker<?, ?>> tasks = new ArrayList<SwingWorker<?, ?>>();
            // A sort column index of null leaves the order to the query. The last argument is true
            // exactly when there is an upload.
            tasks.add(panel.loadResults(query, sortIndex, false, new ColumnInfo[0], null, upload, upload != null));
            tasks.add(panel.createLoadLSTask(upload));
            // A null means no task of that kind. It is dropped so the latch counts only tasks that
            // will reach DONE.
            tasks.removeIf(task -> task == null);
            CountDownLatch done = new CountDownLatch(tasks.size());
            for (SwingWorker<?, ?> task : tasks) {
                // After the program's own listeners, which finish the loading.
                task.addPropertyChangeListener(event -> {
                    if (event.getNewValue() == SwingWorker.StateValue.DONE) {
                        done.countDown();
                    }
                });
                task.execute();
            }
            return done;
        });
        // Fails if both loads take more than 30 seconds to finish.
        assertTrue(shown.await(30, TimeUnit.SECONDS));
    }

    /** Answers the save dialog with the format and file, and waits until the download manager has it saved. */
    static void save(Runnable save, String title, int format, File file) throws Exception {
        // invokeLater rather than invokeAndWait, so the test thread stays free to find and answer
        // the dialog while save is still running.
        SwingUtilities.invokeLater(save);
        // Returning null keeps await polling until a showing dialog with this exact title exists.
        JDialog dialog = await(() -> (JDialog) Arrays.stream(Window.getWindows())
            .filter(window -> window.isShowing() && window instanceof JDialog d && title.equals(d.getTitle()))
            .findFirst().orElse(null));
        onEdt(() -> {
            // The combo index must line up with builders[format], which assertSavesAsShown uses to
            // read the file back.
            find(dialog, JComboBox.class, box -> true).setSelectedIndex(format);
            // The editable text field is taken as the file name field; read-only fields are
            // skipped.
            find(dialog, JTextField.class, JTextField::isEditable).setText(file.getPath());
            find(dialog, JButton.class, button -> "Save".equals(button.getText())).doClick();
            return null;
        });
        DownloadManager.DownloadManagerTableModel items = (DownloadManager.DownloadManagerTableModel)
            find(program.comps.getDownloadManager(), JTable.class, table -> true).getModel();
        // Saving goes through the download manager. This waits until its first row is this file
        // and marked finished.
        await(() -> items.getRowCount() > 0 && file.equals(items.getItem(0).getDestination()) && items.getItem(0).isFinished());
    }

    /**
     * getValueAt takes view row and column indices, so the copy reflects sorting and moved
     * columns.
     */
    static List<Object[]> shownRows(JTable shown) throws Exception {
        return onEdt(() -> {
            List<Object[]> rows = new ArrayList<Object[]>();
            for (int row = 0; row < shown.getRowCount(); row++) {
                Object[] cells = new Object[shown.getColumnCount()];
                for (int column = 0; column < cells.length; column++) {
                    cells[column] = shown.getValueAt(row, column);
                }
                rows.add(cells);
            }
            return rows;
        });
    }

    /** Saves the table as TSV and as VOTable and checks both read back as shown. */
    static void assertSavesAsShown(Runnable save, String title, JTable shown) throws Exception {
        // Captured before saving, as the view currently shows it.
        List<Object[]> want = shownRows(shown);
        TableBuilder[] builders = {new TsvTableBuilder(), new VOTableBuilder()};
        StarTableFactory factory = new StarTableFactory();
        // Only these two builders are known, so the format name alone picks the reader for each
        // file.
        factory.setKnownBuilders(builders);
        for (int format = 0; format < 2; format++) {
            // For example, "Save Results" with format 1 gives Save_Results1 in the temporary
            // directory.
            File file = dir.resolve(title.replace(' ', '_') + format).toFile();
            save(save, title, format, file);
            StarTable saved = factory.makeStarTable(new FileDataSource(file), builders[format].getFormatName());
            assertEquals(shown.getColumnCount(), saved.getColumnCount());
            for (int column = 0; column < saved.getColumnCount(); column++) {
                // Column names must match in view order, so a moved column must appear in its new
                // place.
                assertEquals(shown.getColumnName(column), saved.getColumnInfo(column).getName());
            }
            List<Object[]> got = new ArrayList<Object[]>();
            RowSequence rows = saved.getRowSequence();
            while (rows.next()) {
                got.add(rows.getRow().clone());
            }
            assertEquals(want.size(), got.size());
            for (int row = 0; row < want.size(); row++) {
                for (int column = 0; column < want.get(row).length; column++) {
                    Object shownCell = want.get(row)[column];
                    Object cell = got.get(row)[column];
                    // TSV holds numbers as shown: rounded, coordinates sexagesimal (read back as text).
                    if (shownCell == null) {
                        // An empty shown cell must come back blank in either format.
                        assertTrue(Tables.isBlank(cell));
                    } else if (shownCell instanceof Number number && cell instanceof Number) {
                        // The tolerance is relative, 0.1%: a shown 50.94 accepts about 50.889 to
                        // 50.991, and a shown 0 needs an exact 0.
                        assertEquals(number.doubleValue(), ((Number) cell).doubleValue(), Math.abs(number.doubleValue()) * 1e-3);
                    } else if (!(shownCell instanceof Number)) {
                        assertEquals(shownCell, cell);
                    }
                }
            }
        }
    }

    @Test
    void shownResultsSaveInTheShownOrder() throws Exception {
        // Sort index 2 is passed to loadResults, and only sources with significance above 50 are
        // returned.
        search("SELECT m.name, m.flux_aper_b, m.significance FROM master_source m WHERE m.significance > 50.0 ORDER BY m.name", 2, null);
        ResultsTable shown = panel.resultsViewer.resultsTable;
        // The user sorts by significance with a header click and moves that column to the front.
        onEdt(() -> {
            JTableHeader header = shown.getTableHeader();
            // A single click 5 pixels inside the header of view column 2, significance, sorts the
            // table by it.
            header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0L, 0,
                                                header.getHeaderRect(2).x + 5, 5, 1, false, MouseEvent.BUTTON1));
            shown.moveColumn(2, 0);
            return null;
        });
        // Checks that both the sort and the move took effect: the first view cell is the
        // significance 50.94 from the sample data.
        assertEquals(50.94, shownRows(shown).get(0)[0]);
        assertSavesAsShown(shown::save, "Save Results", shown);
    }

    @Test
    void limitingSensitivitySavesInTheShownOrder() throws Exception {
        // The uploaded user table has one row per position, with ra and dec in degrees.
        RowListStarTable table = new RowListStarTable(new uk.ac.starlink.table.ColumnInfo[] {
            new uk.ac.starlink.table.ColumnInfo("id", String.class, null),
            new uk.ac.starlink.table.ColumnInfo("ra", Double.class, null),
            new uk.ac.starlink.table.ColumnInfo("dec", Double.class, null),
        });
        table.addRow(new Object[] {"a", 83.63348, 22.0143});
        table.addRow(new Object[] {"b", 10.0, 10.0});
        table.addRow(new Object[] {"c", 266.41723, -29.00781});
        // The upload goes to both load calls in search, so both the cross-match results and the
        // limiting sensitivity table come from it.
        search("SELECT top 500 c.usrid,c.separation,m.name FROM cross_match c , master_source m WHERE c.name = m.name ORDER BY c.usrid ASC",
               null, new CrossMatchClientUploadResource("user_table", "ra", "dec", "id", "5", null, null, "arcsec", "arcsec", table));
        // The first JTable inside the limiting sensitivity viewer.
        JTable shown = find(panel.resultsViewer.lsViewer, JTable.class, found -> true);
        // Sorted by flux_sens_b, highest first (c, a, b), and that column moved next to usrid.
        onEdt(() -> {
            // The sort is set straight on the row sorter using model column 4, not with a header
            // click.
            shown.getRowSorter().setSortKeys(List.of(new RowSorter.SortKey(4, SortOrder.DESCENDING)));
            shown.moveColumn(4, 1);
            return null;
        });
        // Saved through the viewer's own save and its "Save LimSen Results" dialog.
        assertSavesAsShown(panel.resultsViewer.lsViewer::save, "Save LimSen Results", shown);
    }

    @Test
    void productsOfTheChosenSourcesAreTheArchivesFiles() throws Exception {
        List<String> sources = List.of("2CXO J053432.0+220051", "2CXO J053414.4+215916");
        // The IN list becomes ('2CXO J053432.0+220051','2CXO J053414.4+215916').
        search("SELECT m.name FROM master_source m WHERE m.name IN ('" + String.join("','", sources) + "')", null, null);
        // Both sources and every data product chosen, then found as the Products tab finds them.
        L3CatalogPackageRequest[] requests = onEdt(() -> {
            // Selects both result rows, which matches the number of sources.
            panel.resultsViewer.rowSelectionModel.selectAll(sources.size());
            panel.productSelector.setSelectedDataProducts(panel.productSelector.getDataProducts());
            return panel.getPackageRequests();
        });
        // A fresh model with its own selection model, separate from the Products tab's.
        ProductTableModel model = new ProductTableModel(new RowSelectionModel(), program.comps);
        AtomicInteger state = new AtomicInteger();
        CountDownLatch finished = new CountDownLatch(1);
        // The status is stored before the latch is released. AtomicInteger makes it visible to the
        // test thread, whichever thread runs the callback.
        new LoadProductsTask(requests, model, status -> {
            state.set(status);
            finished.countDown();
        }, program.comps).execute();
        assertTrue(finished.await(30, TimeUnit.SECONDS));
        assertEquals(WorkerFinishedEvent.FINISHED, state.get());

        List<String> found = new ArrayList<>();
        for (int row = 0; row < model.getRowCount(); row++) {
            DataProduct product = model.getDataProduct(row);
            // The band if present, otherwise the blocking factor. getSpecifier must give the same
            // text, or null when both are absent.
            Object productSpecifier = product.getBand() != null ? product.getBand() : product.getBlockingFactor();
            String specifier = model.getSpecifier(row);
            assertEquals(productSpecifier == null ? null : productSpecifier.toString(), specifier);
            // Each found row has productid, type, specifier and filename, the same shape as
            // columns 1 to 4 of the CSV.
            found.add(String.join(",", model.getProductID(row), product.getProductType(),
                                  specifier == null ? "" : specifier, model.getFileName(row)));
        }
        // files.csv rows: posid,productid,filetype,specifier,filename. A full-field file of an
        // observation is the same file for both sources: listed once, for the first.
        Map<String, String> expected = new LinkedHashMap<>();
        for (String line : Files.readAllLines(Path.of("stubs/data/archive/rel2.2/files.csv"))) {
            // A limit of -1 keeps trailing empty fields, so each row keeps all five columns even
            // when the last ones are empty.
            String[] row = line.split(",", -1);
            // The header row's first field is not one of the sources, so it is skipped.
            if (sources.contains(row[0])) {
                // Keyed by file name, and putIfAbsent keeps the first source's row.
                expected.putIfAbsent(row[4], String.join(",", row[1], row[2], row[3], row[4]));
            }
        }
        // There are 32 distinct files across the two sources.
        assertEquals(32, expected.size());
        // The sets compare contents regardless of order. The size check on the next line catches
        // duplicates in found, which a TreeSet would hide.
        assertEquals(new TreeSet<>(expected.values()), new TreeSet<>(found));
        assertEquals(expected.size(), found.size());
    }

    @Test
    void resetLeavesNoProductChosen() throws Exception {
        assertEquals(1, (int) onEdt(() -> {
            // The box is found by its label text, and the click toggles it.
            find(panel.productSelector, JCheckBox.class, box -> box.getText().equals("Source spectrum")).doClick();
            return panel.productSelector.getSelectedDataProducts().length;
        }));
        // As the Reset menu item does: every box is unchecked again, so no product is chosen.
        assertEquals(0, (int) onEdt(() -> {
            // reset runs on the event thread, and the count is read in the same call.
            panel.reset();
            return panel.productSelector.getSelectedDataProducts().length;
        }));
    }
}

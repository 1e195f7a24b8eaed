/*
 * Exercises the query tab against one ProgramFixture that every test shares and that is stopped
 * after the last test. Each test gets a fresh QueryPanel, built on the event thread and pointed at
 * the current catalog. buildConeQuery fills its form through the same components a user would
 * touch and returns the validated ADQL. The save, export, new and open actions are run through
 * answering, which uses a second thread to close each dialog they show in turn.
 */
package edu.harvard.cda.cscgui.cscview.query;

import static edu.harvard.cda.cscgui.cscview.SwingProbe.await;
import static edu.harvard.cda.cscgui.cscview.SwingProbe.find;
import static edu.harvard.cda.cscgui.cscview.SwingProbe.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscgui.cscview.ProgramFixture;
import edu.harvard.cda.cscgui.cscview.results.Results;
import edu.harvard.cda.cscgui.cscview.task.LoadCSCResultsTask;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Consumer;
import java.util.stream.IntStream;

import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The query tab's form as QueryPanel drives it on the program's components: a query built,
 * searched on the stand-in server, saved, exported and opened again.
 */
class QueryPanelTest {

    /**
     * Started once for the class; every test reads the catalog, column info and settings through
     * its comps.
     */
    static ProgramFixture program;
    /**
     * Replaced before each test, so no form state carries over between tests.
     */
    QueryPanel panel;

    @BeforeAll
    static void start() throws Exception {
        program = new ProgramFixture();
    }

    @AfterAll
    static void stop() throws Exception {
        program.stop();
    }

    @BeforeEach
    void showQueryPanel() throws Exception {
        panel = onEdt(() -> {
            QueryPanel shown = new QueryPanel(program.comps);
            // The catalog and its column parser are set before use; buildConeQuery looks columns
            // up in the same parser.
            shown.setCatalog(program.comps.getCurrentCatalog(), program.comps.getColumnInfoParser(program.comps.getCurrentCatalog()));
            return shown;
        });
        // The standard queries load in the background.
        await(() -> panel.partialQuerySelector.getDefaultPartialQuery());
    }

    /**
     * The standard query, a cone of 6 arcmin around the Crab, significance > 20 and
     * flux_aper_b > 5e-15, at most 10 rows; validated as Search does, which finds the centre.
     */
    String buildConeQuery() throws Exception {
        QueryErrors errors = new QueryErrors();
        String query = onEdt(() -> {
            QueryForm form = panel.queryForm;
            form.clear();
            form.addPartialQuery(panel.partialQuerySelector.getDefaultPartialQuery(), true);
            find(form, JRadioButton.class, button -> button.getText().equals("Cone")).doClick();
            ConeSearch cone = form.positionSearch.getConeSearch();
            // Switches the cone to coordinate entry so the lon, lat and radius fields below are
            // the ones used.
            cone.searchByCoordinateButton.doClick();
            cone.lon.setText("83.63308");
            cone.lat.setText("22.0145");
            cone.radius.setText("6");
            var columns = program.comps.getColumnInfoParser(program.comps.getCurrentCatalog());
            form.addItems(new QueryItem[] {new ColumnQueryItem(columns.get("master_source.significance")),
                                           new ColumnQueryItem(columns.get("master_source.flux_aper_b"))},
                          QueryForm.PROPERTY_SEARCH);
            TableModel criteria = form.propertySearch.getTable().getModel();
            // Row 0 is significance and row 1 is flux_aper_b, in the order they were added just
            // above.
            criteria.setValueAt(">", 0, PropertySearchTableModel.OPERATOR_COL);
            criteria.setValueAt("20", 0, PropertySearchTableModel.VALUE_COL);
            criteria.setValueAt(">", 1, PropertySearchTableModel.OPERATOR_COL);
            criteria.setValueAt("5e-15", 1, PropertySearchTableModel.VALUE_COL);
            form.maxRowsDisplayedCombo.setSelectedItem("top 10");
            return validatedQuery(errors);
        });
        // Any validation problem fails the test here, outside the event thread, with the collected
        // errors in the message.
        assertEquals(List.of(), errors.getErrors());
        return query;
    }

    /**
     * This must run on the event thread, and every caller wraps it in onEdt. The second
     * QueryErrors passed to validateSearch is never examined.
     */
    String validatedQuery(QueryErrors errors) {
        panel.validateSearch(errors, new QueryErrors());
        return panel.generateADQLString();
    }

    @Test
    void formQueryRunsOnTheServer() throws Exception {
        String query = buildConeQuery();
        // A 6 arcmin radius gives a dec band of ±0.1°, so 22.0145 ± 0.1 yields 21.9145 and
        // 22.1145000…03 from floating-point addition. The ra band is widened by 1/cos(22.0145°) ≈
        // 1/0.9271, giving 83.63308 ± 0.10786, which is 83.52522 to 83.74094.
        assertEquals("SELECT DISTINCT top 10 dbo.separation(m.ra,m.dec,83.63308,22.0145) as separation,m.name,m.ra,m.dec,"
            + "m.significance,m.flux_aper_b,m.likelihood_class FROM master_source m WHERE ((( ( m.dec BETWEEN 21.9145 AND 22.114500000000003 )"
            + " AND ( m.ra BETWEEN 83.5252154933455 AND 83.74094450665451 ) ) AND dbo.cone_distance(m.ra,m.dec,83.63308,22.0145)<=6.0)"
            + " AND ((m.significance > 20) AND (m.flux_aper_b > 5e-15))) ORDER BY separation ASC, name ASC", query);

        Results results = new Results(program.comps);
        LoadCSCResultsTask search = new LoadCSCResultsTask(query, panel.getColumnsNotInCatalog(), results, null,
                                                           program.comps, panel.getUploadResource());
        search.execute();
        // This waits up to 60 s for the background search. A timeout throws and fails the test.
        search.get(60, TimeUnit.SECONDS);
        // The exception is put in the failure message so a server error shows up in the report.
        assertFalse(search.hadError(), String.valueOf(search.getException()));
        // Within 6 arcmin, 2CXO J053433.9+215941 fails the flux, J053423.0+220042 and J053438.6+215513 the significance.
        assertEquals(List.of("2CXO J053432.0+220051", "2CXO J053430.0+220205", "2CXO J053414.4+215916", "2CXO J053414.2+215821"),
                     IntStream.range(0, results.getRowCount()).mapToObj(row -> results.getValueAt(row, 1)).toList());
        assertEquals("separation", results.getColumnInfo(0).getName());
        // Row 3 is the farthest of the four under ORDER BY separation ASC. It is expected at 4.817
        // × 60 = 289.02, within 0.1.
        assertEquals(4.817 * 60, ((Number) results.getValueAt(3, 0)).doubleValue(), 0.1);
    }

    @Test
    void savedQueryOpensIntoAnEmptyFormAndOtherFilesAreRefused(@TempDir Path dir) throws Exception {
        File saved = dir.resolve("cone.prop").toFile();
        File exported = dir.resolve("cone.adql").toFile();
        File other = Files.writeString(dir.resolve("notes.txt"), "SELECT m.name FROM master_source m\n").toFile();
        String query = buildConeQuery();

        answering(panel.saveDocumentAction, choose(saved));
        answering(panel.exportADQLAction, choose(exported));
        // The exported file is the generated ADQL followed by a single newline.
        assertEquals(query + "\n", Files.readString(exported.toPath()));
        List<String> messages = new ArrayList<>();
        // Clearing the form shows a message, which becomes messages[0] and is answered OK.
        answering(panel.newEmptyQueryAction, answer(messages));
        assertTrue(onEdt(panel.queryForm::isEmpty));

        // Opening the save file into the emptied form must reproduce exactly the query that was
        // saved.
        answering(panel.openDocumentAction, choose(saved));
        assertEquals(query, onEdt(() -> validatedQuery(new QueryErrors())));

        // The file chooser is answered first and then the refusal message. That message is
        // messages[1] because index 0 came from the new-query action.
        answering(panel.openDocumentAction, choose(other), answer(messages));
        assertTrue(messages.get(1).contains("not a CSCview query save file"), messages.toString());
        // A refused file must leave the previously opened query in place.
        assertEquals(query, onEdt(() -> validatedQuery(new QueryErrors())));
    }

    @Test
    void positionSearchWithoutItsTypeIsRefusedAndLeavesNoSearch() throws Exception {
        PositionSearch positionSearch = panel.queryForm.positionSearch;
        // A missing type is refused before any component is touched.
        assertThrows(LoadQueryException.class, () -> positionSearch.load(new Properties()));
        // hasSearch is read on the event thread, after the refused load.
        assertFalse(onEdt(positionSearch::hasSearch));
    }

    /**
     * Selecting and approving inside the chooser's own dialog closes it as if the user had pressed
     * the approve button.
     */
    static Consumer<JDialog> choose(File file) {
        return dialog -> {
            JFileChooser chooser = find(dialog, JFileChooser.class);
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        };
    }

    /** Notes the message and answers OK. */
    static Consumer<JDialog> answer(List<String> messages) {
        return dialog -> {
            JOptionPane pane = find(dialog, JOptionPane.class);
            messages.add(String.valueOf(pane.getMessage()));
            // Setting the value on the JOptionPane closes its dialog with OK.
            pane.setValue(JOptionPane.OK_OPTION);
        };
    }

    /** Performs the action on the event thread, answering the dialogs it shows in turn. */
    @SafeVarargs
    static void answering(Action action, Consumer<JDialog>... answers) throws Exception {
        // For each answer in order, this polls every 50 ms for up to 30 s for a showing JDialog it
        // has not answered yet. If none appears in time, it moves on to the next answer.
        Thread answerer = new Thread(() -> {
            Set<Window> answered = new HashSet<>();
            for (Consumer<JDialog> answer : answers) {
                long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
                while (System.nanoTime() < deadline) {
                    JDialog shown = (JDialog) Arrays.stream(Window.getWindows())
                        .filter(window -> window instanceof JDialog && window.isShowing() && !answered.contains(window))
                        .findFirst().orElse(null);
                    if (shown != null) {
                        // The dialog is recorded before the answer runs, so a dialog still showing
                        // while its answer is queued is not picked again for the next answer.
                        answered.add(shown);
                        // The answer runs on the event thread, which the modal dialog keeps
                        // pumping while actionPerformed is blocked inside it.
                        SwingUtilities.invokeLater(() -> answer.accept(shown));
                        break;
                    }
                    LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(50));
                }
            }
        });
        // As a daemon thread, an answerer still waiting for a dialog cannot keep the JVM alive.
        answerer.setDaemon(true);
        answerer.start();
        // This returns only after the action finishes, which for modal dialogs means after every
        // one has been closed.
        SwingUtilities.invokeAndWait(() -> action.actionPerformed(null));
        // The wait is bounded so that a dialog that never appeared cannot hang the test forever.
        answerer.join(30_000);
    }
}

/*
 * Launches the whole program through the default-package CSCview.main, with the cscview.* system
 * properties pointing at a test catalog server, then drives its main window. The first test reads
 * the tabs and the catalog tree at startup. The second picks each release, checks the Query tab's
 * generated ADQL and the catalog label, and runs a search to count its rows. The tests run in
 * @Order sequence and share the static frame and view found once in start. Swing state is touched
 * only inside onEdt, while waiting happens on the test thread through await, which polls for up to
 * a minute.
 */
package edu.harvard.cda.cscgui.cscview.main;

import static edu.harvard.cda.cscgui.cscview.SwingProbe.await;
import static edu.harvard.cda.cscgui.cscview.SwingProbe.find;
import static edu.harvard.cda.cscgui.cscview.SwingProbe.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import edu.harvard.cda.cscgui.cscview.catalog.CatalogPanel;
import edu.harvard.cda.cscgui.cscview.query.QueryPanel;
import edu.harvard.cda.cscgui.cscview.task.LoadCSCResultsTask;

import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.text.Position;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import stubs.CatalogServer;

/**
 * The program started as the README starts it, CSCview.main against the stand-in server, and a
 * catalog release chosen on its Catalog tab and searched.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CSCViewTest {

    static CatalogServer server;
    static Frame frame;
    static CSCView view;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 picks a free port, which the site URL below then uses.
        server = new CatalogServer(0);
        String site = "http://localhost:" + server.getPort() + "/";
        // Set before main is invoked, so they are in place when the program reads them; stop
        // clears them so nothing later in the same JVM sees them.
        System.setProperty("cscview.site", site);
        System.setProperty("cscview.codebase", site + "cscview/");
        System.setProperty("cscview.verbose", "on");
        // CSCview is in the default package, which no import reaches.
        Class.forName("CSCview").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
        // main can return before the window shows, so this polls on the event thread for a showing
        // frame titled CSCview that contains a CSCView; if several match, the last one wins.
        await(() -> {
            for (Frame shown : Frame.getFrames()) {
                if (shown.isShowing() && "CSCview".equals(shown.getTitle())) {
                    frame = shown;
                    view = find(shown, CSCView.class);
                }
            }
            return view != null;
        });
        assertNotNull(view, "main window");
    }

    @AfterAll
    static void stop() throws Exception {
        List.of("cscview.site", "cscview.codebase", "cscview.verbose").forEach(System::clearProperty);
        // If start failed before finding the window there is nothing to dispose, but the server is
        // still stopped below.
        if (view != null) {
            // The view, the help frame and the frame are each disposed on the event thread so no
            // program window stays open afterwards.
            onEdt(() -> {
                view.dispose();
                view.comps.getHelpFrame().dispose();
                frame.dispose();
                return null;
            });
        }
        server.stop();
    }

    @Test
    @Order(1)
    void startShowsTheFourTabsAndBothReleases() throws Exception {
        List<String> tabs = new ArrayList<>();
        List<String> catalogRows = new ArrayList<>();
        // All reads happen in one event-thread call. tabs and catalogRows are filled as side
        // effects, and the release chosen at start is returned.
        String chosen = onEdt(() -> {
            JTabbedPane pane = find(view, JTabbedPane.class);
            for (int index = 0; index < pane.getTabCount(); index++) {
                tabs.add(pane.getTitleAt(index));
            }
            // The first tab is taken to be the CatalogPanel; the cast fails if the tab order
            // changes.
            CatalogPanel catalog = (CatalogPanel) pane.getComponentAt(0);
            JTree tree = find(catalog, JTree.class);
            for (int row = 0; row < tree.getRowCount(); row++) {
                // Each row is the node text plus that row's catalog release, or "-" when
                // getCatalogAtRow gives null, as for the "Release" heading row.
                catalogRows.add(tree.getPathForRow(row).getLastPathComponent() + " "
                                + (catalog.getCatalogAtRow(row) == null ? "-" : catalog.getCatalogAtRow(row).getReleaseName()));
            }
            return catalog.getCurrentCatalog().getReleaseName();
        });

        assertEquals(List.of("Catalog", "Query", "Results", "Products"), tabs);
        // Heading first, then 2.2, then 2.1, then a "Current Database" entry that resolves to 2.2.
        assertEquals(List.of("Release -", "CSC 2.2 2.2", "CSC 2.1 2.1", "Current Database 2.2"), catalogRows);
        assertEquals("2.2", chosen);
        // Same version as the server's: no upgrade dialog.
        assertFalse(Arrays.stream(Window.getWindows()).anyMatch(window -> window instanceof JDialog && window.isShowing()));
    }

    @Test
    @Order(2)
    void choosingAReleaseLoadsItsPropertiesAndSearchesItsDatabase() throws Exception {
        // 30 and 40 are the total rows the server returns for each release's standard query.
        chooseAndSearch("CSC 2.1", "SELECT DISTINCT top 1000 m.name,m.ra,m.dec,m.significance,m.flux_aper_b"
                        + " FROM master_source m ORDER BY name ASC", 30);
        chooseAndSearch("CSC 2.2", "SELECT DISTINCT top 1000 m.name,m.ra,m.dec,m.significance,m.flux_aper_b,"
                        + "m.likelihood_class FROM master_source m ORDER BY name ASC", 40);
    }

    /** Picks the release in the Catalog tree, presses Search there, then Search on its standard query. */
    private static void chooseAndSearch(String release, String standardQuery, int rows) throws Exception {
        // Fetched once on the event thread and reused in the later onEdt calls.
        JTabbedPane tabs = onEdt(() -> find(view, JTabbedPane.class));
        onEdt(() -> {
            tabs.setSelectedIndex(0);
            JTree tree = find(tabs.getComponentAt(0), JTree.class);
            // getNextMatch finds the first row from 0 whose text starts with the given prefix, so
            // "CSC 2.1" selects that release's row.
            tree.setSelectionPath(tree.getNextMatch(release, 0, Position.Bias.Forward));
            // Search pressed on the Catalog tab with a release chosen; the await below expects
            // this to switch to the Query tab, index 1.
            view.searchAction.actionPerformed(null);
            return null;
        });
        QueryPanel query = (QueryPanel) tabs.getComponentAt(1);
        // The release's standard queries load in the background and then fill the form.
        await(() -> tabs.getSelectedIndex() == 1 && standardQuery.equals(query.generateADQLString()));
        assertEquals(standardQuery, onEdt(query::generateADQLString));
        // For "CSC 2.1", substring(4) is "2.1", giving "Chandra Source Catalog: Release 2.1".
        assertEquals("Chandra Source Catalog: Release " + release.substring(4), onEdt(view.catalogName::getText));
        // Release 2.1 has no likelihood_class column.
        assertEquals(release.equals("CSC 2.2"), onEdt(() -> view.comps.getColumnInfoParser(view.comps.getCurrentCatalog())
                                                          .get("master_source.likelihood_class") != null));

        // The second press, now on the Query tab, starts the search. activeSearchTask is read in
        // the same event-thread call, so it is the task just started.
        LoadCSCResultsTask search = onEdt(() -> {
            view.searchAction.actionPerformed(null);
            return (LoadCSCResultsTask) view.activeSearchTask;
        });
        // Blocks for up to 60 s until the background work ends, and throws TimeoutException
        // otherwise. The await below then waits for the program to clear activeSearchTask.
        search.get(60, TimeUnit.SECONDS);
        await(() -> view.activeSearchTask == null);
        // The task's exception text is the failure message.
        assertFalse(search.hadError(), String.valueOf(search.getException()));
        assertEquals(rows, search.getTotalRowCount());
    }
}

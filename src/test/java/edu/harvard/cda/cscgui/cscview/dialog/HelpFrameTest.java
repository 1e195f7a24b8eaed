/*
 * For each release the program lists and each of the four tabs, sets the help frame's current
 * topic ID the way the tab names it. It then reads the selected node of the help contents tree and
 * checks the parent's name, the topic's name and ID, and the page and anchor. All Swing work runs
 * in one invokeAndWait block, which fills the expected and shown lists for comparison afterwards.
 * Each topic's page is then opened off the event thread to confirm the anchor exists in its HTML.
 */
package edu.harvard.cda.cscgui.cscview.dialog;

import static edu.harvard.cda.cscgui.cscview.SwingProbe.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCRelease;
import edu.harvard.cda.cscgui.cscview.ProgramFixture;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.help.TOCItem;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The shipped help set as the program's help frame shows it for the topic each tab asks for.
 */
class HelpFrameTest {

    static ProgramFixture program;

    @BeforeAll
    static void start() throws Exception {
        program = new ProgramFixture();
    }

    @AfterAll
    static void stop() throws Exception {
        program.stop();
    }

    @Test
    void everyTabOfEveryReleaseHasItsTopic() throws Exception {
        HelpFrame help = program.comps.getHelpFrame();
        List<String> expected = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        List<URL> pages = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            // The first JTree found depth first in the help frame is taken to be the contents
            // tree.
            JTree topics = find(help, JTree.class);
            for (CSCRelease release : program.comps.getReleaseList()) {
                for (String tab : List.of("Catalog", "Query", "Results", "Products")) {
                    // As CSCView.changePanel names the topic: tab title + release.
                    help.setCurrentID(tab + new CSCCatalog(release).getURLPathRelease());
                    // Relies on setCurrentID selecting the matching tree entry; with no selection,
                    // getSelectionPath is null and this line throws.
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode) topics.getSelectionPath().getLastPathComponent();
                    TOCItem topic = (TOCItem) node.getUserObject();
                    // For release 2.1 and tab Query this gives "Release 2.1/Query Query2.1
                    // query.html#rel2.1".
                    expected.add("Release " + release.getName() + "/" + tab + " " + tab + release.getName() + " "
                                 + tab.toLowerCase() + ".html#rel" + release.getName());
                    // Built from the tree in the same shape: parent name, topic name, ID string,
                    // last URL path segment, and fragment.
                    shown.add(((TOCItem) ((DefaultMutableTreeNode) node.getParent()).getUserObject()).getName() + "/"
                              + topic.getName() + " " + topic.getID().getIDString() + " "
                              + topic.getURL().getPath().replaceAll(".*/", "") + "#" + topic.getURL().getRef());
                    pages.add(topic.getURL());
                }
            }
        });
        // Pins the release list to 2.1 and 2.2, so the loop covered exactly eight topics.
        assertEquals(List.of("2.1", "2.2"), program.comps.getReleaseList().stream().map(CSCRelease::getName).toList());
        assertEquals(expected, shown);
        for (URL page : pages) {
            try (InputStream in = page.openStream()) {
                // ISO-8859-1 decodes any byte sequence without error, which is enough to search
                // for an ASCII anchor.
                String text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                // The page must have a name attribute equal to the fragment, e.g. name="rel2.2".
                // The URL is the failure message.
                assertTrue(text.contains("name=\"" + page.getRef() + "\""), page.toString());
            }
        }
    }
}

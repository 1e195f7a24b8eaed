/*
 * Starts a SAMP hub and two clients: the program's own SampClient, and a second HubConnector that
 * queues every message it receives. Setup order matters: user.home is swapped before the hub
 * starts, since the hub and both clients find each other through it, and the second client adds
 * its handler before computing its subscriptions. The first test sends a search's results, a row
 * list and a highlight, then reads them off the shared queue. The second has the other client send
 * tables in and watches the cross-match list.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import static edu.harvard.cda.cscgui.cscview.SwingProbe.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.ProgramFixture;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchSamp;
import edu.harvard.cda.cscgui.cscview.results.Results;
import edu.harvard.cda.cscgui.cscview.task.LoadCSCResultsTask;

import java.net.URI;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.ListModel;

import org.astrogrid.samp.Client;
import org.astrogrid.samp.Message;
import org.astrogrid.samp.Metadata;
import org.astrogrid.samp.client.AbstractMessageHandler;
import org.astrogrid.samp.client.HubConnection;
import org.astrogrid.samp.client.HubConnector;
import org.astrogrid.samp.hub.Hub;
import org.astrogrid.samp.hub.HubProfile;
import org.astrogrid.samp.hub.HubServiceMode;
import org.astrogrid.samp.xmlrpc.StandardClientProfile;
import org.astrogrid.samp.xmlrpc.StandardHubProfile;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import uk.ac.starlink.table.RowSequence;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StarTableFactory;
import uk.ac.starlink.util.URLDataSource;

/**
 * SAMP through the program's SampClient and JSAMP's own hub, whose lockfile goes in a home of the
 * test's own: results, a row selection and a highlighted row sent to another client, and a table that client sends
 * listed as a cross-match choice.
 */
class SampClientTest {

    /**
     * The real user.home, put back by stop once the hub is down.
     */
    static String home;
    static Hub hub;
    static ProgramFixture program;
    static HubConnector other;
    /**
     * Filled on the hub's callback threads and drained by the tests with timed polls; both tests
     * share it.
     */
    static final BlockingQueue<Message> received = new LinkedBlockingQueue<Message>();

    @BeforeAll
    static void start(@TempDir Path dir) throws Exception {
        home = System.getProperty("user.home");
        System.setProperty("user.home", dir.toString());
        // The standard profile places its lockfile under the user.home set just above, where both
        // clients then look for it.
        hub = Hub.runHub(HubServiceMode.NO_GUI, new HubProfile[] {new StandardHubProfile()}, null);
        program = new ProgramFixture();
        program.comps.getSampClient().connect();

        other = new HubConnector(StandardClientProfile.getInstance());
        Metadata metadata = new Metadata();
        metadata.setName("other");
        other.declareMetadata(metadata);
        other.addMessageHandler(new AbstractMessageHandler(
                new String[] {SampClient.MTYPE_TABLE_LOAD_VOTABLE, SampClient.MTYPE_TABLE_SELECT_ROWLIST,
                              SampClient.MTYPE_TABLE_HIGHLIGHT_ROW}) {
            @Override
            public Map processCall(HubConnection connection, String senderId, Message message) {
                received.add(message);
                return null;
            }
        });
        // computeSubscriptions collects the MTypes of the handlers added so far, which is why it
        // follows addMessageHandler; setActive then registers with the hub.
        other.declareSubscriptions(other.computeSubscriptions());
        other.setActive(true);
    }

    @AfterAll
    static void stop() throws Exception {
        // Both clients leave before the hub shuts down, and user.home is restored last.
        other.setActive(false);
        program.comps.getSampClient().disconnect();
        hub.shutdown();
        program.stop();
        System.setProperty("user.home", home);
    }

    /**
     * Linear scan of a SAMP client list model, true as soon as any element's id equals id; an
     * empty model gives false.
     */
    static boolean lists(ListModel<?> clients, String id) {
        for (int index = 0; index < clients.getSize(); index++) {
            if (((Client) clients.getElementAt(index)).getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Test
    void resultsRowSelectionAndHighlightReachTheOtherClient() throws Exception {
        Results results = new Results(program.comps);
        LoadCSCResultsTask search = new LoadCSCResultsTask("SELECT m.name, m.significance FROM master_source m"
            + " WHERE m.significance > 55.0 ORDER BY m.name", new ColumnInfo[0], results, null, program.comps, null);
        search.execute();
        search.get(30, TimeUnit.SECONDS);
        SampClient samp = program.comps.getSampClient();
        String otherId = other.getConnection().getRegInfo().getSelfId();
        // Subscription changes reach the program through the hub on other threads, so the test
        // waits until the other client is listed for all three MTypes before sending anything.
        await(() -> lists(samp.getClientListModel(SampClient.MTYPE_TABLE_LOAD_VOTABLE), otherId)
                    && lists(samp.getClientListModel(SampClient.MTYPE_TABLE_SELECT_ROWLIST), otherId)
                    && lists(samp.getClientListModel(SampClient.MTYPE_TABLE_HIGHLIGHT_ROW), otherId));

        // As the Results tab's Send: to every subscriber, the table id as its name.
        samp.tableLoadVotable(results, "cscview.results.1", "cscview.results.1");
        // Waits up to 30 seconds for the hub to deliver the call to the other client's handler.
        Message table = received.poll(30, TimeUnit.SECONDS);
        assertEquals(SampClient.MTYPE_TABLE_LOAD_VOTABLE, table.getMType());
        assertEquals("cscview.results.1", table.getParam("table-id"));
        // Reads the table back from the URL the message carries, so the check covers what the
        // program serves rather than the local Results.
        StarTable sent = new StarTableFactory().makeStarTable(
            new URLDataSource(new URI((String) table.getParam("url")).toURL()), "votable");
        List<Object> names = new ArrayList<Object>();
        RowSequence rows = sent.getRowSequence();
        while (rows.next()) {
            names.add(rows.getCell(0));
            assertTrue(((Number) rows.getCell(1)).doubleValue() > 55.0);
        }
        // The three names come out in ascending order, as the ORDER BY asks, and every
        // significance checked above exceeds the WHERE bound of 55.0.
        assertEquals(List.of("2CXO J053432.0+220051", "2CXO J174540.1-290029", "2CXO J232324.0+584852"), names);

        // Rows are passed as {2, 0}; the expected row-list keeps that order instead of sorting it.
        samp.tableSelectRowList("cscview.results.1", samp.getSharedResource("cscview.results.1"), new int[] {2, 0});
        Message selection = received.poll(30, TimeUnit.SECONDS);
        assertEquals(SampClient.MTYPE_TABLE_SELECT_ROWLIST, selection.getMType());
        // The selection names the same URL as the loaded table, which lets the receiver tie it to
        // the table sent before.
        assertEquals(table.getParam("url"), selection.getParam("url"));
        assertEquals(List.of("2", "0"), selection.getParam("row-list"));

        // SAMP carries the row index as a string.
        samp.tableHighlightRow("cscview.results.1", samp.getSharedResource("cscview.results.1"), 1);
        Message highlight = received.poll(30, TimeUnit.SECONDS);
        assertEquals(SampClient.MTYPE_TABLE_HIGHLIGHT_ROW, highlight.getMType());
        assertEquals("1", highlight.getParam("row"));
    }

    @Test
    void tableSentToTheProgramIsACrossMatchChoice() throws Exception {
        CrossMatchSamp crossMatch = new CrossMatchSamp(program.comps.getSampClient(), program.comps.getStatusBar());
        // The program's own SAMP id, read from its connector, is the recipient of the direct calls
        // below.
        String programId = program.comps.getSampClient().hubConnector.getConnection().getRegInfo().getSelfId();

        Message named = new Message(SampClient.MTYPE_TABLE_LOAD_VOTABLE);
        named.addParam("url", "http://localhost:1/sources.vot");
        named.addParam("table-id", "t1");
        named.addParam("name", "my sources");
        // callAndWait blocks for up to 30 seconds until the program replies, and isOK checks the
        // reply's status; because each call completes before the next is made, the list order
        // follows send order.
        assertTrue(other.callAndWait(programId, named, 30).isOK());
        // Without a name, the table id names the choice.
        Message unnamed = new Message(SampClient.MTYPE_TABLE_LOAD_VOTABLE);
        unnamed.addParam("url", "http://localhost:1/other.vot");
        unnamed.addParam("table-id", "t2");
        assertTrue(other.callAndWait(programId, unnamed, 30).isOK());

        // The calls reach the list model asynchronously, so the test waits for both entries.
        await(() -> crossMatch.getTableListModel().getSize() == 2);
        assertEquals("my sources", crossMatch.getTableListModel().getElementAt(0).getName());
        assertEquals("http://localhost:1/sources.vot", crossMatch.getTableListModel().getElementAt(0).getUrl().toString());
        assertEquals("t2", crossMatch.getTableListModel().getElementAt(1).getName());
    }
}

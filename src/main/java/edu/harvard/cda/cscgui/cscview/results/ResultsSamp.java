/*
 * Connects a results table, and optionally a second viewer, to SAMP messaging through a "Send"
 * menu and an incoming message handler. The constructor runs a fixed chain of setup steps. First
 * it builds the actions and submenus. Then it fetches one client list model per SAMP mtype and
 * attaches listeners that rebuild each submenu whenever its client list changes. Finally it
 * registers a handler that turns incoming row-list and highlight messages into row selections.
 * Shared fields hold the loading flag, the per-category client flags and a load counter, and every
 * enabled state is recomputed from them in updateActions. Callers bracket each reload with
 * startLoading and finishLoading.
 */
package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.RowSelectionModel;
import edu.harvard.cda.cscgui.cscview.utils.SampAction;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import org.astrogrid.samp.Message;
import org.astrogrid.samp.SampUtils;
import org.astrogrid.samp.client.AbstractMessageHandler;
import org.astrogrid.samp.client.HubConnection;

public class ResultsSamp {

    ResultsTable resultsTable;
    RowSelectionModel rowSelectionModel;
    LSViewer lsViewer;

    /**
     * Load counter, incremented by each startLoading and embedded in the shared resource keys so a
     * new load never matches a table shared from an earlier one.
     */
    int resultsId;
    /**
     * True between startLoading and finishLoading; while set, every send action that updateActions
     * controls is disabled.
     */
    boolean isLoading;

    private AppAction sendAction;
    private AppAction sendTablesAction;
    private AppAction sendSelectionAction;
    private AppAction sendRowsAction;
    private AppAction sendCoordsAction;

    private JMenu sendMenu;
    private JMenu sendTablesMenu;
    private JMenu sendSelectionMenu;
    private JMenu sendRowsMenu;
    private JMenu sendCoordsMenu;

    private ListModel tablesListModel;
    private ListModel rowsListModel;
    private ListModel coordsListModel;

    /**
     * Cached "at least one client" flags, written by the list data listeners and read by
     * updateActions.
     */
    private boolean hasTablesClients;
    private boolean hasRowsClients;
    private boolean hasCoordsClients;

    private CSCComponents comps;

    public ResultsSamp(ResultsTable resultsTable,
                       RowSelectionModel rowSelectionModel,
                       CSCComponents comps) {
        // Passes a null viewer; every use of lsViewer below checks for null or visibility first.
        this(resultsTable,rowSelectionModel,null,comps);
    }

    public ResultsSamp(ResultsTable resultsTable,
                       RowSelectionModel rowSelectionModel,
                       LSViewer lsViewer,
                       CSCComponents comps) {

        this.resultsTable = resultsTable;
        this.rowSelectionModel = rowSelectionModel;
        this.lsViewer = lsViewer;

        this.comps = comps;

        // Order matters: menus are built from the actions, and the list data listeners touch the
        // menus and list models immediately, so actions, menus and models must exist before
        // initListDataListeners runs.
        init();
        initActions();
        initMenus();
        initListModels();
        initListDataListeners();
        initMessageHandlers();
    }

    private void init() {

        resultsId = 0;
        isLoading = false;
        hasTablesClients = false;
        hasRowsClients = false;
        hasCoordsClients = false;

        ListSelectionListener listSelectionListener =
                new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent e) {
                        updateActions();
                    }
                };

        // The same listener is on both selection sources, so a selection change in either one
        // re-evaluates the actions.
        rowSelectionModel.addListSelectionListener(listSelectionListener);
        if (lsViewer != null)
            lsViewer.addListSelectionListener(listSelectionListener);
    }

    private void initActions() {
        
        sendAction =
                new SendAction();

        sendTablesAction =
                new AppAction("send table",comps.getActionResources());
        sendSelectionAction =
                new AppAction("send selection",comps.getActionResources());
        sendRowsAction =
                new AppAction("send rows",comps.getActionResources());
        sendCoordsAction =
                new AppAction("send coords",comps.getActionResources());
    }

    /**
     * The rows and coords submenus nest inside the selection submenu; the tables submenu and the
     * selection submenu become top-level entries only once setSendMenu is called.
     */
    private void initMenus() {

        sendTablesMenu =
                new JMenu(sendTablesAction);
        sendSelectionMenu =
                new JMenu(sendSelectionAction);
        sendRowsMenu =
                new JMenu(sendRowsAction);
        sendCoordsMenu =
                new JMenu(sendCoordsAction);

        sendSelectionMenu.add(sendRowsMenu);
        sendSelectionMenu.add(sendCoordsMenu);
    }

    /**
     * Each model is requested from the SAMP client by an mtype string and is read only for its
     * size and elements.
     */
    private void initListModels() {

        tablesListModel =
                comps.getSampClient().getClientListModel("table.load.votable");
        rowsListModel =
                comps.getSampClient().getClientListModel("table.select.rowList");
        coordsListModel =
                comps.getSampClient().getClientListModel("coord.pointAt.sky");
    }

    private void initListDataListeners() {

        ListDataListener tablesListDataListener =
                new ListDataListener() {

            public void contentsChanged(ListDataEvent e) {
                // The submenu is rebuilt from scratch on every event, so additions, removals and
                // edits all give the same result; with two clients it holds "All", a separator and
                // two client items, and with zero clients it is left empty.
                sendTablesMenu.removeAll();

                hasTablesClients =
                        (tablesListModel.getSize() > 0);

                if (hasTablesClients) {
                    JMenuItem allMenuItem =
                            new JMenuItem("All");
                    allMenuItem.setAction(
                            new BroadcastTablesAction());
                    sendTablesMenu.add(allMenuItem);
                    sendTablesMenu.addSeparator();

                    for (int i = 0; i < tablesListModel.getSize(); i++) {
                        sendTablesMenu.add(new JMenuItem(
                                new SendTablesAction(tablesListModel.getElementAt(i))));
                    }
                }

                // Only the tables listener enables its own action here; the rows and coords
                // actions are set in updateActions from the flags.
                sendTablesAction.setEnabled(
                        hasTablesClients);

                updateActions();
            }

            // Delegates so that an interval change rebuilds the whole menu; the event argument is
            // never read.
            public void intervalAdded(ListDataEvent e) {
                contentsChanged(e);
            }

            public void intervalRemoved(ListDataEvent e) {
                contentsChanged(e);
            }
        };

        ListDataListener rowsListDataListener =
                new ListDataListener() {

            public void contentsChanged(ListDataEvent e) {
                sendRowsMenu.removeAll();

                hasRowsClients =
                        (rowsListModel.getSize() > 0);

                if (hasRowsClients) {
                    JMenuItem allMenuItem =
                            new JMenuItem("All");
                    allMenuItem.setAction(
                            new BroadcastRowsAction());
                    sendRowsMenu.add(allMenuItem);
                    sendRowsMenu.addSeparator();

                    for (int i = 0; i < rowsListModel.getSize(); i++) {
                        sendRowsMenu.add(new JMenuItem(
                                new SendRowsAction(rowsListModel.getElementAt(i))));
                    }
                }

                updateActions();
            }

            public void intervalAdded(ListDataEvent e) {
                contentsChanged(e);
            }

            public void intervalRemoved(ListDataEvent e) {
                contentsChanged(e);
            }
        };

        ListDataListener coordsListDataListener =
                new ListDataListener() {

            public void contentsChanged(ListDataEvent e) {
                sendCoordsMenu.removeAll();

                hasCoordsClients =
                        (coordsListModel.getSize() > 0);

                if (hasCoordsClients) {
                    JMenuItem allMenuItem =
                            new JMenuItem("All");
                    allMenuItem.setAction(
                            new BroadcastCoordsAction());
                    sendCoordsMenu.add(allMenuItem);
                    sendCoordsMenu.addSeparator();

                    for (int i = 0; i < coordsListModel.getSize(); i++) {
                        sendCoordsMenu.add(new JMenuItem(
                                new SendCoordsAction(coordsListModel.getElementAt(i))));
                    }
                }

                updateActions();
            }

            public void intervalAdded(ListDataEvent e) {
                contentsChanged(e);
            }

            public void intervalRemoved(ListDataEvent e) {
                contentsChanged(e);
            }
        };

        // Each listener is called once with a null event before it is registered, so the menus and
        // flags reflect clients already connected; this is harmless because the event is unused.
        tablesListDataListener.contentsChanged(null);
        rowsListDataListener.contentsChanged(null);
        coordsListDataListener.contentsChanged(null);

        tablesListModel.addListDataListener(tablesListDataListener);
        rowsListModel.addListDataListener(rowsListDataListener);
        coordsListModel.addListDataListener(coordsListDataListener);
    }

    private void initMessageHandlers() {

        final String[] MTYPES = new String[] {
            "table.select.rowList",
            "table.highlight.row"
        };

        comps.getSampClient().addMessageHandler(
                new AbstractMessageHandler (MTYPES) {
            @Override
            public Map processCall(HubConnection connection,
                                   String senderId,
                                   Message message)
            {
                // Acts only when table-id names a resource this client has shared, so messages
                // about other applications' tables change nothing.
                String tableId = (String) message.getParam("table-id");

                // only react to messages about tables this application has shared
                if (comps.getSampClient().getSharedResource(tableId) != null) {

                    String mtype = message.getMType();

                    if (mtype.equals("table.select.rowList")) {
                        processTableSelectRowListCall(message);
                    }
                    else if (mtype.equals("table.highlight.row")) {
                        processTableHighlightRowCall(message);
                    }
                }

                // Every call returns null, whichever mtype arrives and whether or not it matched.
                return null;
            }

            public Map processTableSelectRowListCall(Message message) {
                List rowList =
                        (List) message.getParam("row-list");

                // The incoming list replaces the selection rather than adding to it. Entries are
                // SAMP-encoded integer strings, so ["3","7"] selects rows 3 and 7, and an empty
                // list leaves nothing selected.
                rowSelectionModel.unselectAll();
                System.out.println("Handling row list call...");

                for (int i = 0; i < rowList.size(); i++) {
                    int row =
                            SampUtils.decodeInt((String) rowList.get(i));
                    rowSelectionModel.select(row);
                }

                return null;
            }

            public Map processTableHighlightRowCall(Message message) {
                String row =
                        (String) message.getParam("row");

                // As with row lists, the single highlighted row replaces the whole current
                // selection.
                rowSelectionModel.unselectAll();
                System.out.println("Handling row call...");

                int r = SampUtils.decodeInt(row);
                rowSelectionModel.select(r);

                return null;
            }
        });
    }

    public void startLoading() {

        // Incrementing resultsId changes getSharedResourceKey, so hasSentTable in updateActions is
        // false until the new table is sent; for example, after the third load the key becomes
        // "cscresults.3.vot".
        comps.getSampClient().clearSharedResources();
        resultsId++;

        isLoading = true;
        updateActions();
    }

    /**
     * Clearing the flag re-enables whichever actions the current clients and selection allow.
     */
    public void finishLoading() {

        isLoading = false;
        updateActions();
    }

    /**
     * Must be called before SendAction fires, since that action shows this menu's popup. The menu
     * is emptied and given exactly the tables and selection submenus.
     */
    public void setSendMenu(JMenu menu) {

        sendMenu = menu;
        sendMenu.removeAll();

        sendMenu.add(sendTablesMenu);
        sendMenu.add(sendSelectionMenu);

        // Shows the popup to the right of the menu when it is selected and hides it when the menu
        // is deselected or cancelled.
        sendMenu.addMenuListener(new MenuListener() {
            public void menuCanceled(MenuEvent e) {
                sendMenu.getPopupMenu().setVisible(false);
            }
            public void menuDeselected(MenuEvent e) {
                sendMenu.getPopupMenu().setVisible(false);
            }
            public void menuSelected(MenuEvent e) {
                sendMenu.getPopupMenu().show(
                        sendMenu, sendMenu.getWidth(), 0);
            }
        });
    }

    /**
     * Only the top-level send action is published; the per-client and broadcast actions are
     * reached through the menus.
     */
    public void addToActionMap(Map<String,AppAction> actionMap) {

        actionMap.put("send", sendAction);
    }

    private class SendAction extends AppAction {
        public SendAction() {
            super("send",comps.getActionResources());

            putValue(Action.SHORT_DESCRIPTION,"Send results via SAMP");
        }

        /**
         * Places the popup below a button, to the right of a menu, or at the table's top-left
         * corner for any other source.
         */
        public void actionPerformed(ActionEvent e) {
            Object source = e.getSource();

            Component invoker = resultsTable;
            int x = 0;
            int y = 0;

            if (source instanceof JButton) {
                invoker = (JButton) source;
                x = 0;
                y = invoker.getHeight();
            }
            else if (source instanceof JMenu) {
                invoker = (JMenu) source;
                x = invoker.getWidth();
                y = 0;
            }
            else {
                invoker = resultsTable;
                x = 0;
                y = 0;
            }

            sendMenu.getPopupMenu().show(invoker,x,y);
        }
    }

    /**
     * Built from resultsId, so each load gets a distinct key, for example "cscresults.1.vot" after
     * the first load.
     */
    private String getSharedResourceKey() {
        return "cscresults."+resultsId+".vot";
    }

    /**
     * Null when there is no viewer; updateActions then passes null to getSharedResource for the
     * second check.
     */
    private String getLSSharedResourceKey() {
        return (lsViewer==null)?null:"csclimsen."+resultsId+".vot";
    }

    /**
     * Recomputes every enabled state from the current fields. It is called after selection
     * changes, client list changes, load transitions and table sends.
     */
    public void updateActions() {

        // The top-level send needs a visible table with columns, no load in progress and at least
        // one client in any of the three categories.
        sendAction.setEnabled(
                resultsTable.isShowing() &&
                resultsTable.hasColumns() &&
                !isLoading &&
                (hasTablesClients ||
                hasRowsClients ||
                hasCoordsClients));

        boolean hasRowSelected =
                (rowSelectionModel.getNumSelected() > 0) ||
                (lsViewer != null && lsViewer.getSelectedRowCount() > 0);

        // True if either the results table or the viewer's table has been shared under the current
        // load's key.
        boolean hasSentTable =
                (comps.getSampClient().getSharedResource(
                        getSharedResourceKey()) != null) ||
                (comps.getSampClient().getSharedResource(
                        getLSSharedResourceKey()) != null);

        // Row sending also requires a table already shared for this load, since the row messages
        // are sent with that shared key; unlike the coords check, this one does not test
        // hasColumns.
        sendRowsAction.setEnabled(
                resultsTable.isShowing() &&
                !isLoading &&
                hasRowSelected &&
                hasRowsClients &&
                hasSentTable);

        // Coordinate sending does not depend on a shared table, but it needs coordinate columns
        // and a selected row.
        sendCoordsAction.setEnabled(
                resultsTable.isShowing() &&
                resultsTable.hasColumns() &&
                !isLoading &&
                resultsTable.hasCoords() &&
                hasRowSelected &&
                hasCoordsClients);

        // The parent submenu is enabled whenever either of its child submenus is enabled.
        sendSelectionAction.setEnabled(
                sendRowsAction.isEnabled() ||
                sendCoordsAction.isEnabled());
    }

    /**
     * One instance per client in the tables submenu. The target id is read from the action's
     * "SAMP_CLIENT_ID" value, and the tooltip falls back to "client" when the superclass sets no
     * description.
     */
    public class SendTablesAction extends SampAction {
        public SendTablesAction(Object client) {
            super(client,comps.getActionResources());

            String description = (String) getValue(Action.SHORT_DESCRIPTION);
            description = (description==null?"client":description);
            putValue(Action.SHORT_DESCRIPTION,
                     "Send results table via SAMP to "+description);
        }

        public void actionPerformed(ActionEvent e) {

            // The viewer's table is sent only while the viewer is visible. updateActions runs
            // afterwards because the new shared key can enable row sending.
            resultsTable.sampSend((String) getValue("SAMP_CLIENT_ID"),
                                  getSharedResourceKey());
            if (lsViewer!=null && lsViewer.isVisible())
                lsViewer.sampSend((String) getValue("SAMP_CLIENT_ID"),
                                  getLSSharedResourceKey());
            updateActions();
        }
    }

    public class SendRowsAction extends SampAction {
        public SendRowsAction(Object client) {
            super(client,comps.getActionResources());

            String description = (String) getValue(Action.SHORT_DESCRIPTION);
            description = (description==null?"client":description);
            putValue(Action.SHORT_DESCRIPTION,
                     "Send selected rows via SAMP to "+description);
        }

        /**
         * Sends under the current load's keys and skips updateActions, since sending rows changes
         * none of the state it reads.
         */
        public void actionPerformed(ActionEvent e) {

            String clientId = (String) getValue("SAMP_CLIENT_ID");
            resultsTable.sampSendRows(clientId, getSharedResourceKey());
            if (lsViewer!=null && lsViewer.isVisible())
                lsViewer.sampSendRows(clientId, getLSSharedResourceKey());
        }
    }

    public class SendCoordsAction extends SampAction {
        public SendCoordsAction(Object client) {
            super(client,comps.getActionResources());

            String description = (String) getValue(Action.SHORT_DESCRIPTION);
            description = (description==null?"client":description);
            putValue(Action.SHORT_DESCRIPTION,
                     "Send selected coordinates via SAMP to "+description);
        }

        public void actionPerformed(ActionEvent e) {

            // Coordinates are sent without a resource key, matching the coords check in
            // updateActions, which needs no shared table.
            String clientId = (String) getValue("SAMP_CLIENT_ID");
            resultsTable.sampSendCoords(clientId);
            if (lsViewer!=null && lsViewer.isVisible())
                lsViewer.sampSendCoords(clientId);
        }
    }

    /**
     * A null client id is passed where the per-client action passes an id, and this action serves
     * as the "All" entry of the tables submenu.
     */
    public class BroadcastTablesAction extends AppAction {
        public BroadcastTablesAction() {
            super("broadcast",comps.getActionResources());

            putValue(Action.SHORT_DESCRIPTION,
                     "Send results table via SAMP to all");
        }

        public void actionPerformed(ActionEvent e) {

            resultsTable.sampSend(null, getSharedResourceKey());
            if (lsViewer!=null && lsViewer.isVisible())
                lsViewer.sampSend(null, getLSSharedResourceKey());
            // Refreshed for the same reason as after a single send, because the table is now
            // shared under the current key.
            updateActions();
        }
    }

    /**
     * The "All" entry of the rows submenu; it uses null as the target and the current load's keys.
     */
    public class BroadcastRowsAction extends AppAction {
        public BroadcastRowsAction() {
            super("broadcast",comps.getActionResources());

            putValue(Action.SHORT_DESCRIPTION,
                     "Send selected rows via SAMP to all");
        }

        public void actionPerformed(ActionEvent e) {

            resultsTable.sampSendRows(null, getSharedResourceKey());
            if (lsViewer!=null && lsViewer.isVisible())
                lsViewer.sampSendRows(null, getLSSharedResourceKey());
        }
    }

    /**
     * The "All" entry of the coords submenu, sending coordinates with a null target from the table
     * and from the viewer when it is visible.
     */
    public class BroadcastCoordsAction extends AppAction {
        public BroadcastCoordsAction() {
            super("broadcast",comps.getActionResources());

            putValue(Action.SHORT_DESCRIPTION,
                     "Send selected coordinates via SAMP to all");
        }

        public void actionPerformed(ActionEvent e) {

            resultsTable.sampSendCoords(null);
            if (lsViewer!=null && lsViewer.isVisible())
                lsViewer.sampSendCoords(null);
        }
    }
}

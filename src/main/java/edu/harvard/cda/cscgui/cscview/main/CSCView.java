/*
 * Builds the CSCview main window: a tabbed pane with catalog, query, results and products panels,
 * a toolbar, a menu bar, a catalog name banner and a status bar, all drawing on one shared
 * CSCComponents object. Each tab change picks the search action that the menu and toolbar carry.
 * It also blanks any downstream panel whose input changed, found by comparing each panel's current
 * selection code with the one saved when its content was last used. Searches run as SwingWorkers
 * held in activeSearchTask and activeSearchTask2: startTask locks the tabs and finishTask unlocks
 * them, with status 1 for completed, 2 for stopped and anything else for error. Choosing a
 * different catalog starts two background workers that load its column metadata and data product
 * list from classpath resources, and init must run once before the view is used.
 */
package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCCatalogInfo;
import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.CSCParseException;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscattributes.DataProductList;
import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;
import edu.harvard.cda.cscattributes.TableInfo;
import edu.harvard.cda.cscgui.cscview.catalog.CatalogPanel;
import edu.harvard.cda.cscgui.cscview.dialog.ValidationErrorDialog;
import edu.harvard.cda.cscgui.cscview.products.ProductPanel;
import edu.harvard.cda.cscgui.cscview.query.QueryErrors;
import edu.harvard.cda.cscgui.cscview.query.QueryPanel;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.UploadException;
import edu.harvard.cda.cscgui.cscview.results.ResultsPanel;
import edu.harvard.cda.cscgui.cscview.task.LoadCSCResultsTask;
import edu.harvard.cda.cscgui.cscview.task.SaveCatQueryResultsTask;
import edu.harvard.cda.cscgui.cscview.task.SendSampMessageTask;
import edu.harvard.cda.cscgui.cscview.task.WorkerFinishedEvent;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.AppPanel;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;
import edu.harvard.cda.cscgui.cscview.utils.FileFormatChooser;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Main panel of the CSCView application. Manages the GUI panels and
 * tasks for each of them.
 */
@SuppressWarnings("serial")
public class CSCView extends JPanel {
	
	private static final Logger LOGGER = Logger.getLogger(CSCView.class
			.getCanonicalName());
	
    /**
     * Holds the four panels at tab indices CATALOG_PANEL through PRODUCTS_PANEL, in the order init
     * adds them; startTask and finishTask toggle every index below NUM_TABS.
     */
    private JTabbedPane contentsPane;

    private AppMenuBar appMenuBar;
    private AppToolBar appToolBar;

    String browseTextOnProductsTab;
    /**
     * Selection codes saved when each panel's content was last handed to the next stage;
     * changePanel compares them with the panels' current codes to decide which downstream panels
     * to blank.
     */
    int catalogPanelSelectionCode;
    int queryPanelSelectionCode;
    int resultsPanelSelectionCode;
    /**
     * The running results load, product browse or SAMP send task, or null when idle; Stop cancels
     * it and finishTask clears it.
     */
    SwingWorker activeSearchTask;
    /**
     * Second worker started next to a results load, taken from resultsPanel.createLoadLSTask; it
     * may stay null, so every use checks for null first.
     */
    SwingWorker activeSearchTask2;
    /**
     * Callback shared by result and product searches; it records a results task's exception on
     * error and ends the task unless the status is stopped.
     */
    WorkerFinishedEvent searchFinishEvent;
    /**
     * Exception from the last failed LoadCSCResultsTask; finishTask reads it to send parse and
     * upload errors back to the query tab. It is reset to null before each new search so an old
     * error is not reported again.
     */
    Exception taskException;
    
    /**
     * Banner label above the tabs naming the active catalog; its text is set by updateCatalog.
     */
    JLabel catalogName;
    
    private CatalogPanel catalogPanel;
    private QueryPanel queryPanel;
    private ProductPanel productPanel;
    private ResultsPanel resultsPanel;
    /**
     * Holds the catalog name banner, built by setupActiveCatalogPane and placed above the tabs in
     * init.
     */
    private JPanel activeCatalogPanel;

    // Table of AppActions
    AppAction searchAction;
    /**
     * One instance drives both the Stop menu item and toolbar button, so enabling it updates both;
     * it is enabled only between startTask and finishTask.
     */
    AppAction stopAction;

    /**
     * Tab indices; they must match the order in which init adds the panels to contentsPane.
     */
    static final int CATALOG_PANEL = 0;
    static final int QUERY_PANEL = 1;
    static final int RESULTS_PANEL = 2;
    static final int PRODUCTS_PANEL = 3;
    /**
     * Tab count used as the loop bound when startTask and finishTask switch all tabs off or on.
     */
    static final int NUM_TABS = 4;

    /**
     * Shared application services such as preferences, status bar, current catalog, download
     * manager and SAMP client; null until init runs, which dispose checks for.
     */
    CSCComponents comps;
    
    /**
     * Startup properties; init calls startsWith on the osName entry, so that key must be present.
     */
    Properties appProperties;
    
    // Use native menu bar on Mac OS X
    boolean useNativeMacOSXMenus;

    /**
     * Only stores the properties; every component is built later by init.
     */
    public CSCView(Properties appProperties) {
        this.appProperties = appProperties;
        comps = null;
        activeSearchTask = null;
        activeSearchTask2 = null;
    }

    /**
     * Returns null until init has built the menu bar.
     */
    public JMenuBar getMenuBar() {
        return appMenuBar;
    }
    
    /**
     * Extracts the major Java version from a java.version string. Strings starting with 1. keep
     * the single character after it, so 1.8.0_292 gives 8; other strings keep the text before the
     * first dot, so 11.0.2 gives 11, and a string with no dot such as 17 is parsed whole. Text
     * that is not an integer throws NumberFormatException.
     */
    public static int getVersion(String javaVersion) {
        if (javaVersion.startsWith("1.")) {
            javaVersion = javaVersion.substring(2, 3);
        } else {
            int dot = javaVersion.indexOf(".");
            if (dot != -1) {
                javaVersion = javaVersion.substring(0, dot);
            }
        }
        return Integer.parseInt(javaVersion);
    }

    /**
     * Builds the panels, actions and layout, gives the current catalog to the catalog and query
     * panels and records starting selection codes. It returns true on success; any exception is
     * printed and false is returned, leaving the view partly built.
     */
    public boolean init() {
        try {
            comps = new CSCComponents(appProperties);
            catalogPanel = new CatalogPanel(comps);
            queryPanel = new QueryPanel(comps);
            resultsPanel = new ResultsPanel(comps);
            productPanel = new ProductPanel(comps);
            contentsPane = new JTabbedPane(SwingConstants.TOP);
			contentsPane.add("Catalog", catalogPanel);
			contentsPane.add("Query", queryPanel);
			contentsPane.add("Results", resultsPanel);
			contentsPane.add("Products", productPanel);
			// The initial tab is selected before the change listener is attached, so this
			// selection does not run changePanel.
			contentsPane.setSelectedComponent(catalogPanel);
            contentsPane.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent evt) {
                    changePanel();
                }
            });
            
            // Native Mac menus are used only on Mac OS X with a Java major version below 11: for
            // example 1.8 gives 8 and keeps them, while 11 or 17 turns them off.
            useNativeMacOSXMenus = appProperties.getProperty("osName").startsWith("Mac OS X");
            String javaVersion = System.getProperty("java.version");
            int version = getVersion(javaVersion);
            if (version >= 11) {
                useNativeMacOSXMenus = false;
            }
            
            // The menu bar and toolbar must exist before the action setup calls below, which
            // attach actions to their items.
            appMenuBar = new AppMenuBar(useNativeMacOSXMenus);
            appToolBar = new AppToolBar(comps.getCSCPreferences());
            
            // Creates the catalogName label, which updateCatalog writes into a few lines later.
            setupActiveCatalogPane();
            initContinuousActions();
            // Installs the search action for the Catalog tab selected above.
            initPanelBasedActions();

            // The banner shows the catalog held by comps before the panels receive that catalog.
            updateCatalog();
            CSCCatalog currentCatalog = comps.getCurrentCatalog();
            catalogPanel.setCatalog(currentCatalog);
            queryPanel.setCatalog(currentCatalog, comps.getColumnInfoParser(currentCatalog));
            
            // Baseline codes: until a panel's code differs from these, changePanel treats its
            // content as unchanged.
            catalogPanelSelectionCode = catalogPanel.getSelectionCode();
            queryPanelSelectionCode = queryPanel.getSelectionCode();
            resultsPanelSelectionCode = resultsPanel.getSelectionCode();
            taskException = null;
			// Status 3 is an error, and when the active task is a results load its exception is
			// kept for finishTask. Status 2 is skipped because the Stop and Reset paths call
			// finishTask(2) themselves after cancelling.
			searchFinishEvent = new WorkerFinishedEvent() {
				public void finish(int status) {
					if (status == 3
							&& activeSearchTask instanceof LoadCSCResultsTask) {
						taskException = ((LoadCSCResultsTask) activeSearchTask)
								.getException();
					}
					if (status != 2)
						finishTask(status);
				}
			};
			// The product panel reports each SAMP send task through this listener, once while it
			// is not yet done, which locks the UI, and again once it is done.
			productPanel.addChangeListener(new ChangeListener() {
				// Change events from the product panel's send action
				public void stateChanged(ChangeEvent e) {
					if(e != null && e.getSource() instanceof SendSampMessageTask) {
						SendSampMessageTask task = (SendSampMessageTask)e.getSource();
						// The unfinished task becomes the active task so that Stop can cancel it.
						if(!task.isDone()) {
					    	activeSearchTask = task;
					    	startTask();
					    	comps.getStatusBar().setStatus("Sending data product...");
						} else {
							// Maps the finished send to finishTask's codes: 1 sent, 2 cancelled, 3
							// error. Cancellation is checked before the error flag, so a cancelled
							// task that also failed counts as stopped.
							int state = 1;
					    	if(task.isCancelled()) {
					    		state = 2;
					    	} else if(task.hadError()) {
					    		state = 3;
					    	}

					    	// finishTask writes its generic search message first; the
					    	// send-specific status set below then replaces it.
					    	finishTask(state);
					    	if (state == 1) {
					    		comps.getStatusBar().setStatus("Data product sent");
					    	} else if (state == 2) {
					    		comps.getStatusBar().setStatus("Send data product stopped");
					    	} else {
					    		comps.getStatusBar().setStatus("Error during data product send");
					    	}
						}
					}
				}
			});
			
			//Layout with the catalog context above the tabs
			JPanel contentsWithContextPanel = new JPanel();
			contentsWithContextPanel.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			
			//Add catalog context and contentsPane in this panel
			contentsWithContextPanel.setLayout(new GridBagLayout());
			// Row 0 holds the catalog banner stretched across the width; row 1 holds the tabs and
			// takes all spare space in both directions.
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.anchor = GridBagConstraints.LINE_START;
			contentsWithContextPanel.add(activeCatalogPanel, gbc);
			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weighty = 1.0;
			gbc.weightx = 1.0;
			
			contentsWithContextPanel.add(contentsPane, gbc);
			
			//Add toolbar panel and context panel to a toolbar containing panel
			JPanel contentsWithToolbarPanel = new JPanel();
			// The toolbar sits at the top, and the banner and tabs fill the rest.
			contentsWithToolbarPanel.setLayout(new BorderLayout());
			contentsWithToolbarPanel.add(appToolBar, BorderLayout.NORTH);
			contentsWithToolbarPanel.add(contentsWithContextPanel, BorderLayout.CENTER);

			// The same constraints object is reused: row 0 takes all vertical space, and the
			// status bar in row 1 gets weighty 0 so it keeps its preferred height.
			setLayout(new GridBagLayout());
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weighty = 1.0;
			gbc.weightx = 1.0;

			add(contentsWithToolbarPanel, gbc);
			gbc.gridy = 1;
			gbc.weighty = 0.0;
			add(comps.getStatusBar(), gbc);

			comps.getStatusBar().setStatus("CSCview loaded");
			
			// The help frame opens at startup only when this preference equals getting started
			// exactly.
			String startingHelp = comps.getCSCPreferences().getStartingHelp();
			if(startingHelp.equals("getting started")) {
				comps.getHelpFrame().setVisible(true);
			}
			
			return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Runs on every tab change. If an upstream panel changed since its content was last used, the
     * newly shown downstream panel is blanked: catalog changes affect query, results and products,
     * query changes affect results and products, and results selection changes affect only
     * products. It then rebuilds the panel-based actions and points the help frame at this tab's
     * topic.
     */
    public void changePanel() {
    	AppPanel currentPanel = (AppPanel)contentsPane.getSelectedComponent();
    	boolean catalogChanged = false;
    	boolean queryChanged = false;
    	boolean packageRequestChanged = false;
    	
    	// The catalog code is compared only when another tab is shown, so viewing the catalog tab
    	// itself never flags a change.
    	if (currentPanel != catalogPanel) {
    		int newCatalogSelectionCode = catalogPanel.getSelectionCode();
    		if (newCatalogSelectionCode != catalogPanelSelectionCode) {
    			catalogChanged = true;
    		}
    	}
    	
    	if (currentPanel == resultsPanel  || currentPanel == productPanel) {
    		int newQuerySelectionCode = queryPanel.getSelectionCode();
    		if (newQuerySelectionCode != queryPanelSelectionCode) {
    			queryChanged = true;
    		}
    	} 
    	if (currentPanel == productPanel){
    		int newResultsSelectionCode = resultsPanel.getSelectionCode();
    		if(newResultsSelectionCode != resultsPanelSelectionCode) {
    			packageRequestChanged = true;
    		}
    	}
    	
    	// Example: if the catalog panel's code differs from the saved one (saved only by init,
    	// Reset and the catalog search action), opening Query empties a filled-in form and saves
    	// the query panel's new code.
    	if(currentPanel == queryPanel && catalogChanged && !queryPanel.isEmpty()) {
    		queryPanel.showEmpty();
    		queryPanelSelectionCode = queryPanel.getSelectionCode();
    	}
    	if (currentPanel == resultsPanel && (catalogChanged || queryChanged) && !resultsPanel.isBlank()) {
    		resultsPanel.showBlank();
    		resultsPanelSelectionCode = resultsPanel.getSelectionCode();
    	}
    	// The products panel is blanked, but no code is saved for it because no later panel
    	// compares against it.
    	if (currentPanel == productPanel && (catalogChanged || queryChanged || packageRequestChanged) && !productPanel.isBlank()) {
    		productPanel.showBlank();
    	}
    	
        // Rebuilt on every change so the search button and menu item act on the tab now shown.
        initPanelBasedActions();
        
        CSCCatalog currentCatalog = comps.getCurrentCatalog();
        // The help topic ID is the tab title followed by the catalog's release path; with no
        // current catalog, string concatenation appends the word null.
        String suffix = (currentCatalog != null) ? currentCatalog.getURLPathRelease() : null;
        comps.getHelpFrame().setCurrentID(contentsPane.getTitleAt(contentsPane.getSelectedIndex()) + suffix);
    }

    /**
     * Cancels both workers with interruption, stops all downloads and disconnects SAMP. Each step
     * checks for null first, so it can also run before init or after a failed init.
     */
    public void dispose() {
    	if(activeSearchTask != null) {
    		activeSearchTask.cancel(true);
    		activeSearchTask = null;
    	}
    	if(activeSearchTask2 != null) {
    		activeSearchTask2.cancel(true);
    		activeSearchTask2 = null;
    	}
    	if (comps != null && comps.getDownloadManager() != null) {
            comps.getDownloadManager().stopAll();
        }
    	if (comps != null && comps.getSampClient() != null) {
            comps.getSampClient().disconnect();
        }
    }

    // Creates actions that are enabled regardless of the panel being viewed
    private void initContinuousActions() {
        // Quit, preferences and about are created here but attached to menu items only at the end,
        // depending on whether native Mac handling succeeds.
        AppAction quitAction = new QuitApplicationAction(comps);
        AppAction resetAction = new ResetApplicationAction(comps);
        appMenuBar.resetMenuItem.setAction(resetAction);
        
        // Stop action
        stopAction = new StopAction(comps);
        // Disabled until startTask; the menu item and toolbar button share this one action.
        stopAction.setEnabled(false);
        appMenuBar.stopMenuItem.setAction(stopAction);
        appToolBar.stopButton.setAction(stopAction);


        // Edit actions
        AppAction showPrefsAction = new ShowPreferencesDialogAction(comps);

        // Tools menu
        AppAction showDMAction = new ShowDownloadManagerAction(comps);
        appMenuBar.showDownloadManagerMenuItem.setAction(showDMAction);
        
        // help menu
        AppAction showAppHelpAction = new ShowAppHelpAction(comps);
        AppAction launchHomeAction = new LaunchCSCHomeAction(comps);
        AppAction launchHelpAction = new LaunchCSCViewHelpAction(comps);
        
        AppAction aboutAction = new ShowAboutDialogAction(comps);
        appMenuBar.showappHelpMenuItem.setAction(showAppHelpAction);
        appMenuBar.launchHomeMenuItem.setAction(launchHomeAction);
        appMenuBar.launchHelpMenuItem.setAction(launchHelpAction);

        // Toolbar actions
        AppAction newAction = new AppAction("new", comps.getActionResources());
        // The new button's enabled state is set per tab later, in initPanelBasedActions.
        appToolBar.newButton.setAction(newAction);
        AppAction cutAction = new AppAction("cut", comps.getActionResources());
        AppAction copyAction = new AppAction("copy", comps.getActionResources());
        AppAction pasteAction = new AppAction("paste", comps.getActionResources());
        // Cut, copy and paste carry only their resources; the listener registered below is given
        // the menu bar and is notified whenever the permanent focus owner changes.
        appMenuBar.cutMenuItem.setAction(cutAction);
        appMenuBar.copyMenuItem.setAction(copyAction);
        appMenuBar.pasteMenuItem.setAction(pasteAction);
        KeyboardFocusManager focusManager =
                KeyboardFocusManager.getCurrentKeyboardFocusManager();
        focusManager.addPropertyChangeListener(
                "permanentFocusOwner", new CSCFocusManager(appMenuBar));

        // Any Throwable from the Mac integration, including linkage errors, falls back to the
        // ordinary menu items, so quit, preferences and about are attached one way or the other.
        boolean macActionsHandled = false;
        if (useNativeMacOSXMenus) {
            try {
                MacOSXActions macActions = new MacOSXActions();
                macActions.setQuitAction(quitAction);
                macActions.setPrefsAction(showPrefsAction);
                macActions.setAboutAction(aboutAction);
                macActionsHandled = true;
            } catch (Throwable ex) {
                System.out.println("Couldn't load Mac OS X actions: " + ex);
            }
        }
        if (!macActionsHandled) {
            // Attach these actions to the regular menu items instead
            appMenuBar.quitMenuItem.setAction(quitAction);
            appMenuBar.showPrefsMenuItem.setAction(showPrefsAction);
            appMenuBar.aboutMenuItem.setAction(aboutAction);
        }
    }

    /**
     * Picks the search action by tab. Catalog gets SelectCatalogAction, always enabled; Query gets
     * PerformQueryAction, enabled only when the form is not empty; Results gets
     * SearchProductsAction, enabled only with loaded data; Products gets a disabled placeholder. A
     * new action is created on each call and attached to both the menu item and the toolbar
     * button.
     */
    private void initPanelBasedActions() {
        AppPanel currentPanel = (AppPanel)contentsPane.getSelectedComponent();
        // Search action
        if (currentPanel == catalogPanel) {
            searchAction = new SelectCatalogAction(comps);
            searchAction.setEnabled(true);
        } else if (currentPanel == queryPanel) {
            searchAction = new PerformQueryAction(comps);
            searchAction.setEnabled(!queryPanel.isEmpty());
        } else if (currentPanel == resultsPanel) {
            searchAction = new SearchProductsAction(comps);
            searchAction.setEnabled(resultsPanel.hasLoadedData());
            // The shared Send menu goes to whichever of Results or Products is being shown.
            resultsPanel.setSendMenu(appMenuBar.sendMenu);
        } else {
            searchAction = new AppAction("search", comps.getActionResources());
            searchAction.setEnabled(false);
            productPanel.setSendMenu(appMenuBar.sendMenu);
        }
        appMenuBar.searchMenuItem.setAction(searchAction);
        appToolBar.searchButton.setAction(searchAction);

        // The query view and property view menus and the new button apply only on the Query tab,
        // and new also needs a full query form.
        appMenuBar.setQueryViewMenu.setEnabled(currentPanel == queryPanel);
        appMenuBar.setPropertyViewMenu.setEnabled(currentPanel == queryPanel);

        appToolBar.newButton.setEnabled(currentPanel == queryPanel && queryPanel.isFull());
        appMenuBar.newMenu.setEnabled(currentPanel == queryPanel && queryPanel.isFull());
        
        appMenuBar.changePanel(currentPanel);
        appToolBar.changePanel(currentPanel);
    }
    
    /**
     * After confirmation it cancels running tasks, resets every panel and the catalog, returns to
     * the Catalog tab and re-reads the selection codes, so changePanel sees no leftover changes.
     */
    public class ResetApplicationAction extends AppAction {
        public ResetApplicationAction(CSCComponents comps) {
            super("reset", comps.getActionResources());
        }
        public void actionPerformed(ActionEvent ae) {
            int confirm = JOptionPane.showConfirmDialog(
            	null,
            	"Are you sure you wish to reset this application?",
            	"Reset confirmation",
            	JOptionPane.OK_CANCEL_OPTION);
            if (confirm != JOptionPane.OK_OPTION) {
                comps.getStatusBar().setStatus("Reset canceled");
                return;
            }
            // finishTask nulls both task fields, so if the first task was cancelled and finished,
            // the second check fails; finishTask(2) runs at most once here.
            if (activeSearchTask != null) {
            	activeSearchTask.cancel(true);
            	finishTask(2);
            }
            if (activeSearchTask2 != null) {
            	activeSearchTask2.cancel(true);
            	finishTask(2);
            }
            
            catalogPanel.reset();
            queryPanel.reset();
            resultsPanel.reset();
            productPanel.reset();
            comps.resetCatalog();
            
            // Unlike init, only the catalog panel receives the catalog here.
            updateCatalog();
            catalogPanel.setCatalog(comps.getCurrentCatalog());

            // Switching tabs fires changePanel, which rebuilds the actions; the codes are re-read
            // afterwards so later comparisons start from the reset state.
            contentsPane.setSelectedComponent(catalogPanel);
            catalogPanelSelectionCode = catalogPanel.getSelectionCode();
            queryPanelSelectionCode = queryPanel.getSelectionCode();
            resultsPanelSelectionCode = resultsPanel.getSelectionCode();

            appMenuBar.reset();
            comps.getDownloadManager().reset();
            comps.getDownloadManager().setVisible(false);
            comps.getPreferencesDialog().setVisible(false);
            comps.getMemoryManager().clearMemory();
            String startingHelp = comps.getCSCPreferences().getStartingHelp();
            boolean showHelp = startingHelp.equals("getting started");
            comps.getHelpFrame().setVisible(showHelp);
            comps.getStatusBar().setStatus("CSCview reset");
        }
    }
    
    /**
     * Shows the error dialog only when there are errors; the caller must still return on its own.
     */
    private void showValidationErrors(QueryErrors errors) {
    	if (errors.hasErrors()){
    		ValidationErrorDialog.showErrorDialog(errors, comps);
    		comps.getStatusBar().setStatus("Query failed validation");
    	}
    }
    
    // returns true if no errors or if user decides ignore, 
    // returns false if user cancels 
    private boolean showValidationWarnings(QueryErrors warnings) {
    	// A reply of 2 from the warning dialog is taken as cancel and sets the status; any other
    	// reply lets the query go ahead.
    	if (warnings.hasErrors()){
    		int userReply = ValidationErrorDialog.showWarningDialog(warnings, comps);
    		if (2 == userReply) { // cancel
    			comps.getStatusBar().setStatus("Query failed validation");
    			return false;
    		}
    	}
    	return true;
    }

    
    // New catalog selection - clears all data and sets
    // focus to query panel. Also clears products panel.
    public class SelectCatalogAction extends AppAction {
        public SelectCatalogAction(CSCComponents comps) {
            super("search", comps.getActionResources());
            putValue(AppAction.SHORT_DESCRIPTION, "Search catalog");
        }

        /**
         * Requires a catalog selection. If it differs from the current catalog, comps switches to
         * it, results and products are blanked, the banner is updated and two workers start, and
         * the column worker opens the Query tab when it finishes. If it is the same catalog, the
         * Query tab opens at once.
         */
        public void actionPerformed(ActionEvent ae) {
            CSCCatalog newCatalog = catalogPanel.getCurrentCatalog();
            if (newCatalog == null) {
                JOptionPane.showMessageDialog(
                        CSCView.this,
                        "You must select a catalog version to search.",
                        "Catalog version unselected",
                        JOptionPane.ERROR_MESSAGE);
                return;
            }

            // Ensure query panel is displayed.
            if (queryPanel.isEmpty()) {
            	queryPanel.showFull();
            }

            CSCCatalog currentCatalog = comps.getCurrentCatalog();

            // newCatalog is non-null here, and equals on a null argument returns false, so a
            // missing current catalog just makes this branch run.
            if ( !newCatalog.equals(currentCatalog) ) {
	            // comps is updated first because updateCatalog reads the banner text from it.
	            comps.setCurrentCatalog(newCatalog);
				// Clear the results and products panels
	            resultsPanel.showBlank();
				productPanel.showBlank();
				updateCatalog();
				
				// Setup a new loader to retrieve column information for the newly-selected catalog
				new LoadColumnInfoParserWorker(newCatalog, contentsPane, queryPanel).execute();
				// Setup new loader to retrieve data product list for the newly-selected catalog 
				new LoadDataProductsWorker(newCatalog, resultsPanel, productPanel).execute();
			} else {
	    	    contentsPane.setSelectedComponent(queryPanel);
			}
			
            // Saved in both branches so changePanel does not treat this catalog choice as a new
            // change.
            catalogPanelSelectionCode = catalogPanel.getSelectionCode();
        }
    }

    // Perform query on the catalog
    public class PerformQueryAction extends AppAction {
        public PerformQueryAction(CSCComponents comps) {
            super("search", comps.getActionResources());
            putValue(AppAction.SHORT_DESCRIPTION, "Search for sources");
        }

        /**
         * Validation errors abort with a dialog. Warnings ask the user and, if the user goes
         * ahead, cap the lim-sen values. The query is then either saved straight to a file or run
         * as a results load plus a second worker.
         */
        public void actionPerformed(ActionEvent ae) {
        	QueryErrors errors = new QueryErrors();
        	QueryErrors warnings = new QueryErrors();
        	queryPanel.validateSearch(errors, warnings);
        	if (errors.hasErrors()){
        		showValidationErrors(errors);
        		return;
        	}
			if (warnings.hasErrors() ) {
				// only applying limsen max here
				if (!showValidationWarnings(warnings)) {// true if user wants to ignore
					return;
				}
				queryPanel.applyLimSenMaximums();
			}
        	
    	// The save worker is not stored in the active task fields, so it does not lock the tabs
    	// and Stop does not cancel it.
    	boolean searchGoesToFile = queryPanel.isSaveToFile();
        if (searchGoesToFile) {
            saveResultsToFile();
        } else {
        	CrossMatchClientUploadResource uploadResource = queryPanel.getUploadResource();
        	boolean queryLimSen = queryPanel.isQueryLimSen();
        	
            Integer sortIndex = queryPanel.getTopSortIndex();
            boolean sortDirection = queryPanel.getTopSortDirection();
            String query = queryPanel.generateADQLString();
            ColumnInfo[] extraColumns = queryPanel.getColumnsNotInCatalog();
            // Cleared so an error from an earlier search is not reported for this one.
            taskException = null;
            activeSearchTask = resultsPanel.loadResults(query, sortIndex, sortDirection, 
            					extraColumns, searchFinishEvent, uploadResource, queryLimSen);

            activeSearchTask2 = resultsPanel.createLoadLSTask(uploadResource);

            // One listener serves both workers: each STARTED saves the query code, shows Results
            // and locks the UI, so two starts just repeat this. DONE re-enables search only when
            // the source is the results task.
            PropertyChangeListener propertyChangeListener =
            new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent evt) {
                        if ("state".equals(evt.getPropertyName())) {
                            if (SwingWorker.StateValue.STARTED == evt.getNewValue()) {
                            	// Saving the code at start keeps a later visit to Results from
                            	// seeing the query as changed and blanking the new results.
                            	queryPanelSelectionCode = queryPanel.getSelectionCode();
                                contentsPane.setSelectedComponent(resultsPanel);
                                startTask();
                            } else if (SwingWorker.StateValue.DONE == evt.getNewValue()) {
                            	// Only the results task re-enables the search action
                            	if (evt.getSource() instanceof LoadCSCResultsTask) {
                            		searchAction.setEnabled(true);
                            	}
                            }
                        }
                    }
            };
            // Listeners are added before execute so the STARTED change cannot fire before they
            // exist.
            activeSearchTask.addPropertyChangeListener(propertyChangeListener);
            if (null != activeSearchTask2) {
            	activeSearchTask2.addPropertyChangeListener(propertyChangeListener);
            }
            activeSearchTask.execute();
            if (null != activeSearchTask2) {
            	activeSearchTask2.execute();
            }
        }
        }
    }
    
    /**
     * Asks for an output file and format, with TSV preselected and the default name cscresults in
     * the chooser's current directory, then starts a background save of the same ADQL query.
     * outputFile stays null when the dialog is not approved, and the check below reports that as a
     * cancelled search.
     */
    public void saveResultsToFile() {
        File outputFile = null;
        String outputFormat = null;
        FileFormatChooser fileFormatChooser = new FileFormatChooser(comps);
        FileFormatChooser.FileFormat tsv = fileFormatChooser.new FileFormat("Tab Separated Values", ".tsv");
        FileFormatChooser.FileFormat vot = fileFormatChooser.new FileFormat("VOTable TABLEDATA", ".vot");
        fileFormatChooser.setDialogTitle("Save Results");
        fileFormatChooser.addChoosableFileFormat(tsv);
        fileFormatChooser.addChoosableFileFormat(vot);
        fileFormatChooser.setSelectedFile(new File(fileFormatChooser.getCurrentDirectory(), "cscresults"));
        fileFormatChooser.setFileFormat(tsv);
        if (JFileChooser.APPROVE_OPTION==fileFormatChooser.showSaveDialog(CSCView.this)) {
            outputFile = fileFormatChooser.getSelectedFile();
            // The format passed to the save task is the chosen FileFormat's toString text.
            outputFormat = fileFormatChooser.getFileFormat().toString();
        }
        if (outputFile == null) {
        	comps.getStatusBar().setStatus("Search canceled");
        } else {
            CrossMatchClientUploadResource uploadResource = queryPanel.getUploadResource();
            String query = queryPanel.generateADQLString();
            ColumnInfo[] extraColumns = queryPanel.getColumnsNotInCatalog();
            SwingWorker saveTask = new SaveCatQueryResultsTask(query, extraColumns, outputFile, outputFormat, comps,uploadResource);
            saveTask.execute();
        }
    }

    // Search for science products for the selected source(s)
    public class SearchProductsAction extends AppAction {
        public SearchProductsAction(CSCComponents comps) {
            super("search", comps.getActionResources());
            putValue(AppAction.SHORT_DESCRIPTION, "Search for products");
        }

        /**
         * Validates the selected sources, builds archive package requests for them and starts a
         * product browse. A null request array shows an error and stops here; a null task from
         * browse leaves the tab and UI unchanged.
         */
        public void actionPerformed(ActionEvent ae) {
        	if(!resultsPanel.validateSearch()) {
        		return;
        	}
        	
			L3CatalogPackageRequest[] archiveRequests = resultsPanel.getPackageRequests();

            if (archiveRequests == null){
					JOptionPane.showMessageDialog(resultsPanel,
							"None of the selected sources had valid dataset IDs." +
							" If you are using 'Current Database', try rerunning your query.",
							"No valid source selected",
							JOptionPane.ERROR_MESSAGE);
					comps.getStatusBar().setStatus("Product search failed");
					return;
            }
            taskException = null;
		    activeSearchTask = productPanel.browse(archiveRequests, searchFinishEvent);
		    
		    if (activeSearchTask != null) {
	            // Saved so changePanel does not blank the Products tab that is about to show this
	            // browse.
	            resultsPanelSelectionCode = resultsPanel.getSelectionCode();
		    	contentsPane.setSelectedComponent(productPanel);
		    	startTask();
		    }
        }
    }

    // Stops any active search tasks
    public class StopAction extends AppAction {
        public StopAction(CSCComponents comps) {
            super("stop", comps.getActionResources());
            putValue(AppAction.SHORT_DESCRIPTION, "Stop search");
        }

        /**
         * Cancels with interruption and always ends as stopped, even when nothing was running,
         * which also re-enables the tabs.
         */
        public void actionPerformed(ActionEvent ae) {
            if (activeSearchTask != null) {
            	activeSearchTask.cancel(true);
            }
            if (null != activeSearchTask2) {
            	activeSearchTask2.cancel(true);
            }

            finishTask(2);
        }
    }
    
    /**
     * Locks the UI while a task runs: disables every tab, enables Stop, starts the progress
     * indicator and disables search. It must be paired with finishTask, the only method that
     * re-enables the tabs.
     */
    private void startTask() {
        for(int ii=0; ii<NUM_TABS; ii++) {
	   		contentsPane.setEnabledAt(ii, false);
		}
        stopAction.setEnabled(true);
        comps.getStatusBar().setStatus("Searching...");
        comps.getStatusBar().startProgress();
        searchAction.setEnabled(false);
    }

    /**
     * Unlocks the tabs, clears both task fields and sets the status. On the Results tab it
     * re-enables search if data is loaded. After an error there, a parse or upload exception sends
     * the user back to Query with the message in a validation dialog, while other exceptions only
     * set the status.
     */
    private void finishTask(int searchStatus) {
        for(int ii=0; ii<NUM_TABS; ii++) {
	   		contentsPane.setEnabledAt(ii, true);
		}
        stopAction.setEnabled(false);
        if (searchStatus == 1) {
            comps.getStatusBar().setStatus("Search completed");
        } else if (searchStatus == 2) {
            comps.getStatusBar().setStatus("Search stopped");
        } else {
            comps.getStatusBar().setStatus("Error during search");
        }
        comps.getStatusBar().stopProgress();
        
        activeSearchTask = null;
        activeSearchTask2 = null;
        AppPanel currentPanel = (AppPanel)contentsPane.getSelectedComponent();
        if (currentPanel == resultsPanel) {
            searchAction.setEnabled(resultsPanel.hasLoadedData());
            if (searchStatus == 3) {
            	if (taskException instanceof CSCParseException) {
            		
            		contentsPane.setSelectedComponent(queryPanel);            		
            		comps.getStatusBar().setStatus("Query failed validation");
            		QueryErrors errors = new QueryErrors();
            		errors.addError(taskException.getMessage());
            		ValidationErrorDialog.showErrorDialog(errors, comps);
            	} else if (taskException instanceof UploadException) {
            		contentsPane.setSelectedComponent(queryPanel);
            		comps.getStatusBar().setStatus("Crossmatch upload failed validation");
            		QueryErrors errors = new QueryErrors();
            		errors.addError(taskException.getMessage());
            		ValidationErrorDialog.showErrorDialog(errors, comps);
            	}
            }
        }
    }
    
private void setupActiveCatalogPane() {
        
        // Must run before updateCatalog, which writes into catalogName; each label gets a 2-pixel
        // margin from the insets.
        Font catalogFont = new Font("Dialog", Font.BOLD, 13);
        catalogName = new JLabel();
        catalogName.setFont(catalogFont);
        
        activeCatalogPanel = new JPanel();
        activeCatalogPanel.setOpaque(false);
        activeCatalogPanel.setLayout( new GridBagLayout() );
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        
        // Pad labels on both sides so the catalog name is centered
        activeCatalogPanel.add( new JLabel( "" ), gbc );
        
        gbc.gridx = 1;
        activeCatalogPanel.add( catalogName, gbc );
        
        gbc.gridx = 2;
        gbc.weightx = 1.0;
        activeCatalogPanel.add( new JLabel( "" ), gbc );

    }

	/**
	 * Sets the banner from the catalog type: 2 shows the release name, 0 the current database and
	 * 1 a custom database, while any other type leaves the previous text. Requires a non-null
	 * current catalog.
	 */
	private void updateCatalog() {
		CSCCatalog currentCatalog =  comps.getCurrentCatalog();
		if (currentCatalog.getCatalogType() == 2) {
			catalogName.setText("Chandra Source Catalog: Release " + currentCatalog.getReleaseName());				
		} else if (currentCatalog.getCatalogType() == 0) {
			catalogName.setText("Chandra Source Catalog: Current Database");
		} else if (currentCatalog.getCatalogType() == 1) {
			catalogName.setText("Chandra Source Catalog: Custom Database");
	    }		
	}
	/**
	 * SwingWorker to load the ColumnInfoParser class and pass the newly 
	 * loaded values into QueryPanel.
	 * 
	 *	The worker may throw a {@code CSCException} if there is a problem with
	 *	creating the catalog.
	 *
	 */
	class LoadColumnInfoParserWorker extends SwingWorker<ColumnInfoParser, Void> {
		
		private CSCCatalog catalog;
		private JTabbedPane tabbedPane;
		private Component component;
		
		public LoadColumnInfoParserWorker(CSCCatalog catalog, JTabbedPane tabbedPane, Component component) {
			this.catalog = catalog;
			this.tabbedPane = tabbedPane;
			this.component = component;
		}
		
		/**
		 * Runs off the event thread: reads cat_properties.xml under the catalog's release path on
		 * the classpath, gathers every column of every table, in table order, into one list and
		 * wraps it in a ColumnInfoParser. A missing resource throws CSCException, which get() in
		 * done rethrows wrapped.
		 */
		@Override
		protected ColumnInfoParser doInBackground() throws Exception {
			
			String resource = "/properties/" + catalog.getURLPathRelease()
							  +"/cat_properties.xml";
			URL propertyURL = getClass().getResource(resource);
			if (propertyURL == null) {
				throw new CSCException("Can't find properties at " + resource);
			}
			CSCCatalogInfo cscCatInfo = new CSCCatalogInfo(propertyURL,catalog);

			List<TableInfo> tableInfoList = cscCatInfo.getTableInfo();
			List<ColumnInfo> columnInfoList = new ArrayList<ColumnInfo>();
			for (TableInfo tinfo: tableInfoList) {
				ColumnInfo[] cinfos = tinfo.getColumnInfo();
				for (ColumnInfo cinfo: cinfos) {
					columnInfoList.add(cinfo);					
				}
			}
			ColumnInfoParser columnInfoParser = new ColumnInfoParser(columnInfoList);
			return columnInfoParser;
		}
		
		/**
		 * Pass loaded columnInfoParser into QueryPanel and jump to it.
		 */
		@Override
		protected void done() {
			// Runs on the event thread: the query panel gets the catalog and parser, then the
			// stored tab is selected, which fires changePanel. Any failure, including a wrapped
			// background exception, is printed and shown in a dialog, and the tab is not switched.
			try {
				queryPanel.setCatalog(catalog, get());
				tabbedPane.setSelectedComponent(component);
			} catch (Exception ex) {
				ex.printStackTrace();
				JOptionPane.showMessageDialog(CSCView.this, "error loading columns: " + ex.getMessage(), "title", JOptionPane.ERROR_MESSAGE);
			}
		}
		
	}
	
	/**
	 * SwingWorker to load a data_products.xml file from the classpath and pass the newly 
	 * loaded values into ResultsPanel.
	 * 
	 *	The worker may throw a {@code CSCException} if there is a problem with
	 *	loading or parsing the data product file.
	 *
	 */
	class LoadDataProductsWorker extends SwingWorker<DataProduct[], Void> {
		
		private CSCCatalog catalog;
		private ResultsPanel resultsPanel;
		private ProductPanel productPanel;
		
		public LoadDataProductsWorker(CSCCatalog catalog, ResultsPanel resultsPanel, ProductPanel productPanel) {
			this.catalog = catalog;
			this.resultsPanel = resultsPanel;
			this.productPanel = productPanel;
		}
		
		@Override
		protected DataProduct[] doInBackground() throws Exception {
			// Reads data_products.xml from the same release folder as the column properties.
			String resource = "/properties/" + catalog.getURLPathRelease()
							+ "/data_products.xml";
			URL dataProductsURL = getClass().getResource(resource);
			
			// Setup data product list from file
			DataProductList dataProductList = new DataProductList(dataProductsURL);
			
			List<DataProduct> dataProducts = dataProductList.getProducts();
			// A null or empty product list becomes a CSCException, so done reports it instead of
			// passing an empty array to the results panel.
			if (dataProducts == null || dataProducts.size() == 0) {
				throw new CSCException("Unable to load products.");
			}
			
			return (DataProduct[]) dataProducts.toArray(new DataProduct[0]);
		}
		
		/**
		 * Pass loaded data product array into ResultsPanel.
		 */
		@Override
		protected void done() {
			try {
				// get() rethrows any background failure wrapped in an ExecutionException, which
				// reaches the catch below.
				DataProduct[] dataProducts = get();
				resultsPanel.setDataProducts(dataProducts);
			} catch (Exception ex) {
				ex.printStackTrace();
				//TODO make dialog window more specific
				JOptionPane.showMessageDialog(CSCView.this, "error loading columns: " + ex.getMessage(), "title", JOptionPane.ERROR_MESSAGE);
			}
		}
		
	}
	
}

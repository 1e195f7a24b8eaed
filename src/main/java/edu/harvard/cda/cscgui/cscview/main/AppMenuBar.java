/*
 * Builds the application's Swing menu bar of File, Edit, View, Tools and Help menus, whose items
 * start blank and take their text, icons, enabled state and behaviour from actions bound later.
 * The constructor runs every init method before adding the menus, so all fields exist before
 * changePanel or reset can touch them. changePanel rebinds the panel-dependent items to the
 * actions of whichever AppPanel is current. The native Mac flag leaves out the quit, preferences
 * and about items, which MacOSXActions can attach to the system application menu instead.
 */
package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.utils.AppPanel;

import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

public class AppMenuBar extends JMenuBar {

    // JMenu and JMenuItem objects. These are named to describe functionality.
    protected JMenu               fileMenu;
    protected JMenu                 newMenu;
    /**
     * Bare JMenuItems show nothing until setAction gives them a name and handler, so any item that
     * is never bound stays blank in its menu.
     */
    protected JMenuItem                newEmptyQueryMenuItem;
    protected JMenuItem                newDefaultQueryMenuItem;
    protected JMenuItem             openMenuItem;
    protected JMenuItem             saveMenuItem;
    protected JMenuItem             exportMenuItem;
    protected JMenuItem             searchMenuItem;
    protected JMenuItem             stopMenuItem;
    /**
     * Nothing is added under sendMenu here; the action set on it in changePanel supplies its text,
     * which replaces the "Send" label.
     */
    protected JMenu                 sendMenu;
    protected JMenuItem             downloadMenuItem;
    protected JMenuItem             generateScriptMenuItem;
    protected JMenuItem             resetMenuItem;
    protected JMenuItem             quitMenuItem;
    protected JMenu               editMenu;
    /**
     * Cut, copy and paste are never rebound in changePanel; CSCFocusManager reads these fields
     * directly and attaches the focused text component's own actions to them.
     */
    protected JMenuItem             cutMenuItem;
    protected JMenuItem             copyMenuItem;
    protected JMenuItem             pasteMenuItem;
    protected JMenuItem             showPrefsMenuItem;
    protected JMenu               viewMenu;
    protected JMenu                 setQueryViewMenu;
    protected JMenu                 setPropertyViewMenu;
    protected JMenuItem             showQueryAsFormMenuItem;
    protected JMenuItem             showQueryAsTextMenuItem;
    /**
     * All three property-view items join one ButtonGroup, so selecting one clears the others.
     */
    protected JRadioButtonMenuItem  showPropertiesByGroupMenuItem;
    protected JRadioButtonMenuItem  showPropertiesByBandMenuItem;
    protected JRadioButtonMenuItem  showPropertiesByNameMenuItem;
    protected JMenu               toolsMenu;
    protected JMenuItem             showDownloadManagerMenuItem;
    protected JMenu               helpMenu;
    protected JMenuItem             showappHelpMenuItem;
    protected JMenuItem             launchHelpMenuItem;
    protected JMenuItem             launchHomeMenuItem;
    protected JMenuItem             aboutMenuItem;            

    /**
     * Read by the init methods, so it has to be assigned before they run, which the constructor
     * does first.
     */
    private boolean useNativeMacOSXMenus;

    public AppMenuBar(boolean useNativeMacOSXMenus) {
        this.useNativeMacOSXMenus = useNativeMacOSXMenus;
        initFileMenu();
        initEditMenu();
        initViewMenu();
        initToolsMenu();
        initHelpMenu();
        // Menus appear on the bar in the order of these add calls, not the order in which they
        // were built.
        add(fileMenu);
        add(editMenu);
        add(viewMenu);
        add(toolsMenu);
        add(helpMenu);

    }

    public void initFileMenu() {
        fileMenu = new JMenu("File");
        fileMenu.setMnemonic(KeyEvent.VK_F);

        newMenu = new JMenu("New");
        ImageIcon newIcon = 
                 new ImageIcon(getClass().getResource("/images/New16.gif"));
        newMenu.setIcon(newIcon);
        newEmptyQueryMenuItem = new JMenuItem();
        newDefaultQueryMenuItem = new JMenuItem();
        newMenu.add(newEmptyQueryMenuItem);
        newMenu.add(newDefaultQueryMenuItem);

        openMenuItem = new JMenuItem();
        saveMenuItem = new JMenuItem();
        exportMenuItem = new JMenuItem();
        searchMenuItem = new JMenuItem();
        stopMenuItem = new JMenuItem();
        sendMenu = new JMenu("Send");
        downloadMenuItem = new JMenuItem();
        generateScriptMenuItem = new JMenuItem();
        resetMenuItem = new JMenuItem();
        quitMenuItem = new JMenuItem();

        // Separators split File into groups: new/open/save, export, search/stop, send,
        // download/script, then reset and quit.
        fileMenu.add(newMenu); fileMenu.add(openMenuItem);
        fileMenu.add(saveMenuItem); fileMenu.addSeparator();
        
        fileMenu.add(exportMenuItem); fileMenu.addSeparator();
        fileMenu.add(searchMenuItem); fileMenu.add(stopMenuItem); 
        fileMenu.addSeparator();
        fileMenu.add(sendMenu); fileMenu.addSeparator();
        fileMenu.add(downloadMenuItem); fileMenu.add(generateScriptMenuItem);
        fileMenu.addSeparator(); fileMenu.add(resetMenuItem);
        // The quit item is still created under native Mac menus, so the field is never null; it is
        // just not added.
        if (!useNativeMacOSXMenus) {
            fileMenu.add(quitMenuItem);
        }
    }

    public void initEditMenu() {
        editMenu = new JMenu("Edit");
        editMenu.setMnemonic(KeyEvent.VK_E);
        cutMenuItem = new JMenuItem();
        copyMenuItem = new JMenuItem();
        pasteMenuItem = new JMenuItem();
        showPrefsMenuItem = new JMenuItem();
        editMenu.add(cutMenuItem); editMenu.add(copyMenuItem); 
        editMenu.add(pasteMenuItem);
        // The separator sits inside the condition so that the menu does not end in a bare divider
        // when preferences are left out.
        if (!useNativeMacOSXMenus) {
            editMenu.addSeparator();
            editMenu.add(showPrefsMenuItem);
        }
    }

    public void initViewMenu() {
        viewMenu = new JMenu("View");
        viewMenu.setMnemonic(KeyEvent.VK_V);
        setQueryViewMenu = new JMenu("Query");
        setPropertyViewMenu = new JMenu("Properties");
        showQueryAsFormMenuItem = new JMenuItem();
        showQueryAsTextMenuItem = new JMenuItem();
        setQueryViewMenu.add(showQueryAsTextMenuItem); 
        setQueryViewMenu.add(showQueryAsFormMenuItem);
        // The group is local because it only needs to exist while the items hold references to it.
        ButtonGroup propertySelectorGroup = new ButtonGroup();
        showPropertiesByGroupMenuItem = new JRadioButtonMenuItem();
        showPropertiesByBandMenuItem = new JRadioButtonMenuItem();
        showPropertiesByNameMenuItem = new JRadioButtonMenuItem();
        // Group view is the starting selection, the same state that reset restores.
        showPropertiesByGroupMenuItem.setSelected(true);
        propertySelectorGroup.add(showPropertiesByGroupMenuItem);
        propertySelectorGroup.add(showPropertiesByBandMenuItem);
        propertySelectorGroup.add(showPropertiesByNameMenuItem);
        setPropertyViewMenu.add(showPropertiesByGroupMenuItem);
        setPropertyViewMenu.add(showPropertiesByBandMenuItem);
        setPropertyViewMenu.add(showPropertiesByNameMenuItem);
        viewMenu.add(setQueryViewMenu);
        viewMenu.addSeparator();
        viewMenu.add(setPropertyViewMenu);
    }

    public void initToolsMenu() {
        toolsMenu = new JMenu("Tools");
        toolsMenu.setMnemonic(KeyEvent.VK_T);
        showDownloadManagerMenuItem = new JMenuItem();
        toolsMenu.add(showDownloadManagerMenuItem);
    }

    public void initHelpMenu() {
        helpMenu = new JMenu("Help");
        helpMenu.setMnemonic(KeyEvent.VK_H);
        showappHelpMenuItem = new JMenuItem();
        launchHelpMenuItem = new JMenuItem();
        launchHomeMenuItem = new JMenuItem();
        aboutMenuItem = new JMenuItem();
        helpMenu.add(showappHelpMenuItem);
        helpMenu.add(launchHelpMenuItem);
        helpMenu.add(launchHomeMenuItem);
        if (!useNativeMacOSXMenus) {
            helpMenu.addSeparator();
            helpMenu.add(aboutMenuItem);
        }
    }

    /**
     * setAction replaces whatever action an item had, so switching from panel A to panel B leaves
     * these items firing only B's actions and mirroring B's enabled state. Items not listed here,
     * such as search, stop, reset, quit, the edit items and the tools and help items, are not
     * rebound by a panel change.
     */
    public void changePanel(AppPanel currentPanel) {
        openMenuItem.setAction(currentPanel.getAppAction("open"));
        saveMenuItem.setAction(currentPanel.getAppAction("save"));
        exportMenuItem.setAction(currentPanel.getAppAction("export"));
        sendMenu.setAction(currentPanel.getAppAction("send"));
        downloadMenuItem.setAction(currentPanel.getAppAction("download"));
        generateScriptMenuItem.setAction(currentPanel.getAppAction("script"));
        showQueryAsFormMenuItem.setAction
                                  (currentPanel.getAppAction("view query form"));
        showQueryAsTextMenuItem.setAction
                                  (currentPanel.getAppAction("view query text"));
        showPropertiesByBandMenuItem.setAction
                                (currentPanel.getAppAction("view properties by band"));
        showPropertiesByGroupMenuItem.setAction
                                (currentPanel.getAppAction("view properties by group"));
        showPropertiesByNameMenuItem.setAction
                                (currentPanel.getAppAction("view properties by name"));
        newEmptyQueryMenuItem.setAction(currentPanel.getAppAction("new empty query"));
        newDefaultQueryMenuItem.setAction(currentPanel.getAppAction("new default query"));
    }

    /**
     * setSelected changes only the radio state and fires no ActionEvent, so the bound
     * property-view action does not run.
     */
    public void reset() {
        showPropertiesByGroupMenuItem.setSelected(true);
    }

}

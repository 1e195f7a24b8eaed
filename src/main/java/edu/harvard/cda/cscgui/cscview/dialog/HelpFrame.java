/*
 * Puts a HelpBrowser in its own window with a File menu whose Close item hides the frame without
 * disposing it, so the same frame and browser can be shown again. reset and setCurrentID pass
 * straight through to the browser. init depends on the order createActions, createMenuItems,
 * setupMenu: the menu item listens to closeAction, and the menu adds closeMenuItem.
 */
package edu.harvard.cda.cscgui.cscview.dialog;

import edu.harvard.cda.cscgui.cscview.utils.CSCPreferences;
import edu.harvard.cda.cscgui.cscview.utils.CustomizableButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;

/**
 * A stand-alone JavaHelp-based Help Frame.
 */
public class HelpFrame extends JFrame {

    private HelpBrowser     browser;
    private JMenuBar            menuBar;
    private JMenuItem           closeMenuItem;
    
    private JToolBar            toolBar;
    private CustomizableButton  backToolBarButton;
    private CustomizableButton  forwardToolBarButton;
    private CustomizableButton  homeToolBarButton;
    
    private AbstractAction  closeAction;
    private AbstractAction  forwardAction;
    private AbstractAction   backAction;
    private AbstractAction   homeAction;
    CSCPreferences prefs;

    /**
     * Constructor
     */
    public HelpFrame(CSCPreferences prefs) {
        super("Getting Started - CSCview");
        this.prefs = prefs;
        init();
    }
    
    /**
     * Reset the topic tree selection to the Home page and reset the divider
     * position.
     */
    public void reset() {
        browser.reset();
    }
    
    /**
     * Display the content page associated with the specified ID string.
     * @param requestedID The ID string.
     */
    public void setCurrentID(String requestedID) {
        browser.setCurrentID(requestedID);
    }
    
    /**
     * Initialize all resources and layout.
     */
    private void init() {
        createActions();
        createMenuItems();
        setupMenu();
        
        // The browser loads the help set and shows the home page while it is being built.
        browser = new HelpBrowser();
        final JPanel    contentsWithToolbarPanel    = new JPanel();
        contentsWithToolbarPanel.setLayout(new BorderLayout());
        contentsWithToolbarPanel.add(browser, BorderLayout.CENTER);
        
        setJMenuBar(menuBar);
        getContentPane().add(contentsWithToolbarPanel);
        
        setIconImage(new ImageIcon(getClass().getResource("/images/cscicon48.png")).getImage());

        setSize( 700, 400 );

        final Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the frame on the screen; on a 1920x1080 screen a 700x400 frame is placed at
        // (610, 340).
        setLocation(dim.width/2 - getSize().width/2,
                    dim.height/2 - getSize().height/2);

    }

    /**
     * Perform the file menu layout and set it.
     */
    private void setupMenu() {
        menuBar = new JMenuBar();
        final JMenu     fileMenu    = new JMenu("File");

        // closeMenuItem must already exist, which is why createMenuItems runs first.
        fileMenu.add( closeMenuItem );
        menuBar.add(fileMenu);
    }
    
    /**
     * Builds a fixed rollover toolbar from the back, forward and home buttons, which must be
     * assigned before this runs.
     */
    private void setupToolBar() {
        toolBar = new JToolBar();
        toolBar.setOpaque(false);
        toolBar.setFloatable(false);
        toolBar.setRollover(true);
        
        toolBar.add(backToolBarButton);
        toolBar.add(forwardToolBarButton);
        toolBar.add(homeToolBarButton);
    }

    /**
     * Create the JMenuItems for this menu.
     */
    private void createMenuItems() {
        closeMenuItem = new JMenuItem("Close");
        // closeAction must already exist, which is why createActions runs first.
        closeMenuItem.addActionListener(closeAction);
        // Uses W with the platform's menu shortcut modifier, such as Command on macOS and Control
        // on most other systems.
        closeMenuItem.setAccelerator(getAccelerator(KeyEvent.VK_W));
    }

    private void createActions() {
        closeAction     = new FileAction("Close");
    }
    
    /**
     * Dispatches on the action's name; only "Close" is handled, and any other name does nothing.
     */
    class FileAction extends AbstractAction {
        public FileAction(String text) {
            super(text);
        }

        public void actionPerformed(ActionEvent ae) {
            // "Name" is the Action.NAME key, which holds the text passed to the constructor.
            final String    action  = (String) getValue("Name");
            
            if ( action.equals("Close") ) {
                // The frame is only hidden, so a later setVisible(true) shows the same browser and
                // its state again.
                setVisible(false);
            }
        }
    }
    
    /**
     * Returns a KeyStroke for the specified character in combination with the
     * platform-dependent menu shortcut key.
     * @param acceleratorChar An integer value representing a key stroke. 
     */
    private KeyStroke   getAccelerator( final int acceleratorChar ) {
        final Toolkit toolkit = Toolkit.getDefaultToolkit();
        
        // The modifier comes from the toolkit, so the shortcut follows the host platform's
        // convention.
        return KeyStroke.getKeyStroke(acceleratorChar, 
                                      toolkit.getMenuShortcutKeyMask() );
    }
}

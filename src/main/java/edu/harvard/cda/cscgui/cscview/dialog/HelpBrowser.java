/*
 * Shows a JavaHelp help set as a split pane, with a table-of-contents tree on the left and the
 * HTML page on the right, and keeps the two in step. Pages are reached either by Help ID (home,
 * setCurrentID, help model events) or by URL (tree leaf selection, activated links). Both paths
 * load the page and then select the matching tree node through findID and selectNode. All of them
 * read the helpSet that initHelp loads, which is why the constructor calls initHelp before reading
 * the TOC view. Selecting a leaf from code fires valueChanged, which then loads that leaf's URL.
 */
package edu.harvard.cda.cscgui.cscview.dialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;

import javax.help.DefaultHelpModel;
import javax.help.HelpModel;
import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.help.Map;
import javax.help.TOCItem;
import javax.help.TOCView;
import javax.help.event.HelpModelEvent;
import javax.help.event.HelpModelListener;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A JavaHelp-based help browser.
 */
public class HelpBrowser extends JPanel implements HelpModelListener, 
                                                   TreeSelectionListener  {

    /**
     * Loaded from /help/CSCView.hs by initHelp; it stays null if loading fails.
     */
    private HelpSet         helpSet;
    private HelpModel       helpModel;
    private Font            helpFont;
    
    private JSplitPane      splitPane;
    private JEditorPane     htmlPane    = new JEditorPane();
    private JTree           tree;
    /**
     * The root of the TOC tree, where findID starts every search.
     */
    private DefaultMutableTreeNode  top;


    /**
     * Constructor
     */
    public HelpBrowser() {
        // A single-row GridLayout makes the split pane fill the whole panel.
        super(new GridLayout(1, 0));

        htmlPane.setEditable(false);
        htmlPane.addHyperlinkListener(new InternalLinkListener());
        // Makes the page use the component's font and colors wherever the HTML does not set its
        // own.
        htmlPane.putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
        initHelp();
        
        JScrollPane htmlView = new JScrollPane(htmlPane);
        
        // Looks up the navigator view named "TOC" and casts it, so the help set must define such a
        // view as a table of contents.
        TOCView tocView = (TOCView) helpSet.getNavigatorView("TOC");
        top = tocView.getDataAsTree();

        tree = new JTree(top);
        // Shows each node's TOCItem name; a node without a TOCItem gets empty text.
        tree.setCellRenderer( new DefaultTreeCellRenderer() {
            @Override
            public Component getTreeCellRendererComponent(JTree tree, 
                                                          Object value,
                                                            boolean selected, 
                                                            boolean expanded,
                                                            boolean leaf, 
                                                            int row, 
                                                            boolean hasFocus) {
                final TOCItem tocItem   
                    = (TOCItem) ((DefaultMutableTreeNode)value).getUserObject();
                String text = "";
                if (tocItem != null)
                    text = tocItem.getName();

                setText(text);
                if (selected) {
                    setForeground( getTextSelectionColor() );
                } else {
                    setForeground( getTextNonSelectionColor() );
                }
                if (leaf) {
                    setIcon( getLeafIcon() );
                } else if (expanded) {
                    setIcon( getOpenIcon() );
                } else {
                    setIcon( getClosedIcon() );
                }
                // Sets the inherited selected flag, which DefaultTreeCellRenderer reads when it
                // paints the selection background.
                this.selected = selected;
                return this;
            }
        });
        
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        
        tree.setRootVisible(false);
        tree.addTreeSelectionListener(this);
        // getRowCount is read again on each pass, so rows revealed by an expansion are also
        // expanded; if row 0 has two children, expanding it makes them rows 1 and 2, and the loop
        // then reaches them.
        for (int i = 0; i < tree.getRowCount(); i++) {
            tree.expandRow(i);
        }
        // The selection listener is already registered, so selecting the home node here also goes
        // through valueChanged.
        displayContent( helpSet.getHomeID() );
            
        JScrollPane treeView = new JScrollPane(tree);

        splitPane = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT );
        splitPane.setLeftComponent(treeView);
        splitPane.setRightComponent(htmlView);

        // Zero minimum sizes let the divider move all the way to either side.
        Dimension minimumSize = new Dimension(0, 0);
        htmlView.setMinimumSize(minimumSize);
        treeView.setMinimumSize(minimumSize);
        // The tree gets 30% of any extra width and the page gets 70%.
        splitPane.setResizeWeight(0.3);

        add(splitPane);
    }
    
    /**
     * Does nothing; page history is not supported.
     */
    public void back() {     
    }

    /**
     * Does nothing; page history is not supported.
     */
    public void forward() {       
    }

    /**
     * Display the Home page.
     */
    public void home() {
        Map.ID   id = helpSet.getHomeID();
        displayContent( id );
    }
    
    /**
     * Reset the topic tree selection to the Home page and reset the divider
     * position.
     */
    public void reset() {
        home();
        // Moves the divider back to where the preferred sizes of the two sides put it.
        splitPane.resetToPreferredSizes();
    }
    
    /**
     * Display the content page associated with the specified ID string.
     * @param requestedID The ID string.
     */
    public void setCurrentID(String requestedID) {
        helpSet.getCombinedMap();
        // Scans every ID in the combined map and displays each one that matches; an unknown ID
        // changes nothing.
        Enumeration e = helpSet.getCombinedMap().getAllIDs();
        
        while ( e.hasMoreElements() ) {
            final Map.ID  id   = (Map.ID) e.nextElement();
            final String  idS  = id.getIDString();
            
            if ( idS.equals( requestedID ) )
                displayContent(id);
        }
    }
    
    /**
     * React to a HelpModelEvent indicating the current page has changed.
     * @param e The HelpModelEvent.
     */
    public  void    idChanged( HelpModelEvent e )   {
        // The event itself is not used; the current ID is read back from the model.
        final Map.ID    id  = helpModel.getCurrentID();
        displayContent( id );
    }

    /**
     * React to a new topic tree selection.
     * @param e The TreeSelectionEvent
     */
    public  void    valueChanged( TreeSelectionEvent  e ) {
        final DefaultMutableTreeNode  selectedNode  
            = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
    
        // There is no selected node after clearSelection, which also fires this listener.
        if (selectedNode == null) return;

        // Only leaves load a page. Selecting a branch clears the selection, which calls this
        // method again with null, and that call returns at once.
        if (selectedNode.isLeaf()) {
            final TOCItem   tocItem = 
                (TOCItem) selectedNode.getUserObject();
            displayContent( tocItem.getURL() );
        } else {
            tree.clearSelection();
        }
    }

    /**
     * Initialize the JavaHelp help system.
     */
    private void initHelp() {
        try {
            // A null class loader is passed, and the help set file is found on the classpath by
            // its absolute resource path.
            helpSet = new HelpSet(null, 
                                  getClass().getResource("/help/CSCView.hs"));
            helpModel = new DefaultHelpModel(helpSet);
            helpModel.addHelpModelListener( this );
        } catch (HelpSetException ex) {
            // On failure a message is shown, and both helpSet and helpModel stay null.
            ex.printStackTrace();
            
            htmlPane.setText("An error occurred while locating the documentation.");
        }
    }

    /**
     * Locates the tree node that is associated with the specified Help ID. 
     * @param node The tree node to test.
     * @param id The Help ID to search for.
     * @return The located tree node, or null if no matching tree node was located.
     */
    private DefaultMutableTreeNode  findID(DefaultMutableTreeNode   node,
                                           Map.ID                   id) {

        // A depth-first, preorder search that returns the first node whose TOCItem ID equals id;
        // the recursion goes as deep as the tree does.
        if (id == null) return null;

        final TOCItem   item    = (TOCItem) node.getUserObject();

        if (item != null) {
            final Map.ID    testID  = item.getID();

            if (testID != null && testID.equals(id))
                return node;
        }

        final int   size = node.getChildCount();
        for ( int i = 0; i < size; i++ ) {
            final DefaultMutableTreeNode    tmp     
                = (DefaultMutableTreeNode) node.getChildAt(i);
            final DefaultMutableTreeNode    test = findID(tmp, id);

            if ( test != null ) {
                return test;
            }
        }
        return null;
    }

    /**
     * Selects and scrolls to show the specified tree node.
     */
    private void    selectNode(DefaultMutableTreeNode    node ) {
        // A null node means no topic matched, so the old selection is cleared instead of showing a
        // stale topic.
        if ( node == null ) {
            tree.clearSelection();

        	return;
        }

        final TreePath  path    = new TreePath( node.getPath() );

        // The path is expanded, selected and then scrolled into view, so the node is visible even
        // inside a collapsed branch.
        tree.expandPath( path );
        tree.setSelectionPath( path );
        tree.scrollPathToVisible(path);
    }

    /**
     * Display the content page associated with the specified Help ID.
     * @param id The Help ID.
     */
    private void displayContent(Map.ID id) {

        // The tree is updated before the page loads; if this selects a leaf, valueChanged also
        // loads that leaf's URL.
        selectNode( findID(top, id) );

        try {
            final URL   url;

            // A MalformedURLException thrown here is an IOException, so the catch below also
            // handles it.
            url = helpSet.getCombinedMap().getURLFromID(id);

            if (url != null) {
                htmlPane.setPage( url );
            } else {
                htmlPane.setText("File Not Found");
                System.out.println("CSCview: Attempted to display a null help URL.");
            }
        } catch ( IOException ex ) {
            ex.printStackTrace();
            
            htmlPane.setText("An error occurred while locating the documentation.");
        }

    }

    /**
     * Display the content page at the specified URL and select its topic.
     * @param url The page URL.
     */
    private void displayContent(URL url) {

        try {
            if (url != null) {
                htmlPane.setPage( url );
            } else {
                htmlPane.setText("File Not Found");
                System.out.println("CSCview: Attempted to display a null help URL.");
            }

            // Maps the URL back to a Help ID so that pages reached by links also highlight their
            // topic in the tree.
            final Map.ID    id =
                    helpSet.getCombinedMap().getIDFromURL(url);

            selectNode( findID(top, id) );
        } catch ( IOException ex ) {
            ex.printStackTrace();

            htmlPane.setText("An error occurred while locating the documentation.");
        }
    }

    /**
     * Only ACTIVATED events (clicks) navigate; hover events are ignored. Any Throwable is caught
     * and printed so that an error while loading a page does not leave this listener.
     */
    class InternalLinkListener   implements HyperlinkListener {
        public void hyperlinkUpdate( HyperlinkEvent e ) {
            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                final javax.swing.JEditorPane   pane    
                    = (javax.swing.JEditorPane) e.getSource();
                try {
                    displayContent( e.getURL() );
                } catch ( Throwable t ) {
                    t.printStackTrace();
                }
            }
        }
    }
}

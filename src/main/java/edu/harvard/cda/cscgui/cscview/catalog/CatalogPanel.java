/*
 * A Swing panel that lets the user pick a catalog from a tree and shows the chosen catalog's
 * version, date and description beside it in a split pane. The tree has a Release branch with one
 * leaf per release that has a public release date, plus a Current Database leaf. Both are built
 * from the release list in CSCComponents. A tree selection goes through getCurrentCatalog and
 * getCatalogAtRow to turn the chosen leaf into a CSCCatalog, and selectCatalog then fills the
 * fields. A one-second timer keeps the date field showing the present time for a catalog that has
 * no release date. setCatalog and reset drive the same tree from outside.
 */
package edu.harvard.cda.cscgui.cscview.catalog;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCRelease;
import edu.harvard.cda.cscgui.cscview.utils.AppPanel;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.EmptyAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeSelectionModel;

public class CatalogPanel extends AppPanel {

    private static final Logger LOGGER =
        Logger.getLogger (CatalogPanel.class.getCanonicalName ());

    private CatalogTree catalogTree;
    private JScrollPane catalogTreePane;
    private JTextArea chosenCatalogDescription;
    private JScrollPane chosenCatalogDescriptionPane;
    private JTextArea chosenCatalogDate;
    private JTextArea chosenCatalogName;
    private DefaultTreeModel catalogTreeModel;
    private DefaultMutableTreeNode catalogs;
    /**
     * Rewrites the date field with the present time every second; it is started only by
     * selectCatalog and stopped at the start of every selection.
     */
    private Timer timer;

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own copy; the pattern gives a
     * local time in the default zone with no zone suffix.
     */
    private static final ThreadLocal <SimpleDateFormat> sqlDateFormat =
        ThreadLocal.withInitial (() -> {
            SimpleDateFormat sdf =
                new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss");
            sdf.setTimeZone (TimeZone.getDefault ());
            return sdf;
        });

    /**
     * Set by loadVersions to the branch that holds one leaf per dated release.
     */
    DefaultMutableTreeNode releaseRoot;

    JSplitPane splitPane;
    /**
     * The left tree pane gets 30% of any extra width when the split pane is resized.
     */
    private static final double pane_weight = 0.3;

    List<CSCRelease> cscReleaseList;

    private CSCComponents comps;
    /**
     * The last catalog passed to selectCatalog, or null; getSelectionCode reads it.
     */
    private CSCCatalog selectedCatalog;

    /**
     * Shown as the description for catalogs of type 1, which carry a custom date instead of a
     * release date.
     */
    private final String CUSTOM_DATABASE_DESCRIPTION =
        "This catalog setting allows the user to pick a " +
            "specific time in the past for the catalog.";

    private final String DATABASE_NAME = "Database";

    private final String CURRENT_DATABASE_NAME = "Current Database";

    /**
     * Serves both as the label of the release branch and as the text getCatalogAtRow compares
     * against to decide that a leaf is a release.
     */
    private final String RELEASE_NAME = "Release";

    /**
     * comps must be assigned before init, because loadVersions reads the release list from it;
     * setupLayout must follow init, because it places the components that init creates.
     */
    public CatalogPanel (CSCComponents comps) {
        super (comps);
        LOGGER.log (Level.FINER, "CatalogPanel:");
        this.comps = comps;
        init ();
        setupLayout ();
    }

    public void init () {
        LOGGER.log (Level.FINER, "init:");
        chosenCatalogDescription = new JTextArea ();
        chosenCatalogDescription.setEditable (false);
        chosenCatalogDescription.setLineWrap (true);
        chosenCatalogDescription.setWrapStyleWord (true);
        chosenCatalogDescription.setBorder (new EmptyBorder (2, 2, 2, 2));
        chosenCatalogDescriptionPane =
            new JScrollPane (chosenCatalogDescription);
        // This preferred size gives the description box its starting height of 120 pixels.
        chosenCatalogDescriptionPane.setPreferredSize (new Dimension (50, 120));
        chosenCatalogDate = new JTextArea ();
        chosenCatalogDate.setEditable (false);
        chosenCatalogName = new JTextArea ();
        chosenCatalogName.setEditable (false);
        timer = new Timer (1000, new ActionListener () {

            @Override
            public void actionPerformed (ActionEvent ae) {
                chosenCatalogDate.setText (
                    sqlDateFormat.get ().format (new Date ()));
            }

        });
        // The tree is built once from the release list; releases added later do not appear until a
        // new panel is made.
        DefaultMutableTreeNode root = loadVersions ();
        catalogTreeModel = new DefaultTreeModel (root);
        catalogTree = new CatalogTree (catalogTreeModel);
        catalogTree.setOpaque (true);
        // Hiding the empty root makes the Release branch and the Current Database leaf show as the
        // top-level rows.
        catalogTree.setRootVisible (false);
        catalogTree.setShowsRootHandles (true);
        catalogTree.setCellRenderer (new CatalogRenderer ());
        // Single selection lets getCurrentCatalog read only the first selected row.
        catalogTree.getSelectionModel ().setSelectionMode (
            TreeSelectionModel.SINGLE_TREE_SELECTION);
        catalogTreePane = new JScrollPane (catalogTree);
        catalogTreePane.setOpaque (false);
        expandNodes ();

        // Fires on every change, including a cleared selection, when getCurrentCatalog yields null
        // and selectCatalog blanks the fields.
        catalogTree.addTreeSelectionListener (new TreeSelectionListener () {

            @Override
            public void valueChanged (TreeSelectionEvent e) {
                LOGGER.log (Level.FINER, "valueChanged:");
                selectCatalog (getCurrentCatalog ());
            }

        });
    }

    /**
     * Returns 1 unless a release catalog is selected, in which case it returns 31 + hashCode of
     * the release version, so the code changes with the chosen release.
     */
    public int getSelectionCode () {
        LOGGER.log (Level.FINER, "getSelectionCode:");
        int hash = 1;
        if (selectedCatalog != null && selectedCatalog.isRelease ()) {
            hash = 31 * hash + selectedCatalog.getReleaseVersion ().hashCode ();
        }
        return hash;
    }

    /**
     * With the Release branch collapsed, row 0 is that branch and row 1 is the Current Database
     * leaf. Expanding row 0 first would shift row 1 onto the first release leaf, so row 1 is
     * handled first.
     */
    public void expandNodes () {
        catalogTree.expandRow (1);
        catalogTree.expandRow (0);
    }

    @Override
    public boolean hasSearch () {
        return true;
    }

    @Override
    public String getSearchToolTipText () {
        return "Search catalog";
    }

    @Override
    public void search () {
    }

    /**
     * Matches by CSCCatalog.equals against visible rows only, so a release under a collapsed
     * branch is not found. A null or unmatched catalog leaves the selection as it is. A match
     * fires the selection listener, which updates the fields.
     */
    public void setCatalog (CSCCatalog newCatalog) {
        LOGGER.log (Level.FINER, "setCatalog:");
        if (newCatalog != null) {
            boolean found = false;
            for (int index = 0; !found &&
                index < this.catalogTree.getRowCount (); ++index) {
                if (newCatalog.equals (getCatalogAtRow (index))) {
                    found = true;
                    catalogTree.setSelectionRow (index);
                }
            }
        }
    }

    /**
     * Returns null when nothing is selected or when the selected row is not a catalog leaf.
     */
    public CSCCatalog getCurrentCatalog () {
        LOGGER.log (Level.FINER, "getCurrentCatalog:");
        int[] selectedRows = catalogTree.getSelectionRows ();
        // since the tree is set to a single selection, there should
        // only be one selected row
        if (selectedRows != null && selectedRows.length > 0) {
            return getCatalogAtRow (selectedRows[0]);
        }
        return null;
    }

    /**
     * Path component 0 is the hidden root, so component 1 is the top-level node: the Release
     * branch for a release leaf, or the Current Database leaf itself. Branch rows yield null.
     */
    public CSCCatalog getCatalogAtRow (int rowIndex) {
        LOGGER.log (Level.FINER, "getCatalogAtRow:");
        DefaultMutableTreeNode node =
            (DefaultMutableTreeNode) catalogTree.getPathForRow (rowIndex).getLastPathComponent ();

        DefaultMutableTreeNode category =
            (DefaultMutableTreeNode) catalogTree.getPathForRow (rowIndex).getPathComponent (1);
        if (node.isLeaf ()) {
            String catalogTypeName = (String) category.getUserObject ();
            String releaseName = (String) node.getUserObject ();

            if (catalogTypeName.equals (RELEASE_NAME)) {
                // The leaf text is first looked up as a full release name and then as a short
                // name; if both fail the row gives null.
                CSCRelease cscRelease =
                    CSCRelease.findByFullName (releaseName,
                        comps.getReleaseList ());
                if (cscRelease == null) {
                    // fall back to the short release name
                    cscRelease = CSCRelease.findByName (releaseName, comps.getReleaseList ());
                }
                return cscRelease == null ? null : new CSCCatalog (cscRelease);
            }
            // Gives null when the components report no current database release.
            if (releaseName.equals (CURRENT_DATABASE_NAME)) {
                CSCRelease currentDatabaseRelease =
                    comps.getCurrentDatabaseRelease ();
                if (currentDatabaseRelease != null) {
                    return new CSCCatalog (currentDatabaseRelease);
                }
            }
        }
        return null;
    }

    /**
     * Stopping the timer first ends any live clock left by the previous selection before the
     * fields are rewritten.
     */
    public void selectCatalog (CSCCatalog newCatalog) {
        LOGGER.log (Level.FINER, "selectCatalog:");
        timer.stop ();

        selectedCatalog = newCatalog;
        this.chosenCatalogDate.setEditable (false);
        if (newCatalog == null) {
            chosenCatalogName.setText ("");
            chosenCatalogDate.setText ("");
            chosenCatalogDescription.setText ("");
        } else {
            // The name is set before the type checks, so catalogs of other types still show their
            // version.
            chosenCatalogName.setText (newCatalog.getReleaseVersion ());
            // Set date
            Date publicReleaseDate = newCatalog.getPublicReleaseDate ();

            // For type 0 without a public release date, the field shows the present time and the
            // timer keeps it ticking; with a date, that date is shown fixed.
            if (newCatalog.getCatalogType () == 0) {
                chosenCatalogName.setText (newCatalog.getReleaseVersion ());
                chosenCatalogDescription.setText (
                    newCatalog.getReleaseDescription ());
                if (publicReleaseDate == null) {
                    chosenCatalogDate.setText (
                        sqlDateFormat.get ().format (new Date ()));
                    timer.start ();
                } else {
                    chosenCatalogDate.setText (
                        sqlDateFormat.get ().format (publicReleaseDate));
                }
            } else if (newCatalog.getCatalogType () == 2) {
                chosenCatalogName.setText (newCatalog.getReleaseVersion ());
                chosenCatalogDate.setText (
                    sqlDateFormat.get ().format (publicReleaseDate));
                chosenCatalogDescription.setText (
                    newCatalog.getReleaseDescription ());
            } else if (newCatalog.getCatalogType () == 1) {
                // Type 1 shows its custom date as plain text and is the only case where the date
                // field becomes editable.
                chosenCatalogDate.setText (newCatalog.getCustomDate ().toString ());
                chosenCatalogDate.setEditable (true);
                chosenCatalogDescription.setText (CUSTOM_DATABASE_DESCRIPTION);
            }
        }
        // Revalidates so the description scroll pane lays itself out again for the new text.
        chosenCatalogDescriptionPane.revalidate ();
    }

    /**
     * One GridBagConstraints is reused for every cell, so each change of weight, fill or anchor
     * stays in force until it is set again.
     */
    public void setupLayout () {
        LOGGER.log (Level.FINER, "setupLayout:");
        GridBagConstraints gbc = new GridBagConstraints ();

        // ---
        // LEFT COMPONENTS
        JPanel leftPanel = new JPanel ();
        leftPanel.setOpaque (false);
        leftPanel.setLayout (new GridBagLayout ());

        gbc.insets = new Insets (2, 2, 2, 2);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.LINE_START;

        // The label sits in row 0 at no weight; the tree in row 1 takes all spare space.
        leftPanel.add (new JLabel ("Versions:"), gbc);

        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        leftPanel.add (catalogTreePane, gbc);
        // ---

        // ---
        // RIGHT COMPONENTS
        JPanel rightPanel = new JPanel ();
        rightPanel.setOpaque (false);
        rightPanel.setLayout (new GridBagLayout ());
        gbc.insets = new Insets (4, 4, 4, 4);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // Labels in column 0 keep no weight and are anchored to the top-trailing corner, so they
        // line up with the fields in column 1.
        gbc.anchor = GridBagConstraints.FIRST_LINE_END;
        rightPanel.add (new JLabel ("Version:"), gbc);
        gbc.gridy = 1;
        rightPanel.add (new JLabel ("Date:"), gbc);
        gbc.gridy = 2;
        rightPanel.add (new JLabel ("Description:"), gbc);
        gbc.gridy = 0;
        gbc.gridx = 1;
        gbc.weightx = 0.5;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        rightPanel.add (new JScrollPane (chosenCatalogName), gbc);
        gbc.gridy = 1;
        rightPanel.add (new JScrollPane (chosenCatalogDate), gbc);
        gbc.gridy = 2;
        rightPanel.add (chosenCatalogDescriptionPane, gbc);
        gbc.gridy = 3;
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // This empty label in row 3 takes all spare height and width, pushing the three fields to
        // the top.
        rightPanel.add (new JLabel (""), gbc);
        rightPanel.setBorder (new EmptyBorder (40, 20, 20, 20));
        // ---

        splitPane =
            new JSplitPane (JSplitPane.HORIZONTAL_SPLIT, leftPanel, rightPanel);
        splitPane.setResizeWeight (pane_weight);
        splitPane.setOpaque (false);

        // ---
        // ADD THE COMPONENTS TO THE MAIN PANEL
        setOpaque (false);
        setLayout (new GridBagLayout ());

        gbc.insets = new Insets (2, 2, 2, 2);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.5;
        gbc.weighty = 0.5;
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.BOTH;

        // The split pane fills the whole panel.
        add (splitPane, gbc);
    }

    /**
     * Clearing the selection fires the listener with null, which blanks the fields and stops the
     * timer. Rows are collapsed from the last one up, so collapsing a row never shifts rows not
     * yet visited. The tree and divider are then put back as they first appeared.
     */
    public void reset () {
        LOGGER.log (Level.FINER, "reset:");
        this.catalogTree.clearSelection ();

        for (int row = catalogTree.getRowCount () - 1; row >= 0; --row) {
            catalogTree.collapseRow (row);
        }
        expandNodes ();
        splitPane.resetToPreferredSizes ();
    }

    /**
     * Walks the release list from last to first and adds only releases with a public release date.
     * For a list A, B with no date, C, the branch shows C then A. The Current Database leaf is
     * added after the branch, so it sits below it.
     */
    public DefaultMutableTreeNode loadVersions () {
        LOGGER.log (Level.FINER, "loadVersions:");
        DefaultMutableTreeNode root = new DefaultMutableTreeNode ("");
        releaseRoot = new DefaultMutableTreeNode (RELEASE_NAME);

        int relCount = comps.getReleaseList ().size ();
        for (int ind = relCount - 1; ind >= 0; ind--) {
            CSCRelease rel = (CSCRelease) comps.getReleaseList ().get (ind);
            if (rel.getPublicReleaseDate () != null) {
                DefaultMutableTreeNode node =
                    new DefaultMutableTreeNode (rel.getFullName ());
                releaseRoot.add (node);
            }
        }

        root.add (releaseRoot);
        root.add (new DefaultMutableTreeNode (CURRENT_DATABASE_NAME));
        return root;
    }

    /**
     * Swaps the default copy, select-all, cut and paste actions for EmptyAction instances, and
     * maps unselect to clearing the selection.
     */
    class CatalogTree extends JTree {

        public CatalogTree (TreeModel newModel) {
            super (newModel);
            // avoid interference from default keyboard shortcuts
            ActionMap amap = getActionMap ();
            amap.put ("copy", new EmptyAction ());
            amap.put ("selectAll", new EmptyAction ());
            amap.put ("cut", new EmptyAction ());
            amap.put ("paste", new EmptyAction ());
            amap.put ("unselect", new ClearSelectionAction ());
        }

        @SuppressWarnings("serial")
        class ClearSelectionAction extends AbstractAction {

            @Override
            public void actionPerformed (ActionEvent ae) {
                catalogTree.clearSelection ();
            }

        }

    }

    /**
     * Draws nodes without icons, with the selection highlight only on leaves and no focus outline,
     * so a selected branch looks unselected.
     */
    class CatalogRenderer extends DefaultTreeCellRenderer {

        public CatalogRenderer () {
            // no icons for any nodes
            setLeafIcon (null);
            setClosedIcon (null);
            setOpenIcon (null);
        }

        @Override
        public Component getTreeCellRendererComponent (JTree tree, Object value,
            boolean selected, boolean expanded, boolean leaf, int row,
            boolean hasFocus) {
            // Passing false for hasFocus in the call below means the focus outline is never drawn.
            boolean isLeafAndSelected = selected && leaf;
            Component renderedComponent =
                super.getTreeCellRendererComponent (tree, value,
                    isLeafAndSelected, expanded, leaf, row, false);
            return renderedComponent;
        }

    }

}

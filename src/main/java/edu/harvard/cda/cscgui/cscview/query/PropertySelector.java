/*
 * Shows one property hierarchy as a tree, with a text filter above it. setCatalog starts a
 * background worker that loads the hierarchy file for the catalog's release and this selector's
 * file name. The worker's done method stores the full tree in originalRoot and puts a filtered
 * copy into the model. Each edit to the filter text rebuilds root from originalRoot through
 * createFilteredTreeNode, which also fills expandedNodes with the nodes to reveal. Selection,
 * listener and drag queries are forwarded to the PropertySelectorTree.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class PropertySelector extends JPanel {
    /**
     * The full, unfiltered hierarchy. It starts as an empty placeholder until the loader finishes,
     * and filtering never changes it because matches are copied into fresh nodes.
     */
    private		 DefaultMutableTreeNode  originalRoot;
    /**
     * The root currently in the model. It is originalRoot itself when the filter is empty, a
     * pruned copy otherwise, and null when nothing matches.
     */
    private		 DefaultMutableTreeNode  root;
    private		 DefaultTreeModel        defaultTreeModel;
    private PropertySelectorTree propertiesTree;
    private		 JLabel			 propertiesTreeLabel;
    private		 JTextField		 propertiesFilter;
    private		 JScrollPane		 propertiesPane;
    /**
     * The loader's default set of nodes to expand. The worker replaces the list object each time
     * it loads.
     */
    private		 List<DefaultMutableTreeNode> originalExpandedNodes;
    /**
     * The nodes to reveal for the current filter. The list is cleared before each rebuild and
     * refilled by createFilteredTreeNode.
     */
    private		 List<DefaultMutableTreeNode> expandedNodes;
    /**
     * The hierarchy file name, used as the last segment of the resource path in the worker.
     */
    private String                       name;
    
    /**
     * Both fields stay null until setCatalog, and the worker reads them, so they must be assigned
     * before it starts.
     */
    private CSCCatalog catalog;
    private ColumnInfoParser columnInfoParser;

    /**
     * Initializes the PropertySelector.
     */
    public PropertySelector(String name) {
	// init registers the filter listener that uses the two lists below. That listener only runs on
	// later text edits, by which time the lists exist.
	init(name);
	
        originalExpandedNodes = new ArrayList<DefaultMutableTreeNode>();
        expandedNodes = new ArrayList<DefaultMutableTreeNode>();
        this.name = name;
        
        this.catalog = null;
        this.columnInfoParser = null;
    }
    
    /**
     * Init method used by the constructor.
     */
    public void init(String name) {
        
        setOpaque(false);
        originalRoot = new DefaultMutableTreeNode();
        // Gives the model its own empty node, separate from originalRoot, until the worker
        // supplies real data.
        root        = (DefaultMutableTreeNode) originalRoot.clone();
        defaultTreeModel = new DefaultTreeModel(root);
        this.setLayout(new GridBagLayout());
        propertiesTree = new PropertySelectorTree(defaultTreeModel);

        propertiesTreeLabel = new JLabel("Source Properties:");
        propertiesTreeLabel.setLabelFor(propertiesTree);

	propertiesFilter = new JTextField(10);
        propertiesFilter.setBorder(new EmptyBorder(0,0,0,0));
        propertiesFilter.setMinimumSize(propertiesFilter.getPreferredSize());

        propertiesPane = new JScrollPane(propertiesTree);
        propertiesPane.setOpaque(false);

        GridBagConstraints gbc;

        // add properties label
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.anchor = GridBagConstraints.LINE_START;
        add(propertiesTreeLabel, gbc);

	//create panel to show Filter field
	JPanel filterPanel = new JPanel();
	filterPanel.setLayout(new GridBagLayout());
	filterPanel.setOpaque(true);
        filterPanel.setBackground(Color.WHITE);
	filterPanel.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
	//add filter text box
	GridBagConstraints c = new GridBagConstraints();
	c.gridx = 0;
	c.weightx = 1.0;
	c.anchor = GridBagConstraints.LINE_START;
	c.fill = GridBagConstraints.HORIZONTAL;
	filterPanel.add(propertiesFilter, c);
	//add glass
	c.gridx = 1;
	c.weightx = 0.0;
	c.fill = GridBagConstraints.NONE;
	filterPanel.add(new JLabel(new ImageIcon(getClass().getResource("/images/View10.gif"))), c);
        // add filter
        gbc.gridx = 1;
        gbc.anchor = GridBagConstraints.LINE_END;
        add(filterPanel, gbc);

        // add properties tree
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.gridwidth = 2;
	gbc.weightx = 1;
	gbc.weighty = 1;
	gbc.fill = GridBagConstraints.BOTH;
        add(propertiesPane, gbc);

        // All three events do the same thing. Setting a new root on the model resets the tree's
        // expansion, so the matching nodes are made visible again afterward. For example, typing
        // "flux" keeps only the leaves whose name or description contains it, ignoring case, along
        // with their ancestor groups.
        propertiesFilter.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void changedUpdate(DocumentEvent e) {
                expandedNodes.clear();
                root = createFilteredTreeNode(propertiesFilter.getText(), originalRoot);
                defaultTreeModel.setRoot(root);
                for (DefaultMutableTreeNode treeNode : expandedNodes) {
                    propertiesTree.makeVisible(new TreePath(treeNode.getPath()));
                }
            }   
            @Override
            public void insertUpdate(DocumentEvent e) {
                expandedNodes.clear();
                root = createFilteredTreeNode(propertiesFilter.getText(), originalRoot);
                defaultTreeModel.setRoot(root);
                for (DefaultMutableTreeNode treeNode : expandedNodes) {
                    propertiesTree.makeVisible(new TreePath(treeNode.getPath()));
                }
            }
            @Override
            public void removeUpdate(DocumentEvent e) {
                expandedNodes.clear();
                root = createFilteredTreeNode(propertiesFilter.getText(), originalRoot);
                defaultTreeModel.setRoot(root);
                for (DefaultMutableTreeNode treeNode : expandedNodes) {
                    propertiesTree.makeVisible(new TreePath(treeNode.getPath()));
                }
            }
        });
    }
    
    /**
     * Stores the catalog and parser before starting the worker, because doInBackground reads them.
     * Each call starts a new load that replaces the tree.
     */
    public void setCatalog(CSCCatalog newCatalog, ColumnInfoParser newColumnInfoParser) {
    	catalog = newCatalog;
    	columnInfoParser = newColumnInfoParser;

        LoadPropertySelectorWorker spropertySelectorWorker = new LoadPropertySelectorWorker();
        spropertySelectorWorker.execute();
    }
    
    /**
     * Leaves the filter text as it is and re-reveals the node set for the current filter, which is
     * the loader's default set when the filter is empty.
     */
    public void reset() {
    	//collapse all nodes 
        propertiesTree.clearSelection();
        // Collapses from the last row upward, so each collapse only removes rows below the index
        // that have already been visited.
        for (int i = propertiesTree.getRowCount() - 1; i >= 0; --i) {
            propertiesTree.collapseRow(i);
        }
        
        //expand nodes originally expanded
        for (DefaultMutableTreeNode expandNode : expandedNodes) {
        	propertiesTree.makeVisible(new TreePath(expandNode.getPath()));
        }
    }
    
    public void addPropertySelectionListener(TreeSelectionListener list) {
	propertiesTree.addTreeSelectionListener(list);
    }
    
    public boolean isPropertySelected() {
    	return ! propertiesTree.isSelectionEmpty();
    }
    
    public void clearSelection() {
    	propertiesTree.clearSelection();
    }
    
    /**
     * Returns an empty array when nothing is selected.
     */
    public QueryItem[] getSelectedProperties() {
	List<QueryItem> queryItemList = propertiesTree.getSelectedProperties(); 
    	return queryItemList.toArray(new QueryItem[0]);
    }
    
    /**
     * A plain equals comparison on the tree, used to tell whether an event source is this
     * selector's tree.
     */
    public boolean isTree(Object obj) {
	return propertiesTree.equals(obj);
    }
   
    /**
     * With an empty filter, the node is returned unchanged and the default expansion set is
     * queued. Otherwise the filter recurses: a leaf survives if its ColumnInfo name or description
     * contains the text, ignoring case. A branch is copied only when at least one child survives,
     * so branches without matches, and even the root, come back as null. For example, with the
     * filter "ab", a group holding the leaves "abc" and "xyz" comes back as a copy holding only
     * "abc".
     */
    private DefaultMutableTreeNode createFilteredTreeNode(String filterText, DefaultMutableTreeNode treeNode) {
        if (filterText.isEmpty()) {
            expandedNodes.addAll(originalExpandedNodes);
            return treeNode;
        }
        if (treeNode.isLeaf()) {
            ColumnInfo columnInfo = (ColumnInfo) treeNode.getUserObject();
            // A null user object gives null for both fields, which rejects the leaf.
            String name = null != columnInfo ? columnInfo.getName() : null;
            String description = null != columnInfo ? columnInfo.getDescription() : null;
            if (null != columnInfo  
                 && ((null != name && name.toLowerCase().contains(filterText.toLowerCase())) 
                     || (null != description && description.toLowerCase().contains(filterText.toLowerCase()))) ) {
                // clone copies the node without its parent or children, so the match can be added
                // under a new parent without being taken out of originalRoot.
                DefaultMutableTreeNode clonedNode = (DefaultMutableTreeNode) treeNode.clone();
                expandedNodes.add(clonedNode);
                return clonedNode;
            } else {
                return null;
            }
        } else {
            DefaultMutableTreeNode clonedNode = null;
            // The original children are only read. Surviving copies are attached to the cloned
            // branch, which leaves the original tree intact.
            Enumeration e = treeNode.children();
            while (e.hasMoreElements()) {
                DefaultMutableTreeNode child = (DefaultMutableTreeNode) e.nextElement();
                DefaultMutableTreeNode filteredTreeNode = createFilteredTreeNode(filterText, child);
                if (filteredTreeNode != null) {
                    if (clonedNode == null) {
                        clonedNode = (DefaultMutableTreeNode) treeNode.clone();
                    }
                    clonedNode.add(filteredTreeNode);
                }
            }
            return clonedNode;
        }
    }

    class LoadPropertySelectorWorker extends SwingWorker<DefaultMutableTreeNode,Void> {
        /**
         * Runs off the event thread. It builds the resource path as "/properties/" followed by the
         * catalog's release path, a slash and this selector's file name. It then hands that path
         * to the loader along with the parser.
         */
        @Override
        protected DefaultMutableTreeNode doInBackground() throws Exception {
            originalExpandedNodes.clear();
            expandedNodes.clear();
       	    String catPropertiesHierarchyURLString = this.getClass().getResource("/properties/"
       	            + catalog.getURLPathRelease() + "/" + name).toString();
       	    CatPropertyHierarchyLoader hierLoader = new CatPropertyHierarchyLoader(catPropertiesHierarchyURLString,
                                                                                   columnInfoParser);
            DefaultMutableTreeNode propertyNode = hierLoader.getPropertyNode();
            // Replaces the list object with the loader's list rather than copying into it.
            originalExpandedNodes = hierLoader.getExpandNodes();
            return propertyNode;
         }

        /**
         * Runs on the event thread. It applies the filter text as it stands now, so text typed
         * during loading is taken into account. Any failure from loading or from get shows up in
         * the catch block as a dialog.
         */
        @Override
        protected void done() {
            try {
                originalRoot = get();
                root = createFilteredTreeNode(propertiesFilter.getText(), originalRoot);
                defaultTreeModel.setRoot(root);
                // An empty tree is only reported to standard output, and no nodes are revealed in
                // that case.
                if (originalRoot.getLeafCount() == 0) {
                    System.out.println("Error initializing properties: tree is empty.");
                }
                else {
                    for (DefaultMutableTreeNode expandNode : expandedNodes) {
                        propertiesTree.makeVisible(new TreePath(expandNode.getPath()));
                    }
                }                
            } catch (Exception ex) {
                ex.printStackTrace();
                JOptionPane.showMessageDialog(PropertySelector.this,
                        "error loading properties: " + ex.getMessage(), 
                        "error loading properties hierarchy", 
                        JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}

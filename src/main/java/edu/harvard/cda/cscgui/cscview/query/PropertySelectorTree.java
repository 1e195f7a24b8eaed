/*
 * A tree of catalog properties with a hidden root and no node icons. It allows several separate
 * selections and can drag its selection out as query items. getSelectedProperties expands each
 * selected path to every leaf below it and wraps each leaf's ColumnInfo in a ColumnQueryItem. The
 * transfer handler calls it when a drag starts and wraps the result in a transferable. That
 * transferable offers the items as a query-item array or as a comma-joined ADQL string. The
 * renderer labels leaves with their column names.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.TransferHandler;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A tree of properties that can be dragged.
 */
class PropertySelectorTree extends JTree {
    /**
     * The same model passed to the superclass, kept for direct access.
     */
    DefaultTreeModel model;

    public PropertySelectorTree(DefaultTreeModel newModel) {
        super(newModel);
        model = newModel;

        // hide root node
        setRootVisible(false);

        //add handles for root folders
        setShowsRootHandles(true);

        // Drag export is handled by the copy-only handler defined below.
        setTransferHandler(new PropertySelectorTransferHandler());

        //several rows can be selected at a time
        getSelectionModel().setSelectionMode(
                          TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
                                                                                
        //enable drag-n-drop
        setDragEnabled(true);

        //register to receive tool tips
        ToolTipManager.sharedInstance().registerComponent(this);

        //add a custom renderer
        setCellRenderer (new PropertyDefaultRenderer());
    }

    /**
     * Returns the same hint wherever the mouse is. The tree only shows tips because the
     * constructor registers it with the ToolTipManager.
     */
    @Override
    public String getToolTipText(MouseEvent evt) {
        return "Drag properties to build a query";
    }

    /**
     * Get the properties selected in the tree.
     *
     * @return a list of selected properties
     */
    public List<QueryItem> getSelectedProperties() {
	// Selecting a group stands for every leaf beneath it. A depth-first walk of a selected leaf
	// yields just that leaf, while a selected group yields all of its descendant leaves.
	List<QueryItem> selectedItems = new ArrayList<QueryItem>();
                                                                                
        // getSelectionPaths returns null when nothing is selected, and in that case the method
        // returns an empty list.
        Object[] properties = getSelectionPaths();

        if ( null != properties ) {
                                                                                
	    // for each of the selected items
	    for (int i=0; i < properties.length; i++) {
		TreePath treePath = (TreePath) properties[i];
                                                                                
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)
			treePath.getLastPathComponent();
                                                                                
		// traverse the sub-nodes to get all the leaves
		Enumeration e = node.depthFirstEnumeration();
                                                                                
		while ( e.hasMoreElements() ) {
		    DefaultMutableTreeNode nextNode =
		    (DefaultMutableTreeNode) e.nextElement();
                                                                                
		    if ( nextNode.isLeaf() ) {
	                ColumnInfo newColumn = 
					(ColumnInfo) nextNode.getUserObject();
                                                                                
	                // Leaves without a ColumnInfo user object are skipped.
	                if (  null != newColumn
                           && ! selectedItems.contains( newColumn )) {
                            selectedItems.add( new ColumnQueryItem(newColumn ));
                        }
		    }
		}
	    }
        }

	return selectedItems;
    }

    /**
     * Setting all three icons to null removes the images for leaves and for open and closed
     * folders.
     */
    class PropertyDefaultRenderer extends DefaultTreeCellRenderer {

        public PropertyDefaultRenderer() {

            Icon leafIcon = null;
            Icon closedIcon = null;
            Icon openIcon = null;
                                                                                
            // remove icons for leaves, open and closed folders
            setLeafIcon(leafIcon);
	    setClosedIcon(closedIcon);
 	    setOpenIcon(openIcon);
        }

        @Override
        public Component getTreeCellRendererComponent(JTree tree,
						      Object value,
						      boolean selected,
						      boolean expanded,
						      boolean leaf,
						      int row,
						      boolean hasFocus) {
            String nodeText;
            // Leaves that carry a ColumnInfo show its name. All other nodes, and values that are
            // not tree nodes, show their own toString.
            if ( value instanceof DefaultMutableTreeNode ) {
        	    DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
        	    if ( node.isLeaf() && node.getUserObject() instanceof ColumnInfo ) {
        		ColumnInfo colInfo = (ColumnInfo) node.getUserObject();
        		nodeText = colInfo.getName();
        	    }
        	    else {
        		nodeText = value.toString();
        	    }
            }
            else
        	nodeText = value.toString();

            Component renderedComponent;
            // Passes the computed text instead of the node, so the default renderer uses that text
            // as its label.
            renderedComponent = super.getTreeCellRendererComponent(tree,
            							   nodeText,
								   selected,
								   expanded,
								   leaf,
								   row,
								   hasFocus);
            return renderedComponent;
	}
    }

    class PropertySelectorTransferHandler extends TransferHandler {

        void PropertySelectorTransferHandler() {
        }

        @Override
        public int getSourceActions(JComponent comp) {
            // Copy-only export means a drop elsewhere never removes nodes from this tree.
            return COPY;
        }

        @Override
        protected Transferable createTransferable(JComponent comp) {
	    // Captures the selection at the moment the drag starts. With nothing selected, the
	    // transferable holds an empty array.
	    List<QueryItem> queryItemList = getSelectedProperties();
            return new PropertySelectorTransferable(queryItemList.toArray(new QueryItem[0]));
        }
    }

    class PropertySelectorTransferable implements Transferable {
        
        QueryItem[] queryItemList;

        public PropertySelectorTransferable(QueryItem[] queryItemList) {
            this.queryItemList = queryItemList;
        }

        @Override
        public Object getTransferData(DataFlavor flavor) {

            // The query-item flavor returns the array itself, while the string flavor joins each
            // item's ADQL with commas, so three items give "a,b,c". Any other flavor returns null.
            if (flavor.equals(QueryItemListDataFlavor.getFlavor()))
                return queryItemList;

            else if (flavor.equals(DataFlavor.stringFlavor)) {

                StringBuilder properties = new StringBuilder();

                for ( int i = 0; i < queryItemList.length; i++ ) {
                    properties.append(queryItemList[i].convertToADQL());
                    if ( i < queryItemList.length - 1 )
                        properties.append(",");
                }
                return properties.toString();
            }

            return null;
        }

        @Override
        public DataFlavor[] getTransferDataFlavors() {
            // Lists the richer query-item flavor first, ahead of plain text, in line with the
            // transferable convention of ordering flavors by preference.
            DataFlavor [] set = new DataFlavor[2];
            set [ 0 ] = QueryItemListDataFlavor.getFlavor();
            set [ 1 ] = DataFlavor.stringFlavor;
            return set;
        }

        @Override
        public boolean isDataFlavorSupported(DataFlavor flavor) {
            if ( flavor.equals ( QueryItemListDataFlavor.getFlavor() ) ||
            	 flavor.equals ( DataFlavor.stringFlavor ) )
                return true;

            return false;
        }
    }
}

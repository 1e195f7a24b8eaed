package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingWorker;
import javax.swing.TransferHandler;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * PartialQuerySelector provides visual selection of partial queries.
 *
 */
public class PartialQuerySelector extends JPanel
{
    private static final Logger LOGGER =
        Logger.getLogger(PartialQuerySelector.class.getName());
    public static final String CATALOG_CHANGED_PROPERTY =
        "CATALOG_CHANGED_PROPERTY";
    public static final String PARTIAL_QUERIES_CHANGED_PROPERTY =
        "PARTIAL_QUERIES_CHANGED_PROPERTY";
    public static final String SELECTED_PARTIAL_QUERY_CHANGED_PROPERTY =
        "SELECTED_PARTIAL_QUERY_CHANGED_PROPERTY";

    private JTree        tree = new JTree(new DefaultTreeModel(new
                                                               DefaultMutableTreeNode()));
    private CSCCatalog   catalog;
    private ColumnInfoParser columnInfoParser;
    private List<TreeNode[]> expandNodesList;
    private PartialQuery[] partialQueries;
    private PartialQuery selectedPartialQuery;

    /**
     * Construct a partial query selector from a catalog.
     *
     * @param catalog   the catalog to use.
     * @param columnInfoParser parser for decoding the various property files
     * which we need to read.
     */
    public PartialQuerySelector(final CSCCatalog catalog,
                                final ColumnInfoParser columnInfoParser)
    {

        // The root is a hidden container; only its children appear, each with an expand handle.
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        tree.setToolTipText("Drag standard query to build query");
        // Single selection keeps a single selectedPartialQuery in step with the tree and with what
        // gets dragged.
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        tree.setDragEnabled(true);
        tree.setTransferHandler(createTransferHandler());

        // suppress tree icons
        tree.setCellRenderer(new DefaultTreeCellRenderer()
        {

            @Override public Icon getLeafIcon()
            {
                return null;
            }


            @Override public Icon getClosedIcon()
            {
                return null;
            }


            @Override public Icon getOpenIcon()
            {
                return null;
            }
        });

        setLayout(new GridBagLayout());
        setOpaque(false);

        // add tree to panel
        JScrollPane  selectorPane = new JScrollPane(tree);
        selectorPane.setOpaque(false);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx  = 0;
        gbc.gridy  = 0;
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.anchor = GridBagConstraints.LINE_START;
        add(new JLabel("Standard Queries:"), gbc);
        gbc.gridy   = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill    = GridBagConstraints.BOTH;
        add(selectorPane, gbc);

        // update selection
        tree.addTreeSelectionListener(new TreeSelectionListener()
        {

            public void valueChanged(TreeSelectionEvent evt)
            {

                // only carry out our updates for the newly selected path
                if (evt.isAddedPath())
                {
                    JTree                 tree = (JTree)evt.getSource();
                    TreePath              treePath = evt.getPath();
                    javax.swing.tree.DefaultMutableTreeNode node =
                        (javax.swing.tree.DefaultMutableTreeNode)treePath.getLastPathComponent();
                    if (node.isLeaf())
                    {
                        // The node's user object is used as the query name. Only leaf nodes map to
                        // queries; selecting an inner category node leaves the current selection
                        // unchanged. If no query has that name, the selection is set to whatever
                        // getPartialQuery returns for a miss.
                        setSelectedPartialQuery(PartialQuery.getPartialQuery(Arrays.asList(getPartialQueries()),
                                                                             (String) node.getUserObject()));
                    }
                }
            }
        });

        // update tree
        addPropertyChangeListener(new PropertyChangeListener()
        {

            public void propertyChange(PropertyChangeEvent evt)
            {
                if (LOGGER.isLoggable(Level.FINER))
                {
                   LOGGER.entering("PartialQuerySelector.PropertyChangeListener",
                                   "propertyChange",
                                   new Object[] { evt });
                }
                if (CATALOG_CHANGED_PROPERTY.equals(evt.getPropertyName()))
                {
                    doCatalogChanged(evt);
                }
                else if (PARTIAL_QUERIES_CHANGED_PROPERTY.equals(evt.getPropertyName()))
                {
                    doPartialQueriesChanged(evt);
                }
                else if (SELECTED_PARTIAL_QUERY_CHANGED_PROPERTY.equals(evt.getPropertyName()))
                {
                    doSelectedPartialQueryChanged(evt);
                }
            }
        });
        // These fields are initialized after the listeners are registered but before setCatalog.
        // setCatalog fires the event that starts the worker, and the worker needs expandNodesList
        // to exist.
        expandNodesList  = new ArrayList<TreeNode[]>();
        partialQueries  = new PartialQuery[0];
        selectedPartialQuery     = null;

        // firePropertyChange does nothing when the old and new values are equal and non-null. Here
        // the old value is null, so the first call always triggers a load unless the catalog
        // itself is null.
        setCatalog(catalog, columnInfoParser);
    }

    public CSCCatalog getCatalog()
    {
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering("PartialQuerySelector", "getCatalog", new Object[] {});
        }
        return catalog;
    }

    public void setCatalog(final CSCCatalog value, final ColumnInfoParser newColumnInfoParser)
    {
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering("PartialQuerySelector", "setCatalog", new Object[] { value, newColumnInfoParser });
        }
        CSCCatalog  oldValue = catalog;
        catalog = value;
        columnInfoParser = newColumnInfoParser;
        firePropertyChange(CATALOG_CHANGED_PROPERTY, oldValue, catalog);
    }

    public PartialQuery[] getPartialQueries()
    {
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering("PartialQuerySelector", "getPartialQueries", new Object[] {});
        }
        return partialQueries;
    }

    public void setPartialQueries(final PartialQuery[] value)
    {
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering("PartialQuerySelector", "setPartialQueries", new Object[] { value });
        }
        PartialQuery[]  oldValue = partialQueries;
        partialQueries = value;
        firePropertyChange(PARTIAL_QUERIES_CHANGED_PROPERTY, oldValue,
                           partialQueries);
    }

    public PartialQuery getSelectedPartialQuery()
    {
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering("PartialQuerySelector", "getSelectedPartialQuery", new Object[] {});
        }
        return selectedPartialQuery;
    }

    public void setSelectedPartialQuery(final PartialQuery value)
    {
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering("PartialQuerySelector", "setSelectedPartialQuery", new Object[] { value });
        }
        PartialQuery oldValue = selectedPartialQuery;
        selectedPartialQuery     = value;
        firePropertyChange(SELECTED_PARTIAL_QUERY_CHANGED_PROPERTY, oldValue,
                           selectedPartialQuery);
    }

    /**
     * The default is the first query in list-file order. It returns null when there are no
     * queries, and then reset() clears the tree selection.
     */
    public PartialQuery getDefaultPartialQuery()
    {
        if ((partialQueries != null) && (partialQueries.length != 0))
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.entering("PartialQuerySelector", "getDefaultPartialQuery", new Object[] { partialQueries[0] });
            }
            return partialQueries[0];
        }
        else
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.entering("PartialQuerySelector", "getDefaultPartialQuery", new Object[] { null });
            }
            return null;
        }
    }

    public void reset()
    {
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering("PartialQuerySelector", "reset", new Object[] { });
        }

        // Each entry is a path from the root to a node that should start expanded. The entries
        // come from the last PartialQueryHierarchy that loaded.
        for (TreeNode[] expandNodes : expandNodesList)
        {
            tree.makeVisible(new TreePath(expandNodes));
        }
        setSelectedPartialQuery(getDefaultPartialQuery());
    }

    private TreePath findTreePath(final PartialQuery partialQuery)
    {
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering("PartialQuerySelector", "findTreePath", new Object[] { partialQuery });
        }
        if (partialQuery != null)
        {
            // find tree node corresponding to new partial query
            DefaultTreeModel  treeModel =
                (DefaultTreeModel)tree.getModel();
            javax.swing.tree.DefaultMutableTreeNode root =
                (javax.swing.tree.DefaultMutableTreeNode)treeModel.getRoot();
            Enumeration e      = root.depthFirstEnumeration();
            while (e.hasMoreElements())
            {
                javax.swing.tree.DefaultMutableTreeNode node =
                    (javax.swing.tree.DefaultMutableTreeNode)e.nextElement();
                // Matching is by name, using a depth-first walk from the root, so the first node
                // with that name wins. If names repeat across categories, the deepest-first match
                // is the one selected.
                if (partialQuery.getName().equals(node.getUserObject()))
                {
                    if (LOGGER.isLoggable(Level.FINER))
                    {
                        // This is guarded by FINER but logs at INFO, so it appears only when FINER
                        // logging is enabled.
                        LOGGER.log(Level.INFO, "{0}.equals({1})",
                            new Object[] { partialQuery, node.getUserObject() });
                    }
                    return new TreePath(node.getPath());
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.log(Level.INFO, "{0} not found in tree", new Object[] { partialQuery } );
        }
        return null;
    }

    private void doCatalogChanged(final PropertyChangeEvent evt)
    {
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering("PartialQuerySelector", "doCatalogChanged", new Object[] { evt.getPropertyName(),
                            evt.getOldValue(), evt.getNewValue() });
        }
        CSCCatalog newValue = (CSCCatalog)evt.getNewValue();

        // load the catalog's partial queries off the event dispatch thread
        new PartialQueriesWorker(this.columnInfoParser, this.catalog, this, tree,
                expandNodesList).execute();
    }

    private void doPartialQueriesChanged(final PropertyChangeEvent evt)
    {
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering("PartialQuerySelector", "doPartialQueriesChanged", new Object[] { evt.getPropertyName(), evt.getOldValue(), evt.getNewValue() });
        }
        reset();
    }

    private void doSelectedPartialQueryChanged(final PropertyChangeEvent evt)
    {
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering("PartialQuerySelector", "doSelectedPartialQueryChanged", new Object[] { evt.getPropertyName(), evt.getOldValue(), evt.getNewValue() });
        }
        PartialQuery newValue = (PartialQuery)evt.getNewValue();
        TreePath     treePath = findTreePath(newValue);
        if (treePath != null)
        {
            TreePath  selectionPath = tree.getSelectionPath();
            // This compares references, so an equal path that is a different instance is still set
            // again. Setting a path equal to the current one causes no selection event, so it does
            // not loop back through the selection listener.
            if (selectionPath != treePath)
            {
                tree.setSelectionPath(treePath);
            }
        }
        else
        {
            // If the query is null or its name is not in the tree, the visible selection is
            // cleared while the stored selectedPartialQuery keeps that value.
            tree.clearSelection();
        }
    }

    /*
     * A SwingWorker to asynchronously load a catalog's default queries.
     */
    class PartialQueriesWorker extends SwingWorker<Void,Void>
    {
        private ColumnInfoParser columnInfoParser;
        private CSCCatalog catalog;
        private PartialQuerySelector partialQuerySelector;
        private JTree        tree;
        private List<TreeNode[]> expandNodesList;
        private DefaultMutableTreeNode  newRoot;
        private List<PartialQuery> partialQueries;

        /*
         * Create a new PartialQueriesWorker which asynchronously loads a catalog's defaults as standard queries.
         *
         * @param columnInfoParser parser for decoding the various property files
         * which we need to read.
         *
         * @param catalog the catalog containing the released queries to be loaded.
         * @param partialQuerySelector the selector which receives the loaded queries.
         * @param tree the tree whose root is replaced by the loaded hierarchy.
         * @param expandNodesList output list where the generated nodes are appended
         * for later expansion
         */

        public PartialQueriesWorker(final ColumnInfoParser columnInfoParser,
                                    final CSCCatalog catalog, final PartialQuerySelector partialQuerySelector, final JTree tree,
                                    final List<TreeNode[]> expandNodesList)
        {
            this.columnInfoParser = columnInfoParser;
            this.catalog = catalog;
            this.partialQuerySelector = partialQuerySelector;
            this.tree = tree;
            this.expandNodesList  = expandNodesList;
            newRoot  = null;
            partialQueries  = new ArrayList<PartialQuery>();
        }

        @Override
        protected Void doInBackground() throws Exception
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
               LOGGER.entering("PartialQuerySelector.PartialQueryWorker",
                               "doInBackground", new Object[] { });
            }

            // create partial query hierarchy and set in tree
            PartialQueryHierarchy partialQueryHierarchy = new PartialQueryHierarchy();
            partialQueryHierarchy.loadQueries(catalog);
            Exception partialQueryHierarchyException  = partialQueryHierarchy.getException();
            if (partialQueryHierarchyException != null) {
                // Rethrowing here ends the worker. done() still runs and reports it.
                throw partialQueryHierarchyException;
            }
            // The list is shared by reference with the selector, so it is cleared and refilled in
            // place rather than replaced; reset() iterates this same list object. It is mutated on
            // the background thread, so reset() should not run while a load is in progress.
            expandNodesList.clear();
            expandNodesList.addAll(partialQueryHierarchy.getExpandNodes());
            newRoot=partialQueryHierarchy.getQueryNode();

            // init list of standard queries
            if (catalog != null)
            {
                // getResource returns null when the release has no list file. toString() then
                // throws a NullPointerException instead of an IOException, so it bypasses the
                // CSCException wrapping below.
                String querySetURLString = getClass().getResource(
                        "/properties/" + catalog.getURLPathRelease() +
                        "/partialQueries/list").toString();
			InputStreamReader isr = null;
			BufferedReader reader = null;
			try {
	                URL querySetURL = new URI(querySetURLString).toURL();
			isr = new InputStreamReader(querySetURL.openStream());
	                reader = new BufferedReader(isr);
			String      newQueryFileName;
			while ((newQueryFileName = reader.readLine()) != null)
			{
				// trim the input filename for junk characters.
				newQueryFileName = newQueryFileName.trim();

				// Blank lines and lines starting with "#" in the list file are skipped. Every
				// other trimmed line names a properties file in the same partialQueries directory,
				// and the queries are kept in file order. That order matters because the first
				// entry becomes the default query.
				if ((0 != newQueryFileName.length()) &&
						!(newQueryFileName.startsWith("#")))
				{
					// Okay we have found a file. Lets get it.
					URL queryURL = getClass().getResource(
					"/properties/" + catalog.getURLPathRelease() +
					"/partialQueries/" + newQueryFileName);

					// close the input stream in a finally block.
					InputStream in = queryURL.openStream();
					Properties inProps = new Properties();
					try
					{
						inProps.load(in);
					}
					finally
					{
						if (in != null)
						{
							in.close();
						}
					}

					PartialQuery query = new PartialQuery(inProps, columnInfoParser);
					if (LOGGER.isLoggable(Level.FINER))
					{
						LOGGER.log(Level.FINER, "PartialQuerySelector.PartialQueryWorker.doInBackground(): partialQueries.add({0})", new Object[] { query.getName() } );
					}
					partialQueries.add(query);
				}
			}// end of while loop
		}
		catch (IOException ex)
		{
			// The failure is rethrown as a CSCException so the worker ends with an exception
			// instead of publishing a partial list.
			System.out.println("Error initializing partial queries: " + ex);
			throw new CSCException(ex);
		}
		catch (URISyntaxException ex)
		{
			System.out.println("Error initializing partial queries: " + ex);
			throw new CSCException(ex);
		}
		finally
		{
			// Closing the reader also closes isr. The second close is harmless, and close failures
			// are ignored so they cannot mask the main exception.
			try {if (reader != null) reader.close();} catch (IOException e) {}
			try {if (isr != null) isr.close();} catch (IOException e) {}
		}
            }
            else
            {
                // Without a catalog no queries are read, so done() publishes an empty array and
                // the default query becomes null.
                System.err.println("Catalog is null: ");
            }
            return null;
        }

        @Override
        public void done()
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.entering("PartialQuerySelector.PartialQueryWorker", "done", new Object[] { });
            }

            // replace the tree root with the loaded hierarchy and publish the queries.
            try {
                // get() rethrows any failure from doInBackground, which lands in the catch below
                // before the tree or the queries change.
                get();

                // Create new tree model containing updated newRoot
                DefaultTreeModel  treeModel =(DefaultTreeModel)tree.getModel();
                // This runs on the event dispatch thread, so swapping the root here keeps tree
                // model changes off the worker thread.
                treeModel.setRoot(newRoot);
                treeModel.nodeChanged((javax.swing.tree.DefaultMutableTreeNode)treeModel.getRoot());

                // record the partial queries in the partial query selector
                // which must be the last operation because doing so triggers
                // use of the expandNodes list by reset().
                partialQuerySelector.setPartialQueries(
                partialQueries.toArray(new PartialQuery[] { }));
            } catch (Exception ex)
            {
                // get full stack trace
                ex.printStackTrace();
            }
        }
    }

    // a transfer handler is essentially equivalent to a drag listener plus a drop listener.
    protected TransferHandler createTransferHandler()
    {
        return new TransferHandler()
        {
            @Override
            public int getSourceActions(JComponent comp)
            {
                return TransferHandler.COPY;
            }

            @Override
            protected Transferable createTransferable(JComponent comp)
            {
                // The drag carries the currently selected query, not the node under the cursor.
                // Because selection is single-select, the drag source is the selected leaf. If the
                // query is null, the transferable holds null.
                PartialQuery pquery = getSelectedPartialQuery();
                return new PartialQuerySelectorTransferable(pquery);
            }
        };
    }

    class PartialQuerySelectorTransferable implements Transferable
    {
        private PartialQuery query;

        public PartialQuerySelectorTransferable(PartialQuery q)
        {
            this.query = q;
        }

        /**
         * Returns an object which represents the data to be transferred.
         * The class of the object returned is defined by the representation
         * class of the flavor.
         *
         * @param flavor   the requested flavor for the data
         * @see DataFlavor#getRepresentationClass
         * @return the data, or null if the flavor is not supported.
         **/
        @Override
        public Object getTransferData(DataFlavor flavor)
        {
            if (flavor.equals(PartialQueryDataFlavor.getFlavor()))
            {
                return query;
            }
            else if (flavor.equals(DataFlavor.stringFlavor))
            {
                // Text targets receive the query's "adql" property. This is null when the
                // properties file does not define one.
                return query.getProperties().getProperty("adql");
            }
            // Flavors other than the two advertised ones yield null instead of
            // UnsupportedFlavorException.
            return null;
        }


        /**
         * Returns an array of DataFlavor objects indicating the flavors the data
         * can be provided in.  The array should be ordered according to preference
         * for providing the data (from most richly descriptive to least descriptive).
         * @return an array of data flavors in which this data can be transferred
         **/
        @Override
        public DataFlavor[] getTransferDataFlavors()
        {
            // The order gives preference to the query object over its ADQL text.
            DataFlavor[] set = new DataFlavor[2];
            set[0] = PartialQueryDataFlavor.getFlavor();
            set[1] = DataFlavor.stringFlavor;
            return set;
        }


        /**
         * Returns whether the requested flavor is supported by this object.
         * @param flavor the requested flavor for the data
         * @return true if flavor is supported, otherwise false
         **/
        @Override
        public boolean isDataFlavorSupported(DataFlavor flavor)
        {
            return flavor.equals(PartialQueryDataFlavor.getFlavor()) ||
                   flavor.equals(DataFlavor.stringFlavor);
        }

    } // end of PartialQuerySelectorTransferable inner class
} // end of PartialQuerySelector class

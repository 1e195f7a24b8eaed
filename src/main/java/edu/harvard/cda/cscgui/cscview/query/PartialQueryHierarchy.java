package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cdautils.XmlSecureReader;
import edu.harvard.cda.cscattributes.CSCCatalog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds query tree nodes from the partialQueries.xml file of a catalog.
 * 
 */
public final class PartialQueryHierarchy extends DefaultHandler {
	/* the top level Query node and its attached hierarchy */
	private DefaultMutableTreeNode queryNode;

	/**
	 * Stays null on success; loadQueries records any failure here instead of throwing.
	 */
	private Exception initializationException = null;

	/*  List of nodes that should be expanded */

	private List<TreeNode[]> expandNodes;

	/**
	 * Build a default Tree.
	 */
	public PartialQueryHierarchy() {
		super();
		queryNode = null;
		expandNodes = new ArrayList<TreeNode[]>();
	} // public PartialQueryHierarchy ()

	/**
	 * Return the Tree.
	 * 
	 * @return the root query node
	 */
	public DefaultMutableTreeNode getQueryNode() {
		return queryNode;
	} // public DefaultMutableTreeNode getQueryNode ()

	public List<TreeNode[]> getExpandNodes() {
		return expandNodes;
	}

	/**
	 * Return the exception that occurred during initialization, if any.
	 */
	public Exception getException() {
		return initializationException;
	}

	/**
	 * Load the query file.
	 */
	public void loadQueries(CSCCatalog catalog) {
		InputStream inStream = null;

		try {
			// A missing resource makes getResource return null, so toString throws
			// NullPointerException, which is recorded below.
			String queryHierarchyURLString = this.getClass()
					.getResource("/properties/" + catalog.getURLPathRelease() + "/partialQueries.xml").toString();

			URL queryURL = new URI(queryHierarchyURLString).toURL();
			URLConnection conn = queryURL.openConnection();

			inStream = conn.getInputStream();

			XMLReader xmlReader = XmlSecureReader.createSecureXMLReader();

			xmlReader.setContentHandler(this);
			// DefaultHandler ignores warnings and recoverable errors and rethrows only fatal ones.
			xmlReader.setErrorHandler(this);
			xmlReader.parse(new InputSource(inStream));
		} // try
		catch (SAXException ex) {
			initializationException = ex;
			System.out.println("Caught XML exception: " + ex);
		} // catch (SAXException ex)
		catch (Exception ex) {
			initializationException = ex;
			System.out.println("Caught exception: " + ex);
			ex.printStackTrace(System.out);
		} // catch (Exception ex)
		finally {
			// The stream is closed on every path; a failure while closing is ignored.
			if (inStream != null) {
				try {
					inStream.close();
				} catch (IOException closeIgnore) {
				}
			}
		}
	} // loadQueries ()

	/**
	 * Process ONLY the elements that can package up an element.
	 */
	public void startElement(String uri, String name, String qName, Attributes atts) {
		// Each "queries" element starts a new root, discarding anything built before it. A
		// "section" or "query" seen before any "queries" throws NullPointerException.
		if (qName.equals("queries")) {
			queryNode = new DefaultMutableTreeNode(atts.getValue("name"));
		} // if (qName.equals ("queries"))
		else if (qName.equals("section")) {
			DefaultMutableTreeNode sectionNode = new DefaultMutableTreeNode(atts.getValue("name"));
			queryNode.add(sectionNode);
			queryNode = sectionNode;
		} // else if (qName.equals ("section"))
		else if (qName.equals("query")) {
			String propname = atts.getValue("name");
			DefaultMutableTreeNode newQueryNode = new DefaultMutableTreeNode(propname);
			queryNode.add(newQueryNode);
			queryNode = newQueryNode;
		} // else if (qName.equals ("query"))
		// Checked for every element. queryNode already points at the node just opened, so its own
		// path is recorded.
		String expand = atts.getValue("expand");
		if (expand != null && (expand.equals("true") || expand.equals("1"))) {
			// Root-to-node path, e.g. [root, section, query] for a query inside a section.
			TreeNode[] treeNode = queryNode.getPath();
			expandNodes.add(treeNode);
		}
	} // startElement (String uri, String name, String qName, Attributes atts)

	/**
	 * implement endElement.
	 */
	public void endElement(String uri, String name, String qName) {
		// Climb back to the parent so siblings attach at the right level. The root is left in
		// place so getQueryNode returns the whole tree.
		if (qName.equals("section") || qName.equals("query")) {
			queryNode = (DefaultMutableTreeNode) queryNode.getParent();
		}
	}

} // public final class PartialQueryHierarchy extends DefaultHandler

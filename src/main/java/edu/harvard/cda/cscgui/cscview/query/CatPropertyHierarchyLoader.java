package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cdautils.XmlSecureReader;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscattributes.TableInfo;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * CatPropertyHierarchyLoader is a helper class used to parse an XML
 * description of the catalog properties and build a catalog property
 * hierarchy of tree nodes.
 *
 * The parsing is done by the constructor via loadProperties(). Upon
 * completion, the catPropertyNode field will be populated.
 */
public final class CatPropertyHierarchyLoader extends DefaultHandler{
    /**
     * the top of the catalog property hierarchy
     */
    private DefaultMutableTreeNode catPropertyNode;

    /**
     * an exception thrown during property loading
     *
     * An exception thrown during property loading, either a SAXException
     * or another Exception
     * @see CatPropertyHierarchyLoader#loadProperties(String)  The loadProperties method
     */
    private Exception initializationException = null;

    /**
     * the information on the columns in the tables in the catalog
     */
    private List<TableInfo> catalogInfo;

    /**
     * the nodes that are expanded by default
     *
     * A list of TreeNodes that have been marked as "expand" in the
     * property definition file.
     */
    private List<DefaultMutableTreeNode> expandNodes;

    /**
     * parser that does lookups of columns by name
     *
     * A utility class that looks up ColumnInfo objects by
     * column name or table.column name
     */
    private ColumnInfoParser colInfoParser;

    /**
     * construct a new catalog property hierarchy loader
     *
     * construct a new catalog property hierarchy loader which 
     * parses the property URL and builds the mutable tree nodes.
     * The actual parsing is done in the loadProperties  method.
     */
    public CatPropertyHierarchyLoader(String propertyURLString, ColumnInfoParser colInfoParser) {

	this.catPropertyNode = null;
	this.colInfoParser = colInfoParser;
	this.expandNodes = new ArrayList<DefaultMutableTreeNode> ();
	// Parsing runs inside the constructor, so the tree and expand list are complete (or the
	// failure is recorded in getException) as soon as it returns; nothing is thrown to the caller.
	loadProperties( propertyURLString );
    }

    /**
     * Return the top of the catalog property hierarchy.
     *
     * Return the top of the catalog property hierarchy.
     *
     * @return      the top of the catalog property hierarchy.
     */
    public DefaultMutableTreeNode getPropertyNode() {
	return this.catPropertyNode;
    }

    /**
     * Return the nodes that are expanded by default.
     *
     * Return the nodes that are expanded by default.
     *
     * @return      the nodes that are expanded by default.
     */
    public List <DefaultMutableTreeNode> getExpandNodes() {
	return this.expandNodes;
    }

    /**
     * Return an exception thrown during property loading.
     *
     * Return an exception thrown during property loading.
     *
     * @return      an exception thrown during property loading.
     */
    public Exception getException() {
	return this.initializationException;
    }
    
    /** 
     * reads in the property definition file and initializes it
     * and assembles the pieces of the tree node graph
     */
    public void loadProperties( String propertyURLString ) {
	// set up the XML parsing facility
	InputStream inStream = null;
	try {
	    // Going through URI first means a malformed string fails as a URISyntaxException, which
	    // the generic catch below records like any other load failure.
	    URL propertyURL = new URI (propertyURLString).toURL();
	    URLConnection conn = propertyURL.openConnection();
	    inStream = conn.getInputStream();
	    XMLReader xmlReader = 
		XmlSecureReader.createSecureXMLReader();
	    xmlReader.setContentHandler( this );
	    xmlReader.setErrorHandler( this );
	    // This object is its own content and error handler, so startElement and endElement build
	    // the tree on this instance while parsing.
	    xmlReader.parse( new InputSource( inStream ) );
	} catch( SAXException ex ) {  
	    this.initializationException = ex;
	    System.out.println( "Caught XML exception: " + ex );
	} catch( Exception ex ) {
	    this.initializationException = ex;
	    System.out.println( "Caught exception: " + ex );
	} finally {
	    // The stream is closed whether parsing succeeded or failed; a failure while closing is
	    // ignored, so it never replaces an exception recorded above.
	    if ( inStream != null ) {
		try {
		    inStream.close();
		} catch ( IOException e2 ) {
		}
	    }
	}
    }


    // ---------------------------------------------------------------
    // Implementation of the SAX 2 DefaultHandler interface
    // ---------------------------------------------------------------

    /**
     * Receive notification of the start of an element. Catalog, section
     * and property elements create tree nodes; nodes marked "expand" are
     * recorded.
     *
     * @param     uri   namespace URI of the element
     * @param     localName  localName of the element
     * @param     qName  name of the element
     * @param     atts   attributes of the element
     */
    public void startElement(String uri, String localName, String qName,
			     Attributes atts) {
	// Each catalog element replaces the current node, so a second catalog discards whatever tree
	// was built before it.
	if (qName.equals("catalog")) {
	    this.catPropertyNode = new DefaultMutableTreeNode( atts.getValue("name" ) );
	} else if (qName.equals("section")) {
	    DefaultMutableTreeNode sectionNode = new DefaultMutableTreeNode( atts.getValue("name" ) );
	    // A section or property seen before any catalog finds catPropertyNode null and throws a
	    // NullPointerException, which the generic catch in loadProperties records.
	    this.catPropertyNode.add( sectionNode );
	    // catPropertyNode works as a cursor. It moves down to each new child here and back up in
	    // endElement, so nesting in the XML becomes nesting in the tree.
	    this.catPropertyNode = sectionNode;
	} else if (qName.equals("property")) {
	    String propname = atts.getValue("name");
	    String proptable = atts.getValue("table");

	    ColumnInfo colInfo;
	    if ( proptable == null ) {
		// Without a table attribute the lookup is by bare column name; with one, the key becomes
		// for example "tbl.col". If no column matches, the node holds whatever the parser returns.
		colInfo = colInfoParser.get( propname );
	    } else {
		colInfo = colInfoParser.get( proptable + "." + propname );
	    }
	    DefaultMutableTreeNode propertyNode = new DefaultMutableTreeNode( colInfo );
	    this.catPropertyNode.add( propertyNode );
	    this.catPropertyNode = propertyNode;
	}
	// This check runs for every element. For an element other than catalog, section or property,
	// the cursor has not moved, so expand marks the enclosing node.
	String expand = atts.getValue( "expand");
	// if this node is marked to expand, add it to the list of nodes
	// to expand
	if ( expand != null &&
	     ( expand.equals("true") || expand.equals("1") )) {
	    expandNodes.add( this.catPropertyNode );
	}
    }
    
    /**
     * At the end of a section or property element, move back up
     * to the parent node.
     *
     * @param uri  namespace URI for the element being ended
     * @param localName  localName for element being ended
     * @param qName  name for the element being ended
     */
    public void endElement(String uri, String localName, String qName) {
        // Only section and property elements, which moved the cursor down, move it up one level.
        // At the end the cursor is back at the catalog root, which
        // getPropertyNode returns.
        if (qName.equals("section") || qName.equals("property")) {
	    this.catPropertyNode = 
	    (DefaultMutableTreeNode) this.catPropertyNode.getParent();
        }
    }
}

/*
 * Parses a VOTable stream with the Starlink table content handler, and also records which GROUP
 * each FIELD belongs to. It turns an INFO element whose name is QUERY_STATUS and whose value is
 * ERROR into a parse failure. Each element event goes to the superclass first, and is then matched
 * by its local name or by a qualified name ending in }NAME. GROUP and FIELDref events fill
 * fieldGroups, which maps a referenced field id to group ids. Each FIELD then appends its first
 * group, or null, to the caller's stcGroups list, so that list holds one entry per FIELD in
 * document order.
 */
package edu.harvard.cda.cscgui.cscview.task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import uk.ac.starlink.votable.TableContentHandler;
import uk.ac.starlink.votable.TableHandler;

public class VOTableContentHandler extends TableContentHandler {

    /**
     * Id of the GROUP that is open: null outside any group, and the empty string inside a group
     * that has no ID attribute.
     */
    private String groupId = null;
    private Map<String, List<String>> fieldGroups = new HashMap<String, List<String>>();
    private List<String> stcGroups;
    private boolean isQueryStatusError;
    private StringBuilder queryStatusError;

    /**
     * Creates a content handler that uses the specified TableHandler 
     * to handle the data.
     *
     * @param  handler  handler for the decoded data
     * @param  stcGroups  list that receives the group of each FIELD
     */
    public VOTableContentHandler( TableHandler handler, List<String> stcGroups ) {
        super( true );
        this.stcGroups = stcGroups;
        isQueryStatusError = false;
        queryStatusError = new StringBuilder();
        setTableHandler( handler );
    }

    public void characters( char[] ch, int start, int length ) throws SAXException {
        super.characters( ch, start, length );
        // Text is kept only after a QUERY_STATUS error INFO has started, so this collects that
        // element's text, which may arrive split over several calls.
        if (isQueryStatusError) {
            queryStatusError.append(ch, start, length);
        }
    }

    public void endElement( String uri, String localName, String qName ) throws SAXException {
        super.endElement( uri, localName, qName );
        // Closing any GROUP, nested or not, resets the current id to null.
        if ( "GROUP".equals( localName ) || qName.endsWith( "}GROUP" ) ) {
            groupId = null;
        } else if ( "INFO".equals( localName ) || qName.endsWith( "}INFO" ) ) {
            // Parsing stops here with the collected text as the message, carried as well in a
            // QueryStatusException set as the cause.
            if (isQueryStatusError) {
                throw new SAXException(queryStatusError.toString(),
                                       new QueryStatusException(queryStatusError.toString()));
            }
        }
    }

    public void startElement( String uri, String localName, String qName,
                              Attributes atts )
            throws SAXException {
        super.startElement( uri, localName, qName, atts );
        if ( "GROUP".equals( localName ) || qName.endsWith( "}GROUP" ) ) {
            boolean hasId = false;
            for ( int index = 0; index < atts.getLength(); index++ ) {
                String attLocalName = atts.getLocalName( index );
                if ( "ID".equals( attLocalName ) ) {
                    groupId = atts.getValue( index );
                    hasId = true;
                }
            }
            // A GROUP without an ID still counts as a group and is recorded as the empty string.
            if ( !hasId ) {
                groupId = "";
            }
        } else if ( "FIELDref".equals( localName ) || qName.endsWith( "}FIELDref" ) ) {
            for ( int index = 0; index < atts.getLength(); index++ ) {
                String attLocalName = atts.getLocalName( index );
                if ( "ref".equals( attLocalName ) ) {
                    String fieldRef = atts.getValue( index );
                    List<String> values = fieldGroups.get( fieldRef );
                    if ( values == null ) {
                        values = new ArrayList<String>();
                        fieldGroups.put( fieldRef, values );
                    }
                    // A FIELDref outside any group only prints a warning and still records null
                    // for that field.
                    if ( groupId == null ) {
                        System.err.println( "cannot find group id" );
                    }
                    values.add( groupId );
                }
            }
        } else if ( "FIELD".equals( localName ) || qName.endsWith( "}FIELD" ) ) {
            String stcGroup = null;
            for ( int index = 0; index < atts.getLength(); index++ ) {
                String attLocalName = atts.getLocalName( index );
                if ( "ID".equals( attLocalName ) ) {
                    String id = atts.getValue( index );
                    List<String> groups = fieldGroups.get( id );
                    // Only FIELDrefs seen before this FIELD count. For a field referenced by
                    // several groups the first group wins, and a field with no ID or with no refs
                    // gets null.
                    if ( groups == null || groups.isEmpty() ) {
                        stcGroup = null;
                    } else {
                        stcGroup = groups.get( 0 );
                    }
                }
            }
            stcGroups.add( stcGroup );
        } else if ( "INFO".equals( localName ) || qName.endsWith( "}INFO" ) ) {
            // Attributes are looked up here by qualified name, unlike the loops above, which
            // compare local names.
            if ("QUERY_STATUS".equals(atts.getValue("name")) &&
                "ERROR".equals(atts.getValue("value"))) {
                isQueryStatusError = true;
            }
        }
    }

    /**
     * Returns the live map, which fills as parsing proceeds.
     */
    public Map<String, List<String>> getFieldGroups() {
        return fieldGroups;
    }

    static class QueryStatusException extends Exception {
        public QueryStatusException(String s) {
            super(s);
        }
    }
}

package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * A partial query as defined by the partialQueries.xml files
 *
 */
public class PartialQuery {

    /** Query Name. */
    String name;

    /** A collection of key-val pairs identifying the properties. */
    Properties queryProps;

    /** Used to help parse the column properties for this state. */
    ColumnInfoParser colInfoParser;

    /**
     * Create a new partial query with the given properties 
     * and externally provided parser. The name is taken from the
     * "name" property.
     * 
     * @param prop the properties for this query
     * @param colInfoParser a parser to parse these properties.
     */
    public PartialQuery(Properties prop, ColumnInfoParser colInfoParser) {
        this.queryProps = prop;
        this.colInfoParser = colInfoParser;
        // Null when the properties lack "name"; isSearchCriteriaQuery would then throw
        // NullPointerException.
        this.name = prop.getProperty("name");
    }

    /**
     * Get query name.
     * 
     * @return query name
     */
    public String getName() {
        return name;
    }

    /**
     * Get properties.
     * 
     * @return query properties
     */
    public Properties getProperties() {
        return queryProps;
    }

    /**
     * Set parser.
     * 
     * @param parser column info parser
     */
    public void setParser(ColumnInfoParser parser) {
        this.colInfoParser = parser;
    }

    /** A list of the possible sections contain column components. */
    private String componentPropertyName[] = 
            {"rs.properties", "sort.properties", "prop.properties" };

    /**
     * Parse all of the components and returns the parsed column
     * information as a list of QueryItems.
     * 
     * @return QueryItem[] An array of QueryItems
     */
    public QueryItem[] getItems() {
        // Items are added in section order: result set, then sort, then search columns. A column
        // in several sections keeps its first position only.
        List<QueryItem> queryItemList = new ArrayList<QueryItem>();
        for (int compIndex = 0; compIndex < componentPropertyName.length; compIndex++) {
            String columnListString = queryProps
                    .getProperty(componentPropertyName[compIndex]);
            // A missing section adds nothing, so a query with none of the three returns an empty
            // array.
            if (columnListString != null) {
                // The parser must be non-null here, set by the constructor or setParser.
                ColumnInfo cols[] = colInfoParser.parseList(columnListString);
                for (int colIndex = 0; colIndex < cols.length; colIndex++) {
                    QueryItem newItem = new ColumnQueryItem(cols[colIndex]);
                    // Duplicate detection relies on ColumnQueryItem equality and scans the list
                    // linearly.
                    if (!queryItemList.contains(newItem)) {
                        queryItemList.add(newItem);
                    }
                }
            }
        }
        return queryItemList.toArray(new QueryItem[0]);
    }

    /**
     * Does the query have any search/where criteria.
     * 
     * @return boolean has search criteria
     */
    public boolean hasSearchCriteria() {
        // Only presence counts; an empty value still reports true.
        return (queryProps.getProperty("prop.properties") != null);
    }

    /**
     * Does the query have a result set.
     * 
     * @return boolean has result set
     */
    public boolean hasResultSet() {
        return (queryProps.getProperty("rs.properties") != null);
    }

    /**
     * Does the query have a sort order.
     * 
     * @return boolean has sort order
     */
    public boolean hasSortOrder() {
        return (queryProps.getProperty("sort.properties") != null);
    }

    /**
     * Is this a search criteria query (selection statements) or an output
     * selection query.
     * 
     * @return boolean is search criteria query
     */
    public boolean isSearchCriteriaQuery() {
        // Case-sensitive prefix test on the name.
        return name.startsWith("Search");
    }

    /**
     * Lookup the PartialQuery for the given name in the list.
     * 
     * @param queryList A list of PartialQuery Objects
     * @param name the name of the PartialQuery that is being searched for
     * @return the PartialQuery for the given name (null if none found)
     */
    public static PartialQuery getPartialQuery(List<PartialQuery> queryList,
            String name) {
        PartialQuery query = null;
        for (PartialQuery trial : queryList) {
            // The name argument must be non-null; entries with a null name simply never match. On
            // duplicate names the first in list order wins.
            if (name.equals(trial.getName())) {
                return trial;
            }
        }
        return query;
    }
}

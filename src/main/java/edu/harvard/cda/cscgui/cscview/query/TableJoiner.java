package edu.harvard.cda.cscgui.cscview.query;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import net.seldato.xml.vodataservice.v1.FKColumn;
import net.seldato.xml.vodataservice.v1.ForeignKey;
import net.seldato.xml.vodataservice.v1.Table;
import net.seldato.xml.vodataservice.v1.TableSchema;
import net.seldato.xml.vodataservice.v1.TableSet;

/**
 * Joins the tables of a query over the foreign keys of the catalog's tableset: it adds the tables
 * that link the chosen ones, and writes the join predicates for them. Tables are known by their
 * plain names; a "schema." prefix in the tableset is ignored. Until setTableSet is called (the
 * tableset loads in the background) there are no links, so nothing is added or joined.
 */
public class TableJoiner {

    private TableSet tableSet;
    private String schemaName;
    // table name to the alias the query's FROM list gives it
    private Map<String,String> aliases = new HashMap<String,String>();

    public void setTableSet(TableSet tableSet) {
	this.tableSet = tableSet;
    }

    /**
     * Only the tableset schema of this name is used; when the tableset has no schema of that
     * name, all of its schemas are.
     */
    public void setSchemaName(String schemaName) {
	this.schemaName = schemaName;
    }

    /**
     * This is the map itself, so entries put into it are used by getJoinClauses.
     */
    public Map<String,String> getAliases() {
	return aliases;
    }

    /**
     * Adds to tables, in place, the tables on the shortest foreign key paths that connect each
     * chosen table to the ones before it. A table with no path to the others is left on its own.
     */
    public void addTablesToCompletePaths(SortedSet<String> tables) {
	// A foreign key joins two tables either way, so each link is stored in both directions and a
	// path may follow keys backwards.
	Map<String,Set<String>> neighbours = new HashMap<String,Set<String>>();
	for (Link link : getLinks()) {
	    neighbours.computeIfAbsent(link.from, k -> new HashSet<String>()).add(link.target);
	    neighbours.computeIfAbsent(link.target, k -> new HashSet<String>()).add(link.from);
	}
	// This is a copy, because tables grows inside the loop and matched names are removed from
	// wanted.
	TreeSet<String> wanted = new TreeSet<String>(tables);
	Set<String> connected = new HashSet<String>();
	while (!wanted.isEmpty()) {
	    // breadth first from everything connected so far to the nearest wanted table
	    Map<String,String> previous = new HashMap<String,String>();
	    // On the first pass connected is empty, so nothing is searched and the smallest wanted
	    // name starts the first group.
	    ArrayDeque<String> queue = new ArrayDeque<String>(connected);
	    String found = null;
	    while (found == null && !queue.isEmpty()) {
		String table = queue.remove();
		for (String next : neighbours.getOrDefault(table, Set.of())) {
		    // previous also marks the visited tables. Once a wanted table is reached, nothing more
		    // is queued and the search stops, so the table fewest hops away wins.
		    if (found == null && !connected.contains(next) && !previous.containsKey(next)) {
			previous.put(next, table);
			queue.add(next);
			found = wanted.contains(next) ? next : null;
		    }
		}
	    }
	    // Example: for tables {a, c} with links a-b and b-c, the first pass takes a. The second
	    // pass reaches b and then c, and the walk back adds c and b.
	    if (found == null) {
		// no path to any of them: the first one left starts a group of its own
		found = wanted.first();
	    }
	    // walk back to the connected tables, taking in the ones on the way
	    for (String table = found; table != null && !connected.contains(table);
		 table = previous.get(table)) {
		connected.add(table);
		wanted.remove(table);
		tables.add(table);
	    }
	}
    }

    /**
     * The predicates "alias.column = alias.column " of every foreign key between two of tables.
     * Each ends in a space, like the other pieces QueryForm puts together, so that the ORDER BY
     * it appends after the last one stays apart from it.
     */
    public List<String> getJoinClauses(SortedSet<String> tables) {
	List<String> clauses = new ArrayList<String>();
	for (Link link : getLinks()) {
	    // Only keys with both ends in tables count. A key over several columns gives one predicate
	    // per column pair.
	    if (tables.contains(link.from) && tables.contains(link.target)) {
		for (FKColumn fkColumn : link.foreignKey.getFkColumn()) {
		    clauses.add(getAlias(link.from) + "." + fkColumn.getFromColumn() + " = " +
				getAlias(link.target) + "." + fkColumn.getTargetColumn() + " ");
		}
	    }
	}
	return clauses;
    }

    private String getAlias(String table) {
	String alias = aliases.get(table);
	// A table with no alias is named by its plain name.
	return (alias == null) ? table : alias;
    }

    /**
     * The foreign keys of the tables in the schema chosen by setSchemaName, in document order.
     */
    private List<Link> getLinks() {
	List<Link> links = new ArrayList<Link>();
	if (tableSet == null) {
	    return links;
	}
	boolean hasSchema = false;
	for (TableSchema schema : tableSet.getSchema()) {
	    // The schema name has to match exactly. The links are rebuilt on every call, so a later
	    // setTableSet or setSchemaName takes effect on the next one.
	    hasSchema |= schemaName != null && schemaName.equals(schema.getName());
	}
	for (TableSchema schema : tableSet.getSchema()) {
	    if (hasSchema && !schemaName.equals(schema.getName())) {
		continue;
	    }
	    for (Table table : schema.getTable()) {
		for (ForeignKey foreignKey : table.getForeignKey()) {
		    links.add(new Link(plainName(table.getName()),
				       plainName(foreignKey.getTargetTable()), foreignKey));
		}
	    }
	}
	return links;
    }

    /** "schema.table" gives "table". */
    private static String plainName(String tableName) {
	// A name without a dot is returned whole, because lastIndexOf gives -1.
	return tableName.substring(tableName.lastIndexOf('.') + 1);
    }

    /** A foreign key from one table to another. */
    private static class Link {
	String from;
	String target;
	ForeignKey foreignKey;

	Link(String from, String target, ForeignKey foreignKey) {
	    this.from = from;
	    this.target = target;
	    this.foreignKey = foreignKey;
	}
    }
}

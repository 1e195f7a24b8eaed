package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.coords.CoordSystem;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * Table model of property criteria, one row per clause. The values and items lists are parallel:
 * every change must keep them the same length and order.
 */
public class PropertySearchTableModel extends AbstractTableModel {
	static final CoordSystem fk5System = new CoordSystem(1);
	static final CoordSystem galSystem = new CoordSystem(3);
	
	public static final int OPEN_PARENS_COL = 0;
	public static final int PROPERTY_NAME_COL = 1;
	public static final int OPERATOR_COL = 2;
	public static final int VALUE_COL = 3;
	public static final int CLOSED_PARENS_COL = 4;
	public static final int LOGICAL_COL = 5;
	public static final int colCount = 6;
	
	/**
	 * Splits "A and B" on "and" in any case, with or without surrounding spaces. For example, "1
	 * AND 5" becomes ["1","5"], and so does "1and5".
	 */
	static final String BETWEEN_REG_EXP = "[\\s]*[aA][nN][dD][\\s]*";
	
	static final String TRUE_REG_EXP = "1|Y|y|[Yy][Ee][Ss]|T|t|[Tt][Rr][Uu][Ee]";
	static final String FALSE_REG_EXP = "0|N|n|[Nn][Oo]|F|f|[Ff][Aa][Ll][Ss][Ee]";
	
	public static final String AND_STRING = "AND";
	public static final String OR_STRING = "OR";
	public static final String NULL_STRING = "NULL";
	public static final String NOT_NULL_STRING = "NOT NULL";
	public static final String EQ_STRING = "=";
	public static final String NE_STRING = "!=";
	public static final String GT_STRING = ">";
	public static final String LT_STRING = "<";
	public static final String GE_STRING = ">=";
	public static final String LE_STRING = "<=";
	public static final String IN_STRING = "IN";
	public static final String LIKE_STRING = "LIKE";
	public static final String BETWEEN_STRING = "BETWEEN";
	
	
	
	
	// List of arrays, each containing six strings:
	//   1. Open parentheses string
	//   2. Property display string
	//   3. Operator symbol
	//   4. Property value string
	//   5. Closed parentheses string
	//   6. Logical operator to next property
	List<String[]> values = new ArrayList<String[]>();
	
	// Query items, parallel to the rows in values
	List<QueryItem> items = new ArrayList<QueryItem>();
	
	public PropertySearchTableModel(){
		// Any time a change is made to the operator column, the value column needs to be 
		//   updated because it could need to be removed or added (or changed back to normal)
		addTableModelListener(new TableModelListener(){
			public void tableChanged(TableModelEvent e){
				if ((e.getType() == TableModelEvent.UPDATE) && (e.getColumn() == OPERATOR_COL)){
					for (int index = e.getFirstRow(); index <= e.getLastRow(); index++){
						fireTableCellUpdated(index, VALUE_COL);
					}
				}
			}
		});		
	}
	
	
	public String getColumnName(int i){
		return ("COLUMN " + (i+1));
	}
	
	public int getColumnCount(){
		return colCount;
	}
	
	
	public void insertRow(int index, QueryItem item){
		// New rows default to "(", "=", ")" and AND. The value stays null until edited.
		values.add(index, new String[colCount]);
		values.get(index)[PROPERTY_NAME_COL] = item.toString();
		values.get(index)[LOGICAL_COL] = AND_STRING;
		values.get(index)[OPEN_PARENS_COL] = "(";
		values.get(index)[CLOSED_PARENS_COL] = ")";
		values.get(index)[OPERATOR_COL] = EQ_STRING;
		items.add(index, item);
	}
	
	public void removeRow(int index){
		items.remove(index);
		values.remove(index);
	}
	
	public void clear(){
		items.clear();
		values.clear();
	}
	
	public QueryItem getQueryItem(int row){
		return items.get(row);
	}
	
	public List<QueryItem> getAllItems(){
		return items;
	}
	
	public String getLogical(int row){
		if (hasValue(row, LOGICAL_COL)){
			return values.get(row)[LOGICAL_COL];
		}
		else return null;
	}
	
	public String getPropertyName(int row){
		return values.get(row)[PROPERTY_NAME_COL];
	}
	
	/**
	 * Null when the operator takes no value (NULL, NOT NULL). An empty string when a value is
	 * expected but none has been entered yet.
	 */
	public String getPropertyValue(int row){
		if (hasValue(row, VALUE_COL)){
			String propertyValue = values.get(row)[VALUE_COL];
			return ( (propertyValue == null) ? "" : propertyValue);
		}
		else return null;
	}
	
	public String getRowAsString(int row){
		// (() PROPERTY_NAME [=] 1 [NULL] ) LOGICAL_COL
		StringBuilder rowString = new StringBuilder();
	
		rowString.append(getOpenParens(row));	
		rowString.append(generatePropertyClauseString(row));
		rowString.append(getClosedParens(row));
		// The last row has no logical operator after it
		if (row < (items.size() -1)){
			rowString.append(" " + getLogical(row) + " ");
		}
		return rowString.toString();
	}
	
	/**
	 * Builds one clause from the item's ADQL, for example "x IS NULL", "x IN (a,b)" or "x BETWEEN
	 * a AND b". Each value goes through the item's own conversion.
	 */
	public String generatePropertyClauseString(int row){
		QueryItem item = items.get(row);
		StringBuffer clauseString = new StringBuffer();
		clauseString.append(item.convertToADQL());
	
		String value = null;
		
		String operatorItem = getOperator(row);
		if (operatorItem.equals(NULL_STRING) || operatorItem.equals(NOT_NULL_STRING)){
			clauseString.append(" IS " + operatorItem);
		}
		else {
			value = getPropertyValue(row).trim();
			String valueAsAdql;
			if (operatorItem.equals(IN_STRING)){
				// With -1 the trailing empty entries are kept, so "1,2," yields three values.
				String[] valueItem = value.split(",", -1);
				StringBuffer valueBuffer = new StringBuffer("(");
				for (int itemIndex = 0; itemIndex < valueItem.length; itemIndex++){
					valueBuffer.append(item.convertValueToADQL(valueItem[itemIndex].trim()));
					if (itemIndex < (valueItem.length -1)){
						valueBuffer.append(",");
					}
				}
				valueBuffer.append(")");
				valueAsAdql = valueBuffer.toString();
			}
			else if (operatorItem.equals(BETWEEN_STRING)){

				String[] values = value.split(BETWEEN_REG_EXP);
				StringBuffer valueBuffer = new StringBuffer();
				for (int itemIndex = 0; itemIndex < values.length; itemIndex++){
					valueBuffer.append(item.convertValueToADQL(values[itemIndex].trim()));
					if (itemIndex < (values.length -1)) {
						valueBuffer.append(" AND ");
					}
				}
				valueAsAdql = valueBuffer.toString();
			} else {
				valueAsAdql = item.convertValueToADQL(value);
			}
			clauseString.append(" " + operatorItem + " " + valueAsAdql);
		}
		return clauseString.toString();	

	}
	
	public String getOperator(int row){
		return values.get(row)[OPERATOR_COL];
	}
		
	
	public String getOpenParens(int row){
		String openParens = values.get(row)[OPEN_PARENS_COL];
		return (openParens == null ? "" : openParens );
	}
	
	public String getClosedParens(int row){
		String closedParens = values.get(row)[CLOSED_PARENS_COL];
		return (closedParens == null ? "" : closedParens );
	}
	
	public int getRowCount() {
		return items.size();
	}
	
	public boolean hasValue(int row, int col){
		if (col == VALUE_COL){
			String operator = values.get(row)[OPERATOR_COL];
			return ((operator != null) && (!operator.equals(NULL_STRING)) && (!operator.equals(NOT_NULL_STRING))); 
		}
		else if (col == LOGICAL_COL){
			// The last row never has a logical operator.
			return (row == (values.size() - 1)? false : true);
		}
		else return true;
	}
	
	public Object getValueAt(int row, int col) {
		if (hasValue(row, col)){
			return values.get(row)[col];
		}
		else return null;
	}

	
	/**
	 * fromRows must be ascending. Example with 5 rows, fromRows {1,2} and toRow 4: both indexes
	 * are below the target, so the insert row drops to 2. The list becomes [0,3,1,2,4] and 2 is
	 * returned.
	 */
	public int rearrangeRows(int[] fromRows, int toRow){
		// When the "from" indexes are less than the "to" index, then the "to" 
		//  index needs to be adjusted down by the amount of the "from" indexes that came before it
	
		// If multiple items are selected and moved, have to figure out the adjustment for the "to" index.
		//   If multiple items are selected and dropped over one of the selected items, then the last item
		//   selected will make the adjustment; dropping between items, first one to make the adjustment.
		//    *** It assumes that the selection exists in the new location; if all selected items are moved
		//          to the same place where they are being moved from, this cannot be bothered with
		//    *** In ascending order, a 'from' index less than the final 'to' index will cause the right
		//          shift (as the items before shift, the index for the 'to' will need to go one lower
		//    *** Going from high to low, each 'from' index that is lower than the final 'to' index will
		//          cause a shift
		int finalInsertRow = toRow;
		for (int index = (fromRows.length - 1); index >= 0; index--){
			if (fromRows[index] < finalInsertRow){
				finalInsertRow--;
			}
		}
		
		List<QueryItem> copyQueryItem = new ArrayList<QueryItem>();
		List<String[]> copyValues = new ArrayList<String[]>();
		
		
		// First copy all of the items into a separate list.  If one was copied from the middle of the list
		//   first, for instance, and put first in the second list, all of the indexes after that point would be shifted
		for (int index = 0; index < fromRows.length; index++){
			copyQueryItem.add(items.get(fromRows[index]));
			copyValues.add(values.get(fromRows[index]));
		}
		// Remove the items in reverse order.  If the from indexes were 0 and 1, for instance, 
		//   and 0 was removed first, then the values in index 1 would be shifted to 0
		for (int index = (fromRows.length - 1); index >= 0; index--){
			// Removal by int index, highest first.
			items.remove(fromRows[index]);
			values.remove(fromRows[index]);
		}
		items.addAll(finalInsertRow, copyQueryItem);
		values.addAll(finalInsertRow, copyValues);
		
		return finalInsertRow;
	}
	
	public boolean isCellEditable(int row, int col){
		// The property name is never editable. Value and logical cells are editable only while
		// they exist.
		return ((hasValue(row, col)) &&
				(col != PROPERTY_NAME_COL));
	}
	
	public void setValueAt(Object value, int row, int col){
		// Non-String values are ignored.
		if (value instanceof String){
			values.get(row)[col] = (String)value;
			fireTableRowsUpdated(row, row);
		}
	}
	
	public void validate(QueryErrors errors){
		int numClauses = getRowCount();
		String operator;
		String value;
		if (numClauses == 0){
			return;
		}
		
		// First validate that all parentheses match up
		int open = 0;
		String openParens;
		String closedParens;
		for (int index=0; index < numClauses; index++){
			
			openParens = getOpenParens(index);
			closedParens = getClosedParens(index);
			// Adds or subtracts the whole string length, so "((" counts as two. Checking stops at
			// the first mismatch, before any values are examined.
			open += openParens.length();
			open -= closedParens.length();
			if (open < 0){
				errors.addError("Parenthesis mismatch: too many closed parentheses in Search Criteria.");
				return;
			}
		}
		if (open > 0){
			errors.addError("Parenthesis mismatch: too many open parentheses in Search Criteria.");
			return;
		}
		
		String[] values;
		String singleValue;
		for (int index = 0; index < numClauses; index++){
			operator = getOperator(index);
			value = getPropertyValue(index);
			
			if (operator.equals(NULL_STRING) || operator.equals(NOT_NULL_STRING)){
				continue;
			}
			
			if (operator.equals(IN_STRING)){
				// Trailing empty entries are kept so that "1,2," reports an empty IN value.
				values = value.split(",", -1);
				for (int inIndex = 0; inIndex < values.length; inIndex++){
					singleValue = values[inIndex].trim();
					if (singleValue.length() > 0){
						validateSingleValue(singleValue, index, errors);
					} else {
						errors.addError("The property " + getPropertyName(index) + " has an empty value in its IN clause.");
					}
				}
			}
			else if (operator.equals(BETWEEN_STRING)){
				values = value.split(BETWEEN_REG_EXP);
				// split drops trailing empties, so "1 and" gives one part and is rejected.
				if (values.length != 2){
					errors.addError("For property " + getPropertyName(index) + ", the BETWEEN clause requires a value of the form '" +
							"A and B'");
				}
				else {
					validateSingleValue(values[0], index, errors);
					validateSingleValue(values[1], index, errors);
				}
			}
			else {
				validateSingleValue(value, index, errors);
			}
		}
	}
			
	private void validateSingleValue(String value, int index, QueryErrors errors){
		getQueryItem(index).validateValue(value, errors);
	}
}

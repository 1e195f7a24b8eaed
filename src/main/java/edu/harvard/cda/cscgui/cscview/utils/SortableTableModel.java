package edu.harvard.cda.cscgui.cscview.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model that presents rows in a sorted order kept as a permutation of unsorted row indices,
 * leaving the underlying data in place.
 */
public abstract class SortableTableModel extends AbstractTableModel {
    // the current sort variables
    // all sorting is done in terms of getUnsortedValueAt(int, int)
    protected Integer currentSortColumnIndex;
    protected boolean isAscending;
    // the current ordering of rows, as indicies into the unsorted data
    List<Integer> currentOrder = null;
    
    /**
     * A null sort column means unsorted.
     */
    public SortableTableModel(Integer sortColumnIndex, boolean isAscending) {
	currentSortColumnIndex = sortColumnIndex;
	this.isAscending = isAscending;
    }
    
    public SortableTableModel() {
	this(null, true);
    }

    /**
     * Return true if there is an active sort.
     * 
     * @return true if there is an active sort
     */
    public boolean isSorting() {
	return (currentSortColumnIndex != null);
    }

    /**
     * Return the current sort column index.
     * 
     * @return the current sort column index, or null if no active sort
     */
    public Integer getCurrentSortColumnIndex() {
	return currentSortColumnIndex;
    }

    /**
     * Return the current sort direction.
     * 
     * @return the current sort direction
     */
    public boolean isAscending() {
	return isAscending;
    }

    /**
     * Override AbstractTableModel's getValueAt to call unsorted data.
     */
    @Override
    public Object getValueAt(int row, int col) {
	return getUnsortedValueAt(getUnsortedRowIndex(row), col);
    }

    /**
     * Given a possibly-sorted row number from the calling program,
     * return the row number into the unsorted data.
     * 
     * @param row row number from calling program
     * @return row number into unsorted data
     */
    public int getUnsortedRowIndex(int row) {
	// With no sort, view rows map one-to-one to data rows.
	if (currentOrder == null) {
	    return row;
	}
	return currentOrder.get(row);
    }

    /**
     * Return data at cell in unsorted data.
     * Must be implemented by subclasses.
     * 
     * @param row row number in unsorted data
     * @param col column number
     * @return data at cell in unsorted data
     */
    public abstract Object getUnsortedValueAt(int row, int col);

    /**
     * Return true if column is sortable.
     * Must be implemented by subclasses.
     * 
     * @param col column number
     * @return true if column is sortable
     */
    public abstract boolean isSortableColumn(int col);

    /**
     * Reorder data based on the given column sort index and direction.
     * 
     * @param columnIndexToSort column index to set new sort to
     * @param isAscending true iff sort is to be ascending
     */
    protected void setNewSortOrder(Integer columnIndexToSort,
	    boolean isAscending) {
	// Passing null clears the sort and restores the data order.
	currentSortColumnIndex = columnIndexToSort;
	this.isAscending = isAscending;
	if (currentSortColumnIndex == null) {
	    currentOrder = null;
	} else {
	    // the existing ordering is reused unless the row count changed
	    if (currentOrder == null || currentOrder.size() != getRowCount()) {
		currentOrder = new ArrayList<Integer>();
		for (int ind = 0; ind < getRowCount(); ind++) {
		    currentOrder.add(ind);
		}
	    }
	    
	    Comparator<Integer> newComparator;
	    if (isAscending) {
		newComparator = new Comparator<Integer>() {
		    public int compare(Integer i1, Integer i2) {
			return SortableTableModel.this.compare(i1, i2);
		    }
		};
	    } else {
		newComparator = new Comparator<Integer>() {
		    public int compare(Integer i1, Integer i2) {
			// Descending swaps the arguments instead of negating the result, which avoids overflow
			// for Integer.MIN_VALUE results.
			return SortableTableModel.this.compare(i2, i1);
		    }
		};
	    }
	    Collections.sort(currentOrder, newComparator);
	}
	fireTableDataChanged();
    }

    /**
     * Compare unsorted rows i1 and i2 based on column index
     * currentSortColumnIndex and return as described in Comparator.
     * 
     * @param i1 row index in unsorted data
     * @param i2 row index in unsorted data
     * @return negative, zero, or positive depending on ordering of row i1
     *         relative to row i2
     */
    private int compare(Integer i1, Integer i2) {
	Object o1 = getUnsortedValueAt(i1, currentSortColumnIndex);
	Object o2 = getUnsortedValueAt(i2, currentSortColumnIndex);
	// Nulls sort before every non-null value in ascending order.
	if (o1 == null) {
	    return (o2 == null ? 0 : -1);
	} else if (o2 == null) {
	    return 1;
	}
	if (o1 instanceof Comparable<?>) {
	    // Assumes values in one column are mutually comparable; mixed types throw
	    // ClassCastException.
	    return ((Comparable<Object>)o1).compareTo(o2);
	} else {
	    // Non-comparable values fall back to their string form.
	    return o1.toString().compareTo(o2.toString());
	}
    }

}

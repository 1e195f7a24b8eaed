package edu.harvard.cda.cscgui.cscview.query;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;

import javax.swing.event.ListSelectionListener;

/**
 * Operations shared by query panels that hold QueryItem rows in a RearrangeableTable: focus and
 * selection listeners, item insertion, selection access and add-button wiring.
 */
public interface QueryComponent {

    public void addComponentFocusListener( FocusListener fl );
 
    public void addListSelectionListener( ListSelectionListener lsl );

    /**
     * Is the specified component the currently focused component?
     *
     * @param comp component to test
     * @return true if the specified component is the currently focused
     * component, false otherwise
     */
    public boolean isFocusedComponent ( Component comp );

    public boolean isQueryRowSelected();

    /**
     * The two flags control how items already present are handled; the exact behavior belongs to
     * each implementation.
     */
    public void addItems(QueryItem[] items, boolean unique, boolean errorIfDuplicate);

    public QueryItem []  getSelectedItems();

    public void clearSelection();

    public void addAddActionListener(ActionListener action);

    public void removeAddActionListener(ActionListener action);

    public boolean isAddButton(Object obj);

    public RearrangeableTable getTable();
}

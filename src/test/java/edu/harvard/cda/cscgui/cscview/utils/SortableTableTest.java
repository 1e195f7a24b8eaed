/*
 * Builds a SortableTable over a three-row model, then sends synthetic header clicks and reads the
 * first column to see the row order the model presents.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

import org.junit.jupiter.api.Test;

class SortableTableTest {

    /** Two columns, names and numbers; only the numbers sort. */
    private static class Model extends SortableTableModel {
        /**
         * Numbers 3, 1, 2 against names b, a, c, so each sort order spells a different string in
         * column 0.
         */
        private final Object[][] rows = {{"b", 3}, {"a", 1}, {"c", 2}};
        public int getRowCount() { return rows.length; }
        public int getColumnCount() { return 2; }
        public Object getUnsortedValueAt(int row, int col) { return rows[row][col]; }
        public boolean isSortableColumn(int col) { return col == 1; }
    }

    private static void click(JTableHeader header, int x) {
        // A single button-1 click at x, five pixels into the header's height.
        header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0L, 0, x, 5, 1, false,
                                            MouseEvent.BUTTON1));
    }

    private static String column0(SortableTable table) {
        StringBuilder sb = new StringBuilder();
        for (int row = 0; row < table.getRowCount(); row++) {
            sb.append(table.getValueAt(row, 0));
        }
        return sb.toString();
    }

    @Test
    void headerClicksSortAndFlip() {
        SortableTable table = new SortableTable();
        Model model = new Model();
        table.setSortableModel(model);
        table.setListenForSorts(true);
        JTableHeader header = table.getTableHeader();
        // Five pixels past the first column's right edge, which lands inside the second column.
        int secondColumnX = table.getColumnModel().getColumn(0).getWidth() + 5;

        // Ascending by number: 1, 2, 3 gives names a, c, b.
        click(header, secondColumnX);
        assertEquals("acb", column0(table));
        // A second click on the same column flips to descending: 3, 2, 1 gives b, c, a.
        click(header, secondColumnX);
        assertEquals("bca", column0(table));
        assertFalse(model.isAscending());

        // the name column is not sortable: the order stays
        click(header, 5);
        assertEquals("bca", column0(table));
    }
}

package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.DataProduct;

import javax.swing.table.AbstractTableModel;

/**
 * A table model used to display a list of file format metadata.
 *
 * @see javax.swing.table.TableModel
 *
 */
public class ProductMetadataModel extends AbstractTableModel {

    /**
     * This is never null, because setContents substitutes an empty array for null.
     */
    private DataProduct products[] = new DataProduct[0];
    private static final String [] colNames = {"Product Type", "Product Specifier","Format","Description"};
    /**
     * Constant names differ from the colNames headings. PRODUCT_COL (0) is headed "Product Type"
     * and shows the short description. TYPE_COL (1) is headed "Product Specifier" and shows
     * product.toString().
     */
    public static final int PRODUCT_COL = 0;
    public static final int TYPE_COL = 1;
    public static final int FORMAT_COL = 2;
    public static final int DESCRIPTION_COL = 3;

    /**
     * Creates an empty <code>ProductMetadataModel</code>.
     */
    public ProductMetadataModel() {
        super();
    }

    /**
     * The given array is stored as is, and null empties the model. Listeners are told that all
     * data changed.
     */
    public void setContents(DataProduct[] products) {
        if (products == null) {
            this.products = new DataProduct[0];
        } else {
            this.products = products;
        }
        fireTableDataChanged();
    }

    public void clear() {
        setContents(null);
    }

    /**
     * Returns the name of the column at <code>columnIndex</code>.
     *
     * @param columnIndex  the index of the column
     * @return the name of the column
     */
    public String getColumnName(int columnIndex) {
        return colNames[columnIndex];
    }

    /**
     * Returns the number of columns in the model.
     *
     * @return the number of columns in the model
     */
    public int getColumnCount() {
        return colNames.length;
    }

    /**
     * Returns the number of rows in the model.
     *
     * @return the number of rows in the model
     */
    public int getRowCount() {
        return products.length;
    }

    /**
     * Returns the value for the cell at <code>columnIndex</code> and
     * <code>rowIndex</code>.
     *
     * @param   rowIndex        the row whose value is to be queried
     * @param   columnIndex     the column whose value is to be queried
     * @return  the value Object at the specified cell
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        Object value = null;
        // A row index at or past the end returns null instead of throwing.
        if (rowIndex >= getRowCount()) {
            value = null;
        } else {
            DataProduct product = products[rowIndex];
            switch (columnIndex) {
                case TYPE_COL:
                    value = product.toString();
                    break;
                case DESCRIPTION_COL:
                    value = product.getLongDescription();
                    break;
                case PRODUCT_COL:
		    value = product.getShortDescription();
                    break;
                case FORMAT_COL:
                    value = product.getFileFormat();
                    break;
                default:
                    value = null;
            }
        }
        return value;
    }
}

package edu.harvard.cda.cscout;

import uk.ac.starlink.table.AbstractStarTable;
import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.table.DefaultValueInfo;
import uk.ac.starlink.table.DescribedValue;
import uk.ac.starlink.table.RowSequence;
import uk.ac.starlink.table.UnrepeatableSequenceException;
import uk.ac.starlink.table.ValueInfo;
import uk.ac.starlink.votable.VOStarTable;

/**
 * This extends the Abstract StarTable to add additional metadata.
 * It also defines a ColumnInfo subclass that has a ValueFormatter which can
 * format values for TSV and display.
 */
public abstract class CSCStarTable extends AbstractStarTable {

    /**
     * Keys for extra table and column metadata carried as auxiliary data alongside the standard
     * VOTable entries.
     */
    public static final ValueInfo DESCRIPTION_INFO =
        new DefaultValueInfo("DESCRIPTION", String.class,"Table description");
    public static final ValueInfo TABLE_OF_ORIGIN_INFO =
        new DefaultValueInfo("Table of origin", String.class, "CSC table of origin");
    public static final ValueInfo STC_GROUP_INFO =
        new DefaultValueInfo("STC Group ID", String.class, "CSC STC group id");
    public static final ValueInfo CSC_TSV_TFORM_INFO =
        new DefaultValueInfo("CSC TSV TFORM", String.class, "CSC TSV TFORM");
        
    /** The number of columns in the resultset. */
    protected int columnCount;

    /** The number of rows in the resultset. */
    protected long rowCount;

    /** The metadata information for each of the columns. */
    protected ColumnInfo[] columnInfo;

    /** RowSequence for the table data. */
    protected RowSequence rowSequence;

    /** {@inheritDoc} */
    @Override
    public int getColumnCount() {
        return columnCount;
    }

    /** {@inheritDoc} */
    @Override
    public ColumnInfo getColumnInfo(int columnIndex)
        throws UnsupportedOperationException {
        return columnInfo[columnIndex];
    }

    /** {@inheritDoc} */
    @Override
    public long getRowCount() {
        return rowCount;
    }

    /** {@inheritDoc} */
    @Override
    public RowSequence getRowSequence()
        throws UnrepeatableSequenceException {
        return rowSequence;
    }

    /**
     * The ColumnInfo extended with a value formatter.
     * This is a column in the result table.
     */
    public class FormattedColumnInfo extends ColumnInfo {
        private ValueFormatter valueFormatter;
        
        /**
         * Constructor given a column info on THIS result
         * @param cInfo The column information.
         * @param valueFormatter The formatter for the column values
         */
        public FormattedColumnInfo(edu.harvard.cda.cscattributes.ColumnInfo cInfo, ValueFormatter valueFormatter) {
            super(cInfo.getName(),cInfo.getContentClass(),cInfo.getDescription());
            this.valueFormatter = valueFormatter;
            setDescription(cInfo.getDescription());
            // The formatter may rewrite or drop the unit string; the sexagesimal formatter returns
            // null for it.
            setUnitString(valueFormatter.getTransformedUnits(cInfo.getUnitString()));

            setUCD(cInfo.getUcd());

            // Precision
            if (cInfo.getPrecision() != null) {
              setAuxDatum(new DescribedValue(
                VOStarTable.PRECISION_INFO, cInfo.getPrecision()));
            }
            // Width
            if (cInfo.getWidth() != null) {
              setAuxDatum(new DescribedValue(
                VOStarTable.WIDTH_INFO, cInfo.getWidth()));
            }
            //       <FIELD ...
            //          <ATTRIBUTE ref="table_of_origin Final">table_of_origin</ATTRIBUTE>
            //
            if (cInfo.getTableOfOrigin() != null) {
              setAuxDatum(new DescribedValue(
                CSCStarTable.TABLE_OF_ORIGIN_INFO, cInfo.getTableOfOrigin()));
            }
            setUtype(cInfo.getUtype());
            if (cInfo.getStcGroup() != null) {
              setAuxDatum(new DescribedValue(
                CSCStarTable.STC_GROUP_INFO, cInfo.getStcGroup()));
            }
            // CSC Tsv Format
        	if (valueFormatter.getTFormText() != null) {
              setAuxDatum(new DescribedValue(
                CSCStarTable.CSC_TSV_TFORM_INFO, valueFormatter.getTFormText()));
        	}
        }

        /**
         * Constructor given a column info but where is no ColumnInfo object. This is used to
         * construct ColumnInfo's on a processed resultset (such as one with transposed columns).
         * @param name The name of the column in the result
         * @param contentClass The class of the value
         * @param description The description of the column
         * @param valueFormatter The formatter for the column values
         */
        public FormattedColumnInfo(String name, Class contentClass, String description, ValueFormatter valueFormatter) {
            super(name,contentClass,description);
            this.valueFormatter = valueFormatter;
            if (valueFormatter.getTFormText() != null) {
              setAuxDatum(new DescribedValue(
                CSCStarTable.CSC_TSV_TFORM_INFO, valueFormatter.getTFormText()));
        	}

        }

        @Override
        public String formatValue(Object value, int maxlength) {
            return valueFormatter.getFormattedText(value);
        }
    }
}

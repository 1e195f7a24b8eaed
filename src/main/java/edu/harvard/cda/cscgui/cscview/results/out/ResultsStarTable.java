package edu.harvard.cda.cscgui.cscview.results.out;

import edu.harvard.cda.cscgui.cscview.results.Results;
import edu.harvard.cda.cscout.CSCStarTable;
import edu.harvard.cda.cscout.ValueFormatterFactory;

import java.util.Properties;

import uk.ac.starlink.table.ColumnInfo;

/**
 * Read-only STIL StarTable
 */
public class ResultsStarTable extends CSCStarTable {

    /**
     * @param results query result
     * @param columnOrder array of column indexes that maps to column model of JTable
     * @param rowOrder array of row indexes that maps to table model of JTable
     * @param displayProperties properties used to create the value formatters
     */
    public ResultsStarTable(Results results, int[] columnOrder, int[] rowOrder, Properties displayProperties) {
        ValueFormatterFactory factory = new ValueFormatterFactory(displayProperties);
        // Counts come from the results, so a non-null columnOrder or rowOrder must hold at least
        // that many entries.
        this.columnCount = results.getColumnCount();
        this.rowCount = results.getRowCount();
        this.columnInfo = new ColumnInfo[columnCount];
        for (int index=0; index<columnCount; index++)  {
            edu.harvard.cda.cscattributes.ColumnInfo cscColInfo =
                                                                    results.getColumnInfo(columnOrder == null ? index : columnOrder[index]);
            this.columnInfo[index] = new FormattedColumnInfo(
                                           cscColInfo, 
                                           factory.getValueFormatter(cscColInfo));
        }
        this.rowSequence = new ResultsRowSequence(results, columnOrder, rowOrder);   
    }
    
}

/*
 * Writes a table as tab-separated text in three parts. First comes one "#Column" comment line per
 * column, built by getComment from the ColumnInfo and its aux data. Next is a header line of
 * column names, then one line per row. Each cell is rendered by its column's formatValue.
 */
package edu.harvard.cda.cscout;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.sql.Timestamp;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Properties;

import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.table.DescribedValue;
import uk.ac.starlink.table.RowSequence;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StreamStarTableWriter;
import uk.ac.starlink.table.TableFormatException;

public class TsvTableWriter extends StreamStarTableWriter {

	public TsvTableWriter(Properties displayProperties) {
		this.displayProperties = displayProperties;
	}

	/**
	 * Maps a column's content class to a one-letter type code; a class absent from the map yields
	 * null, which getComment replaces with "".
	 */
	protected static HashMap<Class, String> dataTypeMap = new HashMap<Class, String>();
	
	static {
		dataTypeMap.put(Boolean.class, "A");
		dataTypeMap.put(Short.class, "I");
		dataTypeMap.put(Integer.class, "I");
		dataTypeMap.put(String.class, "A");
		dataTypeMap.put(Timestamp.class, "A");
		dataTypeMap.put(Double.class, "E");
		dataTypeMap.put(Float.class, "E");
	}
	
	private static String FORMAT = "tsv";
	private static String MIMETYPE = "text/tab-separated-values";
	private Properties displayProperties;

	@Override
	public String getFormatName() {
		return FORMAT;
	}

	@Override
	public String getMimeType() {
		return MIMETYPE;
	}

	@Override
	public boolean looksLikeFile(String location) {
		return location.endsWith("."+FORMAT.toLowerCase());
	}

	@Override
	public void writeStarTable(StarTable startab, OutputStream out)
			throws TableFormatException, IOException {

		// The finally block flushes this writer but never closes it, so the caller's stream stays
		// open and remains the caller's to close.
		PrintWriter writer = new java.io.PrintWriter(out,true);
		RowSequence rseq = null;
		long byteCount = 0;

		try {
			int colcount = startab.getColumnCount();
			int colno = 0;
			String text;
			for (colno = 0; colno < colcount; colno++) {
				text = getComment(startab.getColumnInfo(colno));
				writer.print(text);
				byteCount += text.length();
			}
			// The last column is written separately so that the line ends in "\n" rather than a
			// trailing tab; with columns a, b, c the header is "a\tb\tc\n". After the loop colno
			// is colcount-1.
			for (colno = 0; colno < colcount-1; colno++) {
				text = startab.getColumnInfo(colno).getName()+"\t";
				writer.print(text);
				byteCount += text.length();
			}
			// Guards the zero-column case, where colno is 0 and no header line is written at all.
			if (colno < colcount) {
				text = startab.getColumnInfo(colno).getName()+"\n";
				writer.print(text);
				byteCount += text.length();
			}
			long rowcount = 0;

			Object[] row = null;
			rseq = startab.getRowSequence();
			while (rseq.next()) {
				row = rseq.getRow();
				for (colno = 0; colno < colcount-1; colno++) {
					// Integer.MAX_VALUE as the length limit keeps formatValue from truncating a
					// cell. Each row must hold at least colcount values.
					text = startab.getColumnInfo(colno).formatValue(row[colno], Integer.MAX_VALUE)+"\t";
					writer.print(text);
					byteCount += text.length();
				}
				if (colno < colcount) {
					text = startab.getColumnInfo(colno).formatValue(row[colno], Integer.MAX_VALUE)+"\n";
					writer.print(text);
					byteCount += text.length();
				}
			}
		} finally {
			writer.flush();
			if (rseq != null)
				rseq.close();
		}

	}

	/**
	 * Builds one comment line for a column, or returns null for a null ColumnInfo. Each missing
	 * piece becomes an empty string. The name appears twice: once on its own and once qualified by
	 * the table of origin.
	 */
	protected String getComment(ColumnInfo cInfo) {
		if (cInfo != null) {
			Formatter formatter = new Formatter();
			
			String name = cInfo.getName();
			if(name == null) {
				name = "";
			}
			
			String tform = "";
			DescribedValue tformValue = cInfo.getAuxDatum(CSCStarTable.CSC_TSV_TFORM_INFO);
			if (tformValue != null) {
				// The aux values are cast to String, so a non-String value throws
				// ClassCastException.
				tform = (String) tformValue.getValue();
			}
			
			String datatype = dataTypeMap.get(cInfo.getContentClass());
			if(datatype == null) {
				datatype = "";
			}
			
			String description = cInfo.getDescription();
			if(description == null) {
				description = "";
			}
			
			String table = null;
			DescribedValue tableAuxDatum = cInfo.getAuxDatum(CSCStarTable.TABLE_OF_ORIGIN_INFO);
			if (tableAuxDatum != null) {
				table = (String) tableAuxDatum.getValue();
			}
			if(table == null) {
				table = "";
			}
			
			String unit = cInfo.getUnitString();
			if(unit == null) {
				unit = "";
			}
			
			String ucd = cInfo.getUCD();
			if(ucd == null) {
				ucd = "";
			}
			
			// Example: name "ra", table "src", unit "deg", all else empty gives
			// "#Column\tra\t()\t\t(src.ra)\t[\"deg\"]\t[]\n".
			formatter.format("#Column\t%s\t(%s)\t%s\t(%s.%s)\t[\"%s\"]\t[%s]\n", 
				name,
				tform,	
				description,
				table,
				name,
				unit,
				ucd);
			
			return formatter.toString();
		}
		return null;
	}

}

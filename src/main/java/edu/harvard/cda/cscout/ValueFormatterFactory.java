/*
 * Picks a ValueFormatter for each column from the display properties and the column's content
 * class, UCD and width. The constructor reads the properties once. Every later choice depends on
 * those fields plus the column's own metadata.
 */
package edu.harvard.cda.cscout;

import edu.harvard.cda.cscattributes.ColumnInfo;

import java.sql.Timestamp;
import java.util.Properties;

public class ValueFormatterFactory {

	String floatFormat;
	String coordFormat;
	String nullAppearance;
	boolean isFixedWidth;
	
	public ValueFormatterFactory(Properties displayProperties) {
		this.floatFormat = displayProperties.getProperty("floatFormat","default");
		this.coordFormat = displayProperties.getProperty("coordFormat","sexagesimal");
		this.nullAppearance = displayProperties.getProperty("nullAppearance","");
		// fixedWidth defaults to true only when floatFormat is "default". The value is compared
		// ignoring case, so "TRUE" also enables padding.
		this.isFixedWidth = displayProperties.getProperty("fixedWidth",Boolean.toString(floatFormat.equals("default"))).toLowerCase().equals("true");
	}
	
	public ValueFormatter getValueFormatter(edu.harvard.cda.cscattributes.ColumnInfo columnInfo) {

		// The content class must be non-null, because every branch below calls equals on it.
		Class contentClass = columnInfo.getContentClass();
		String ucd = columnInfo.getUcd();
		Integer width = columnInfo.getWidth();

		if(contentClass.equals(Double.class) || contentClass.equals(Float.class)) {
			// The UCD is matched with contains, so "pos.eq.ra;meta.main" counts as RA. The boolean
			// tells the sexagesimal formatter whether the column is RA rather than Dec.
			if(ucd != null && (ucd.contains("pos.eq.dec") || ucd.contains("pos.eq.ra")) && coordFormat.equals("sexagesimal")) {
				return new SexagesimalFormatter(nullAppearance, ucd.contains("pos.eq.ra"), isFixedWidth);
			} else if(floatFormat.equals("default")) {
				if(isFixedWidth) {
					return new FloatFormatter(nullAppearance, columnInfo.getPrecision(), width);
				} else {
					return new ValueFormatter(nullAppearance,'G');
				}
			} else {
				// Any floatFormat other than "default" yields an unpadded formatter with tform G.
				return new ValueFormatter(nullAppearance,'G');
			}
		} else if(contentClass.equals(Boolean.class)) {
			return (isFixedWidth ? new BooleanFormatter(nullAppearance, width) : new BooleanFormatter(nullAppearance));
		} else if(contentClass.equals(Timestamp.class)) {
			return (isFixedWidth ? new TimestampFormatter(nullAppearance, width) : new TimestampFormatter(nullAppearance));
		} else if(contentClass.equals(Integer.class) || contentClass.equals(Short.class)) {
			return (isFixedWidth ? new IntegerFormatter(nullAppearance, width) : new IntegerFormatter(nullAppearance));
		} else {
			// Any other class falls back to the base formatter, padded to the column width (20
			// when the width is null) only if fixedWidth is set.
			return (isFixedWidth ? new ValueFormatter(nullAppearance, width) : new ValueFormatter(nullAppearance));
		}
	}

}

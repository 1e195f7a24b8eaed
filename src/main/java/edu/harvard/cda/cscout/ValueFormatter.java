/*
 * Holds a tform code plus two format patterns, one for values and one for the null placeholder.
 * The factory picks the constructor, and subclasses can override the public methods.
 */
package edu.harvard.cda.cscout;

// Default value formatter: formats values with %s, optionally padded to a
// fixed width.

public class ValueFormatter {

	String nullAppearance;
	String tformText;
	String valueFormatText;
	String nullFormatText;

	public ValueFormatter(String nullAppearance) {
		this(nullAppearance,'A');
	}
	
	/**
	 * No padding: the char becomes the tform text, so 'G' gives "G", and both patterns stay "%s".
	 */
	ValueFormatter(String nullAppearance, char tform) {
		this.nullAppearance = nullAppearance;
		tformText = String.valueOf(tform);
		valueFormatText = "%s";
		nullFormatText = "%s";
	}
	
	public ValueFormatter(String nullAppearance, Integer width) {
		this.nullAppearance = nullAppearance;
		// A null width falls back to 20. Width 8 gives tform "A8" and pattern "%8s", so "abc"
		// becomes "     abc".
		tformText = "A" + (width != null ? width.toString() : "20");
		valueFormatText = "%" + (width != null ? width.toString() : "20") + "s";
		nullFormatText = "%" + (width != null ? width.toString() : "20") + "s";
	}
	
	public String getTFormText() {
		return tformText;
	}
	
	public String getFormattedText(Object value) {
		if(value==null) {
			// Null values print nullAppearance, padded to the same width as real values.
			return String.format(nullFormatText,nullAppearance);
		} else {
			return String.format(valueFormatText, value);
		}
	}
	
	/**
	 * Passes units through unchanged.
	 */
	public String getTransformedUnits(String units) {
		return units;
	}
	
}

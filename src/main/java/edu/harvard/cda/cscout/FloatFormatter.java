package edu.harvard.cda.cscout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Float formatter.
 * The nullAppearance is padded to the column width.
 * The float is formatted based on display properties.
 */
public class FloatFormatter extends ValueFormatter {

    String floatFormatText = null;

    public FloatFormatter(String nullAppearance, String precision) {
        super(nullAppearance);
        // Without a width the format has no padding; e.g. precision "E6" gives "%.6e".
        initFormat("", precision != null ? precision : "E6");
    }

    /**
     * Constructor specifying a width
     * @param nullAppearance The string to display when data is null
     * @param precision The optional display precision
     * @param width The width of the column to use for formatting (the width is set to max(this,len(nullString))
     */
    public FloatFormatter(String nullAppearance, String precision, Integer width) {
        super(nullAppearance, width);
        initFormat(width != null ? width.toString() : "9",
                   precision != null ? precision : "E6");
    }

    @Override
    public String getFormattedText(Object value) {
        if (value == null) {
            return String.format(nullFormatText,nullAppearance);
        } else if ((value instanceof Double) || (value instanceof Float)) {
            return String.format(floatFormatText,value);
        }
        throw (new IllegalArgumentException("Value is not Double or Float:" + value));
    }

    /** Pattern matcher for formaat text. */
    private static Pattern formatPattern = Pattern.compile("^([efgEFG]?)([0-9]+)$");

    /** Initialize the formats used for this float.
     * @param width The display width based on the header text and null string text or null
     *              if this is not available.
     * @param precision The display format according to VOTable or Double.toString.
     */
    private void initFormat(String width, String precision) {
        Matcher propertyMatcher = formatPattern.matcher(precision);
        if (propertyMatcher.find()) {
            // A missing letter defaults to exponential notation, so "6" behaves like "E6".
            String formatType = (propertyMatcher.group(1).length() > 0) ? propertyMatcher.group(1).toLowerCase() : "e";
            // E.g. width 9 and precision "F3" give TFORM "F9.3" and format "%9.3f".
            tformText = formatType.toUpperCase()+width+"."+propertyMatcher.group(2);
            nullFormatText = "%"+width+"s";
            floatFormatText = "%"+width+"."+propertyMatcher.group(2)+formatType;
        } else {
            System.out.println("Unexpected precision: "+precision);
            // A precision that does not match falls back to six exponent digits at the same width.
            tformText = "E"+width+".6"; // default to the default display precision
            nullFormatText = "%"+width+"s";
            floatFormatText = "%"+width+".6e";
        }
    }

}

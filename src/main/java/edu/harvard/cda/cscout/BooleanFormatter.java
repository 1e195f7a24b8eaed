package edu.harvard.cda.cscout;

/**
 * The Boolean formatter.
 * The nullAppearance and the value are padded to the column width.
 */
public class BooleanFormatter extends ValueFormatter {

    String booleanFormatText = null;

    public BooleanFormatter(String nullAppearance) {
        super(nullAppearance);
        // Without a width the TSV form is bare "A" and values are printed unpadded in upper case.
        tformText = "A";
        booleanFormatText="%S";
        nullFormatText=booleanFormatText;
    }

    /**
     * Constructor specifying a width
     * @param nullAppearance The string to display when data is null
     * @param width The width of the column to use for formatting (the width is set to max(this,len(nullString))
     */
    public BooleanFormatter(String nullAppearance, Integer width) {
        super(nullAppearance, width);
        tformText = "A"+(width != null ? width.toString() : "5");
        // Default width 5 fits "FALSE"; %S upper-cases the value, so true prints as " TRUE".
        booleanFormatText = "%"+(width != null ? width.toString() : "5")+"S";
        nullFormatText=booleanFormatText;
    }

    @Override
    public String getFormattedText(Object value) {
        if (value == null) {
            return String.format(nullFormatText,nullAppearance);
        } else if (value instanceof Boolean) {
            return String.format(booleanFormatText,value);
        }
        throw (new IllegalArgumentException("Value is not Boolean:" + value));
    }

}

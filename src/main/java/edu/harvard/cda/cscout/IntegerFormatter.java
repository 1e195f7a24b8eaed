package edu.harvard.cda.cscout;

/**
 * The Integer formatter.
 * The nullAppearance and the value are padded to the column width.
 * This can also handle Short
 */
public class IntegerFormatter extends ValueFormatter {

    String integerFormatText = null;

    public IntegerFormatter(String nullAppearance) {
        super(nullAppearance);
        // Without digits the TSV form is a bare "I" and values are not padded.
        tformText="I"; // without digits on TSV should be "truncated appropriately"
        integerFormatText="%d";
        nullFormatText="%s";
    }

    /**
     * Constructor specifying a width
     * @param nullAppearance The string to display when data is null
     * @param width The width of the column to use for formatting
     */
    public IntegerFormatter(String nullAppearance, Integer width) {
        super(nullAppearance, width);
        // The default width 11 fits the longest int, e.g. -2147483648.
        tformText="I"+(width != null ? width.toString() : "11");
        integerFormatText="%"+(width != null ? width.toString() : "11")+"d";
        nullFormatText="%"+(width != null ? width.toString() : "11")+"s";
    }

    @Override
    public String getFormattedText(Object value) {
        // Only Integer and Short are accepted; Long or any other type throws.
        if (value == null) {
            return String.format(nullFormatText,nullAppearance);
        } else if ((value instanceof Integer) || (value instanceof Short)) {
            return String.format(integerFormatText,value);
        }
        throw (new IllegalArgumentException("Value is not Integer or Short:" + value));
    }

}

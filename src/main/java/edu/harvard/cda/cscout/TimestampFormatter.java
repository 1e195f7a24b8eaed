package edu.harvard.cda.cscout;

import java.sql.Timestamp;

/**
 * The Timestamp formatter.
 * The nullAppearance is padded to the column width.
 */
public class TimestampFormatter extends ValueFormatter {

    public TimestampFormatter(String nullAppearance) {
        super(nullAppearance);
        tformText= "A";
        nullFormatText="%s";
    }

    /**
     * Constructor specifying a width
     * @param nullAppearance The string to display when data is null
     * @param width The width of the column to use for formatting (the width is set to max(this,len(nullString))
     */
    public TimestampFormatter(String nullAppearance, Integer width) {
        super(nullAppearance, width);
        // Default width 19 fits the "yyyy-MM-ddTHH:mm:ss" pattern below exactly.
        tformText= "A"+(width != null ? width.toString() : "19");
        nullFormatText="%"+(width != null ? width.toString() : "19")+"s";
    }

    @Override
    public String getFormattedText(Object value) {
        if (value == null) {
            return String.format(nullFormatText,nullAppearance);
        } else if (value instanceof Timestamp) {
            // ISO 8601 "2005-08-09T18:31:42"
            return String.format("%1$tY-%1$tm-%1$tdT%1$tH:%1$tM:%1$tS",value);
        }
        throw (new IllegalArgumentException("Value is not Timestamp:" + value));
    }

}

package edu.harvard.cda.cscout;

import edu.harvard.cda.coords.CoordSystem;
import edu.harvard.cda.coords.Coordinate;

/**
 * This formatter is a variant on the Float formatter but formats the float as sexagesimal.
 * This is used for RA and DEC.
 * The column header will say RA or DEC or similar but the UCD and Unit String will say "deg".
 */
public class SexagesimalFormatter extends ValueFormatter {

    /**
     * All values are converted in a single fixed coordinate system, built once and shared.
     */
    protected static final CoordSystem fk5System = new CoordSystem(1); // FK5

    private boolean isLon;
    private String formatText = null;

    public SexagesimalFormatter(String nullAppearance, boolean isLon) {
        // Defaults to fixed-width output.
        this(nullAppearance, isLon, true);
    }

    /**
     * Constructor
     * @param nullAppearance The string to display when data is null
     * @param isLon Whether use lon or lat
     * @param isFixedWidth Whether to pad the text to a fixed width
     */
    public SexagesimalFormatter(String nullAppearance, boolean isLon, boolean isFixedWidth) {
        // No width is passed on; the width is fixed by the coordinate type instead.
        super(nullAppearance,null);
        this.isLon = isLon;
        if (isFixedWidth) {
            // Longitude text is one character wider than latitude, as the fixed widths show.
            tformText = isLon ? "A12" : "A11";
            formatText = isLon ? "%12s" : "%11s";
        } else {
            tformText = "A";
            formatText = "%s";
        }
        nullFormatText = formatText;
    }

    @Override
    public String getFormattedText(Object value) {
        if (value == null) {
            return String.format(nullFormatText,nullAppearance);
        } else if ((value instanceof Double) || (value instanceof Float)) {
            if (isLon) {
                // Only the axis being formatted carries the value; the other axis is set to 0.
                Coordinate coord = new Coordinate(((Number) value).doubleValue(), 0.0, fk5System);
                return String.format(formatText,coord.getSexagesimalLon());
            } else {
                Coordinate coord = new Coordinate(0.0, ((Number) value).doubleValue(), fk5System);
                return String.format(formatText,coord.getSexagesimalLat());
            }
        }
        throw (new IllegalArgumentException("Value is not Double or Float:" + value));
    }

    /** Units for sexagesimal does not show up as unit string
     *
     * @param units Original unit string of deg.
     * @return null
     */
    @Override
    public String getTransformedUnits(String units) {
        return null;
    }
}

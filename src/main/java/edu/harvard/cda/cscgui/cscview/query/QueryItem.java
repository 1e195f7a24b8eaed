/*
 * Abstract base for one selectable query column: subclasses supply its name, table of origin,
 * description, units and VO datatype, and the base builds the ADQL reference from those. The
 * allows* methods all default to false, so a subclass must override each operator it supports. The
 * static helpers parse booleans, sexagesimal angles, dates and numbers so that subclasses can
 * validate and convert user values.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.coords.Coordinate;
import edu.harvard.cda.cscgui.cscview.utils.TableAbbreviation;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class QueryItem implements Serializable  {
    
    public abstract String getName();
    
    public abstract String getTableOfOrigin();
    
    public abstract String getDescription();
    
    public abstract String getUnitString();
    
    public abstract String getVODataType();
    
    public String getADQLLabel() {
        return null;
    }
    
    /**
     * Prefixes the table abbreviation whenever a table of origin is set, with no hasAbbreviation
     * check, unlike toString.
     */
    public String convertToADQL() {
        if (getTableOfOrigin() != null) {
            return TableAbbreviation.getTableAbbreviation(getTableOfOrigin())+"."+getName();
        } else {
            return getName();
        }
    }
    
    public String toString() {
        // Falls back to the bare column name when there is no table or the table has no known
        // abbreviation.
        if (getTableOfOrigin() != null && TableAbbreviation.hasAbbreviation(getTableOfOrigin())) {
            return TableAbbreviation.getTableAbbreviation(getTableOfOrigin())+"."+getName();
        } else {
            return getName();
        }
    }
    
    public boolean allowsEquality() {
        return false;
    }
    
    public boolean allowsNull() {
        return false;
    }
    
    public boolean allowsLike() {
        return false;
    }
    
    public boolean allowsBetween() {
        return false;
    }
    
    public boolean allowsComparison() {
        return false;
    }
    
    public abstract boolean equals(Object o);
    
    /**
     * Passes the value through unchanged; subclasses override to normalise booleans or angles.
     */
    public String convertValueToADQL(String value) {
        return value;
    }
    
    public void validateValue(String value, QueryErrors errors) {
        return;
    }
    
    /**
     * String.matches tests the whole string, so "Yes" and "TRUE" match but "yess" does not.
     */
    static final String TRUE_REG_EXP = "1|Y|y|[Yy][Ee][Ss]|T|t|[Tt][Rr][Uu][Ee]";
    
    static final String FALSE_REG_EXP = "0|N|n|[Nn][Oo]|F|f|[Ff][Aa][Ll][Ss][Ee]";
    
    /**
     * Yields "1" for true forms and "0" for false forms, or null for anything else, e.g. "maybe";
     * isBooleanValue relies on that null.
     */
    protected static String convertBooleanToADQL(String value) {
        if (value.matches(TRUE_REG_EXP)) {
            return "1";
        } else if (value.matches(FALSE_REG_EXP)) {
            return "0";
        } else {
            return null;
        }
    }

    /**
     * A plain number is taken as degrees and returned as is; otherwise the HMS parse result is
     * used, and a NumberFormatException leaves null.
     */
    protected static String convertHMSToADQL(String value) {
        String angle = null;
        if (isFloatValue(value)) {
            angle = value;
        } else {
            try {
                angle = ""+Coordinate.getDegreesFromHMS(value);
            } catch (NumberFormatException nfe) { }
        }
        return angle;
    }
    
    protected static String convertDMSToADQL(String value) {
        String angle = null;
        if (isFloatValue(value)) {
            angle = value;
        } else {
            try {
                angle = ""+Coordinate.getDegreesFromDMS(value);
            } catch (NumberFormatException nfe) { }
        }
        return angle;
    }

    /**
     * The round trip rejects dates the lenient parser silently rolls over: "2020-13-01T00:00:00"
     * parses, reformats as "2021-01-01T00:00:00" and so is refused.
     */
    protected static boolean isDateValue(String value) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss");

        boolean isValid = false;
        try {
            Date date = sdf.parse(value);
            isValid = sdf.format(date).equals(value);
        } catch(ParseException pe) {}
        return isValid;
    }

    protected static boolean isBooleanValue(String value) {
        return (convertBooleanToADQL(value) != null);
    }

    protected static boolean isHMSValue(String value) {
        return (convertHMSToADQL(value) != null);
    }

    protected static boolean isDMSValue(String value) {
        return (convertDMSToADQL(value) != null);
    }
    
    /**
     * Accepts whatever Double.parseDouble does, including "1e3" and "NaN".
     */
    protected static boolean isFloatValue(String value) {
        boolean isValid = false;
        try {
            Double.parseDouble(value);
            isValid = true;
        } catch (NumberFormatException e) { }
        return isValid;
    }
    
    protected static boolean isLongValue(String value) {
        boolean isValid = false;
        try {
            Long.parseLong(value);
            isValid = true;
        } catch (NumberFormatException e) { }
        return isValid;
    }
}

package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;

public class ColumnQueryItem extends QueryItem
  implements Serializable {
    ColumnInfo colInfo;

    public ColumnQueryItem(ColumnInfo colInfo) {
	if ( colInfo == null ) 
	    throw new NullPointerException("colInfo can not be null.");
	this.colInfo = colInfo;
    }

    /** returns a friendly name for this field 
     */
    public String getName() {
	return this.colInfo.getName();
    }

    /** return the table from which this column originated.
     */
    public String getTableOfOrigin() {
	return this.colInfo.getTableOfOrigin();
    }

    /** returns human-readable description of this field
     */
    public String getDescription() {
	return this.colInfo.getDescription();
    }

    /**
     * returns units of the column format
     */
    public String getUnitString() {
	return this.colInfo.getUnitString();
    }

    /**
     * returns the class of the column value
     */
    protected Class getContentClass() {
	return this.colInfo.getContentClass();
    }

    /** returns true if this field allows equality conditions
     */
    public boolean allowsEquality() {
	return true;
    }

    /** returns true if this field allows null equality conditions
     * by default, this returns true, but should be overridden by
     * non-nullable fields
     */
    public boolean allowsNull() {
	return true;
    }
    
    /** returns true if this field allows "like" conditions
     */
    public boolean allowsLike() {
	return getContentClass().equals( String.class );
    }

    /** returns true if this field allows "between" conditions
     */
    public boolean allowsBetween() {
	return !getContentClass().equals( Boolean.class );
    }

    /**
     * returns true if this field allows =,>, <, <=, <> comparisons
     */
    public boolean allowsComparison() {
    	return !getContentClass().equals( Boolean.class );
    }
  
    /**
     * returns true if this query item is the same as another query item
     */
    public boolean equals ( Object aThat ) {
	// Two items are equal when the names match and the tables of origin are both null or equal.
	if ( this == aThat ) return true;
	if ( !(aThat instanceof ColumnQueryItem) ) return false;
	ColumnQueryItem thatQueryItem = (ColumnQueryItem) aThat;
	return
	    thatQueryItem.getName().equals(this.getName()) &&
	    ((thatQueryItem.getTableOfOrigin() == null &&
	      this.getTableOfOrigin() == null) ||
	     thatQueryItem.getTableOfOrigin() != null &&
	     thatQueryItem.getTableOfOrigin().equals(this.getTableOfOrigin()));
    }
  
    /**
     * converts the string representation of a value for this query item to ADQL.
     */
    public String convertValueToADQL (String value) {
	String valueString;
	if ( getContentClass().equals(String.class)
	     || getContentClass().equals(Timestamp.class) ) {
	    // Text and timestamp values are trimmed and wrapped in single quotes. validateValue
	    // rejects text containing a quote, so no escaping is done here.
	    valueString = "'"+value.trim()+"'";
	} else if (this.colInfo.getUcd() != null && 
		   this.colInfo.getUcd().contains("pos.eq.ra")) {
	    valueString = QueryItem.convertHMSToADQL(value);
	} else if (this.colInfo.getUcd() != null && 
		   this.colInfo.getUcd().contains("pos.eq.dec")) {
	    valueString = QueryItem.convertDMSToADQL(value);
        } else if (this.getContentClass().equals(Boolean.class)){
	    valueString = QueryItem.convertBooleanToADQL(value);
	} else {
	    valueString = value.trim();
	}
	
	// If the RA, Dec or Boolean converter returns null, the trimmed input is used unchanged.
	if (valueString == null)
	    valueString = value.trim();
	return valueString;
    }
  
      /**
       * validate the string representation of a value for this query item,
       * adding any problems found to the errors object
       */
    public void validateValue ( String value, QueryErrors errors ) {
	// Trimming here matches convertValueToADQL, so the value that is checked is the same one that
	// gets converted.
	value = value.trim();
	Class contentClass = this.getContentClass();

	// The UCD checks come before the class checks. For an RA or Dec column, only the HMS or DMS
	// test applies, whatever its class.
	if (this.colInfo.getUcd() != null && 
	    this.colInfo.getUcd().contains("pos.eq.ra")) {
	    if (!QueryItem.isHMSValue(value)){
		errors.addError( "For property " + getName() + 
				 ", value must either be a floating point value " +
				 "or in HMS format." );
	    }
	} else if (this.colInfo.getUcd() != null &&
		   this.colInfo.getUcd().contains("pos.eq.dec")) {
	    if (!QueryItem.isDMSValue(value)){
		errors.addError( "For property " + getName() + 
				 ", value must either be a floating point value " +
				 "or in DMS format." );
	    }
	} else if (contentClass.equals(Double.class) || contentClass.equals(Float.class)){
	    if (!QueryItem.isFloatValue(value))
	        errors.addError( "For property " + getName() + 
				   ", value must be a floating point value."); 
	} else if (contentClass.equals(Timestamp.class)){
	    if (!QueryItem.isDateValue(value)) {
	        errors.addError( "For property " + getName() +
			           ", value must be in a FITS standard date format (yyyy-MM-ddTHH:mm:ss)." );
	    }
	} else if (contentClass.equals(String.class)){
		int firstQuoteIndex = value.indexOf('\'');
	    if (firstQuoteIndex != -1)
                errors.addError( "For property " + getName() +
		                   ", value must contain no single quotes." );
	    
	} else if ( contentClass.equals(Short.class) ||
		    contentClass.equals(Integer.class) ||
		    contentClass.equals(Long.class) ) {
	    if (!QueryItem.isLongValue(value)){
	        errors.addError( "For property " + getName() + ", value must be an integer." );
	    }
	} else if ( contentClass.equals(Boolean.class) ) {
	    if (!QueryItem.isBooleanValue(value)) {
		errors.addError( "For property " + getName() + 
				 ", value must be any of 1, 0, Y, N, " +
				 "YES, NO, T, F, TRUE, or FALSE" );
	    }
        }
    }

    /** returns true if the column is text or date */
    protected boolean isClassTextOrDate() {
	return ( getContentClass().equals( String.class ) ||
		 getContentClass().equals( Timestamp.class ) );
    }
    
    /**
     * This matches any pos.eq UCD, which covers both the RA and Dec cases handled above.
     */
    protected boolean isClassCoordinate() {
	return this.colInfo.getUcd() != null && this.colInfo.getUcd().contains("pos.eq");
    }

    protected static HashMap<Class, String> voDataTypeMap = 
	new HashMap<Class, String>();
    static {
	voDataTypeMap.put(Boolean.class, "boolean");
	voDataTypeMap.put(Short.class, "smallint");
	voDataTypeMap.put(Integer.class, "int");
	voDataTypeMap.put(Long.class, "bigint");
	voDataTypeMap.put(String.class, "varchar");
	voDataTypeMap.put(Timestamp.class, "datetime");
	voDataTypeMap.put(Double.class, "double");
	voDataTypeMap.put(Float.class, "float");
    }
    
    public String getVODataType() {
	// Returns null for a content class that has no entry in voDataTypeMap.
	return voDataTypeMap.get( getContentClass() );
    }
}

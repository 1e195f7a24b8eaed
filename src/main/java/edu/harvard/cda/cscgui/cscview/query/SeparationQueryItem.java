package edu.harvard.cda.cscgui.cscview.query;

import java.io.Serializable;

/**
 * Derivation of ColumnQueryItem which defines a 'fake' column in the result
 * set descriptor that represents the distance from 'master source' to actual
 * centre of origin for the cone search (arcsec).
 */
public class SeparationQueryItem
extends ColumnQueryItem implements Serializable {

    /**
     * This starts empty, so convertToADQL gives an empty expression until setSeparationString is
     * called.
     */
    String coneSeparationString = "";

    public SeparationQueryItem (){
	super(new SeparationColumnInfo());
    }

    public String getADQLLabel(){ return "separation"; }

    public void setSeparationString (String separationString){
	coneSeparationString = separationString;
    }

    public String convertToADQL (){ return coneSeparationString; }

    /**
     * Any two instances compare equal whatever their separation strings, so list lookups such as
     * indexOf or contains match the first one found.
     */
    public boolean equals (Object aThat){
	if ( this == aThat ) { return true; }
	return (aThat instanceof SeparationQueryItem) ? true : false;
    }
}

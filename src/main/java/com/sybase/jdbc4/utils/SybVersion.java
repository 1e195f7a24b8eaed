/*
 * Holds the driver's version details as public static fields, and a static initializer overwrites
 * their defaults by parsing VERSION_STRING. The string is split on '/' into eight fields. These
 * are the product name; a revision field carrying the service pack, patch level and build number;
 * then build type, EBF number, JDK, code line, mode and date. Parsing stops quietly at the first
 * malformed field, and fields it has not reached keep their defaults. main prints the version
 * string that the driver class reports.
 */
package com.sybase.jdbc4.utils;

import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.GregorianCalendar;
import java.util.Properties;
import java.util.regex.PatternSyntaxException;

public class SybVersion  {

    static String _url = "jdbc:sybase:Tds:hostname:0000";

    public static byte MAJOR_VERSION = 6;
    public static byte MINOR_VERSION = 0;
    public static byte SP_NUMBER = 5;
    public static String PRODUCT_NAME = "jConnect (TM) for JDBC(TM)";
    public static String PRODUCT_VERSION = MAJOR_VERSION + "." + MINOR_VERSION +SP_NUMBER;
    public static String BUILD_NUMBER = "XXXXX";
    public static String BUILD_TYPE = "P";
    public static int EBF_NUMBER = 0;
    public static byte PL_NUMBER = 0;
    public static String SP_STRING = "SP000";

    public static String BUILD_CODELINE = "main";
    public static String JDK_VERSION = "JDK16";
    public static String BUILD_MODE = "FBO";
    public static String BUILD_DATE = "Sat Jan 1 0:00:01 2011";
    public static String VERSION_STRING = "jConnect (TM) for JDBC(TM)/16.0 SP04 PL03 (Build 27544)/P/EBF30373/JDK 1.6.0/jdbcsp04spec40/OPT/Mon Aug 01 01:48:44 PDT 2022"; 

    public static String EXPIRES_STRING = "Aug 1, 2008";
    public static GregorianCalendar EXPIRES = new GregorianCalendar(2008, 07, 1);
    public static GregorianCalendar WARN_AT = new GregorianCalendar(2008, 06, 17);

    final static char FORWARD_SLASH = '/';
    final static char SPACE = ' ';

    static {
	// Runs once when the class loads, so readers of these fields already see the parsed values.
	disAssembleVersionString(VERSION_STRING);
    }

    /**
     * Concatenates every digit in s, so "SP04" gives "04" and then 4. Values above 127 give -1 to
     * fit a byte. A token with no digits throws NumberFormatException, which
     * disAssembleVersionString catches.
     */
    private static byte getDigitFromString(String s){
	String one = "";
	for (int j = 0;j < s.length() ; j++)		    {			
	    if (Character.isDigit(s.charAt(j)))		    
	    {			
		one = one + Character.toString(s.charAt(j));		   
	    }	
	}
	return (Integer.parseInt(one) > 127) ? (byte)-1 : Byte.parseByte(one);

    }

    private static void disAssembleVersionString( String version_string ) {
	if ( version_string == null )
	    return;

	VERSION_STRING = version_string;
	try {
		    String[] fields = version_string.split("/");
		   
		    // jConnect (TM) for JDBC(TM)
		    PRODUCT_NAME = fields[0];
		    
		    // revisionInfo is the text before the first space of the second field, the dotted
		    // revision; revInfo holds all space-separated tokens of that field.
		    String revisionInfo = fields[1].substring(0,fields[1].indexOf(SPACE)); 
		    String []revInfo = fields[1].split(" ");
		    int dotLocation = revisionInfo.indexOf(".");
		    
		    // Major version
		    MAJOR_VERSION = Byte.parseByte( "" + revisionInfo.substring( 0, dotLocation ) );

		     // character after '.'
		     MINOR_VERSION = Byte.parseByte( "" + revisionInfo.substring( dotLocation + 1, dotLocation + 2 ) );

		    // remaining digits of the revision
		    String temp_SPString = revisionInfo.substring( dotLocation + 2 );
		    
        	    if(MAJOR_VERSION >=16){
			SP_NUMBER = 0;
			PL_NUMBER = 0;
			for(int i=0; i<revInfo.length; i++){
			    if(revInfo[i].contains("SP"))
				SP_NUMBER =  getDigitFromString(revInfo[i]);
			    if(revInfo[i].contains("PL"))
				PL_NUMBER =  getDigitFromString(revInfo[i]);
			}

		    }else{
			// Below 16, the digits after the single minor digit form the service pack, none gives
			// 0, and the patch level is 0.
			SP_NUMBER =  ( temp_SPString == null || temp_SPString.trim().equals( "" ) )
				    ? 0
				    : Byte.parseByte( temp_SPString );	
				    PL_NUMBER = 0;				
		    }
		    
		    PRODUCT_VERSION = MAJOR_VERSION + "." + MINOR_VERSION + "." + SP_NUMBER + "." + PL_NUMBER;
		    		
                    String text = fields[1];
		    // Takes the text between "(Build " and ')': "(Build 27544)" gives "27544".
		    BUILD_NUMBER = text.substring( text.indexOf('(') + "(Build ".length(), text.indexOf(')') );
                    BUILD_TYPE = fields[2];

                    // determine EBF number
                    EBF_NUMBER = Integer.parseInt( fields[3].substring( "EBF".length() ) );

            	    // determine JDK version
                    JDK_VERSION = fields[4].substring( fields[4].indexOf( SPACE ) + 1 );

                    // determine Build CodeLine
                    BUILD_CODELINE = fields[5];

                    // debug or opt 
                    BUILD_MODE = fields[6];

                    // date
                    BUILD_DATE = fields[7];	
                                

		} catch (PatternSyntaxException e ) {
                	// Any parse failure ends parsing; values assigned before the failure stay as
                	// parsed.
                	return;        
		} catch (NumberFormatException e ) {
		return;        
		} catch ( IndexOutOfBoundsException e1 ) {
		    return;
		}
		
    }

    /**
     * main<br>
     * prints the driver's version string
     */
    public static void main(String args[]) throws ClassNotFoundException, IllegalAccessException, InstantiationException, SQLException {

        Properties props = new Properties();
        // Loads the driver class by name and asks it for property info on _url, then prints the
        // value of the VERSIONSTRING entry if one is present.
        Driver driver = (Driver) Class.forName("com.sybase.jdbc4.jdbc.SybDriver").newInstance();

        DriverPropertyInfo[] info = driver.getPropertyInfo(_url, props);
        for (int i = 0; i < info.length; i++) {
            if (info[i].name.equals("VERSIONSTRING")) {
                Debug.println(info[i].value);
                break;
            }
        }

    }

}

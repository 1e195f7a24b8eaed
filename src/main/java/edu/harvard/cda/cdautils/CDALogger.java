/*
 * Writes tab-separated log lines (ID, timestamp, message, optional stack trace) to standard
 * output, tagging each with an ID kept in the HTTP session so one visitor's lines can be grouped.
 * The request-based overloads resolve the ID through getUniqueID and then delegate to the
 * String-ID overloads. The session attribute "uniqueid" is shared with getOrCreateSessId, so
 * whichever of the two runs first for a session fixes the ID's format.
 */
package edu.harvard.cda.cdautils;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.UUID;

public class CDALogger {

	/**
	 * Output shape for a request to /app/q with a=1&a=2&b=x: CDARequest: requestURI=/app/q
	 * client=host(addr) browserType=|agent| params=|a[1;2] b[x]|, with the pipes marking where the
	 * free-form agent and parameter text begin and end.
	 */
	public static String requestToString(HttpServletRequest request) {
		StringBuffer logString = new StringBuffer();
		String divider = "|";
		logString.append("CDARequest:");
		logString.append(" requestURI=" + request.getRequestURI());
		logString.append(" client="+request.getRemoteHost()+"("+request.getRemoteAddr()+")");
		// agent type is divided with pipe(|) - it's browser identity
		String browserType = request.getHeader("User-Agent");
		if (browserType==null) browserType = "Unknown";
		logString.append(" browserType="+divider+browserType+divider);
		logString.append(" params="+divider);
		Enumeration param = request.getParameterNames();
		while (param.hasMoreElements()) {
			String pname = (String)param.nextElement();
			logString.append(pname+"[");
			
			// Names are matched case-insensitively by substring, so names like newPassword or
			// PASSWORD2 are masked too and their values never reach the output.
			if (pname.toLowerCase().indexOf("password") > -1) {
				logString.append("****");
			} else if (pname.toLowerCase().indexOf("javax.faces.viewstate") >-1){
				logString.append("[encripted state]");       
			} else if (pname.toLowerCase().indexOf("jsf_state_64") > -1){
				logString.append("[encripted state]");
			} else if (pname.toLowerCase().indexOf("jsf_tree_64") > -1){
				logString.append("[encripted tree]");		
			} else {
				// Several values of one parameter are joined with semicolons, with no trailing
				// separator.
				String[] paramEntry = request.getParameterValues(pname);
				for (int index=0; index<paramEntry.length; index++) {
					logString.append(paramEntry[index]);
					if (index<paramEntry.length-1) {
						logString.append(";");
					}
				}
			}
			logString.append("]");
			if (param.hasMoreElements()) logString.append(" ");
		}
		logString.append(divider);
		return logString.toString();
	}
	
	public static void logRequest(HttpServletRequest request){
		log(request,requestToString(request));
	}
	
	public static void log(HttpServletRequest request, String message, Throwable th) {
		log(getUniqueID(request),message,th);
	}
	
    public static void log(HttpServletRequest request, Throwable th){
        log(getUniqueID(request),th);
    }
    
    public static void log(HttpServletRequest request, String message){
        log(getUniqueID(request),message);
    }

	
	public static void log(String id, String message, Throwable th) {
		StringWriter sw = new StringWriter();
        th.printStackTrace(new PrintWriter(sw));
        System.out.println(id+"\t"+getCurrentDate()+"\t"+message+"\t"+sw.toString());
	}
	
	public static void log(String id, Throwable th){
		StringWriter sw = new StringWriter();
        th.printStackTrace(new PrintWriter(sw));
        System.out.println(id+"\t"+getCurrentDate()+"\t"+sw.toString());
	}
	
	public static void log(String id, String message){
		System.out.println(id+"\t"+getCurrentDate()+"\t"+message);
	}
	
	public static String getCurrentDate(){
		// A new formatter is made on each call because SimpleDateFormat instances are not
		// thread-safe; the time is in the JVM's default zone and carries no zone marker.
		DateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		return dtFormat.format(new Date());
	}
	
	/**
	 * Method will return uniqueID assigned to current session object (generates if uniqueID does not exist). 
	 * UniqueID derives from server IP address and system current time converted to base62 (using a dictionary of 62 ASCII chars).
	 */
	public static String getUniqueID(HttpServletRequest request){
		// getSession() creates a session when the request has none, so every request-based log
		// call starts a session as a side effect.
		HttpSession session = request.getSession();
		String uniqueID = (String)session.getAttribute("uniqueid");
		if (uniqueID==null){
			uniqueID = generateUniqueID();
			session.setAttribute("uniqueid", uniqueID);
		}
		
	    return uniqueID;
	}
	
	

	
	/**
	 * Method generate sessionID in following way:
	 * SessionID derives from server IP address and system current time converted to base62 (using a dictionary of 62 ASCII chars).
	 */
	public static String generateUniqueID(){
		StringBuilder id = new StringBuilder();
		
		try {
			InetAddress IP = InetAddress.getLocalHost();
			String address = IP.getHostAddress();
			if (address!=null) {
				// Only dotted IPv4 addresses are split usefully. An IPv6 address has no dots, and
				// Long.parseLong then throws NumberFormatException, which the catch below ignores.
				String[] ipAddressInArray = address.split("\\.");
				for (int ind=0; ind < ipAddressInArray.length; ind++) {
					long ipPart = Long.parseLong(ipAddressInArray[ind]);
					id.append(longToId(ipPart));
				}
		  	}
			
		} catch (UnknownHostException | NumberFormatException e) {}
		
		id.append(longToId(System.currentTimeMillis()));

	    return id.toString();
	}

	static char[] charArray = new String("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz").toCharArray();

	/**
	 * Converts to base 62 by repeated division, producing digits least significant first and
	 * reversing them at the end; the do-while makes 0 give "0". Example 192: 192 % 62 = 6 gives
	 * '6', (192 - 6) / 62 = 3 gives '3', reversed to "36".
	 */
	private static String longToId(long value) {
		int arrayLen = charArray.length;
		StringBuilder id = new StringBuilder();
		do {
			Long remainder = value % arrayLen;
			int whichChar = remainder.intValue();
			id.append(charArray[whichChar]);
			value -= whichChar;
			value = value/arrayLen;
		} while (value > 0L);

		return id.reverse().toString();
	}
	
	
	/**
     * Method will return sessionID 
     */
    public static String getOrCreateSessId(HttpServletRequest request){
        HttpSession session = request.getSession();

        return getOrCreateSessId(session);
    }
	
	/**
	 * If getUniqueID ran first for this session, its base-62 ID is returned here; otherwise a
	 * random UUID string is stored, and later getUniqueID calls return that UUID instead.
	 */
	public static String getOrCreateSessId(HttpSession session){
        String uniqueID = (String)session.getAttribute("uniqueid");
        if (uniqueID==null){
            uniqueID = UUID.randomUUID().toString();
            session.setAttribute("uniqueid", uniqueID);
        }	    
        
        return uniqueID;
	}
}

/*
 * Resolves a JDBC URL to server connection details by reading a server entry from an ini file
 * named in the URL. init splits the URL into the file path, the server name and an optional
 * property string, opens the file, looks up the entry and then calls processAttrs. processAttrs
 * walks the entry's attribute names, filling the primary and secondary host/port lists and setting
 * properties, checking each protocol and security value against fixed tables. _entry is shared
 * state that init sets before processAttrs and the validators read it.
 */
package com.sybase.jdbc4.jdbc;

import com.sybase.jdbc4.utils.SybInterfacesEntry;
import com.sybase.jdbc4.utils.SybSqlIniParser;

import java.util.Vector;

public class SybSqlIniProvider extends SybUrlProviderImplBase
{
  //////////////////////////////////////////////////////////////////////////////
  // constants
  //////////////////////////////////////////////////////////////////////////////
  
  private static final int ADDRESS = 0;
  /**
   * The values 0, 1 and 2 match positions in ATTRIBUTE_TABLE, because mapAttribute returns a table
   * index and processAttrs switches on it.
   */
  private static final int HASERVER = 1;
  private static final int KERBEROS = 2;
  private static final int PROTOCOL = 4;
  private static final int PROPERTY = 5;

  
  /**
   * isValidKerberos accepts a security value if any of its comma-separated parts equals one of
   * these, ignoring case.
   */
  private static final String[] KERBEROS_OID =
    {
    "1.3.6.1.4.1.897.4.6.6",
    "csfkrb5",
    "secmech"
    };
  
  /**
   * Every protocol in an address or failover entry must equal one of these, ignoring case, or
   * isValidProtocol raises an error.
   */
  private static final String[] PROTOCOL_TABLE =
    {
    "tli",
    "tcp",
    "nlwnsck"
    };
  
  private static final String[] ATTRIBUTE_TABLE =
    {
    "query",
    "hafailover",
    "secmech"
    };
  
  private static final String SYBASE_ADDRESS_PREFIX = "TCP#1#";
  private static final char SYBASE_ADDRESS_DELIMITER = ' ';
  private static final String PLACEHOLDER = "placeholder";
  private static final char HOSTPORT_DELIMITER = ':';
  
  //////////////////////////////////////////////////////////////////////////////
  // Variables
  //////////////////////////////////////////////////////////////////////////////

  private SybSqlIniParser _sqlIniParser = null;
  /**
   * Entry of the primary server, set in init and read by processAttrs and by the error reports in
   * both validators.
   */
  private SybInterfacesEntry _entry= null;
  
  //////////////////////////////////////////////////////////////////////////////
  // Contructor
  //////////////////////////////////////////////////////////////////////////////
  
  public SybSqlIniProvider()
  {
    super();
    // Both lists start empty here and are filled only by processAttrs.
    _hostportList = new Vector();
    _secondaryHostportList = new Vector();
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // Overided.
  //////////////////////////////////////////////////////////////////////////////
  
  public void init(String subProtocol, String url, 
               java.util.Properties props, SybProperty sybProps)
    throws java.sql.SQLException
  {
    _sybProps = sybProps;
    
    int raw_args_idx = url.indexOf("?");
    String srvName = "";
    String rawName = "";
    
    
    if(raw_args_idx == -1)
      ErrorMessage.raiseError("JZ019", rawName);
    
    // Without an "&" the whole text after "?" is the server name.
    int sec_idx = url.indexOf("&");
    if(sec_idx == -1)
    {
      srvName = url.substring(raw_args_idx+1, url.length());
    }
    else
    {
      srvName = url.substring(raw_args_idx + 1, sec_idx);
      String more_information = url.substring(sec_idx + 1, 
      	                                      url.length());
      _sybProps.parsePropertyString(more_information);
    }
    
    if(srvName==null || srvName.equals(""))
      ErrorMessage.raiseError("JZ019", srvName);

    rawName = url.substring(url.indexOf(":") + 3, raw_args_idx);
    
    _sqlIniParser = new SybSqlIniParser();
    
    if(rawName==null || rawName.equals(""))
      ErrorMessage.raiseError("JZ021", rawName);
    
    try
    {
      // Any failure opening the file is reported as JZ021 with the cause attached.
      _sqlIniParser.open(rawName);
    }
    catch(Exception e)
    {
      ErrorMessage.raiseError("JZ021", e.toString(), e);
    }
    
    _entry = getServerEntrys(srvName);
    // Must follow getServerEntrys, since processAttrs reads _entry.
    processAttrs(rawName);
  }
  
  private SybInterfacesEntry getServerEntrys(String name)
  {
    return _sqlIniParser.getEntry(name);
  }
  
  private void processAttrs(String name) throws java.sql.SQLException
  {
    String[] attrs = null;
    Object   value = null;
    
    // The entry's variable names choose which cases below run; an entry with none is an error.
    attrs = _sqlIniParser.getVariables(_entry.getName());
    
    if(attrs.length == 0)
      ErrorMessage.raiseError("JZ024", _entry.getName(), name);
    
    for(int i = 0; i < attrs.length; i++)
    {
      switch(mapAttribute(attrs[i]))
      {
        case ADDRESS:
        {
          for(int j = 0; j < _entry.getQuerySize(); j++)
          {
            isValidProtocol(_entry.getProtocol(j), name);
            value = _entry.getHostPort(j);
            // Repeated host/port values are added to the primary list only once.
            if(!_hostportList.contains(value)) _hostportList.addElement(value);
          }
          if(_hostportList.size() == 0) 
            ErrorMessage.raiseError("JZ024", _entry.getName(), name);
          break;
        }
        case HASERVER:
        {
          String hostName = _entry.getHaFailOver();
          // The failover server's entry is kept apart, so _entry stays the primary's entry.
          SybInterfacesEntry haEntry = getServerEntrys(hostName);
          
          for(int j = 0; j < haEntry.getQuerySize(); j++)
          {
            isValidProtocol(haEntry.getProtocol(j), name);
            value = haEntry.getHostPort(j);
            // A failover host/port already in the primary list is left out, but this only sees
            // values added by attributes processed earlier in the loop.
            if(!_hostportList.contains(value))
              _secondaryHostportList.addElement(value);
          }
          if(_secondaryHostportList.size() == 0) 
            ErrorMessage.raiseError("JZ024", hostName, name);
          // Property slot 34 is set only after at least one failover address was collected.
          _sybProps.setProperty(34, "true");
          break;
        }
        case KERBEROS:
        {
          value = _entry.getKerberosEntry();
          isValidKerberos((String)value, name);
          // The security value has passed isValidKerberos before slots 48 and 49 are set, the
          // latter to the primary entry's name.
          _sybProps.setProperty(48, "true");
          _sybProps.setProperty(49, 
            _entry.getName());
          break;
        }
        default:
          break;
      }
    }
    
    //
    //May want to check host and port
    //

    _protocol = SybUrlManager.loadProtocol("Tds");
    // The database name comes from slot 60, which may have been filled from the URL's property
    // string.
    _dbName = _sybProps.getString(60);
  }

  private boolean isValidKerberos(String name, String rawName) 
    throws java.sql.SQLException
  {
    String OrglName = name;
    // Splits on commas, so "a,csfkrb5" gives the parts "a" and "csfkrb5"; the second matches a
    // table value and the method returns true.
    int idx = name.indexOf(",");
    Vector LoidList = new Vector();
    boolean flag = false;
    
    while(idx != -1)
    {
      LoidList.addElement(name.substring(0, idx));      
      name = name.substring(idx +1, name.length());      
      idx = name.indexOf(",");
    }
    
    // The text after the last comma is added unless the same part already appeared.
    if(!LoidList.contains(name)) LoidList.addElement(name);    
    
    for(int i = 0; i < LoidList.size(); i++)
    {
      String loid = (String)LoidList.elementAt(i);
      
      for(int j = 0; j < KERBEROS_OID.length; j++)
      {
        if(loid.equalsIgnoreCase(KERBEROS_OID[j]))
        {
          flag = true;
          break;
        }
      }
      
      if(flag) return true;
    }
    ErrorMessage.raiseError("JZ027", OrglName ,_entry.getName(), rawName);
    return false;//never reach here
  }
  
  private boolean isValidProtocol(String name, String rawName) 
    throws java.sql.SQLException
  {   
    for(int i = 0; i < PROTOCOL_TABLE.length; i++)
    {   
      if(name.equalsIgnoreCase(PROTOCOL_TABLE[i])) return true;
    }
    
    ErrorMessage.raiseError("JZ026", name, _entry.getName(), rawName);
    return false;//never reach here
  }
  
  private int mapAttribute(String str)
  {
    for(int i = 0; i < ATTRIBUTE_TABLE.length; i++)
    {
      // Matching ignores case, so "HAFailover" maps to 1; an unknown name gives -1 and falls to
      // the default case.
      if(str.equalsIgnoreCase(ATTRIBUTE_TABLE[i])) return i;
    }
    
    return -1;
  }
}

package com.sybase.jdbc4.utils;

import java.util.Vector;

/**
 * Holds one server entry from an interfaces file: its name and its query lines, each in the form
 * "protocol,host,port".
 */
public class SybInterfacesEntry extends SybSqlIniParser
{
  private String _serverName;

  protected Vector<String> _query;

  protected String _haFailover;

  protected String _kerberos;

  SybInterfacesEntry ()
  {
    _query= new Vector<String>();
  }

  /**
   * @param serverName
   */
  SybInterfacesEntry (String serverName)
  {
    // A null serverName throws NullPointerException here and in setName.
    _serverName= serverName.trim();
    _query= new Vector<String>();
  }

  /**
   * @param serverName
   */
  public void setName (String serverName)
  {
    this._serverName= serverName.trim();
  }

  public Vector<String> getQuery ()
  {
    return _query;
  }

  public int getQuerySize ()
  {
    return _query.size();
  }

  /**
   * Throws NullPointerException if _haFailover was never set; the same applies to _kerberos below.
   */
  public String getHaFailOver ()
  {
    return _haFailover.trim();
  }

  public String getKerberosEntry ()
  {
    return _kerberos.trim();
  }

  /**
   * @return Server Name
   */
  public String getName ()
  {
    return this._serverName.trim();
  }

  /**
   * This call decides the correct query to use in case of HA enabled server list.
   * @param index
   * @return this_queryKeyValue
   */
  private String getQueryKeyValue (int index)
  {

    String this_queryKeyValue= null;
    int sIndex;
    if (_query.size() > 0)
    {
      this_queryKeyValue= _query.elementAt(index);

      // A "$base" line points to another entry through its second field, split on ';'. That field
      // is looked up, ignoring case, as a whole line in _query. If it is missing, the result is
      // null. A "$base" line with no ';' gives null.
      if (this_queryKeyValue.startsWith("$base") || this_queryKeyValue.startsWith("$BASE"))
      {
        if ((sIndex= this_queryKeyValue.indexOf(';')) >= 0)
        {
          this_queryKeyValue= this_queryKeyValue.substring(sIndex + 1, this_queryKeyValue.length());
          if ((sIndex= this_queryKeyValue.indexOf(';')) >= 0)
          {
            this_queryKeyValue= this_queryKeyValue.substring(0, sIndex);
          }
          sIndex= -1;
          for (int i= 0; i < _query.size() && sIndex < 0; i++)
          {
            if (_query.elementAt(i).equalsIgnoreCase(this_queryKeyValue))
            {
              sIndex= i;
            }
          }
          this_queryKeyValue= (sIndex >= 0) ? _query.elementAt(sIndex) : null;
        }
        else
        {
          this_queryKeyValue= null;
        }
      }
    }
    return this_queryKeyValue;
  }

  /**
   * @return Protocol
   */
  public String getProtocol (int index)
  {

    String this_queryKeyValue= getQueryKeyValue(index);
    // Throws when the value is null or has no comma.
    return this_queryKeyValue.substring(0, this_queryKeyValue.indexOf(","));
  }

  /**
   * @return HostPort
   */
  public String getHostPort (int index)
  {

    String this_queryKeyValue= getQueryKeyValue(index);
    if (this_queryKeyValue != null)
    {
      // The host lies between the first and last commas, and the port comes after the last comma.
      // Example: "tcp,host1,5000" gives "host1:5000".
      String hostName= this_queryKeyValue.substring(this_queryKeyValue.indexOf(",") + 1, this_queryKeyValue.lastIndexOf(",")).trim();
      String portNo= this_queryKeyValue.substring(this_queryKeyValue.lastIndexOf(",") + 1, this_queryKeyValue.length()).trim();
      this_queryKeyValue= hostName + ":" + portNo;
    }
    return this_queryKeyValue;
  }

}

package com.sybase.jdbc4.tds;

import com.sybase.jdbc4.jdbc.ErrorMessage;
import com.sybase.jdbc4.jdbc.ParamManager;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.SQLWarning;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

/** Performs login stage of handshake to Dataserver running with security
 *  services as the OS (Kerberos) sub-system.
 */
public class KerberosSessionContext 
{
    /**
     * Both OIDs stay null if the static initializer's Oid construction throws, since the exception
     * is swallowed there.
     */
    private static byte [] SYBASE_KERBEROS_OID_AS_DER = null;
    private static Oid JAVA_KERBEROS_OID              = null;

    private GSSManager _gssMan    = null;
    private GSSName    _peerName  = null;
    private GSSContext _gssCtx    = null;
    private Tds        _protocol  = null;
    private SQLWarning _sqlw      = null;
    private String     _hostName  = null;

    static
    {
        try
        {
            //
            // The following OID is for Sybase product Kerberos protocol support.
            //
            SYBASE_KERBEROS_OID_AS_DER = (new Oid("1.3.6.1.4.1.897.4.6.6")).getDER();
            
            //
            // The following OID is for standard Java/Kerberos implementation negotiation.
            //
            JAVA_KERBEROS_OID = new Oid("1.2.840.113554.1.2.2");
        
        }
        catch (GSSException gssE) { /* swallow */ }
        
       
    }
    /** Instantiate KerberosSessionContext and initialize for authentication
     *  via the Kerberos Manager
     *  
     * 
     * @param protocol - TDS protocol the login is done over
     */
    protected KerberosSessionContext(Tds protocol) throws SQLException
    {   _protocol = protocol;
    
        // init reads _hostName as the fallback service name; if it is not yet set, the name and
        // context are created in beginHandshake, after setHostName has been called.
        init();
    }
    /** Retrieve a GSSManager and create a 'local' (Client) GSSContext in
     *  preparation for the login handshake.
     *
     */
    private void init() throws SQLException
    {
        boolean firstInit = (_gssMan == null);
        try
        {
            // Property 50: GSSManager instance or class name
            Object gssObj = _protocol.getSybProperty().getObject(50);

            if (gssObj != null)
            {
                if (gssObj instanceof String )
                {   
                    try
                    {
                        // A class name is loaded and instantiated with its no-argument
                        // constructor; any failure, including a class that is not a GSSManager, is
                        // reported as JZ0GN.
                        _gssMan = (GSSManager)(Class.forName((String)gssObj).newInstance());
                    }
                    catch (Exception classE)
                    {
                        ErrorMessage.raiseError("JZ0GN", (String)gssObj, 
                                           classE.toString(), classE);
                    }
                }
                else
                {
                    try
                    {
                        // Anything that is neither null nor a String is cast directly; a
                        // non-GSSManager object is reported as JZ0GC.
                        _gssMan = (GSSManager)gssObj;
                    }
                    catch (ClassCastException castE)
                    {
                       ErrorMessage.raiseError("JZ0GC", 
                                               gssObj.getClass().getName(), 
                                               castE);
                    }
                }
            }
            else
                _gssMan = GSSManager.getInstance();

            // Property 49: service principal name
            String serviceName = _protocol.getSybProperty().getString(49);

            // If serviceName not set, the host name is used as the service name
            // and the user is warned
            if (serviceName == null)
            {
                // The service name falls back to _hostName; on the first pass without a host name
                // the name and context are left to beginHandshake. The warning carries the same value.
                if (firstInit && _hostName == null)
                    return;
                serviceName = _hostName;
                addWarning(ErrorMessage.createWarning("010HN", _hostName));
            }

            _peerName = _gssMan.createName(serviceName, null);

            // A null credential makes the context use the default initiator credentials, and the
            // lifetime is left indefinite.
            _gssCtx = _gssMan.createContext(_peerName, JAVA_KERBEROS_OID, 
                                            null, GSSContext.INDEFINITE_LIFETIME);
        }
        catch (GSSException gssE)
        {
            ErrorMessage.raiseGSSError(gssE);
        }
    }

    protected void beginHandshake (TdsProtocolContext tpc) throws IOException, SQLException
    {
        if (_gssCtx == null)
            init();
        
        // An empty, non-null token still goes through initSecContext, which yields the first
        // context token to send to the server.
        sendOpaqueMessageToken(tpc, new byte[0]);
    }
    /** Main protocol stage in the handshake.
     */
    protected void exchangeOpaqueTokens(TdsProtocolContext tpc) throws IOException, SQLException         
    {
        //
        // Expect a message token (101) carrying the Kerberos message id (11).
        //
        if (_protocol.nextResult(tpc) != 101)
        {    ErrorMessage.raiseError("JZ0P4");        }

        // Each check below raises JZ0P4 on mismatch, so the reply must be exactly message 11, a
        // parameter format, then five parameters.
        MsgToken mt = new MsgToken(tpc._in);
        
        if (mt.getMessageID() != 11)
        {    ErrorMessage.raiseError("JZ0P4");        }
        
        //
        // The parameter format (236) and the parameters (215) follow.
        //
        _protocol.nextResult(tpc);

        if (tpc._lastTds != 236)
            ErrorMessage.raiseError("JZ0P4"); 
        
        if (tpc._in.readUnsignedByte() != 215)
        {    ErrorMessage.raiseError("JZ0P4");        }
        
        //
        // Read the five parameters; only the fourth (the server's opaque
        // token) is kept, the others are skipped.
        //
        if (tpc._paramFmts.getColumnCount() != 5)
        {    ErrorMessage.raiseError("JZ0P4");        }

        TdsJdbcInputStream tdsis = new TdsJdbcInputStream (null, tpc, _protocol);
        
        // Parameters 0 to 2 are opened and cleared so the stream moves past them without keeping
        // their values.
        for (int ix=0; ix<3; ix++)
        {    
             tdsis._dataFmt = tpc._paramFmts.getDataFormat(ix);
             
             tdsis.open(false);
             tdsis.resetInputStream(tpc._in);
             tdsis.clear();
        }

        tdsis._dataFmt = tpc._paramFmts.getDataFormat(3);
        
        // Only parameter index 3 is kept; it is the server's token fed into the next
        // initSecContext call.
        byte [] opaqueTok = tdsis.getBytes(); 
        
        tdsis.clear();
        
        // Parameter 4 is skipped the same way, so the stream ends at the close of the parameter
        // block before the next result is read.
        for (int ix=4; ix<5; ix++)
        {    
             tdsis._dataFmt = tpc._paramFmts.getDataFormat(ix);
             
             tdsis.open(false);
             tdsis.resetInputStream(tpc._in);
             tdsis.clear();
        }

        // Resetting the last result forces the following nextResult to read fresh input instead of
        // reusing the parameter token.
        tpc._lastResult = -1;

        _protocol.nextResult(tpc);
        
        // The request is queued and the state set before sending so the reply to this token is
        // read as a new response.
        _protocol._outStreamMgr.queueRequest(tpc);

        tpc.setState(2);
        
        tpc._haveDone = false;
                
        sendOpaqueMessageToken(tpc, opaqueTok);

    }

    private void sendOpaqueMessageToken(TdsProtocolContext tpc, byte [] opaqueToken) throws SQLException, IOException
    {
        // Message id 11 matches the id checked on the server reply in exchangeOpaqueTokens.
        MsgToken mt = new MsgToken((byte) 1, (short) 11);
        ParamManager pmgr = new ParamManager (5, tpc);
        
        pmgr.setParam (1, 4, new Integer(50), 0);
        pmgr.setParam (2, 4, new Integer(1),  0);
        
        // The third parameter is the Sybase Kerberos OID in DER form; it is null if the static
        // initializer failed.
        pmgr.setParam (3, -3, SYBASE_KERBEROS_OID_AS_DER, 0);
     
        //
        // Do the crypto stuff ...
        //
        if (opaqueToken != null)
        {    
             try 
             {    opaqueToken = _gssCtx.initSecContext(opaqueToken, 0, opaqueToken.length); }
             catch (GSSException gssE)
             { ErrorMessage.raiseGSSError(gssE); }
        }
                
        // Parameter 4 carries the token produced by initSecContext, or null if a null token was
        // passed in.
        pmgr.setParam (4, -4, opaqueToken, 0);
        pmgr.setParam (5, 4, new Integer(1),  0);
        
        //
        // Send message and ParamManager data.
        //
        mt.send(_protocol._out);
        
        _protocol.sendParamStream(pmgr, _protocol._out);
        
        _protocol._out.flush();
    }

    private void addWarning(SQLWarning sqlw)
    {
        if ( _sqlw == null )
            _sqlw = sqlw;
        else
            _sqlw.setNextException(sqlw);
    }

    protected void setHostName(String hostName)
    {
        _hostName = hostName;
    }

    protected SQLWarning getWarnings()
    {
        return _sqlw;
    }

}

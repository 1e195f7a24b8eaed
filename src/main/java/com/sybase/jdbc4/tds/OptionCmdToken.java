/*
 * Writes a TDS option command token that sets one option to one value. setOption stores both, then
 * send writes byte 166, a two-byte length, the SET byte, the option, the argument size from
 * getSize and the argument itself. An IOException while writing goes to writeSQE.
 */
package com.sybase.jdbc4.tds;

import java.io.IOException;

/**
 * OptionCmdToken.java generate TDS Option Command Token
 *  
 */

public class OptionCmdToken extends Token
{
    
    int _option = 0;
    int _value  = 0;

    /**
     * Constructor
     */
    public OptionCmdToken() throws IOException 
    {
           
    }
        
    public void setOption (int option, int value) 
    {
        _option = option;
        _value  = value;
    }
    

    @Override
    public void send (TdsOutputStream out) throws IOException 
    {
        // The 3 counts the SET, option and size bytes after the length field; option 2 has size 4,
        // giving length 7.
        int length = 3;
        
        try 
        {
            int size = getSize(_option);
            length += size;
            
            out.writeByte(166);  /* option command token */
            out.writeShort(length);
           
            out.writeByte(1);  /* SET */
            out.writeByte(_option);
            out.writeByte(size);
            
            // A size of zero writes no argument bytes.
            switch (size) 
            {
                case 1:
                    out.writeByte(_value);
                    break;
                case 4:
                   out.writeInt(_value);
                   break;
                default:
                   break;
            }
        } 
        catch (IOException ioe) 
        {
            writeSQE(ioe);
        }    
    }
    
    
    /** Size in bytes of the argument for the given option. */
    private int getSize (int option) throws IOException 
    {
        switch (option) 
        {
            case 2:
            case 5:
                return 4;
            case 8:
            case 25:
            case 35:
            case 49:
            case 52:
                return 1;
            default:
                // Any unlisted option gets size zero.
                return 0;
        }
    }
    
}

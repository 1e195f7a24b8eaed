package com.sybase.jdbc4.tds;

import java.io.IOException;

/**
 * Stand-in for the driver core's TDS message token, which is not in this tree: the members
 * SecLoginContext and KerberosSessionContext use, with plain bodies.
 */
public class MsgToken extends Token {

    public MsgToken(byte status, short messageId) {
    }

    public MsgToken(TdsInputStream in) throws IOException {
    }

    public int getMessageID() {
        return 0;
    }
}

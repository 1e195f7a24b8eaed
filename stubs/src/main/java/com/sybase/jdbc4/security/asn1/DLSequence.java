package com.sybase.jdbc4.security.asn1;

import java.util.Enumeration;

/**
 * Stand-in for the driver core's ASN.1 sequence, which is not in this tree: the member
 * SecLoginContext calls, with a plain body.
 */
public class DLSequence {

    public Enumeration<?> getObjects() {
        return null;
    }
}

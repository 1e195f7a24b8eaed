package com.sybase.jdbc4.security.asn1;

import java.io.IOException;

/**
 * Stand-in for the driver core's ASN.1 reader, which is not in this tree: the members
 * SecLoginContext calls, with plain bodies.
 */
public class ASN1InputStream {

    public ASN1InputStream(byte[] input) {
    }

    public Object readObject() throws IOException {
        return null;
    }

    public void close() throws IOException {
    }
}

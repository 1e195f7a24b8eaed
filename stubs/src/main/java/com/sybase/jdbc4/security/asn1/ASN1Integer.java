package com.sybase.jdbc4.security.asn1;

import java.math.BigInteger;

/**
 * Stand-in for the driver core's ASN.1 integer, which is not in this tree: the members
 * SecLoginContext calls, with plain bodies.
 */
public class ASN1Integer {

    public static ASN1Integer getInstance(Object o) {
        return null;
    }

    public BigInteger getPositiveValue() {
        return null;
    }
}

package com.sybase.jdbc4.tds;

import java.util.BitSet;

/**
 * Stand-in for the driver core's capability token (Tds._capT), which is not in this tree: the
 * requested capabilities SecLoginContext reads.
 */
public class CapabilityToken {

    public BitSet _reqCaps = new BitSet();
}

package com.sybase.jdbc4.tds;

/**
 * Stand-in for the driver core's TDS constants, which are not in this tree: SybBCP implements it.
 */
public interface TdsConst {
}

package com.sybase.jdbc4.tds;

/**
 * Stand-in for the driver core's extended row format token, which is not in this tree:
 * AltFormatToken's base.
 */
public class RowFormat2Token extends RowFormatToken {
}

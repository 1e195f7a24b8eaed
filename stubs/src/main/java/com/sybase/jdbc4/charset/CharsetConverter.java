package com.sybase.jdbc4.charset;

import java.io.CharConversionException;

/**
 * Stand-in for the driver core's charset converter (Tds._charsetConverter), which is not in this
 * tree: the member BCPToken calls, with a plain body.
 */
public class CharsetConverter {

    public byte[] fromUnicode(String s) throws CharConversionException {
        return null;
    }
}

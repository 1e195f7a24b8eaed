package com.sybase.jdbc4.charset;

import java.io.IOException;

/**
 * Stand-in for the driver core's charset helpers, which are not in this tree: the members
 * SecLoginContext calls, with plain bodies.
 */
public class CharsetUtil {

    public static byte[] fromSybUTF8(String s) throws IOException {
        return null;
    }

    public static String toSybUTF8(byte[] bytes) throws IOException {
        return null;
    }
}

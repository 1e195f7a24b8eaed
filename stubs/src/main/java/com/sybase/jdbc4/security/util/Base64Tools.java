package com.sybase.jdbc4.security.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;

/**
 * Stand-in for the driver core's Base64 decoder, which is not in this tree: the member
 * SecLoginContext calls, with a plain body.
 */
public class Base64Tools {

    public static void decode(Reader in, OutputStream out) throws IOException {
    }
}

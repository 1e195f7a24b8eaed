package com.sybase.jdbc4.utils;

/**
 * Stand-in for the driver core's Debug, which is not in this tree: only the members the fragments
 * call.
 */
public class Debug {

    public static void println(String text) {
        System.out.println(text);
    }

    /** Fails when the condition is false; obj names the caller and may be null. */
    public static void asrt(Object obj, boolean condition) {
        if (!condition) {
            throw new AssertionError(obj);
        }
    }
}

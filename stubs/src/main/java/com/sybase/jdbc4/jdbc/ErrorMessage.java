package com.sybase.jdbc4.jdbc;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.ResourceBundle;

import org.ietf.jgss.GSSException;

/**
 * Stand-in for the driver core's ErrorMessage, which is not in this tree. The key is a code of
 * the resource.Messages bundle and becomes the SQLState; its text has the arguments put in its
 * %1s, %2s ... markers. A Throwable passed last is the cause, not an argument. A key the bundle
 * lacks gives its own text.
 */
public class ErrorMessage {

    private static final String BUNDLE = "com.sybase.jdbc4.jdbc.resource.Messages";

    public static void raiseError(String key, Object... args) throws SQLException {
        throw new SQLException(text(key, args), key, cause(args));
    }

    public static void raiseWarning(String key, Object... args) throws SQLWarning {
        throw createWarning(key, args);
    }

    public static SQLWarning createWarning(String key, Object... args) {
        return new SQLWarning(text(key, args), key, cause(args));
    }

    public static void raiseIOException(String key, Object... args) throws IOException {
        throw new IOException(text(key, args), cause(args));
    }

    public static void raiseIOECheckDead(SQLException e) throws IOException {
        throw new IOException(e.getMessage(), e);
    }

    public static void raiseGSSError(GSSException e) throws SQLException {
        raiseError("JZ0GS", e.getMajor(), e.getMajorString(), e.getMinor(), e.getMinorString(), e);
    }

    private static String text(String key, Object[] args) {
        ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE);
        String text = bundle.containsKey(key) ? bundle.getString(key) : key;
        for (int i = 0; i < args.length; i++) {
            if (!(args[i] instanceof Throwable)) {
                text = text.replace("%" + (i + 1) + "s", String.valueOf(args[i]));
            }
        }
        return text;
    }

    private static Throwable cause(Object[] args) {
        return args.length > 0 && args[args.length - 1] instanceof Throwable ? (Throwable) args[args.length - 1] : null;
    }
}

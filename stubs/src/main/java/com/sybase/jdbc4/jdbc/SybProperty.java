package com.sybase.jdbc4.jdbc;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the driver core's connection properties, which are not in this tree: values kept
 * by property number, as the fragments set and read them. It knows no property names.
 */
public class SybProperty {

    public static final String[] RSA_JCE_PROVIDER_JARS = new String[0];

    private final Map<Integer, Object> _values = new HashMap<Integer, Object>();

    public void setProperty(int property, String value) {
        _values.put(property, value);
    }

    public Object getObject(int property) {
        return _values.get(property);
    }

    public String getString(int property) {
        Object value = _values.get(property);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(int property) throws SQLException {
        return Boolean.parseBoolean(getString(property));
    }

    /**
     * Takes "name=value&..." properties from a URL; this stand-in knows no property names, so
     * every one is ignored.
     */
    public void parsePropertyString(String properties) throws SQLException {
    }
}

package com.sybase.jdbcx;

/**
 * Stand-in for the driver core's SybMessageHandler interface, which is not in this tree: the
 * statement proxies only pass a handler on.
 */
public interface SybMessageHandler {
}

package com.sybase.jdbc4.tds;

import java.math.BigDecimal;

/**
 * Stand-in for the driver core's decimal value, which is not in this tree: BCPToken only tests
 * for it.
 */
public class SybBigDecimal extends BigDecimal {

    private static final long serialVersionUID = 1L;

    public SybBigDecimal(String value) {
        super(value);
    }
}

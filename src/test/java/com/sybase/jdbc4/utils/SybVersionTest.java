/*
 * Checks that SybVersion's public constants hold the fields split out of its version string, with
 * EBF_NUMBER parsed to an int while BUILD_NUMBER stays a String.
 */
package com.sybase.jdbc4.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SybVersionTest {

    @Test
    void splitsTheVersionString() {
        assertEquals("16.0.4.3", SybVersion.PRODUCT_VERSION);
        assertEquals("27544", SybVersion.BUILD_NUMBER);
        assertEquals(30373, SybVersion.EBF_NUMBER);
        assertEquals("1.6.0", SybVersion.JDK_VERSION);
        assertEquals("jdbcsp04spec40", SybVersion.BUILD_CODELINE);
        assertEquals("Mon Aug 01 01:48:44 PDT 2022", SybVersion.BUILD_DATE);
    }
}

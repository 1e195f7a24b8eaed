/*
 * Checks two small behaviours: a blank store name makes the login lookup throw SQLException, and
 * encoding seven chars, shorter than a block, returns 1.
 */
package com.sybase.jdbc4.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.SQLException;

import org.junit.jupiter.api.Test;

class SecureStoreTest {

    @Test
    void rejectsBlankStoreName() {
        assertThrows(SQLException.class, () -> SecureStore.getLoginInformation(" "));
    }

    @Test
    void encodesNothingShorterThanABlock() {
        assertEquals(1, DES.rsecedv1_encode_default_v1(new char[7], 7));
    }
}

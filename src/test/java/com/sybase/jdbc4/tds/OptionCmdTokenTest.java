/*
 * Sends one OptionCmdToken into an in-memory TdsOutputStream and compares the exact bytes written,
 * checking that the argument length depends on the option number.
 */
package com.sybase.jdbc4.tds;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

class OptionCmdTokenTest {

    private static byte[] send(int option, int value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        OptionCmdToken token = new OptionCmdToken();
        token.setOption(option, value);
        token.send(new TdsOutputStream(bytes));
        return bytes.toByteArray();
    }

    @Test
    void sizesTheArgumentByOption() throws Exception {
        // The three options give messages of ten, seven and six bytes, so each option number picks
        // its own argument width.
        assertArrayEquals(new byte[] {(byte) 166, 0, 7, 1, 2, 4, 0, 0, 3, (byte) 0xE8}, send(2, 1000));
        assertArrayEquals(new byte[] {(byte) 166, 0, 4, 1, 8, 1, 1}, send(8, 1));
        assertArrayEquals(new byte[] {(byte) 166, 0, 3, 1, 7, 0}, send(7, 1));
    }
}

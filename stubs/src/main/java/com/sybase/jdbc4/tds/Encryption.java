package com.sybase.jdbc4.tds;

/**
 * Stand-in for the driver core's password encryption, which is not in this tree: the member
 * SecLoginContext calls, with a plain body.
 */
public class Encryption {

    public int pwd_encrypt(byte[] salt, int saltLength, byte[] pwd, int pwdLength, byte[] out) {
        return 0;
    }
}

package com.fenvetix.cashier.crypto;

import java.security.MessageDigest;

/**
 * Protects passwords before they leave the device: mode 1 (login and pay passwords) sends the
 * SHA-256 digest of the password in hex, never the password itself.
 */
public class CipherHelper {
    public static final int MODE_PASSWORD = 1;

    private final int mode;

    private CipherHelper(int mode) {
        this.mode = mode;
    }

    public static CipherHelper getInstance(int mode) {
        return new CipherHelper(mode);
    }

    public static CipherHelper getCipher(int mode) {
        return getInstance(mode);
    }

    public String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            StringBuilder b = new StringBuilder();
            for (byte x : md.digest(text.getBytes("UTF-8"))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException("password digest unavailable (mode " + mode + ")", e);
        }
    }
}

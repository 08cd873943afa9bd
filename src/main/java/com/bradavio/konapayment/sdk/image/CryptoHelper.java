package com.bradavio.konapayment.sdk.image;

import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;

public class CryptoHelper {
    public static final String PREFERENCE_FILE = "PREFERENCE_FILE";

    public static byte[] getHash(byte[] arg0) {
        // TODO
        return null;
    }

    public static KeyPair generateKeyPair() {
        // TODO
        return null;
    }

    public static byte[] decrypt(byte[] mpaIdEnryptedBytes, RSAPrivateKey privateValue) {
        // TODO
        return null;
    }
}

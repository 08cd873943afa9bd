// Stand-in for the in-house secure keyboard library's cipher (com.bradavio.secure.keyboard, not in the
// sources): EC P-256 key pairs from the platform's KeyPairGenerator.
package com.bradavio.secure.keyboard.cipher.core;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;

public class KeyboardCipherImpl implements KeyboardCipher {
    private byte[][] keys;

    private KeyboardCipherImpl() {
    }

    public static KeyboardCipher newInstance() {
        return new KeyboardCipherImpl();
    }

    @Override
    public byte[][] generateKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair pair = generator.generateKeyPair();
            keys = new byte[][]{pair.getPrivate().getEncoded(), pair.getPublic().getEncoded()};
            return new byte[][]{keys[0].clone(), keys[1].clone()};
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot generate keyboard key pair", e);
        }
    }

    @Override
    public void destroy() {
        if (keys != null) {
            for (byte[] key : keys) {
                Arrays.fill(key, (byte) 0);
            }
            keys = null;
        }
    }
}

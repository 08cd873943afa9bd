// Stand-in for the in-house secure keyboard library's cipher (com.bradavio.secure.keyboard, not in the
// sources), written from its callers.
package com.bradavio.secure.keyboard.cipher.core;

public interface KeyboardCipher {
    /** A fresh key pair: [0] the private key, [1] the public key (encoded). */
    byte[][] generateKeyPair();

    /** Forgets the keys this cipher made. */
    void destroy();
}

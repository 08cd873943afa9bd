package com.bradavio.konapayment.sdk.image;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;

import javax.crypto.Cipher;

/**
 * The SDK's key material: the device's RSA key pair (its public half goes to the platform in the CSR), decryption
 * of what the platform encrypts for that key, and hashing.
 */
public class CryptoHelper {
    public static final String PREFERENCE_FILE = "PREFERENCE_FILE";

    /** SHA-256 of the given bytes. */
    public static byte[] getHash(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /** RSA (PKCS#1 v1.5) decryption with the device's private key. */
    public static byte[] decrypt(byte[] encrypted, RSAPrivateKey privateKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return cipher.doFinal(encrypted);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

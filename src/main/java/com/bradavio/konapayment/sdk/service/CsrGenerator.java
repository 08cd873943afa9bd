/*
 * Declares building a certificate signing request, returned as bytes, from a key pair and user id.
 */
package com.bradavio.konapayment.sdk.service;

import java.io.IOException;
import java.security.KeyPair;

import org.bouncycastle.operator.OperatorCreationException;

public interface CsrGenerator {
    byte[] generateCsr(KeyPair keyPair, String userId) throws IOException, OperatorCreationException;
}

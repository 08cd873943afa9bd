package com.bradavio.konapayment.sdk.service;

import java.security.KeyPair;

public interface CsrGenerator {
    void generateCsr(KeyPair keyPair, String userId);
}

/*
 * Declares recording the minimum required APK version, which is passed as a string.
 */
package com.bradavio.konapayment.sdk.service.contract;

public interface WalletInformationService {
    void setMinimumRequiredApkVersion(String minimumRequiredApkVersion);
}

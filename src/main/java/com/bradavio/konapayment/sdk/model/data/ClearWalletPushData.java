/*
 * Carries one mpaId with a getter only; nothing here sets it, so it is null unless filled from
 * outside this class.
 */
package com.bradavio.konapayment.sdk.model.data;

public class ClearWalletPushData {
    private String mpaId;

    public String getMpaId() {
        return mpaId;
    }
}

package com.bradavio.konapayment.sdk.wallet.manager;

public class WalletManager {
    public static void getInstance() {
        // TODO
    }
}

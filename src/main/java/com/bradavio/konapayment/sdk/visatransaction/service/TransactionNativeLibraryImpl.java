package com.bradavio.konapayment.sdk.visatransaction.service;

public class TransactionNativeLibraryImpl {
    public static TransactionNativeLibrary getInstance() {
        // TODO
        return null;
    }
}

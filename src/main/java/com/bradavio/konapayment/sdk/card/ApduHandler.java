package com.bradavio.konapayment.sdk.card;

public interface ApduHandler {
    TransactionCard getService();
}

package com.bradavio.konapayment.sdk.konaprepay.card;

public class KonaPrepayTransactionData {
}

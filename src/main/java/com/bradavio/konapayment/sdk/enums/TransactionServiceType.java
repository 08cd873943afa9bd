package com.bradavio.konapayment.sdk.enums;

public enum TransactionServiceType {
;}

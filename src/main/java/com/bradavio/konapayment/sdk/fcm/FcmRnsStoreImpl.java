package com.bradavio.konapayment.sdk.fcm;

public class FcmRnsStoreImpl {
}

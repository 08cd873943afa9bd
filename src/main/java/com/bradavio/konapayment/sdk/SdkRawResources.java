package com.bradavio.konapayment.sdk;

public class SdkRawResources {
    public static final String sign_cert = "sign_cert";
}

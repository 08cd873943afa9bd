package com.bradavio.konapayment.sdk;

/** The SDK's raw resources, as its services name them. */
public class SdkRawResources {
    public static final int sign_cert = R.raw.sign_cert;
}

package com.bradavio.konapayment.sdk;

/** The SDK's string resources, as its services name them. */
public class SdkResources {
    public static final int konapayment_sdk_default_error_message = R.string.konapayment_sdk_default_error_message;
    public static final int konapayment_sdk_unknown_error_message = R.string.konapayment_sdk_unknown_error_message;
    public static final int konapayment_sdk_user_access_violation = R.string.konapayment_sdk_user_access_violation;
}

package com.bradavio.konapayment.sdk;

public class SdkResources {
    public static final String konapayment_sdk_default_error_message = "konapayment_sdk_default_error_message";
    public static final String konapayment_sdk_unknown_error_message = "konapayment_sdk_unknown_error_message";
    public static final String konapayment_sdk_user_access_violation = "konapayment_sdk_user_access_violation";
}

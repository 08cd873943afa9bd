package com.bradavio.konapayment.sdk.visatransaction.utils;

public class Constants {
    public static final String ISO7816_SW_COMMAND_NOT_ALLOWED = "ISO7816_SW_COMMAND_NOT_ALLOWED";
}

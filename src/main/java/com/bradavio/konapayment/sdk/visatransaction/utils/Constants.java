/*
 * The arrays are mutable and shared; the commands clone an error word before returning it.
 */
package com.bradavio.konapayment.sdk.visatransaction.utils;

/** ISO 7816 status words a card answers with. */
public class Constants {
    public static final byte[] ISO7816_SW_NO_ERROR = {(byte) 0x90, 0x00};
    public static final byte[] ISO7816_SW_COMMAND_NOT_ALLOWED = {0x69, (byte) 0x86};
    public static final byte[] ISO7816_SW_CONDITIONS_NOT_SATISFIED = {0x69, (byte) 0x85};
    public static final byte[] ISO7816_SW_RECORD_NOT_FOUND = {0x6A, (byte) 0x83};
    public static final byte[] ISO7816_SW_UNKNOWN = {0x6F, 0x00};
}

package com.bradavio.konapayment.sdk.image;

import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.model.data.DeviceInfo;
import java.io.InputStream;

public class HexUtils {
    public static void getSHA256Hash(String pin) {
        // TODO
    }

    public static String getString(String arg0, String arg1) {
        // TODO
        return null;
    }

    public static void clearFormatting(String arg0) {
        // TODO
    }

    public static void updateWalletState(String arg0, WalletPropertiesDao arg1) {
        // TODO
    }

    public static void encodeIso9564Format0WithKeyPadding(String pin, String msisdn) {
        // TODO
    }

    public static void storeString(String arg0, String arg1, String arg2) {
        // TODO
    }

    public static void convertHexStringToBytes(String data) {
        // TODO
    }

    public static byte[] convertInputStreamToByteArray(InputStream is) {
        // TODO
        return null;
    }

    public static void convertToDeviceInformationModel(DeviceInfo deviceInfo) {
        // TODO
    }

    public static String convertToHex(byte[] mpaIdBytes) {
        // TODO
        return null;
    }
}

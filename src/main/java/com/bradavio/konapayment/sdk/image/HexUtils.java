package com.bradavio.konapayment.sdk.image;

import android.content.Context;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.model.data.DeviceInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The SDK's small helpers: hex conversion, PIN hashing and PIN blocks, its preference file and the wallet state.
 */
public class HexUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** The login PIN as the platform keeps it: SHA-256 of its text, in lower-case hex. */
    public static String getSHA256Hash(String pin) {
        return convertToHex(CryptoHelper.getHash(pin.getBytes(StandardCharsets.UTF_8))).toLowerCase();
    }

    /**
     * The payment PIN as an ISO 9564 format-0 block: the PIN field (0, length, digits, F padding) XOR the key field
     * (0000 and the first 12 digits of the mobile number, padded with zeros), in hex.
     */
    public static String encodeIso9564Format0WithKeyPadding(String pin, String msisdn) {
        StringBuilder pinField = new StringBuilder("0").append(Integer.toHexString(pin.length())).append(pin);
        while (pinField.length() < 16) {
            pinField.append('F');
        }
        String digits = clearFormatting(msisdn).replaceAll("[^0-9]", "");
        String keyField = "0000" + (digits + "000000000000").substring(0, 12);
        byte[] block = convertHexStringToBytes(pinField.toString());
        byte[] key = convertHexStringToBytes(keyField);
        for (int i = 0; i < block.length; i++) {
            block[i] ^= key[i];
        }
        return convertToHex(block);
    }

    /** The number without spaces, commas and dashes. */
    public static String clearFormatting(String text) {
        return text == null ? "" : text.replaceAll("[\\s,\\-]", "");
    }

    /** The operator a mobile number belongs to, by its prefix; null when the prefix is unknown. */
    public static String getDefaultOperator(String mobileNumber) {
        String number = mobileNumber.startsWith("+88") ? mobileNumber.substring(3) : mobileNumber.startsWith("88") ? mobileNumber.substring(2) : mobileNumber;
        if (number.length() < 3) {
            return null;
        }
        switch (number.substring(0, 3)) {
            case "013":
            case "017":
                return "GP";
            case "018":
                return "ROBI";
            case "014":
            case "019":
                return "BLINK";
            case "016":
                return "AIRTEL";
            case "015":
                return "TTALK";
            default:
                return null;
        }
    }

    public static String getString(String key, String preferenceFile) {
        return preferences(preferenceFile).getString(key, null);
    }

    public static void storeString(String key, String value, String preferenceFile) {
        preferences(preferenceFile).edit().putString(key, value).apply();
    }

    private static android.content.SharedPreferences preferences(String preferenceFile) {
        return KonaPaymentSdk.getInstance().getApplicationContext().getSharedPreferences(preferenceFile, Context.MODE_PRIVATE);
    }

    public static void updateWalletState(String walletState, WalletPropertiesDao walletPropertiesDao) {
        walletPropertiesDao.updateWalletState(walletState);
    }

    public static byte[] convertHexStringToBytes(String data) {
        byte[] bytes = new byte[data.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(data.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static byte[] convertInputStreamToByteArray(InputStream is) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = is.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's details as the wallet-initialisation request carries them. */
    public static JsonObject convertToDeviceInformationModel(DeviceInfo deviceInfo) {
        return new Gson().toJsonTree(deviceInfo).getAsJsonObject();
    }

    public static String convertToHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = HEX[(bytes[i] >> 4) & 0x0F];
            out[2 * i + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(out);
    }
}

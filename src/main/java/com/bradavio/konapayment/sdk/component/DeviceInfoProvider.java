/*
 * Gathers device and platform details once, at construction, into a DeviceInfo object, and derives
 * a hashed device fingerprint from some of them. The constructor checks NFC availability and saves
 * the result in preferences, so later runs with no adapter still report the earlier result. It
 * then fills in build fields, ANDROID_ID, operator name and phone number, using fixed fallbacks
 * where telephony data or permission is missing. getDeviceInfo returns that object and
 * getDeviceFingerPrint hashes selected fields from it, so both see the same values.
 */
package com.bradavio.konapayment.sdk.component;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.config.StorageKeys;
import com.bradavio.konapayment.sdk.image.CryptoHelper;
import com.bradavio.konapayment.sdk.image.HexUtils;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.service.contract.MobileDeviceInfoService;
import com.bradavio.konapayment.sdk.model.data.DeviceInfo;

import java.nio.ByteBuffer;

class DeviceInfoProvider implements MobileDeviceInfoService {

    private final String LOG_TAG = DeviceInfoProvider.class.getSimpleName();
    /**
     * Resolved from the SDK singleton during field initialization, before the constructor body
     * runs, so the SDK must already hold an application context when this class is instantiated.
     */
    Context context = KonaPaymentSdk.getInstance().getApplicationContext();

    /**
     * Filled once by the constructor and returned as the same instance by getDeviceInfo, so any
     * change a caller makes to it also changes what getDeviceFingerPrint hashes.
     */
    private DeviceInfo deviceInfo = new DeviceInfo();

    public DeviceInfoProvider() {

        NfcAdapter mAdapter;
        NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        mAdapter = manager.getDefaultAdapter();
        // Starts true; only the branch with no adapter can turn it false.
        boolean isNfcSupport = true;
        if (mAdapter == null) {
            // No adapter now: fall back to the last stored NFC support flag
            String isNFC = HexUtils.getString(StorageKeys.NFC_SUPPORT_KEY, CryptoHelper.PREFERENCE_FILE);
            // A missing or empty stored value means no earlier run saw an adapter, so false is
            // stored and reported. Example: a run that saw an adapter stored true, so a later run
            // with no adapter still parses and reports true.
            if (isNFC == null || isNFC.isEmpty() || isNFC.equalsIgnoreCase("")) {
                HexUtils.storeString(StorageKeys.NFC_SUPPORT_KEY, String.valueOf(false), CryptoHelper.PREFERENCE_FILE);
                isNfcSupport = false;
            } else {
                isNfcSupport = Boolean.parseBoolean(isNFC);
            }
        } else {
            // Records support so later runs without an adapter keep reporting true.
            HexUtils.storeString(StorageKeys.NFC_SUPPORT_KEY, String.valueOf(true), CryptoHelper.PREFERENCE_FILE);
        }
        deviceInfo.setNfcSupport(isNfcSupport);
        deviceInfo.setOsFirmWareBuild(Build.VERSION.INCREMENTAL);
        deviceInfo.setOsName("android");
        deviceInfo.setOsVersion(Build.VERSION.RELEASE);
        deviceInfo.setManufacturer(Build.MANUFACTURER);
        deviceInfo.setModel(Build.MODEL);
        deviceInfo.setProduct(Build.PRODUCT);

        // Processor fields are fixed strings and are not read from the hardware.
        deviceInfo.setProcessorName("NAAA");
        deviceInfo.setProcessorSpeed("NA");
        deviceInfo.setProcessorNumber("NA");
        // ANDROID_ID serves as the device id and, in both telephony branches below, as the IMEI
        // value as well.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceInfo.setDeviceId(deviceId);
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if(telephonyManager != null) {
            deviceInfo.setImei(deviceId);
            // A null or empty network operator name falls back to a fixed operator name.
            if (telephonyManager.getNetworkOperatorName() != null && !telephonyManager.getNetworkOperatorName().equals(""))
            {
                KonaLogger.debugLog(LOG_TAG, "Operator "+telephonyManager.getNetworkOperatorName());
                deviceInfo.setMnoName(telephonyManager.getNetworkOperatorName());
            } else {
                KonaLogger.debugLog(LOG_TAG, "Operator replaced by deviceid: " + deviceId);
                deviceInfo.setMnoName("LGU Plus");
            }
            int permissionCheck;
            // From API 30 (R) the phone number is gated by READ_PHONE_NUMBERS; earlier releases
            // check READ_PHONE_STATE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                permissionCheck = ContextCompat.checkSelfPermission(KonaPaymentSdk.getInstance().getApplicationContext(),
                        Manifest.permission.READ_PHONE_NUMBERS);
            } else {
                permissionCheck = ContextCompat.checkSelfPermission(KonaPaymentSdk.getInstance().getApplicationContext(),
                        Manifest.permission.READ_PHONE_STATE);
            }
            // getLine1Number is reached only when the permission is granted, because && stops at
            // the first false; any miss sets MSISDN to an empty string rather than null.
            if ((permissionCheck == PackageManager.PERMISSION_GRANTED) && telephonyManager.getLine1Number() != null &&
                    !telephonyManager.getLine1Number().equals("")) {
                KonaLogger.debugLog(LOG_TAG, "Msisdn "+telephonyManager.getLine1Number());
                deviceInfo.setMsisdn(telephonyManager.getLine1Number());
            } else {
                KonaLogger.debugLog(LOG_TAG, "Msisndn is not found. Empty string is sent");
                deviceInfo.setMsisdn("");
            }
        } else {
            // Without a TelephonyManager the same fallbacks apply: ANDROID_ID as IMEI, the fixed
            // operator name and an empty MSISDN.
            deviceInfo.setImei(deviceId);
            deviceInfo.setMnoName("LGU Plus");
            deviceInfo.setMsisdn("");
        }

        deviceInfo.setMacAddress("02:00:00:00:00:00");
        // Keeps only the first 32 characters of the build fingerprint.
        deviceInfo.setMfgFingerPrint(Build.FINGERPRINT.substring(0, 32));
    }


    /**
     * Concatenates the bytes of eleven fields in a fixed order with no separators and hashes them
     * with CryptoHelper.getHash. OS version, firmware build, operator name, MSISDN and the build
     * fingerprint prefix are left out, so changing them leaves the hash unchanged, while
     * reordering the puts changes it.
     */
    @Override
    public byte[] getDeviceFingerPrint() {
        KonaLogger.logMethodName(LOG_TAG, deviceInfo.toString());
        KonaLogger.logMethodName(LOG_TAG, deviceInfo.toString());
        // The buffer is sized to the exact sum of the byte lengths of the same eleven values put
        // below, both using the same getBytes call, so array() returns a completely filled array.
        // The NFC flag adds 4 bytes for true and 5 for false.
        ByteBuffer bb = ByteBuffer.wrap(new byte[deviceInfo.getOsName().getBytes().length + deviceInfo.getManufacturer().getBytes().length
                + deviceInfo.getModel().getBytes().length + deviceInfo.getProduct().getBytes().length + deviceInfo.getProcessorName().getBytes().length
                + deviceInfo.getProcessorSpeed().getBytes().length + deviceInfo.getProcessorNumber().getBytes().length + deviceInfo.getDeviceId().getBytes().length
                + deviceInfo.getImei().getBytes().length + deviceInfo.getMacAddress().getBytes().length + String.valueOf(deviceInfo.getNfcSupport()).getBytes().length]);

        bb.put(deviceInfo.getOsName().getBytes());
        bb.put(deviceInfo.getManufacturer().getBytes());
        bb.put(deviceInfo.getModel().getBytes());
        bb.put(deviceInfo.getProduct().getBytes());
        bb.put(deviceInfo.getProcessorName().getBytes());
        bb.put(deviceInfo.getProcessorSpeed().getBytes());
        bb.put(deviceInfo.getProcessorNumber().getBytes());
        bb.put(deviceInfo.getDeviceId().getBytes());
        bb.put(deviceInfo.getImei().getBytes());
        bb.put(deviceInfo.getMacAddress().getBytes());
        bb.put(String.valueOf(deviceInfo.getNfcSupport()).getBytes());
        return CryptoHelper.getHash(bb.array());
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        // Returns the internal instance itself, not a copy.
        return deviceInfo;
    }
}

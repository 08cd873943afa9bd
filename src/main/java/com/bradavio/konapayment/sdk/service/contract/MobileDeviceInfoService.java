/*
 * Declares access to the device's fingerprint bytes and to its device info.
 */
package com.bradavio.konapayment.sdk.service.contract;

import com.bradavio.konapayment.sdk.model.data.DeviceInfo;

public interface MobileDeviceInfoService {
    byte[] getDeviceFingerPrint();

    DeviceInfo getDeviceInfo();
}

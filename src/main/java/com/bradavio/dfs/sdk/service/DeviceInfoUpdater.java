/*
 * Single-method contract for updating device information, taking the user PIN as its only input.
 */
package com.bradavio.dfs.sdk.service;

public interface DeviceInfoUpdater {

    void updateDeviceInfo(String userPin);

}

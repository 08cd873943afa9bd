/*
 * Contract for sending the device's push id to the server when needed and for reading the current
 * one.
 */
package com.bradavio.konapayment.sdk.fcm;

public interface FcmRnsStore {
    void sendRnsIdToServerIfRequired();

    String findUpToDateRnsIdInDevice();
}

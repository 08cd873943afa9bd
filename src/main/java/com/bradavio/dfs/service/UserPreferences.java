package com.bradavio.dfs.service;

/**
 * Persisted app settings. Each value is stored under one of the key strings below, so the key
 * string, not the constant's name, decides where a value is read from.
 */
public interface UserPreferences {
    String KEY_LAST_CASH_REQUISITION_TIME = "KEY_LAST_CASH_REQUISITION_TIME";
    String KEY_LAST_EMONEY_REQUISITION_TIME = "KEY_LAST_EMONEY_REQUISITION_TIME";
    String KEY_CURRENT_LANGUAGE = "KEY_CURRENT_LANGUAGE";
    String KEY_HAS_DENIED_CAMERA_PERMISSION_EVER = "KEY_HAS_DENIED_CAMERA_PERMISSION_EVER";
    String KEY_HAS_DENIED_LOCATION_PERMISSION_EVER = "KEY_HAS_DENIED_LOCATION_PERMISSION_EVER";
    String KEY_HAS_DENIED_READ_PHONE_STATE_PERMISSION_EVER = "KEY_HAS_DENIED_READ_PHONE_STATE_PERMISSION_EVER";
    String KEY_HAS_DENIED_READ_STORAGE_PERMISSION_EVER = "KEY_HAS_DENIED_READ_STORAGE_PERMISSION_EVER";
    String KEY_HAS_DENIED_WRITE_STORAGE_PERMISSION_EVER = "KEY_HAS_DENIED_WRITE_STORAGE_PERMISSION_EVER";
    String KEY_BOUNDED_ICC_ID = "KEY_BOUNDED_ICC_ID";
    String KEY_SUBCRIPTIONID_ID = "KEY_SUBCRIPTIONID_ID";
    String KEY_VIRTUAL_TOKEN = "KEY_VIRTUAL_TOKEN";
    String KEY_APP_TYPE = "KEY_APP_TYPE";
    String KEY_IS_UPDATED_PROFILE = "KEY_IS_UPDATED_PROFILE";
    String KEY_SAVE_BILL_LAST_UPDATE_TIME = "KEY_SAVE_BILL_LAST_UPDATE_TIME";
    String KEY_SAVE_EMI_LAST_UPDATE_TIME = "KEY_SAVE_EMI_LAST_UPDATE_TIME";
    String KEY_AD_ID = "KEY_AD_ID";
    String KEY_FIREBASE_PUSH_TOKEN = "FIREBASE_PUSH_TOKEN";

    String getCurrentLanguage();
    String getApplicationType();
    String getBoundedIccId();
    String getVirtualToken();
    void markUpdatedProfile(boolean isUpdateProfiles);
    void markDeniedCameraPermission();
    void markDeniedLocationPermission();
    void markDeniedReadStoragePermission();
    void markDeniedWriteStoragePermission();
    void markDeniedReadPhoneStatePermission();

    boolean hasDeniedCameraPermissionEver();
    boolean hasDeniedWriteStoragePermissionEver();
    boolean hasDeniedLocationPermissionEver();
    boolean hasDeniedReadStoragePermissionEver();

    String getLastCashRequisitionTime();
    String getFirebaseToken();
    String getAdId();

    void putCurrentLanguage(String value);
    void putApplicationType(String value);
    void putVirtualToken(String value);
    void putLastCashRequisitionTime(String value);
    void putLastEmoneyRequisitionTime(String value);
    void putFirebaseToken(String value);
    void putAdId(String adId);
    void putSubscriptionId(String value);
}

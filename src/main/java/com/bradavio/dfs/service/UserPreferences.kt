/*
 * Defines the contract for reading and writing persisted user settings: current language,
 * application type, tokens, requisition times, an ad id, and one-way flags recording that a
 * permission was ever denied. Each markDenied method pairs with a hasDenied...Ever query. Each put
 * method pairs with a getter, except putLastEmoneyRequisitionTime and putSubscriptionId, which
 * have none here. boundedIccId has no setter, and markUpdatedProfile has no query. The companion
 * named keys holds the key strings.
 */
package com.bradavio.dfs.service

interface UserPreferences {

    fun getCurrentLanguage(): String
    val applicationType: String
    val boundedIccId: String?
    val virtualToken: String?
    fun markUpdatedProfile(isUpdateProfiles:Boolean)
    fun markDeniedCameraPermission()
    fun markDeniedLocationPermission()
    fun markDeniedReadStoragePermission()
    fun markDeniedWriteStoragePermission()
    fun markDeniedReadPhoneStatePermission()

    fun hasDeniedCameraPermissionEver(): Boolean
    fun hasDeniedWriteStoragePermissionEver(): Boolean
    fun hasDeniedLocationPermissionEver(): Boolean
    fun hasDeniedReadStoragePermissionEver(): Boolean
    fun hasDeniedReadPhoneStatePermissionEver(): Boolean

    val lastCashRequisitionTime: String
    fun getFirebaseToken(): String?
    fun getAdId(): String?

    fun putCurrentLanguage(value: String)
    fun putApplicationType(value: String)
    fun putVirtualToken(value: String?)
    fun putLastCashRequisitionTime(value: String)
    fun putLastEmoneyRequisitionTime(value: String)
    fun putFirebaseToken(value: String?)
    fun putAdId(adId:String?)
    fun putSubscriptionId(value: String?)

    /*
    Keys under which the preferences are stored.
     */
    companion object keys {
        // These are plain vals, not const, so each is a property read through the companion named
        // keys.
        val KEY_LAST_CASH_REQUISITION_TIME = "KEY_LAST_CASH_REQUISITION_TIME"
        val KEY_LAST_EMONEY_REQUISITION_TIME = "KEY_LAST_EMONEY_REQUISITION_TIME"
        val KEY_CURRENT_LANGUAGE = "KEY_CURRENT_LANGUAGE"
        val KEY_HAS_DENIED_CAMERA_PERMISSION_EVER = "KEY_HAS_DENIED_CAMERA_PERMISSION_EVER"
        val KEY_HAS_DENIED_LOCATION_PERMISSION_EVER = "KEY_HAS_DENIED_LOCATION_PERMISSION_EVER"
        val KEY_HAS_DENIED_READ_PHONE_STATE_PERMISSION_EVER = "KEY_HAS_DENIED_READ_PHONE_STATE_PERMISSION_EVER"
        val KEY_HAS_DENIED_READ_STORAGE_PERMISSION_EVER = "KEY_HAS_DENIED_READ_STORAGE_PERMISSION_EVER"
        val KEY_HAS_DENIED_WRITE_STORAGE_PERMISSION_EVER = "KEY_HAS_DENIED_WRITE_STORAGE_PERMISSION_EVER"
        val KEY_BOUNDED_ICC_ID = "KEY_BOUNDED_ICC_ID"
        val KEY_SUBCRIPTIONID_ID = "KEY_SUBCRIPTIONID_ID"
        val KEY_VIRTUAL_TOKEN = "KEY_VIRTUAL_TOKEN"
        val KEY_APP_TYPE = "KEY_APP_TYPE"
        val KEY_IS_UPDATED_PROFILE="KEY_IS_UPDATED_PROFILE"
        val KEY_SAVE_BILL_LAST_UPDATE_TIME="KEY_SAVE_BILL_LAST_UPDATE_TIME"
        val KEY_SAVE_EMI_LAST_UPDATE_TIME="KEY_SAVE_EMI_LAST_UPDATE_TIME"
        val KEY_AD_ID="KEY_AD_ID"
        // Unlike the other constants, this value lacks the KEY_ prefix that the constant's name
        // carries, so the name and the string differ.
        val KEY_FIREBASE_PUSH_TOKEN="FIREBASE_PUSH_TOKEN"
    }
}

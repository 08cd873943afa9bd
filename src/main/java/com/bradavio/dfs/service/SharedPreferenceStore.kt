/*
 * Implements UserPreferences on top of the app's default SharedPreferences, one key per setting.
 * Every write goes through edit() then apply(), which updates the in-memory values at once and
 * persists in the background, so a read right after a put sees the new value. Readers fall back to
 * a default when a key is absent: an empty string, null, false, or the app's default language.
 * Saved-bill update times are split into an EMI key and one shared key for every other product
 * type.
 */
package com.bradavio.dfs.service

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.service.UserPreferences.keys.KEY_APP_TYPE
import com.bradavio.dfs.service.UserPreferences.keys.KEY_BOUNDED_ICC_ID
import com.bradavio.dfs.service.UserPreferences.keys.KEY_CURRENT_LANGUAGE
import com.bradavio.dfs.service.UserPreferences.keys.KEY_HAS_DENIED_CAMERA_PERMISSION_EVER
import com.bradavio.dfs.service.UserPreferences.keys.KEY_HAS_DENIED_LOCATION_PERMISSION_EVER
import com.bradavio.dfs.service.UserPreferences.keys.KEY_HAS_DENIED_READ_PHONE_STATE_PERMISSION_EVER
import com.bradavio.dfs.service.UserPreferences.keys.KEY_HAS_DENIED_READ_STORAGE_PERMISSION_EVER
import com.bradavio.dfs.service.UserPreferences.keys.KEY_HAS_DENIED_WRITE_STORAGE_PERMISSION_EVER
import com.bradavio.dfs.service.UserPreferences.keys.KEY_LAST_CASH_REQUISITION_TIME
import com.bradavio.dfs.service.UserPreferences.keys.KEY_LAST_EMONEY_REQUISITION_TIME
import com.bradavio.dfs.service.UserPreferences.keys.KEY_SAVE_BILL_LAST_UPDATE_TIME
import com.bradavio.dfs.service.UserPreferences.keys.KEY_SAVE_EMI_LAST_UPDATE_TIME
import com.bradavio.dfs.util.AppConstants
import javax.inject.Inject

class SharedPreferenceStore @Inject
constructor(context: Context) : UserPreferences {
    // Uses the context's default preference file, so these keys share it with any other code
    // reading default preferences.
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    // The !! holds because getString returns the non-null default when the key is absent; it
    // throws ClassCastException if a non-String was stored under the key.
    override val applicationType: String
        get() = preferences.getString(KEY_APP_TYPE, "")!!

    // apply returns Unit, so these expression-bodied puts return nothing and report no write
    // failure.
    override fun putApplicationType(userType: String) = preferences.edit().putString(KEY_APP_TYPE, userType).apply()

    override fun putLastCashRequisitionTime(requisitionTime: String) =
        preferences.edit().putString(KEY_LAST_CASH_REQUISITION_TIME, requisitionTime).apply()

    override val lastCashRequisitionTime: String
        get() = preferences.getString(KEY_LAST_CASH_REQUISITION_TIME, "")!!

    override fun putLastEmoneyRequisitionTime(requisitionTime: String) =
        preferences.edit().putString(KEY_LAST_EMONEY_REQUISITION_TIME, requisitionTime).apply()

    fun putSaveBillLastUpdateTime(lastUpdateTime: String?, productType: String) {
        // Only an exact match of the EMI enum name selects the EMI key; any other string,
        // including lowercase emi, uses the bill key.
        if (productType == TransactionType3.EMI.name) {
            // A null lastUpdateTime removes the key, because putString with a null value acts as remove.
            preferences.edit().putString(KEY_SAVE_EMI_LAST_UPDATE_TIME, lastUpdateTime).apply()
        } else
            preferences.edit().putString(KEY_SAVE_BILL_LAST_UPDATE_TIME, lastUpdateTime).apply()
    }

    // Returns null until a time has been saved for that key, or after a null was saved.
    fun getSaveBillLastUpdateTime(productType: String): String? {
        return if (productType == TransactionType3.EMI.name) {
            preferences.getString(KEY_SAVE_EMI_LAST_UPDATE_TIME, null)
        } else {
            preferences.getString(KEY_SAVE_BILL_LAST_UPDATE_TIME, null)
        }
    }

    // Writes the flag as given, so false clears a previous true.
    override fun markUpdatedProfile(isUpdate: Boolean) {
        this.preferences.edit().putBoolean(UserPreferences.keys.KEY_IS_UPDATED_PROFILE, isUpdate).apply()
    }

    override fun getAdId(): String? {
        return preferences.getString(UserPreferences.keys.KEY_AD_ID, null)
    }

    // Read on each access; the property has no backing field, so it always reflects the latest
    // put.
    override val virtualToken: String? get() {
        return preferences.getString(UserPreferences.keys.KEY_VIRTUAL_TOKEN, null)
    }

    fun getSubscriptionId(): String? {
        return preferences.getString(UserPreferences.keys.KEY_SUBCRIPTIONID_ID, null)
    }

    override fun getFirebaseToken(): String? {
        return preferences.getString(UserPreferences.keys.KEY_FIREBASE_PUSH_TOKEN, null)
    }

    // Passing null to any of these nullable puts removes the key, so the matching getter returns
    // null again.
    override fun putFirebaseToken(firebaseToken: String?) {
        this.preferences.edit().putString(UserPreferences.keys.KEY_FIREBASE_PUSH_TOKEN, firebaseToken).apply()
    }

    override fun putVirtualToken(virtualToken: String?) {
        this.preferences.edit().putString(UserPreferences.keys.KEY_VIRTUAL_TOKEN, virtualToken).apply()
    }

    override fun putSubscriptionId(subscriptionId: String?) {
        this.preferences.edit().putString(UserPreferences.keys.KEY_SUBCRIPTIONID_ID, subscriptionId).apply()
    }

    override fun putAdId(adId: String?) {
        this.preferences.edit().putString(UserPreferences.keys.KEY_AD_ID, adId).apply()
    }

    override fun getCurrentLanguage(): String {
        // A missing key yields APPLICATION_DEFAULT_LANGUAGE_CODE.
        return preferences.getString(KEY_CURRENT_LANGUAGE, AppConstants.APPLICATION_DEFAULT_LANGUAGE_CODE)!!
    }

    override fun putCurrentLanguage(language: String) {
        this.preferences.edit().putString(KEY_CURRENT_LANGUAGE, language).apply()
    }

    // The denied-permission flags are only ever written as true here; no method in this class
    // clears them, so once set they stay true until the preference data is wiped.
    override fun markDeniedCameraPermission() {
        preferences.edit().putBoolean(KEY_HAS_DENIED_CAMERA_PERMISSION_EVER, true).apply()
    }

    override fun hasDeniedCameraPermissionEver(): Boolean =
        preferences.getBoolean(KEY_HAS_DENIED_CAMERA_PERMISSION_EVER, false)

    override fun markDeniedReadPhoneStatePermission() {
        preferences.edit().putBoolean(KEY_HAS_DENIED_READ_PHONE_STATE_PERMISSION_EVER, true).apply()
    }

    override fun hasDeniedReadPhoneStatePermissionEver(): Boolean =
        preferences.getBoolean(KEY_HAS_DENIED_READ_PHONE_STATE_PERMISSION_EVER, false)

    override fun markDeniedReadStoragePermission() {
        preferences.edit().putBoolean(KEY_HAS_DENIED_READ_STORAGE_PERMISSION_EVER, true).apply()
    }

    override fun hasDeniedReadStoragePermissionEver(): Boolean =
        preferences.getBoolean(KEY_HAS_DENIED_READ_STORAGE_PERMISSION_EVER, false)

    override fun markDeniedWriteStoragePermission() {
        preferences.edit().putBoolean(KEY_HAS_DENIED_WRITE_STORAGE_PERMISSION_EVER, true).apply()
    }

    override fun hasDeniedWriteStoragePermissionEver(): Boolean =
        preferences.getBoolean(KEY_HAS_DENIED_WRITE_STORAGE_PERMISSION_EVER, false)

    override fun markDeniedLocationPermission() {
        preferences.edit().putBoolean(KEY_HAS_DENIED_LOCATION_PERMISSION_EVER, true).apply()
    }

    override fun hasDeniedLocationPermissionEver(): Boolean =
        preferences.getBoolean(KEY_HAS_DENIED_LOCATION_PERMISSION_EVER, false)

    // Returns null when nothing is stored under KEY_BOUNDED_ICC_ID.
    override val boundedIccId: String? get() {
        return this.preferences.getString(KEY_BOUNDED_ICC_ID, null)
    }
}

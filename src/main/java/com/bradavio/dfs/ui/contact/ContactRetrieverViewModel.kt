/*
 * Reads the device's phone contacts off the main thread and publishes them as a map from formatted
 * mobile number to display name. loadContactMap runs the blocking cursor query on
 * Dispatchers.Default and then posts the finished map to contactMap on the main thread. Observers
 * receive nothing until the whole query has completed.
 */
package com.bradavio.dfs.ui.contact

import android.app.Application
import android.database.Cursor
import android.provider.ContactsContract
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.util.AppConstants
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactRetrieverViewModel @Inject constructor(applicationContext: Application) : AndroidViewModel(applicationContext) {
    private var application: Application = applicationContext

    val contactMap: MutableLiveData<Map<String, String>> = MutableLiveData()

    // Blocking query; maps each valid formatted mobile number to its contact name
    private fun readPhoneContacts(): Map<String, String> {
        val tempContactMap: HashMap<String, String> = hashMapOf()
        // Only rows whose has_phone_number equals 1 are returned, and they are sorted by display
        // name in a localized order.
        val contactCursor: Cursor? = application.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                AppConstants.CONTACT_PROJECTION, "has_phone_number= ?", arrayOf("1"), "display_name COLLATE LOCALIZED ASC")
        try {
            if (contactCursor != null && contactCursor.moveToFirst()) {
                do {
                    val displayName = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
                    val mobileNumber = FormatUtils.getFormattedMobileNumberForContactList(FormatUtils.clearFormatting(contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))))
                    if (displayName != null && mobileNumber != null) {
                        // Rows with a null name or a null formatted number are skipped, as are
                        // numbers that fail validation once their formatting is stripped.
                        if (InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(mobileNumber))) {
                            // When two contacts share a number, the first row wins, which under
                            // the sort is the alphabetically earlier name.
                            if (!tempContactMap.containsKey(mobileNumber)) {
                                tempContactMap[mobileNumber] = displayName
                            }
                        }
                    }
                } while (contactCursor.moveToNext())
            }
        } finally {
            // Closing the cursor in finally releases it even if reading a row throws.
            contactCursor?.close()
        }
        return tempContactMap
    }

    fun loadContactMap() {
        viewModelScope.launch(Dispatchers.Default) {
            val result = readPhoneContacts()

            withContext(Dispatchers.Main) {
                // Setting LiveData.value must happen on the main thread, so the context switch is
                // needed here.
                contactMap.value = result
            }
        }
    }
}

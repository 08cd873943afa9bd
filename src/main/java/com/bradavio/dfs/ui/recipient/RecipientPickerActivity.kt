package com.bradavio.dfs.ui.recipient

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.listener.ContactPickListener
import com.bradavio.dfs.model.RecipientData
import com.bradavio.dfs.model2.ContactFilter
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.sdk.model.ContactInfo
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.dps.confirmation.DpsReferConfirmationActivity
import com.bradavio.dfs.util.AppConstants
import com.bradavio.nagad.dh.R

/**
 * Hosts RecipientPickerFragment for the kind of transaction in the RECIPIENT_TYPE extra and
 * returns the picked contact as ACCOUNT_NAME and ACCOUNT_NUMBER; a DPS referral goes on to its
 * confirmation.
 */
class RecipientPickerActivity : DfsAppCompatActivity(), ContactPickListener {

    lateinit var recipientPickerViewModel: RecipientPickerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipient_picker)
        recipientPickerViewModel = ViewModelProviders.of(this, viewModelFactory)[RecipientPickerViewModel::class.java]
        recipientPickerViewModel.recipientPickerType =
            TransactionType2.valueOf(intent.getStringExtra("RECIPIENT_TYPE") ?: TransactionType2.SEND_MONEY.name)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, RecipientPickerFragment()).commit()
        }
        recipientPickerViewModel.loadRecipient()
        // The saved agents or merchants the picker's filters name come from the server.
        val filters = AppConstants.RECIPIENT_PICKER_HASH_MAP[recipientPickerViewModel.recipientPickerType.type].orEmpty()
        if (ContactFilter.SAVED_AGENT in filters) recipientPickerViewModel.fetchSavedUddoktaContacts()
        if (ContactFilter.SAVED_MERCHANT in filters) recipientPickerViewModel.fetchSavedMerchantContacts()
        findViewById<EditText>(R.id.recipient_number_input_view).addTextChangedListener(searchTextWatcher)
    }

    // The typed number is the recipient, and the list is filtered on it; surrounding spaces are ignored.
    private val searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            recipientPickerViewModel.recipientNumber.set(s.toString())
            (supportFragmentManager.fragments.firstOrNull() as? RecipientPickerFragment)?.showSearchedItem(s.toString().trim())
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    override fun onPickContact(contact: ContactInfo) {
        // A DPS referral is started without waiting for a result: the pick goes on to its confirmation.
        if (recipientPickerViewModel.recipientPickerType == TransactionType2.DPS_REFER) {
            startActivity(Intent(this, DpsReferConfirmationActivity::class.java)
                .putExtra("RECIPIENT", RecipientData(contact.displayName, contact.contactNumbers.first(), contact.logoUrl, TransactionType2.DPS_REFER))
                .putExtra("DPS_PRODUCT", intent.getParcelableExtra<Parcelable>("DPS_PRODUCT")))
            finish()
            return
        }
        val result = Intent()
            .putExtra("ACCOUNT_NAME", contact.displayName)
            .putExtra("ACCOUNT_NUMBER", contact.contactNumbers.firstOrNull())
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}

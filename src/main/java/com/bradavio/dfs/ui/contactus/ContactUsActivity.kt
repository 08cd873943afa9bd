/*
 * Builds a contact screen whose two call rows, mail row and address row hand off to other apps
 * through implicit intents. Both dial numbers come from injected lateinit fields, so injection has
 * to finish before onCreate reads them, or the access throws. onCreate shows the numbers in text
 * views and binds clicks to dialPhoneNumber. sendEmail and openMap read their targets from string
 * resources. Each launcher first checks that some activity resolves its intent, and otherwise
 * shows an error dialog through DialogManager.
 */
package com.bradavio.dfs.ui.contactus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.nagad.dh.R
import javax.inject.Inject
import javax.inject.Named

class ContactUsActivity : DfsAppCompatActivity() {

    @Inject
    @Named("customerCareDialNumber1")
    lateinit var customerCareDialNumber1: String

    @Inject
    @Named("customerCareDialNumber2")
    lateinit var customerCareDialNumber2: String

    private fun dialPhoneNumber(number: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // Whitespace is removed before the tel: URI is built, so "01 23 45" becomes
            // "tel:012345". ACTION_DIAL only fills in the dialer and places no call itself.
            data = Uri.parse("tel:" + number.replace("\\s+".toRegex(), ""))
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // resolveActivity returns null when no installed app handles the intent. Starting it
        // anyway would throw ActivityNotFoundException, so the dialog takes its place.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            DialogManager(this).showDialog(R.string.common_error_text, R.string.common_error_dialler_not_available, true)
        }
    }

    private fun sendEmail() {
        val email = getString(R.string.contact_us_mail)
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The mailto: URI carries only the address, with no subject or body.
            data = Uri.parse("mailto:$email")
        }

        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, 0)
        } else {
            DialogManager(this).showDialog(R.string.common_error_text, R.string.common_error_application_not_available, true)
        }
    }

    private fun openMap() {
        val address = getString(R.string.contact_us_map_address)
        // geo:0,0 with a q parameter asks the map app to search for the address text instead of
        // centering on coordinates.
        val gmmIntentUri = Uri.parse("geo:0,0?q=$address")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

        if (mapIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(mapIntent, 0)
        } else {
            DialogManager(this).showDialog(R.string.common_error_text, R.string.common_error_application_not_available, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)

        val toolbar = findViewById<Toolbar>(IdResources.contact_us_tool_bar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_white_24)
        }
        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        // call_button_1 and the address holder are dereferenced directly, so the layout must
        // contain them. call_button_2 and the mail holder use ?., so if either is absent its
        // listener is skipped.
        findViewById<RelativeLayout>(IdResources.call_button_1).setOnClickListener { dialPhoneNumber(customerCareDialNumber1) }
        findViewById<RelativeLayout>(IdResources.call_button_2)?.setOnClickListener { dialPhoneNumber(customerCareDialNumber2) }

        findViewById<LinearLayout>(IdResources.contact_us_mail_holder)?.apply { setOnClickListener { sendEmail() } }
        findViewById<LinearLayout>(IdResources.contact_us_address_holder).setOnClickListener { openMap() }

        // The numbers are shown with their spaces kept, while dialing strips them.
        findViewById<TextView>(IdResources.contact_phone_1_tv).text = customerCareDialNumber1
        findViewById<TextView>(IdResources.contact_phone_2_tv).text = customerCareDialNumber2
    }
}

/*
 * Shows contact options: a list of touch points loaded by ContactUsViewModel, two call buttons, an
 * email link and a map link. onCreate sets up the toolbar and RecyclerView, starts the load and
 * subscribes to the view model's events. Those events switch between the loading, data and no-data
 * views, and the adapter is built when data arrives. Tapping the no-data view retries the load.
 * Calls, email and maps go out as intents that are first checked with resolveActivity, and an
 * error dialog appears when no app can handle them.
 */
package com.bradavio.dfs.customer.ui.contactus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.URLUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradavio.dfs.listener.CardClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.contactus.TouchPointAdapter
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.konapayment.sdk.map.client.model.responses.TouchPointResponse.ContentBean
import com.bradavio.nagad.dh.R
import javax.inject.Inject
import javax.inject.Named
import kotlinx.android.synthetic.main.activity_customer_contact_us.*

class CustomerContactUsActivity : DfsAppCompatActivity(), CardClickListener<ContentBean> {

    // Obtained in onCreate through the inherited viewModelFactory, so it survives configuration
    // changes along with its touch point list.
    lateinit var viewModel: ContactUsViewModel
    // A new adapter is created each time data arrives rather than an existing one being updated.
    lateinit var mAdapter: TouchPointAdapter

    // Filled by the "customerCareDialNumber1" provider in CustomerCareModule and read in onCreate,
    // so injection must finish first.
    @Inject
    @field:Named("customerCareDialNumber1")
     lateinit var customerCareDialNumber1: String
    // Filled by the "customerCareDialNumber2" provider in CustomerCareModule.
    @Inject
    @field:Named("customerCareDialNumber2")
     lateinit var customerCareDialNumber2: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_contact_us)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ContactUsViewModel::class.java)

        setSupportActionBar(findViewById(R.id.contact_us_tool_bar))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_white_24)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A vertical, non-reversed list. The adapter is attached only once the present event
        // arrives.
        rv_ntp.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_ntp.itemAnimator = DefaultItemAnimator()

        // Starts the load, whose SHOW_PROGRESS_VIEW event puts the loading view on screen.
        viewModel.getAllTouchPointAtOnce()

        subscribeToevents()


        call_button_1.setOnClickListener(::onFirstCallClick)
        // Safe calls let layouts that lack the second call button or the mail view skip wiring
        // them.
        call_button_2?.setOnClickListener(::onSecondCallClick)

        contact_us_mail?.setOnClickListener(::onMailClick)
        contact_us_address_holder.setOnClickListener(::onAddressClick)

        // The whole no-data view acts as the retry button.
        no_data_container.setOnClickListener(::onRetryClick)

        // Numbers are displayed exactly as configured; whitespace is removed only when dialing.
        contact_phone_1_tv.text = customerCareDialNumber1
        contact_phone_2_tv.text = customerCareDialNumber2
    }

    override fun onResume() {
        super.onResume()

        // builds a deep link bundle that is not used further
        val bundle = Bundle()
        bundle.putString("deep_link", "exampleapp://news.example")
    }

    // Handles only the three list-related events and ignores every other event type.
    private fun updateViewState(messageEvent: MessageEvent) {
        when (messageEvent.eventType) {
            MessageEventType.DISPLAYABLE_DATA_PRESENT -> {
                // Reaching this state after a retry needs no no-data handling, since
                // SHOW_PROGRESS_VIEW has already hidden it.
                initial_loading_view.visibility = View.GONE
                initAdapter()
            }

            MessageEventType.SHOW_PROGRESS_VIEW -> {
                // A retry's loading view takes the place of the no-data view it was tapped on.
                no_data_container.visibility = View.GONE
                initial_loading_view.visibility = View.VISIBLE
            }

            MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT -> {
                initial_loading_view.visibility = View.GONE
                no_data_container.visibility = View.VISIBLE
            }

            else -> {

            }
        }
    }

    fun subscribeToevents() {

        // The observer is bound to this activity's lifecycle, so events are delivered only while
        // it is active.
        viewModel.messageEventSender.observe(this, { this.updateViewState(it) })

    }

    private fun initAdapter() {
        mAdapter = TouchPointAdapter(this)
        // The adapter receives the view model's list as it stands at this moment; a later load
        // replaces that list and triggers a new adapter.
        mAdapter.items = viewModel.touchPointList
        mAdapter.setListener(this)

        rv_ntp.adapter = mAdapter
    }

    private fun onRetryClick(view: View) {
        viewModel.getAllTouchPointAtOnce()
    }

    private fun onFirstCallClick(view: View) {
        dialNumber(customerCareDialNumber1)
    }

    private fun onSecondCallClick(view: View) {
        dialNumber(customerCareDialNumber2)
    }

    private fun onMailClick(view: View) {
        composeEmail()
    }

    private fun onAddressClick(view: View) {
        openMap()
    }

    private fun dialNumber(number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // All whitespace is removed before the tel: URI is built. For example, "123 456 789"
        // becomes "tel:123456789". ACTION_DIAL opens the dialer without placing the call.
        intent.data = Uri.parse("tel:" + number.replace("\\s+".toRegex(), ""))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // resolveActivity returns null when no installed app handles the intent, and a dialog is
        // shown instead of starting it.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            DialogManager(this).showDialog(R.string.common_error_text, R.string.common_error_dialler_not_available, true)
        }
    }

    private fun composeEmail() {
        val to = getString(R.string.contact_us_mail)
        // ACTION_SENDTO with a mailto: URI limits the choice to email apps, and the address comes
        // from string resources.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$to")
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, 0)
        } else {
            DialogManager(this).showDialog(R.string.common_error_text, R.string.common_error_application_not_available, true)
        }
    }

    private fun openMap() {
        // The geo URI centered at 0,0 with a q query asks a map app to search for the address
        // string taken from resources.
        val uri = Uri.parse("geo:0,0?q=${getString(R.string.contact_us_map_address)}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, 0)
        } else {
            DialogManager(this).showDialog(R.string.common_error_text, R.string.common_error_application_not_available, true)
        }
    }

    // locationMapUrl holds Base64 text. It is decoded with flag 0 (Base64.DEFAULT) into a UTF-8
    // string and opened only if URLUtil accepts it as a URL. A null field, an invalid URL or any
    // exception during decoding or launching shows the same error toast.
    override fun onCardClick(item: ContentBean) {
        if (item.locationMapUrl != null) {
            try {
                val base64 = item.locationMapUrl
                val data = base64.toByteArray(Charsets.UTF_8)
                val text = Base64.decode(data, 0)
                val url = String(text, Charsets.UTF_8)
                if (URLUtil.isValidUrl(url)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } else {
                    showToastInActivity(getString(R.string.text_something_error))
                }
            } catch (e: Exception) {
                showToastInActivity(getString(R.string.text_something_error))
            }

        } else {
            showToastInActivity(getString(R.string.text_something_error))
        }
    }

}

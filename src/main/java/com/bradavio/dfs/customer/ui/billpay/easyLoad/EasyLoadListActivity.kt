/*
 * Screen where the user types a search text, loads the matching billers and moves on to payment
 * once a biller's detail is loaded. The search button is enabled only while the input is
 * non-empty. Tapping it hides the keyboard and calls getBillerListByQuery. Results and progress
 * come back through the view model's billerList and messageEventSender LiveData, observed in
 * subscribeToEvents. The billerList observer switches between the list and the no-data container,
 * and the message observer maps each event type to the scrim, loading view, no-internet state,
 * error dialog or navigation.
 */
package com.bradavio.dfs.customer.ui.billpay.easyLoad

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.billerlist.adapter.BillerListAdapter2
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.customer.ui.billpay.agent.AgentBillPayTxActivity
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptListActivity
import com.bradavio.dfs.databinding.ListContainerBinding
import com.bradavio.dfs.model2.AnalyticsEvent
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.billpay.BillPayTxActivity
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.my_bills.MyBillsActivity
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.nagad.dh.R

class EasyLoadListActivity : DfsAppCompatActivity() {
    /**
     * Assigned in onCreate before initView, whose click listener calls it, and before
     * subscribeToEvents.
     */
    lateinit var viewmodel: EasyLoadViewModel
    /**
     * Built in initView with an empty list and filled by the billerList observer through addAll.
     */
    lateinit var adapter: BillerListAdapter2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned binding is not kept, so every view in this class is looked up with
        // findViewById.
        DataBindingUtil.setContentView<ListContainerBinding>(this, R.layout.activity_easy_load_list)
        viewmodel = ViewModelProviders.of(this, viewModelFactory).get(EasyLoadViewModel::class.java)
        initView()
        // This must run after initView, because the billerList observer calls adapter.addAll and
        // adapter is lateinit.
        subscribeToEvents()
    }

    private fun initView() {
        setBillPayToolbar(getString(R.string.activity_title_bill_pay))
        enableHomeAsBackAction()
        // Starting state: no-data container and loading view hidden, search button disabled until
        // text is typed.
        findViewById<RelativeLayout>(R.id.no_data_container).visibility = View.GONE
        findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.GONE
        findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = false
        // The validator text is set as the layout's error from the start.
        findViewById<TextInputLayout>(R.id.biller_number_input_layout_view).error = getString(R.string.validator_recipient_num_text_for_bill_pay)
        // Caps the search text at 60 characters, as plain text without keyboard suggestions.
        findViewById<TextInputEditText>(R.id.biller_number_input_view).filters = arrayOf(InputFilter.LengthFilter(60))
        findViewById<TextInputEditText>(R.id.biller_number_input_view).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        adapter = BillerListAdapter2(this, ArrayList())
        findViewById<RecyclerView>(R.id.biller_list_rv).adapter = adapter

        findViewById<TextInputEditText>(R.id.biller_number_input_view).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text enables the button, including whitespace only, so a single
                // space is enough.
                findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = !(s == null || s.isEmpty())
            }
        })

        findViewById<AppCompatTextView>(R.id.receipt).setOnClickListener {
            logEvent(
                    hashMap = HashMap(),
                    event = AnalyticsEvent.EV_VIEW_RECEIPT_BP
            )

            startActivity(
                    BillReceiptListActivity.newInstance(
                            this,
                            TransactionType3.BILL_PAY.name
                    )
            )
        }

        findViewById<AppCompatTextView>(R.id.myBills).setOnClickListener {
            logEvent(
                    hashMap = HashMap(),
                    event = AnalyticsEvent.EV_VIEW_SAVED_BILL_BP
            )

            val intent = Intent(this, MyBillsActivity::class.java)
            // The product type goes to MyBillsActivity as BILL_PAY's name under the key
            // PRODUCT_TYPE.
            intent.putExtra("PRODUCT_TYPE", TransactionType3.BILL_PAY.name)
            startActivity(intent)
        }

        findViewById<ClickControlButton>(R.id.progress_btn).setOnClickListener {
            hideKeyBoard()
            // The field's text is sent as typed, without trimming.
            viewmodel.getBillerListByQuery(findViewById<TextInputEditText>(R.id.biller_number_input_view).text.toString())
        }
    }

    private fun hideInitialLoading() {
        // Re-enables the button that showInitialLoading disabled during the request.
        findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = true
        findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.GONE
    }

    private fun subscribeToEvents() {
        viewmodel.billerList.observe(this, Observer {
            // Null values are ignored. A non-empty list shows the RecyclerView, and an empty one
            // shows the no-biller message.
            if (it != null) {
                if (it.isNotEmpty()) {
                    showBillerList()
                } else {
                    showNoBillers()
                }
                adapter.addAll(it)
            }
        })
        viewmodel.messageEventSender.observe(this, Observer {
            // A null event gives a null eventType, which falls to the empty else branch.
            when (it?.eventType) {
                MessageEventType.SHOW_PROGRESS_DIALOG -> showScrimView()
                // A failed bill-detail load and HIDE_SCRIM_VIEW are handled the same way: only the
                // scrim is removed.
                MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, MessageEventType.HIDE_SCRIM_VIEW -> hideScrimView()
                MessageEventType.SHOW_PROGRESS_VIEW -> showInitialLoading()
                MessageEventType.HIDE_PROGRESS_VIEW -> hideInitialLoading()
                // NO_INTERNET shows the inline no-data state, while
                // SHOW_NO_INTERNET_AVAILABLE_VIEW, posted by getBillDetail when offline, shows a
                // dialog instead.
                MessageEventType.NO_INTERNET -> showNoInternet()
                MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW -> showNoInternetDialog()
                // Uses arg1 as the dialog message and falls back to the generic biller-info text
                // when arg1 is null. BillDetailHandler posts this event before
                // HIDE_PROGRESS_DIALOG_WITH_FAILURE, so the dialog appears and then the scrim is
                // removed.
                MessageEventType.NO_ATTRIBUTE_FOUND -> showErrorDialog(
                        getString(R.string.common_error_text),
                        it.arg1 ?: getString(R.string.biller_info_retrieve_error)
                )
                MessageEventType.BILL_PAY_ATTRIBUTES_RETRIEVED -> {
                    logEvent(
                            hashMap = HashMap(),
                            event = AnalyticsEvent.EV_BILLER_SELECTION_BP
                    )

                    // The agent flavor opens its own bill payment screen
                    startActivity(
                            if (DfsApplication.instance.flavorName.equals(Flavors.FLAVOR_AGENT, true))
                                Intent(this, AgentBillPayTxActivity::class.java)
                            else
                                Intent(this, BillPayTxActivity::class.java)
                    )
                    // BillDetailHandler's success path posts no hide event, so the scrim is
                    // removed here after the payment screen is started.
                    hideScrimView()
                }
                else -> {
                }
            }
        })
    }

    private fun showBillerList() {
        findViewById<RelativeLayout>(R.id.no_data_container).visibility = View.GONE
        findViewById<RecyclerView>(R.id.biller_list_rv).visibility = View.VISIBLE
    }

    private fun showNoBillers() {
        findViewById<RelativeLayout>(R.id.no_data_container).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.biller_list_rv).visibility = View.GONE
        // The same no-data container serves both the no-billers case and the no-internet case;
        // only the image and the text change.
        findViewById<ImageView>(R.id.biller_list_no_data_iv).setImageResource(R.drawable.no_database_data)
        findViewById<TextView>(R.id.biller_list_error_tv).text = getString(R.string.no_biller_error_txt)
    }

    private fun showNoInternet() {
        // Runs hideInitialLoading first, so the loading view goes away and the search button is
        // enabled again before the no-internet state is shown.
        hideInitialLoading()
        findViewById<RelativeLayout>(R.id.no_data_container).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.biller_list_rv).visibility = View.GONE
        findViewById<ImageView>(R.id.biller_list_no_data_iv).setImageResource(R.drawable.ic_no_internet)
        findViewById<TextView>(R.id.biller_list_error_tv).text = getString(R.string.common_no_internet_text)
    }

    private fun showInitialLoading() {
        // Disabled while loading, so the button cannot send another query until HIDE_PROGRESS_VIEW
        // arrives.
        findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = false

        findViewById<RelativeLayout>(R.id.no_data_container).visibility = View.GONE
        findViewById<RecyclerView>(R.id.biller_list_rv).visibility = View.GONE
        findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.VISIBLE
    }
}

/*
 * Shows billers in a four-column grid with category rows, filters them by the typed text, and
 * starts bill payment once biller details arrive. onCreate builds the views and then subscribes to
 * LiveData, and onResume clears the input, shows loading and asks the view model for both lists
 * again. The view model's billerList is copied into the adapter's displayedBillerList, and the
 * observer on that list chooses between the grid and the empty panel. messageEventSender drives
 * the loading view, the scrim, error dialogs and navigation. The adapter is the shared state that
 * the text watcher, the span lookup and the observers all reach through getCombinedAdapter.
 */
package com.bradavio.dfs.ui.billpay.billerlist

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.billerlist.adapter.BillerListAdapter
import com.bradavio.dfs.constants.Flavors.FlavorValues.FLAVOR_AGENT
import com.bradavio.dfs.customer.ui.billpay.agent.AgentBillPayTxActivity
import com.bradavio.dfs.customer.ui.billpay.easyLoad.EasyLoadListActivity
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptListActivity
import com.bradavio.dfs.bill2.BillPaymentData
import com.bradavio.dfs.model.BillerListItem
import com.bradavio.dfs.model2.AnalyticsEvent
import com.bradavio.dfs.model2.ContactFilter
import com.bradavio.dfs.model2.PaymentSource
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.billpay.BillPayTxActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.my_bills.MyBillsActivity
import com.bradavio.konapayment.sdk.map.client.model.BillerCategoryData
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.nagad.dh.R

class BillerListActivity : DfsAppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreate before initView and subscribeToEvents run, because both read it.
     */
    lateinit var billerListViewModel: BillerListViewModel
    /**
     * Null until initView creates it, so any earlier call through ?. does nothing.
     */
    private var billerAdapter: BillerListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_biller_list)
        billerListViewModel = ViewModelProviders.of(this, viewModelFactory)[BillerListViewModel::class.java]
        // Null when the activity was started without extras or without this key.
        billerListViewModel.billerType = intent.extras?.getString("BILLER_TYPE")
        // initView must run first: subscribeToEvents observes billerAdapter's list, and if
        // billerAdapter were still null that observer would never be registered.
        initView()
        subscribeToEvents()
    }

    /**
     * Reloads both lists but, unlike onResume, keeps the typed text and does not show the loading
     * view.
     */
    override fun onRefresh() {
        billerListViewModel.updateBillerList()
        billerListViewModel.fetchCategoryList()
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps exactly one watcher across repeated resumes, so the text is
        // not filtered more than once per change.
        findViewById<TextInputEditText>(IdResources.biller_number_input_view).removeTextChangedListener(textWatcher)
        findViewById<TextInputEditText>(IdResources.biller_number_input_view).addTextChangedListener(textWatcher)
        // Clearing after the watcher is attached makes it run with empty text, which puts the
        // categories back if the adapter has none.
        findViewById<TextInputEditText>(IdResources.biller_number_input_view).text?.clear()
        hideKeyBoard()
        showInitialLoading()
        billerAdapter?.resetSelectedCategory()
        billerListViewModel.updateBillerList()
        billerListViewModel.fetchCategoryList()
    }

    private fun initView() {
        setBillPayToolbar(getString(R.string.activity_title_bill_pay))
        enableHomeAsBackAction()
        if (intent != null && intent.hasExtra("RECIPIENT_TYPE")) {
            // valueOf throws if the extra does not match a TransactionType2 constant, and !!
            // throws if the key holds null.
            billerListViewModel.recipientPickerType =
                    TransactionType2.valueOf(intent.getStringExtra("RECIPIENT_TYPE")!!)
        }
        if (intent != null && intent.hasExtra("INTENT_TYPE")) {
            // With SAVED_BILL, My Bills opens straight away, and this activity still finishes
            // setting itself up underneath.
            if (intent.getStringExtra("INTENT_TYPE") == PaymentSource.SAVED_BILL.name) {
                openMyBills()
            }
        }
        billerAdapter = BillerListAdapter(this)
        // Starting with empty lists lets the observers and the span lookup work before the first
        // load. When the observer becomes active in onStart it gets this empty list and shows the
        // no-billers panel, and onResume then replaces that panel with the loading view.
        billerAdapter?.displayedBillerList?.value = ArrayList()
        billerAdapter?.categoryList = ArrayList()
        // Four columns. Each row's width comes from the adapter, so header and category rows can
        // span more columns than a biller cell.
        var gridLayoutManager = GridLayoutManager(this, 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The -1 fallback is used only when the adapter is null.
                return getCombinedAdapter()?.getSpanCount(position) ?: -1
            }
        }
        findViewById<RecyclerView>(IdResources.biller_list_rv).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(IdResources.biller_list_rv).adapter = billerAdapter
        // Starts disabled, and nothing in this class enables it.
        findViewById<AppCompatImageButton>(IdResources.next_screen_indicator_img_btn).isEnabled = false
        // The word beside the contacts button follows its state, and a tap on it taps the button while it takes taps.
        findViewById<View>(R.id.contacts_text_view).isEnabled = findViewById<View>(IdResources.next_screen_indicator_img_btn).isEnabled
        findViewById<View>(R.id.contacts_text_view).setOnClickListener {
            findViewById<View>(IdResources.next_screen_indicator_img_btn).let { button -> if (button.isEnabled) button.performClick() }
        }
        findViewById<RelativeLayout>(IdResources.no_data_container).visibility = View.GONE
        findViewById<TextInputLayout>(IdResources.biller_number_input_layout_view).error = getString(R.string.validator_recipient_num_text_for_bill_pay)
        setTextInputLayoutAnimation(findViewById<FrameLayout>(IdResources.biller_input_layout))
        // The empty or no-internet panel works as a retry: it shows loading, then after 200 ms
        // clears the input and reloads both lists.
        findViewById<RelativeLayout>(IdResources.no_data_container).setOnClickListener {
            showInitialLoading()
            Handler().postDelayed({
                findViewById<TextInputEditText>(IdResources.biller_number_input_view).text?.clear()
                billerListViewModel.updateBillerList()
                billerListViewModel.fetchCategoryList()
            }, 200)
        }
        findViewById<AppCompatTextView>(IdResources.receipt).setOnClickListener {
            logEvent(HashMap<String, String>(), AnalyticsEvent.EV_VIEW_RECEIPT_BP)
            startActivity(
                    BillReceiptListActivity.newInstance(this, TransactionType3.BILL_PAY.name))
        }
        findViewById<AppCompatTextView>(IdResources.myBills).setOnClickListener {
            openMyBills()
        }
        // Plain text with suggestions turned off.
        findViewById<TextInputEditText>(IdResources.biller_number_input_view).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    /**
     * Labels header items in place. RECENT gets the recent label, and ALL or any other value gets
     * the all-billers label. These same objects are then handed to the adapter.
     */
    private fun setSectionHeaders(billerList: ArrayList<BillerListItem>?) {
        if (billerList != null) {
            for (billerItem in billerList) {
                // item type 0 is a section header
                if (billerItem.itemType == 0) {
                    when (billerItem.sectionHeaderType) {
                        ContactFilter.ALL -> billerItem.headerText = getString(R.string.all_biller_text)
                        ContactFilter.RECENT -> billerItem.headerText = getString(R.string.recent_text)
                        else -> {
                            billerItem.headerText = getString(R.string.all_biller_text)
                        }
                    }
                }
            }
        }
    }

    private fun openMyBills() {
        logEvent(HashMap<String, String>(), AnalyticsEvent.EV_VIEW_SAVED_BILL_BP)
        startActivity(Intent(this, MyBillsActivity::class.java)
                .putExtra("PRODUCT_TYPE", TransactionType3.BILL_PAY.name))
    }

    private fun subscribeToEvents() {
        // Example: more than one item shows the grid. A single header with no categories shows the
        // no-billers panel, while a single header with categories still shows the grid. An empty
        // list shows the panel when there are no categories. The !! throws if a null value is
        // posted.
        billerAdapter?.displayedBillerList?.observe(this, Observer {
            val size = it?.size!!
            if (size > 1) {
                showBillerList()
            } else if (getCombinedAdapter()?.categoryList == null || getCombinedAdapter()?.categoryList!!.isEmpty()) {
                if (it?.size == 1) {
                    // a lone section header means there is no biller to show
                    if (it[0].itemType == 0) {
                        showNoBillersMessage()
                    } else {
                        showBillerList()
                    }
                } else {
                    showNoBillersMessage()
                }
            } else {
                showBillerList()
            }
        })
        billerListViewModel.billerList.observe(this, Observer {
            // The cast expects the view model to post an ArrayList. Headers are labelled before
            // the adapter gets the list, so they have text on first display.
            setSectionHeaders(it as ArrayList<BillerListItem>?)
            billerAdapter?.displayedBillerList?.value = it
            // The !! throws on a null list, after displayedBillerList has already been set.
            billerAdapter?.updateTotalBillerList(it!!)
            billerAdapter?.notifyDataSetChanged()
            // Clearing the input fires the watcher, which filters the new list with empty text.
            findViewById<TextInputEditText>(IdResources.biller_number_input_view).text?.clear()
        })
        billerListViewModel.categoryList.observe(this, Observer<List<BillerCategoryData>> {
            // An empty category list is ignored, so a previously loaded non-empty list stays in
            // the adapter.
            if (it.size > 0) {
                billerAdapter?.categoryList = it
                billerAdapter?.notifyDataSetChanged()
            }
        })
        billerListViewModel.messageEventSender.observe(this, Observer<MessageEvent> {
            when (it?.eventType) {
                MessageEventType.SHOW_PROGRESS_VIEW -> showInitialLoading()
                MessageEventType.HIDE_PROGRESS_VIEW -> hideInitialLoading()
                MessageEventType.NO_INTERNET -> showNoInternetMessage()
                MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW -> showNoInternetDialog()
                // Uses the event's own message when it has one and the generic biller-info error
                // otherwise.
                MessageEventType.NO_ATTRIBUTE_FOUND -> showErrorDialog(getString(R.string.common_error_text),
                        if (it.arg1 == null) getString(R.string.biller_info_retrieve_error) else it.arg1)

                MessageEventType.BILL_PAY_ATTRIBUTES_RETRIEVED -> {
                    BillPaymentData.instance
                    logEvent(HashMap<String, String>(), AnalyticsEvent.EV_BILLER_SELECTION_BP)
                    // The flavor name is compared ignoring case. The agent flavor opens the agent
                    // payment screen, and every other flavor opens the standard one.
                    startActivity(Intent(this,
                            if (DfsApplication.getInstance().flavorName.equals(FLAVOR_AGENT, ignoreCase = true))
                                AgentBillPayTxActivity::class.java
                            else BillPayTxActivity::class.java))
                    hideScrimView()
                }

                MessageEventType.SHOW_PROGRESS_DIALOG -> {
                    // The scrim is shown here and hidden by three separate events, including the
                    // failure one.
                    showScrimView()
                }
                MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE -> {
                    hideScrimView()
                }
                MessageEventType.HIDE_SCRIM_VIEW -> {
                    hideScrimView()
                }
                else -> {
                }
            }
        })
    }

    /**
     * Swaps the grid for the panel but leaves the loading view as it is. showNoInternetMessage
     * hides it as well.
     */
    private fun showNoBillersMessage() {
        findViewById<RelativeLayout>(IdResources.no_data_container).visibility = View.VISIBLE
        findViewById<RecyclerView>(IdResources.biller_list_rv).visibility = View.GONE
        findViewById<ImageView>(IdResources.biller_list_no_data_iv).setImageResource(R.drawable.no_database_data)
        findViewById<TextView>(IdResources.biller_list_error_tv).text = getString(R.string.no_biller_found)
    }

    private fun showNoInternetMessage() {
        hideInitialLoading()
        findViewById<RelativeLayout>(IdResources.no_data_container).visibility = View.VISIBLE
        findViewById<RecyclerView>(IdResources.biller_list_rv).visibility = View.GONE
        findViewById<ImageView>(IdResources.biller_list_no_data_iv).setImageResource(R.drawable.ic_no_internet)
        findViewById<TextView>(IdResources.biller_list_error_tv).text = getString(R.string.common_no_internet_text)
    }

    private fun showBillerList() {
        findViewById<RelativeLayout>(IdResources.no_data_container).visibility = View.GONE
        findViewById<RecyclerView>(IdResources.biller_list_rv).visibility = View.VISIBLE
    }

    /**
     * Hides both the grid and the panel. hideInitialLoading only removes the loading frame, so one
     * of the show methods has to follow to reveal content.
     */
    private fun showInitialLoading() {
        findViewById<RelativeLayout>(IdResources.no_data_container).visibility = View.GONE
        findViewById<RecyclerView>(IdResources.biller_list_rv).visibility = View.GONE
        findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.VISIBLE
    }

    private fun hideInitialLoading() {
        findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.GONE
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Input that is only spaces counts as empty. Example: "  ab " filters by "ab" and
            // clears the categories, and deleting back to spaces restores them from the view
            // model's latest value, or an empty list if there is none yet.
            if (s.toString().trim().isEmpty()) {
                // Categories are restored only when the adapter currently has none, so an existing
                // category list is kept.
                if (getCombinedAdapter()?.categoryList.isNullOrEmpty()) {
                    getCombinedAdapter()?.resetSelectedCategory()
                    getCombinedAdapter()?.categoryList = billerListViewModel.categoryList.value?: ArrayList()
                }
            } else {

                // While searching, the category rows are dropped so only matching billers remain.
                getCombinedAdapter()?.categoryList = ArrayList()
            }
            // Text filtering always turns category filtering off before the filter runs.
            getCombinedAdapter()?.filter?.setCategoryFiltering(false)
            getCombinedAdapter()?.filter?.filter(s.toString().trim())
        }
    }

    fun getBillDetail(biller: BillerData?) {
        // A null biller shows an error dialog and sends no request. A successful request comes
        // back later as BILL_PAY_ATTRIBUTES_RETRIEVED, which opens the payment screen.
        if (biller != null) {
            billerListViewModel.getBillDetail(biller)
        } else {
            showErrorDialog(R.string.common_error_text, R.string.biller_info_retrieve_error)
        }
    }

    fun getCombinedAdapter(): BillerListAdapter? {
        // Returns the single adapter set in initView, or null before that.
        return billerAdapter
    }

    fun showEasyLoadBiller() {
        // Assigning to intent replaces the activity's own intent, so later reads of intent here
        // see this EasyLoad intent instead of the launch extras.
        intent = Intent(this, EasyLoadListActivity::class.java)
        startActivity(intent)
    }

}

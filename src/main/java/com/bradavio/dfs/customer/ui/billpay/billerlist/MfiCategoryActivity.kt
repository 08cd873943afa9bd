/*
 * Shows the EMI biller categories and routes taps to the biller list, receipts and saved bills.
 * onCreate binds the layout, gets MfiCategoryViewModel, starts loadCategoryList and then observes
 * categoryList and messageEventSender. Category lists rebuild the RecyclerView, and message events
 * toggle the progress container, the header and error dialogs. headerLayout serves as both the
 * empty or no-internet banner and the retry button. Tapping a card opens MfiBillerActivity with
 * that category's code and display name.
 */
package com.bradavio.dfs.customer.ui.billpay.billerlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptListActivity
import com.bradavio.dfs.databinding.TransactionListBinding2
import com.bradavio.dfs.listener.GenericCardListener
import com.bradavio.dfs.model2.AnalyticsEvent
import com.bradavio.dfs.model2.PaymentSource
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.my_bills.MyBillsActivity
import com.bradavio.konapayment.sdk.map.client.model.BillerCategoryData
import com.bradavio.nagad.dh.R

class MfiCategoryActivity : DfsAppCompatActivity(), GenericCardListener<BillerCategoryData> {
    /**
     * Stays null until the first non-empty category list arrives, and is replaced on every later
     * one.
     */
    private var categoryAdapter: BillerCategoryAdapter? = null
    /**
     * Set in onCreate, and every view helper here reads it, so none may run before onCreate.
     */
    private lateinit var viewBinding: TransactionListBinding2
    lateinit var mViewModel: MfiCategoryViewModel

    /**
     * The header gets the no-internet icon and text. Because tapping the header retries, this view
     * also acts as the retry prompt.
     */
    private fun showNoInternetView() {
        hideProgress()
        viewBinding.headerLayout.visibility = View.VISIBLE
        viewBinding.listView.visibility = View.GONE
        viewBinding.iconView.setImageResource(R.drawable.ic_no_internet)
        viewBinding.countView.text = getString(R.string.common_no_internet_text)
    }

    /**
     * The header and list are hidden while loading. hideProgress does not restore them, so
     * onCategoryListChanged or showNoInternetView must decide what becomes visible again.
     */
    private fun showProgress() {
        viewBinding.headerLayout.visibility = View.GONE
        viewBinding.listView.visibility = View.GONE
        viewBinding.container.visibility = View.VISIBLE
    }

    /**
     * The EMI product type is passed so that MyBillsActivity can filter saved bills.
     */
    private fun openSavedBills() {
        logEvent(HashMap(), AnalyticsEvent.EV_VIEW_SAVED_BILL_EMI)
        startActivity(Intent(this, MyBillsActivity::class.java).putExtra("PRODUCT_TYPE", TransactionType3.EMI.name))
    }

    private fun hideProgress() {
        viewBinding.container.visibility = View.GONE
    }

    /**
     * A new adapter is built for each list, using the document base URL from the view model.
     */
    private fun setupRecyclerView(categoryDataList: List<BillerCategoryData>) {
        viewBinding.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        categoryAdapter = BillerCategoryAdapter(this, mViewModel.absoluteUrl)
        categoryAdapter?.setItems(categoryDataList)
        categoryAdapter?.setListener(this)
        viewBinding.listView.adapter = categoryAdapter
    }

    private fun observeViewModel() {
        mViewModel.categoryList.observe(this, Observer<List<BillerCategoryData>> { this.onCategoryListChanged(it) })
        mViewModel.messageEventSender.observe(this, Observer<MessageEvent> { this.onMessageEvent(it) })
    }

    /**
     * An empty list shows the header without changing its icon or text, so it keeps whatever
     * content was last set. Tapping it then reloads.
     */
    private fun onCategoryListChanged(categories: List<BillerCategoryData>) {
        if (categories.size > 0) {
            viewBinding.listView.visibility = View.VISIBLE
            setupRecyclerView(categories)
        } else {
            viewBinding.headerLayout.visibility = View.VISIBLE
            viewBinding.listView.visibility = View.GONE
        }
    }

    private fun onMessageEvent(messageEvent: MessageEvent?) {
        // A null event or any other event type is ignored.
        when (messageEvent?.eventType) {
            MessageEventType.SHOW_PROGRESS_VIEW -> showProgress()

            MessageEventType.HIDE_PROGRESS_VIEW -> hideProgress()

            MessageEventType.NO_INTERNET -> showNoInternetView()

            MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                val title = getString(R.string.common_error_text)
                // When the event carries no message, a generic biller-info error is shown instead.
                showErrorDialog(title, messageEvent.arg1 ?: getString(R.string.biller_info_retrieve_error))
            }
            else -> {
            }
        }
    }

    private fun onRetryClicked(v: View) {
        // The header is hidden before reloading. If the device is still offline,
        // showNoInternetView shows it again.
        viewBinding.headerLayout.visibility = View.GONE
        mViewModel.loadCategoryList()
    }

    private fun onReceiptListClicked(view: View) {
        logEvent(HashMap(), AnalyticsEvent.EV_CUSTOM_VIEW_RECEIPT_EMI)
        startActivity(BillReceiptListActivity.newInstance(this, TransactionType3.EMI.name))
    }

    private fun onSavedBillsClicked(view: View) {
        openSavedBills()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView<TransactionListBinding2>(this, R.layout.activity_mfi_category)
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(MfiCategoryViewModel::class.java)
        linkAppBar(getString(R.string.activity_title_mfi))
        enableHomeAsBackAction()
        mViewModel.loadCategoryList()
        // An INTENT_TYPE of SAVED_EMI opens saved bills on top of this screen, while the category
        // load started above keeps running.
        if (intent != null && intent.hasExtra("INTENT_TYPE")
                && intent.getStringExtra("INTENT_TYPE") == PaymentSource.SAVED_EMI.name) {
            openSavedBills()
        }
        // Click handlers are attached here, after the binding is set.
        viewBinding.headerLayout.setOnClickListener { this.onRetryClicked(it) }
        observeViewModel()
        viewBinding.titleView.setOnClickListener { this.onReceiptListClicked(it) }
        viewBinding.subtitleView.setOnClickListener { this.onSavedBillsClicked(it) }
    }

    override fun onCardClick(item: BillerCategoryData) {
        logEvent(HashMap(), AnalyticsEvent.EV_COMPANY_SELECTED_EMI)
        startActivity(MfiBillerActivity.newIntent(this, item.getCategoryCode(), item.getDisplayName()))
    }
}

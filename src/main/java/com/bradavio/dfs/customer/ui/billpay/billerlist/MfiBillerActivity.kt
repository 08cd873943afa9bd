/*
 * Shows the billers of one category in a paged, searchable list and opens the matching payment
 * screen when one is tapped. newIntent packs the category and the transfer-money flag, and
 * onCreate reads them back and relabels the search field for bank cards. The list fills as the
 * view model loads pages, on first start, on each scroll to the bottom and on retry. The view
 * model answers through messageEventSender, and handleMessageEvent maps each event type to
 * progress, error, empty-state or navigation views. The adapter's displayed list decides between
 * the empty state and the list.
 */
package com.bradavio.dfs.customer.ui.billpay.billerlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.bill2.BillPaymentData
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.customer.ui.billpay.agent.AgentBillPayTxActivity
import com.bradavio.dfs.databinding.DetailsListBinding
import com.bradavio.dfs.listener.BottomScrollWatcher
import com.bradavio.dfs.listener.ScrollEndListener
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.billpay.BillPayTxActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.home.transfer.TransferMoneyActivity
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.konapayment.sdk.map.client.model.MerchantData
import com.bradavio.nagad.dh.R

class MfiBillerActivity : DfsAppCompatActivity(), ScrollEndListener {
  companion object {
    /**
     * A null categoryCode is stored as is, and every load call later sends an empty string in its
     * place.
     */
    fun newIntent(
      content: Context,
      categoryCode: String?,
      name: String,
      fromTransferMoney: Boolean = false
    ): Intent {
      val bundle = Bundle()
      bundle.putString("CATEGORY_CODE", categoryCode)
      bundle.putString("CATEGORY_NAME", name)
      bundle.putBoolean("IS_FROM_TRANSFER_MONEY", fromTransferMoney)

      return Intent(content, MfiBillerActivity::class.java).apply { putExtras(bundle) }
    }
  }

  /**
   * Stays null until initView builds it, so every use goes through a safe call.
   */
  private var adapter: BillerListAdapter? = null

  /**
   * When true, the labels and the tap flow are switched to bank-card transfers.
   */
  private var fromTransferMoney = false

  lateinit var mViewModel: MfiBillerViewModel
  private var categoryCode: String? = null
  private var categoryName: String? = null

  private lateinit var mViewBinding: DetailsListBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_mfi_biller)

    categoryCode = intent?.extras?.getString("CATEGORY_CODE")
    categoryName = intent?.extras?.getString("CATEGORY_NAME")
    // The extras always come from newIntent, which writes all three keys.
    fromTransferMoney = intent?.extras!!.getBoolean("IS_FROM_TRANSFER_MONEY")

    mViewModel = ViewModelProviders.of(this, viewModelFactory)
        .get(MfiBillerViewModel::class.java)

    linkAppBar(categoryName)

    // In transfer-money mode, the hint, helper error and empty-state text all speak of bank cards
    // rather than biller numbers.
    if (fromTransferMoney) {
      findViewById<TextInputLayout>(R.id.biller_number_input_layout_view).hint = getString(R.string.text_bank_card_name)
      findViewById<TextInputLayout>(R.id.biller_number_input_layout_view).error = getString(R.string.text_write_bank_card_name)
      mViewBinding.detailsLayout.findViewById<TextView>(R.id.biller_list_error_tv).text = getString(R.string.text_no_bank_found)
    } else {
      findViewById<TextInputLayout>(R.id.biller_number_input_layout_view)
          .error =
          getString(R.string.validator_recipient_num_text_for_bill_pay_with_mobile)
    }

    enableHomeAsBackAction()
    initView()
  }

  private fun initView() {
    val billerList = mutableListOf<BillerData>()

    val filteredBillerList = MutableLiveData<List<BillerData>>()
    filteredBillerList.value = billerList
    // Tells this activity through onScrollToBottomEnd when the list reaches its end, which drives
    // paging.
    BottomScrollWatcher(mViewBinding.listView, this)
    adapter = BillerListAdapter(this, filteredBillerList, fromTransferMoney)
    adapter?.updateTotalBillerList(billerList)

    mViewBinding.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    mViewBinding.listView.adapter = adapter
    // The watcher is removed before it is added, so a second call to initView cannot attach the
    // same watcher twice.
    findViewById<TextInputEditText>(R.id.biller_number_input_view).removeTextChangedListener(
        searchWatcher
    )
    findViewById<TextInputEditText>(R.id.biller_number_input_view).addTextChangedListener(
        searchWatcher
    )
    // Clearing the field drops any old query, so the filter starts from the full list.
    findViewById<TextInputEditText>(R.id.biller_number_input_view).text?.clear()

    mViewModel.getAllBillerList(categoryCode ?: "", false, fromTransferMoney)
    // The empty or error layout doubles as a retry button.
    mViewBinding.detailsLayout.setOnClickListener {
      retryLoadBillers(it)
    }

    observeViewModel()
  }

  /**
   * Only asks for the bill details here. Navigation waits for BILL_PAY_ATTRIBUTES_RETRIEVED.
   */
  fun onBillerItemClicked(billerData: BillerData) {
    mViewModel.getBillDetail(fromTransferMoney, billerData)
  }

  private fun hideProgressView() {
    mViewBinding.footerFrame.visibility = View.GONE
  }

  /**
   * Empties the view model's accumulated list before reloading, so the next success event hands
   * the adapter only freshly loaded billers. It passes true where the first load and paging pass
   * false.
   */
  private fun retryLoadBillers(it: View) {
    mViewBinding.detailsLayout.visibility = View.GONE
    mViewModel.allBillerList.clear()
    mViewModel.getAllBillerList(categoryCode ?: "", true, fromTransferMoney)
  }

  private fun observeViewModel() {
    adapter?.displayedMerchantList?.observe(this, Observer { updateEmptyState(it) })
    mViewModel.messageEventSender.observe(this, Observer { handleMessageEvent(it) })
  }

  /**
   * Size 0 shows detailsLayout with the list hidden, and any larger size shows the list.
   */
  private fun updateEmptyState(it: List<BillerData>?) {
    if (it?.size!! <= 0) {
      showEmptyState()
    } else {
      showBillerList()
    }
  }

  private fun handleMessageEvent(event: MessageEvent?) {
    when (event?.eventType) {
      MessageEventType.SHOW_PROGRESS_VIEW -> {
        showProgressView()
      }
      MessageEventType.HIDE_PROGRESS_VIEW -> {
        hideProgressView()
      }
      MessageEventType.NO_INTERNET -> {
        showNoInternet()
      }
      MessageEventType.SIMPLE_ERROR_MESSAGE -> {
        val errorTitle = getString(R.string.common_error_text)
        // If the event carries no text in arg1, a generic biller-info error is shown instead.
        val errorDetails = event?.arg1 ?: getString(R.string.biller_info_retrieve_error)
        showErrorDialog(errorTitle, errorDetails)
      }
      MessageEventType.SHOW_SCRIM_VIEW -> {
        showScrimView()
      }
      MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE -> {
        hideScrimView()
      }
      MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW -> {
        showNoInternetDialog()
      }
      MessageEventType.NO_ATTRIBUTE_FOUND -> {
        val errorTitle = getString(R.string.common_error_text)
        val errorDetails = event?.arg1 ?: getString(R.string.biller_info_retrieve_error)
        showErrorDialog(errorTitle, errorDetails)
      }
      // The target reads the shared BillPaymentData.instance rather than the event. With
      // fromTransferMoney true and a verification type other than PAYMENT_SDK, it opens
      // TransferMoneyActivity. With PAYMENT_SDK, or outside transfer mode, it opens
      // AgentBillPayTxActivity in the agent flavor when the type is not PAYMENT_SDK, and
      // BillPayTxActivity otherwise.
      MessageEventType.BILL_PAY_ATTRIBUTES_RETRIEVED -> {
        val billPaymentData = BillPaymentData.instance
        if (fromTransferMoney && (billPaymentData.billDescription.verificationType != BillPaymentData.PAYMENT_SDK)) {
          startActivity(
              TransferMoneyActivity.newInstance(
                  this,
                  MerchantData(
                      billPaymentData.billerData.name,
                      billPaymentData.billerData.merchantId,
                      billPaymentData.billerData.logoUrl,
                      billPaymentData.billerData.merchantMobileNo
                  ),
                  fromTransferMoney,
                  billPaymentData.billerData
              )
          )

        } else {
            startActivity(
              if (DfsApplication.getInstance().flavorName.equals(Flavors.FLAVOR_AGENT, ignoreCase = true) &&
                (billPaymentData.billDescription.verificationType != BillPaymentData.PAYMENT_SDK)
              )
                Intent(this, AgentBillPayTxActivity::class.java)
              else
                Intent(this, BillPayTxActivity::class.java)
            )

        }
        // Removes the scrim raised by SHOW_SCRIM_VIEW once the next screen has been started.
        hideScrimView()
      }
      MessageEventType.BILL_RECEIPT_LIST_RETRIEVE_SUCCESS -> {
        // The displayed list and the total list both receive the view model's full list. Clearing
        // the search field keeps the query from disagreeing with what is now shown.
        adapter?.displayedMerchantList?.value = mViewModel.allBillerList
        adapter?.updateTotalBillerList(mViewModel.allBillerList)
        adapter?.notifyDataSetChanged()
        findViewById<TextInputEditText>(R.id.biller_number_input_view).text?.clear()
      }
        else -> {
        }
    }

  }

  private fun showBillerList() {
    mViewBinding.detailsLayout.visibility = View.GONE
    mViewBinding.listView.visibility = View.VISIBLE
  }

  private fun showEmptyState() {
    mViewBinding.detailsLayout.visibility = View.VISIBLE
    mViewBinding.listView.visibility = View.GONE
  }

  /**
   * Reuses the empty-state layout with a no-internet icon and title, so tapping it also retries.
   */
  private fun showNoInternet() {
    hideProgressView()
    mViewBinding.detailsLayout.visibility = View.VISIBLE
    mViewBinding.listView.visibility = View.GONE
    mViewBinding.iconView.setImageResource(R.drawable.ic_no_internet)
    mViewBinding.titleView.text = getString(R.string.common_no_internet_text)
  }

  private fun showProgressView() {
    mViewBinding.detailsLayout.visibility = View.GONE
    mViewBinding.listView.visibility = View.GONE
    mViewBinding.footerFrame.visibility = View.VISIBLE
  }

  override fun onScrollToBottomEnd() {
    // Asks for another page only while nextPageIndex is above -1.
    if (mViewModel.nextPageIndex > -1)
      mViewModel.getAllBillerList(categoryCode ?: "", false, fromTransferMoney)
  }

  /**
   * A property initializer runs at construction, so this same instance exists before initView adds
   * and removes it.
   */
  private val searchWatcher = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(
      s: CharSequence?,
      start: Int,
      count: Int,
      after: Int
    ) {
    }

    override fun onTextChanged(
      s: CharSequence?,
      start: Int,
      before: Int,
      count: Int
    ) {
      adapter?.run {
        filter?.run {
          // Trims the query first, so "  abc " filters the same as "abc".
          filter(s.toString().trim())
        }
      }
    }
  }
}

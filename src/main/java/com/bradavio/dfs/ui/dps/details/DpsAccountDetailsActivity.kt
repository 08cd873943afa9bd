/*
 * Shows the details of one DPS account handed over in the launching intent, and runs the
 * balance-inquiry button and the moves to the history, deposit and redeem screens. onCreate
 * inflates the layout, gets DpsBalanceViewModel and sets up the toolbar. It then calls initView,
 * which stores the "DPS_ACCOUNT" parcelable in the view model and fills the fields, and
 * observeMessages, which subscribes to the view model's messageBroadcaster. History and redeem
 * open their screens directly. Deposit and balance inquiry ask the view model, and its reply
 * events come back through the observer. That observer moves the balance button through progress,
 * success and failure states, then posts delayed resets that make it clickable again.
 */
package com.bradavio.dfs.ui.dps.details

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.databinding.ToolbarLayoutBinding
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.model.RecipientData
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.dps.history.DpsTransactionHistoryActivity
import com.bradavio.dfs.ui.dps.redeem.DpsRedeemActivity
import com.bradavio.dfs.ui.dps.transaction.DpsTransactionActivity
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.AppConstants
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.util.setProgressStateForBalance
import com.bradavio.konapayment.sdk.map.client.model.DpsAccountData
import com.bradavio.nagad.dh.R

/**
 * Also acts as a SuccessCallback, whose onSuccess schedules a delayed reset of the balance button
 * label.
 */
class DpsAccountDetailsActivity : DfsAppCompatActivity(), SuccessCallback {

  /**
   * Holds dpsAccountData, which the click handlers and event branches read. It must be assigned in
   * onCreate before initView or observeMessages touch it.
   */
  private lateinit var mViewModel: DpsBalanceViewModel
  /**
   * Binding for activity_dps_account_details. Its titleText and the secondFieldBinding and
   * thirdFieldBinding icon views are used directly, while other views are looked up by id.
   */
  private lateinit var mViewBinding: ToolbarLayoutBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_dps_account_details)
    // Scoped to this activity through the base class's viewModelFactory, so any dpsAccountData
    // already on the view model is kept unless the intent supplies a new one.
    ViewModelProviders.of(this, viewModelFactory)
      .get(DpsBalanceViewModel::class.java)
      .also {
        mViewModel = it
      }

    mViewBinding.titleText.text = this.getString(R.string.text_account_details)
    setSupportActionBar(findViewById(R.id.tool_bar))
    supportActionBar?.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_white_24)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    // initView must run after mViewModel is assigned, because it writes the account data into it.
    initView()
    observeMessages()
  }

  private fun initView() {

    intent?.let {
      // Without the extra, dpsAccountData keeps its earlier value. If that is null, the detail
      // block below is skipped, but the click listeners are still attached.
      if (it.hasExtra("DPS_ACCOUNT")) {
        mViewModel.dpsAccountData = it.getParcelableExtra<DpsAccountData>("DPS_ACCOUNT")
      }
    }

    if (mViewModel.dpsAccountData != null) {
      val totalEmiCount = findViewById<TextView>(R.id.total_emi_count_tv)
      totalEmiCount.text = mViewModel.dpsAccountData?.totalInstallmentCnt.toString()

      val maturityAmount = findViewById<TextView>(R.id.maturity_amount_tv)
      maturityAmount.text =
        FormatUtils.formatAsDisplayAmountWithCurrency(this, mViewModel.dpsAccountData?.maturedAmount)

      val emiAmount = findViewById<TextView>(R.id.emi_amount_tv)
      // faceAmount is turned into a String before formatting, while maturedAmount is passed as it
      // is.
      emiAmount.text =
        FormatUtils.formatAsDisplayAmountWithCurrency(
          this,
          mViewModel.dpsAccountData?.faceAmount.toString()
        )

      val paidEmiCount = findViewById<TextView>(R.id.paid_emi_count_tv)
      paidEmiCount.text = mViewModel.dpsAccountData?.installmentPaidCnt.toString()

      val openingDate = findViewById<TextView>(R.id.opening_date_tv)
      openingDate.text =
        DfsDisplayUtils.getFormattedDateFromMilliseconds(this, mViewModel.dpsAccountData?.activationDate)
      val remainingEmiCount = findViewById<TextView>(R.id.remaining_emi_count_tv)
      remainingEmiCount.text =
        mViewModel.dpsAccountData?.let {
          // Remaining installments are total minus paid. For example, 12 total and 5 paid shows 7.
          // Paid count falls back to 0 when the data is null.
          it.totalInstallmentCnt - (mViewModel.dpsAccountData?.installmentPaidCnt ?: 0L)
        }.toString()

      val dpsProductName = findViewById<TextView>(R.id.dps_product_name_tv)
      dpsProductName.text = mViewModel.dpsAccountData?.productName
      val dpsProductNumber = findViewById<TextView>(R.id.dps_product_number_tv)
      dpsProductNumber.text = mViewModel.dpsAccountData?.dpsNumber

      // The icons come from theme attributes, so the drawable depends on the active theme. The
      // redeem icon goes to the third field and the history icon to the second.
      val redeemIcon = TypedValue()
      theme.resolveAttribute(R.attr.redeemIcon, redeemIcon, true)
      mViewBinding.thirdFieldBinding.iconView.setImageResource(redeemIcon.resourceId)

      val historyIcon = TypedValue()
      theme.resolveAttribute(R.attr.dpsHistoryIcon, historyIcon, true)
      mViewBinding.secondFieldBinding.iconView.setImageResource(historyIcon.resourceId)
    }

    // These listeners are attached whether or not account data loaded, so history and redeem
    // forward whatever dpsAccountData holds.
    findViewById<View>(R.id.balance_inquiry_button).setOnClickListener { onBalanceInquiryClick(it) }
    findViewById<View>(R.id.layout_history).setOnClickListener { onHistoryClick(it) }
    findViewById<View>(R.id.layout_deposit).setOnClickListener { onDepositClick(it) }
    findViewById<View>(R.id.layout_redeem).setOnClickListener { onRedeemClick(it) }
  }


  private fun onBalanceInquiryClick(view: View) {
    // The result comes back as BALANCE_INQUIRY_* events handled in observeMessages.
    mViewModel.updateBalance()
  }

  private fun onHistoryClick(view: View) {
    startActivity(
      Intent(
        this@DpsAccountDetailsActivity,
        DpsTransactionHistoryActivity::class.java
      ).putExtra("DPS_ACCOUNT", mViewModel.dpsAccountData)
    )
  }

  private fun onDepositClick(view: View) {
    // The deposit screen opens only when this call ends in GET_FEE_COMMISSION_BALANCE_SUCCESS.
    mViewModel.getFeeCommission()
  }

  private fun onRedeemClick(view: View) {
    startActivity(
      Intent(this@DpsAccountDetailsActivity, DpsRedeemActivity::class.java).putExtra(
        "DPS_ACCOUNT",
        mViewModel.dpsAccountData
      )
    )
  }

  private fun observeMessages() {
    mViewModel.messageBroadcaster.observe(this, Observer { message ->
      when (message.eventType) {

        // arg1 carries the error text, with a generic message used when it is null.
        MessageEventType.GET_FEE_COMMISSION_BALANCE_FAILED -> showErrorDialog(
          this@DpsAccountDetailsActivity.getString(
            R.string.common_error_text
          ), message.arg1 ?: this@DpsAccountDetailsActivity.getString(R.string.text_something_error)
        )

        MessageEventType.GET_FEE_COMMISSION_BALANCE_SUCCESS -> {
          // Builds a self-deposit recipient from the product name and DPS number, with an empty
          // third field.
          val recipientData = RecipientData(
            mViewModel.dpsAccountData!!.productName,
            mViewModel.dpsAccountData!!.dpsNumber,
            "",
            TransactionType2.DPS_SELF_DEPOSIT
          )
          // Passes the recipient, the account and the fee and commission data the view model just
          // fetched.
          startActivity(
            Intent(
              this@DpsAccountDetailsActivity,
              DpsTransactionActivity::class.java
            ).putExtra("RECIPIENT", recipientData).putExtra(
              "DPS_ACCOUNT", mViewModel.dpsAccountData
            ).putExtra("DPS_FEE_COMMISSION_DATA", mViewModel.feeCommissiondData)
          )
        }
        // Shows the in-progress label, using the view model's delay. It also disables the button
        // so further taps are ignored while the inquiry runs.
        MessageEventType.BALANCE_INQUIRY_PROGRESS -> {
          (this@DpsAccountDetailsActivity.findViewById<View>(R.id.balance_inquiry_button) as? FrameLayout)?.also {
            it.setProgressStateForBalance(
              this@DpsAccountDetailsActivity.getString(R.string.dashboard_balance_inquiry_progress_text),
              MessageEventType.SHOW_PROGRESS_DIALOG,
              this@DpsAccountDetailsActivity,
              mViewModel.getDelayedTime()
            )
          }
          this@DpsAccountDetailsActivity.findViewById<View>(R.id.balance_inquiry_button)?.isClickable =
            false
        }
        MessageEventType.BALANCE_INQUIRY_SUCCESS -> {
          // On success, arg1 carries the balance, which is formatted with currency for display.
          val balance = FormatUtils.formatAsDisplayBalanceWithCurrency(
            this@DpsAccountDetailsActivity,
            message.arg1
          )

          (this@DpsAccountDetailsActivity.findViewById<View>(R.id.balance_inquiry_button) as? FrameLayout)?.also {
            it.setProgressStateForBalance(
              balance,
              MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
              this@DpsAccountDetailsActivity
            )
          }
          this@DpsAccountDetailsActivity.findViewById<View>(R.id.balance_inquiry_button)?.isClickable =
            false

          // Handler() binds to this thread's looper, which is the main thread inside the LiveData
          // observer. After BALANCE_SHOW_TIME_SPAN the button gets back its normal label and
          // becomes clickable.
          val handler = Handler()
          handler.postDelayed({
            restoreBalanceButton()
          }, AppConstants.BALANCE_SHOW_TIME_SPAN)
        }
        // Shows the failure text and keeps the button disabled until
        // restoreBalanceButtonAfterFailure runs after BALANCE_INQUIRY_FAILURE_SHOW_TIME_SPAN.
        MessageEventType.BALANCE_INQUIRY_FAILURE -> {
          (this@DpsAccountDetailsActivity.findViewById<View>(R.id.balance_inquiry_button) as FrameLayout)
            .setProgressStateForBalance(
              this@DpsAccountDetailsActivity.getString(R.string.dashboard_balance_inquiry_failure_text),
              MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
              this@DpsAccountDetailsActivity,
              mViewModel.getDelayedTime()
            )
          this@DpsAccountDetailsActivity.findViewById<View>(R.id.balance_inquiry_button).isClickable =
            false

          val handler = Handler()
          handler.postDelayed({
            restoreBalanceButtonAfterFailure()
          }, AppConstants.BALANCE_INQUIRY_FAILURE_SHOW_TIME_SPAN)
        }
        else -> {
        }
      }
    })
  }

  /**
   * Ends the success path. It resets the label to the current-balance text and re-enables taps.
   */
  private fun restoreBalanceButton() {

    val currentBalanceButton =
      findViewById<View>(R.id.balance_inquiry_button) as? FrameLayout
    currentBalanceButton?.also {
      it.setProgressStateForBalance(
        this.getString(R.string.dashboard_current_balance_button_text),
        MessageEventType.SHOW_NORMAL_BUTTON, this
      )
    }

    findViewById<View>(R.id.balance_inquiry_button)?.isClickable = true
  }

  /**
   * Ends the failure path. It performs the same label reset and re-enabling as
   * restoreBalanceButton.
   */
  private fun restoreBalanceButtonAfterFailure() {

    (this@DpsAccountDetailsActivity.findViewById<View>(R.id.balance_inquiry_button) as FrameLayout)
      .setProgressStateForBalance(
        this@DpsAccountDetailsActivity.getString(R.string.dashboard_current_balance_button_text),
        MessageEventType.SHOW_NORMAL_BUTTON,
        this@DpsAccountDetailsActivity
      )
    this@DpsAccountDetailsActivity.findViewById<View>(R.id.balance_inquiry_button)?.isClickable =
      true
  }

  /**
   * Waits 5000 ms and then resets the button label.
   */
  override fun onSuccess() {
    val handler = Handler()
    handler.postDelayed({
      restoreBalanceButtonDelayed()
    }, 5000L)
  }

  /**
   * Unlike the other two reset methods, this one changes only the label and leaves the button's
   * clickable state as it is.
   */
  private fun restoreBalanceButtonDelayed() {
    (this@DpsAccountDetailsActivity.findViewById<View>(R.id.balance_inquiry_button) as FrameLayout)
      .setProgressStateForBalance(
        getString(R.string.dashboard_current_balance_button_text),
        MessageEventType.SHOW_NORMAL_BUTTON,
        this@DpsAccountDetailsActivity
      )
  }
}

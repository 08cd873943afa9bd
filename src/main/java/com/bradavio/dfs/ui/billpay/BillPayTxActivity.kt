/*
 * Runs a bill payment as a series of step fragments in one container, where the fragment back
 * stack size serves as the index of the next step. displayNextView commits the step whose enum
 * ordinal equals the current entry count, or opens the success screen once the count reaches the
 * enum's size. The steps come from BillPayScreen when the bill's verification type is PAYMENT_SDK
 * and the app runs the agent flavor, and from BillPayStep otherwise. Shared state lives in
 * BillPaymentData.instance and the TransactionViewModel, and the success screen reads its amounts
 * and reference number from the view model.
 */
package com.bradavio.dfs.ui.billpay

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.bill2.BillPaymentData
import com.bradavio.dfs.billpay.screen.BillPayScreen
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.customer.ui.billpay.agent.amountinput.AmountInputFragment
import com.bradavio.dfs.customer.ui.billpay.agent.amountinput.NidScanFragment
import com.bradavio.dfs.databinding.BaseBinding
import com.bradavio.dfs.model.TxSuccessContent
import com.bradavio.dfs.model2.BillPayStep
import com.bradavio.dfs.model2.ServiceType
import com.bradavio.dfs.ui.billpay.amount.BillAttributeFragment
import com.bradavio.dfs.ui.billpay.amount.BillPayAmountInputFragment
import com.bradavio.dfs.ui.billpay.amount.PinInputFragment
import com.bradavio.dfs.ui.success.TransactionSuccessActivity
import com.bradavio.dfs.ui.transaction.BaseTransactionActivity
import com.bradavio.dfs.ui.transaction.ConfirmationFragment
import com.bradavio.dfs.ui.transaction.TransactionViewModel
import com.bradavio.konapayment.sdk.enums.TransactionCategory
import com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType
import com.bradavio.konapayment.sdk.map.client.model.BillPayerAttribute
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.nagad.dh.R

class BillPayTxActivity : BaseTransactionActivity() {

  /**
   * Set as a side effect of the create*StepFragment methods and read right after to name both the
   * back stack entry and the fragment; it keeps its earlier value when no step matches.
   */
  private var currentFragmentTag: String? = null
  private lateinit var fragmentManager: FragmentManager

  private fun initView() {
    // The title is chosen in order: transfer money first, then MFI for EMI product types, else
    // bill pay.
    if (BillPaymentData.instance.isFromTransferAmount)
      linkAppBar(getString(R.string.activity_title_transfer_money))
    else if (BillPaymentData.instance.billDescription.productType.equals(TransactionCategory.EMI.name)) {
      linkAppBar(getString(R.string.activity_title_mfi))
    } else
      linkAppBar(getString(R.string.activity_title_bill_pay))

    enableHomeAsBackAction()
    // Only an empty back stack pushes the first step; after recreation the restored stack is not
    // empty, so no step is added twice.
    if (fragmentManager.backStackEntryCount == 0) displayNextView()


    for (billPayerAttribute: BillPayerAttribute in BillPaymentData.instance.visibleAttributeList) {
      if (billPayerAttribute.displayType == BillPayerAttributeType.OPTIONS ||
              billPayerAttribute.displayType == BillPayerAttributeType.MONTH ||
              billPayerAttribute.displayType == BillPayerAttributeType.YEAR) {
        // Each options, month or year attribute starts at index -1 in selectedIndexMap, keyed by
        // its attribute key.
        selectedIndexMap.put(billPayerAttribute.attributeKey, -1)
      }
    }
  }

  /**
   * Maps a BillPayStep ordinal to its fragment; an ordinal with no branch returns null.
   */
  private fun createStepFragment(step: Int): Fragment? {
    return when (step) {
      BillPayStep.BILL_PAY_ATTRIBUTE_INPUT_FRAGMENT.ordinal -> {
        currentFragmentTag = BillPayStep.BILL_PAY_ATTRIBUTE_INPUT_FRAGMENT.name
        BillAttributeFragment()
      }
      BillPayStep.BILL_PAY_AMOUNT_INPUT_FRAGMENT.ordinal -> {
        currentFragmentTag = BillPayStep.BILL_PAY_AMOUNT_INPUT_FRAGMENT.name
        BillPayAmountInputFragment()
      }
      BillPayStep.BILL_PAY_PIN_INPUT_FRAGMENT.ordinal -> {
        currentFragmentTag = BillPayStep.BILL_PAY_PIN_INPUT_FRAGMENT.name
        PinInputFragment()
      }
      BillPayStep.BILL_PAY_CONFIRMATION_FRAGMENT.ordinal -> {
        currentFragmentTag = BillPayStep.BILL_PAY_CONFIRMATION_FRAGMENT.name
        ConfirmationFragment()
      }
      else -> null
    }
  }


  /**
   * Agent counterpart of createStepFragment, indexed by BillPayScreen ordinals; it adds the NID
   * scan step and uses AmountInputFragment for amount entry.
   */
  private fun createAgentStepFragment(step: Int): Fragment? {
    return when (step) {
      BillPayScreen.BILL_PAY_ATTRIBUTE_INPUT_FRAGMENT.ordinal -> {
        currentFragmentTag = BillPayScreen.BILL_PAY_ATTRIBUTE_INPUT_FRAGMENT.name
        BillAttributeFragment()
      }

      BillPayScreen.BILL_PAY_AMOUNT_INPUT_FRAGMENT.ordinal -> {
        currentFragmentTag = BillPayScreen.BILL_PAY_AMOUNT_INPUT_FRAGMENT.name
        AmountInputFragment()
      }

      BillPayScreen.BILL_PAY_NID_SCAN_INPUT_FRAGMENT.ordinal -> {
        currentFragmentTag = BillPayScreen.BILL_PAY_NID_SCAN_INPUT_FRAGMENT.name
        NidScanFragment()
      }

      BillPayScreen.BILL_PAY_PIN_INPUT_FRAGMENT.ordinal -> {
        currentFragmentTag = BillPayScreen.BILL_PAY_PIN_INPUT_FRAGMENT.name
        PinInputFragment()
      }

      BillPayScreen.BILL_PAY_CONFIRMATION_FRAGMENT.ordinal -> {
        currentFragmentTag = BillPayScreen.BILL_PAY_CONFIRMATION_FRAGMENT.name
        ConfirmationFragment()
      }
      else -> null
    }
  }

  private fun commitStepFragment() {

    // Begin the transaction
    val ft = fragmentManager.beginTransaction()

    // Replace the contents of the container with the new fragment
    val fragment: Fragment?

    if(BillPaymentData.instance.billDescription.verificationType.equals(BillPaymentData.PAYMENT_SDK) && DfsApplication.getInstance().flavorName.equals(Flavors.FLAVOR_AGENT, ignoreCase = true)){
      // Animations are skipped only for the attribute input step, so that screen appears without
      // sliding; each later step slides in from the right and reverses on pop.
      if (fragmentManager.backStackEntryCount != BillPayScreen.BILL_PAY_ATTRIBUTE_INPUT_FRAGMENT.ordinal) {
        ft.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
      }

      // The entry count is the step index: with two entries on the stack, the step whose ordinal
      // is 2 is built.
      fragment = createAgentStepFragment(fragmentManager.backStackEntryCount)
    }
    else{
      if (fragmentManager.backStackEntryCount != BillPayStep.BILL_PAY_ATTRIBUTE_INPUT_FRAGMENT.ordinal) {
        ft.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
      }

      fragment = createStepFragment(fragmentManager.backStackEntryCount)
    }

    // This must follow the create call, which sets currentFragmentTag; each commit adds one entry,
    // which moves the next displayNextView call one step on.
    ft.addToBackStack(currentFragmentTag)

    // A null step still commits a plain empty Fragment, so the back stack count keeps growing with
    // each screen shown.
    ft.replace(R.id.transaction_fragment_holder, fragment ?: Fragment(), currentFragmentTag)

    // Complete the changes added above
    ft.commitAllowingStateLoss()
  }

  private fun openSuccessScreen() {
    // Display fields that are null fall back to the text "0" before the values go to the success
    // screen.
    val successDetails = TxSuccessContent(
        txViewModel.displayableTxAmount.get() ?: "0",
        txViewModel.displayableTxCharge.get() ?: "0",
        txViewModel.displayableTxTotal.get() ?: "0",
        txViewModel.displayableTxNewBalance.get() ?: "0",
        txViewModel.txSuccessResponse.trxReferenceNumber,
        txViewModel.txSuccessResponse.responseTime
    )

    val billerData: BillerData? = BillerData(txViewModel.manager.billDescription.name,
            txViewModel.manager.billDescription.productNumber)

    val intent = Intent(this, TransactionSuccessActivity::class.java)
        .putExtra("TX_SUCCESS_DETAILS", successDetails)
        .putExtra("FEATURE_NAME", ServiceType.BILL_PAY.name)
        .putExtra("BILL_INFO", billerData as Parcelable?)
        .putExtra("APPROVAL_TIME", txViewModel.txSuccessResponse.approvalDate)
        .putExtra("BILLER_TYPE", txViewModel.getProductType())

    startActivity(intent)
    // Finishing removes this activity, so going back from the success screen does not return to
    // the completed transaction.
    finish()
  }

  override fun displayNextView() {
    // Example: if the chosen enum has five constants, counts 0 to 4 each commit a step and a count
    // of 5 opens the success screen.
    val totalItem = if(BillPaymentData.instance.billDescription.verificationType.equals(BillPaymentData.PAYMENT_SDK) && DfsApplication.getInstance().flavorName.equals(Flavors.FLAVOR_AGENT,ignoreCase = true))
    {
      BillPayScreen.values().size
    }
    else{
      BillPayStep.values().size
    }

    if (fragmentManager.backStackEntryCount < totalItem) {
      commitStepFragment()
    } else {
      openSuccessScreen()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onBackPressed() {
    // disable option to navigate back when processing
    if (txViewModel.isTrxOnProcessing()) {
      // Back does nothing while the view model reports a transaction in progress.
      return
    }
    // For PAYMENT_SDK bills, two or fewer entries close the activity instead of popping back to an
    // earlier step.
    if(BillPaymentData.PAYMENT_SDK == BillPaymentData.instance.billDescription.verificationType) {
      if (fragmentManager.backStackEntryCount <= 2) {
        finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        return
      }
    }
    // With more than one entry, both keyboards are hidden before the pop so neither stays over the
    // previous step; a single entry ends the activity with the reverse slide.
    if (fragmentManager.backStackEntryCount > 1) {
      hideSecureKeyboard()
      hideKeyBoard()
      super.onBackPressed()
    } else {
      finish()
      overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding: BaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_bill_pay_tx)
    setViewBinding(binding)
    txViewModel = ViewModelProviders.of(this, viewModelFactory).get(TransactionViewModel::class.java)
    // This must be set before initView, which reads the back stack count and may commit the first
    // step; reading the lateinit field earlier would throw.
    fragmentManager = supportFragmentManager
    initView()
    txViewModel.initialFavoriteBillData(intent)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar home button goes through the same rules as the system back button.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  // The binding is accepted but not kept
  fun setViewBinding(viewBinding: BaseBinding) {
  }
}

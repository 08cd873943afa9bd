/*
 * Runs agent bill payment as a series of fragment steps on one back stack, from attribute input to
 * confirmation. The number of entries on the back stack picks the next step: its value is matched
 * against BillPayFragment ordinals, and the matching step is added. onCreate must assign
 * fragmentManager before initView runs, because initView reads it. Back and toolbar-home presses
 * share one path that either closes the activity or pops a step.
 */
package com.bradavio.dfs.customer.ui.billpay.agent

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.customer.ui.billpay.billpayfragments.AgentBillPayConfirmationFragment
import com.bradavio.dfs.bill2.BillPaymentData
import com.bradavio.dfs.databinding.BaseBinding
import com.bradavio.dfs.model2.BillPayFragment
import com.bradavio.dfs.model2.BillPayFragment.BILL_PAY_ATTRIBUTE_INPUT_FRAGMENT
import com.bradavio.dfs.model2.BillPayFragment.BILL_PAY_CONFIRMATION_FRAGMENT
import com.bradavio.dfs.ui.billpay.amount.BillAttributeFragment
import com.bradavio.dfs.ui.transaction.BaseTransactionActivity
import com.bradavio.dfs.ui.transaction.TransactionViewModel
import com.bradavio.konapayment.sdk.enums.TransactionCategory
import com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType
import com.bradavio.nagad.dh.R

class AgentBillPayTxActivity : BaseTransactionActivity() {

    /**
     * Last step chosen by createFragment; its name becomes both the back-stack entry name and the
     * fragment tag.
     */
    private var currentStep: BillPayFragment? = null
    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    private lateinit var fragmentManager: FragmentManager

    private fun initView() {
        // When a bill description is loaded, an EMI product type gets the MFI title and any other
        // type gets the bill-pay title.
        if (BillPaymentData.instance.isInitialBillDescription()) {
            linkAppBar(if (BillPaymentData.instance.billDescription.productType == TransactionCategory.EMI.name) getString(R.string.activity_title_mfi) else getString(R.string.activity_title_bill_pay))
        } else {
            linkAppBar(getString(R.string.activity_title_bill_pay))
        }
        enableHomeAsBackAction()

        // selectable attributes start with no option chosen
        BillPaymentData.instance.visibleAttributeList.forEach {
            if (it.displayType == BillPayerAttributeType.OPTIONS || it.displayType == BillPayerAttributeType.MONTH || it.displayType == BillPayerAttributeType.YEAR) {
                selectedIndexMap[it.attributeKey] = -1
            }
        }

        // A back stack the system restored on recreation is already non-empty, so no duplicate
        // first step is pushed.
        if (fragmentManager.backStackEntryCount == 0) displayNextView()
    }

    private fun createFragment(nextStep: Int): Fragment? {
        var fragment: Fragment? = null
        if (nextStep == BILL_PAY_ATTRIBUTE_INPUT_FRAGMENT.ordinal) {
            currentStep = BILL_PAY_ATTRIBUTE_INPUT_FRAGMENT
            fragment = BillAttributeFragment()
        } else if (nextStep == BILL_PAY_CONFIRMATION_FRAGMENT.ordinal) {
            currentStep = BILL_PAY_CONFIRMATION_FRAGMENT
            fragment = AgentBillPayConfirmationFragment()
        }
        return fragment
    }


    private fun commitStep() {
        // The current depth serves as the step index; for example, with one entry on the stack,
        // the step whose ordinal is 1 is created.
        val nextFragment = createFragment(fragmentManager.backStackEntryCount)
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Slide animations are skipped only when the attribute-input step is the one being added.
        if (fragmentManager.backStackEntryCount != BILL_PAY_ATTRIBUTE_INPUT_FRAGMENT.ordinal) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
        }
        fragmentTransaction.addToBackStack(currentStep?.name)
        // If no step matched, an empty Fragment fills the holder instead.
        fragmentTransaction.replace(R.id.transaction_fragment_holder, nextFragment ?: Fragment(), currentStep?.name)
        fragmentTransaction.commit()
    }

    override fun displayNextView() {
        // Stops adding steps once the depth reaches the number of BillPayFragment values.
        if (fragmentManager.backStackEntryCount < BillPayFragment.values().size) {
            commitStep()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        when {
            // Back presses are ignored while a transaction is processing.
            txViewModel.isTrxOnProcessing() -> return
            // With one entry or none left, the activity closes instead of popping, so the holder
            // is never left empty.
            fragmentManager.backStackEntryCount <= 1 -> {
                finish()
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
            }
            else -> {
                // Both keyboards are hidden before the pop so neither stays on screen over the
                // previous step.
                hideKeyBoard()
                hideSecureKeyboard()
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<BaseBinding>(this, R.layout.activity_bill_pay_tx)
        this.setViewBinding(binding)
        // The view model is scoped to this activity and is created before the view is initialized.
        txViewModel = ViewModelProviders.of(this, viewModelFactory)[TransactionViewModel::class.java]

        fragmentManager = supportFragmentManager
        initView()
        // Favorite-bill data is read from the launching intent after the first step has been
        // scheduled.
        txViewModel.initialFavoriteBillData(intent)
    }

    fun setViewBinding(viewBinding: BaseBinding) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button goes through onBackPressed, so the same processing and exit
            // rules apply.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}

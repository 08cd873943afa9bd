/*
 * Runs a DPS subscribe, self deposit or redeem flow as a sequence of fragments on one screen, then
 * hands off to a success screen. initFromIntent fills the shared TransactionViewModel from intent
 * extras according to the recipient's picker type, then shows the first step. The fragment back
 * stack size serves as the step index: displayNextView shows the fragment for that index, or
 * launches TransactionSuccessActivity once the count reaches the number of DpsPayStep values. A
 * saved-state flag stops the first step being pushed again on recreation.
 */
package com.bradavio.dfs.ui.dps.transaction

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.databinding.FrameBinding
import com.bradavio.dfs.model.RecipientData
import com.bradavio.dfs.model.TxSuccessContent
import com.bradavio.dfs.model2.DpsPayStep
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.dps.details.DpsPinInputFragment
import com.bradavio.dfs.ui.success.TransactionSuccessActivity
import com.bradavio.dfs.ui.transaction.BaseTransactionActivity
import com.bradavio.dfs.ui.transaction.ConfirmationFragment
import com.bradavio.dfs.ui.transaction.TransactionViewModel
import com.bradavio.nagad.dh.R
import java.text.SimpleDateFormat
import java.util.Locale

class DpsTransactionActivity : BaseTransactionActivity() {
    private lateinit var fragmentManager: FragmentManager
    /**
     * Set as a side effect of createFragmentForStep and used as the back stack entry name and
     * fragment tag in showFragment.
     */
    private var currentStep: DpsPayStep? = null

    private fun initFromIntent(savedInstanceState: Bundle?) {

        if (intent != null && intent.hasExtra("RECIPIENT")) {

            with(txViewModel) {
                recipientData = intent.getSerializableExtra("RECIPIENT") as RecipientData
                recipientName.set(recipientData.name)
                recipientNumber.set(recipientData.recipientNo)

                this@DpsTransactionActivity.let {
                    // The picker type chooses both the app bar title and the setup method that
                    // copies extras into the view model; any other type leaves the title and
                    // fields unset.
                    when (recipientData.recipientPickerType){
                        TransactionType2.DPS_SUBSCRIBE -> {
                            linkAppBar(it.getString(R.string.text_subscribe))
                            setupSubscribe()
                        }
                        TransactionType2.DPS_SELF_DEPOSIT -> {
                            linkAppBar(it.getString(R.string.text_dps_self_deposit))
                            setupSelfDeposit()
                        }
                        TransactionType2.DPS_REDEEM -> {
                            linkAppBar(it.getString(R.string.activity_title_redeem))
                            setupRedeem()
                        }
                        else -> {

                        }
                    }

                }


            }

            enableHomeAsBackAction()

        }

        // savedInstanceState is null on first launch, so the flag is null there, and it is true
        // after recreation because onSaveInstanceState always stores true.
        val isReInitializedScenario = savedInstanceState?.getBoolean(AUTO_RE_INIT, false)

        //show view only if this is an initial setup
        if (isReInitializedScenario == null || !isReInitializedScenario) {
            //current step is being assigned by displayNextView method
            displayNextView()
        }
    }

    /**
     * Each shown step adds one back stack entry, so the count names the next step: an empty stack
     * shows the step whose ordinal is 0, and a count equal to the number of DpsPayStep values ends
     * the flow.
     */
    override fun displayNextView() {
        if (fragmentManager.backStackEntryCount < DpsPayStep.values().size) {
            showFragment()
        } else {
            showSuccessScreen()
        }
    }

    private fun showFragment() {

        // createFragmentForStep also sets currentStep, so it must run before currentStep is used
        // below; a count that matches no handled step returns without starting a transaction.
        val currentFragment = createFragmentForStep(fragmentManager.backStackEntryCount) ?: return
        val transaction = fragmentManager.beginTransaction()

        // The PIN input step appears without slide animations; every other step slides in from the
        // right and reverses when popped.
        if (fragmentManager.backStackEntryCount != DpsPayStep.DPS_PAY_PIN_INPUT_FRAGMENT.ordinal)
            transaction.setCustomAnimations(
                R.anim.slide_from_right, R.anim.slide_to_left,
                R.anim.slide_from_left, R.anim.slide_to_right
            )

        transaction.addToBackStack(currentStep?.name)
        transaction.replace(R.id.transaction_fragment_holder, currentFragment, currentStep?.name)
        transaction.commit()
    }

    private fun showSuccessScreen() {
        val currentTime: String = SimpleDateFormat("dd MMM yyyy, hh:mm:ss.SSS a Z", Locale.ENGLISH)
            .format(System.currentTimeMillis())

        val txType = txViewModel.recipientData.recipientPickerType

        // Only redeem and self deposit get real content. Redeem takes its amount from the
        // fee-commission total and its ID from the redeem response. Self deposit fills the charge
        // and the two following fields with "0" and uses the recharge ID. Any other type gets
        // empty strings.
        val txSuccessContent = when (txType) {
            TransactionType2.DPS_REDEEM -> TxSuccessContent(
                FormatUtils.formatAsDisplayBalanceWithCurrency(this, txViewModel.dpsFeeCommissionResponse.totalAmount.toString()),
                txViewModel.displayableTxCharge.get() ?: "",
                txViewModel.displayableTxTotal.get() ?: "",
                "0".toString(),
                txViewModel.dpsRedeemResponse.transactionId,
                currentTime
            )
            TransactionType2.DPS_SELF_DEPOSIT -> TxSuccessContent(
                txViewModel.displayableTxAmount.get() ?: "", "0".toString(),"0".toString(), "0".toString(),
                txViewModel.dpsRechargeResponse.trxId, currentTime
            )
            else -> TxSuccessContent("", "", "", "", "", "")
        }

        val featureName = txType.name

        // The recipient, receipt content, type name and DPS account go as extras, and finish()
        // removes this activity so back from the success screen does not return to the completed
        // flow.
        val successActivity = Intent(this, TransactionSuccessActivity::class.java)
            .putExtra("RECIPIENT", txViewModel.recipientData)
            .putExtra("TX_SUCCESS_DETAILS", txSuccessContent)
            .putExtra("FEATURE_NAME", featureName)
            .putExtra("DPS_ACCOUNT", txViewModel.dpsAccountData)
        startActivity(successActivity)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FrameBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_dps_transaction_activity)
        setViewBinding(binding)

        // txViewModel and fragmentManager are assigned before initFromIntent, because it writes
        // into the view model and may call displayNextView, which reads the fragment manager.
        txViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(TransactionViewModel::class.java)
        fragmentManager = supportFragmentManager


        initFromIntent(savedInstanceState)
    }

    private fun createFragmentForStep(pageNumber: Int): Fragment? {
        return when (pageNumber) {
            DpsPayStep.DPS_PAY_PIN_INPUT_FRAGMENT.ordinal -> {
                currentStep = DpsPayStep.DPS_PAY_PIN_INPUT_FRAGMENT
                DpsPinInputFragment()
            }
            DpsPayStep.DPS_PAY_CONFIRMATION_FRAGMENT.ordinal -> {
                currentStep = DpsPayStep.DPS_PAY_CONFIRMATION_FRAGMENT
                ConfirmationFragment()
            }
            else -> null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Marks any later onCreate with this bundle as a recreation, so initFromIntent does not
        // push the first step again.
        outState.putBoolean(AUTO_RE_INIT, true)
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        if (txViewModel.isTrxOnProcessing()) return

        // Popping the only entry would leave the fragment holder empty, so with one entry or none
        // the activity finishes with the reverse slide instead.
        if (fragmentManager.backStackEntryCount <= 1) {
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Fills the self-deposit display fields from the account and fee extras. The amount is the
     * face amount, the charge is the fee or "0" when null, and the new balance is updatedBalance.
     * The !! throws if the fee extra is present but null.
     */
    private fun setupSelfDeposit() {
        if (intent != null && intent.hasExtra("DPS_ACCOUNT")) {
            txViewModel.dpsAccountData = intent.getParcelableExtra("DPS_ACCOUNT")
        }

        if (intent != null && intent.hasExtra("DPS_FEE_COMMISSION_DATA")) {
            with(txViewModel) {
                feeCommissionResponse = intent.getParcelableExtra("DPS_FEE_COMMISSION_DATA")!!
                displayableTxAmount.set(
                    FormatUtils.getFormattedAmountDecimalCurrency(
                        this@DpsTransactionActivity,
                        FormatUtils.clearAmountTextFormatting(dpsAccountData?.faceAmount.toString())
                    )
                )

                displayableTxCharge.set(
                    FormatUtils.formatAsDisplayBalanceWithCurrency(
                        this@DpsTransactionActivity,
                        feeCommissionResponse.fee ?: "0"
                    )
                )

                displayableTxTotal.set(
                    FormatUtils.getFormattedAmountDecimalCurrency(
                        this@DpsTransactionActivity,
                        (dpsAccountData?.faceAmount?.toDouble()
                            ?.plus(FormatUtils.clearAmountTextFormatting(displayableTxCharge.get()).toDouble())).toString()
                    )
                )


                displayableTxNewBalance.set(
                    FormatUtils.formatAsDisplayBalanceWithCurrency(this@DpsTransactionActivity, feeCommissionResponse.updatedBalance)
                )
            }
        }
    }

    /**
     * Every redeem figure comes straight from dpsFeeCommissionResponse, and the total is
     * encashmentAmount rather than a sum computed here. showSuccessScreen later reads totalAmount
     * from the same object.
     */
    private fun setupRedeem() {
        if (intent != null && intent.hasExtra("DPS_ACCOUNT")) {
            txViewModel.dpsAccountData = intent.getParcelableExtra("DPS_ACCOUNT")
        }

        if (intent != null && intent.hasExtra("DPS_FEE_COMMISSION_DATA")) {
            with(txViewModel) {
                dpsFeeCommissionResponse = intent.getParcelableExtra("DPS_FEE_COMMISSION_DATA")!!
                displayableTxAmount.set(
                    FormatUtils.getFormattedAmountDecimalCurrency(
                        this@DpsTransactionActivity,
                        FormatUtils.clearAmountTextFormatting(dpsFeeCommissionResponse.installmentPaidAmt)
                    )
                )

                displayableTxCharge.set(
                    FormatUtils.formatAsDisplayBalanceWithCurrency(
                        this@DpsTransactionActivity,
                        dpsFeeCommissionResponse.closingFee
                    )
                )

                displayableTxProfit.set(
                    FormatUtils.formatAsDisplayBalanceWithCurrency(
                        this@DpsTransactionActivity,
                        dpsFeeCommissionResponse.profit
                    )
                )

                displayableTxTotal.set(
                    FormatUtils.formatAsDisplayBalanceWithCurrency(
                        this@DpsTransactionActivity,
                        dpsFeeCommissionResponse.encashmentAmount
                    )
                )
            }
        }
    }

    /**
     * Copies the chosen product's face amount, matured amount and instalment count into the view
     * model. A referral ID is stored only when its extra is present and non-empty; otherwise
     * referralID keeps its current value.
     */
    private fun setupSubscribe() {
        if (intent != null && intent.hasExtra("DPS_PRODUCT")){
            txViewModel.dpsProductData = intent.getParcelableExtra("DPS_PRODUCT")!!

            with(txViewModel){

                faceValue.set(FormatUtils.formatAsDisplayAmountWithCurrency(this@DpsTransactionActivity, dpsProductData.faceAmount))

                targetValue.set(FormatUtils.formatAsDisplayAmountWithCurrency(this@DpsTransactionActivity, dpsProductData.maturedAmount))

                totalInstalmentCount.set(dpsProductData.totalInstallmentCnt.toString())

            }
        }

        if (intent.hasExtra("REFERRAL_ID")) {
            val refID = intent.getStringExtra("REFERRAL_ID")

            if (!TextUtils.isEmpty(refID)) {
                txViewModel.referralID.set(refID)
            }
        }
    }

    companion object {
        private const val AUTO_RE_INIT = "AUTO_RE_INIT"
    }

    fun setViewBinding(binding: FrameBinding) {
    }
}

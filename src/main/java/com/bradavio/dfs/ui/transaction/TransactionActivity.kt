/*
 * Runs a stepwise transaction screen that loads recipient, merchant, agent and operator details
 * from the launching Intent into the shared TransactionViewModel, then shows one fragment per step
 * inside transaction_fragment_holder. The FragmentManager back stack depth is the step counter:
 * displayNextView pushes the fragment whose TransferStep ordinal equals the current depth, and
 * once the depth reaches the TransferStep count it opens TransactionSuccessActivity. The operator
 * and account-type dialogs write the user's choice into the view model and keep the chosen index
 * so the next dialog opens with it checked. onCreate must set up the binding, view model and
 * fragmentManager before handleIntentExtras runs, because that method reads and uses all three.
 */
package com.bradavio.dfs.ui.transaction

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.bradavio.dfs.databinding.TransactionFilterBinding
import com.bradavio.dfs.model.FeeVatData
import com.bradavio.dfs.model.DfsEmvMerchantQrData
import com.bradavio.dfs.model.RecipientData
import com.bradavio.dfs.model.TxSuccessContent
import com.bradavio.dfs.model2.MnoValue
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.model2.TransferStep
import com.bradavio.dfs.sdk.enums.SubscriptionType
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.success.TransactionSuccessActivity
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.nagad.dh.R

class TransactionActivity : BaseTransactionActivity() {

    /**
     * Set by createFragment and then used by replaceFragment as both the back stack entry name and
     * the fragment tag.
     */
    private var currentStep: TransferStep? = null
    /**
     * Both dialogs are kept so that reopening one first dismisses the old instance, and so the
     * callbacks can update and dismiss the dialog that is showing.
     */
    private var operatorTypeDialog: MaterialDialog? = null
    private var accountTypeDialog: MaterialDialog? = null
    /**
     * Filled only for CASH_OUT and PAYMENT recipients, and passed on to the success screen.
     */
    private val favoriteNumbers = ArrayList<String>()

    // dialog selection indices saving for later restore
    var selectedIndicesForOperatorType: Array<Int?>? = arrayOf()
    /**
     * Each array holds at most one index after a selection. The dialogs use it for their initial
     * checks and subtract it from the checked set to find the item just tapped.
     */
    var selectedIndicesForAccountType: Array<Int?>? = arrayOf()

    lateinit var viewBinding: TransactionFilterBinding
    lateinit var fragmentManager: FragmentManager

    /**
     * Set only for REFERRAL recipients that came with a REFERRAL_AMOUNT extra.
     */
    private var referralAmount: String? = null

    /**
     * Maps a back stack depth to a fragment by comparing it with TransferStep ordinals, and
     * records the matched step. Any depth with no matching ordinal returns null, and
     * replaceFragment then does nothing.
     */
    private fun createFragment(currentStep: Int): Fragment? {
        var fragment: Fragment? = null

        when (currentStep) {
            TransferStep.AMOUNT_INPUT_FRAGMENT.ordinal -> {
                this.currentStep = TransferStep.AMOUNT_INPUT_FRAGMENT
                fragment = MnoBundleFragment()
            }

            TransferStep.PIN_INPUT_FRAGMENT.ordinal -> {
                this.currentStep = TransferStep.PIN_INPUT_FRAGMENT
                fragment = PinInputFragment()
            }

            TransferStep.CONFIRMATION_FRAGMENT.ordinal -> {
                this.currentStep = TransferStep.CONFIRMATION_FRAGMENT
                fragment = ConfirmationFragment()
            }
        }

        return fragment
    }

    /**
     * Every extra is optional and is checked with hasExtra first. Only the RECIPIENT block sets
     * the title, the back action and the first fragment.
     */
    private fun handleIntentExtras(savedInstanceState: Bundle?) {

        if (intent != null && intent.hasExtra("TO_MERCHANT_TYPE")) {
            val toMerchantType = intent.getStringExtra("TO_MERCHANT_TYPE")!!
            txViewModel.toMerchantType = toMerchantType
        }

        if (intent != null && intent.hasExtra("M2M_TYPE")) {
            val m2mType = intent.getStringExtra("M2M_TYPE")!!
            txViewModel.m2mType = m2mType
        }

        if (intent != null && intent.hasExtra("MERCHANT_INFO")) {
            txViewModel.merchantInfo.value = intent.getParcelableExtra("MERCHANT_INFO")!!
        }

        if (intent != null && intent.hasExtra("RECIPIENT")) {

            txViewModel.recipientData = intent.getSerializableExtra("RECIPIENT") as RecipientData
            txViewModel.recipientName.set(FormatUtils.getFormattedName(txViewModel.recipientData.name))

            // The display form depends on what the unformatted number validates as. A virtual card
            // number is checked first, then a mobile number, and anything else is shown exactly as
            // stored.
            if (InputValidator.isValidVirtualCardNumber(FormatUtils.clearFormatting(txViewModel.recipientData.recipientNo))) {
                txViewModel.recipientNumber
                    .set(
                        FormatUtils
                            .convertAnyNumberToVirtualCardNumber(
                                FormatUtils
                                    .clearFormatting(txViewModel.recipientData.recipientNo)
                            )
                    )
            } else if (InputValidator.isValidMobileNumber(FormatUtils
                    .clearFormatting(txViewModel.recipientData.recipientNo)) ) {
                txViewModel.recipientNumber.set(
                    FormatUtils.getFormattedMobileNumber(
                        FormatUtils.clearFormatting(txViewModel.recipientData.recipientNo)))
            }else{
                txViewModel.recipientNumber.set(txViewModel.recipientData.recipientNo)
            }

            if (txViewModel.recipientData.recipientPickerType == TransactionType2.CASH_OUT ||
                txViewModel.recipientData.recipientPickerType == TransactionType2.PAYMENT) {

                // Get favorite number list
                if (intent.hasExtra("FAVORITE_NUMBER_LIST")) {
                    val favoriteNumberList = intent.getStringArrayListExtra("FAVORITE_NUMBER_LIST")
                    favoriteNumbers.addAll(favoriteNumberList!!)
                }

                if (txViewModel.recipientData.recipientPickerType == TransactionType2.CASH_OUT) {

                    // need to ger the agent info by sending the unformatted, original agent no.
                    val originalAgentNo = FormatUtils
                        .clearFormatting(txViewModel.recipientData.recipientNo)

                    txViewModel.getAgentInfo(originalAgentNo)
                } else if (txViewModel.recipientData.recipientPickerType == TransactionType2.PAYMENT) {

                    if (intent.hasExtra("DFS_MERCHANT_QR_DATA")) {
                        txViewModel.dfsMerchantQrData = intent.getSerializableExtra("DFS_MERCHANT_QR_DATA") as DfsEmvMerchantQrData
                    }

                    // need to ger the merchant info by sending the unformatted, original merchant no.
                    val originalMerchantNo = FormatUtils
                        .clearFormatting(txViewModel.recipientData.recipientNo)

                    txViewModel.getMerchantInfo(originalMerchantNo)
                }
            } else if (txViewModel.recipientData.recipientPickerType == TransactionType2.TOP_UP) {
                // For top-up, the operator is inferred from the number first. Only when that
                // yields null does it fall back to the MNO_NAME extra, through valueOf, which
                // throws if the name matches no MnoValue constant. Without that extra it uses the
                // default operator for the number.
                var matchingMnoType = txViewModel.getMnoType(txViewModel.recipientNumber.get()!!)

                if (matchingMnoType == null) {
                    matchingMnoType = if (intent.hasExtra("MNO_NAME")) {

                        val mnoFromIntent = intent.getStringExtra("MNO_NAME")!!
                        MnoValue.valueOf(mnoFromIntent)
                    } else {
                        DfsDisplayUtils.getDefaultMnoType(txViewModel.recipientNumber.get()!!)
                    }
                }

                txViewModel.mnoType.value = matchingMnoType
                // A one-element array, so that the operator dialog opens with this operator
                // already checked.
                selectedIndicesForOperatorType = arrayOf(DfsDisplayUtils.getIndexOfMnoTypeFromRes(matchingMnoType!!, this))
            }

            linkAppBar(DfsDisplayUtils.getActivityTitleByRecipientType(this, txViewModel.recipientData.recipientPickerType))
            enableHomeAsBackAction()

            // On a fresh start savedInstanceState is null, so the comparison `null != true` holds
            // and the first step is pushed. After recreation the flag is true and the fragment
            // restored by the FragmentManager is not pushed a second time.
            if (savedInstanceState?.getBoolean("AUTO_RE_INIT", false) != true) {
                displayNextView()
            }
        }

        if (intent != null && intent.hasExtra("REFERRAL_AMOUNT") &&
            txViewModel.recipientData.recipientPickerType == TransactionType2.REFERRAL) {
            referralAmount = intent.getStringExtra("REFERRAL_AMOUNT")
        }
    }

    /**
     * The step to show is the current back stack depth. Custom slide animations are skipped only
     * when the depth equals AMOUNT_INPUT_FRAGMENT's ordinal. The four animations are enter, exit,
     * popEnter and popExit, so going back plays the reverse slide.
     */
    private fun replaceFragment() {

        val fragment = createFragment(fragmentManager.backStackEntryCount) ?: return

        val transaction = fragmentManager.beginTransaction()

        if (fragmentManager.backStackEntryCount != TransferStep.AMOUNT_INPUT_FRAGMENT.ordinal) {
            transaction.setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
        }

        // Adding the transaction to the back stack raises the depth by one once it is committed.
        // That makes the next displayNextView call pick the following step, and it lets back pop
        // to the previous step.
        transaction.addToBackStack(this.currentStep?.name)
        transaction.replace(R.id.transaction_fragment_holder, fragment, this.currentStep?.name)
        transaction.commit()
    }

    private fun openSuccessScreen() {

        // Any displayable value that is still null is shown as "0" on the success screen.
        var txAmount = "0"
        var txCharge = "0"
        var txTotal = "0"
        var txNewBalance = "0"

        if (txViewModel.displayableTxAmount.get() != null) {
            txAmount = txViewModel.displayableTxAmount.get()!!
        }

        if (txViewModel.displayableTxCharge.get() != null) {
            txCharge = txViewModel.displayableTxCharge.get()!!
        }

        if (txViewModel.displayableTxTotal.get() != null) {
            txTotal = txViewModel.displayableTxTotal.get()!!
        }

        if (txViewModel.displayableTxNewBalance.get() != null) {
            txNewBalance = txViewModel.displayableTxNewBalance.get()!!
        }

        val response = TxSuccessContent(
            txAmount,
            txCharge,
            txTotal,
            txNewBalance,
            txViewModel.txSuccessResponse.trxReferenceNumber,
            txViewModel.txSuccessResponse.responseTime
        )

        val featureTypeByRecipientPickerType = DfsDisplayUtils
            .getFeatureTypeByRecipientPickerType(txViewModel.recipientData.recipientPickerType)

        // Fee and VAT are filled only for cash-out responses that carry txInfo. Every other case
        // passes empty strings.
        var feeVatData = FeeVatData("", "")
        if (txViewModel.recipientData.recipientPickerType == TransactionType2.CASH_OUT) {
            if (txViewModel.txSuccessResponse.txInfo != null) {
                feeVatData = FeeVatData(
                    txViewModel.txSuccessResponse.txInfo!!.feeExcludingVat,
                    txViewModel.txSuccessResponse.txInfo!!.vat
                )
            }
        }

        val intent = Intent(
            this,
            TransactionSuccessActivity::class.java
        )
            .putExtra("RECIPIENT", txViewModel.recipientData)
            .putExtra("TX_SUCCESS_DETAILS", response)
            .putExtra("FEATURE_NAME", featureTypeByRecipientPickerType)
            .putExtra("VAT_FEE_DATA", feeVatData)
            .putExtra("TO_MERCHANT_TYPE", txViewModel.toMerchantType)

        if (favoriteNumbers != null) {
            intent.putStringArrayListExtra("FAVORITE_NUMBER_LIST", favoriteNumbers)
        }

        startActivity(intent)

        // Finishing here means back from the success screen does not return to this transaction
        // flow.
        finish()
    }

    /**
     * Compares the depth with the number of TransferStep values. If there are exactly three,
     * depths 0, 1 and 2 push the amount, PIN and confirmation fragments in ordinal order, and
     * depth 3 opens the success screen.
     */
    override fun displayNextView() {
        if (fragmentManager.backStackEntryCount < TransferStep.values().size) {
            replaceFragment()
        } else {
            openSuccessScreen()
        }
    }

    /**
     * Uses a multi-choice dialog as a single choice, with alwaysCallMultiChoiceCallback so the
     * callback runs on every tap. Example: the previous selection is [1] and the user taps 0, so
     * the checked set is {0,1} and subtracting {1} leaves 0, which becomes the only check and maps
     * to PREPAID. Unchecking the only checked item produces an empty set, which closes the dialog
     * and changes nothing.
     */
    fun onAccountTypeSpinnerClicked() {

        if (accountTypeDialog != null) {
            accountTypeDialog!!.dismiss()
        }

        val accountTypeList = ArrayList<String>()
        val accountTypeArray = resources.getStringArray(R.array.top_up_account_type_spinner_content)

        for (i in accountTypeArray) {
            accountTypeList.add(i)
        }

        // skitto option should be valid for only GP
        if (txViewModel.mnoType.value!! != MnoValue.GP) {
            // Removes the entry at index 2, which requires the resource array to have at least
            // three entries.
            accountTypeList.removeAt(2)
        }

        val builder = MaterialDialog.Builder(this)
        builder.title(R.string.input_hint_account_type)

        builder.items(accountTypeList)

        builder.itemsCallbackMultiChoice(selectedIndicesForAccountType) { _, indices, _ ->

            if (indices?.isEmpty() == true) {
                accountTypeDialog?.dismiss()
                return@itemsCallbackMultiChoice true
            }

            val selection = indices?.subtract(selectedIndicesForAccountType!!.asIterable())?.elementAtOrNull(0)

            accountTypeDialog?.setSelectedIndices(arrayOf(selection))

            selectedIndicesForAccountType = arrayOf(selection)

            when (selection) {
                0 -> txViewModel.ussdAccountType = SubscriptionType.PREPAID
                1 -> txViewModel.ussdAccountType = SubscriptionType.POSTPAID
                2 -> txViewModel.ussdAccountType = SubscriptionType.SKITTO
            }

            // The label is read from the full resource array, not the filtered list, using the
            // same index.
            txViewModel
                .accountType
                .set(
                    resources
                        .getStringArray(R.array.top_up_account_type_spinner_content)[selection!!]
                )

            // The dismiss is delayed by 80 ms so the new check mark is visible before the dialog
            // closes.
            Handler().postDelayed({
                accountTypeDialog?.dismiss()
            }, 80L)

            true
        }

        builder.alwaysCallMultiChoiceCallback()

        accountTypeDialog = builder.build()
        accountTypeDialog?.show()
    }

    /**
     * Back does nothing while a transaction is processing. At depth 0 or 1 the activity finishes
     * with the reverse slide instead of popping its last fragment, which would leave the holder
     * empty.
     */
    override fun onBackPressed() {

        if (txViewModel.isTrxOnProcessing()) {
            return
        }

        if (fragmentManager.backStackEntryCount <= 1) {
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The order matters: handleIntentExtras needs viewBinding, txViewModel and fragmentManager to
     * be assigned already.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_transaction)
        txViewModel = ViewModelProviders.of(this, viewModelFactory).get(TransactionViewModel::class.java)

        viewBinding.setTransactionViewModel(txViewModel)

        fragmentManager = supportFragmentManager

        handleIntentExtras(savedInstanceState)
    }

    /**
     * Follows the same tap-difference selection as the account-type dialog. Indices 0 to 4 map to
     * operators in the order of the resource array, and the bundle list is reloaded for the
     * operator just chosen.
     */
    fun onOperatorTypeSpinnerClicked() {

        if (operatorTypeDialog != null) {
            operatorTypeDialog!!.dismiss()
        }

        val builder = MaterialDialog.Builder(this)
        builder.title(R.string.mno_selection_header)
        builder.items(R.array.top_up_operator_type_spinner_content)

        builder.itemsCallbackMultiChoice(selectedIndicesForOperatorType) { _, indices, _ ->

            if (indices?.isEmpty() == true) {
                operatorTypeDialog?.dismiss()
                return@itemsCallbackMultiChoice true
            }

            val selection = indices?.subtract(selectedIndicesForOperatorType!!.asIterable())?.elementAtOrNull(0)

            operatorTypeDialog?.setSelectedIndices(arrayOf(selection))

            selectedIndicesForOperatorType = arrayOf(selection)

            when (selection) {
                0 -> txViewModel.mnoType.value = MnoValue.GP
                1 -> txViewModel.mnoType.value = MnoValue.TTALK
                2 -> txViewModel.mnoType.value = MnoValue.BLINK
                3 -> txViewModel.mnoType.value = MnoValue.ROBI
                4 -> txViewModel.mnoType.value = MnoValue.AIRTEL
            }

            txViewModel.getMnoBundle()

            Handler().postDelayed({
                operatorTypeDialog?.dismiss()
            }, 80L)

            true
        }

        builder.alwaysCallMultiChoiceCallback()

        operatorTypeDialog = builder.build()
        operatorTypeDialog?.show()
    }

    /**
     * The toolbar home button goes through onBackPressed, so the processing guard and the
     * finish-at-first-step rule apply to it as well.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            } else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * handleIntentExtras reads this flag after recreation so it does not push the first fragment
     * again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("AUTO_RE_INIT", true)
        super.onSaveInstanceState(outState)
    }

    /**
     * Returns null unless the recipient is a REFERRAL and the Intent carried REFERRAL_AMOUNT.
     */
    fun getReferralAmount(): String? {
        return referralAmount
    }
}

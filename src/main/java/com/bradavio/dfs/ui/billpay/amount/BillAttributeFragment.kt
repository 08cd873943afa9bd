/*
 * Builds the bill-payer input screen, either by handing the payment to an external card SDK or by
 * inflating one input row per visible biller attribute. Each row is tagged with its attribute key,
 * and the validation, lookup and collection steps later find it again through that tag in the list
 * holder. Saved values come from viewModel.manager.hashMap and picker choices from
 * txActivity.selectedIndexMap. Collected values are written to BillPaymentData.instance.hashMap.
 * onCreateView must set txActivity and viewModel before initView runs, rows must exist before
 * watchers are attached, and onDestroyView detaches them again. Proceeding collects the values and
 * then either starts bill verification or advances.
 */
package com.bradavio.dfs.ui.billpay.amount

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.bill2.BillPaymentData
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.customer.ui.billpay.agent.AgentBillPayTxActivity
import com.bradavio.dfs.databinding.TransactionBaseBinding
import com.bradavio.dfs.input.DoubleRangeInputFilter
import com.bradavio.dfs.input.LongRangeInputFilter
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchAmountInputText
import com.bradavio.dfs.input.watchPhoneNumberInputText
import com.bradavio.dfs.model2.ScreenTag
import com.bradavio.dfs.sdk.enums.CardBrand
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.billpay.BillPayTxActivity
import com.bradavio.dfs.ui.billpay.getAbsoluteUrl
import com.bradavio.dfs.ui.billpay.verifyBill
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.transaction.BaseTransactionActivity
import com.bradavio.dfs.ui.transaction.TransactionViewModel
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType
import com.bradavio.konapayment.sdk.map.client.model.BillPayerAttribute
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.card.KonaLogger
import com.bradavio.nagad.dh.R
import com.torriren.native_sdk.model.SdkInitialization
import com.torriren.native_sdk.model.response.Response
import com.torriren.native_sdk.view.singleton.IntegrateSdk
import com.torriren.native_sdk.view.utils.CardType
import com.torriren.native_sdk.view.utils.Language
import com.torriren.native_sdk.view.utils.PaymentSdkType
import com.torriren.native_sdk.viewmodel.listener.ResponseListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Acts as a SuccessCallback: onSuccess puts the next button back in its normal state and moves the
 * activity to its next view. It is passed as the fragment argument to setProgressState.
 */
class BillAttributeFragment : Fragment(), SuccessCallback {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException. Its concrete class depends on the app flavor and the
     * bill's verification type.
     */
    lateinit var txActivity: BaseTransactionActivity
    /**
     * Shared with the host activity (taken from txActivity.txViewModel), so values set here are
     * visible to the other steps of the transaction.
     */
    lateinit var viewModel: TransactionViewModel
    lateinit var viewBinding: TransactionBaseBinding

    /**
     * Empty until initView takes BillPaymentData.instance.visibleAttributeList on the non-SDK
     * path. On the SDK path it stays empty, so the watcher add and remove loops do nothing.
     */
    private var attributes = listOf<BillPayerAttribute>()

    /**
     * Runs after onCreateView, so the binding, txActivity and the fragment's view all exist when
     * initView looks views up through view?.findViewById.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.activity_bill_pay_attribute_input, container, false)
        // The flavor name is compared ignoring case. In the agent flavor, the host is cast to
        // AgentBillPayTxActivity unless the bill's verification type equals PAYMENT_SDK, in which
        // case it is cast to BillPayTxActivity; other flavors always use BillPayTxActivity. A host
        // of another class makes the cast throw ClassCastException.
        txActivity = if(Flavors.FLAVOR_AGENT.equals(DfsApplication.AppHolder.getInstance().flavorName, true)){
            if(BillPaymentData.instance.billDescription.verificationType != BillPaymentData.PAYMENT_SDK) activity as AgentBillPayTxActivity else activity as BillPayTxActivity
        } else {
            activity as BillPayTxActivity
        }


        // Bound into the layout so its data-binding expressions read the same view model the
        // activity uses.
        viewModel = txActivity.txViewModel
        viewBinding.viewModel = viewModel
        return viewBinding.root
    }

    /**
     * Watchers are removed before super so the fragment's view is still present for
     * findAttributeEditText to search.
     */
    override fun onDestroyView() {
        removeValidationWatchers()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * Fills the header from the bill description, then takes one of two paths: the card SDK flow,
     * or building attribute rows with validation.
     */
    private fun initView() {
        viewModel.billDisplayName.set(viewModel.manager.billDescription.name)
        viewModel.billProductNumber.set(viewModel.manager.billDescription.productNumber)
        val logoUrl = viewModel.manager.billDescription.logoUrl
        // A null or empty logo URL skips the load, leaving the image view as the layout defines
        // it.
        val useAnonymousImage = logoUrl.isNullOrEmpty()
        if (!useAnonymousImage) {
            // The stored logo path is resolved to an absolute URL before loading.
            // R.drawable.anonymous is passed as the loader's drawable argument.
            val absoluteUrl = viewModel.getAbsoluteUrl(viewModel.manager.billDescription.logoUrl)
            ImageLoader.loadImage(
                view?.findViewById<ImageView>(IdResources.biller_logo_iv),
                absoluteUrl,
                R.drawable.anonymous
            )
        }



        // PAYMENT_SDK bills get no attribute rows, watchers, proceed listener or event
        // subscription. INVISIBLE hides the form but keeps its space in the layout while the SDK
        // takes over.
        if(BillPaymentData.instance.billDescription.verificationType.equals(BillPaymentData.PAYMENT_SDK)){
            viewBinding.contentLayout.visibility = View.INVISIBLE
            viewModel.billDisplayName.set(viewModel.manager.billDescription.name)
            viewModel.billProductNumber.set(viewModel.manager.billDescription.productNumber)
            startCardSdk()
        } else {
            // Subscribing first lets verification events reach this fragment once Proceed is
            // tapped.
            subscribeToEvents()
            (view?.findViewById<View>(IdResources.progress_btn) as ClickControlButton).setOnClickListener { v ->
                onProceedClick(this, v)
            }
            // The rows must be added before the watchers and the button check, because both find
            // their EditTexts by the tags addAttributeViews sets. updateSubmitButton runs last to
            // set the initial enabled state from any prefilled values.
            attributes = BillPaymentData.instance.visibleAttributeList

            addAttributeViews()
            addValidationWatchers()
            updateSubmitButton()
        }
    }

    /**
     * Maps the stored language code to the SDK language: "bn" gives BN, "en" gives EN, and any
     * other value falls back to BN.
     */
    private fun startCardSdk() {
        val lang: Language.Lang = when (txActivity.txViewModel.preferenceRepository.getCurrentLanguage()) {
            "bn" -> Language.Lang.BN
            "en" -> Language.Lang.EN
            else -> Language.Lang.BN
        }
        // Configures the SDK with the client token, the user's mobile number, the language, the
        // LIVE mode and a card type derived from the bill's verifyPath.
        val initialization = SdkInitialization(
            viewModel.getClientToken(),
            viewModel.mobileNumber,
            lang,
            PaymentSdkType.LIVE,
            toCardType(viewModel.manager.billDescription.verifyPath)
        )

        // On success, the card token, masked number and scheme are stored in
        // BillPaymentData.instance.hashMap under fixed keys for later steps, and the flow
        // advances. Failure, expiry and user cancel all do the same thing: hide the keyboard and
        // finish the activity.
        val responseListener = object : ResponseListener {
            override fun successResponse(response: Response) {
                KonaLogger.debugLog("WalletToCard", response.maskedCardNumber + " " + response.scheme)
                BillPaymentData.instance.hashMap["cardToken"] = response.cardToken
                BillPaymentData.instance.hashMap["maskedCardNumber"] = response.maskedCardNumber
                BillPaymentData.instance.hashMap["scheme"] = response.scheme
                txActivity.displayNextView()
            }

            override fun failResponse(message: String) {
                txActivity.hideKeyBoard()
                txActivity.finish()
            }

            override fun isExpired(status: Boolean) {
                txActivity.hideKeyBoard()
                txActivity.finish()
            }

            override fun cancelByUser(message: String) {
                txActivity.hideKeyBoard()
                txActivity.finish()
            }
        }

        // The initialization has to be added before build, which starts the SDK against txActivity
        // and reports back through responseListener.
        IntegrateSdk.getInstance().addSdkInitialization(initialization)
            .build(txActivity, responseListener)
    }

    /**
     * Values are collected into the bill hashMap before logging and before verification or
     * navigation, so both see the current input. The fragment argument is this when called from
     * the proceed button listener set up in initView.
     */
    private fun onProceedClick(fragment: BillAttributeFragment, view: View?) {
        fragment.txActivity.hideKeyBoard()
        fragment.collectInputValues()

        fragment.txActivity.logTransactionEventByProductType(
            BillPaymentData.instance.billDescription.productType,
            fragment.viewModel.billPaymentMethod,
            ScreenTag.ATTRIBUTE_INPUT_TAG.tag,
            HashMap()
        )


        // When verification is required, the payer numbers are added first so they are included in
        // the data, and the screen does not advance here. onMessageEvent reacts to the verify
        // success and failure events, and onSuccess advances.
        if (BillPaymentData.instance.billDescription.isVerificationRequired) {
            fragment.putPayerMobileNumbers()
            fragment.viewModel.verifyBill()
        } else {
            fragment.txActivity.displayNextView()
        }
    }

    /**
     * Only the VISA and VISA_DEBIT brand codes are matched exactly. Any other verifyPath,
     * including an unknown one, becomes MASTERCARD; for example, a path equal to
     * CardBrand.VISA_DEBIT.code gives CardType.VISA_DEBIT.
     */
    private fun toCardType(verifyPath: String): CardType {
        return when (verifyPath) {
            CardBrand.VISA.code -> CardType.VISA
            CardBrand.VISA_DEBIT.code -> CardType.VISA_DEBIT
            else -> CardType.MASTERCARD
        }
    }

    /**
     * Adds the channel and the payer numbers to the bill hashMap. payeeMobileNo is null when no
     * user basic data is loaded. The customer flavor copies the same number into customerMobileNo
     * and the agent flavor stores an empty string. Any other flavor leaves customerMobileNo as it
     * was.
     */
    private fun putPayerMobileNumbers() {
        BillPaymentData.instance.hashMap["channel"] = "APP"
        BillPaymentData.instance.hashMap["payeeMobileNo"] = viewModel.konaPaymentDataProvider.userBasicData?.mobileNumber
        if(Flavors.FLAVOR_CUSTOMER.equals(DfsApplication.AppHolder.getInstance().flavorName, true)){
            BillPaymentData.instance.hashMap["customerMobileNo"] = viewModel.konaPaymentDataProvider.userBasicData?.mobileNumber
        } else if (Flavors.FLAVOR_AGENT.equals(DfsApplication.AppHolder.getInstance().flavorName, true)){
            BillPaymentData.instance.hashMap["customerMobileNo"] = ""
        }
    }
    /**
     * Rows are appended in the order of attributes, so that order is the on-screen order. An
     * AMOUNT attribute whose key equals BillPaymentData.amountKey gets no row, and
     * findAttributeEditText returns null for it to match. Display types outside the listed ones
     * get no row either.
     */
    private fun addAttributeViews() {
        for (attribute in attributes) {
            when (attribute.displayType) {
                BillPayerAttributeType.TEXT -> addTextInput(attribute)
                BillPayerAttributeType.AMOUNT -> {
                    if (attribute.attributeKey != BillPaymentData.amountKey) {
                        addAmountInput(attribute)
                    }
                }
                BillPayerAttributeType.OPTIONS -> addOptionInput(attribute)
                BillPayerAttributeType.NUMBER -> addNumberInput(attribute)
                BillPayerAttributeType.MOBILE_NUMBER -> addMobileNumberInput(attribute)
                BillPayerAttributeType.DAY -> addDateInput(attribute)
                BillPayerAttributeType.MONTH -> addMonthYearInput(attribute)
                BillPayerAttributeType.YEAR -> addYearInput(attribute)
                else -> {
                }
            }
        }
    }

    /**
     * One shared watcher instance is attached to every mandatory field. Any edit re-runs the
     * whole-form check, and option, day, month and year fields trigger it too, because their
     * pickers fill them through setText.
     */
    private var validationWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {
            updateSubmitButton()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Only mandatory attributes get the watcher, so a change in a mandatory field's text is what
     * re-evaluates the button.
     */
    private fun addValidationWatchers() {
        for (attribute in attributes) {
            if (attribute.isMandatory) {
                findAttributeEditText(attribute)?.addTextChangedListener(validationWatcher)
            }
        }
    }

    /**
     * Mirrors addValidationWatchers over the same list and the same mandatory test, so the shared
     * watcher is detached from exactly the fields it was added to.
     */
    private fun removeValidationWatchers() {
        for (attribute in attributes) {
            if (attribute.isMandatory) {
                findAttributeEditText(attribute)?.removeTextChangedListener(validationWatcher)
            }
        }
    }

    /**
     * The button is enabled only if every attribute that has an input field passes, not only the
     * mandatory ones. Mobile numbers must validate after formatting is stripped, and every other
     * mandatory field must be non-empty. With no fields at all, isValid stays true.
     */
    private fun updateSubmitButton() {
        var isValid = true
        for (attribute in attributes) {
            // attributes without an input field are not validated
            val inputView = findAttributeEditText(attribute) ?: continue
            val text = inputView.text
            // For example, a mandatory TEXT holding "abc" plus a MOBILE_NUMBER whose cleared text
            // fails isValidMobileNumber gives false. Once isValid is false, the && keeps it false
            // for the rest of the loop.
            isValid =
                if (attribute.displayType == BillPayerAttributeType.MOBILE_NUMBER)
                    isValid && InputValidator.isValidMobileNumber(
                        FormatUtils.clearFormatting(
                            text.toString()
                        )
                    )
                else {
                    isValid && (!attribute.isMandatory || !text.isNullOrEmpty())
                }
        }
        // The button lookup is null-safe, so a missing button or view skips the update.
        view?.findViewById<ClickControlButton>(IdResources.progress_btn)?.isEnabled = isValid
    }

    /**
     * Finds the row by its attribute-key tag inside the list holder, then returns the EditText of
     * the TextInputLayout id that row type uses. DAY, MONTH and YEAR rows are inflated from the
     * option layout, so they share the option input id. The holder must exist, or the !! throws.
     */
    private fun findAttributeEditText(attribute: BillPayerAttribute): EditText? {
        var subView = view?.findViewById<LinearLayout>(IdResources.biller_attribute_list_holder)!!
            .findViewWithTag<View>(
            attribute.attributeKey
        )

        return when (attribute.displayType) {
            BillPayerAttributeType.TEXT -> subView.findViewById<TextInputLayout>(R.id.biller_attribute_text_input_layout_view).editText!!
            BillPayerAttributeType.NUMBER -> subView.findViewById<TextInputLayout>(R.id.biller_attribute_number_input_layout_view).editText!!
            BillPayerAttributeType.OPTIONS -> subView.findViewById<TextInputLayout>(R.id.biller_attribute_option_input_layout_view).editText!!
            BillPayerAttributeType.MONTH -> subView.findViewById<TextInputLayout>(R.id.biller_attribute_option_input_layout_view).editText!!
            BillPayerAttributeType.AMOUNT -> {
                if (attribute.attributeKey != BillPaymentData.amountKey) {
                    subView.findViewById<TextInputLayout>(R.id.biller_attribute_amount_input_layout_view).editText!!
                } else {
                    null
                }
            }
            BillPayerAttributeType.MOBILE_NUMBER -> subView.findViewById<TextInputLayout>(R.id.biller_attribute_mobile_number_input_layout_view).editText!!
            BillPayerAttributeType.DAY -> subView.findViewById<TextInputLayout>(R.id.biller_attribute_option_input_layout_view).editText!!
            BillPayerAttributeType.YEAR -> subView.findViewById<TextInputLayout>(R.id.biller_attribute_option_input_layout_view).editText!!
            else -> null
        }
    }

    /**
     * Writes one value per row into BillPaymentData.instance.hashMap under the attribute key,
     * replacing any earlier value. Attributes without a row (the amountKey amount, unlisted types)
     * are skipped and keep whatever value the map already had.
     */
    private fun collectInputValues() {
        for (attribute in attributes) {
            var subView = view?.findViewById<LinearLayout>(IdResources.biller_attribute_list_holder)!!
                .findViewWithTag<View>(attribute.attributeKey)

            if (subView != null) {
                var value = ""
                when (attribute.displayType) {
                    BillPayerAttributeType.TEXT -> {
                        val numberEditText =
                            subView.findViewById<TextInputLayout>(R.id.biller_attribute_text_input_layout_view).editText!!

                        value = numberEditText.text.toString()
                    }
                    BillPayerAttributeType.NUMBER -> {
                        val numberEditText =
                            subView.findViewById<TextInputLayout>(R.id.biller_attribute_number_input_layout_view).editText!!

                        value = numberEditText.text.toString()
                    }
                    BillPayerAttributeType.OPTIONS -> {
                        val editText =
                            subView.findViewById<TextInputLayout>(R.id.biller_attribute_option_input_layout_view).editText!!
                        val optionData = attribute.optionData

                        // The field shows an optionData key, and the mapped value is what gets
                        // stored. For example, with optionData {"label" to "code"}, showing
                        // "label" stores "code". Text that is not a key, including empty text,
                        // stores an empty string.
                        val key = optionData[editText.text.toString()]
                        value = key ?: ""
                    }
                    BillPayerAttributeType.MONTH -> {
                        val editText =
                            subView.findViewById<TextInputLayout>(R.id.biller_attribute_option_input_layout_view).editText!!

                        val inputValue = editText.text.toString()
                        // Reverses the display conversion in addMonthYearInput: text in the
                        // full-month-name-and-year form is reparsed and stored as a two-digit
                        // month followed by the year. Empty text stays empty, and text that does
                        // not parse is logged and stored as an empty string.
                        value = if (inputValue.isEmpty()) inputValue
                        else {
                            val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)

                            try {
                                val date = dateFormat.parse(inputValue)

                                val convertFormat = SimpleDateFormat("MMyyyy", Locale.ENGLISH)
                                convertFormat.format(date)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                        }
                    }
                    BillPayerAttributeType.AMOUNT -> {
                        val amountEditText =
                            subView.findViewById<TextInputLayout>(R.id.biller_attribute_amount_input_layout_view).editText!!
                        // Strips the display formatting that watchAmountInputText and
                        // formatAmountForEditText add, so the plain amount is stored.
                        value = FormatUtils.clearAmountTextFormatting(amountEditText.text.toString())
                    }
                    BillPayerAttributeType.MOBILE_NUMBER -> {
                        val editText =
                            subView.findViewById<TextInputLayout>(R.id.biller_attribute_mobile_number_input_layout_view).editText!!
                        // Cleared the same way updateSubmitButton clears it before validating, so
                        // the stored number is the validated form.
                        value = FormatUtils.clearFormatting(editText.text.toString())
                    }
                    BillPayerAttributeType.DAY -> {
                        val editText =
                            subView.findViewById<TextInputLayout>(R.id.biller_attribute_option_input_layout_view).editText!!

                        // Stored as shown, which after a pick is the dd/MM/yyyy text written by
                        // onDatePicked.
                        value = editText.text.toString()
                    }
                    BillPayerAttributeType.YEAR -> {
                        val editText =
                            subView.findViewById<TextInputLayout>(R.id.biller_attribute_option_input_layout_view).editText!!

                        value = editText.text.toString()
                    }

                    else -> {
                    }
                }
                BillPaymentData.instance.hashMap[attribute.attributeKey] = value
            }
        }
    }

    /**
     * Inflates the row with the holder as parent for layout params but does not attach it; addView
     * at the end appends it. A saved entry in viewModel.manager.hashMap wins over the attribute's
     * default value, and a saved null becomes an empty string through orEmpty.
     */
    private fun addNumberInput(attribute: BillPayerAttribute) {
        val inflater = LayoutInflater.from(txActivity)
        val subView = inflater.inflate(
            R.layout.view_biller_attribute_number_input,
            view?.findViewById(IdResources.biller_attribute_list_holder),
            false
        )
        subView.tag = attribute.attributeKey

        val layoutView = subView.findViewById<TextInputLayout>(R.id.biller_attribute_number_input_layout_view)
        layoutView.hint = attribute.displayName

        when {
            viewModel.manager.hashMap.containsKey(attribute.attributeKey) -> {

                setInputText(viewModel.manager.hashMap[attribute.attributeKey].orEmpty(), layoutView)

            }
            attribute.defaultValue != null -> setInputText(attribute.defaultValue, layoutView)

        }

        layoutView.editText?.isEnabled = attribute.isEditable
        // Filters are set after the prefill, so the prefilled text is not passed through the range
        // filter. Only later edits are bounded by minValue and maxValue.
        layoutView.editText?.filters = arrayOf<InputFilter>(LongRangeInputFilter(attribute.minValue, attribute.maxValue))

        val attView =
            view?.findViewById<LinearLayout>(IdResources.biller_attribute_list_holder)
        attView!!.addView(subView)
    }

    /**
     * Follows the same inflate, tag, prefill and append steps as addNumberInput, but bounds the
     * input by length rather than by value.
     */
    private fun addTextInput(attribute: BillPayerAttribute) {
        val inflater = LayoutInflater.from(txActivity)
        val subView = inflater.inflate(
            R.layout.view_biller_attribute_text_input,
            view?.findViewById(IdResources.biller_attribute_list_holder),
            false
        )
        subView.tag = attribute.attributeKey

        val layoutView = subView.findViewById<TextInputLayout>(R.id.biller_attribute_text_input_layout_view)
        layoutView.hint = attribute.displayName

        when {
            viewModel.manager.hashMap.containsKey(attribute.attributeKey) -> {
                setInputText(viewModel.manager.hashMap[attribute.attributeKey].orEmpty(), layoutView)

            }
            attribute.defaultValue != null -> setInputText(attribute.defaultValue, layoutView)

        }

        val inputView = layoutView.editText!!
        inputView.isEnabled = attribute.isEditable
        // LengthFilter caps the number of characters accepted from later edits at
        // attribute.maxLength. A maxLength of 0 accepts none.
        inputView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(attribute.maxLength))

        val attView =
            view?.findViewById<LinearLayout>(IdResources.biller_attribute_list_holder)
        attView!!.addView(subView)
    }

    /**
     * Amount rows reuse the row pattern, with prefilled amounts passed through
     * formatAmountForEditText before display.
     */
    private fun addAmountInput(attribute: BillPayerAttribute) {
        val inflater = LayoutInflater.from(txActivity)
        val subView = inflater.inflate(
            R.layout.view_biller_attribute_amount_input,
            view?.findViewById(IdResources.biller_attribute_list_holder),
            false
        )
        subView.tag = attribute.attributeKey

        val layoutView = subView.findViewById<TextInputLayout>(R.id.biller_attribute_amount_input_layout_view)
        layoutView.hint = attribute.displayName

        // The watcher is attached before the prefill, so the setText inside setInputText also
        // reaches it.
        layoutView.editText!!.watchAmountInputText(txActivity)

        when {
            viewModel.manager.hashMap.containsKey(attribute.attributeKey) -> {

                setInputText(FormatUtils.formatAmountForEditText(viewModel.manager.hashMap[attribute.attributeKey], 6), layoutView)

            }
            attribute.defaultValue != null -> setInputText(FormatUtils.formatAmountForEditText(attribute.defaultValue, 6), layoutView)
        }

        layoutView.editText?.isEnabled = attribute.isEditable
        // Unlike the number row, the range check here uses DoubleRangeInputFilter, so fractional
        // amounts are bounded against minValue and maxValue.
        layoutView.editText?.filters = arrayOf<InputFilter>(DoubleRangeInputFilter(attribute.minValue, attribute.maxValue))
        val attView = view?.findViewById<LinearLayout>(IdResources.biller_attribute_list_holder)
        attView!!.addView(subView)
    }

    /**
     * Option rows show optionData keys and open a single-choice dialog instead of taking typed
     * input. Unlike the text rows, they do not prefill from viewModel.manager.hashMap.
     */
    private fun addOptionInput(attribute: BillPayerAttribute) {
        val inflater = LayoutInflater.from(txActivity)
        val subView = inflater.inflate(
            R.layout.view_biller_attribute_option_input,
            view?.findViewById(IdResources.biller_attribute_list_holder),
            false
        )
        subView.tag = attribute.attributeKey

        val layoutView = subView.findViewById<TextInputLayout>(R.id.biller_attribute_option_input_layout_view)
        layoutView.hint = attribute.displayName

        val inputView = layoutView.editText!!

        val optionItems = arrayListOf<String>()
        val optionData = attribute.optionData
        // The dialog items follow optionData's iteration order. Stored selection indexes are
        // positions in this list, so they stay meaningful only while that order holds.
        for ((key, _) in optionData) {
            optionItems.add(key)
        }

        val selectedIndex: Int = txActivity.selectedIndexMap[attribute.attributeKey] ?: -1
        // A stored index is used only when it lies within the list. For example, with three items
        // an index of 2 shows the third, while 3 or the missing-entry default of -1 falls through
        // to the default value.
        if (optionItems.size > selectedIndex && selectedIndex >= 0) {
            inputView.setText(optionItems[selectedIndex])
        } else if (attribute.defaultValue != null) {
            // The default value is matched against optionData values, and the first key whose
            // value equals it is shown. With no match, the field stays empty.
            for ((key, value1) in optionData) {
                if (value1 == attribute.defaultValue) {
                    inputView.setText(key)
                    break
                }
            }
        }
        inputView.isEnabled = attribute.isEditable
        // Both listeners open the same dialog: the focus listener covers the field gaining focus,
        // and the click listener covers taps while it already has focus.
        inputView.setOnClickListener { v ->
            onOptionClick(
                this,
                attribute,
                inputView,
                optionItems,
                v
            )
        }
        inputView.setOnFocusChangeListener { v, hasFocus ->
            onOptionFocusChange(
                this,
                attribute,
                inputView,
                optionItems,
                v,
                hasFocus
            )
        }

        val attView =
            view?.findViewById<LinearLayout>(IdResources.biller_attribute_list_holder)
        attView!!.addView(subView)
    }

    /**
     * Hides the keyboard before opening the chooser so the soft keyboard does not stay over the
     * dialog.
     */
    private fun onOptionClick(
        fragment: BillAttributeFragment,
        attribute: BillPayerAttribute,
        inputView: EditText,
        optionItems: ArrayList<String>,
        v: View?
    ) {
        fragment.txActivity.hideKeyBoard()
        fragment.showSingleChoiceDialog(attribute, inputView, optionItems)
    }

    /**
     * Reacts only when focus is gained; losing focus does nothing.
     */
    private fun onOptionFocusChange(
        fragment: BillAttributeFragment,
        attribute: BillPayerAttribute,
        inputView: EditText,
        optionItems: ArrayList<String>,
        v: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            fragment.txActivity.hideKeyBoard()
            fragment.showSingleChoiceDialog(attribute, inputView, optionItems)
        }
    }

    /**
     * The phone-number watcher is attached before the prefill, so the formatted saved or default
     * number set through setInputText also passes through it.
     */
    private fun addMobileNumberInput(attribute: BillPayerAttribute) {
        val inflater = LayoutInflater.from(txActivity)
        val subView = inflater.inflate(
            R.layout.view_biller_attribute_mobile_number_input,
            view?.findViewById(IdResources.biller_attribute_list_holder),
            false
        )
        subView.tag = attribute.attributeKey

        val layoutView = subView.findViewById<TextInputLayout>(R.id.biller_attribute_mobile_number_input_layout_view)
        layoutView.hint = attribute.displayName
        val inputView = layoutView.editText!!
        inputView.watchPhoneNumberInputText(txActivity)

        inputView.isEnabled = attribute.isEditable

        when {
            viewModel.manager.hashMap.containsKey(attribute.attributeKey) -> {
                setInputText(FormatUtils.getFormattedMobileNumber(viewModel.manager.hashMap[attribute.attributeKey]), layoutView)

            }
            attribute.defaultValue != null -> setInputText(FormatUtils.getFormattedMobileNumber(attribute.defaultValue), layoutView)

        }

        val attView =
            view?.findViewById<LinearLayout>(IdResources.biller_attribute_list_holder)
        attView!!.addView(subView)
    }

    /**
     * Day rows reuse the option layout but open a date picker. The calendar starts at the current
     * time and is reseeded from a saved dd/MM/yyyy value when one parses; a parse failure is
     * logged and the current time is kept. A default value is shown as text only and does not move
     * the calendar.
     */
    private fun addDateInput(attribute: BillPayerAttribute) {
        val inflater = LayoutInflater.from(txActivity)
        val subView = inflater.inflate(
            R.layout.view_biller_attribute_option_input,
            view?.findViewById(IdResources.biller_attribute_list_holder),
            false
        )
        subView.tag = attribute.attributeKey

        val layoutView = subView.findViewById<TextInputLayout>(R.id.biller_attribute_option_input_layout_view)
        layoutView.hint = attribute.displayName

        val inputView = layoutView.editText!!

        var birthDate = Date()
        when {
            viewModel.manager.hashMap.containsKey(attribute.attributeKey) -> {
                inputView.setText(viewModel.manager.hashMap[attribute.attributeKey])
                try {
                    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    birthDate = dateFormat.parse(viewModel.manager.hashMap[attribute.attributeKey])
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            attribute.defaultValue != null -> setInputText(attribute.defaultValue, layoutView)
        }

        val calendar = Calendar.getInstance()
        // This one Calendar is captured by both listeners and mutated by onDatePicked, so
        // reopening the picker starts at the last picked date.
        calendar.time = birthDate

        inputView.isEnabled = attribute.isEditable
        inputView.setOnClickListener { v -> onDateClick(this, attribute, inputView, calendar, v) }
        inputView.setOnFocusChangeListener { v, hasFocus ->
            onDateFocusChange(
                this,
                attribute,
                inputView,
                calendar,
                v,
                hasFocus
            )
        }

        val attView =
            view?.findViewById<LinearLayout>(IdResources.biller_attribute_list_holder)
        attView!!.addView(subView)
    }

    /**
     * Hides the keyboard, then opens the picker on this row's shared calendar.
     */
    private fun onDateClick(
        fragment: BillAttributeFragment,
        attribute: BillPayerAttribute,
        inputView: EditText,
        calendar: Calendar,
        v: View?
    ) {
        fragment.txActivity.hideKeyBoard()
        fragment.showDatePicker(attribute, inputView, calendar)
    }

    /**
     * Opens the picker only when focus is gained.
     */
    private fun onDateFocusChange(
        fragment: BillAttributeFragment,
        attribute: BillPayerAttribute,
        inputView: EditText,
        calendar: Calendar,
        v: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            fragment.txActivity.hideKeyBoard()
            fragment.showDatePicker(attribute, inputView, calendar)
        }
    }

    /**
     * Month-year rows offer the list built by DfsDisplayUtils.getMonthYearArray from minValue and
     * maxValue. The chosen text is what collectInputValues later parses with the
     * full-month-name-and-year pattern.
     */
    private fun addMonthYearInput(attribute: BillPayerAttribute) {
        val inflater = LayoutInflater.from(txActivity)
        val subView = inflater.inflate(
            R.layout.view_biller_attribute_option_input,
            view?.findViewById(IdResources.biller_attribute_list_holder),
            false
        )
        subView.tag = attribute.attributeKey

        val layoutView = subView.findViewById<TextInputLayout>(R.id.biller_attribute_option_input_layout_view)
        layoutView.hint = attribute.displayName

        val inputView = layoutView.editText!!

        val optionItems = DfsDisplayUtils.getMonthYearArray(attribute.minValue, attribute.maxValue)
        val selectedIndex: Int = txActivity.selectedIndexMap[attribute.attributeKey] ?: -1
        if (optionItems.size > selectedIndex && selectedIndex >= 0) {
            inputView.setText(optionItems[selectedIndex])
        } else if (attribute.defaultValue != null) {
            // A default value is expected as two-digit month plus year and is converted to the
            // displayed month-name form. If it fails to parse, the error is logged and the field
            // stays empty.
            val dateFormat = SimpleDateFormat("MMyyyy", Locale.ENGLISH)

            try {
                val date = dateFormat.parse(attribute.defaultValue)
                val convertFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
                setInputText(convertFormat.format(date), layoutView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        inputView.isEnabled = attribute.isEditable
        inputView.setOnClickListener { v ->
            onMonthYearClick(
                this,
                attribute,
                inputView,
                optionItems,
                v
            )
        }
        inputView.setOnFocusChangeListener { v, hasFocus ->
            onMonthYearFocusChange(
                this,
                attribute,
                inputView,
                optionItems,
                v,
                hasFocus
            )
        }

        val attView =
            view?.findViewById<LinearLayout>(IdResources.biller_attribute_list_holder)
        attView!!.addView(subView)
    }

    /**
     * Uses showOptionDialog, which preselects nothing when no index is stored, unlike
     * showSingleChoiceDialog used for option rows.
     */
    private fun onMonthYearClick(
        fragment: BillAttributeFragment,
        attribute: BillPayerAttribute,
        inputView: EditText,
        optionItems: ArrayList<String>,
        v: View?
    ) {
        fragment.txActivity.hideKeyBoard()
        fragment.showOptionDialog(attribute, inputView, optionItems)
    }

    /**
     * Opens the list only when focus is gained.
     */
    private fun onMonthYearFocusChange(
        fragment: BillAttributeFragment,
        attribute: BillPayerAttribute,
        inputView: EditText,
        optionItems: ArrayList<String>,
        v: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            fragment.txActivity.hideKeyBoard()
            fragment.showOptionDialog(attribute, inputView, optionItems)
        }
    }

    /**
     * Year rows offer the list from DfsDisplayUtils.getYearArray over minValue and maxValue. A
     * default value is shown unchanged, without checking it against that list.
     */
    private fun addYearInput(attribute: BillPayerAttribute) {
        val inflater = LayoutInflater.from(txActivity)
        val subView = inflater.inflate(
            R.layout.view_biller_attribute_option_input,
            view?.findViewById(IdResources.biller_attribute_list_holder),
            false
        )
        subView.tag = attribute.attributeKey

        val layoutView = subView.findViewById<TextInputLayout>(R.id.biller_attribute_option_input_layout_view)
        layoutView.hint = attribute.displayName

        val inputView = layoutView.editText!!

        val optionItems = DfsDisplayUtils.getYearArray(attribute.minValue, attribute.maxValue)
        val selectedIndex: Int = txActivity.selectedIndexMap[attribute.attributeKey] ?: -1
        if (optionItems.size > selectedIndex && selectedIndex >= 0) {
            inputView.setText(optionItems[selectedIndex])
        } else if (attribute.defaultValue != null) {
            setInputText(attribute.defaultValue, layoutView)
        }
        inputView.isEnabled = attribute.isEditable
        inputView.setOnClickListener { v ->
            onYearClick(
                this,
                attribute,
                inputView,
                optionItems,
                v
            )
        }
        inputView.setOnFocusChangeListener { v, hasFocus ->
            onYearFocusChange(
                this,
                attribute,
                inputView,
                optionItems,
                v,
                hasFocus
            )
        }

        val attView =
            view?.findViewById<LinearLayout>(IdResources.biller_attribute_list_holder)
        attView!!.addView(subView)
    }

    /**
     * Hides the keyboard and opens the same list dialog as the month-year rows.
     */
    private fun onYearClick(
        fragment: BillAttributeFragment,
        attribute: BillPayerAttribute,
        inputView: EditText,
        optionItems: ArrayList<String>,
        v: View?
    ) {
        fragment.txActivity.hideKeyBoard()
        fragment.showOptionDialog(attribute, inputView, optionItems)
    }

    /**
     * Opens the list only when focus is gained.
     */
    private fun onYearFocusChange(
        fragment: BillAttributeFragment,
        attribute: BillPayerAttribute,
        inputView: EditText,
        optionItems: ArrayList<String>,
        v: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            fragment.txActivity.hideKeyBoard()
            fragment.showOptionDialog(attribute, inputView, optionItems)
        }
    }

    /**
     * cal and birthDate are the same object, so the picked date is written into the row's shared
     * calendar. The dialog theme id comes from resolving a theme attribute into typedValue.data.
     * Devices flagged by isBrokenSamsungDevice get a Holo light dialog context and a separate
     * style attribute.
     */
    private fun showDatePicker(
        attribute: BillPayerAttribute,
        dateTextView: EditText,
        birthDate: Calendar
    ) {
        val cal = birthDate
        val typedValue = TypedValue()
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            onDatePicked(cal, dateTextView, year, month, day)
        }
        val datePickerDialog = if (DfsDisplayUtils.isBrokenSamsungDevice()) {
            val contextThemeWrapper = ContextThemeWrapper(txActivity, android.R.style.Theme_Holo_Light_Dialog)
            txActivity.theme.resolveAttribute(R.attr.datePickerStyleBrokenSamsung, typedValue, true)

            DatePickerDialog(
                    contextThemeWrapper,
                    typedValue.data,
                    dateSetListener,
                    birthDate.get(Calendar.YEAR),
                    birthDate.get(Calendar.MONTH),
                    birthDate.get(Calendar.DAY_OF_MONTH)
            )
        } else {
            txActivity.theme.resolveAttribute(R.attr.datePickerStyle, typedValue, true)

            DatePickerDialog(
                    txActivity,
                    typedValue.data,
                    dateSetListener,
                    birthDate.get(Calendar.YEAR),
                    birthDate.get(Calendar.MONTH),
                    birthDate.get(Calendar.DAY_OF_MONTH)
            )
        }
        // Bounds are applied only when positive and are used as epoch milliseconds (Date(x).time
        // equals x). Zero or negative leaves that side of the picker unbounded.
        if (attribute.maxValue > 0) {
            datePickerDialog.datePicker.maxDate = Date(attribute.maxValue).time
        }
        if (attribute.minValue > 0) {
            datePickerDialog.datePicker.minDate = Date(attribute.minValue).time
        }

        datePickerDialog.show()
    }

    /**
     * The month arrives zero-based from DatePickerDialog, matching Calendar.MONTH, so it is stored
     * without adjustment. Setting the text fires the validation watcher on mandatory rows.
     */
    private fun onDatePicked(
        cal: Calendar,
        dateTextView: EditText,
        year: Int,
        month: Int,
        day: Int
    ) {
        cal[Calendar.YEAR] = year
        cal[Calendar.MONTH] = month
        cal[Calendar.DAY_OF_MONTH] = day

        // display the picked date to the "date text view"
        dateTextView.setText(DfsDisplayUtils.formatBirthDate("dd/MM/yyyy", cal.timeInMillis))
    }

    /**
     * Preselects the stored index, or -1 (nothing selected) when none is stored.
     */
    private fun showOptionDialog(
        attribute: BillPayerAttribute,
        inputView: EditText,
        optionItems: ArrayList<String>
    ) {
        val selectedIndex: Int = txActivity.selectedIndexMap[attribute.attributeKey] ?: -1

        // The variable is declared before the builder so the callback lambda can capture it. It is
        // assigned when build returns, before show, so any tap sees the built dialog.
        var spinner: MaterialDialog? = null
        val builder = MaterialDialog.Builder(txActivity)
                .title(attribute.displayName)
                .items(optionItems)
                .itemsCallbackSingleChoice(
                        selectedIndex
                ) { dialog, itemView, which, text ->
                    onSpinnerChosen(
                            inputView,
                            spinner,
                            this,
                            attribute,
                            dialog,
                            itemView,
                            which,
                            text
                    )
                }
                .alwaysCallSingleChoiceCallback()
        spinner = builder.build()
        spinner?.show()
    }

    /**
     * Same dialog as showOptionDialog, except that with no stored index the first item (index 0)
     * is preselected.
     */
    private fun showSingleChoiceDialog(
        attribute: BillPayerAttribute,
        inputView: EditText,
        optionItems: ArrayList<String>
    ) {
        val dialogTitle = attribute.displayName
        val selectedIndex: Int = txActivity.selectedIndexMap[attribute.attributeKey] ?: 0

        var spinner: MaterialDialog? = null
        val builder = MaterialDialog.Builder(txActivity)
                .title(attribute.displayName)
                .items(optionItems)
                .itemsCallbackSingleChoice(
                        selectedIndex
                ) { dialog, itemView, which, text ->
                    onSpinnerChosen(
                            inputView,
                            spinner,
                            this,
                            attribute,
                            dialog,
                            itemView,
                            which,
                            text
                    )
                }
                .alwaysCallSingleChoiceCallback()
        spinner = builder.build()
        spinner?.show()
    }

    /**
     * Shows the chosen text, mirrors the selection in the dialog and records the index in
     * txActivity.selectedIndexMap. Because that map lives on the activity, rows rebuilt later
     * restore the choice. Returning true accepts the selection.
     */
    private fun onSpinnerChosen(
        inputView: EditText,
        spinner: MaterialDialog?,
        fragment: BillAttributeFragment,
        attribute: BillPayerAttribute,
        dialog: MaterialDialog?,
        itemView: View?,
        which: Int,
        text: CharSequence?
    ): Boolean {
        inputView.setText(text)

        spinner?.setSelectedIndex(which)
        fragment.txActivity.selectedIndexMap[attribute.attributeKey] = which
        return true
    }

    /**
     * The fragment is the lifecycle owner, so events are delivered only while it is active and the
     * observer is removed when it is destroyed. It is called only on the non-SDK path.
     */
    fun subscribeToEvents() {
        viewModel.messageBroadcaster.observe(
                this,
                { b ->
                    onMessageEvent(this, b)
                }
        )
    }

    /**
     * A null event or an unlisted type is ignored. The progress event switches the next button to
     * its progress state with the scrim text, and both verify results restore the "next" label
     * with a success or failure state. The cast fails if next_btn is missing or is not a
     * FrameLayout.
     */
    private fun onMessageEvent(fragment: BillAttributeFragment, b: MessageEvent?) {
        when (b?.eventType) {
            MessageEventType.NO_INTERNET ->
                fragment.txActivity.showNoInternetDialog()
            MessageEventType.SHOW_PROGRESS_VIEW ->
                (fragment.view?.findViewById<View>(IdResources.next_btn) as FrameLayout).setProgressState(
                        fragment.getString(R.string.progess_scrim_message_text), MessageEventType.SHOW_PROGRESS_DIALOG, fragment
                )
            MessageEventType.BILL_PAY_VERIFY_SUCCESS ->
                (fragment.view?.findViewById<View>(IdResources.next_btn) as FrameLayout).setProgressState(
                        fragment.getString(R.string.next_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, fragment
                )

            MessageEventType.BILL_PAY_VERIFY_FAILURE -> {
                (fragment.view?.findViewById<View>(IdResources.next_btn) as FrameLayout).setProgressState(
                        fragment.getString(R.string.next_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, fragment
                )
                // Uses the event's arg1 as the error message, falling back to the generic verify
                // error string when arg1 is null.
                fragment.txActivity.showErrorDialog(
                        fragment.getString(R.string.common_error_text),
                        b?.arg1 ?: fragment.getString(R.string.bill_pay_verify_error)
                )
            }

            else -> {
            }
        }
    }

    /**
     * Hint animation is turned off before setText so the hint moves to its floating position at
     * once instead of animating over prefilled text. It is turned back on 700 ms later. Handler()
     * binds to the calling thread's Looper, so this must run on a thread that has one.
     */
    private fun setInputText(it: String, layoutView: TextInputLayout) {
        layoutView.disableHintAnimation()
        layoutView.editText?.setText(it)
        Handler().postDelayed({ restoreHintAnimation(layoutView) }, 700)
    }
    /**
     * Null-safe, so a null layout is ignored.
     */
    private fun restoreHintAnimation(textInputLayout: TextInputLayout?) {
        textInputLayout?.enableHintAnimation()

    }

    /**
     * Resets the next button to SHOW_NORMAL_BUTTON before advancing, so the progress state does
     * not carry over.
     */
    override fun onSuccess() {
        (this.view?.findViewById<View>(IdResources.next_btn) as FrameLayout).setProgressState(
            getString(R.string.next_text), MessageEventType.SHOW_NORMAL_BUTTON, this
        )
        this.txActivity.displayNextView()
    }

}

/*
 * Runs a customer registration form that collects a KYC tracking number, mobile number, ID type
 * and number, birth date, mobile operator and an interest-bearing choice, and binds them to a
 * RegistrationViewModel. onCreate must run its steps in order: bind the layout, obtain the view
 * model, then call initView, setupInputListeners and subscribetoEvents, since each of these reads
 * registrationViewModel or the views. Every edit to a watched field reruns all validators and
 * enables or disables the submit button. Submitting hands control to the view model, which answers
 * through messageEventSender events; handleMessageEvent turns these into progress states, error
 * dialogs and a confirmation dialog whose positive answer starts registerACustomer. The ID type
 * and operator pickers are multi-choice dialogs forced into single selection, the birth date comes
 * from a DatePickerDialog, and the KYC number can be scanned by a barcode activity that returns
 * through onActivityResult.
 */
package com.bradavio.dfs.ui.register

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.DatePicker
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.bradavio.dfs.databinding.RegistrationBinding
import com.bradavio.dfs.model2.BarcodeFormat
import com.bradavio.dfs.model2.MnoValue
import com.bradavio.dfs.model2.YesNo
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.barcode.BarcodeScannerActivity
import com.bradavio.dfs.ui.contact2.CustomerDetailDialog
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.event.PushContentType
import com.bradavio.dfs.ui.success.SuccessActivity
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.input.watchPhoneNumberInputText
import com.bradavio.dfs.util.setProgressState
import com.bradavio.nagad.dh.R
import kotlinx.android.synthetic.main.activity_customer_registration.*
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * The class implements SuccessCallback, and it passes itself to setProgressState, so that is where
 * onSuccess can be triggered from.
 */
@Suppress("DEPRECATION")
class CustomerRegistrationActivity : DfsAppCompatActivity(), SuccessCallback {

    lateinit var viewBinding: RegistrationBinding
    lateinit var registrationViewModel: RegistrationViewModel

    /**
     * Both dialogs are kept so that reopening a picker dismisses the previous instance and the
     * delayed dismiss callbacks can reach the dialog that is showing.
     */
    private var idTypeDialog: MaterialDialog? = null
    private var mnoTypeDialog: MaterialDialog? = null

    @Inject lateinit var dfsDialog: DialogManager<CustomerRegistrationActivity>

    /**
     * After a pick, each array holds at most one index. It serves as the preselection when the
     * dialog is rebuilt and as the baseline for finding which item was newly checked.
     */
    private var selectedIdTypeIndices = arrayOf<Int>()
    private var selectedMnoTypeIndices = arrayOf<Int>()

    /**
     * The calendar is replaced with a fresh instance each time the picker opens, and onDateSet
     * writes the chosen day into it.
     */
    var calendar: Calendar = Calendar.getInstance()
        private set
    private val dateSetListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> onDateSet(view, year, monthOfYear, dayOfMonth) }

    /**
     * One watcher instance is shared by six fields. Each change recomputes the button state from
     * all fields rather than only the edited one.
     */
    private var textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            // Values go through FormatUtils.clearFormatting before validation. The ID number is
            // checked against the ID type text, so changing the type revalidates the number. The
            // operator check reads registrationViewModel.mnoType instead of a field's text, so it
            // counts only when some watched field changes after mnoType has been set.
            progress_btn.isEnabled = InputValidator.isValidKycTrackingNumberFormat(FormatUtils.clearFormatting(kyc_tracking_number_input_view.text.toString())) &&
                InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(mobile_no_input_view.text.toString())) &&
                InputValidator.isValidIdType(FormatUtils.clearFormatting(id_type_input_view.text.toString())) &&
                InputValidator.isValidIdValue(
                    FormatUtils.clearFormatting(identification_no_input_view.text.toString()),
                    FormatUtils.clearFormatting(id_type_input_view.text.toString())
                ) &&
                InputValidator.isValidBirthDate(FormatUtils.clearFormatting(birth_date_input_view.text.toString())) &&
                InputValidator.isValidOperatorType(FormatUtils.clearFormatting(registrationViewModel.mnoType))
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // do nothing
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // do nothing
        }
    }

    private fun setupInputListeners() {
        mobile_no_input_view.watchPhoneNumberInputText(this)
        identification_no_input_view.watchInputText(this, InputType.ID_CARD_ID)
        birth_date_input_view.watchInputText(this, InputType.BIRTH_DATE)
        identification_no_input_view.watchInputText(this, InputType.ID_CARD_ID)
        birth_date_input_view.watchInputText(this, InputType.BIRTH_DATE)
        kyc_tracking_number_input_view.watchInputText(this, InputType.KYC_TRACKING_NUMBER)

        // The shared validation watcher is added after the per-field formatting watchers
        // registered above.
        kyc_tracking_number_input_view.addTextChangedListener(textWatcher)
        mobile_no_input_view.addTextChangedListener(textWatcher)
        id_type_input_view.addTextChangedListener(textWatcher)
        mno_type_input_view.addTextChangedListener(textWatcher)
        identification_no_input_view.addTextChangedListener(textWatcher)
        birth_date_input_view.addTextChangedListener(textWatcher)

        // The button starts disabled because every field is still empty; only textWatcher turns it
        // back on.
        progress_btn.isEnabled = false
        progress_btn.setOnClickListener { view -> onSubmitClicked(view) }

        // Builds a new array one slot longer so that the field's existing filters stay in place.
        // For example, one existing filter gives an array of size 2 with AllCaps at index 1.
        val currentFilters = identification_no_input_view.filters
        val newFilters = arrayOfNulls<InputFilter>(currentFilters.size + 1)
        System.arraycopy(currentFilters, 0, newFilters, 0, currentFilters.size)
        newFilters[currentFilters.size] = InputFilter.AllCaps()
        identification_no_input_view.filters = newFilters
    }

    /**
     * This does not register anything. The view model reports the outcome later as events handled
     * in handleMessageEvent.
     */
    private fun onSubmitClicked(view: View) {
        hideKeyBoard()
        registrationViewModel.onRegistrationBtnClicked()
    }

    private fun showErrorMessage() {
        showToastInActivity(registrationViewModel.errorMessageRef)
    }

    /**
     * A null event or any event type not listed falls into the empty else branch and is ignored.
     */
    private fun handleMessageEvent(event: MessageEvent?) {
        when (event?.eventType) {
            MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                showErrorMessage()
            }
            MessageEventType.NO_INTERNET -> {
                showNoInternetDialog()
            }
            MessageEventType.SHOW_PROGRESS_DIALOG -> {
                (submit_action_view as FrameLayout).setProgressState(getString(R.string.customer_registration_in_progress), MessageEventType.SHOW_PROGRESS_DIALOG, this)
            }
            MessageEventType.CUSTOMER_REGISTRATION_SUCCESS -> {
                (submit_action_view as FrameLayout).setProgressState(getString(R.string.customer_registraion_btn_success_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)
            }
            // The submit label is restored first. The dialog then shows the event's arg1 text, or
            // the default failure message when arg1 is null, and its button only hides the dialog.
            MessageEventType.CUSTOMER_REGISTRATION_FAILURE -> {
                (submit_action_view as FrameLayout).setProgressState(getString(R.string.common_submit_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                dfsDialog.showDialog(getString(R.string.dialog_title_customer_registration), event?.arg1
                    ?: getString(R.string.customer_registration_failure_default_dialog_msg), object : DfsDialogClickListener() {
                    override fun onClick(which: Int) {
                        dfsDialog.hideDialog()
                    }
                }, true)
            }
            // Only which == 1 from the detail dialog starts registration; any other value closes
            // the dialog without action.
            MessageEventType.CONFIRM_REGISTRATION -> {
                // show confirm dialog
                val dialog = CustomerDetailDialog.newInstance(registrationViewModel.customerInputDetail, object : DfsDialogClickListener() {
                    override fun onClick(which: Int) {
                        if (which == 1) {
                            // Register a customer
                            registrationViewModel.registerACustomer()
                        }
                    }
                })
                dialog.show(supportFragmentManager, "confirmation_dialog")
            }
            else -> {
            }
        }
    }

    /**
     * The millisecond value goes to the view model. Setting the field text fires textWatcher,
     * which then validates the dd/MM/yyyy string.
     */
    private fun updateBirthDateField() {
        registrationViewModel.dateOfBirth = calendar.timeInMillis
        birth_date_input_view.setText(DfsDisplayUtils.formatBirthDate("dd/MM/yyyy", calendar.timeInMillis))
    }

    /**
     * A new DialogManager is created here and replaces the injected instance.
     */
    private fun initView() {
        dfsDialog = DialogManager(this)

        birth_date_input_view.setOnClickListener { view -> onBirthDateClicked(view) }
        birth_date_input_view.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onBirthDateFocusChanged(view, hasFocus) }
        id_type_input_view.setOnClickListener { view -> onIdTypeClicked(view) }
        id_type_input_view.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> onIdTypeFocusChanged(view, hasFocus) }
        // TYPE_NULL keeps the soft keyboard from opening, so the ID type field can only be filled
        // through its picker dialog; the operator field below works the same way.
        id_type_input_view.inputType = android.text.InputType.TYPE_NULL

        mno_type_input_view.setOnClickListener { view -> onMnoTypeClicked(view) }
        mno_type_input_view.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> onMnoTypeFocusChanged(view, hasFocus) }
        mno_type_input_view.inputType = android.text.InputType.TYPE_NULL

        kyc_scanner_icon_holder_view.setOnClickListener { view -> onKycScannerClicked(view) }

        // The radio default and the view model value are set together so they agree before the
        // user touches either radio button.
        radio_no.isChecked = true
        registrationViewModel.interestBearing = YesNo.NO.name
    }

    /**
     * monthOfYear is zero-based, the same as Calendar.MONTH, so it is stored unchanged. The
     * time-of-day fields keep whatever getInstance gave when the picker opened.
     */
    private fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        updateBirthDateField()
    }

    private fun onBirthDateClicked(view: View) {
        hideKeyBoard()
        showDatePickerDialog(view)
    }

    /**
     * Gaining focus also opens the picker, so reaching the field without a tap still shows the
     * dialog.
     */
    private fun onBirthDateFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            hideKeyBoard()
            showDatePickerDialog(view)
        }
    }

    /**
     * The dialog is rebuilt on every call, and the view parameter is not used.
     */
    fun onIdTypeSpinnerClicked(view: View = View(this)) {
        idTypeDialog?.dismiss()
        val dialogBuilder = MaterialDialog.Builder(this)
        dialogBuilder.title(R.string.customer_registration_select_id_type_text)
        dialogBuilder.items(R.array.customer_registration_id_types)
        // The previous single choice is passed in so that it appears checked when the dialog
        // opens.
        dialogBuilder.itemsCallbackMultiChoice(selectedIdTypeIndices, object : MaterialDialog.ListCallbackMultiChoice {
            private fun dismissIdTypeDialog() {
                idTypeDialog?.dismiss()
            }

            override fun onSelection(
                dialog: MaterialDialog,
                which: Array<Int?>?,
                text: Array<CharSequence?>?
            ): Boolean {
                // An empty selection means the user unchecked the only checked item. The dialog
                // closes, and the view model and selectedIdTypeIndices keep the earlier choice.
                if (which != null && which.isEmpty()) {
                    idTypeDialog?.dismiss()
                } else {
                    // the newly checked item is the one not in the previous selection
                    val newSelection = which?.subtract(selectedIdTypeIndices.asIterable())?.elementAtOrNull(0)
                    newSelection?.let {
                        registrationViewModel.position.set(it)
                        // Replacing the checked set with only the new index unchecks the old one,
                        // which makes the list behave as single choice.
                        idTypeDialog?.setSelectedIndices(arrayOf(it))
                        registrationViewModel.idType.set(resources.getStringArray(R.array.customer_registration_id_types)[it])
                        selectedIdTypeIndices = arrayOf(it)

                        // Dismissal is posted 80 ms later through a Handler on the current
                        // thread's looper instead of closing inside the selection callback.
                        val handler = Handler()
                        handler.postDelayed({ dismissIdTypeDialog() }, 80L)
                    }
                }
                // Returning true tells MaterialDialog to accept the check-state change.
                return true
            }
        })
        // Without this flag, onSelection would fire only on the positive button. The one-tap
        // selection logic above depends on a callback for every tap.
        dialogBuilder.alwaysCallMultiChoiceCallback()
        idTypeDialog = dialogBuilder.build()
        idTypeDialog?.show()
    }

    private fun onIdTypeClicked(view: View) {
        hideKeyBoard()
        onIdTypeSpinnerClicked()
    }

    private fun onIdTypeFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            hideKeyBoard()
            onIdTypeSpinnerClicked()
        }
    }

    private fun onMnoTypeClicked(view: View) {
        hideKeyBoard()
        onOperatorTypeSpinnerClicked()
    }

    private fun onMnoTypeFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            hideKeyBoard()
            onOperatorTypeSpinnerClicked()
        }
    }

    private fun onKycScannerClicked(view: View) {
        scanKycTrackingNumber()
    }

    /**
     * Request code 104 matches the one used in scanKycTrackingNumber. Setting the text fires the
     * field's watchers. The cursor position is clamped to the shorter of the scan and the field:
     * if the field keeps 10 characters of a 12-character scan, the cursor goes to 10 instead of
     * out of range.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 104 && resultCode == RESULT_OK && data != null) {
            val scanResult = data.getStringExtra("BARCODE_SCAN_RESULT")
            kyc_tracking_number_input_view.requestFocus()
            kyc_tracking_number_input_view.setText(scanResult)

            scanResult?.let {
                val position = Math.min(it.length, kyc_tracking_number_input_view.length())
                kyc_tracking_number_input_view.setSelection(position)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * viewModelFactory comes from the base activity. The view model must exist before it is bound
     * and before the setup calls below, all of which read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_registration)
        registrationViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegistrationViewModel::class.java)
        viewBinding.registrationViewModel = registrationViewModel

        // wire the toolbar and the view
        linkAppBar(getString(R.string.activity_title_customer_registration))
        enableHomeAsBackAction()
        initView()
        setupInputListeners()
        subscribetoEvents()
    }

    /**
     * Follows the same single-choice pattern as the ID type picker. In addition, it maps list
     * positions to MnoValue names, and that name string is what textWatcher validates.
     */
    fun onOperatorTypeSpinnerClicked() {
        mnoTypeDialog?.dismiss()
        val dialogBuilder = MaterialDialog.Builder(this)
        dialogBuilder.title(R.string.mno_selection_header)
        dialogBuilder.items(R.array.top_up_operator_type_spinner_content)
        dialogBuilder.itemsCallbackMultiChoice(selectedMnoTypeIndices, object : MaterialDialog.ListCallbackMultiChoice {
            private fun dismissMnoTypeDialog() {
                mnoTypeDialog?.dismiss()
            }

            override fun onSelection(
                dialog: MaterialDialog,
                which: Array<Int?>?,
                text: Array<CharSequence?>?
            ): Boolean {
                if (which != null && which.isEmpty()) {
                    mnoTypeDialog?.dismiss()
                } else {
                    // the newly checked item is the one not in the previous selection
                    val newSelection = which?.subtract(selectedMnoTypeIndices.asIterable())?.elementAtOrNull(0)
                    mnoTypeDialog?.setSelectedIndices(arrayOf(newSelection))
                    selectedMnoTypeIndices = arrayOf(newSelection) as Array<Int>

                    // For example, position 3 stores the fourth label and ROBI. An index outside
                    // 0–4 leaves mnoTypeText and mnoType unchanged.
                    when (newSelection) {
                        0 -> {
                            registrationViewModel.mnoTypeText.set(resources.getStringArray(R.array.top_up_operator_type_spinner_content)[0])
                            registrationViewModel.mnoType = MnoValue.GP.name
                        }
                        1 -> {
                            registrationViewModel.mnoTypeText.set(resources.getStringArray(R.array.top_up_operator_type_spinner_content)[1])
                            registrationViewModel.mnoType = MnoValue.TTALK.name
                        }
                        2 -> {
                            registrationViewModel.mnoTypeText.set(resources.getStringArray(R.array.top_up_operator_type_spinner_content)[2])
                            registrationViewModel.mnoType = MnoValue.BLINK.name
                        }
                        3 -> {
                            registrationViewModel.mnoTypeText.set(resources.getStringArray(R.array.top_up_operator_type_spinner_content)[3])
                            registrationViewModel.mnoType = MnoValue.ROBI.name
                        }
                        4 -> {
                            registrationViewModel.mnoTypeText.set(resources.getStringArray(R.array.top_up_operator_type_spinner_content)[4])
                            registrationViewModel.mnoType = MnoValue.AIRTEL.name
                        }
                    }

                    val handler = Handler()
                    handler.postDelayed({ dismissMnoTypeDialog() }, 80L)
                }
                return true
            }
        })
        dialogBuilder.alwaysCallMultiChoiceCallback()
        mnoTypeDialog = dialogBuilder.build()
        mnoTypeDialog?.show()
    }

    /**
     * It is public and takes a View, the shape needed for an android:onClick layout attribute;
     * nothing in this class registers it. If neither button is checked, interestBearing stays as
     * it was.
     */
    fun onRadioButtonClicked(view: View) {
        if (radio_yes.isChecked) {
            registrationViewModel.interestBearing = YesNo.YES.name
        } else if (radio_no.isChecked) {
            registrationViewModel.interestBearing = YesNo.NO.name
        }
    }

    /**
     * Reached through SuccessCallback after the success progress state. finish removes the
     * registration screen, so going back from SuccessActivity does not return to the form.
     */
    override fun onSuccess() {
        startActivity(
            Intent(this, SuccessActivity::class.java)
                .putExtra("SUCCESS_MESSAGE", getString(R.string.customer_registraion_successful_text))
                .putExtra("ACTIVITY_TITLE", getString(R.string.activity_title_customer_registration))
                .putExtra("ACTIVITY_NAME", "DASHBOARD"))
        finish()
    }

    /**
     * Samsung devices on API 21 and 22 inclusive get a Holo-themed context and a separate style
     * attribute for their date picker.
     */
    private fun isBrokenSamsungDatePicker(): Boolean {
        return Build.MANUFACTURER.equals("samsung", ignoreCase = true) && isSdkVersionInRange(21, 22)
    }

    private fun isSdkVersionInRange(minVersion: Int, maxVersion: Int): Boolean {
        val sdkVersion = Build.VERSION.SDK_INT
        return sdkVersion in minVersion..maxVersion
    }

    /**
     * The barcode formats are combined with a bitwise or into one flag value, and the result comes
     * back in onActivityResult under request code 104.
     */
    fun scanKycTrackingNumber() {
        val intent = Intent(this, BarcodeScannerActivity::class.java)
        intent.putExtra("BARCODE_SCAN_TITLE", getString(R.string.customer_registration_scan_kyc_tracking_number_title))
        intent.putExtra("BARCODE_SCAN_MESSAGE", getString(R.string.customer_registration_scan_kyc_tracking_number_message))
        intent.putExtra("BARCODE_SCAN_CONTENT_TYPE", PushContentType.KYC_TRACKING_NUMBER)
        intent.putExtra("BARCODE_FORMAT", BarcodeFormat.CODE_128 or BarcodeFormat.UPC_A or BarcodeFormat.UPC_E)

        startActivityForResult(intent, 104)
    }

    /**
     * The picker always opens on today's month and day, eighteen years back, because calendar is
     * reset here. The earlier choice is therefore not reshown. maxDate set to the current time
     * blocks future dates.
     */
    fun showDatePickerDialog(view: View) {
        calendar = Calendar.getInstance()
        var datePickerDialog: DatePickerDialog? = null

        if (isBrokenSamsungDatePicker()) {
            val contextThemeWrapper = ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog)
            val outValue = TypedValue()
            // With resolveRefs set to true, outValue.data holds the resolved style resource id,
            // and that id is passed as the dialog theme.
            theme.resolveAttribute(R.attr.datePickerStyleBrokenSamsung, outValue, true)
            val currentTheme: Int = outValue.data
            datePickerDialog = DatePickerDialog(
                contextThemeWrapper, currentTheme, dateSetListener,
                calendar.get(Calendar.YEAR) - 18,
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        } else {
            val outValue = TypedValue()
            theme.resolveAttribute(R.attr.datePickerStyle, outValue, true)
            val currentTheme: Int = outValue.data
            datePickerDialog = DatePickerDialog(this, currentTheme, dateSetListener,
                calendar.get(Calendar.YEAR) - 18,
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()
    }

    /**
     * The observer is bound to this activity's lifecycle, so events reach handleMessageEvent only
     * while the activity is active.
     */
    fun subscribetoEvents() {
        registrationViewModel.messageEventSender.observe(this, Observer { messageEvent ->
            handleMessageEvent(messageEvent)
        })
    }
}

/*
 * Collects a person's details for a registration step and lets the user correct them before moving
 * on. The fields are prefilled from an ID-card result passed in the launching intent or from
 * document data the service already holds. initView picks the source from intent extras, and the
 * prefill runs after a short delay. Every edit to any of the seven fields goes through a shared
 * watcher, which re-runs validation and enables Next only when all fields pass. The birth date is
 * set through a date picker, and Next copies the fields into a PersonalInfo, hands it to the view
 * model and opens the additional-info screen.
 */
package com.bradavio.dfs.ui.id.card.detail

import android.widget.EditText
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.CheckBox
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.ScanDataBinding2
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.model2.AnalyticsEvent
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.sdk.model.PersonalInfo
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.DKycBaseActivity
import com.bradavio.dfs.ui.dkyc.additionaldata.AdditionalInfoActivity
import com.bradavio.dfs.ui.di.RegistrationViewModel
import com.bradavio.dfs.ui.idcard.IdCardData
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.nagad.dh.R
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * The activity is its own click listener for the Next and Back buttons, and onClick tells them
 * apart by view id.
 */
class IdCardDetailEditActivity : DKycBaseActivity(), View.OnClickListener {

    lateinit var viewBinding: ScanDataBinding2
    lateinit var viewModel: RegistrationViewModel

    lateinit var submissionType: SubmissionType
    /**
     * True when the launching intent asked for a fresh ID capture. It sends a resubmission down
     * the ID-card prefill path instead of reloading stored data.
     */
    private var recaptureNid: Boolean = false

    /**
     * Bound to the layout in onCreate and updated by the date picker. It is filled from all seven
     * fields when Next is pressed, and that one instance is passed to the view model for both
     * front and back.
     */
    private var scannedData: PersonalInfo = PersonalInfo()
    /**
     * Attaches two watchers to each of the seven inputs: watchInputText with the field's input
     * type, and the shared textWatcher that re-validates the whole form. It runs before initView
     * schedules any setText, so prefilled values are validated too.
     */
    private fun watchInputFields() {
        findViewById<EditText>(IdResources.nid_no_input_view).watchInputText(this@IdCardDetailEditActivity, InputType.NID)
        findViewById<EditText>(IdResources.applicant_name_input_view).watchInputText(this@IdCardDetailEditActivity, InputType.NAME)
        findViewById<EditText>(IdResources.applicant_father_name_input_view).watchInputText(this@IdCardDetailEditActivity, InputType.NAME)
        findViewById<EditText>(IdResources.applicant_mother_name_input_view).watchInputText(this@IdCardDetailEditActivity, InputType.NAME)
        findViewById<EditText>(IdResources.birth_date_input_view).watchInputText(this@IdCardDetailEditActivity, InputType.BIRTH_DATE)
        findViewById<EditText>(IdResources.applicant_present_address_input_view).watchInputText(this@IdCardDetailEditActivity,
            InputType.ADDRESS)
        findViewById<EditText>(IdResources.applicant_permanent_address_input_view).watchInputText(this@IdCardDetailEditActivity,
            InputType.ADDRESS)
        findViewById<TextInputEditText>(IdResources.nid_no_input_view).addTextChangedListener(textWatcher)
        findViewById<TextInputEditText>(IdResources.applicant_name_input_view).addTextChangedListener(textWatcher)
        findViewById<TextInputEditText>(IdResources.applicant_father_name_input_view).addTextChangedListener(
            textWatcher
        )
        findViewById<TextInputEditText>(IdResources.applicant_mother_name_input_view).addTextChangedListener(
            textWatcher
        )
        findViewById<TextInputEditText>(IdResources.birth_date_input_view).addTextChangedListener(textWatcher)
        findViewById<TextInputEditText>(IdResources.applicant_present_address_input_view).addTextChangedListener(
            textWatcher
        )
        findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view).addTextChangedListener(
            textWatcher
        )
    }

    /**
     * Anyone can read it, but only this class can reassign it. showDatePickerDialog replaces it
     * with the current time before each dialog, and onDatePicked overwrites only year, month and
     * day.
     */
    var calendar: Calendar = Calendar.getInstance()
        private set

    /**
     * Formats the calendar as day/month/year, stores the result in scannedData and shows it in the
     * birth-date field. The setText fires textWatcher, so Next is re-evaluated.
     */
    private fun updateBirthDateField() {

        val formattedBirthDate = DfsDisplayUtils.formatBirthDate(
            "dd/MM/yyyy", calendar.timeInMillis
        )
        scannedData.dateOfBirth = formattedBirthDate
        findViewById<TextInputEditText>(IdResources.birth_date_input_view).setText(formattedBirthDate)
    }

    /**
     * While the checkbox is checked, the permanent layout is disabled and its text replaced by a
     * copy of the present address. When unchecked, the layout is re-enabled and the text is left
     * as it was.
     */
    private fun syncPermanentAddress(isSameAddress: Boolean) {

        findViewById<TextInputLayout>(IdResources.permanent_address_input_layout_view).isEnabled = !isSameAddress
        if (isSameAddress) {
            findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view).setText(
                findViewById<TextInputEditText>(IdResources.applicant_present_address_input_view).text
            )

            // Moves the cursor to the end of the copied text so it does not sit at the start of
            // the replaced value.
            findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view).setSelection(
                findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view).length()
            )
        }
    }

    /**
     * Sets up the toolbar, buttons and listeners, reads the submission extras and chooses the
     * prefill source. It is called from onCreate after watchInputFields, so every value it fills
     * in is validated.
     */
    private fun initView() {

        linkAppBar(getString(R.string.acitivity_title_scanned_data))

        viewBinding.pageIndex = RegistrationViewModel.getFormattedPageIndex(2)

        // The extra must be the exact name of a SubmissionType constant, because valueOf throws
        // IllegalArgumentException for any other string.
        if (intent.hasExtra("CHOOSE_KYC_TYPE")) {
            submissionType =
                SubmissionType.valueOf(intent.getStringExtra("CHOOSE_KYC_TYPE")!!)
            recaptureNid = intent.getBooleanExtra("RECAPTURE_NID", false)
            // A resubmission that does not recapture reloads the service's stored document data.
            // The 200 ms post makes it run after onCreate has returned.
            if (submissionType == SubmissionType.RESUBMISSION && !recaptureNid) {
                Handler().postDelayed({ fillScannedData() }, 200)
            }
        }
        enableHomeAsBackAction()
        findViewById<AppCompatButton>(IdResources.next_button).setOnClickListener(this)
        findViewById<AppCompatButton>(IdResources.back_button).setOnClickListener(this)
        findViewById<AppCompatButton>(IdResources.back_button).setOnClickListener(this)
        findViewById<CheckBox>(IdResources.same_as_present_action_view).setOnClickListener { onSameAsPresentClicked(it) }

        // Each change to the present address re-applies the checkbox state, so the permanent field
        // follows it live while the box is checked.
        findViewById<TextInputEditText>(IdResources.applicant_present_address_input_view).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                syncPermanentAddress(findViewById<CheckBox>(IdResources.same_as_present_action_view).isChecked)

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
            }
        })

        // The two arrays are kept in the same field order and handed to prefillFromIdCard. That
        // method restores the hint animation and cursors that are switched off just below.
        val textInputLayoutList = arrayOf<TextInputLayout>(
            findViewById(IdResources.id_no_input_layout_view),
            findViewById(IdResources.name_input_layout_view),
            findViewById(IdResources.name_of_father_input_layout_view),
            findViewById(IdResources.name_of_mother_input_layout_view),
            findViewById(IdResources.birth_date_input_layout_view),
            findViewById(IdResources.present_address_input_layout_view),
            findViewById(IdResources.permanent_address_input_layout_view)
        )

        val textInputViewList = arrayOf<TextInputEditText>(
            findViewById(IdResources.nid_no_input_view),
            findViewById(IdResources.applicant_name_input_view),
            findViewById(IdResources.applicant_father_name_input_view),
            findViewById(IdResources.applicant_mother_name_input_view),
            findViewById(IdResources.birth_date_input_view),
            findViewById(IdResources.applicant_present_address_input_view),
            findViewById(IdResources.applicant_permanent_address_input_view)
        )

        // Hint animation and cursors stay off until prefillFromIdCard turns them back on, so
        // prefilled text does not animate labels or show cursors while the fields are being
        // filled.
        for (textInputLayout in textInputLayoutList) {
            textInputLayout.isHintAnimationEnabled = false
        }

        for (textInputView in textInputViewList) {
            textInputView.isCursorVisible = false
        }

        // New submissions and recaptures both take the ID-card path. With no ID_CARD_DETAIL extra,
        // the user is told to type the data in.
        if (submissionType == SubmissionType.NEW_SUBMISSION || recaptureNid) {

            //  ==================identifyCard data=======================//

            if (intent.hasExtra("ID_CARD_DETAIL")) {
                Handler().postDelayed(
                    { prefillFromIdCard(textInputLayoutList, textInputViewList) },
                    200
                )
            } else {
                showToastInActivity("Cannot Scan NID. Input Data Manually.")
            }

        }

        // A click and gaining focus both open the date picker, so the field is set through the
        // dialog rather than the keyboard.
        findViewById<TextInputEditText>(IdResources.birth_date_input_view).setOnClickListener { onBirthDateClicked(it) }
        findViewById<TextInputEditText>(IdResources.birth_date_input_view).setOnFocusChangeListener { v, hasFocus ->
            onBirthDateFocusChanged(
                v,
                hasFocus
            )
        }

    }

    /**
     * Created when the activity is constructed, so it exists before any dialog from
     * showDatePickerDialog uses it.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            onDatePicked(view, year, monthOfYear, dayOfMonth)
        }

    /**
     * The picker gives monthOfYear zero-based, which matches Calendar.MONTH, so it is stored
     * unchanged. For example, the third month arrives as 2, and Calendar reads 2 as March.
     */
    private fun onDatePicked(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {

        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        updateBirthDateField()
    }

    /**
     * Passes the submission type on by its constant name, the same form initView reads back with
     * valueOf.
     */
    private fun openAdditionalInfo() {

        startActivity(
            Intent(
                this,
                AdditionalInfoActivity::class.java
            ).putExtra(
                "CHOOSE_KYC_TYPE",
                submissionType.name
            )
        )
    }

    /**
     * Copies the service's stored document data into the fields. It leaves the permanent address
     * editable with the checkbox cleared, because the stored present and permanent addresses are
     * filled separately.
     */
    private fun fillScannedData() {

        findViewById<TextInputEditText>(IdResources.nid_no_input_view).setText(dKycService.customerDocumentScannedData.photoIdNumber)
        findViewById<TextInputEditText>(IdResources.applicant_name_input_view).setText(dKycService.customerDocumentScannedData.name)
        findViewById<TextInputEditText>(IdResources.applicant_father_name_input_view).setText(dKycService.customerDocumentScannedData.fatherName)
        findViewById<TextInputEditText>(IdResources.applicant_mother_name_input_view).setText(dKycService.customerDocumentScannedData.motherName)

        // A null birth date leaves the field untouched. A value containing "/" is shown as it is.
        // Any other value is parsed as yyyyMMdd and rewritten as dd/MM/yyyy, so eight digits in
        // year, month, day order come out as day/month/year.
        val birthDateString = dKycService.customerDocumentScannedData.dateOfBirth
        if (birthDateString != null) {

            if (birthDateString.contains("/")) {
                findViewById<TextInputEditText>(IdResources.birth_date_input_view).setText(birthDateString)
            } else {

                val formattedBirthDate = DfsDisplayUtils.formatBirthDate(
                    "dd/MM/yyyy", DfsDisplayUtils.parseDate(
                        birthDateString, "yyyyMMdd"
                    )
                )

                findViewById<TextInputEditText>(IdResources.birth_date_input_view).setText(formattedBirthDate)

            }

        }

        findViewById<TextInputEditText>(IdResources.applicant_present_address_input_view).setText(dKycService.customerDocumentScannedData.presentAddress)
        findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view).setText(dKycService.customerDocumentScannedData.permanentAddress)
        // Setting isChecked here does not fire the checkbox's click listener, so the permanent
        // edit text is enabled directly.
        findViewById<CheckBox>(IdResources.same_as_present_action_view).isChecked = false
        findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view).isEnabled = true
    }

    private fun onSameAsPresentClicked(sameAsPresentActionView: View) {
        syncPermanentAddress(findViewById<CheckBox>(IdResources.same_as_present_action_view).isChecked)

    }

    /**
     * Fills the fields from the IdCardData extra, then re-enables hint animation and cursors for
     * every field and puts each cursor at the end of its text. The re-enabling runs even when the
     * extra is not IdCardData and nothing was filled.
     */
    private fun prefillFromIdCard(
        textInputLayoutList: Array<TextInputLayout>,
        textInputViewList: Array<TextInputEditText>
    ) {
        // as? yields null for a missing extra or one of another type, and null skips the filling.
        val data =
            intent.extras?.getSerializable("ID_CARD_DETAIL") as? IdCardData
        if (data != null) {
            findViewById<TextInputEditText>(IdResources.nid_no_input_view).setText(data.idNo)
            findViewById<TextInputEditText>(IdResources.applicant_name_input_view).setText(data.name)
            findViewById<TextInputEditText>(IdResources.applicant_father_name_input_view).setText(data.fathersNameBangla)
            findViewById<TextInputEditText>(IdResources.applicant_mother_name_input_view).setText(data.mothersNameBangla)

            // With no birth date the field is left alone. A birth date that parseIdCardBirthDate
            // cannot read clears the field.
            data.birthDate?.let {
                DfsDisplayUtils.parseIdCardBirthDate(it)?.let {
                    val formattedDate =
                        DfsDisplayUtils.formatBirthDate("dd/MM/yyyy", it)
                    findViewById<TextInputEditText>(IdResources.birth_date_input_view).setText(formattedDate)
                } ?: run {
                    findViewById<TextInputEditText>(IdResources.birth_date_input_view).setText("")
                }
            }

            // The card's single address goes into both fields. The checkbox state is then applied,
            // which disables the permanent layout if the box is checked.
            findViewById<TextInputEditText>(IdResources.applicant_present_address_input_view).setText(data.address)
            findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view).setText(data.address)
            syncPermanentAddress(findViewById<CheckBox>(IdResources.same_as_present_action_view).isChecked)
        }

        for (textInputLayout in textInputLayoutList) {
            textInputLayout.isHintAnimationEnabled = true
        }

        for (textInputView in textInputViewList) {
            textInputView.setSelection(textInputView.length())
            textInputView.isCursorVisible = true
        }
    }

    /**
     * Hides the soft keyboard first so it does not stay up behind the dialog.
     */
    private fun onBirthDateClicked(birthDateInputView: View) {

        hideKeyBoard()
        showDatePickerDialog(birthDateInputView)
    }

    /**
     * Only gaining focus opens the picker; losing focus does nothing.
     */
    private fun onBirthDateFocusChanged(birthDateInputView: View, hasFocus: Boolean) {
        if (hasFocus) {
            hideKeyBoard()
            showDatePickerDialog(birthDateInputView)
        }
    }

    /**
     * The range is inclusive at both ends: with 21..22, levels 21 and 22 return true and 23
     * returns false.
     */
    private fun isSdkInRange(
        startVersion: Int,
        endVersion: Int
    ): Boolean {
        return Build.VERSION.SDK_INT in startVersion..endVersion
    }

    /**
     * True only for one manufacturer, matched case-insensitively, on API levels 21 and 22.
     * showDatePickerDialog uses it to choose the Holo-themed dialog.
     */
    private fun isSamsungLollipop(): Boolean {
        return Build.MANUFACTURER.equals(
            "samsung",
            ignoreCase = true
        ) && isSdkInRange(
            Build.VERSION_CODES.LOLLIPOP,
            Build.VERSION_CODES.LOLLIPOP_MR1
        )
    }

    /**
     * Each branch compares the clicked view's id with the id of the Next or Back button found in
     * the layout. A null view matches neither.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            findViewById<AppCompatButton>(IdResources.next_button).id -> {

                // The text is copied as shown, with any formatting still in it. textWatcher, by
                // contrast, validates the NID and birth date only after
                // FormatUtils.clearFormatting.
                scannedData.photoIdNumber =
                    findViewById<TextInputEditText>(IdResources.nid_no_input_view).text.toString()
                scannedData.name =
                    findViewById<TextInputEditText>(IdResources.applicant_name_input_view).text.toString()
                scannedData.fatherName =
                    findViewById<TextInputEditText>(IdResources.applicant_father_name_input_view).text.toString()
                scannedData.motherName =
                    findViewById<TextInputEditText>(IdResources.applicant_mother_name_input_view).text.toString()
                scannedData.presentAddress =
                    findViewById<TextInputEditText>(IdResources.applicant_present_address_input_view).text.toString()
                scannedData.permanentAddress =
                    findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view).text.toString()
                scannedData.dateOfBirth =
                    findViewById<TextInputEditText>(IdResources.birth_date_input_view).text.toString()

                // The same object goes to both setters, so front and back hold identical data.
                viewModel.setScannedDataFront(scannedData)
                viewModel.setScannedDataBack(scannedData)

                logEvent(HashMap(), AnalyticsEvent.EV_SCANNED_DATA_AR)
                openAdditionalInfo()
            }
            // Back just closes the screen and saves nothing typed to scannedData or the view
            // model.
            findViewById<AppCompatButton>(IdResources.back_button).id -> {
                finish()

            }
        }
    }

    /**
     * The content view must be set before any findViewById call. The watchers must be attached
     * before the prefill that initView schedules.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(
            this@IdCardDetailEditActivity,
            R.layout.activity_id_card_detail_edit
        )
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RegistrationViewModel::class.java)
        viewBinding.scannedData = scannedData
        watchInputFields()
        initView()
    }

    /**
     * When the service holds document data, the binding is pointed at that object. The scannedData
     * field, which onClick fills, still refers to the instance created with the activity.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dKycService.customerDocumentScannedData?.let { viewBinding.scannedData = viewModel.dKycService.customerDocumentScannedData }

    }

    /**
     * Opens a date dialog that starts at today's day and month, 18 years back, with future dates
     * blocked. The calendar is reset to now first, so a picked date keeps the current time of day.
     */
    fun showDatePickerDialog(birthDateInputView: View) {

        calendar = Calendar.getInstance()

        val mDatePicker: DatePickerDialog

        // Matched devices get a Holo light dialog wrapper and a separate style attribute, while
        // others use datePickerStyle. In both cases the resolved attribute's data is passed as the
        // dialog's theme.
        if (isSamsungLollipop()) {

            val cw = ContextThemeWrapper(
                this,
                android.R.style.Theme_Holo_Light_Dialog
            )

            val datePickerStyle = TypedValue()
            theme.resolveAttribute(
                R.attr.datePickerStyleBrokenSamsung,
                datePickerStyle,
                true
            )

            // The initial year is the current year minus 18; month and day are today's.
            mDatePicker = DatePickerDialog(
                cw,
                datePickerStyle.data,
                dateSetListener,
                calendar.get(Calendar.YEAR) - 18,
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )

        } else {

            val datePickerStyle = TypedValue()
            theme.resolveAttribute(
                R.attr.datePickerStyle,
                datePickerStyle,
                true
            )

            mDatePicker = DatePickerDialog(
                this,
                datePickerStyle.data,
                dateSetListener,
                calendar.get(Calendar.YEAR) - 18,
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )

        }

        // maxDate is the current moment, so the latest selectable day is today.
        mDatePicker.datePicker.maxDate = Date().time
        mDatePicker.show()

    }

    /**
     * One instance is shared by all seven fields. It needs no per-field state because
     * afterTextChanged re-reads every field.
     */
    private var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {

            val btnNextView = findViewById<AppCompatButton>(IdResources.next_button)
            // All seven checks must pass, and && stops at the first failure. The NID and birth
            // date are checked after clearFormatting, and the three names with isValidName. The
            // addresses only need non-blank text after trim, so "  " fails.
            val isInputValid =
                InputValidator.isValidNid(FormatUtils.clearFormatting(findViewById<TextInputEditText>(IdResources.nid_no_input_view).text.toString())) &&
                        InputValidator.isValidName(findViewById<TextInputEditText>(IdResources.applicant_name_input_view).text.toString()) &&
                        InputValidator.isValidName(findViewById<TextInputEditText>(IdResources.applicant_father_name_input_view).text.toString()) &&
                        InputValidator.isValidName(findViewById<TextInputEditText>(IdResources.applicant_mother_name_input_view).text.toString()) &&
                        InputValidator.isValidBirthDate(FormatUtils.clearFormatting(findViewById<TextInputEditText>(IdResources.birth_date_input_view).text.toString())) &&
                        !TextUtils.isEmpty(findViewById<TextInputEditText>(IdResources.applicant_present_address_input_view).text.toString().trim()) && !TextUtils.isEmpty(
                    findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view).text.toString().trim()
                )

            // Next stays disabled until every field passes, which keeps onClick's Next branch from
            // running on input that failed these checks.
            btnNextView.isEnabled = isInputValid
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}

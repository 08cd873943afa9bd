/*
 * Shows the NID number, name, father's and mother's names and birth date read from the front of an
 * ID card as page 1 of registration, lets the user correct them, and then opens
 * ScanBackIdActivity. onCreate binds the layout and view model. initView wires the buttons and the
 * birth-date picker and schedules prefillFields 200 ms later from the "ID_CARD_DETAIL" extra.
 * watchInputs attaches input handling and nidWatcher, which enables next only while InputValidator
 * accepts all five fields. A birth date comes either from the prefill or from the date picker,
 * whose listener writes into calendar and then formats it through updateBirthDate.
 */
package com.bradavio.dfs.ui.dkyc.scanneddata

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.ScannerBinding
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.sdk.model.PersonalInfo
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.dkyc.scanid.ScanBackIdActivity
import com.bradavio.dfs.ui.di.RegistrationViewModel
import com.bradavio.dfs.ui.idcard.IdCardData
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.nagad.dh.R
import java.util.Calendar
import java.util.Date

class ScannedDataFrontActivity : DfsAppCompatActivity(), View.OnClickListener {

    // view binding
    lateinit var viewBinding: ScannerBinding
    lateinit var viewModel: RegistrationViewModel

    /**
     * Bound to the layout in onCreate and passed to viewModel.setScannedDataFront on next;
     * updateBirthDate also writes the picked date into it.
     */
    private var scannedData = PersonalInfo()

    /**
     * Replaced with a fresh instance each time the picker opens. dateSetListener overwrites its
     * year, month and day, so the time of day stays whatever it was when the dialog opened.
     */
    var calendar: Calendar = Calendar.getInstance()
        private set

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_scanned_data_id_front)
        viewModel = ViewModelProvider(this, viewModelFactory).get(RegistrationViewModel::class.java)
        viewBinding.scannedData = scannedData
        initView()
        watchInputs()
    }


    // initialized UI
    private fun initView() {
        linkAppBar(getString(R.string.acitivity_title_scanned_data))
        viewBinding.setPageIndex(RegistrationViewModel.getFormattedPageIndex(1))
        enableHomeAsBackAction()
        findViewById<AppCompatButton>(IdResources.next_button).setOnClickListener(this)
        findViewById<AppCompatButton>(IdResources.back_button).setOnClickListener(this)
        // The five layouts and five inputs pair up by position. Their hint animation and cursors
        // are off until prefillFields restores them.
        val textInputLayoutList = arrayOf<TextInputLayout>(findViewById<TextInputLayout>(IdResources.id_no_input_layout_view),findViewById<TextInputLayout>(IdResources.name_input_layout_view),findViewById<TextInputLayout>(IdResources.name_of_father_input_layout_view),findViewById<TextInputLayout>(IdResources.name_of_mother_input_layout_view),findViewById<TextInputLayout>(IdResources.birth_date_input_layout_view))
        val textInputViewList = arrayOf(findViewById<TextInputEditText>(IdResources.nid_no_input_view),findViewById<TextInputEditText>(IdResources.applicant_name_input_view),findViewById<TextInputEditText>(IdResources.applicant_father_name_input_view),findViewById<TextInputEditText>(IdResources.applicant_mother_name_input_view),findViewById<TextInputEditText>(IdResources.birth_date_input_view))
        for (textInputLayout in textInputLayoutList) {
            textInputLayout.isHintAnimationEnabled = false
        }
        for (textInputView in textInputViewList) {
            textInputView.isCursorVisible = false
        }
        val handler = Handler()
        // Posted on the main looper, so the prefill runs on the UI thread roughly 200 ms after
        // initView.
        handler.postDelayed({ prefillFields(textInputLayoutList, textInputViewList) }, 200)

        // Both a click and gaining focus hide the keyboard and open the picker, so the birth date
        // is normally chosen in the dialog rather than typed.
        findViewById<TextInputEditText>(IdResources.birth_date_input_view).setOnClickListener({
            hideKeyBoard()
            showDatePickerDialog(it)
        })
        findViewById<TextInputEditText>(IdResources.birth_date_input_view).setOnFocusChangeListener { v, hasFocus ->
            when(hasFocus){
                true ->{
                    hideKeyBoard()
                    showDatePickerDialog(v)
                }
                else -> {
                }
            }
        }


    }

    private fun openScanBackId() {
        val intent = Intent(this, ScanBackIdActivity::class.java)
        startActivity(intent)
    }


    /**
     * Fills the fields from the scanned ID card, then turns hint animation and cursors back on.
     */
    private fun prefillFields(
        textInputLayoutList: Array<TextInputLayout>,
        textInputViewList: Array<TextInputEditText>
    ) {
        // If the extra is missing or is not an IdCardData, no field is filled, but hint animation
        // and cursors are still restored below.
        val obj = intent.extras?.getSerializable("ID_CARD_DETAIL")

        var idCardData: IdCardData? = null
        if (obj is IdCardData) {
            idCardData = obj
        }

        if (idCardData != null) {
            findViewById<TextInputEditText>(IdResources.nid_no_input_view).setText(idCardData.idNo)
            findViewById<TextInputEditText>(IdResources.applicant_name_input_view).setText(idCardData.name)
            // The parent fields take the Bangla-name properties, while the applicant field takes
            // name.
            findViewById<TextInputEditText>(IdResources.applicant_father_name_input_view).setText(idCardData.fathersNameBangla)
            findViewById<TextInputEditText>(IdResources.applicant_mother_name_input_view).setText(idCardData.mothersNameBangla)
            if (idCardData.birthDate != null) {
                // The card's birth-date text is turned into milliseconds by parseIdCardBirthDate.
                // A null result leaves the field empty; otherwise the date is formatted with the
                // pattern "dd/MM/yyyy".
                val timestampMills = DfsDisplayUtils.parseIdCardBirthDate(idCardData.birthDate!!)
                if( timestampMills != null){
                    val birthDate = DfsDisplayUtils.formatBirthDate("dd/MM/yyyy", timestampMills)
                    findViewById<TextInputEditText>(IdResources.birth_date_input_view).setText(birthDate)
                }
            }
        }

        for (textInputLayout in textInputLayoutList) {
            textInputLayout.isHintAnimationEnabled = true
        }
        for (textInputView in textInputViewList) {
            textInputView.setSelection(textInputView.length())
            textInputView.isCursorVisible = true
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            findViewById<AppCompatButton>(IdResources.next_button).id -> {
                // The view model receives scannedData before ScanBackIdActivity is started; this
                // activity stays in the stack.
                viewModel.setScannedDataFront(scannedData)
                // Open Second Scan now
                openScanBackId()
            }

            findViewById<AppCompatButton>(IdResources.back_button).id -> finish()
        }
    }

    private fun watchInputs() {
        // Each field gets the input type that matches its content: NID, NAME for the three names,
        // and BIRTH_DATE.
        findViewById<TextInputEditText>(IdResources.nid_no_input_view).watchInputText(this, InputType.NID)
        findViewById<TextInputEditText>(IdResources.applicant_name_input_view).watchInputText(this, InputType.NAME)
        findViewById<TextInputEditText>(IdResources.applicant_father_name_input_view).watchInputText(this, InputType.NAME)
        findViewById<TextInputEditText>(IdResources.applicant_mother_name_input_view).watchInputText(this, InputType.NAME)
        findViewById<TextInputEditText>(IdResources.birth_date_input_view).watchInputText(this, InputType.BIRTH_DATE)

        // The same nidWatcher is on all five fields, so any edit re-runs the full five-field
        // check.
        findViewById<TextInputEditText>(IdResources.nid_no_input_view).addTextChangedListener(nidWatcher)
        findViewById<TextInputEditText>(IdResources.applicant_name_input_view).addTextChangedListener(nidWatcher)
        findViewById<TextInputEditText>(IdResources.applicant_father_name_input_view).addTextChangedListener(nidWatcher)
        findViewById<TextInputEditText>(IdResources.applicant_mother_name_input_view).addTextChangedListener(nidWatcher)
        findViewById<TextInputEditText>(IdResources.birth_date_input_view).addTextChangedListener(nidWatcher)
    }
    private val nidWatcher= object:TextWatcher{
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(p0: Editable?) {

            // NID and birth date pass through FormatUtils.clearFormatting before validation, while
            // names are validated as typed. The && chain stops at the first failure, and any
            // failure disables next.
            findViewById<AppCompatButton>(IdResources.next_button).setEnabled(
                if (InputValidator.isValidNid(
                        FormatUtils.clearFormatting(
                            findViewById<TextInputEditText>(IdResources.nid_no_input_view).text.toString()
                        )
                    ) &&
                    InputValidator.isValidName(findViewById<TextInputEditText>(IdResources.applicant_name_input_view).text.toString()) &&
                    InputValidator.isValidName(findViewById<TextInputEditText>(IdResources.applicant_father_name_input_view).text.toString()) &&
                    InputValidator.isValidName(findViewById<TextInputEditText>(IdResources.applicant_mother_name_input_view).text.toString()) &&
                    InputValidator.isValidBirthDate(
                        FormatUtils.clearFormatting(
                            findViewById<TextInputEditText>(IdResources.birth_date_input_view).text.toString()
                        )
                    )
                ) {
                    true
                } else {
                    false
                }
            )
        }


    }


    /**
     * Both bounds are inclusive: with (21, 22), SDK 21 and 22 give true, while 20 and 23 give
     * false.
     */
    private fun isSdkInRange(min: Int, max: Int): Boolean {
        return min <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT <= max
    }

    /**
     * True only when the manufacturer equals "samsung" ignoring case and the SDK is 21 or 22.
     * These devices get a Holo light dialog context and the MyDatePickerStyleForSumsung style.
     */
    private val isSamsungLegacy: Boolean

        get() = Build.MANUFACTURER.equals("samsung", ignoreCase = true) && isSdkInRange(21, 22)
    fun showDatePickerDialog(v: View) {


        // A fresh calendar means the dialog always opens at today's month and day in the year 18
        // years back, rather than at the last picked date.
        calendar = Calendar.getInstance()

        val dialog =  if(!isSamsungLegacy) {
                this
            }else{
                ContextThemeWrapper(this,android.R.style.Theme_Holo_Light_Dialog)
            }

        var  dpd= if(!isSamsungLegacy) {

            DatePickerDialog(
                dialog, R.style.MyDatePickerStyle,dateSetListener,
                calendar.get(Calendar.YEAR) - 18,
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH))
        }else{
            DatePickerDialog(
                dialog, R.style.MyDatePickerStyleForSumsung,dateSetListener,
                calendar.get(Calendar.YEAR) - 18,
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }
        // Only an upper bound is set, so no future date can be picked; any past date, including
        // one less than 18 years ago, is still selectable.
        dpd.datePicker.maxDate=Date().time;
        dpd.show()

    }

    /**
     * Month is zero-based in both DatePickerDialog and Calendar.MONTH, so monthOfYear is stored
     * without adjustment.
     */
    private val dateSetListener=DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        updateBirthDate()

    }

    private fun updateBirthDate() {
        // Formats calendar as "dd/MM/yyyy" and stores it in scannedData. Setting the field text
        // then fires nidWatcher, which re-checks the next button.
        val birthDate = DfsDisplayUtils.formatBirthDate("dd/MM/yyyy", calendar.timeInMillis)
        scannedData.setDateOfBirth(birthDate)
        findViewById<TextInputEditText>(IdResources.birth_date_input_view).setText(birthDate)
    }


}

/*
 * Collects the present and permanent address as page 2 of registration, prefills them from the
 * IdCardData passed in the launching intent, and then moves on to AdditionalInfoActivity. onCreate
 * binds the layout and the view model and attaches scannedData to the binding. initView then wires
 * the buttons and the "same as present" checkbox and schedules the prefill 200 ms later, and
 * watchAddressInputs attaches input handling. While the checkbox is checked, syncPermanentAddress
 * copies the present address into the permanent field and disables that field's layout. The next
 * button is enabled only while both fields hold non-blank text, and pressing it hands scannedData
 * to the view model before navigating.
 */
package com.bradavio.dfs.ui.dkyc.scanneddata

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.ScannedDataBinding
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.sdk.model.PersonalInfo
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.dkyc.additionaldata.AdditionalInfoActivity
import com.bradavio.dfs.ui.di.RegistrationViewModel
import com.bradavio.dfs.ui.idcard.IdCardData
import com.bradavio.nagad.dh.R

class ScannedDataBackActivity : DfsAppCompatActivity(), View.OnClickListener {

    // view binding
    lateinit var viewBinding: ScannedDataBinding
    lateinit var viewModel: RegistrationViewModel

    /**
     * When true, prefillAddresses puts the dummy_address string into both fields instead of the
     * card address; the setter is private.
     */
    var dummyApp = false
        private set

    /**
     * One PersonalInfo object for the activity's lifetime: it is bound to the layout in onCreate
     * and passed to viewModel.setScannedDataBack when next is pressed.
     */
    private var scannedData = PersonalInfo()

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_scanned_data_id_back)
        viewModel = ViewModelProvider(this, viewModelFactory).get(RegistrationViewModel::class.java)
        viewBinding.setPageIndex(RegistrationViewModel.getFormattedPageIndex(2))
        viewBinding.scannedData = scannedData
        initView()
        watchAddressInputs()
    }

    private fun initView() {
        linkAppBar(getString(R.string.acitivity_title_scanned_data))
        enableHomeAsBackAction()
        findViewById<AppCompatButton>(IdResources.next_button).setOnClickListener(this)
        findViewById<AppCompatButton>(IdResources.back_button).setOnClickListener(this)
        val view = findViewById<CheckBox>(IdResources.same_as_present_action_view)

        // Re-reads the checkbox on every click. Checking it copies the present address and locks
        // the permanent field; unchecking re-enables the field but keeps the copied text.
        view.setOnClickListener {
            syncPermanentAddress(findViewById<CheckBox>(IdResources.same_as_present_action_view).isChecked)
        }

        // Keeps the permanent field in step with every edit of the present address, but only while
        // the checkbox is checked.
        findViewById<TextInputEditText>(IdResources.applicant_present_address_input_view).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {

                syncPermanentAddress(findViewById<CheckBox>(IdResources.same_as_present_action_view).isChecked)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })


        // Hint animation and cursors stay off while the fields are filled programmatically;
        // prefillAddresses turns both back on afterwards.
        val textInputLayoutList = arrayOf(findViewById<TextInputLayout>(IdResources.present_address_input_layout_view),findViewById<TextInputLayout>(IdResources.permanent_address_input_layout_view))
        val textInputViewList = arrayOf(findViewById<TextInputEditText>(IdResources.applicant_present_address_input_view),findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view))
        for (textInputLayout in textInputLayoutList) {
            textInputLayout.isHintAnimationEnabled = false
        }
        for (textInputView in textInputViewList) {
            textInputView.isCursorVisible = false
        }

        val handler = Handler()
        // The Handler is bound to the main looper because onCreate runs there, so the prefill runs
        // on the UI thread after about 200 ms.
        handler.postDelayed({ prefillAddresses(textInputLayoutList, textInputViewList) }, 200)
    }

    private fun openAdditionalInfo() {
        val intent = Intent(this, AdditionalInfoActivity::class.java)
        startActivity(intent)
    }

    /*
    data flow: present address -> permanent address
     */
    private fun prefillAddresses(
        textInputLayoutList: Array<TextInputLayout>,
        textInputViewList: Array<TextInputEditText>
    ) {
        // The card data comes from the "ID_CARD_DETAIL" extra. A missing extra, or one of another
        // type, leaves idCardData null, so the fields keep whatever they hold.
        val obj = intent.extras?.getSerializable("ID_CARD_DETAIL")

        var idCardData: IdCardData? = null
        if (obj is IdCardData) {
            idCardData = obj
        }
        if (dummyApp) {
            findViewById<TextInputEditText>(IdResources.applicant_present_address_input_view).setText(getString(R.string.dummy_address))
            findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view).setText(getString(R.string.dummy_address))
        } else {
            if (idCardData != null) {
                findViewById<TextInputEditText>(IdResources.applicant_present_address_input_view).setText(idCardData.address)
                findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view).setText(idCardData.address)
            }
        }

        // Runs after the fields are filled so a checked box ends with the permanent field
        // mirroring the present one and its layout disabled, even when no card data was set.
        syncPermanentAddress(findViewById<CheckBox>(IdResources.same_as_present_action_view).isChecked)
        for (textInputLayout in textInputLayoutList) {
            textInputLayout.isHintAnimationEnabled = true
        }
        for (textInputView in textInputViewList) {
            // Moves the caret to the end of any prefilled text before the cursor is shown again.
            textInputView.setSelection(textInputView.length())
            textInputView.isCursorVisible = true
        }
    }

    private fun watchAddressInputs() {
        // Both fields get ADDRESS input handling from watchInputText and also addressWatcher, so
        // an edit in either field re-evaluates the next button.
        findViewById<TextInputEditText>(IdResources.applicant_present_address_input_view).watchInputText(this, InputType.ADDRESS)
        findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view).watchInputText(this, InputType.ADDRESS)

        findViewById<TextInputEditText>(IdResources.applicant_present_address_input_view).addTextChangedListener(addressWatcher)
        findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view).addTextChangedListener(addressWatcher)
    }

    /**
     * The permanent layout is disabled exactly when isChecked is true. When isChecked is false the
     * existing permanent text is left untouched.
     */
    private fun syncPermanentAddress(isChecked: Boolean) {
        findViewById<TextInputLayout>(IdResources.permanent_address_input_layout_view).isEnabled = !isChecked
        if (isChecked) {
            // This setText fires addressWatcher on the permanent field, so the next button is
            // re-evaluated after each sync.
            findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view).setText(findViewById<TextInputEditText>(IdResources.applicant_present_address_input_view).text)
            findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view).setSelection(findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view).length())
        }
    }

    override fun onClick(v: View?) {
        // The view's id is compared with the buttons' ids, which are looked up on each click; a
        // null view or any other id does nothing.
        when (v?.id) {
            findViewById<AppCompatButton>(IdResources.next_button).id -> {
                viewModel.setScannedDataBack(scannedData)
                openAdditionalInfo()
            }

            // Closes this activity and returns to the one below it in the stack.
            findViewById<AppCompatButton>(IdResources.back_button).id -> finish()
        }
    }

    private val addressWatcher= object:TextWatcher{
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(p0: Editable?) {

            // Both texts are trimmed before the check. For example, a present address of "  "
            // trims to "" and disables next, even if the permanent address is "Road 5".
            findViewById<AppCompatButton>(IdResources.next_button).isEnabled =
                if (findViewById<TextInputEditText>(IdResources.applicant_present_address_input_view).text.toString().trim().isNotEmpty() &&
                    findViewById<TextInputEditText>(IdResources.applicant_permanent_address_input_view).text.toString().trim().isNotEmpty()) {
                    true
                } else {
                    false
                }
        }


    }

}

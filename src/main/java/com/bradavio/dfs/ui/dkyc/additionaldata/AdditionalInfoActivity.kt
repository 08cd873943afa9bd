/*
 * Runs one registration step that collects gender, transaction purpose, a profit (interest) yes/no
 * choice and occupation through radio groups, with free-text fields for the two "others" options.
 * onCreate binds the layout and view model, then calls initView, which wires text watchers, hides
 * the profit choice for Islamic accounts, restores saved answers on resubmission, attaches the
 * radio listeners and otherwise applies defaults. The listeners keep customerAdditionalData in
 * step with the checked buttons, and Next stays disabled while a checked "others" option has blank
 * text. On Next, submitAdditionalInfo swaps in the typed text, hands the data to the view model
 * and opens the photo step chosen by a remote config flag; onResume re-checks radios from the
 * saved service data.
 */
package com.bradavio.dfs.ui.dkyc.additionaldata

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.databinding.DKycStepBinding
import com.bradavio.dfs.model2.AccountType
import com.bradavio.dfs.model2.AnalyticsEvent
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.model2.YesNo
import com.bradavio.dfs.sdk.enums.GenderType
import com.bradavio.dfs.sdk.enums.OccupationType
import com.bradavio.dfs.sdk.enums.TxPurposeType
import com.bradavio.dfs.sdk.model.UserProfileTypes
import com.bradavio.dfs.ui.DKycBaseActivity
import com.bradavio.dfs.ui.dkyc.uploaddocument.SelfieInstructionActivity
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadPhotoActivity
import com.bradavio.dfs.ui.di.RegistrationViewModel
import com.bradavio.nagad.dh.R

/**
 * Acts as its own click handler for Next and Back; the radio listeners are inner classes because
 * they read this activity's views and write its customerAdditionalData.
 */
class AdditionalInfoActivity : DKycBaseActivity(), View.OnClickListener {

    /**
     * Set in onCreate before initView, which writes pageIndex on it.
     */
    lateinit var viewBinding: DKycStepBinding
    /**
     * Obtained in onCreate through viewModelFactory; initView and onResume both read dKycService
     * from it, so it must be set before either runs.
     */
    lateinit var dKycViewModel: RegistrationViewModel
    /**
     * Set in initView from the CHOOSE_KYC_TYPE extra, read at the end of initView and forwarded to
     * the next screen, so the extra must be present when the activity starts.
     */
    lateinit var submissionType: SubmissionType

    /**
     * Working copy of the answers on this screen. Restore, defaults and the listeners write enum
     * names into it; submit may replace the Other values with typed text before handing it to the
     * view model.
     */
    val customerAdditionalData =
        UserProfileTypes()
    /**
     * Held as fields so initView can attach them after the resubmission restore; the one
     * occupation listener instance is shared by both occupation groups.
     */
    private val txPurposeListener = TxPurposeListener()
    private val genderListener = GenderListener()
    private val interestListener = InterestListener()
    private val occupationListener = OccupationListener()

    /**
     * Order matters: the text watchers go on first so setText calls in the restore already update
     * Next, then the profit visibility, then the restore, then the radio listeners, and last the
     * defaults, whose checks do run the listeners.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        linkAppBar(getString(R.string.activity_title_additional_info))
        /**
         * Transaction purpose type others edit text handler
         */
        findViewById<android.widget.EditText>(R.id.tx_others_et).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(p0: android.text.Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Re-evaluated on every keystroke so Next turns on or off as the others text becomes
            // blank or non-blank.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                refreshNextButtonState()
            }
        })

        /**
         * Occupation type others edit text handler
         */
        findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.occupation_others_et).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: android.text.Editable?) {

                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Same rule for the occupation others text; both fields feed the one check in
                // refreshNextButtonState.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    refreshNextButtonState()
                }

            })

        /**
         * Hide the profit (interest) choice for Islamic accounts, show it otherwise
         */
        val accountType = dKycViewModel.dKycService.customerBasicInfo.customerSegment
        // The segment is compared with each AccountType's type string. For ISLAMIC, No is checked
        // before the interest listener is attached, so only the UI changes here;
        // customerAdditionalData.interestType is filled later by the restore or the defaults.
        if (accountType == AccountType.ISLAMIC.type) {
            findViewById<FrameLayout>(R.id.flProfit).visibility = View.GONE
            findViewById<RadioButton>(R.id.yes_rb).isChecked = false
            findViewById<RadioButton>(R.id.no_rb).isChecked = true
        } else if (accountType == AccountType.BASIC.type) {
            findViewById<FrameLayout>(R.id.flProfit).visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.flProfit).visibility = View.VISIBLE
        }
        enableHomeAsBackAction()




        // The extra carries a SubmissionType constant name; valueOf throws
        // IllegalArgumentException for any other string, and the !! throws if the value is null.
        if (intent.hasExtra("CHOOSE_KYC_TYPE")) {
            var identifier = intent.getStringExtra("CHOOSE_KYC_TYPE")
            submissionType = SubmissionType.valueOf(identifier!!)

            // Resubmission pre-fills every group from dKycService.customerAdditionalData. Each
            // saved string is matched against enum names, and a value that matches none falls to
            // that group's fallback branch.
            if (submissionType === SubmissionType.RESUBMISSION) {
                var serviceGenderType = dKycViewModel.dKycService.customerAdditionalData.genderType
                var savedGenderType =
                    GenderType.values().find { genderType -> genderType.name == serviceGenderType }
                // Female and Other are restored as saved; Male, null or any unknown string all
                // select Male.
                when (savedGenderType) {
                    GenderType.Female -> {
                        findViewById<RadioButton>(R.id.female_rb).isChecked = true
                        customerAdditionalData.genderType = GenderType.Female.name
                    }
                    GenderType.Other -> {
                        findViewById<RadioButton>(R.id.gender_others_rb).isChecked = true
                        customerAdditionalData.genderType = GenderType.Other.name

                    }
                    else -> {
                        findViewById<RadioButton>(R.id.male_rb).isChecked = true
                        customerAdditionalData.genderType = GenderType.Male.name
                    }
                }


                /**
                 * Set transaction purpose type default or others
                 * On resubmission if transaction purpose is Personal then set default and
                 * otherwise select others and show the saved text
                 */
                var serviceTxPurposeType = dKycViewModel.dKycService.customerAdditionalData.txPurposeType
                // Any saved value that is not PERSONAL, including null or free text, is shown as
                // "others". The saved string is put into the text field, which submit then reads.
                // For example, "Agriculture" is shown and kept as "Agriculture".
                var savedTxPurposeType =
                    TxPurposeType.values().find { txPurposeType -> txPurposeType.name == serviceTxPurposeType }
                if (savedTxPurposeType == TxPurposeType.PERSONAL) {
                    findViewById<RadioButton>(R.id.personal_rb).isChecked = true
                    customerAdditionalData.txPurposeType = TxPurposeType.PERSONAL.name
                } else {
                    findViewById<RadioButton>(R.id.tx_others_rb).isChecked = true
                    findViewById<android.widget.EditText>(R.id.tx_others_et).visibility =
                        View.VISIBLE
                    findViewById<android.widget.EditText>(R.id.tx_others_et).setText(
                        dKycViewModel.dKycService.customerAdditionalData.txPurposeType
                    )
                    customerAdditionalData.txPurposeType =
                        TxPurposeType.OTHER.name

                }

                var serviceInterestType = dKycViewModel.dKycService.customerAdditionalData.interestType
                var savedInterestType =
                    YesNo.values().find { interestType -> interestType.name == serviceInterestType }
                // Anything but the exact name YES, including null, restores as No.
                if (savedInterestType == YesNo.YES) {
                    findViewById<RadioButton>(R.id.yes_rb).isChecked = true
                    customerAdditionalData.interestType = YesNo.YES.name
                } else {
                    findViewById<RadioButton>(R.id.no_rb).isChecked = true
                    customerAdditionalData.interestType = YesNo.NO.name
                }

                var serviceOccupation = dKycViewModel.dKycService.customerAdditionalData.occupationType
                var savedOccupationType = OccupationType.values().find { occupation ->
                    occupation.name == serviceOccupation
                }

                // Student, Business, Service and Housewife restore as is; any other saved value,
                // such as free text "Carpenter" or the word "Other", checks others, puts that
                // string in the field and stores Other, so submit reads the text back.
                when (savedOccupationType) {
                    OccupationType.Student -> {
                        findViewById<RadioButton>(R.id.student_rb).isChecked = true
                        customerAdditionalData.occupationType = OccupationType.Student.name
                    }
                    OccupationType.Business -> {
                        findViewById<RadioButton>(R.id.business_rb).isChecked = true
                        customerAdditionalData.occupationType = OccupationType.Business.name
                    }
                    OccupationType.Service -> {
                        findViewById<RadioButton>(R.id.service_rb).isChecked = true
                        customerAdditionalData.occupationType = OccupationType.Service.name
                    }
                    OccupationType.Housewife -> {
                        findViewById<RadioButton>(R.id.housewife_rb).isChecked = true
                        customerAdditionalData.occupationType = OccupationType.Housewife.name
                    }
                    else -> {
                        findViewById<RadioButton>(R.id.occupation_others_rb).isChecked = true
                        findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.occupation_others_et).visibility =
                            View.VISIBLE
                        findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.occupation_others_et).setText(
                            dKycViewModel.dKycService.customerAdditionalData.occupationType
                        )
                        customerAdditionalData.occupationType =
                            OccupationType.Other.name
                    }
                }

            }
        }







        // Both buttons route to onClick, which tells them apart by view id.
        findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.next_button).setOnClickListener(
            this
        )
        // The step number is bound into the layout; getFormattedPageIndex decides how it is shown.
        viewBinding.pageIndex = RegistrationViewModel.getFormattedPageIndex(3)

        findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.back_button).setOnClickListener(
            this
        )
        // The listeners are attached only after the resubmission restore above. Otherwise checking
        // the radios there would also run the listeners during the restore.
        findViewById<RadioGroup>(R.id.occupation_radio_group_1).setOnCheckedChangeListener(
            occupationListener
        )
        // The same listener goes on both occupation groups; it clears the other group so only one
        // occupation button is checked across the two.
        findViewById<RadioGroup>(R.id.occupation_radio_group_2).setOnCheckedChangeListener(
            occupationListener
        )
        findViewById<RadioGroup>(R.id.tx_radio_group).setOnCheckedChangeListener(txPurposeListener)
        findViewById<RadioGroup>(R.id.gender_radio_group).setOnCheckedChangeListener(genderListener)
        findViewById<RadioGroup>(R.id.interest_radio_group).setOnCheckedChangeListener(
            interestListener
        )

        /**
         * By default select male, personal purpose, service and no interest
         */
        if (submissionType !== SubmissionType.RESUBMISSION)
            // Because this runs after the listeners are attached, each check below also runs its
            // listener; on resubmission the restored answers are kept instead.
            applyDefaultSelections()
    }

    /**
     * Next is enabled unless a selected "others" option has empty text
     */
    private fun refreshNextButtonState() {
        // Called by both text watchers and by the purpose and occupation listeners; gender and
        // interest have no text to check. Example: others occupation checked with "  " gives
        // false, so Next is disabled even if purpose is Personal.
        val occupationValid = isOccupationOthersValid()
        val txValid = isTxOthersValid()
        findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.next_button).isEnabled =
            occupationValid && txValid
    }

    /**
     * Only the Next button reaches this. While a field still holds the enum name Other or OTHER,
     * its typed text replaces it, stored untrimmed: " Farmer " passes the blank check and keeps
     * its spaces; blank text keeps the plain name.
     */
    private fun submitAdditionalInfo() {
        // The analytics event is logged with an empty parameter map before any data changes.
        logEvent(HashMap(), AnalyticsEvent.EV_ADDITIONAL_INFO_AR)
        if (customerAdditionalData.occupationType == OccupationType.Other.name) {
            val occupationOther =
                findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.occupation_others_et).text.toString()
            customerAdditionalData.occupationType =
                if (occupationOther.trim().isNotEmpty()) occupationOther else OccupationType.Other.name
        }

        if (customerAdditionalData.txPurposeType == TxPurposeType.OTHER.name) {
            val txOther = findViewById<android.widget.EditText>(R.id.tx_others_et).text.toString()
            customerAdditionalData.txPurposeType =
                if (txOther.trim().isNotEmpty()) txOther else TxPurposeType.OTHER.name
        }

        // The answers are handed to the view model before navigation; this activity is not
        // finished, so returning shows it again.
        dKycViewModel.setAdditionalData(customerAdditionalData)
        // True opens the selfie instructions, false the photo upload; both receive the same
        // CHOOSE_KYC_TYPE extra so the submission type carries forward.
        if (dKycViewModel.remoteConfig.getBoolean("ENABLE_LIVE_OBJECT_DETECTION")) {
            startActivity(
                Intent(this, SelfieInstructionActivity::class.java).putExtra(
                    "CHOOSE_KYC_TYPE",
                    submissionType.name
                )
            )
        } else {
            startActivity(
                Intent(this, UploadPhotoActivity::class.java).putExtra(
                    "CHOOSE_KYC_TYPE",
                    submissionType.name
                )
            )
        }

    }

    /**
     * True when the occupation others option is unchecked, or when it is checked and its field has
     * non-whitespace text. Example: "Farmer" gives true, "   " gives false.
     */
    private fun isOccupationOthersValid(): Boolean {
        return if (findViewById<RadioButton>(R.id.occupation_others_rb).isChecked) {
            val occupationOthers =
                findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.occupation_others_et).text.toString()
            occupationOthers.trim().isNotEmpty()
        } else true
    }

    /**
     * Same rule for the purpose others option and its text field.
     */
    private fun isTxOthersValid(): Boolean {
        return if (findViewById<RadioButton>(R.id.tx_others_rb).isChecked) {
            val txOthers = findViewById<android.widget.EditText>(R.id.tx_others_et).text.toString()
            txOthers.trim().isNotEmpty()
        } else true
    }

    /**
     * Each check fires the listener attached in initView, which writes the same value. The
     * explicit assignments still matter for the Islamic case: No is already checked there, and
     * checking a checked button again makes no change and so no callback.
     */
    private fun applyDefaultSelections() {
        findViewById<RadioButton>(R.id.male_rb).isChecked = true
        customerAdditionalData.genderType =
            GenderType.Male.name

        findViewById<RadioButton>(R.id.personal_rb).isChecked = true
        customerAdditionalData.txPurposeType =
            TxPurposeType.PERSONAL.name

        // Service is in the first occupation group, so its listener also clears the second group
        // and hides the others field.
        findViewById<RadioButton>(R.id.service_rb).isChecked = true
        customerAdditionalData.occupationType =
            OccupationType.Service.name


            findViewById<RadioButton>(R.id.no_rb).isChecked = true
            customerAdditionalData.interestType =
                YesNo.NO.name


    }

    /**
     * v is compared with the ids of the two buttons; a null view or any other id matches neither
     * branch and is ignored. Back finishes this screen without calling setAdditionalData.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            findViewById<AppCompatButton>(R.id.next_button).id -> submitAdditionalInfo()
            findViewById<AppCompatButton>(R.id.back_button).id -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set through data binding first, because initView finds views by id and
        // writes to viewBinding.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_additional_info)
        // Must be in place before initView, which reads the account segment and saved data from
        // its dKycService.
        dKycViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegistrationViewModel::class.java)
        viewBinding.dKycViewModel = dKycViewModel
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and on every return to this screen, when the listeners are attached,
        // so each radio checked here also updates customerAdditionalData. Only values equal to an
        // enum name are applied; free text matches no branch and leaves the current selection.
        if (dKycViewModel.dKycService.customerAdditionalData != null) {
            val registrationData = dKycViewModel.dKycService.customerAdditionalData

            // set gender type ui component
            if (!registrationData.genderType.isNullOrEmpty()) {
                // Only Female and Male are handled here; a saved Other gender leaves the current
                // check as is.
                val genderType = registrationData.genderType
                if (genderType == GenderType.Female.name)
                    findViewById<RadioButton>(R.id.female_rb).isChecked = true
                else if (genderType == GenderType.Male.name)
                    findViewById<RadioButton>(R.id.male_rb).isChecked = true
            }

            // set interest type ui component
            if (!registrationData.interestType.isNullOrEmpty()) {
                val interestType = registrationData.interestType
                if (interestType == YesNo.NO.name)
                    findViewById<RadioButton>(R.id.no_rb).isChecked = true
                else if (interestType == YesNo.YES.name)
                    findViewById<RadioButton>(R.id.yes_rb).isChecked = true
            }

            // set occupation ui component
            if (!registrationData.occupationType.isNullOrEmpty()) {
                // For the exact name Other the others field is shown and filled with that same
                // word "Other"; typed occupations such as "Farmer" match no branch.
                val occupationType = registrationData.occupationType
                if (occupationType == OccupationType.Business.name)
                    findViewById<RadioButton>(R.id.business_rb).isChecked = true
                else if (occupationType == OccupationType.Housewife.name)
                    findViewById<RadioButton>(R.id.housewife_rb).isChecked = true
                else if (occupationType == OccupationType.Service.name)
                    findViewById<RadioButton>(R.id.service_rb).isChecked = true
                else if (occupationType == OccupationType.Student.name)
                    findViewById<RadioButton>(R.id.student_rb).isChecked = true
                else if (occupationType == OccupationType.Other.name) {
                    findViewById<RadioButton>(R.id.occupation_others_rb).isChecked = true
                    findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.occupation_others_et).visibility =
                        View.VISIBLE
                    findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.occupation_others_et).setText(
                        registrationData.occupationType
                    )
                }
            }

            // set transaction purpose type ui component
            if (!registrationData.txPurposeType.isNullOrEmpty()) {
                // Same pattern for purpose: PERSONAL checks personal, and the exact name OTHER
                // checks others and writes "OTHER" into the field.
                val txPurposeType = registrationData.txPurposeType
                if (txPurposeType == TxPurposeType.PERSONAL.name)
                    findViewById<RadioButton>(R.id.personal_rb).isChecked = true
                else if (txPurposeType == TxPurposeType.OTHER.name) {
                    findViewById<RadioButton>(R.id.tx_others_rb).isChecked = true
                    findViewById<android.widget.EditText>(R.id.tx_others_et).visibility =
                        View.VISIBLE
                    findViewById<android.widget.EditText>(R.id.tx_others_et).setText(
                        registrationData.txPurposeType
                    )
                }

            }
        }
    }

    /**
     * Switching to personal hides the others field but keeps its text; switching back shows that
     * text again and focuses it. Any other id changes no data but still refreshes Next.
     */
    private inner class TxPurposeListener : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(p0: RadioGroup?, checkedId: Int) {
            if (checkedId == findViewById<RadioButton>(R.id.personal_rb).id) {
                customerAdditionalData.txPurposeType =
                    TxPurposeType.PERSONAL.name
                findViewById<android.widget.EditText>(R.id.tx_others_et).visibility = View.GONE
            } else if (checkedId == findViewById<RadioButton>(R.id.tx_others_rb).id) {
                customerAdditionalData.txPurposeType =
                    TxPurposeType.OTHER.name
                findViewById<android.widget.EditText>(R.id.tx_others_et).visibility = View.VISIBLE
                findViewById<android.widget.EditText>(R.id.tx_others_et).requestFocus()
            }
            // Leaving others with blank text re-enables Next, and choosing it with blank text
            // disables Next.
            refreshNextButtonState()
        }
    }

    /**
     * Writes the gender name for the checked button; any other id leaves genderType unchanged. No
     * Next refresh, since gender has no text field.
     */
    private inner class GenderListener : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(p0: RadioGroup?, checkedId: Int) {
            if (checkedId == findViewById<RadioButton>(R.id.female_rb).id) {
                customerAdditionalData.genderType =
                    GenderType.Female.name
            } else if (checkedId == findViewById<RadioButton>(R.id.male_rb).id) {
                customerAdditionalData.genderType =
                    GenderType.Male.name
            } else if (checkedId == findViewById<RadioButton>(R.id.gender_others_rb).id) {
                customerAdditionalData.genderType =
                    GenderType.Other.name
            }
        }
    }

    /**
     * Yes and No map to YesNo names; in the Islamic case the group is hidden, so only the restore
     * or defaults change it.
     */
    private inner class InterestListener : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(p0: RadioGroup?, checkedId: Int) {
            if (checkedId == findViewById<RadioButton>(R.id.yes_rb).id) {
                customerAdditionalData.interestType =
                    YesNo.YES.name
            } else if (checkedId == findViewById<RadioButton>(R.id.no_rb).id) {
                customerAdditionalData.interestType =
                    YesNo.NO.name
            }
        }
    }

    /**
     * The two groups behave as one choice: checking in either clears the other. clearCheck makes
     * the cleared group call back with -1, which the first guard skips, so the clear does not
     * cause a second update.
     */
    private inner class OccupationListener : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(p0: RadioGroup?, checkedId: Int) {
            // Example: tapping Student in the second group while Service is checked clears the
            // first group, whose -1 callback is skipped, and then occupationType becomes Student.
            if (checkedId != -1 && findViewById<RadioButton>(checkedId).isChecked) {
                if (p0 == findViewById<RadioGroup>(R.id.occupation_radio_group_1)) {
                    // first group clicked
                    findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.occupation_others_et).visibility =
                        View.GONE

                    // Clearing the second group on a first-group pick drops an earlier Student or
                    // others check.
                    findViewById<RadioGroup>(R.id.occupation_radio_group_2).clearCheck()

                    if (checkedId == findViewById<RadioButton>(R.id.service_rb).id) {
                        customerAdditionalData.occupationType =
                            OccupationType.Service.name
                    } else if (checkedId == findViewById<RadioButton>(R.id.business_rb).id) {
                        customerAdditionalData.occupationType =
                            OccupationType.Business.name
                    } else if (checkedId == findViewById<RadioButton>(R.id.housewife_rb).id) {
                        customerAdditionalData.occupationType =
                            OccupationType.Housewife.name
                    }
                    refreshNextButtonState()
                } else if (p0 == findViewById<RadioGroup>(R.id.occupation_radio_group_2)) {
                    // second group clicked
                    findViewById<RadioGroup>(R.id.occupation_radio_group_1).clearCheck()

                    // Any checked id in the second group other than others is taken as Student.
                    if (checkedId == findViewById<RadioButton>(R.id.occupation_others_rb).id) {
                        customerAdditionalData.occupationType =
                            OccupationType.Other.name
                        findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.occupation_others_et).visibility =
                            View.VISIBLE
                        findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.occupation_others_et).requestFocus()
                    } else {
                        customerAdditionalData.occupationType =
                            OccupationType.Student.name
                        findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.occupation_others_et).visibility =
                            View.GONE
                    }
                    refreshNextButtonState()
                }
            }
        }
    }
}

/*
 * Lets the user choose a basic or Islamic account type during registration, recolours the screen
 * to match the choice, and opens the next registration step. onCreate binds the layout and view
 * model, then initView preselects a type from the saved theme (or basic on the "agent" flavor),
 * reads the intent extras and wires the listeners. Radio changes update selectedAcType and the
 * colours. The progress button saves the theme and customer segment, then picks the next activity
 * from submissionType and the chosen type.
 */
package com.bradavio.dfs.ui.dkyc.ac_type

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.model2.AccountCode
import com.bradavio.dfs.model2.AccountType
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.databinding.RadioOptionsBinding
import com.bradavio.dfs.sdk.enums.OtpEventType
import com.bradavio.dfs.ui.DKycBaseActivity
import com.bradavio.dfs.ui.di.RegistrationViewModel
import com.bradavio.dfs.ui.dkyc.profitstatus.ProfitStatusActivity
import com.bradavio.dfs.ui.dkyc.uploaddocument.SelfieInstructionActivity
import com.bradavio.dfs.ui.id.card.input.IdCardInputActivity
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.nagad.dh.R

class AccountTypeActivity : DKycBaseActivity(), SuccessCallback {

    /**
     * Stays null until initView preselects a type or the user checks a radio button;
     * onProgressClicked treats null as "nothing selected".
     */
    var selectedAcType: AccountType? = null

    /**
     * Empty unless the MOBILE_NUMBER extra is present; it is only forwarded on the
     * MNO_BASE_REGISTRATION paths.
     */
    var mobileNo = ""
        private set
    var mnoName = ""
        private set
    lateinit var viewModel: RegistrationViewModel

    /**
     * Assigned only from the CHOOSE_KYC_TYPE extra in initView, so that extra must be supplied
     * before the progress button is pressed.
     */
    lateinit var submissionType: SubmissionType

    private fun initView() {
        // Agent builds always start on the basic account type without theming
        if (!DfsApplication.getInstance().flavorName.equals("agent", ignoreCase = false)) {
            // If the stored theme matches neither BASIC nor ISLAMIC, no button is checked and
            // selectedAcType stays null.
            if (DfsDisplayUtils.getCurrentTheme(this) == AccountCode.BASIC.name) {
                tintBasicButtons()
                (findViewById<View>(IdResources.rb_ac_type_regular) as RadioButton).isChecked = true
                selectedAcType = AccountType.BASIC
            } else if (DfsDisplayUtils.getCurrentTheme(this) == AccountCode.ISLAMIC.name) {
                tintIslamicButtons()
                (findViewById<View>(IdResources.rb_ac_type_islamic) as RadioButton).isChecked = true
                selectedAcType = AccountType.ISLAMIC
            }
        } else {
            (findViewById<View>(IdResources.rb_ac_type_regular) as RadioButton).isChecked = true
            selectedAcType = AccountType.BASIC
        }
        (findViewById<View>(IdResources.rg_ac_type_radio_group) as RadioGroup).setOnCheckedChangeListener { group, i ->
            onAcTypeChanged(
                group, i
            )
        }
        linkAppBar(getString(R.string.acitivity_title_ac_type))
        // The extra must be the exact name of a SubmissionType constant, or valueOf throws
        // IllegalArgumentException.
        if (intent.hasExtra("CHOOSE_KYC_TYPE")) submissionType =
            SubmissionType.valueOf(intent.getStringExtra("CHOOSE_KYC_TYPE")!!)
        if (intent.hasExtra("MOBILE_NUMBER")) mobileNo =
            intent.getStringExtra("MOBILE_NUMBER")!!
        if (intent.hasExtra("SELF_REGISTRATION")) intent.getBooleanExtra(
            "SELF_REGISTRATION", false
        )
        if (intent.hasExtra("MNO_NAME")) mnoName = intent.getStringExtra("MNO_NAME")!!

        (findViewById<View>(IdResources.progress_btn) as ClickControlButton).setOnClickListener { view ->
            onProgressClicked(
                view
            )
        }


    }
    /**
     * Stores the chosen type's AccountCode name as the app theme, so the next launch of this
     * screen preselects it; with a null selection nothing is written.
     */
    private fun saveThemeSelection() {
        // The flavor check is case-sensitive, so only the exact string "agent" skips theming.
        if (DfsApplication.getInstance().flavorName.equals("agent", ignoreCase = false)) return
        if (selectedAcType === AccountType.BASIC) DfsDisplayUtils.updateCurrentTheme(
            this,
            AccountCode.BASIC.name
        ) else if (selectedAcType === AccountType.ISLAMIC) DfsDisplayUtils.updateCurrentTheme(
            this,
            AccountCode.ISLAMIC.name
        )
    }
    /**
     * Handles radio changes by checked id: it records the type first and then, outside the agent
     * flavor, recolours the radios, app bar, title, status bar, icon and progress button.
     */
    private fun onAcTypeChanged(group: RadioGroup, i: Int) {
        when (i) {
            R.id.rb_ac_type_regular -> {
                selectedAcType = AccountType.BASIC
                // This return leaves the whole method, so agent builds keep the selection but are
                // never recoloured.
                if (DfsApplication.getInstance().flavorName.equals("agent", ignoreCase = false)) return
                // The radio tint uses colorPrimaryBasic, while the remaining views in this branch
                // use colorPrimary.
                tintBasicButtons()
                (findViewById<View>(IdResources.appbar_view) as Toolbar).setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        com.bradavio.nagad.dh.R.color.colorPrimary
                    )
                )
                (findViewById<View>(IdResources.appbar_title_view) as TextView).setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        com.bradavio.nagad.dh.R.color.colorPrimary
                    )
                )
                window.statusBarColor = (ContextCompat.getColor(this, com.bradavio.nagad.dh.R.color.colorPrimary))
                (findViewById<View>(IdResources.ivAcType) as ImageView).setColorFilter(
                    ContextCompat.getColor(this, com.bradavio.nagad.dh.R.color.colorPrimary)
                )
                (findViewById<View>(IdResources.progress_btn) as ClickControlButton).background =
                    ContextCompat.getDrawable(
                        this,
                        com.bradavio.nagad.dh.R.drawable.normal_button_bg_basic
                    )
            }
            // Mirrors the basic branch with the Islamic colour and button drawable; the only
            // difference is the order in which views are painted.
            R.id.rb_ac_type_islamic -> {
                selectedAcType = AccountType.ISLAMIC
                if (DfsApplication.getInstance().flavorName.equals("agent", ignoreCase = false)) return
                tintIslamicButtons()
                (findViewById<View>(IdResources.appbar_view) as Toolbar).setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        com.bradavio.nagad.dh.R.color.colorPrimaryIslamic
                    )
                )
                (findViewById<View>(IdResources.progress_btn) as ClickControlButton).background =
                    ContextCompat.getDrawable(
                        this,
                        com.bradavio.nagad.dh.R.drawable.normal_button_bg_islamic
                    )
                (findViewById<View>(IdResources.appbar_title_view) as TextView).setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        com.bradavio.nagad.dh.R.color.colorPrimaryIslamic
                    )
                )
                window.statusBarColor = (ContextCompat.getColor(
                    this,
                    com.bradavio.nagad.dh.R.color.colorPrimaryIslamic
                ))
                (findViewById<View>(IdResources.ivAcType) as ImageView).setColorFilter(
                    ContextCompat.getColor(this, com.bradavio.nagad.dh.R.color.colorPrimaryIslamic)
                )
            }
        }
    }

    /**
     * Routes on submissionType and the type. NEW_SUBMISSION goes to IdCardInputActivity whatever
     * the type. MNO_BASE_REGISTRATION with BASIC goes to ProfitStatusActivity.
     * MNO_BASE_REGISTRATION with ISLAMIC goes straight to SelfieInstructionActivity with
     * IS_PROFIT_ON set to false. A null type or any other submission type shows a toast.
     */
    private fun onProgressClicked(view: View) {
        if (selectedAcType != null && submissionType === SubmissionType.NEW_SUBMISSION) {
            saveThemeSelection()
            val intent = Intent(this, IdCardInputActivity::class.java)
            intent.putExtra("CHOOSE_KYC_TYPE", submissionType.name)
            // The new-submission path carries the account activation OTP event code and marks the
            // flow as self registration.
            intent.putExtra("OTP_EVENT_TYPE", OtpEventType.ACCOUNT_ACTIVATION.code)
            intent.putExtra("SELF_REGISTRATION", true)
            // saveCustomerSegment dereferences selectedAcType with !!, which is safe here only
            // because every branch checks for null first.
            saveCustomerSegment()
            startActivity(intent)
        } else if (selectedAcType != null && submissionType === SubmissionType.MNO_BASE_REGISTRATION && selectedAcType === AccountType.BASIC) {
            saveThemeSelection()

            saveCustomerSegment()
            // The MNO path forwards the phone number and operator name read in initView and sets
            // SELF_REGISTRATION to false.
            startActivity(
                Intent(this, ProfitStatusActivity::class.java).putExtra(
                    "CHOOSE_KYC_TYPE", submissionType.name
                ).putExtra("MOBILE_NUMBER", mobileNo).putExtra(
                    "SELF_REGISTRATION", false
                ).putExtra("MNO_NAME", mnoName)
            )
        } else if (selectedAcType != null && submissionType === SubmissionType.MNO_BASE_REGISTRATION && selectedAcType === AccountType.ISLAMIC) {

            saveThemeSelection()
            saveCustomerSegment()
            // Example: MNO_BASE_REGISTRATION with ISLAMIC skips the profit status screen, so the
            // profit flag is fixed to false here.
            startActivity(
                Intent(this, SelfieInstructionActivity::class.java).putExtra(
                    "CHOOSE_KYC_TYPE",
                    submissionType.name
                ).putExtra("MOBILE_NUMBER", mobileNo).putExtra("MNO_NAME", mnoName)
                    .putExtra("SELF_REGISTRATION", false).putExtra("IS_PROFIT_ON", false)
            )
        } else {
            showToastInActivity("No Account Type selected")
        }
    }

    /**
     * Highlights the regular radio in the basic colour and greys the Islamic one, so only the
     * active choice is coloured.
     */
    private fun tintBasicButtons() {
        (findViewById<View>(IdResources.rb_ac_type_regular) as RadioButton).buttonTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, com.bradavio.nagad.dh.R.color.colorPrimaryBasic))
        (findViewById<View>(IdResources.rb_ac_type_islamic) as RadioButton).buttonTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, com.bradavio.nagad.dh.R.color.gray_button))
    }

    /**
     * The reverse of tintBasicButtons: the Islamic radio takes colorPrimaryIslamic and the regular
     * one is greyed.
     */
    private fun tintIslamicButtons() {
        (findViewById<View>(IdResources.rb_ac_type_islamic) as RadioButton).buttonTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, com.bradavio.nagad.dh.R.color.colorPrimaryIslamic
                )
            )
        (findViewById<View>(IdResources.rb_ac_type_regular) as RadioButton).buttonTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, com.bradavio.nagad.dh.R.color.gray_button))
    }

    override fun onSuccess() {

    }
    /**
     * setContentView must run before initView, because every findViewById there needs the inflated
     * layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: RadioOptionsBinding = DataBindingUtil.setContentView(
            this, com.bradavio.nagad.dh.R.layout.activity_account_type
        )
        // The view model must exist before any progress click, since saveCustomerSegment reaches
        // dKycService through it.
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(RegistrationViewModel::class.java)
        initView()

        enableHomeAsBackAction()
    }

    /**
     * Reads the current customer basic info, sets its segment to the selected type's code and
     * writes it back through the view model. It throws if no type is selected.
     */
    fun saveCustomerSegment() {
        val info = viewModel.dKycService.customerBasicInfo
        info.customerSegment = selectedAcType!!.type
        viewModel.setCustomerBasicInfo(info)
    }
}

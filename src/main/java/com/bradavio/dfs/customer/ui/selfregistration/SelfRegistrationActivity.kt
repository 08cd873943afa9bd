/*
 * Collects a customer's mobile number and, depending on the submission type taken from the
 * launching intent, asks RegistrationViewModel either to validate an existing account or to fetch
 * user info. onCreate binds the layout, obtains the view model, runs initView and then subscribes
 * to the view model's message broadcaster. From there, handleMessageEvent turns each result into
 * navigation to OTP verification or MNO selection, or into a toast or dialog. The number is stored
 * in the dKycService customer basic info, which onResume reads back into the input field.
 */
package com.bradavio.dfs.customer.ui.selfregistration

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.customer.ui.mnoselection.MnoSelectionActivity
import com.bradavio.dfs.databinding.AgentLocatorBinding2
import com.bradavio.dfs.input.watchPhoneNumberInputText
import com.bradavio.dfs.model2.AnalyticsEvent
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.sdk.enums.OtpEventType
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.DKycBaseActivity
import com.bradavio.dfs.ui.di.RegistrationViewModel
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.otp.OtpVerificationActivity
import com.bradavio.dfs.ui.storelocator.StoreLocatorActivity
import com.bradavio.konapayment.sdk.enums.AccountType
import com.bradavio.nagad.dh.R
import kotlinx.android.synthetic.main.activity_self_registration.*

class SelfRegistrationActivity : DKycBaseActivity() {
    // Assigned in onCreate before initView runs, so any earlier access throws.
    lateinit var viewModel: RegistrationViewModel
    // Set only when the intent carries MOBILE_NUMBER, and reading it in any other case throws
    // UninitializedPropertyAccessException.
    lateinit var mobileNumber: String
    // Defaults to NEW_SUBMISSION and can be replaced from the CHOOSE_KYC_TYPE extra. It picks the
    // agent app-bar title and which view-model request submitMobileNumber sends.
    var submissionType = SubmissionType.NEW_SUBMISSION
        private set

    // After every edit, enables the continue button only if the input, with formatting removed,
    // passes the InputValidator mobile-number check.
    private var mobileNumberWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            progress_btn.isEnabled =
                InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(mobile_no_input_view.text.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private fun initView() {
        // Resets the view model's state before the screen reads its extras.
        viewModel.reInitModel()

        if (intent.hasExtra("CHOOSE_KYC_TYPE")) {
            // valueOf throws if the extra is not the name of a SubmissionType constant, and !!
            // throws if the extra is present but null.
            submissionType = SubmissionType.valueOf(intent.getStringExtra("CHOOSE_KYC_TYPE")!!)
        }

        // Agents get a title that depends on the submission type, while every other account type
        // gets the self-registration title.
        when (DfsApplication.AppHolder.getInstance().applicationType) {
            AccountType.AGENT -> {
                when (submissionType) {
                    SubmissionType.RESUBMISSION -> {
                        linkAppBar(getString(R.string.activity_title_receive_kyc))
                    }
                    SubmissionType.NEW_SUBMISSION -> {
                        linkAppBar(getString(R.string.activity_title_customer_registration))
                    }
                    else -> {
                    }
                }
            }
            else -> {
                linkAppBar(getString(R.string.activity_title_self_registration))
            }
        }

        progress_btn.setOnClickListener {
            submitMobileNumber(it)
        }

        // The formatter is attached before the validity watcher, and the button starts disabled
        // until the watcher sees a valid number.
        mobile_no_input_view.watchPhoneNumberInputText(this)
        mobile_no_input_view.addTextChangedListener(mobileNumberWatcher)
        progress_btn.isEnabled = false

        if (intent.hasExtra("CHOOSE_KYC_TYPE")) {
            submissionType = SubmissionType.valueOf(intent.getStringExtra("CHOOSE_KYC_TYPE")!!)
        }

        agent_locator_view.setOnClickListener {
            openAgentLocator(it)
        }
        hideKeyBoard()

        // A number supplied by the caller is shown formatted and locked, and the button is enabled
        // without running the validator.
        if (intent.hasExtra("MOBILE_NUMBER")) {
            mobileNumber = intent.getStringExtra("MOBILE_NUMBER").toString()
            mobile_no_input_view.setText(FormatUtils.getFormattedMobileNumber(mobileNumber))
            mobile_no_input_view.isEnabled = false
            progress_btn.isEnabled = true
        }
    }

    private fun submitMobileNumber(view: View) {
        // The unformatted number is written into the service's basic-info object and handed back
        // to the view model before any request is made.
        val customerInfo = viewModel.dKycService.getCustomerBasicInfo()
        customerInfo.mobileNumber = FormatUtils.clearFormatting(mobile_no_input_view.text.toString())
        this.viewModel.setCustomerBasicInfo(customerInfo)

        // Any other submission type sends no request, so the click has no visible effect.
        when (submissionType) {
            SubmissionType.RESUBMISSION -> {
                this.viewModel.validateCustomerAccount(customerInfo.mobileNumber)
            }
            SubmissionType.NEW_SUBMISSION -> {
                this.viewModel.getUserInfo(FormatUtils.clearFormatting(customerInfo.mobileNumber))
            }
            else -> {
            }
        }
    }

    private fun openAgentLocator(view: View) {
        startActivity(Intent(this, StoreLocatorActivity::class.java))
    }

    // The cursor goes to the length of the formatted number, because the input's formatter can add
    // separators that make the text longer than the raw digits.
    private fun restoreMobileNumberInput(){
        mobile_no_input_view.setText(viewModel.dKycService.getCustomerBasicInfo().mobileNumber)
        mobile_no_input_view.setSelection(
            FormatUtils.getFormattedMobileNumber(
                viewModel.dKycService.getCustomerBasicInfo().mobileNumber
            ).length
        )
    }

    private fun subscribeToEvents() {
        viewModel.messageBroadCaster.observe(this, Observer { event ->
            handleMessageEvent(event)
        })
    }

    // A null or unlisted event is ignored. OTP success opens verification typed DKYC_RESUBMISSION
    // with the unformatted number, and USER_NOT_EXIST logs analytics and continues to MNO
    // selection as a new submission.
    private fun handleMessageEvent(event: MessageEvent?) {
        when (event?.eventType) {
            MessageEventType.DKYC_OTP_SENT_SUCCESS -> {
                startActivity(
                    Intent(
                        this,
                        OtpVerificationActivity::class.java
                    )
                        .putExtra(
                            "OTP_EVENT_TYPE",
                            OtpEventType.DKYC_RESUBMISSION.name
                        )
                        .putExtra(
                            "MOBILE_NUMBER",
                            FormatUtils.clearFormatting(mobile_no_input_view.text.toString())
                        )
                )
            }
            MessageEventType.DKYC_OTP_SENT_FAILURE -> {
                // arg1 must be non-null for this event, otherwise !! throws.
                showToastInActivity(event.arg1!!)
            }
            MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                showToastInActivity(event?.arg1!!)
            }
            MessageEventType.USER_NOT_EXIST -> {
                logEvent(HashMap(), AnalyticsEvent.EV_USER_INPUT_AR)
                startActivity(
                    Intent(this, MnoSelectionActivity::class.java)
                        .putExtra("CHOOSE_KYC_TYPE", SubmissionType.NEW_SUBMISSION.name)
                        .putExtra(
                            "MOBILE_NUMBER",
                            FormatUtils.clearFormatting(mobile_no_input_view.text.toString())
                        )
                )
            }
            MessageEventType.USER_EXIST -> {
                val title = getString(R.string.activity_title_customer_registration)
                val message = getString(R.string.user_does_exist_exist)
                showErrorDialog(title, message)
            }
            MessageEventType.NO_INTERNET -> {
                showNoInternetDialog()
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned binding is not kept, and views are reached through the synthetic layout
        // properties.
        DataBindingUtil.setContentView<AgentLocatorBinding2>(
            this,
            R.layout.activity_self_registration
        )
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(RegistrationViewModel::class.java)
        initView()
        enableHomeAsBackAction()
        subscribeToEvents()
    }

    override fun onResume() {
        super.onResume()
        val mobileNo = viewModel.dKycService.getCustomerBasicInfo().mobileNumber
        if (!mobileNo.isNullOrEmpty()) {
            // The restore runs 200 ms after resume on this thread's looper, and only when a stored
            // number exists.
            Handler().postDelayed({
                    restoreMobileNumberInput()
            }, 200)
        }
    }
}

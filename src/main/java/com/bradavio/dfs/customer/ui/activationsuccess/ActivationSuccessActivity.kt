/*
 * Shows the success screen after an account activation or verification, choosing its message from
 * intent extras and giving a Continue button that either goes home or starts the next verification
 * step. initView reads the extras into registrationMethod and activationType, and both must be set
 * before buildContentText or a click uses them. A click asks ActivationSuccessViewModel for an OTP
 * or a profile update. The view model answers through messageBroadCaster, and observeMessages
 * turns each event into a dialog, a scrim change, or navigation to an OTP screen, home, or a fresh
 * copy of this screen.
 */
package com.bradavio.dfs.customer.ui.activationsuccess

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bradavio.dfs.IdResources
import com.bradavio.dfs.model2.ServiceBaseType
import com.bradavio.dfs.sdk.enums.OtpEventType
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.blink.BlinkOtpVerificationActivity
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.gp.GpOtpVerificationActivity
import com.bradavio.dfs.ui.home.HomeActivity
import com.bradavio.dfs.ui.otp.OtpVerificationActivity
import com.bradavio.nagad.dh.R

/**
 * Reads three intent extras, VIRTUAL_CARD_NUMBER, REGISTRATION_METHOD and OTP_EVENT_TYPE, each
 * checked before it is read.
 */
class ActivationSuccessActivity : DfsAppCompatActivity() {

    /**
     * Created in onCreate before the click listener and observer that call it are wired up.
     */
    lateinit var activationSuccessViewModel: ActivationSuccessViewModel
    /**
     * Set in initView either from OTP_EVENT_TYPE or forced to MNO_BASE_ACCOUNT_ACTIVATION. Because
     * it is lateinit, the launching intent must carry one of those two extras before
     * buildContentText reads it.
     */
    lateinit var activationType: OtpEventType
    /**
     * Holds the raw REGISTRATION_METHOD extra, which picks both the Continue action and the OTP
     * screen opened after an OTP is sent. It defaults to empty, and empty or null leads to plain
     * activation, where a click goes home.
     */
    var registrationMethod: String? = ""
        private set

    /**
     * Picks a string resource by activationType, inserting the formatted card number when one is
     * given and using the parameterless variants otherwise; any other event type leaves the text
     * empty. For example, GP_ACCOUNT_VERIFICATION with a card number uses
     * robi_verification_success_content_text, the same string as the other three verification
     * types.
     */
    private fun buildContentText(virtualCardNumber: String?): CharSequence {
        var contentText: CharSequence = ""
        if (virtualCardNumber != null) {
            when (activationType) {
                OtpEventType.ACCOUNT_ACTIVATION -> contentText =
                    getString(
                        R.string.activation_success_content_text,
                        virtualCardNumber
                    )
                OtpEventType.MNO_BASE_ACCOUNT_ACTIVATION -> contentText =
                    getString(
                        R.string.mno_base_activation_success_content_text,
                        virtualCardNumber
                    )
                OtpEventType.ROBI_ACCOUNT_VERIFICATION,
                OtpEventType.GP_ACCOUNT_VERIFICATION,
                OtpEventType.BLINK_ACCOUNT_VERIFICATION,
                OtpEventType.PORICHOY_BASE_ACCOUNT_VERIFICATION -> contentText =
                    getString(
                        R.string.robi_verification_success_content_text,
                        virtualCardNumber
                    )
                else -> {
                }
            }
        } else {
            when (activationType) {
                OtpEventType.ACCOUNT_ACTIVATION -> contentText =
                    getString(R.string.app_init_success_text)
                OtpEventType.MNO_BASE_ACCOUNT_ACTIVATION -> contentText =
                    getString(R.string.mno_base_app_init_success_text)
                OtpEventType.ROBI_ACCOUNT_VERIFICATION,
                OtpEventType.GP_ACCOUNT_VERIFICATION,
                OtpEventType.BLINK_ACCOUNT_VERIFICATION,
                OtpEventType.PORICHOY_BASE_ACCOUNT_VERIFICATION -> contentText =
                    getString(R.string.robi_verification_success_content_text_without_param)
                else -> {
                }
            }
        }
        return contentText
    }

    private fun navigateToHome() {
        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so home becomes the
        // only screen and Back cannot return here.
        startActivity(
            Intent(this, HomeActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_activation_success)
        this.activationSuccessViewModel = ViewModelProviders.of(this, viewModelFactory).get(
            ActivationSuccessViewModel::class.java
            )

        // initView runs first because it sets registrationMethod and activationType, and
        // buildContentText reads them right away.
        initView()
        setupContinueButton()
        observeMessages()
    }

    private fun setupContinueButton() {
        findViewById<Button>(IdResources.continue_btn).setOnClickListener {
            // The registration method is read at click time, not captured when the listener is
            // set.
            val registrationType = registrationMethod
            // Each service base maps to one view model call whose result comes back through
            // observeMessages. ROBI, GP and BLINK request an OTP, PORICHOY updates the profile
            // directly, and any other value, including empty or null, goes straight home.
            when {
                registrationType == ServiceBaseType.ROBI_BASE.valueString -> {
                    activationSuccessViewModel.getRobiVerificationOtp()
                }
                registrationType == ServiceBaseType.GP_BASE.valueString -> {
                    activationSuccessViewModel.getGpVerificationOtp()
                }
                registrationType == ServiceBaseType.BLINK_BASE.valueString -> {
                    activationSuccessViewModel.getBlinkVerificationOtp()
                }
                registrationType == ServiceBaseType.PORICHOY_BASE.valueString -> {
                    activationSuccessViewModel.updateProfileForPorichoyBase()
                }
                else -> {
                    navigateToHome()
                }
            }
        }
    }

    private fun initView() {
        // The card number stays null when the intent or the VIRTUAL_CARD_NUMBER extra is absent,
        // which selects the no-card wording in buildContentText.
        val virtualCardNumber = if (intent != null) {
            if (intent.hasExtra("VIRTUAL_CARD_NUMBER")) intent.getStringExtra(
                "VIRTUAL_CARD_NUMBER"
            ) else null
        } else {
            null
        }

        if (intent.hasExtra("REGISTRATION_METHOD")) {
            registrationMethod = intent.getStringExtra("REGISTRATION_METHOD")
        }

        if (intent != null && intent.hasExtra("OTP_EVENT_TYPE")) {
            val value = intent.getStringExtra("OTP_EVENT_TYPE")!!
            // OtpEventType.valueOf expects an enum constant's name and throws
            // IllegalArgumentException for any other string.
            activationType = OtpEventType.valueOf(value)
        }

        // a known registration method means an MNO based account that still needs verification
        if (registrationMethod?.isNotEmpty() == true) {
            // This overrides any OTP_EVENT_TYPE extra, so with a non-empty registration method the
            // screen shows the MNO base text and a Verify label.
            activationType = OtpEventType.MNO_BASE_ACCOUNT_ACTIVATION
            findViewById<Button>(IdResources.continue_btn).text = getString(R.string.common_verify_text)
        }

        // The raw number is formatted before it reaches buildContentText; a null number skips
        // formatting and keeps the no-card text.
        findViewById<TextView>(IdResources.content_textView).text =
            buildContentText(virtualCardNumber?.let { FormatUtils.convertAnyNumberToVirtualCardNumber(it) })
    }

    private fun observeMessages() {
        // Uses this activity as lifecycle owner, so events are delivered according to this
        // screen's lifecycle.
        this.activationSuccessViewModel.messageBroadCaster.observe(
            this, Observer { messageEvent ->
                when (messageEvent.eventType) {
                    MessageEventType.NO_INTERNET -> {
                        showNoInternetDialog()
                    }

                    // All three OTP requests report success with this one event type, so
                    // registrationMethod decides which verification screen opens. Each screen gets
                    // the mobile number with formatting cleared, and only the ROBI screen also
                    // gets an OTP_EVENT_TYPE extra.
                    MessageEventType.ROBI_VERIFY_OTP_SENT_SUCCESS -> {
                        when {
                            registrationMethod == ServiceBaseType.ROBI_BASE.valueString -> {
                                startActivity(
                                    Intent(
                                        this,
                                        OtpVerificationActivity::class.java
                                    ).putExtra(
                                        "OTP_EVENT_TYPE",
                                        OtpEventType.ROBI_ACCOUNT_VERIFICATION.code
                                    ).putExtra(
                                        "MOBILE_NUMBER",
                                        FormatUtils.clearFormatting(
                                            activationSuccessViewModel.mobileNo
                                        )
                                    )
                                )
                            }
                            registrationMethod == ServiceBaseType.GP_BASE.valueString -> {
                                startActivity(
                                    Intent(
                                        this,
                                        GpOtpVerificationActivity::class.java
                                    ).putExtra(
                                        "MOBILE_NUMBER",
                                        FormatUtils.clearFormatting(
                                            activationSuccessViewModel.mobileNo
                                        )
                                    )
                                )
                            }
                            registrationMethod == ServiceBaseType.BLINK_BASE.valueString -> {
                                startActivity(
                                    Intent(
                                        this,
                                        BlinkOtpVerificationActivity::class.java
                                    ).putExtra(
                                        "MOBILE_NUMBER",
                                        FormatUtils.clearFormatting(
                                            activationSuccessViewModel.mobileNo
                                        )
                                    )
                                )
                            }
                        }
                        // Runs for every success event, even when registrationMethod matches none
                        // of the three branches and no new screen was started.
                        finish()
                    }

                    MessageEventType.ROBI_VERIFY_OTP_SENT_FAILURE -> {
                        // A missing error message falls back to a generic text. Only result code 1
                        // from the dialog sends the user home; other codes leave this screen open.
                        showErrorDialogWithActionListener(
                            getString(
                                R.string.activity_title_verify_otp
                            ),
                            messageEvent.arg1 ?: getString(R.string.text_something_error),
                            object : DfsDialogClickListener() {
                                override fun onClick(resultCode: Int) {
                                    when (resultCode) {
                                        1 -> navigateToHome()
                                        else -> {
                                        }
                                    }
                                }
                            }
                        )
                    }

                    MessageEventType.SHOW_SCRIM_VIEW -> {
                        showScrimView()
                    }

                    MessageEventType.HIDE_SCRIM_VIEW -> {
                        hideScrimView()
                    }

                    MessageEventType.UPDATE_PROFILE_SUCCESS -> {
                        // Restarts this screen with PORICHOY_BASE_ACCOUNT_VERIFICATION and no
                        // REGISTRATION_METHOD. The new copy therefore shows the verification text,
                        // and its Continue button goes home.
                        startActivity(
                            Intent(
                                this,
                                ActivationSuccessActivity::class.java
                            ).putExtra(
                                "OTP_EVENT_TYPE",
                                OtpEventType.PORICHOY_BASE_ACCOUNT_VERIFICATION.name
                            )
                        )
                        finish()
                    }

                    MessageEventType.UPDATE_PROFILE_FAILURE -> {
                        // Uses the same message fallback and result-code handling as the OTP
                        // failure dialog, under a different title.
                        showErrorDialogWithActionListener(
                            getString(R.string.dashboard_nagad_title),
                            messageEvent.arg1 ?: getString(R.string.text_something_error),
                            object : DfsDialogClickListener() {
                                override fun onClick(resultCode: Int) {
                                    when (resultCode) {
                                        1 -> navigateToHome()

                                        else -> {
                                        }
                                    }
                                }
                            }
                        )
                    }

                    else -> {
                    }
                }
            }
        )
    }
}

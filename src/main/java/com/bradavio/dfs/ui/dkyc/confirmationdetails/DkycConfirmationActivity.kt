/*
 * Shows the last step of the digital KYC flow. It binds the scanned document data, basic info and
 * additional data held by the view model's dKycService into the layout, loads the selfie and
 * signature thumbnails, and sends the registration when the next button is tapped. onCreate must
 * set the binding and the view model before initView, because populateData reads and writes both.
 * register disables the buttons, picks a self or agent registration call and hands
 * RegistrationCallback to the view model. The callback then posts a success or failure event on
 * messageEventSender, and either moves on to a success or OTP screen or shows an error and
 * restores the buttons.
 */
package com.bradavio.dfs.ui.dkyc.confirmationdetails

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.ui.DKycBaseActivity
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.di.RegistrationViewModel
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.otp.OtpVerificationActivity
import com.bradavio.dfs.ui.success.SuccessActivity
import com.bradavio.dfs.databinding.ScanResultBinding
import com.bradavio.dfs.model2.AnalyticsEvent
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.sdk.enums.OtpEventType
import com.bradavio.dfs.billpay.screen.RegistrationType
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.konapayment.sdk.enums.AccountType
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.nagad.dh.R

class DkycConfirmationActivity : DKycBaseActivity(), View.OnClickListener {

  lateinit var dKycViewModel: RegistrationViewModel

  lateinit var viewBinding: ScanResultBinding

  /**
   * RegistrationCallback posts SELF_REGISTRATION_SUCCESS or SELF_REGISTRATION_FAILURE here before
   * it changes screen or shows an error.
   */
  internal val messageEventSender = SingleLiveEvent<MessageEvent>()

  private val registrationCallback = RegistrationCallback()

  /**
   * One instance is shared by every register call. As an inner class, it reads this activity's
   * submissionType and view model.
   */
  private inner class RegistrationCallback : NoResultCallback {

    override fun onSuccess() {
      // Only the OTP branch below uses this number.
      val mobileNumber = FormatUtils.clearFormatting(dKycViewModel.mobileNumber)

      messageEventSender.setValue(MessageEvent(MessageEventType.SELF_REGISTRATION_SUCCESS))

      // This compares with the literal "agent", not a Flavors constant. In this branch no sign-up
      // analytics event is logged.
      if (DfsApplication.instance.flavorName == "agent") {
        val intent =
          Intent(this@DkycConfirmationActivity, SuccessActivity::class.java)
            .putExtra("ACTIVITY_TITLE", getString(R.string.activity_title_customer_registration))
            .putExtra("ACTIVITY_NAME", "DASHBOARD")

        if (submissionType == SubmissionType.RESUBMISSION) {

          if (DfsApplication.instance.flavorName == Flavors.FLAVOR_CUSTOMER) {
            intent.putExtra(
              "SUCCESS_MESSAGE",
              getString(R.string.customer_dkyc_resubmission_successful_text))
          } else {
            intent.putExtra(
              "SUCCESS_MESSAGE", getString(R.string.agent_dkyc_resubmission_successful_text))
          }
        } else {
          intent.putExtra(
            "SUCCESS_MESSAGE", getString(R.string.agent_customer_registraion_successful_text))
        }
        startActivity(intent)
        // Calling finish after startActivity removes this screen from the back stack, so going
        // back from the next screen does not return to the confirmation page.
        finish()

      } else {

        logEvent(HashMap(), AnalyticsEvent.EV_SIGN_UP)

        if (submissionType == SubmissionType.RESUBMISSION) {
          val intent =
            Intent(this@DkycConfirmationActivity, SuccessActivity::class.java)
              .putExtra("ACTIVITY_TITLE", getString(R.string.activity_title_customer_registration))
              .putExtra("ACTIVITY_NAME", "DASHBOARD")

          if (DfsApplication.instance.flavorName == Flavors.FLAVOR_CUSTOMER) {
            intent.putExtra(
              "SUCCESS_MESSAGE",
              getString(R.string.customer_dkyc_resubmission_successful_text))
          } else {
            intent.putExtra(
              "SUCCESS_MESSAGE", getString(R.string.agent_dkyc_resubmission_successful_text))
          }

          startActivity(intent)
          finish()
        } else {
          // A new self registration ends here by sending the user to OTP verification for account
          // activation, with the unformatted mobile number.
          val intent =
            Intent(this@DkycConfirmationActivity, OtpVerificationActivity::class.java)
          intent.putExtra("MOBILE_NUMBER", mobileNumber)
          intent.putExtra("OTP_EVENT_TYPE", OtpEventType.ACCOUNT_ACTIVATION.code)
          intent.putExtra("SELF_REGISTRATION", true)
          startActivity(intent)
          finish()
        }
      }
    }

    override fun onFailure(errorCode: String?, message: String?) {
      // The event carries the raw message, which may be null. Only the dialog falls back to
      // "Registration failed".
      messageEventSender.setValue(
        MessageEvent(MessageEventType.SELF_REGISTRATION_FAILURE, message))
      showErrorDialog(getString(R.string.dialog_title_customer_registration), message ?: "Registration failed")
      // Re-enables both buttons so the user can retry or go back.
      showProgress(false)
    }
  }

  /**
   * This is set only in initView, from the CHOOSE_KYC_TYPE extra. register and onSuccess read it,
   * so they throw if the activity was launched without that extra. valueOf also throws for a name
   * that is not a SubmissionType constant.
   */
  lateinit var submissionType: SubmissionType

  private fun initView() {
    findViewById<AppCompatButton>(IdResources.next_button).setOnClickListener(this)
    findViewById<AppCompatButton>(IdResources.back_button).setOnClickListener(this)

    if (intent.hasExtra("CHOOSE_KYC_TYPE")) {
      submissionType = SubmissionType.valueOf(intent.getStringExtra("CHOOSE_KYC_TYPE")!!)
    }

    populateData()

    viewBinding.pageIndex = RegistrationViewModel.getFormattedPageIndex(8)
    showProgress(false)
  }

  private fun loadImage(
      iv_profile: ImageView,
      isLocalFile: Boolean,
      imageUrl: String,
      errorImageResource: Int,
      listener: ImageLoader.BitmapCallback) {

    // A URL without "http" is treated as a local file path
    val isImageUrlLocalPath: Boolean = !isLocalFile && !imageUrl.contains("http")

    ImageLoader.loadImageWithImageAware(
        iv_profile,
        if (isImageUrlLocalPath) ("file://" + imageUrl) else imageUrl,
        errorImageResource,
        listener)
  }

  private fun register() {
    // When offline, a tap only shows the dialog: no progress is shown and no request is sent.
    var isConnectedToInternet = DfsDisplayUtils.isConnectedToInternet()
    if (isConnectedToInternet) {
      showProgress(true)
      if (DfsApplication.instance.applicationType === AccountType.CUSTOMER) {

        // This is written into the shared customerBasicInfo before the call, for new submissions
        // as well as resubmissions.
        dKycViewModel.dKycService
          .customerBasicInfo.requestPurpose =RegistrationType.SELF_INITIATED_RESUBMISSION.code
        if (submissionType == SubmissionType.RESUBMISSION) {
          dKycViewModel.registerSelf(true, registrationCallback)

        } else {
          dKycViewModel.registerSelf(false, registrationCallback)
        }
      } else if (DfsApplication.instance.applicationType === AccountType.AGENT) {
        dKycViewModel.dKycService
          .customerBasicInfo.requestPurpose =RegistrationType.AGENT_INITIATED_RESUBMISSION.code
          // Any other submission type sends nothing.
          when (submissionType) {
            SubmissionType.RESUBMISSION -> dKycViewModel.registerByAgent(true, registrationCallback)
            SubmissionType.NEW_SUBMISSION ->
              dKycViewModel.registerByAgent(false, registrationCallback)
            else -> {} // ignore
          }

      }
    } else {
      showNoInternetDialog()
    }
  }

  /**
   * The progress view and the page number swap visibility in turn, and INVISIBLE keeps each one's
   * layout space. The disabled buttons ignore taps while a request is pending.
   */
  private fun showProgress(showProgress: Boolean) {
    findViewById<AppCompatButton>(IdResources.back_button).isEnabled = !showProgress
    findViewById<AppCompatButton>(IdResources.next_button).isEnabled = !showProgress

    if (showProgress) {
      findViewById<TextView>(IdResources.registration_progress_view).visibility = View.VISIBLE
      findViewById<TextView>(IdResources.page_number_tv).visibility = View.INVISIBLE
    } else {
      findViewById<TextView>(IdResources.registration_progress_view).visibility = View.INVISIBLE
      findViewById<TextView>(IdResources.page_number_tv).visibility = View.VISIBLE
    }
  }

  override fun onClick(view: View?) {
    // A null view matches no id, so nothing happens.
    when (view?.id) {
      findViewById<AppCompatButton>(IdResources.next_button).id -> {
        register()
      }
      findViewById<AppCompatButton>(IdResources.back_button).id -> {
        finish()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding =
      DataBindingUtil.setContentView(
        this, R.layout.activity_dkyc_confirmation) as ScanResultBinding
    dKycViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegistrationViewModel::class.java)
    initView()
  }

  /**
   * Called once from initView, so the layout shows whatever dKycService holds at that moment.
   */
  fun populateData() {
    viewBinding.scannedData = dKycViewModel.dKycService.customerDocumentScannedData
    viewBinding.basicData = dKycViewModel.dKycService.customerBasicInfo
    viewBinding.additionalData = dKycViewModel.dKycService.customerAdditionalData

    val imageBaseUrlData = dKycViewModel.dKycService.customerDocumentUrlData
    val imageView: ImageView = findViewById(IdResources.imageView)
    loadImage(
        imageView,
        false,
        FormatUtils.getAbsoluteUrl(
            imageBaseUrlData.selfImageBaseUrl, imageBaseUrlData.selfThumbImageUrl),
        R.drawable.anonymous) { bitmap: Bitmap? -> onProfileImageLoaded(bitmap) }

    val imageView2: ImageView = findViewById(IdResources.signature_iv)
    loadImage(
        imageView2,
        false,
        FormatUtils.getAbsoluteUrl(
            imageBaseUrlData.signatureImageBaseUrl, imageBaseUrlData.signatureThumbImageUrl),
        R.drawable.img_sign) { bitmap: Bitmap? -> onSignatureImageLoaded(bitmap) }

  }

  private fun onProfileImageLoaded(bitmap: Bitmap?) {}

  private fun onSignatureImageLoaded(bitmap: Bitmap?) {}
}

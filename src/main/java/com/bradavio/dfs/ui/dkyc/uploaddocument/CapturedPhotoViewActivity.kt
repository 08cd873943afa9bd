package com.bradavio.dfs.ui.dkyc.uploaddocument

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.PageIndexBinding4
import com.bradavio.dfs.model2.AnalyticsEvent
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.sdk.enums.DocumentUploadStatus
import com.bradavio.dfs.sdk.enums.OtpEventType
import com.bradavio.dfs.ui.DKycBaseActivity
import com.bradavio.dfs.ui.di.RegistrationViewModel
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.otp.OtpVerificationActivity
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.enums.UserStatus
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.map.client.enums.KycDocumentIdType
import com.bradavio.nagad.dh.R

import java.io.File
import java.util.HashMap

import retrofit.mime.TypedFile

class CapturedPhotoViewActivity : DKycBaseActivity(), View.OnClickListener {

  /**
   * Assigned only through saveImageAndState, and only with a non-null bitmap.
   */
  private var bitmap: Bitmap? = null

  /**
   * Set to true once a non-null bitmap has loaded and never set back to false in this class; both
   * upload paths and onSaveInstanceState check it.
   */
  private var imageSaved: Boolean = false
  /**
   * Filled from the IS_PROFIT_ON extra and passed unchanged to the OTP screen.
   */
  private var profitOn: Boolean = false

  /**
   * An empty value means no photo, which keeps the next button disabled.
   */
  private var photoPath = ""
  /**
   * Readable from outside but set only here, from the MNO_NAME extra in both readExtras and
   * initView; used for the OTP request and forwarded to the OTP screen.
   */
  var mnoName = ""
    private set

  //region View
  lateinit var viewBinding: PageIndexBinding4
  //endregion

  //region dkyc data
  lateinit var dKycViewModel: RegistrationViewModel
  //endregion

  private fun initView() {
    linkAppBar(getString(R.string.activity_title_photo_upload))

    viewBinding.pageIndex = RegistrationViewModel.getFormattedPageIndex(4)

    // valueOf throws IllegalArgumentException if the extra is not an exact SubmissionType constant
    // name; storing it on the view model lets handleMessage and onClick branch on it.
    if (intent.hasExtra("CHOOSE_KYC_TYPE")) {
      dKycViewModel.dkycSubmissionType = SubmissionType.valueOf(
          intent.getStringExtra("CHOOSE_KYC_TYPE")!!
      )
    }

    if (intent.hasExtra("MNO_NAME")) {
      mnoName = intent.getStringExtra("MNO_NAME")!!
    }

    enableHomeAsBackAction()
    if (dKycViewModel.dkycSubmissionType == SubmissionType.MNO_BASE_REGISTRATION){
      findViewById<TextView>(IdResources.page_number_tv).visibility = View.INVISIBLE
    }

    if (intent.hasExtra("SELFIE_IMAGE_PATH")) {
      photoPath = intent.getStringExtra("SELFIE_IMAGE_PATH")!!
      loadSelfieImage(findViewById(IdResources.scan_image), false, photoPath) { bitmap -> handleBitmap(bitmap) }
    }


    //region clicks
    findViewById<AppCompatButton>(IdResources.next_button).setOnClickListener(this)
    findViewById<AppCompatButton>(IdResources.back_button).setOnClickListener(this)
    //endregion

    //region event listeners
    observeMessages()
    //endregion

    findViewById<AppCompatButton>(IdResources.next_button).isEnabled = !photoPath.isEmpty()

    dKycViewModel.dkycSubmissionType = dKycViewModel.dkycSubmissionType
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_photo_view)
    // The view model is scoped to this activity and built by the factory from DKycBaseActivity.
    dKycViewModel = ViewModelProviders.of(this, viewModelFactory)[RegistrationViewModel::class.java]
    viewBinding.dKycViewModel = dKycViewModel
    // Runs once per creation, while initView runs again on each resume.
    readExtras()
  }

  private fun readExtras() {
    if (intent.hasExtra("MOBILE_NUMBER")) {
      dKycViewModel.mobileNo = intent.getStringExtra("MOBILE_NUMBER")!!
    }
    if (intent.hasExtra("MNO_NAME")) {
      mnoName = intent.getStringExtra("MNO_NAME")!!
    }
    if (intent.hasExtra("SELF_REGISTRATION")) {
      dKycViewModel.isSelfRegistration = intent.getBooleanExtra("SELF_REGISTRATION", false)
    }
    if (intent.hasExtra("IS_PROFIT_ON")) {
      profitOn = intent.getBooleanExtra("IS_PROFIT_ON", false)
    }
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)

    // The key is written only when imageSaved was true, so a missing key leaves the path empty and
    // nothing is reloaded.
    photoPath = savedInstanceState.getString("PHOTO_PATH_TAG") ?: ""
    if (!photoPath.isEmpty()) {
      // The callback stores the bitmap and sets imageSaved again, so the restored path is saved on
      // the next onSaveInstanceState as well.
      loadSelfieImage(findViewById(IdResources.scan_image), false, photoPath, object : ImageLoader.BitmapCallback {
        override fun onBitmapLoaded(bitmap: Bitmap?) {
          if (bitmap != null) {
            saveImageAndState(bitmap)
          }
        }
      })
      findViewById<AppCompatButton>(IdResources.next_button).isEnabled = !photoPath.isEmpty()
    }
  }

  override fun onResume() {
    super.onResume()
    // onResume follows onRestoreInstanceState, so a SELFIE_IMAGE_PATH extra in the intent replaces
    // any restored path here.
    initView()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    if (imageSaved) {
      outState.putString("PHOTO_PATH_TAG", photoPath)
    }
    super.onSaveInstanceState(outState)
  }

  private fun showUploadingState() {
    // Dims the image to half opacity and shows the upload status text; resetScanImage restores
    // full opacity and hides the text.
    findViewById<ImageView>(IdResources.scan_image).alpha = 0.5f
    findViewById<TextView>(IdResources.upload_status_tv).visibility = View.VISIBLE
  }

  private fun resetScanImage() {
    findViewById<ImageView>(IdResources.scan_image).alpha = 1f
    findViewById<TextView>(IdResources.upload_status_tv).visibility = View.INVISIBLE
  }

  /**
   * A null bitmap is ignored, so imageSaved keeps its earlier value.
   */
  fun saveImageAndState(bitmap: Bitmap?) {
    if (bitmap != null) {
      this.bitmap = bitmap
      imageSaved = true
    }
  }

  // Without useRawPath the path is prefixed with the file scheme
  private fun toFile(uri: String, useRawPath: Boolean): File {
    return when {
      useRawPath -> File(uri)
      else -> File("file://$uri")
    }
  }

  /**
   * The upload starts only if a bitmap loaded, but the trade license screen opens either way; with
   * no connection it only shows the dialog.
   */
  private fun goToTradeLicense() {
    if (DfsDisplayUtils.isConnectedToInternet()) {

      if (imageSaved) {
        val typedFile = TypedFile("multipart/form-data", toFile(photoPath, true))
        // The PROFILE document status is reset to NONE before each upload request.
        dKycViewModel.updateDocumentUploadStatus(KycDocumentIdType.PROFILE.name, DocumentUploadStatus.NONE, "1")
        dKycViewModel.uploadProfilePhoto(typedFile, photoPath)
      }

      val intent = Intent(this, UploadTradeLicenseActivity::class.java)
        .putExtra(
          "CHOOSE_KYC_TYPE",
          dKycViewModel.dkycSubmissionType.name
        )
      startActivity(intent)
    } else {
      showNoInternetDialog()
    }
  }

  private fun handleBitmap(bitmap: Bitmap?) {
    if (bitmap != null) {
      Log.d("FaceTracker", bitmap.byteCount.toString())
      saveImageAndState(bitmap)
    }
  }

  private fun loadSelfieImage(
    imageView: ImageView,
    useRawPath: Boolean,
    path: String?,
    bitmapCallback: ImageLoader.BitmapCallback
  ) {
    val imagePath = when {
      useRawPath -> path
      else -> "file://$path"
    }
    ImageLoader.loadImageWithImageAware(imageView, imagePath, R.drawable.img_selfie, bitmapCallback)
  }

  private fun observeMessages() {
    dKycViewModel.messageBroadCaster.observe(
      this,
      Observer<MessageEvent> {
        handleMessage(it)
      })
  }

  /**
   * A null event or an unlisted type reaches the empty else branch.
   */
  private fun handleMessage(messageEvent: MessageEvent?) {
    when (messageEvent?.eventType) {
      MessageEventType.PHOTO_UPLOAD_STARTED -> {
        showUploadingState()

        // In MNO base registration both buttons stay disabled until a COMPLETED or FAILED event
        // arrives.
        if (dKycViewModel.dkycSubmissionType == SubmissionType.MNO_BASE_REGISTRATION) {
          findViewById<AppCompatButton>(IdResources.back_button).isEnabled = false
          findViewById<AppCompatButton>(IdResources.next_button).isEnabled = false
        }
      }

      MessageEventType.PHOTO_UPLOAD_COMPLETED -> {
        resetScanImage()
        logEvent(HashMap(), AnalyticsEvent.EV_PERSONAL_PHOTO_UPLOAD_AR)

        if (dKycViewModel.dkycSubmissionType == SubmissionType.MNO_BASE_REGISTRATION) {
          findViewById<AppCompatButton>(IdResources.back_button).isEnabled = true
          findViewById<AppCompatButton>(IdResources.next_button).isEnabled = true

          // The OTP request is sent only after a successful upload in MNO base registration; its
          // result returns as an MNO_BASE_ACTIVATION_OTP_SUCCESS or FAILURE event.
          dKycViewModel.getMnoBaseOtp(
            mnoName,
            dKycViewModel.dKycService.customerBasicInfo.customerSegment
          )
        }
      }

      MessageEventType.PHOTO_UPLOAD_FAILED -> {
        resetScanImage()

        if (dKycViewModel.dkycSubmissionType == SubmissionType.MNO_BASE_REGISTRATION) {
          findViewById<AppCompatButton>(IdResources.back_button).isEnabled = true
          findViewById<AppCompatButton>(IdResources.next_button).isEnabled = true
        }
      }

      MessageEventType.MNO_BASE_ACTIVATION_OTP_FAILURE -> {
        val title = getString(R.string.activity_title_login)
        // arg1 is the dialog message, or an empty string when it is null.
        showErrorDialog(title, messageEvent?.arg1 ?: "")
      }

      MessageEventType.MNO_BASE_ACTIVATION_OTP_SUCCESS -> {
        // On success, arg1 becomes the REGISTRATION_METHOD extra.
        goToOtpVerification(messageEvent?.arg1 ?: "")
      }
        else -> {
        }
    }
  }

  // Send to OTP screen
  private fun goToOtpVerification(method: String) {
    // The selfie path forwarded is the view model's imageUrl, not the local photoPath.
    startActivity(
      Intent(this, OtpVerificationActivity::class.java)
        .putExtra("MOBILE_NUMBER", dKycViewModel.mobileNo)
        .putExtra("REGISTRATION_METHOD", method)
        .putExtra("SELF_REGISTRATION", dKycViewModel.isSelfRegistration)
        .putExtra(
          "USER_STATUS",
          UserStatus.REGISTERED.value
        )
        .putExtra("SELFIE_IMAGE_PATH", dKycViewModel.imageUrl)
        .putExtra("IS_PROFIT_ON", profitOn)
        .putExtra("MNO_NAME", mnoName)
        .putExtra(
          "OTP_EVENT_TYPE",
          OtpEventType.MNO_BASE_ACCOUNT_ACTIVATION.code
        )
    )
  }

  /**
   * Only uploads; in the MNO flow, later steps follow from the upload events in handleMessage.
   */
  private fun uploadPhotoIfConnected(registrationMethod: String? = null) {
    if (DfsDisplayUtils.isConnectedToInternet()) {

      if (imageSaved) {
        val typedFile = TypedFile("multipart/form-data", toFile(photoPath, true))
        dKycViewModel.updateDocumentUploadStatus(KycDocumentIdType.PROFILE.name, DocumentUploadStatus.NONE, "1")
        dKycViewModel.uploadProfilePhoto(typedFile, photoPath)
      }
    } else {
      showNoInternetDialog()
    }
  }

  //region ON CLICK LISTENER
  override fun onClick(v: View?) {
    // Compares the clicked view's id with the ids of the two buttons found in the current layout.
    when (v?.id) {
      findViewById<AppCompatButton>(IdResources.next_button).id -> {
          if (dKycViewModel.dkycSubmissionType == SubmissionType.MNO_BASE_REGISTRATION) {
            uploadPhotoIfConnected()
          } else {
            goToTradeLicense()
          }
      }
      findViewById<AppCompatButton>(IdResources.back_button).id -> finish()
    }
  }
  //endregion
}

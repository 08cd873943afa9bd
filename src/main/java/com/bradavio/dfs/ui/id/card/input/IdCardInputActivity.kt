/*
 * Runs the two-sided ID card scan screen. The user photographs the front and back, the inherited
 * decoder reads each side, and the parsed details are merged and passed to the detail-edit screen.
 * Capture callbacks set the captured flags in the shared IdCardInputState and enable Next once
 * both sides have an image. Decode callbacks store each side's parsed data, upload that side's
 * image through the view model, and open the next screen once both sides hold data. For a
 * resubmission, initView fills the state from the customer's earlier data and loads the stored
 * images from the server, and the first new capture clears both sides.
 */
package com.bradavio.dfs.ui.id.card.input

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.databinding.PageIndexBinding2
import com.bradavio.dfs.model2.AnalyticsEvent
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.sdk.enums.DocumentUploadStatus
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.di.RegistrationViewModel
import com.bradavio.dfs.ui.id.card.decoder.IdCardDecoderActivity
import com.bradavio.dfs.ui.id.card.detail.IdCardDetailEditActivity
import com.bradavio.dfs.ui.idcard.IdCardData
import com.bradavio.dfs.ui.idcard.IdCardType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.id.card.CardImageUtils
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.map.client.enums.KycDocumentIdType
import com.bradavio.nagad.dh.R
import java.io.File

/**
 * Captures, decodes and submits both sides of an ID card, reacting to the decoder's capture and
 * decode callbacks and to its own button clicks.
 */
class IdCardInputActivity : IdCardDecoderActivity(), View.OnClickListener {

  lateinit var viewBinding: PageIndexBinding2
  lateinit var dKycViewModel: RegistrationViewModel
  /**
   * False until resetCapture runs. Once true, onCapture stops resetting, and RECAPTURE_NID is
   * added to the intent for the detail screen.
   */
  private var recaptureRequired: Boolean = false
  /**
   * Counts sides accepted in onDecodeSuccess. When it is above 1, pressing Next disables both
   * camera buttons before submitting.
   */
  private var submissionCount: Int = 0

  /**
   * The captured flags track which sides show an image and drive the Next button. The detail
   * fields track decoded data, and only they allow moving to the next screen.
   */
  private val inputState: IdCardInputState =
      IdCardInputState()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_id_card_input)
    dKycViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegistrationViewModel::class.java)

    initView()
  }

  private fun initView() {
    linkAppBar(getString(R.string.acitivity_title_scan_id))
    // Next starts disabled. It is enabled only when both captured flags are set, or when both
    // details are present.
    findViewById<AppCompatButton>(R.id.next_button).isEnabled = false
    intent.apply {
      if (hasExtra("CHOOSE_KYC_TYPE")) {
        // The !! throws if the extra exists but is null, and valueOf throws if the text is not a
        // SubmissionType constant.
        submissionType = SubmissionType.valueOf(getStringExtra("CHOOSE_KYC_TYPE")!!)

        if (submissionType == SubmissionType.RESUBMISSION) {
          // When photoIdType is null, the type falls back to NID. The same IdCardData is later
          // stored for both sides, so merging combines two copies of the earlier data.
          val idCard = IdCardData(
              IdCardType.valueOf(dkycService.getCustomerBasicInfo().photoIdType
                  ?: IdCardType.NID.name),
              dkycService.getCustomerDocumentScannedData().photoIdNumber,
              dkycService.getCustomerDocumentScannedData().name,
              dkycService.getCustomerDocumentScannedData().name,
              dkycService.getCustomerDocumentScannedData().fatherName,
              dkycService.getCustomerDocumentScannedData().motherName,
              dkycService.getCustomerDocumentScannedData().dateOfBirth,
              dkycService.getCustomerDocumentScannedData().permanentAddress)
          // Joins the remote-config base URL with the stored relative path of each image.
          val idCardFrontImageLocation = FormatUtils.getAbsoluteUrlTrim(
              dKycViewModel.firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"),
              dkycService.getCustomerDocumentUrlData().photoIdFrontImageUrl)
          val idCardBackImageLocation = FormatUtils.getAbsoluteUrlTrim(
              dKycViewModel.firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"),
              dkycService.getCustomerDocumentUrlData().photoIdBackImageUrl)

          if (!idCardFrontImageLocation.isNullOrEmpty()) {
            // Marks the front ("1") as uploaded as soon as a URL exists, before the image has
            // loaded. "1" and "2" are the same side codes that onCapture uses.
            dkycService.updateDocumentUploadStatus(KycDocumentIdType.NID.name, DocumentUploadStatus.UPLOAD_SUCCESS, "1")
            ImageLoader.loadImageWithImageAwareFromServer(findViewById(R.id.scan_front_image_view), idCardFrontImageLocation, R.drawable.img_scanid_front,
                object : ImageLoader.BitmapCallback {
                  // Setting both the flag and the detail means a loaded server image counts as
                  // captured and decoded, so Next can navigate with no new photo.
                  override fun onBitmapLoaded(bitmap: Bitmap?) {
                    markSideCaptured(SIDE_FRONT)
                    inputState.frontDetail = idCard
                  }

                })
          }

          if (!idCardBackImageLocation.isNullOrEmpty()) {
            dkycService.updateDocumentUploadStatus(KycDocumentIdType.NID.name, DocumentUploadStatus.UPLOAD_SUCCESS, "2")

            ImageLoader.loadImageWithImageAwareFromServer(findViewById(R.id.scan_back_image_view), idCardBackImageLocation, R.drawable.img_scanid_back,
                object : ImageLoader.BitmapCallback {
                  override fun onBitmapLoaded(bitmap: Bitmap?) {
                    markSideCaptured(SIDE_BACK)
                    inputState.backDetail = idCard
                  }

                })
          }
        }
      }
    }
    // This screen is page 1 of the registration flow.
    viewBinding.pageIndex = RegistrationViewModel.getFormattedPageIndex(1)
    enableHomeAsBackAction()
    findViewById<AppCompatButton>(R.id.next_button).setOnClickListener(this)
    findViewById<AppCompatButton>(R.id.back_button).setOnClickListener(this)
    findViewById<ImageView>(R.id.select_front_photo_view).setOnClickListener(this)
    findViewById<ImageView>(R.id.select_back_photo_view).setOnClickListener(this)
    // The word under each camera button takes that side's photo too, while the button takes taps.
    findViewById<View>(R.id.take_front_photo_text_view).setOnClickListener {
      // Checking isEnabled stops the text from starting a capture while its camera button is
      // disabled.
      findViewById<View>(R.id.select_front_photo_view).let { camera -> if (camera.isEnabled) camera.performClick() }
    }
    findViewById<View>(R.id.take_back_photo_text_view).setOnClickListener {
      findViewById<View>(R.id.select_back_photo_view).let { camera -> if (camera.isEnabled) camera.performClick() }
    }
    // Both camera buttons start enabled. They are disabled only from onClick, once submissionCount
    // is above 1.
    setPhotoSelectionEnabled(true, SIDE_BOTH)
  }

  /**
   * Called after each accepted decode. It opens the detail screen only when both sides have
   * decoded data, returns true if it did, and otherwise leaves the screen as it is.
   */
  private fun proceedIfBothSidesCaptured(): Boolean {
    if (inputState.frontDetail != null && inputState.backDetail != null) {
      val mergedIdCard =
          DfsDisplayUtils.mergeIdCard(inputState.frontDetail!!, inputState.backDetail!!)
      findViewById<AppCompatButton>(R.id.next_button).isEnabled = true

      val idCardDetailIntent = Intent(this, IdCardDetailEditActivity::class.java)
          .putExtra("ID_CARD_DETAIL", mergedIdCard)
          .putExtra("CHOOSE_KYC_TYPE", submissionType.name)
      // The flag is added only after resetCapture has run during a resubmission.
      if (recaptureRequired) {
        idCardDetailIntent.putExtra("RECAPTURE_NID", recaptureRequired)
      }
      startActivity(idCardDetailIntent)
      return true
    }
    return false
  }

  /**
   * Runs on Next. If both sides are decoded, it navigates just like proceedIfBothSidesCaptured.
   * Otherwise it shows the processing overlay and decodes only the missing sides, and the results
   * arrive in onDecodeSuccess or onDecodeFailure.
   */
  private fun submitIdCards() {
    logEvent(HashMap(), AnalyticsEvent.EV_NID_SUBMISSION_AR)
    if (inputState.frontDetail != null && inputState.backDetail != null) {
      val mergedIdCard =
          DfsDisplayUtils.mergeIdCard(inputState.frontDetail!!, inputState.backDetail!!)
      findViewById<AppCompatButton>(R.id.next_button).isEnabled = true

      startActivity(
          Intent(this, IdCardDetailEditActivity::class.java)
              .putExtra("ID_CARD_DETAIL", mergedIdCard)
              .putExtra("CHOOSE_KYC_TYPE", submissionType.name)
              .apply { if (recaptureRequired) putExtra("RECAPTURE_NID", recaptureRequired) })
    } else {
      // Both decode callbacks hide this overlay again.
      findViewById<FrameLayout>(R.id.id_card_processing_view).visibility = View.VISIBLE
      findViewById<AppCompatButton>(R.id.next_button).isEnabled = false

      when {
        // If neither side is decoded, one SIDE_BOTH call is made. If only the back is missing,
        // just decodeIdCard(SIDE_BACK) runs.
        inputState.frontDetail == null && inputState.backDetail == null -> decodeIdCard(SIDE_BOTH)
        else -> {
          if (inputState.frontDetail == null) {
            decodeIdCard(SIDE_FRONT)
          }
          if (inputState.backDetail == null) {
            decodeIdCard(SIDE_BACK)
          }
        }
      }
    }
  }

  /**
   * Clears both flags and details, restores the placeholder images and disables Next. Setting
   * recaptureRequired makes onCapture call this at most once.
   */
  private fun resetCapture() {
    inputState.isFrontCaptured = false
    inputState.hasBackCaptured = false
    inputState.frontDetail = null
    inputState.backDetail = null
    findViewById<ImageView>(R.id.scan_front_image_view).setImageResource(R.drawable.img_scanid_front)
    findViewById<ImageView>(R.id.scan_back_image_view).setImageResource(R.drawable.img_scanid_back)
    findViewById<AppCompatButton>(R.id.next_button).isEnabled = false
    recaptureRequired = true
  }

  /**
   * Any side value other than SIDE_FRONT is treated as the back.
   */
  private fun markSideCaptured(side: Int) {
    if (side == SIDE_FRONT) {
      inputState.isFrontCaptured = true
    } else {
      inputState.hasBackCaptured = true
    }

    if (inputState.isFrontCaptured && inputState.hasBackCaptured) {
      findViewById<AppCompatButton>(R.id.next_button).isEnabled = true
    }
  }

  /**
   * SIDE_BOTH applies the change to both camera buttons and both of their text labels.
   */
  private fun setPhotoSelectionEnabled(enabled: Boolean, side: Int) {
    if (side == SIDE_FRONT || side == SIDE_BOTH) {
      findViewById<ImageView>(R.id.select_front_photo_view).isEnabled = enabled
      // The word under the button follows its state.
      findViewById<View>(R.id.take_front_photo_text_view).isEnabled = enabled
    }
    if (side == SIDE_BACK || side == SIDE_BOTH) {
      findViewById<ImageView>(R.id.select_back_photo_view).isEnabled = enabled
      findViewById<View>(R.id.take_back_photo_text_view).isEnabled = enabled
    }
  }

  /*
      ################
      capture and decode callbacks
       ################
  */
  override fun onCapture(capturedBitmap: Bitmap, side: Int) {
    // Uses "1" for the front and "2" for anything else, the same codes as initView.
    val sideCode = if (side == SIDE_FRONT) "1" else "2"

    // In a resubmission, the first new photo drops the preloaded images and data of both sides, so
    // neither old side is kept alongside a new one.
    if (submissionType == SubmissionType.RESUBMISSION && !recaptureRequired) {
      resetCapture()
    }

    // Resets this side's upload status to NONE, since the new image has not been uploaded yet.
    dKycViewModel.updateDocumentUploadStatus(KycDocumentIdType.NID.name, DocumentUploadStatus.NONE, sideCode)
    when (side) {
      SIDE_FRONT -> {
        findViewById<ImageView>(R.id.scan_front_image_view).setImageBitmap(capturedBitmap)
        inputState.isFrontCaptured = true
        // Clearing the detail forces this new image to be decoded before the flow can move on.
        inputState.frontDetail = null
        File(cacheDir, "id_card_front.jpeg")
      }
      else -> {
        findViewById<ImageView>(R.id.scan_back_image_view).setImageBitmap(capturedBitmap)
        inputState.hasBackCaptured = true
        inputState.backDetail = null
        File(cacheDir, "id_card_back.jpeg")
      }
    }

    if (inputState.isFrontCaptured && inputState.hasBackCaptured) {
      findViewById<AppCompatButton>(R.id.next_button).isEnabled = true
    }
  }

  /**
   * A side is accepted when its validator passes, or when an image was captured and the remote
   * flag REG_ENABLED_WITHOUT_SCAN_NID is true.
   */
  override fun onDecodeSuccess(idCard: IdCardData, side: Int, hasCaptureImage: Boolean) {
    findViewById<FrameLayout>(R.id.id_card_processing_view).visibility = View.INVISIBLE
    when (side) {
      SIDE_FRONT -> {
        val hasRequiredScannedData = DfsDisplayUtils.isValidFrontIdCardSide(idCard, 2)
        if (hasRequiredScannedData || (hasCaptureImage && remoteConfig.getBoolean("REG_ENABLED_WITHOUT_SCAN_NID"))) {
          inputState.frontDetail = idCard
          // Uploads the front image from the inherited path before trying to navigate. The true
          // argument marks the front, and the back upload passes false.
          dKycViewModel.uploadIdCard(File(frontBitmapImageLocation), true)
          proceedIfBothSidesCaptured()
          // Example: once both sides are accepted the count is 2, so the next press of Next
          // disables both camera buttons.
          submissionCount++
        } else {
          // On rejection, the side's flag, image and camera button are reset and its stored image
          // path is cleared, so the user must photograph that side again.
          inputState.isFrontCaptured = false
          findViewById<ImageView>(R.id.scan_front_image_view).setImageResource(R.drawable.img_scanid_front)
          setPhotoSelectionEnabled(true, side)
          showDecodingErrorDialog(getString(R.string.id_card_front_side_process_failure_msg))
          frontBitmapImageLocation = ""
        }
      }
      else -> {
        val hasRequiredScannedData = DfsDisplayUtils.isValidBackIdCardSide(idCard)
        if (hasRequiredScannedData || (hasCaptureImage && remoteConfig.getBoolean("REG_ENABLED_WITHOUT_SCAN_NID"))) {
          inputState.backDetail = idCard
          dKycViewModel.uploadIdCard(File(backBitmapImageLocation), false)
          proceedIfBothSidesCaptured()
          submissionCount++
        } else {
          inputState.hasBackCaptured = false
          findViewById<ImageView>(R.id.scan_back_image_view).setImageResource(R.drawable.img_scanid_back)
          setPhotoSelectionEnabled(true, side)
          showDecodingErrorDialog(getString(R.string.id_card_back_side_process_failure_msg))
          backBitmapImageLocation = ""
        }
      }
    }
  }

  /**
   * Hides the overlay, re-enables the failed side's camera button and restores its placeholder.
   * When errorMessage is null, it uses that side's default failure text.
   */
  override fun onDecodeFailure(side: Int, errorCode: String?, errorMessage: String?) {
    var showErrorMessage = errorMessage
    findViewById<FrameLayout>(R.id.id_card_processing_view).visibility = View.INVISIBLE
    setPhotoSelectionEnabled(true, side)
    if (side == SIDE_FRONT) {
      findViewById<ImageView>(R.id.scan_front_image_view).let {
        it.setImageResource(R.drawable.img_scanid_front)
      }
      if (showErrorMessage == null) {
        showErrorMessage = getString(R.string.id_card_front_side_process_failure_msg)
      }
    } else {
      findViewById<ImageView>(R.id.scan_back_image_view).let {
        it.setImageResource(R.drawable.img_scanid_back)
      }
      if (showErrorMessage == null) {
        showErrorMessage = getString(R.string.id_card_back_side_process_failure_msg)
      }
    }

    showDecodingErrorDialog(showErrorMessage)
  }

  /*
      ################
      View.OnClickListener
       ################
  */

  override fun onClick(v: View?) {
    // A null view gives a null id, which matches no branch, so nothing happens.
    val viewId = v?.id
    when (viewId) {
      // Each branch key is the id of the view found in the layout, compared against the id of the
      // clicked view.
      findViewById<AppCompatButton>(R.id.next_button).id -> {
        if (submissionCount > 1) {
          setPhotoSelectionEnabled(false, SIDE_BOTH)
        }
        submitIdCards()
      }
      findViewById<AppCompatButton>(R.id.back_button).id -> {
        finish()
      }
      findViewById<ImageView>(R.id.select_front_photo_view).id -> {
        captureIdCard(SIDE_FRONT)
      }
      findViewById<ImageView>(R.id.select_back_photo_view).id -> captureIdCard(SIDE_BACK)
    }
  }

  /**
   * Re-decodes any saved image path, scaled with the bounds 1024 and 768, and restores the
   * matching captured flag. Decoded details are not restored, so Next decodes both sides again.
   */
  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)

    if (frontBitmapImageLocation != null) {
      val data = CardImageUtils.decodeBitmap(frontBitmapImageLocation!!, 1024, 768)
      if (data != null) {
        findViewById<ImageView>(R.id.scan_front_image_view).setImageBitmap(data)
        inputState.isFrontCaptured = true
      }
    }

    if (backBitmapImageLocation != null) {
      val data = CardImageUtils.decodeBitmap(backBitmapImageLocation!!, 1024, 768)
      if (data != null) {
        findViewById<ImageView>(R.id.scan_back_image_view).setImageBitmap(data)
        inputState.hasBackCaptured = true
      }
    }

    // Next is re-enabled only when both saved images were decoded successfully.
    if (inputState.isFrontCaptured && inputState.hasBackCaptured) {
      findViewById<AppCompatButton>(R.id.next_button).isEnabled = true
    }
  }
}

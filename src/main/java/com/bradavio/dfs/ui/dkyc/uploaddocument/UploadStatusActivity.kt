/*
 * Shows the upload state of each identity document (ID front and back, selfie, signature and an
 * optional trade license), lets the user retry any that failed, and enables moving on to
 * confirmation once every required one has succeeded. On open, each row is drawn from the
 * service's shared uploadStatusMap, looked up by getStatusKeyOfDocument(type, page), and from its
 * customerDocumentUrlData. After that the activity acts as a DocumentUploadObserver, and each
 * started, failed or completed callback redraws only the matching row. All drawing goes through
 * updateDocumentStatusView. Only its success branch re-checks whether the next button may be
 * enabled.
 */
package com.bradavio.dfs.ui.dkyc.uploaddocument

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.bradavio.dfs.databinding.PageIndexBinding3
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.sdk.callback.DocumentUploadObserver
import com.bradavio.dfs.sdk.enums.DocumentUploadStatus
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.DKycBaseActivity
import com.bradavio.dfs.ui.dkyc.confirmationdetails.DkycConfirmationActivity
import com.bradavio.dfs.ui.di.RegistrationViewModel
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.map.client.enums.KycDocumentIdType
import com.bradavio.konapayment.sdk.map.client.model.RegistrationDocumentMetaData
import com.bradavio.nagad.dh.R

import java.io.File

import kotlinx.android.synthetic.main.activity_upload_status.*

import retrofit.mime.TypedFile

/**
 * Serves as the screen, the click handler for its buttons and retry rows, and the observer passed
 * to the service in initView.
 */
class UploadStatusActivity : DKycBaseActivity(), View.OnClickListener, DocumentUploadObserver {

    /**
     * Data-binding object for the layout; it is used here only to set the page index.
     */
    lateinit var viewBinding: PageIndexBinding3
    /**
     * Gives access to the shared dKycService state, the remote config holding the document base
     * URL, and the upload actions used by the retry rows.
     */
    lateinit var dKycViewModel: RegistrationViewModel

    /**
     * Set only when the intent carries CHOOSE_KYC_TYPE. Both loadDocumentImage and
     * openConfirmation read it, and reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var submissionType: SubmissionType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initView, because the synthetic view references
        // resolve against this layout.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_status)
        // The view model must exist before initView, which uses it to register the observer and to
        // read statuses.
        dKycViewModel = ViewModelProviders.of(this, viewModelFactory)[RegistrationViewModel::class.java]
        initView()
    }

    /**
     * initialize views and listeners
     */
    private fun initView() {
        linkAppBar(getString(R.string.activity_title_upload_status))
        enableHomeAsBackAction()

        if (intent.hasExtra("CHOOSE_KYC_TYPE")) {
            // valueOf throws IllegalArgumentException if the extra is not the exact name of a
            // SubmissionType constant, and the !! throws if the extra's string value is null.
            submissionType = SubmissionType.valueOf(intent.getStringExtra("CHOOSE_KYC_TYPE")!!)
        }
        // Fixed step number 7, formatted by the view model for the page indicator.
        viewBinding.pageIndex = RegistrationViewModel.getFormattedPageIndex(7)

        next_button.setOnClickListener(this)
        back_button.setOnClickListener(this)
        // Starts disabled, and only updateNextButtonState turns it on once the required uploads
        // have succeeded.
        next_button.isEnabled = false

        subscribeEvent()

        // Registers before the first render, so status changes after this point reach the screen
        // through the callbacks below.
        dKycViewModel.dKycService.observeDocumentUploadStatus(this)

        photo_id_front_retry_layout.setOnClickListener(this)
        photo_id_back_retry_layout.setOnClickListener(this)
        selfie_retry_layout.setOnClickListener(this)
        signature_retry_layout.setOnClickListener(this)

        trade_retry_layout.setOnClickListener(this)

        // Draws every row from the statuses already recorded by the service, covering uploads that
        // began on earlier screens.
        refreshDocumentStatuses()
    }

    /**
     * Builds each row the same way: derive the status key, look up the status, join the
     * remote-config DOCUMENT_BASE_URL with the stored relative image URL, then render. It uses the
     * full-size image URLs, whereas onUploadCompleted uses the thumbnail URLs.
     */
    private fun refreshDocumentStatuses() {
        val customerDocumentUrlData = dKycViewModel.dKycService.customerDocumentUrlData
        val uploadStatusMap = dKycViewModel.dKycService.uploadStatusMap

        var photoIdFrontStatus: String?
        val nidType = KycDocumentIdType.NID

        // For the ID type, page "1" is the front side and page "2" is the back side; the other
        // document types use page "1".
        val key1 = dKycViewModel.dKycService.getStatusKeyOfDocument(nidType.name, "1")

        // #. show/hide photo id front layouts
        photoIdFrontStatus = uploadStatusMap[key1]

        val fullPhotoIdFrontImageUrl =
            FormatUtils.getAbsoluteUrlTrim(dKycViewModel.firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"),
                customerDocumentUrlData.photoIdFrontImageUrl)
        updateDocumentStatusView(photoIdFrontStatus, fullPhotoIdFrontImageUrl, photo_id_front_iv,
            photo_id_front_status_iv, photo_id_front_status_tv, photo_id_front_upload_progress_view,
            photo_id_front_retry_layout, R.drawable.img_scanid_front)

        val key2 = dKycViewModel.dKycService.getStatusKeyOfDocument(nidType.name, "2")
        // #. show/hide photo id back layouts
        val photoIdBackStatus = uploadStatusMap[key2]
        val fullPhotoIdBackImageUrl =
            FormatUtils.getAbsoluteUrlTrim(dKycViewModel.firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"),
                customerDocumentUrlData.photoIdBackImageUrl)
        updateDocumentStatusView(photoIdBackStatus, fullPhotoIdBackImageUrl, photo_id_back_iv,
            photo_id_back_status_iv, photo_id_back_status_tv, photo_id_back_upload_progress_view,
            photo_id_back_retry_layout, R.drawable.img_scanid_back)

        //#. show/hide selfie layouts
        val key3 = dKycViewModel.dKycService.getStatusKeyOfDocument(KycDocumentIdType.PROFILE.name, "1")
        val selfieStatus = uploadStatusMap[key3]
        val fullSelfieImageUrl =
            FormatUtils.getAbsoluteUrlTrim(dKycViewModel.firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"),
                customerDocumentUrlData.selfImageUrl)
        updateDocumentStatusView(selfieStatus, fullSelfieImageUrl, selfie_iv, selfie_status_iv,
            selfie_status_tv, selfie_upload_progress_view, selfie_retry_layout, R.drawable.img_selfie)

        //#. show/hide signature layouts
        val key4 = dKycViewModel.dKycService.getStatusKeyOfDocument(KycDocumentIdType.SIGNATURE.name, "1")
        val signatureStatus = uploadStatusMap[key4]
        val fullSignatureImageUrl =
            FormatUtils.getAbsoluteUrlTrim(dKycViewModel.firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"),
                customerDocumentUrlData.signatureImageUrl)
        updateDocumentStatusView(signatureStatus, fullSignatureImageUrl, signature_iv, signature_status_iv,
            signature_status_tv, signatrue_upload_progress_view, signature_retry_layout,
            R.drawable.img_sign)

        //#. show/hide trade layouts
        val key5 = dKycViewModel.dKycService.getStatusKeyOfDocument(KycDocumentIdType.TRADE_LICENSE.name, "1")
        val tradeLicenseStatus = uploadStatusMap[key5]
        // A null or empty trade-license status hides its label, frame and retry row completely. By
        // contrast, a required document with no status is still shown, in the retry state.
        if (!tradeLicenseStatus.isNullOrEmpty()) {
            val fullTradeLicenseImageUrl =
                FormatUtils.getAbsoluteUrlTrim(dKycViewModel.firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"),
                    customerDocumentUrlData.tradeLicenseImageUrl)
            updateDocumentStatusView(tradeLicenseStatus, fullTradeLicenseImageUrl, trade_license_iv,
                trade_status_iv, trade_status_tv, trade_upload_progress_view, trade_retry_layout,
                R.drawable.img_tradelicence)
        } else {
            trade_license_tv.visibility = View.GONE
            trade_license_fl.visibility = View.GONE
            trade_retry_layout.visibility = View.GONE
        }
    }

    /**
     * Picks the row state from the status code string. UPLOAD_SUCCESS loads the image, or shows
     * success directly when the URL is null. UPLOADING shows the spinner and blocks retry.
     * UPLOAD_FAILED, any other code and a null status all show the retry icon and enable the retry
     * row. Only the success branch calls updateNextButtonState.
     */
    private fun updateDocumentStatusView(status: String?, imageUrl: String?, imageView: ImageView,
        statusIcon: ImageView, statusText: TextView, progressView: ProgressBar,
        retryLayout: LinearLayout, drawableResId: Int) {
        if (status != null) {
            if (status == DocumentUploadStatus.UPLOAD_SUCCESS.code) {
                if (imageUrl != null) {
                    // Retry is blocked while the image loads. The success icon and text appear
                    // only in onImageLoaded, once a bitmap arrives.
                    retryLayout.isEnabled = false
                    loadDocumentImage(imageView, false, imageUrl, drawableResId) { bitmap ->
                        onImageLoaded(progressView, statusIcon, statusText, this, bitmap)
                    }
                } else {
                    // With no image to load, success is shown at once, with the spinner hidden.
                    retryLayout.isEnabled = false
                    progressView.visibility = View.GONE
                    statusIcon.visibility = View.VISIBLE
                    statusIcon.setImageResource(R.drawable.ic_success)
                    statusText.text = getString(R.string.hint_success_text).capitalize()
                }
                // Re-checks all documents, since this row may have been the last one holding the
                // button back.
                updateNextButtonState()
            } else {
                if (status == DocumentUploadStatus.UPLOADING.code) {
                    retryLayout.isEnabled = false
                    progressView.visibility = View.VISIBLE
                    statusIcon.visibility = View.GONE

                    statusText.text = getString(R.string.uploading).capitalize()

                } else if (status == DocumentUploadStatus.UPLOAD_FAILED.code) {
                    retryLayout.isEnabled = true
                    progressView.visibility = View.GONE
                    statusIcon.visibility = View.VISIBLE

                    statusIcon.setImageResource(R.drawable.ic_retry)
                    statusText.text = getString(R.string.common_retry_text).capitalize()
                } else {
                    retryLayout.isEnabled = true
                    progressView.visibility = View.GONE
                    statusIcon.visibility = View.VISIBLE

                    statusIcon.setImageResource(R.drawable.ic_retry)
                    statusText.text = getString(R.string.common_retry_text).capitalize()
                }
            }

        } else {
            retryLayout.isEnabled = true
            progressView.visibility = View.GONE
            statusIcon.visibility = View.VISIBLE

            statusIcon.setImageResource(R.drawable.ic_retry)
            statusText.text = getString(R.string.common_retry_text).capitalize()
        }
    }

    /**
     * Chooses where the image comes from. A resubmission loads the normalised URL from the server.
     * Otherwise the locally cached copy is picked by the placeholder drawable id, which also
     * serves as the document selector. Every caller in this class passes isAbsoluteUrl as false.
     */
    private fun loadDocumentImage(imageView: ImageView, isAbsoluteUrl: Boolean, imageUrl: String,
        drawableResId: Int, callback: ImageLoader.BitmapCallback) {

        val url = if (!isAbsoluteUrl && !imageUrl.contains("http")) {
            "file://" + imageUrl
        } else {
            imageUrl
        }
        if (submissionType == SubmissionType.RESUBMISSION) {
            ImageLoader.loadImageWithImageAwareFromServer(imageView, url, drawableResId, callback)
        } else {
            // locally cached copies of the captured documents
            val imagePath: String = when (drawableResId) {
                R.drawable.img_scanid_front -> {
                    File(cacheDir, "front_cropped_image.jpeg").absolutePath
                }
                R.drawable.img_scanid_back -> {
                    File(cacheDir, "back_cropped_image.jpeg").absolutePath
                }
                R.drawable.img_selfie -> {
                    File(cacheDir, "selfie_photo_file.jpeg").absolutePath
                }
                R.drawable.img_sign -> {
                    File(cacheDir, "signatrue_image_file.jpeg").absolutePath
                }
                R.drawable.img_tradelicence -> {
                    File(cacheDir, "trade_licencnse_cropped_photo.jpeg").absolutePath
                }
                else -> {
                    url
                }
            }

            ImageLoader.loadImageWithImageAware(imageView, imagePath, drawableResId, callback)
        }
    }

    /**
     * A non-null bitmap turns the row to success. A null bitmap only hides the spinner, so the
     * icon and text keep whatever state they had before. The activity parameter is used only to
     * resolve the string.
     */
    private fun onImageLoaded(progress_view: ProgressBar, status_iv: ImageView, status_tv: TextView,
        activity: UploadStatusActivity, bitmap: Bitmap?) {
        if (bitmap != null) {
            progress_view.visibility = View.GONE
            status_iv.visibility = View.VISIBLE
            status_iv.setImageResource(R.drawable.ic_success)
            status_tv.text = activity.getString(R.string.hint_success_text).capitalize()
        } else {
            progress_view.visibility = View.GONE
        }
    }

    /**
     * Recomputes the button from shared service state rather than from the callback arguments.
     * Each required document needs both status UPLOAD_SUCCESS and a non-empty full image URL.
     */
    private fun updateNextButtonState() {
        var isEnabled = false


        val nidType = KycDocumentIdType.NID

        val photoIdFrontKey = dKycViewModel.dKycService.getStatusKeyOfDocument(nidType.name, "1")

        val photoIdBackKey = dKycViewModel.dKycService.getStatusKeyOfDocument(nidType.name, "2")

        val selfieKey = dKycViewModel.dKycService.getStatusKeyOfDocument(KycDocumentIdType.PROFILE.name, "1")

        val signatureKey = dKycViewModel.dKycService.getStatusKeyOfDocument(KycDocumentIdType.SIGNATURE.name, "1")
        val tradeLicenseKey = dKycViewModel.dKycService.getStatusKeyOfDocument(KycDocumentIdType.TRADE_LICENSE.name,
            "1")

        val customerDocumentUrlData = dKycViewModel.dKycService.customerDocumentUrlData
        val uploadStatusMap = dKycViewModel.dKycService.uploadStatusMap

        // Example: a front status of UPLOAD_SUCCESS with an empty photoIdFrontImageUrl still
        // counts as not uploaded.
        val isPhotoIdFrontUploaded = uploadStatusMap[photoIdFrontKey] == DocumentUploadStatus.UPLOAD_SUCCESS.code && !(
            customerDocumentUrlData.photoIdFrontImageUrl.isNullOrEmpty())
        val isPhotoIdBackUploaded = uploadStatusMap[photoIdBackKey] == DocumentUploadStatus.UPLOAD_SUCCESS.code && !(
            customerDocumentUrlData.photoIdBackImageUrl.isNullOrEmpty())

        val isSelfieUploaded = uploadStatusMap[selfieKey] == DocumentUploadStatus.UPLOAD_SUCCESS.code && !(
            customerDocumentUrlData.selfImageUrl.isNullOrEmpty())
        val isSignatureUploaded = uploadStatusMap[signatureKey] == DocumentUploadStatus.UPLOAD_SUCCESS.code && !(
            customerDocumentUrlData.signatureImageUrl.isNullOrEmpty())

        // the trade license is optional: no status means nothing to wait for
        val isTradeLicenseStatusOrDocumentUrlNull = !(uploadStatusMap[tradeLicenseKey].isNullOrEmpty()) && uploadStatusMap[tradeLicenseKey] == DocumentUploadStatus.UPLOAD_SUCCESS.code && !customerDocumentUrlData.tradeLicenseImageUrl.isNullOrEmpty()
        // Passes when the trade-license status is null or empty, or when the line above holds,
        // meaning the status is UPLOAD_SUCCESS and tradeLicenseImageUrl is non-empty. For example,
        // if the four required documents are complete and the trade status equals UPLOADING.code,
        // the button stays disabled. With no trade status, it is enabled.
        val isTradeLicenseUploaded = uploadStatusMap[tradeLicenseKey].isNullOrEmpty() || (isTradeLicenseStatusOrDocumentUrlNull)


        isEnabled =
            isPhotoIdFrontUploaded && isPhotoIdBackUploaded && isSelfieUploaded && isSignatureUploaded && isTradeLicenseUploaded

        // Assigns false as well as true, so a later check can disable the button again when any
        // document is incomplete.
        next_button.isEnabled = isEnabled
    }

    /**
     * subscribe events
     */
    private fun subscribeEvent() {
        // Tied to this activity's lifecycle. Only NO_INTERNET opens a dialog; a null event or any
        // other type is ignored.
        dKycViewModel.messageBroadCaster.observe(this) { messageEvent: MessageEvent? ->
            when (messageEvent?.eventType) {
                MessageEventType.NO_INTERNET -> showNoInternetDialog()
                else -> {
                }
            }
        }
    }


    /**
     * go to the dKYC confirmation screen
     */
    private fun openConfirmation() {
        // Passes on the same extra key and enum name that initView parses, so the next screen can
        // read the submission type the same way.
        val intent = Intent(this, DkycConfirmationActivity::class.java)
        intent.putExtra("CHOOSE_KYC_TYPE", submissionType.name)
        startActivity(intent)
    }

    /**
     * handle button click
     */
    override fun onClick(v: View?) {
        // Read on every click, including next and back. It holds the device paths of the captured
        // files that the retry rows upload again.
        val customerDocumentDeviceUriData = dKycViewModel.dKycService.customerDocumentDeviceUriData
        when (v?.id) {

            //start Kyc confirmation
            next_button.id -> {
                openConfirmation()
            }

            //exit from this screen
            back_button.id -> {
                finish()
            }

            photo_id_front_retry_layout.id -> {
                // Both ID sides go through uploadIdCard; the front passes true and the back passes
                // false.
                dKycViewModel.uploadIdCard(File(customerDocumentDeviceUriData.photoIDFrontPath ?: ""), true)
            }
            photo_id_back_retry_layout.id -> {
                dKycViewModel.uploadIdCard(File(customerDocumentDeviceUriData.photoIDBackPath ?: ""), false)
            }

            selfie_retry_layout.id -> {
                val typedFile = TypedFile("multipart/form-data", File(customerDocumentDeviceUriData.selfiePath ?: ""))
                // The selfie path must be non-null here, because the !! throws
                // NullPointerException after the TypedFile has already been built. The same holds
                // for the signature and trade-license rows below.
                dKycViewModel.uploadProfilePhoto(typedFile, customerDocumentDeviceUriData.selfiePath!!)
            }

            signature_retry_layout.id -> {
                val typedFile =
                    TypedFile("multipart/form-data", File(customerDocumentDeviceUriData.signaturePath ?: ""))
                dKycViewModel.uploadSignature(typedFile, customerDocumentDeviceUriData.signaturePath!!)
            }

            trade_retry_layout.id -> {
                val typedFile =
                    TypedFile("multipart/form-data", File(customerDocumentDeviceUriData.tradeLicensePath ?: ""))
                dKycViewModel.uploadTradeLicense(typedFile, customerDocumentDeviceUriData.tradeLicensePath!!)
            }
        }
    }

    /**
     * Maps the document type, plus the page number for the ID type, to its row and shows the
     * uploading state. A null URL is passed, and the UPLOADING branch does not use it. Other
     * types, and ID page numbers other than "1" and "2", change nothing.
     */
    override fun onUploadStarted(registrationDocumentMetaData: RegistrationDocumentMetaData) {
        if (registrationDocumentMetaData.getDocumentType() == KycDocumentIdType.SIGNATURE.name) {
            updateDocumentStatusView(DocumentUploadStatus.UPLOADING.code, null, signature_iv,
                signature_status_iv, signature_status_tv, signatrue_upload_progress_view, signature_retry_layout,
                R.drawable.img_sign)

        } else if (registrationDocumentMetaData.getDocumentType() == KycDocumentIdType.PROFILE.name) {
            updateDocumentStatusView(DocumentUploadStatus.UPLOADING.code, null, selfie_iv, selfie_status_iv,
                selfie_status_tv, selfie_upload_progress_view, selfie_retry_layout, R.drawable.img_selfie)

        } else if (registrationDocumentMetaData.getDocumentType() == KycDocumentIdType.TRADE_LICENSE.name) {
            updateDocumentStatusView(DocumentUploadStatus.UPLOADING.code, null, trade_license_iv, trade_status_iv,
                trade_status_tv, trade_upload_progress_view, trade_retry_layout, R.drawable.img_tradelicence)
        } else if (registrationDocumentMetaData.getDocumentType() == KycDocumentIdType.NID.name) {
            if (registrationDocumentMetaData.getPageNumber() == "1") {
                updateDocumentStatusView(DocumentUploadStatus.UPLOADING.code, null, photo_id_front_iv,
                    photo_id_front_status_iv, photo_id_front_status_tv, photo_id_front_upload_progress_view,
                    photo_id_front_retry_layout, R.drawable.img_scanid_front)
            } else if (registrationDocumentMetaData.getPageNumber() == "2") {
                updateDocumentStatusView(DocumentUploadStatus.UPLOADING.code, null, photo_id_back_iv,
                    photo_id_back_status_iv, photo_id_back_status_tv, photo_id_back_upload_progress_view,
                    photo_id_back_retry_layout, R.drawable.img_scanid_back)
            }
        }
    }

    /**
     * Uses the same mapping as onUploadStarted but sets the failed state, which enables the row's
     * retry click. Unmatched types or pages are ignored.
     */
    override fun onUploadFailed(registrationDocumentMetaData: RegistrationDocumentMetaData) {
        if (registrationDocumentMetaData.getDocumentType() == KycDocumentIdType.SIGNATURE.name) {
            updateDocumentStatusView(DocumentUploadStatus.UPLOAD_FAILED.code, null, signature_iv, signature_status_iv,
                signature_status_tv, signatrue_upload_progress_view, signature_retry_layout, R.drawable.img_sign)

        } else if (registrationDocumentMetaData.getDocumentType() == KycDocumentIdType.PROFILE.name) {
            updateDocumentStatusView(DocumentUploadStatus.UPLOAD_FAILED.code, null, selfie_iv, selfie_status_iv,
                selfie_status_tv, selfie_upload_progress_view, selfie_retry_layout, R.drawable.img_selfie)

        } else if (registrationDocumentMetaData.getDocumentType() == KycDocumentIdType.TRADE_LICENSE.name) {
            updateDocumentStatusView(DocumentUploadStatus.UPLOAD_FAILED.code, null, trade_license_iv, trade_status_iv,
                trade_status_tv, trade_upload_progress_view, trade_retry_layout, R.drawable.img_tradelicence)

        } else if (registrationDocumentMetaData.getDocumentType() == KycDocumentIdType.NID.name) {
            if (registrationDocumentMetaData.getPageNumber() == "1") {
                updateDocumentStatusView(DocumentUploadStatus.UPLOAD_FAILED.code, null, photo_id_front_iv,
                    photo_id_front_status_iv, photo_id_front_status_tv, photo_id_front_upload_progress_view,
                    photo_id_front_retry_layout, R.drawable.img_scanid_front)
            } else
                if (registrationDocumentMetaData.getPageNumber() == "2") {
                    updateDocumentStatusView(DocumentUploadStatus.UPLOAD_FAILED.code, null, photo_id_back_iv,
                        photo_id_back_status_iv, photo_id_back_status_tv, photo_id_back_upload_progress_view,
                        photo_id_back_retry_layout, R.drawable.img_scanid_back)
                }

        }
    }

    /**
     * Reads customerDocumentUrlData when the callback fires and shows the thumbnail URL for the
     * finished document. Through the success branch this also re-checks the button, and that check
     * looks at the full image URL fields, not at these thumbnails.
     */
    override fun onUploadCompleted(registrationDocumentMetaData: RegistrationDocumentMetaData) {
        val customerDocumentUrlData = dKycViewModel.dKycService.customerDocumentUrlData
        if (registrationDocumentMetaData.getDocumentType() == KycDocumentIdType.SIGNATURE.name) {
            updateDocumentStatusView(DocumentUploadStatus.UPLOAD_SUCCESS.code,
                FormatUtils.getAbsoluteUrlTrim(dKycViewModel.firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"),
                    customerDocumentUrlData.signatureThumbImageUrl), signature_iv, signature_status_iv,
                signature_status_tv, signatrue_upload_progress_view, signature_retry_layout, R.drawable.img_sign)

        } else if (registrationDocumentMetaData.getDocumentType() == KycDocumentIdType.PROFILE.name) {
            updateDocumentStatusView(DocumentUploadStatus.UPLOAD_SUCCESS.code,
                FormatUtils.getAbsoluteUrlTrim(dKycViewModel.firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"),
                    customerDocumentUrlData.selfThumbImageUrl), selfie_iv, selfie_status_iv,
                selfie_status_tv, selfie_upload_progress_view, selfie_retry_layout, R.drawable.img_selfie)

        } else if (registrationDocumentMetaData.getDocumentType() == KycDocumentIdType.TRADE_LICENSE.name) {
            updateDocumentStatusView(DocumentUploadStatus.UPLOAD_SUCCESS.code,
                FormatUtils.getAbsoluteUrlTrim(dKycViewModel.firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"),
                    customerDocumentUrlData.tradeLicenseThumbImageUrl), trade_license_iv, trade_status_iv,
                trade_status_tv, trade_upload_progress_view, trade_retry_layout, R.drawable.img_tradelicence)

        } else if (registrationDocumentMetaData.getDocumentType() == KycDocumentIdType.NID.name) {
            if (registrationDocumentMetaData.getPageNumber() == "1") {
                // ID page "1" uses the front thumbnail and page "2" the back thumbnail; any other
                // page number leaves both rows unchanged.
                updateDocumentStatusView(DocumentUploadStatus.UPLOAD_SUCCESS.code,
                    FormatUtils.getAbsoluteUrlTrim(dKycViewModel.firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"),
                        customerDocumentUrlData.photoIdFrontThumbImageUrl), photo_id_front_iv, photo_id_front_status_iv,
                    photo_id_front_status_tv, photo_id_front_upload_progress_view, photo_id_front_retry_layout,
                    R.drawable.img_scanid_front)
            } else if (registrationDocumentMetaData.getPageNumber() == "2") {
                updateDocumentStatusView(DocumentUploadStatus.UPLOAD_SUCCESS.code,
                    FormatUtils.getAbsoluteUrlTrim(dKycViewModel.firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"),
                        customerDocumentUrlData.photoIdBackThumbImageUrl), photo_id_back_iv, photo_id_back_status_iv,
                    photo_id_back_status_tv, photo_id_back_upload_progress_view, photo_id_back_retry_layout,
                    R.drawable.img_scanid_back)
            }
        }

    }
}

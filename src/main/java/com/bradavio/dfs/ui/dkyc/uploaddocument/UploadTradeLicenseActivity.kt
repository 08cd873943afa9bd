/*
 * Runs one step of a document-verification flow: the user photographs a trade license, crops it,
 * previews it, and on Next it is uploaded before moving to UploadSignatureActivity. A tap on the
 * photo view asks for camera permission and starts the camera (request 108), which writes to a
 * fixed cache file. onActivityResult then starts a crop (request 11) into a second cache file and
 * loads the result into the preview. saveImageAndState sets hasSavedImage, which decides whether
 * Next uploads or skips and whether the path survives in the saved instance state. initView runs
 * on every onResume and either shows the server copy for a resubmission or clears stale
 * trade-license data.
 */
package com.bradavio.dfs.ui.dkyc.uploaddocument

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bradavio.dfs.databinding.DKycBinding
import com.bradavio.dfs.model2.AccountCode
import com.bradavio.dfs.model2.AnalyticsEvent
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.sdk.enums.DocumentUploadStatus
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.DKycBaseActivity
import com.bradavio.dfs.ui.di.RegistrationViewModel
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.id.card.CardImageUtils
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.map.client.enums.KycDocumentIdType
import com.bradavio.nagad.dh.R
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.IOException
import java.util.HashMap

import retrofit.mime.TypedFile

class UploadTradeLicenseActivity : DKycBaseActivity(), View.OnClickListener {

    /**
     * Path of the image that will be uploaded. It is empty until the camera returns, points at the
     * cropped file once a crop starts, and is readable outside the class but set only here.
     */
    var currentPhotoPath: String = ""
        private set
    /**
     * Path of the raw camera file, kept so a cancelled crop can fall back to the uncropped photo.
     */
    private var lastPhotoPath: String = ""
    private var savedImage: Bitmap? = null
    /**
     * Set only by saveImageAndState once a preview bitmap loads. It chooses between uploading and
     * skipping, the Next or Skip label, and whether onSaveInstanceState stores the path.
     */
    private var hasSavedImage = false
    lateinit var dKycViewModel: RegistrationViewModel
    lateinit var viewBinding: DKycBinding
    /**
     * Assigned in initView from the CHOOSE_KYC_TYPE extra. It is forwarded unchanged to the next
     * screen.
     */
    lateinit var submissionType: SubmissionType

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 102 is handled. An empty grantResults, which Android delivers when the
        // permission dialog is interrupted, is ignored.
        if (requestCode == 102 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // A denial is recorded in preferences. A grant starts the camera straight away, so
                // the user does not have to tap again.
                preferenceRepository.markDeniedCameraPermission()
            } else {
                captureImageByCamera()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun captureImageByCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Continues only when some app can handle the capture intent. Otherwise the tap does
        // nothing.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                // The name is fixed, so each capture overwrites the previous one, and
                // onActivityResult finds the photo by rebuilding this same path.
                photoFile = File(cacheDir, "trade_license_photo.jpeg")
            } catch (ex: IOException) {
                // ignore
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match a FileProvider declared in the manifest. Otherwise
                // getUriForFile throws IllegalArgumentException.
                val photoURI = FileProvider.getUriForFile(this, "com.bradavio.nagad.dh.profileImage", photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                // On API 21 and lower the content URI is attached as ClipData with read and write
                // grant flags, so the camera app can write to it.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    takePictureIntent.clipData = ClipData.newRawUri("", photoURI)
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                if (takePictureIntent.resolveActivity(packageManager) != null) {
                    startActivityForResult(takePictureIntent, 108)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is bound before the view model is attached, because setDKycViewModel needs
        // the binding.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_trade_license)
        // The view model is scoped to this activity, so it outlives configuration changes, while
        // the views and fields here are rebuilt.
        dKycViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegistrationViewModel::class.java)
        viewBinding.setDKycViewModel(dKycViewModel)
    }

    private fun initView() {
        linkAppBar(getString(R.string.activity_title_additional_document))
        viewBinding.setPageIndex(RegistrationViewModel.getFormattedPageIndex(5))

        enableHomeAsBackAction()

        if (intent.hasExtra("CHOOSE_KYC_TYPE")) {
            // valueOf requires the extra to be the exact name of a SubmissionType constant. Any
            // other string throws IllegalArgumentException.
            submissionType = SubmissionType.valueOf(intent.getStringExtra("CHOOSE_KYC_TYPE")!!)

            if (submissionType == SubmissionType.RESUBMISSION) {
                // During resubmission the server copy is shown only when no local photo exists.
                // This keeps a restored or newly taken photo from being replaced on resume.
                if (currentPhotoPath.isEmpty()) {
                    val tradeLicenseUrl = FormatUtils.getAbsoluteUrl(
                        dKycViewModel.dKycService.customerDocumentUrlData.tradeLicenseImageBaseUrl,
                        dKycViewModel.dKycService.customerDocumentUrlData.tradeLicenseImageUrl
                    )

                    if (!tradeLicenseUrl.isNullOrEmpty()) {
                        // Marks trade license slot "1" as already uploaded, so the server copy
                        // counts as done even if the user takes no new photo.
                        dKycService.updateDocumentUploadStatus(
                            KycDocumentIdType.TRADE_LICENSE.name,
                            DocumentUploadStatus.UPLOAD_SUCCESS,
                            "1"
                        )

                        ImageLoader.loadImageWithImageAware(
                            findViewById<ImageView>(R.id.scan_image),
                            tradeLicenseUrl,
                            R.drawable.img_tradelicence,
                            object : ImageLoader.BitmapCallback {
                                override fun onBitmapLoaded(bitmap: Bitmap?) {
                                    // Next is enabled only after the server image has actually
                                    // loaded into the preview.
                                    findViewById<AppCompatButton>(R.id.next_button).isEnabled = true
                                }
                            })
                    } else {
                        findViewById<AppCompatButton>(R.id.next_button).text = getString(R.string.common_skip_text)
                    }
                }
            }
        }
        findViewById<AppCompatButton>(R.id.next_button).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.back_button).setOnClickListener(this)
        findViewById<ImageView>(R.id.select_photo_view).setOnClickListener(this)
        observeMessages()

        // Runs for a fresh submission while no local image is loaded. It sets Next to Skip and
        // removes the upload-status entry and stored URLs and path for this document. Because
        // initView runs on every resume, this reset repeats until a bitmap has been saved.
        if (!hasSavedImage && submissionType != SubmissionType.RESUBMISSION) {
            findViewById<AppCompatButton>(R.id.next_button).text = getString(R.string.common_skip_text)
            val key = dKycViewModel.dKycService.getStatusKeyOfDocument(
                KycDocumentIdType.TRADE_LICENSE.name,
                "1"
            )
            if (dKycViewModel.dKycService.uploadStatusMap.containsKey(key)) {
                dKycViewModel.dKycService.uploadStatusMap.remove(key)
            }
            dKycViewModel.dKycService.customerDocumentUrlData.tradeLicenseImageUrl = ""
            dKycViewModel.dKycService.customerDocumentUrlData.tradeLicenseThumbImageUrl = ""
            dKycViewModel.dKycService.customerDocumentDeviceUriData.tradeLicensePath = ""
        }
    }

    /**
     * Besides returning the crop destination, this sets currentPhotoPath to the cropped file, so a
     * successful crop previews and uploads that file.
     */
    private fun createCroppedFile(): File {
        val file = File(cacheDir, "trade_licencnse_cropped_photo.jpeg")
        currentPhotoPath = file.absolutePath
        return file
    }

    /**
     * Undoes showUploadInProgress: it re-enables photo selection, restores full opacity and hides
     * the status text.
     */
    private fun resetUploadState() {
        findViewById<ImageView>(R.id.select_photo_view).isEnabled = true
        findViewById<ImageView>(R.id.scan_image).alpha = 1f
        findViewById<TextView>(R.id.upload_status_tv).visibility = View.INVISIBLE
    }

    private fun showUploadInProgress() {
        findViewById<ImageView>(R.id.select_photo_view).isEnabled = false
        findViewById<ImageView>(R.id.scan_image).alpha = 0.5f
        findViewById<TextView>(R.id.upload_status_tv).visibility = View.VISIBLE
    }

    /**
     * With a saved image and a connection, it starts the upload and navigates at once, without
     * waiting for the result messages. With a saved image but no connection, it stays here and
     * shows a dialog. Without an image, it skips straight to the signature screen.
     */
    private fun submitAndProceed() {
        if (hasSavedImage) {
            if (DfsDisplayUtils.isConnectedToInternet()) {
                // Wraps whichever file currentPhotoPath points to, normally the cropped one, as a
                // multipart part.
                val photoFileData = TypedFile("multipart/form-data", File(currentPhotoPath))
                dKycViewModel.uploadTradeLicense(photoFileData, currentPhotoPath)

                startActivity(
                    Intent(this, UploadSignatureActivity::class.java)
                        .putExtra("CHOOSE_KYC_TYPE", submissionType.name)
                )
            } else {
                showNoInternetDialog()
            }
        } else {
            startActivity(
                Intent(this, UploadSignatureActivity::class.java)
                    .putExtra("CHOOSE_KYC_TYPE", submissionType.name)
            )
        }
    }

    private fun loadPreviewImage(view: ImageView, saved: Boolean, path: String, callback: ImageLoader.BitmapCallback) {
        val url = if (!saved) "file://$path" else "$path"
        ImageLoader.loadImageWithImageAware(view, url, R.drawable.img_tradelicence, callback)
    }

    private fun observeMessages() {
        // Upload messages from the view model drive the preview state. Started dims the image and
        // locks selection, while completed or failed restore it.
        dKycViewModel.messageBroadCaster.observe(this, Observer { messageEvent ->
            when (messageEvent?.eventType) {
                MessageEventType.PHOTO_UPLOAD_STARTED -> showUploadInProgress()
                MessageEventType.PHOTO_UPLOAD_COMPLETED -> {
                    // The analytics event is logged only for a completed upload, not for a failed
                    // one.
                    logEvent(HashMap(), AnalyticsEvent.EV_ADDITIONAL_DOCUMENTS_AR)
                    resetUploadState()
                }
                MessageEventType.PHOTO_UPLOAD_FAILED -> resetUploadState()
                else -> {
                }
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Matches the clicked view against the ids of the looked-up views, which are the R.id
            // values themselves.
            findViewById<AppCompatButton>(R.id.next_button).id -> submitAndProceed()
            findViewById<AppCompatButton>(R.id.back_button).id -> {
                finish()
            }
            findViewById<ImageView>(R.id.select_photo_view).id -> {
                val permissionRationaleMessage = R.string.camera_permission_rationale_barcode_scan
                // If requestCameraPermission returns true, capture starts now. Otherwise the grant
                // path in onRequestPermissionsResult can start it.
                if(requestCameraPermission(permissionRationaleMessage, null)) {
                    captureImageByCamera()
                }
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Only a path saved while hasSavedImage was true can arrive here. Reloading it and calling
        // saveImageAndState restores the flag and the Next label, which are not in the bundle.
        currentPhotoPath = savedInstanceState.getString("TRADE_LICENSE_PHOTO_PATH_TAG", "")
        if (currentPhotoPath.isNotEmpty()) {
            loadPreviewImage(
                findViewById<ImageView>(R.id.scan_image),
                false,
                currentPhotoPath,
                object : ImageLoader.BitmapCallback {
                    override fun onBitmapLoaded(bitmap: Bitmap?) {
                        if (bitmap != null) {
                            saveImageAndState(bitmap)
                        }
                    }
                })
        }
    }

    /**
     * Produces a crop of at most 768 by 768 pixels, starting from a 1:1 ratio, whose result
     * returns as request code 11.
     */
    private fun startCrop(uri: Uri) {
        val options = UCrop.Options()
        options.setSimpleBottomControls(true)
        options.setHideBottomControls(false)
        options.setToolbarTitle(getString(R.string.activity_title_crop_photo))
        options.setFreeStyleCropEnabled(true)

        // The crop screen uses the primary color of the BASIC or ISLAMIC theme. Any other theme
        // keeps UCrop's default colors.
        if (DfsDisplayUtils.getCurrentTheme(this) == AccountCode.BASIC.name) {
            options.setCropFrameColor(ContextCompat.getColor(this, R.color.colorPrimary))
            options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary))
            options.setActiveWidgetColor(ContextCompat.getColor(this, R.color.colorPrimary))
            options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
        } else if (DfsDisplayUtils.getCurrentTheme(this) == AccountCode.ISLAMIC.name) {
            options.setCropFrameColor(ContextCompat.getColor(this, R.color.colorPrimaryIslamic))
            options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryIslamic))
            options.setActiveWidgetColor(ContextCompat.getColor(this, R.color.colorPrimaryIslamic))
            options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimaryIslamic))
        }

        //Start Ucrop
        UCrop.of(uri, Uri.fromFile(createCroppedFile()))
            .withOptions(options)
            .withAspectRatio(1F, 1F)
            .withMaxResultSize(768, 768)
            .start(this, 11)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            108 -> if (resultCode == Activity.RESULT_OK) {
                // The camera wrote to the path passed as EXTRA_OUTPUT, so the returned data is not
                // read. The same path is rebuilt here and saved as the fallback for a cancelled
                // crop.
                currentPhotoPath =  File(cacheDir, "trade_license_photo.jpeg").absolutePath
                lastPhotoPath = currentPhotoPath
                // Resets the slot's status to NONE, so a new, not yet uploaded photo is not
                // reported as uploaded.
                dKycViewModel.updateDocumentUploadStatus(
                    KycDocumentIdType.TRADE_LICENSE.name,
                    DocumentUploadStatus.NONE,
                    "1"
                )

                val uri = Uri.fromFile(File(currentPhotoPath))
                startCrop(uri)
            }
            11 ->
                if (resultCode == Activity.RESULT_OK) {
                    loadPreviewImage(
                        findViewById(R.id.scan_image),
                        false,
                        currentPhotoPath,
                        object : ImageLoader.BitmapCallback {
                            override fun onBitmapLoaded(bitmap: Bitmap?) {
                                if (bitmap != null) {
                                    saveImageAndState(bitmap)
                                    // The loaded bitmap and currentPhotoPath, the cropped file
                                    // here, are passed to CardImageUtils.storeResizedImage.
                                    CardImageUtils.storeResizedImage(currentPhotoPath, bitmap)
                                }
                            }
                        })
                } else {
                    // On a cancelled or failed crop, createCroppedFile has already pointed
                    // currentPhotoPath at the cropped file. It is set back so the raw camera photo
                    // is previewed and uploaded instead.
                    currentPhotoPath = lastPhotoPath
                    loadPreviewImage(
                        findViewById(R.id.scan_image),
                        false,
                        lastPhotoPath,
                        object : ImageLoader.BitmapCallback {
                            override fun onBitmapLoaded(bitmap: Bitmap?) {
                                if (bitmap != null) {
                                    saveImageAndState(bitmap)
                                    CardImageUtils.storeResizedImage(currentPhotoPath, bitmap)
                                }
                            }
                        })
                }
        }
    }

    /**
     * A null bitmap changes nothing. Otherwise the bitmap is kept, Next is enabled for upload, and
     * the button reads Next instead of Skip.
     */
    fun saveImageAndState(bitmap: Bitmap?) {
        if (bitmap != null) {
            savedImage = bitmap
            hasSavedImage = true
            findViewById<AppCompatButton>(R.id.next_button).text = getString(R.string.common_next_text)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the view state on every resume, including returns from the camera and crop
        // screens. That is why initView checks currentPhotoPath and hasSavedImage before touching
        // anything.
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The path is stored only once a preview bitmap has loaded, so a crop or load that never
        // completed is not restored.
        if (hasSavedImage) {
            outState.putString("TRADE_LICENSE_PHOTO_PATH_TAG", currentPhotoPath)
        }
        super.onSaveInstanceState(outState)
    }
}

/*
 * Drives a chain of requests that uses numeric codes. A tap on the photo view asks for camera
 * permission (102), the camera writes into a cache file through a FileProvider URI (108), and
 * UCrop crops that file into a second cache file (11). Next is enabled only after the cropped
 * image loads as a bitmap and is stored resized. photoPath and hasSavedImage carry that result
 * from onActivityResult to submitAndProceed. The submission type read in onCreate picks the branch
 * taken there.
 */
package com.bradavio.dfs.ui.dkyc.uploaddocument

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.databinding.DocumentUploadBinding
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.sdk.enums.DocumentUploadStatus
import com.bradavio.dfs.ui.DKycBaseActivity
import com.bradavio.dfs.ui.di.RegistrationViewModel
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.id.card.CardImageUtils
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.map.client.enums.KycDocumentIdType
import com.bradavio.nagad.dh.R
import com.yalantis.ucrop.UCrop
import retrofit.mime.TypedFile
import java.io.File

/**
 * DKYC profile photo when live face detection is off: the camera takes the photo, it is cropped
 * square, and Next uploads it as the PROFILE document and opens the trade licence step, as the
 * captured-selfie screen does (which takes over the operator-base registration).
 */
class UploadPhotoActivity : DKycBaseActivity(), View.OnClickListener {

    lateinit var dKycViewModel: RegistrationViewModel
    lateinit var viewBinding: DocumentUploadBinding
    lateinit var submissionType: SubmissionType
    private var photoPath: String = ""
    /**
     * Set once a cropped bitmap has been stored; it gates the profile upload in submitAndProceed.
     */
    private var hasSavedImage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_take_selfie)
        dKycViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegistrationViewModel::class.java)
        viewBinding.setDKycViewModel(dKycViewModel)
        viewBinding.setPageIndex(RegistrationViewModel.getFormattedPageIndex(4))
        // A missing extra defaults to NEW_SUBMISSION. An extra that names no SubmissionType
        // constant makes valueOf throw IllegalArgumentException.
        submissionType = SubmissionType.valueOf(
            intent.getStringExtra("CHOOSE_KYC_TYPE") ?: SubmissionType.NEW_SUBMISSION.name)

        linkAppBar(getString(R.string.activity_title_photo_upload))
        enableHomeAsBackAction()
        // Next stays off until onBitmapLoaded enables it after a successful crop.
        findViewById<AppCompatButton>(R.id.next_button).isEnabled = false
        findViewById<AppCompatButton>(R.id.next_button).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.back_button).setOnClickListener(this)
        findViewById<ImageView>(R.id.select_photo_view).setOnClickListener(this)
        // Only a PHOTO_UPLOAD_STARTED event shows the status text. Any other event, or a null one,
        // hides it but keeps its layout space.
        dKycViewModel.messageBroadCaster.observe(this, Observer { messageEvent ->
            findViewById<TextView>(R.id.upload_status_tv).visibility =
                if (messageEvent?.eventType == MessageEventType.PHOTO_UPLOAD_STARTED) View.VISIBLE else View.INVISIBLE
        })
    }

    /**
     * Both files sit in cacheDir under fixed names, so each new capture and crop overwrites the
     * previous one.
     */
    private fun cameraFile() = File(cacheDir, "profile_photo.jpeg")

    private fun croppedFile() = File(cacheDir, "selfie_photo_file.jpeg")

    private fun captureImageByCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app handles image capture, nothing starts and the tap has no visible effect.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // getUriForFile throws IllegalArgumentException unless this authority and the cache
            // path are configured for FileProvider. The grant flags below let the camera app write
            // through the URI.
            val photoURI = FileProvider.getUriForFile(this, "com.bradavio.nagad.dh.profileImage", cameraFile())
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivityForResult(takePictureIntent, 108)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // 102 is the camera permission request; an interrupted request has no results.
        if (requestCode == 102 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                preferenceRepository.markDeniedCameraPermission()
            } else {
                captureImageByCamera()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or crop returns here and changes nothing, so an earlier photo and the
        // Next state stay as they were.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The camera's full-size file is the crop source. The square result, at most 768 by
            // 768, is written to croppedFile and comes back under request code 11.
            108 -> UCrop.of(Uri.fromFile(cameraFile()), Uri.fromFile(croppedFile()))
                .withAspectRatio(1F, 1F)
                .withMaxResultSize(768, 768)
                .start(this, 11)
            11 -> {
                photoPath = croppedFile().absolutePath
                ImageLoader.loadImageWithImageAware(findViewById(R.id.scan_image), "file://$photoPath",
                    R.drawable.anonymous, object : ImageLoader.BitmapCallback {
                        override fun onBitmapLoaded(bitmap: Bitmap?) {
                            // A null bitmap leaves hasSavedImage false and Next disabled.
                            if (bitmap != null) {
                                CardImageUtils.storeResizedImage(photoPath, bitmap)
                                hasSavedImage = true
                                findViewById<AppCompatButton>(R.id.next_button).isEnabled = true
                            }
                        }
                    })
            }
        }
    }

    private fun submitAndProceed() {
        // The check comes before both branches, so without a connection nothing is uploaded and no
        // next screen opens.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            showNoInternetDialog()
            return
        }
        // The operator-base registration goes on on the captured-photo screen, which uploads the
        // photo and asks for the operator's OTP, with the number and operator this screen got.
        if (submissionType == SubmissionType.MNO_BASE_REGISTRATION) {
            // putExtras(intent) forwards every extra this screen received unchanged, and the
            // selfie path is added on top.
            startActivity(Intent(this, CapturedPhotoViewActivity::class.java).putExtras(intent)
                .putExtra("SELFIE_IMAGE_PATH", photoPath))
            return
        }
        // Without a saved image the upload is skipped, but the trade licence screen still opens.
        if (hasSavedImage) {
            dKycViewModel.updateDocumentUploadStatus(KycDocumentIdType.PROFILE.name, DocumentUploadStatus.NONE, "1")
            dKycViewModel.uploadProfilePhoto(TypedFile("multipart/form-data", File(photoPath)), photoPath)
        }
        // The type is passed on by name, the same form onCreate reads back with valueOf.
        startActivity(
            Intent(this, UploadTradeLicenseActivity::class.java)
                .putExtra("CHOOSE_KYC_TYPE", submissionType.name)
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.next_button -> submitAndProceed()
            R.id.back_button -> finish()
            R.id.select_photo_view ->
                if (requestCameraPermission(R.string.camera_permission_rationale_barcode_scan, null)) {
                    captureImageByCamera()
                }
        }
    }
}

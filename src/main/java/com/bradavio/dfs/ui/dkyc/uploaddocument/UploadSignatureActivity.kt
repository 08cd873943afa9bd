/*
 * Collects the customer's signature for DKYC step 6 and starts its upload. The signed flag, set by
 * the pad's listener, and the terms checkbox together enable Next through updateNextButton. Next
 * runs submitAndProceed, which needs a connection. It writes the pad's bitmap to a cache file,
 * resets the signature's upload status, starts the upload and opens UploadStatusActivity at once.
 * Upload events arrive later on messageBroadCaster and dim or restore the preview and its status
 * text.
 */
package com.bradavio.dfs.ui.dkyc.uploaddocument

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.databinding.DKycSignatureBinding
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.sdk.enums.DocumentUploadStatus
import com.bradavio.dfs.ui.DKycBaseActivity
import com.bradavio.dfs.ui.di.RegistrationViewModel
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.id.card.CardImageUtils
import com.bradavio.konapayment.sdk.map.client.enums.KycDocumentIdType
import com.bradavio.nagad.dh.R
import com.github.gcacace.signaturepad.views.SignaturePad
import retrofit.mime.TypedFile
import java.io.File

/**
 * DKYC step 6: the customer signs on the pad and accepts the terms. Next stores the signature as a
 * JPEG, starts its upload (progress comes back on messageBroadCaster) and opens the upload status
 * screen, as the trade licence step does for its photo.
 */
class UploadSignatureActivity : DKycBaseActivity(), View.OnClickListener {

    lateinit var dKycViewModel: RegistrationViewModel
    lateinit var viewBinding: DKycSignatureBinding
    lateinit var submissionType: SubmissionType
    /**
     * True from the pad's onSigned until its onClear. It starts false on every onCreate, so Next
     * starts disabled.
     */
    private var signed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any findViewById below, since it installs the layout those views come
        // from.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_capture_signature)
        dKycViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegistrationViewModel::class.java)
        viewBinding.setDKycViewModel(dKycViewModel)
        viewBinding.setPageIndex(RegistrationViewModel.getFormattedPageIndex(6))
        // A missing extra falls back to NEW_SUBMISSION. A value that names no SubmissionType makes
        // valueOf throw IllegalArgumentException. The name is passed on unchanged to
        // UploadStatusActivity.
        submissionType = SubmissionType.valueOf(
            intent.getStringExtra("CHOOSE_KYC_TYPE") ?: SubmissionType.NEW_SUBMISSION.name)

        linkAppBar(getString(R.string.activity_title_additional_document))
        enableHomeAsBackAction()

        findViewById<SignaturePad>(R.id.signature_pad_view).setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {}

            override fun onSigned() {
                signed = true
                updateNextButton()
            }

            override fun onClear() {
                signed = false
                updateNextButton()
            }
        })
        findViewById<CheckBox>(R.id.tc_action_view).setOnCheckedChangeListener { _, _ -> updateNextButton() }
        findViewById<Button>(R.id.clear_action_view).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.next_button).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.back_button).setOnClickListener(this)
        // Sets the starting state: with signed false, Next is disabled until the customer both
        // signs and accepts the terms.
        updateNextButton()
        observeMessages()
    }

    /** Next needs both a signature on the pad and the accepted terms. */
    private fun updateNextButton() {
        findViewById<AppCompatButton>(R.id.next_button).isEnabled =
            signed && findViewById<CheckBox>(R.id.tc_action_view).isChecked
    }

    private fun observeMessages() {
        dKycViewModel.messageBroadCaster.observe(this, Observer { messageEvent ->
            when (messageEvent?.eventType) {
                MessageEventType.PHOTO_UPLOAD_STARTED -> {
                    findViewById<ImageView>(R.id.scan_image).alpha = 0.5f
                    findViewById<TextView>(R.id.upload_status_tv).visibility = View.VISIBLE
                }
                // Success and failure restore the same view state, so this screen shows no
                // difference between them.
                MessageEventType.PHOTO_UPLOAD_COMPLETED, MessageEventType.PHOTO_UPLOAD_FAILED -> {
                    findViewById<ImageView>(R.id.scan_image).alpha = 1f
                    findViewById<TextView>(R.id.upload_status_tv).visibility = View.INVISIBLE
                }
                MessageEventType.NO_INTERNET -> showNoInternetDialog()
                else -> {
                }
            }
        })
    }

    private fun submitAndProceed() {
        // Without a connection nothing is written or uploaded, and the customer stays on this
        // screen with the dialog.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            showNoInternetDialog()
            return
        }
        // The fixed name means each submission overwrites the previous signature file.
        val signaturePath = File(cacheDir, "signatrue_image_file.jpeg").absolutePath
        CardImageUtils.storeResizedImage(signaturePath, findViewById<SignaturePad>(R.id.signature_pad_view).signatureBitmap)
        // A new signature replaces any earlier one, so its status starts again from NONE.
        dKycViewModel.updateDocumentUploadStatus(KycDocumentIdType.SIGNATURE.name, DocumentUploadStatus.NONE, "1")
        dKycViewModel.uploadSignature(TypedFile("multipart/form-data", File(signaturePath)), signaturePath)
        // The status screen opens without waiting for the upload. This activity is not finished,
        // so going back returns here.
        startActivity(
            Intent(this, UploadStatusActivity::class.java)
                .putExtra("CHOOSE_KYC_TYPE", submissionType.name)
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.next_button -> submitAndProceed()
            R.id.back_button -> finish()
            // Clearing fires the pad's onClear, which resets signed and so disables Next.
            R.id.clear_action_view -> findViewById<SignaturePad>(R.id.signature_pad_view).clear()
        }
    }
}

/*
 * Explains the selfie step and opens FaceTrackerActivity when the next button is pressed, once
 * camera permission is granted. initView runs once from onCreate, reads the extras and, in MNO
 * base registration, shows an instruction text chosen by the view model's language flag.
 * openFaceTracker passes the submission type, mobile number, MNO name and both flags on unchanged.
 */
package com.bradavio.dfs.ui.dkyc.uploaddocument

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.TitleBinding2
import com.bradavio.dfs.listener.AccessListener
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.ui.DKycBaseActivity
import com.bradavio.dfs.ui.di.RegistrationViewModel
import com.bradavio.dfs.ui.facetracker.FaceTrackerActivity
import com.bradavio.nagad.dh.R

class SelfieInstructionActivity : DKycBaseActivity() {

  lateinit var viewBinding: TitleBinding2
  /**
   * Set only from the CHOOSE_KYC_TYPE extra; without that extra, the check in initView throws
   * UninitializedPropertyAccessException.
   */
  lateinit var submissionType: SubmissionType
  private var selfRegistration = false
  private var profitOn = false
  lateinit var dKycViewModel: RegistrationViewModel

  private var mobileNumber = ""
  private var mnoName = ""
  private fun initView() {
    linkAppBar(getString(R.string.activity_title_photo_upload))
    enableHomeAsBackAction()

    if (intent.hasExtra("MNO_NAME")) {
      mnoName = intent.getStringExtra("MNO_NAME")!!
    }

    if (intent.hasExtra("CHOOSE_KYC_TYPE")) {
      submissionType = SubmissionType.valueOf(
          intent.getStringExtra("CHOOSE_KYC_TYPE")!!
      )
    }

    if (submissionType == SubmissionType.MNO_BASE_REGISTRATION){
      viewBinding.titleText.visibility = View.VISIBLE
      // isEnglishEnabled chooses between the English and Bangla instruction strings held on the
      // view model.
      viewBinding.titleText.text = if (dKycViewModel.isEnglishEnabled) dKycViewModel.ROBI_ENGLISH_INSTRUCTION else dKycViewModel.ROBI_BANGLA_INSTRUCTION
    }

    if (intent.hasExtra("MOBILE_NUMBER")) {
      this.mobileNumber = intent.getStringExtra("MOBILE_NUMBER")!!
    }

    if (intent.hasExtra("SELF_REGISTRATION")) {
      this.selfRegistration = intent.getBooleanExtra("SELF_REGISTRATION", false)
    }

    if (intent.hasExtra("IS_PROFIT_ON")) {
      this.profitOn = intent.getBooleanExtra("IS_PROFIT_ON", false)
    }

    findViewById<Button>(IdResources.next_btn).setOnClickListener { openFaceTracker() }
  }

  private fun openFaceTracker() {
    // When permission is granted, onAccess calls this method again, which checks permission again
    // before starting the activity; a denial does nothing.
    if (hasCameraPermission()) {
      val intent = Intent(this, FaceTrackerActivity::class.java)
        .putExtra("CHOOSE_KYC_TYPE",
          submissionType.name
        )
        .putExtra("MOBILE_NUMBER", mobileNumber)
        .putExtra("MNO_NAME", mnoName)
        .putExtra("SELF_REGISTRATION", selfRegistration)
        .putExtra("IS_PROFIT_ON", profitOn)
      startActivity(intent)

    } else {
      requestCameraPermission(
          R.string.camera_permission_rationale,
          object : AccessListener {
            override fun onAccess() {
              openFaceTracker()
            }

            override fun onNoAccess() {
            }
          })
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_selfie_instruction)
    dKycViewModel = ViewModelProviders.of(this, viewModelFactory)[RegistrationViewModel::class.java]
    // The extras are read only here, so the values forwarded come from the intent as it was at
    // creation.
    initView()
  }
}

/*
 * Asks the user a yes-or-no profit question during KYC and passes the answer to the next photo
 * step. The submission type, mobile number and MNO name come from the launching intent. Choosing
 * either radio button enables the progress button and sets isProfitOn. Tapping the button hands
 * that flag to openNextScreen, which opens SelfieInstructionActivity or UploadPhotoActivity
 * depending on the view model's islodEnabled.
 */
package com.bradavio.dfs.ui.dkyc.profitstatus

import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.RadioGroupContentBinding
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.dkyc.uploaddocument.SelfieInstructionActivity
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadPhotoActivity
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.nagad.dh.R

class ProfitStatusActivity : DfsAppCompatActivity() {

    lateinit var mViewBinding: RadioGroupContentBinding
    lateinit var mViewModel: ProfitStatusViewModel
    lateinit var submissionType: SubmissionType

    private var mobileNumber: String = ""
    private var mnoName: String = ""

    /**
     * Stays false until a radio button is picked; since the progress button starts disabled, the
     * listener has set this by the time a click can reach openNextScreen.
     */
    var isProfitOn = false

    /**
     * Compares checkedId with the yes and no button ids; any other id, such as -1 when the group
     * is cleared, leaves both the button and the flag as they were.
     */
    private val checkedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        if (checkedId == findViewById<RadioButton>(IdResources.yes_rb).id) {
            findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = true

            isProfitOn = true
        } else if (checkedId == findViewById<RadioButton>(IdResources.no_rb).id) {
            findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = true
            isProfitOn = false
        }
    }

    private fun initView() {
        // openNextScreen reads submissionType.name, so the launching intent must carry
        // CHOOSE_KYC_TYPE as a string naming a SubmissionType value, or the lateinit property is
        // never set.
        if (intent.hasExtra("CHOOSE_KYC_TYPE")) {
            val extra = intent.getStringExtra("CHOOSE_KYC_TYPE")!!
            submissionType = SubmissionType.valueOf(extra)
        }
        if (intent.hasExtra("MOBILE_NUMBER")) {
            val extra = intent.getStringExtra("MOBILE_NUMBER")!!
            mobileNumber = extra
        }
        if (intent.hasExtra("MNO_NAME")) {
            val extra = intent.getStringExtra("MNO_NAME")!!
            mnoName = extra
        }
        if (intent.hasExtra("SELF_REGISTRATION")) {
            intent.getBooleanExtra("SELF_REGISTRATION", false)
        }
        findViewById<RadioGroup>(IdResources.interest_radio_group).setOnCheckedChangeListener(checkedChangeListener)

        findViewById<ClickControlButton>(IdResources.progress_btn).setOnClickListener { openNextScreen(isProfitOn) }
    }

    /**
     * Both branches send the same extras, with SELF_REGISTRATION fixed to false; only the target
     * screen depends on islodEnabled.
     */
    private fun openNextScreen(profit :Boolean ) {

        if (mViewModel.islodEnabled) {
            startActivity(
                Intent(this, SelfieInstructionActivity::class.java)
                    .putExtra("CHOOSE_KYC_TYPE", submissionType.name)
                    .putExtra("MOBILE_NUMBER", mobileNumber)
                    .putExtra("MNO_NAME", mnoName)
                    .putExtra("SELF_REGISTRATION", false)
                    .putExtra("IS_PROFIT_ON", profit)
            )
        } else {
            startActivity(
                Intent(this, UploadPhotoActivity::class.java)
                    .putExtra("CHOOSE_KYC_TYPE", submissionType.name)
                    .putExtra("MOBILE_NUMBER", mobileNumber)
                    .putExtra("MNO_NAME", mnoName)
                    .putExtra("SELF_REGISTRATION", false)
                    .putExtra("IS_PROFIT_ON", profit)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_profit_status)
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(
            ProfitStatusViewModel::class.java
        )

        // Kept disabled until checkedChangeListener sees a yes or no choice, so the user cannot go
        // on without answering.
        findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = false
        linkAppBar(getString(R.string.title_profit))
        enableHomeAsBackAction()

        // Must follow setContentView and the view model lookup, because it finds views in the
        // bound layout and its click handler uses mViewModel.
        initView()
    }
}

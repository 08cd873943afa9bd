/*
 * Shows a radio group of mobile operators above a terms-and-conditions line with a tappable link,
 * then passes the choice on to AccountTypeActivity. onCreate binds the layout and gets
 * MnoBaseViewModel before calling initView. initView reads the link from the view model and an
 * optional phone number from the launching intent. The proceed button starts disabled.
 * onCheckedChanged enables it and records the operator, and onClick puts the operator name, phone
 * number and registration flags into extras for the next screen.
 */
package com.bradavio.dfs.ui.mnobase

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.databinding.RadioGroupBinding2
import com.bradavio.dfs.model2.MnoName
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.sdk.util.clearFormatting
import com.bradavio.dfs.sdk.util.fromHtml
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.dkyc.ac_type.AccountTypeActivity
import com.bradavio.nagad.dh.R

class MnoBaseSelectionActivity : DfsAppCompatActivity(), RadioGroup.OnCheckedChangeListener, View.OnClickListener{

    private lateinit var mViewBinding: RadioGroupBinding2
    private lateinit var mViewModel: MnoBaseViewModel
    /**
     * Stays null until a radio button is checked. It is also null for a checked id the mapping
     * below does not know, and onClick then sends an empty MNO_NAME.
     */
    private var selectedMno: MnoName? = null
    /**
     * Empty unless the launching intent carries MOBILE_NUMBER. The value goes through
     * clearFormatting before it is forwarded.
     */
    private var mobileNumber: String = ""

    private fun initView() {

        linkAppBar(getString(R.string.dashboard_nagad_title))
        enableHomeAsBackAction()

        val unFormattedTncText = getString(R.string.mno_base_tnc_prompt)
        // String.format fills the prompt's format specifiers with tncUrl. fromHtml then turns the
        // result into styled text, and LinkMovementMethod makes its links tappable.
        val finalTncText = java.lang.String.format(unFormattedTncText, mViewModel.tncUrl)

        mViewBinding.titleView.text = finalTncText.fromHtml()
        mViewBinding.titleView.movementMethod = LinkMovementMethod.getInstance()
        if (intent.hasExtra("MOBILE_NUMBER")) {
            mobileNumber = intent.getStringExtra("MOBILE_NUMBER")!!
        }
        // Kept disabled until onCheckedChanged runs, so the user cannot normally proceed without a
        // selection.
        mViewBinding.sectionBinding.clickButton.isEnabled = false
        mViewBinding.optionGroup.setOnCheckedChangeListener(this)
        mViewBinding.sectionBinding.clickButton.setOnClickListener(this)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        mViewBinding.sectionBinding.clickButton.isEnabled = true
        selectedMno = when (checkedId) {
            R.id.mno_ttalk -> {
                MnoName.TTALK
            }
            R.id.mno_airtel -> {
                MnoName.AIRTEL
            }
            R.id.mno_robi -> {
                MnoName.ROBI
            }
            R.id.mno_bl -> {
                MnoName.BLINK
            }
            R.id.mno_gp -> {
                MnoName.GP
            }
            else -> {
                null
            }
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            // Only a view with id progress_btn starts the next screen. Any other id, or a null
            // view, does nothing.
            R.id.progress_btn -> {
                val intent = Intent(this, AccountTypeActivity::class.java)
                    .putExtra("CHOOSE_KYC_TYPE", SubmissionType.MNO_BASE_REGISTRATION.name)
                    .putExtra("MOBILE_NUMBER", mobileNumber.toString().clearFormatting())
                    .putExtra("SELF_REGISTRATION", false)
                    .putExtra("MNO_NAME", selectedMno?.name ?: "")
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding and the view model must both be assigned before initView, because it reads
        // mViewBinding and mViewModel.tncUrl. Reading either lateinit earlier throws.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_mno_base_selection)
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(MnoBaseViewModel::class.java)
        initView()
    }
}

/*
 * Lets the user pick a mobile operator during self registration and hands the choice to the
 * account type screen. onCreate binds the layout and gets RegistrationViewModel and MnoViewModel
 * from the same factory; initView then reads the submission type and mobile number from the intent
 * and wires up the radio group and the next button. The chosen operator is kept in selectedMno and
 * written into the shared customerBasicInfo only when the button is pressed. onResume checks the
 * radio button matching any operator already stored there.
 */
package com.bradavio.dfs.customer.ui.mnoselection

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.databinding.PaymentTypeBinding
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.model2.AnalyticsEvent
import com.bradavio.dfs.model2.MnoName
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.sdk.enums.OtpEventType
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.DKycBaseActivity
import com.bradavio.dfs.ui.di.RegistrationViewModel
import com.bradavio.dfs.ui.dkyc.ac_type.AccountTypeActivity
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.nagad.dh.R
import java.util.HashMap

class MnoSelectionActivity : DKycBaseActivity(), SuccessCallback {
  lateinit var viewModel: RegistrationViewModel
  lateinit var mnoSelecetionViewModel: MnoViewModel
  /**
   * Null until a radio button is checked; the next button refuses to move on while it is null.
   */
  var selectedMno: MnoName? = null
  /**
   * Set only when the intent carries CHOOSE_KYC_TYPE, and read by the agent-flavor check and the
   * next button, so callers must supply that extra.
   */
  lateinit var submissionType: SubmissionType

  private fun initView() {
    if (intent.hasExtra("CHOOSE_KYC_TYPE")) {
      // valueOf needs an exact enum constant name, as this screen itself writes with
      // submissionType.name; any other string throws.
      submissionType = SubmissionType.valueOf(
          intent.getStringExtra("CHOOSE_KYC_TYPE")!!
      )
    }
    if (intent.hasExtra("MOBILE_NUMBER")) {
      mnoSelecetionViewModel.mobileNo = intent.getStringExtra("MOBILE_NUMBER")
    }
    // When coming from the user status check, the registration model is reset and its customer
    // info gets this mobile number with formatting removed.
    if (intent.hasExtra("FROM_CHECK_USER_STATUS") && intent.getBooleanExtra(
            "FROM_CHECK_USER_STATUS", false
        )
    ) {
      viewModel.reInitModel()
      var customerBasicInfo = viewModel.dKycService.customerBasicInfo
      customerBasicInfo.mobileNumber = FormatUtils.clearFormatting(mnoSelecetionViewModel.mobileNo)
      viewModel.setCustomerBasicInfo(customerBasicInfo)
    }
    // The extra operator buttons become visible only for the agent flavor, a new submission and
    // isRobiBaseEnabled; otherwise they keep the visibility set in the layout.
    if (DfsApplication.getInstance()
            .flavorName
            .equals(Flavors.FLAVOR_AGENT, ignoreCase = true) && (submissionType === SubmissionType.NEW_SUBMISSION) && mnoSelecetionViewModel.isRobiBaseEnabled
    ) {
      findViewById<RadioButton>(R.id.mno_airtel).visibility = View.VISIBLE
      findViewById<RadioButton>(R.id.mno_robi).visibility = View.VISIBLE
      findViewById<RadioButton>(R.id.mno_gp).visibility = View.VISIBLE
    }

    // Any check enables the next button and maps the checked ID to an operator; an unknown ID
    // clears selectedMno, so pressing the button then shows the toast.
    findViewById<RadioGroup>(R.id.mno_radio_group).setOnCheckedChangeListener { group, checkedId ->
      findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = true
      when (checkedId) {
        R.id.mno_airtel -> selectedMno = MnoName.AIRTEL
        R.id.mno_robi -> selectedMno = MnoName.ROBI
        R.id.mno_bl -> selectedMno = MnoName.BLINK
        R.id.mno_gp -> selectedMno = MnoName.GP
        R.id.mno_ttalk -> selectedMno = MnoName.TTALK
        else -> selectedMno = null
      }
    }

    // Disabled until the first check. The restored check in onResume also enables it through this
    // listener, because the listener is attached here first.
    findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = false

    findViewById<ClickControlButton>(R.id.progress_btn).setOnClickListener { view ->
      if (selectedMno != null) {
        logEvent(
            HashMap<String, String>(),
            AnalyticsEvent.EV_OPERATOR_SELECTION_AR
        )
        // The operator is written into the shared customer info before the account type screen
        // starts; that screen gets the submission type, the ACCOUNT_ACTIVATION OTP event code and
        // the self-registration flag.
        var customerBasicInfo = viewModel.dKycService.customerBasicInfo
        customerBasicInfo.operatorName = selectedMno!!.mno
        viewModel.setCustomerBasicInfo(customerBasicInfo)
        val intent = Intent(this, AccountTypeActivity::class.java)
        intent.putExtra("CHOOSE_KYC_TYPE", submissionType.name)
        intent.putExtra("OTP_EVENT_TYPE", OtpEventType.ACCOUNT_ACTIVATION.code)
        intent.putExtra("SELF_REGISTRATION", true)
        startActivity(intent)
      } else {
        showToastInActivity("No Operator selected")
      }
    }
  }

  /**
   * Only NO_INTERNET and SHOW_PROGRESS_DIALOG are handled; other events, and a null event, are
   * ignored.
   */
  private fun subscribeToEvents() {

    mnoSelecetionViewModel.messageEventSender.observe(
        this, Observer { messageEvent ->
          when (messageEvent?.eventType) {
            MessageEventType.NO_INTERNET -> showNoInternetDialog()
            MessageEventType.SHOW_PROGRESS_DIALOG -> showScrimView()
            else -> {
            }
          }
        }
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding: PaymentTypeBinding = DataBindingUtil
        .setContentView(
            this, R.layout.activity_mno_selection
        )
    // Both view models come from the same factory and must exist before initView, which writes
    // into both.
    viewModel = ViewModelProviders.of(
        this,
        viewModelFactory
    )
        .get(
            RegistrationViewModel::class.java
        )
    mnoSelecetionViewModel =
        ViewModelProviders.of(
            this, viewModelFactory
        )
            .get(
                MnoViewModel::class.java
            )

    linkAppBar(getString(R.string.activity_title_self_registration))
    // Must run after setContentView and after both view models are obtained, because it looks up
    // views and uses both models.
    initView()
    subscribeToEvents()
    enableHomeAsBackAction()
  }

  override fun onResume() {
    super.onResume()
    (findViewById<View>(R.id.submit_btn) as FrameLayout).setProgressState(
        getString(R.string.common_next_text), MessageEventType.SHOW_NORMAL_BUTTON, this
    )

    // Restores the radio selection from an operator already stored in the customer info, for
    // example after returning from the next screen; an empty or unmatched name leaves nothing
    // checked.
    if (!viewModel.dKycService.customerBasicInfo.operatorName.isNullOrEmpty()) {
      if (viewModel.dKycService.customerBasicInfo.operatorName == MnoName.AIRTEL.mno) {
        findViewById<RadioButton>(R.id.mno_airtel).isChecked = true
      } else if (viewModel.dKycService.customerBasicInfo.operatorName == MnoName.ROBI.mno) {
        findViewById<RadioButton>(R.id.mno_robi).isChecked = true
      } else if (viewModel.dKycService.customerBasicInfo.operatorName == MnoName.GP.mno) {
        findViewById<RadioButton>(R.id.mno_gp).isChecked = true
      } else if (viewModel.dKycService.customerBasicInfo.operatorName == MnoName.BLINK.mno) {
        findViewById<RadioButton>(R.id.mno_bl).isChecked = true
      } else if (viewModel.dKycService.customerBasicInfo.operatorName == MnoName.TTALK.mno) {
        findViewById<RadioButton>(R.id.mno_ttalk).isChecked = true
      }
    }
  }

  override fun onSuccess() {
  }
}

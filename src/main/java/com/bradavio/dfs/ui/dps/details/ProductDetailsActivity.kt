/*
 * Shows a DPS product passed in the "DPS_PRODUCT" extra and lets the user subscribe to it, refer
 * it, or reject a referral of it. onCreate inflates the data-bound layout and gets
 * DpsDetailsViewModel, then initView fills in the details and sets what is visible from the app
 * flavor and the "REFERRAL_ID" extra, and observeMessages starts listening. In the customer
 * flavor, a referral shows the reject button and hides the deposit layout, and without one the
 * reverse; other flavors hide the notes, the terms and the reject button. Rejection goes through
 * the view model, whose progress and result events drive the reject button's progress state in
 * handleMessage. As the SuccessCallback, onSuccess opens the success screen with "DASHBOARD".
 */
package com.bradavio.dfs.ui.dps.details

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.databinding.ProductDetailsBinding
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.model.RecipientData
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.HtmlUtils
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.dps.confirmation.AgentReferralActivity
import com.bradavio.dfs.ui.dps.transaction.DpsTransactionActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.recipient.RecipientPickerActivity
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.util.setProgressState
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData
import com.bradavio.nagad.dh.R

class ProductDetailsActivity : DfsAppCompatActivity(), SuccessCallback {

    /**
     * Obtained in onCreate through viewModelFactory, so it outlives configuration changes along
     * with the dpsProductData it holds.
     */
    private lateinit var viewModel: DpsDetailsViewModel
    private lateinit var viewBinding: ProductDetailsBinding

    /**
     * Set only in the customer flavor when the intent carries REFERRAL_ID; it picks the app bar
     * title and is forwarded to the subscription screen.
     */
    private var referralId: String? = null


    private fun initView() {
        // Without the extra, dpsProductData is not assigned here and bindDetails is skipped, yet
        // the click handlers below still read it.
        if (intent != null && intent.hasExtra("DPS_PRODUCT")) {
            viewModel.dpsProductData = intent!!.getParcelableExtra<DpsProductData>("DPS_PRODUCT")!!
            bindDetails()
        }

        // A null flavor becomes an empty string, which fails the customer check and takes the
        // non-customer branch.
        val flavorName = DfsApplication.instance.flavorName ?: ""
        // The subscribe button is the binding's include: by id, submit_btn first finds the frame inside the reject
        // button, which comes before it.
        if (flavorName.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
            viewBinding.notesInclude.root.visibility = View.VISIBLE
            findViewById<TextView>(IdResources.tv_terms_and_condition).visibility = View.VISIBLE

            // In other flavors a REFERRAL_ID extra is ignored, so referralId stays null and the
            // title reads as product details.
            if (intent != null && intent.hasExtra("REFERRAL_ID")) {
                referralId = intent.getStringExtra("REFERRAL_ID")
                findViewById<View>(IdResources.layout_deposit).visibility = View.GONE
                findViewById<View>(IdResources.reject_btn).visibility = View.VISIBLE
            } else {
                findViewById<View>(IdResources.reject_btn).visibility = View.GONE
                findViewById<View>(IdResources.layout_deposit).visibility = View.VISIBLE
            }
        } else {
            viewBinding.notesInclude.root.visibility = View.GONE
            findViewById<TextView>(IdResources.tv_terms_and_condition).visibility = View.GONE
            findViewById<View>(IdResources.reject_btn).visibility = View.GONE
        }

        linkAppBar(if (referralId != null) getString(R.string.text_referral_details) else getString(R.string.text_product_details))
        enableHomeAsBackAction()

        val typedValue = TypedValue()
        // Resolves the theme attribute to a drawable id, so the pricing icon follows the current
        // theme.
        theme.resolveAttribute(R.attr.dpsReferIcon, typedValue, true)
        viewBinding.pricingInclude.iconView.setImageResource(typedValue.resourceId)

        // The notes include's button subscribes, the attributes include's button rejects the
        // referral, and the whole pricing card refers the product.
        viewBinding.notesInclude.clickButton.setOnClickListener { view -> startDpsSubscription(view) }
        viewBinding.attributesInclude.clickButton.setOnClickListener { view -> rejectReferral(view) }
        viewBinding.pricingInclude.rootLayout.setOnClickListener { view -> referDps(flavorName!!, view) }
    }

    private fun startDpsSubscription(view: View) {
        // The DPS_SUBSCRIBE type tells DpsTransactionActivity which flow to run for this product.
        val recipientData = RecipientData(viewModel.dpsProductData.productName, viewModel.dpsProductData.productId, "", TransactionType2.DPS_SUBSCRIBE)
        val intent = Intent(this@ProductDetailsActivity, DpsTransactionActivity::class.java)
                .putExtra("RECIPIENT", recipientData)
        // REFERRAL_ID is passed on even when null, so the next screen gets the extra in both
        // cases.
        startActivity(intent
                .putExtra("DPS_PRODUCT", viewModel.dpsProductData)
                .putExtra("REFERRAL_ID", referralId))
    }

    private fun rejectReferral(view: View) {
        // Reached only through the reject button, which initView shows only when the intent
        // carried REFERRAL_ID.
        viewModel.rejectReferredDps(referralId!!)
    }

    /**
     * Customers pick a recipient in RecipientPickerActivity, while other flavors go to
     * AgentReferralActivity; both get the DPS_REFER type and the product.
     */
    private fun referDps(flavor: String, view: View) {
        if (flavor.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
            val intent = Intent(this@ProductDetailsActivity, RecipientPickerActivity::class.java)
                    .putExtra("RECIPIENT_TYPE", TransactionType2.DPS_REFER.name)
            startActivity(intent.putExtra("DPS_PRODUCT", viewModel.dpsProductData))
        } else {
            val intent = Intent(this@ProductDetailsActivity, AgentReferralActivity::class.java)
                    .putExtra("RECIPIENT_TYPE", TransactionType2.DPS_REFER.name)
            startActivity(intent
                    .putExtra("DPS_PRODUCT", viewModel.dpsProductData))
        }
    }

    private fun observeMessages() {
        // Bound to this activity's lifecycle, so events arrive only while it is active and stop
        // when it is destroyed.
        viewModel.messageBroadcaster.observe(this, Observer { this.handleMessage(it) })
    }

    private fun handleMessage(event: MessageEvent) {
        when (event.eventType) {
            MessageEventType.NO_INTERNET -> showNoInternetDialog()

            MessageEventType.SHOW_PROGRESS_VIEW -> {
                // The FrameLayout check skips the progress update if the id resolves to some other
                // kind of view.
                val rejectBtnView = findViewById<View>(IdResources.reject_btn)
                if (rejectBtnView is FrameLayout) {
                    val loadingText = getString(R.string.text_loading_reject)
                    rejectBtnView.setProgressState(loadingText, MessageEventType.SHOW_PROGRESS_DIALOG, this@ProductDetailsActivity)
                }
            }

            MessageEventType.REJECT_REFERRAL_DPS_SUCCESS -> {
                val rejectBtnView = findViewById<View>(IdResources.reject_btn)
                if (rejectBtnView is FrameLayout) {
                    val loadingText = getString(R.string.text_rejected)
                    // Each reject event moves the same button to a new label: loading, then
                    // rejected on success or back to reject on failure.
                    rejectBtnView.setProgressState(loadingText, MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this@ProductDetailsActivity)
                }
            }

            MessageEventType.REJECT_REFERRAL_DPS_FAILURE -> {
                val rejectBtn = findViewById<View>(IdResources.reject_btn)
                if (rejectBtn is FrameLayout) {
                    val loadingText = getString(R.string.text_reject)
                    rejectBtn.setProgressState(loadingText, MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this@ProductDetailsActivity)
                }
                // The failure event must carry its message in arg1, which is shown under the
                // common error title.
                showErrorDialog(getString(R.string.common_error_text), event.arg1!!)
            }
            else -> {
            }
        }
    }

    private fun bindDetails() {
        // Through the card's binding, which writes this view on its rebind.
        viewBinding.summaryInclude.setTargetValue(viewModel.dpsProductData.productName)
        // Face and matured amounts are formatted with currency, while the instalment count is
        // shown as a plain number.
        viewBinding.summaryInclude.faceValueLabel.text = FormatUtils.formatAsDisplayAmountWithCurrency(this, viewModel.dpsProductData.faceAmount)
        viewBinding.summaryInclude.instalmentText.text = FormatUtils.formatAsDisplayAmountWithCurrency(this, viewModel.dpsProductData.maturedAmount)
        viewBinding.summaryInclude.instalmentLabel.text = viewModel.dpsProductData.totalInstallmentCnt.toString()

        // Without LinkMovementMethod, links in the HTML terms text would show but not respond to
        // taps.
        viewBinding.descriptionView.movementMethod = LinkMovementMethod.getInstance()
        // The view model's terms text is put into the string resource's format argument and then
        // rendered as HTML.
        viewBinding.descriptionView.text = HtmlUtils.fromHtml(getString(R.string.text_terms_and_condition_redeem, viewModel.dpsTermsAndCondition))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_details)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DpsDetailsViewModel::class.java)

        // Set before initView so layout expressions can read the view model when the details are
        // bound.
        viewBinding.setProductDetailsViewModel(viewModel)

        // initView needs both the binding and the view model, so it must follow the two
        // assignments above.
        initView()
        observeMessages()
    }

    override fun onSuccess() {
        // Opens the success screen for a completed rejection.
        showSuccessActivity(R.string.text_reject_successful, R.string.success_heading_text, "DASHBOARD")
    }

}

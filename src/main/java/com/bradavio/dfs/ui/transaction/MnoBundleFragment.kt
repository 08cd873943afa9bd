/*
 * Builds the amount-entry step of a transaction inside TransactionActivity and picks one of two
 * layouts by the recipient picker type held in the activity's shared txViewModel. For TOP_UP it
 * shows a tabbed pager with one amount page and three bundle-list pages, plus an operator icon
 * that follows the view model's mnoType. For every other type it shows a plain amount form whose
 * Next button requests fee and commission. onCreateView must run first, because it sets txActivity
 * and the binding that initView and its helpers read. Results come back through the view model's
 * LiveData and messageBroadcaster, which this fragment turns into activity calls.
 */
package com.bradavio.dfs.ui.transaction

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.databinding.TransactionBinding2
import com.bradavio.dfs.databinding.TxBinding
import com.bradavio.dfs.input.watchAmountInputText
import com.bradavio.dfs.model2.MnoValue
import com.bradavio.dfs.model2.RechargeType
import com.bradavio.dfs.model2.ScreenTag
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.model2.TransferType
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.adapter.TitledFragmentPagerAdapter
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.map.client.model.AgentData
import com.bradavio.konapayment.sdk.map.client.model.MerchantData
import com.bradavio.nagad.dh.R
import java.util.HashMap

class MnoBundleFragment: Fragment() {
    /**
     * Only one binding is set per instance: viewBinding in the non-TOP_UP branch of onCreateView,
     * and mnoViewBinding in the TOP_UP branch. Reading the one that was not inflated throws,
     * because both are lateinit.
     */
    lateinit var viewBinding: TransactionBinding2
    lateinit var mnoViewBinding: TxBinding
    /**
     * Set by casting the host activity in onCreateView, so the fragment can only be hosted by a
     * TransactionActivity.
     */
    lateinit var txActivity: TransactionActivity

    /**
     * Attached only in the non-TOP_UP branch. After each edit it reads the whole field from the
     * view instead of using s, strips the formatting and lets InputValidator decide whether Next
     * is enabled.
     */
    private val amountTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            view?.findViewById<ClickControlButton>(IdResources.next_btn)!!.isEnabled = InputValidator.isValidTxAmount(
                    FormatUtils.clearAmountTextFormatting(view?.findViewById<TextInputEditText>(IdResources.amount_input_view)!!.text.toString())
            )
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun onOperatorTypeSpinnerClicked(v: View?) {
        txActivity.onOperatorTypeSpinnerClicked()
    }

    private fun onImportantInfoClicked(v: View?) {
        txActivity.showBottomSheetInfoDialog(getString(R.string.mno_important_info_text))
    }

    /**
     * The order is: hide the keyboard, log the amount-input screen event with an empty parameter
     * map, then ask for fee and commission. The reply arrives as
     * GET_FEE_COMMISSION_BALANCE_SUCCESS in handleMessageEvent, which moves the flow forward.
     */
    private fun onAmountNextClicked(v: View?) {
        txActivity.hideKeyBoard()
        txActivity.logTransactionEventByScreen(txActivity.txViewModel.recipientData.recipientPickerType, ScreenTag.AMOUNT_INPUT.tag, HashMap())
        txActivity.txViewModel.getFeeCommission(txActivity)
    }

    /**
     * Moves the cursor to the end of the current text. When the text is null, the position falls
     * back to 0.
     */
    private fun focusAmountInput() {
        view?.findViewById<TextInputLayout>(IdResources.amount_input_layout_view)?.isHintAnimationEnabled = true
        view?.findViewById<EditText>(IdResources.amount_input_view)?.setSelection(
                view?.findViewById<TextInputEditText>(IdResources.amount_input_view)!!.text?.length ?: 0
        )
        view?.findViewById<TextInputEditText>(IdResources.amount_input_view)?.isCursorVisible = true
    }

    /**
     * Wires whichever layout onCreateView inflated. It must not run before onCreateView, because
     * every lookup here force-unwraps a view that only that layout contains.
     */
    private fun initView() {
        val transactionType = txActivity.txViewModel.recipientData.recipientPickerType
        if (transactionType == TransactionType2.TOP_UP) {
            setupBundlePager()
            setupMnoTabs()
            // mnoType must already hold a value when a TOP_UP screen is built. Otherwise the !! on
            // its value throws.
            view?.findViewById<AppCompatImageView>(IdResources.mno_iv)!!.setImageResource(
                    DfsDisplayUtils.getMnoImageId(txActivity.txViewModel.mnoType.value!!)
            )
            // Stores the current operator's index in the activity as a one-element array.
            txActivity.selectedIndicesForOperatorType = arrayOf(DfsDisplayUtils.getIndexOfMnoTypeFromRes(txActivity.txViewModel.mnoType.value!!, txActivity))
            view?.findViewById<AppCompatImageView>(IdResources.mno_iv)!!.visibility = View.VISIBLE
            view?.findViewById<AppCompatImageView>(IdResources.mno_type_spinner_iv)!!.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(IdResources.mno_iv_container_ll)!!.setOnClickListener {
                onOperatorTypeSpinnerClicked(
                        it
                )
            }
            // The span runs from 0 to the full length, so the whole label is underlined.
            view?.findViewById<TextView>(IdResources.important_info_tv)!!.text = SpannableString(getString(R.string.common_important_info_text)).also {
                it.setSpan(UnderlineSpan(), 0, it.length, 0)
            }
            view?.findViewById<TextView>(IdResources.important_info_tv)!!.setOnClickListener { onImportantInfoClicked(it) }
            // The observers are registered before getMnoBundle is requested.
            observeMnoType()
            txActivity.txViewModel.getMnoBundle()
        } else {
            view?.findViewById<AppCompatImageView>(IdResources.mno_iv)!!.visibility = View.GONE
            view?.findViewById<AppCompatImageView>(IdResources.mno_type_spinner_iv)!!.visibility = View.GONE
            view?.findViewById<FrameLayout>(IdResources.amount_chips_layout)!!.visibility = View.GONE
            // Next starts disabled, and only amountTextWatcher can enable it once a valid amount
            // is typed.
            view?.findViewById<ClickControlButton>(IdResources.next_btn)!!.isEnabled = false
            view?.findViewById<ClickControlButton>(IdResources.next_btn)!!.setOnClickListener {
                onAmountNextClicked(it)
            }
            view?.findViewById<EditText>(IdResources.amount_input_view)!!.watchAmountInputText(txActivity)
            view?.findViewById<TextInputEditText>(IdResources.amount_input_view)!!.addTextChangedListener(amountTextWatcher)
            observeAgentAndMerchant()
            // For a referral, the field is locked. The activity's referral amount is cleared of
            // formatting, reformatted for display and stored in txAmount. After a 1000 ms delay on
            // a Handler built on the current thread's looper, the cursor is placed at the end of
            // the text.
            if (txActivity.txViewModel.recipientData.recipientPickerType == TransactionType2.REFERRAL) {
                // if position is referral
                view?.findViewById<TextInputEditText>(IdResources.amount_input_view)!!.isEnabled = false
                view?.findViewById<TextInputEditText>(IdResources.amount_input_view)!!.isFocusable = false

                view?.findViewById<TextInputLayout>(IdResources.amount_input_layout_view)!!.isHintAnimationEnabled = false

                view?.findViewById<TextInputEditText>(IdResources.amount_input_view)!!.isCursorVisible = false
                val referralAmount = FormatUtils.formatAsDisplayAmount(FormatUtils.clearAmountTextFormatting(txActivity.getReferralAmount()))
                txActivity.txViewModel.txAmount.set(referralAmount)
                Handler().postDelayed({ focusAmountInput() }, 1000)
            }
            // The contact frame is hidden for M2B, and also for M2M when m2mType equals the name
            // of TransferType.BO_TO_HO.
            if (txActivity.txViewModel.recipientData.recipientPickerType == TransactionType2.M2B) {
                // if position is m2b
                view?.findViewById<View>(IdResources.contact_fl)!!.visibility = View.GONE
            }
            if (txActivity.txViewModel.recipientData.recipientPickerType == TransactionType2.M2M && txActivity.txViewModel.m2mType == TransferType.BO_TO_HO.name) {
                // if position is m2m and m2m type == bo_to_ho
                view?.findViewById<View>(IdResources.contact_fl)!!.visibility = View.GONE
            }
        }
        // Runs for both layouts. It only touches viewBinding for CASH_OUT, which always takes the
        // non-TOP_UP branch, so a TOP_UP instance never reaches the binding it lacks.
        applyCashOutBanner()
    }

    private fun applyCashOutBanner() {
        // A null flavor becomes an empty string, so the case-insensitive match fails and nothing
        // changes.
        val productFlavor = DfsApplication.getInstance().flavorName ?: ""
        if (productFlavor.equals(Flavors.FLAVOR_CUSTOMER, true)
            && txActivity.txViewModel.recipientData.recipientPickerType == TransactionType2.CASH_OUT) {
            // For the customer flavor on CASH_OUT, the footer card is hidden and the divider shown
            // whatever the language. Label and images are replaced only for "bn" or "en"; any
            // other language keeps the inflated footer content.
            txActivity.txViewModel.themeWiseCashOutBannerVisibility()
            viewBinding.footerInclude.cardView.visibility = View.GONE
            viewBinding.divider.visibility = View.VISIBLE
            val currentLanguage = txActivity.txViewModel.preferenceRepository.getCurrentLanguage()
            if (currentLanguage == "bn") {
                viewBinding.footerInclude.labelView.text = txActivity.txViewModel.remoteConfig.getString("CHARGE_DISCLAIMER_INFO_BNG_TRANSACTION_FLOW")
                viewBinding.footerInclude.iconView.setImageResource(R.drawable.img_app_cashout_bangla)
                viewBinding.footerInclude.trailingIconView.setImageResource(R.drawable.img_ussd_cashout_bangla)
            }else if (currentLanguage == "en") {
                viewBinding.footerInclude.labelView.text = txActivity.txViewModel.remoteConfig.getString("CHARGE_DISCLAIMER_INFO_ENG_FOR_TRANSACTION_FLOW")
                viewBinding.footerInclude.iconView.setImageResource(R.drawable.img_app_cashout_eng)
                viewBinding.footerInclude.trailingIconView.setImageResource(R.drawable.img_ussd_cashout_eng)
            }
        }
    }


    /**
     * Must run after setupBundlePager, because setupWithViewPager creates the four tabs. If a tab
     * is missing, getTabAt returns null and the ?. chain silently skips it. Each tab gets a custom
     * view whose localized text replaces the English pager titles.
     */
    private fun setupMnoTabs() {
        view?.findViewById<TabLayout>(IdResources.mno_bundle_tbl)!!.getTabAt(0)?.setCustomView(R.layout.custom_tab_capitalize)
        view?.findViewById<TabLayout>(IdResources.mno_bundle_tbl)!!.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_tv)?.setText(getString(R.string.input_hint_amount))
        view?.findViewById<TabLayout>(IdResources.mno_bundle_tbl)!!.getTabAt(1)?.setCustomView(R.layout.custom_tab_capitalize)
        view?.findViewById<TabLayout>(IdResources.mno_bundle_tbl)!!.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tab_tv)?.setText(getString(R.string.voice_tab_label_text))
        view?.findViewById<TabLayout>(IdResources.mno_bundle_tbl)!!.getTabAt(2)?.setCustomView(R.layout.custom_tab_capitalize)
        view?.findViewById<TabLayout>(IdResources.mno_bundle_tbl)!!.getTabAt(2)?.customView?.findViewById<TextView>(R.id.tab_tv)?.setText(getString(R.string.internet_tab_label_text))
        view?.findViewById<TabLayout>(IdResources.mno_bundle_tbl)!!.getTabAt(3)?.setCustomView(R.layout.custom_tab_capitalize)
        view?.findViewById<TabLayout>(IdResources.mno_bundle_tbl)!!.getTabAt(3)?.customView?.findViewById<TextView>(R.id.tab_tv)?.setText(getString(R.string.bundle_tab_label_string))
        // set first tab as active
        view?.findViewById<TabLayout>(IdResources.mno_bundle_tbl)!!.getTabAt(0)?.select()
        view?.findViewById<TabLayout>(IdResources.mno_bundle_tbl)!!.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextSize(COMPLEX_UNIT_SP, 13f)
        view?.findViewById<TabLayout>(IdResources.mno_bundle_tbl)!!.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextColor(
                ContextCompat.getColor(
                        txActivity,
                        R.color.kona_lighter_gray
                )
        )
        view?.findViewById<TabLayout>(IdResources.mno_bundle_tbl)!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Inactive tabs use 12 sp and light gray, and active tabs 13 sp and lighter gray.
            // These values must stay in step with the initial styling of tab 0 above.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // set inactive tab item style
                tab?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextSize(COMPLEX_UNIT_SP, 12f)
                tab?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextColor(
                        ContextCompat.getColor(
                                txActivity,
                                R.color.kona_light_gray
                        )
                )
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // set active tab item style
                tab?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextSize(COMPLEX_UNIT_SP, 13f)
                tab?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextColor(
                        ContextCompat.getColor(
                                txActivity,
                                R.color.kona_lighter_gray
                        )
                )
                // A null tab also fails the check against 0, so it hides the keyboard too.
                if (tab?.position != 0) {
                    // hide keyboard outside the amount tab
                    txActivity.hideKeyBoard()
                }
            }

        })
    }

    /**
     * Titles and fragments share the same order, so index 0 is the amount page and indices 1 to 3
     * are the voice, internet and bundle lists. An offscreenPageLimit of 3 keeps all four pages
     * alive while any one of them is shown.
     */
    private fun setupBundlePager() {
        val titles = arrayListOf("Amount", "Voice", "Internet", "Bundle")
        val fragments = arrayListOf<Fragment>(
                AmountInputFragment(),
                MnoBundleListFragment.FACTORY.newInstance(RechargeType.VOICE),
                MnoBundleListFragment.FACTORY.newInstance(RechargeType.INTERNET),
                MnoBundleListFragment.FACTORY.newInstance(RechargeType.BUNDLE)
        )

        view?.findViewById<ViewPager>(IdResources.mno_bundle_view_pager)!!.adapter = TitledFragmentPagerAdapter(titles, fragments, childFragmentManager)
        view?.findViewById<ViewPager>(IdResources.mno_bundle_view_pager)!!.offscreenPageLimit = 3
        view?.findViewById<TabLayout>(IdResources.mno_bundle_tbl)!!.setupWithViewPager(view?.findViewById<ViewPager>(IdResources.mno_bundle_view_pager))
    }

    /**
     * Called from observeMnoType or from observeAgentAndMerchant, and initView calls only one of
     * these per run. The observer is tied to viewLifecycleOwner, so it stops when the view is
     * destroyed.
     */
    private fun observeMessages() {
        txActivity.txViewModel.messageBroadcaster.observe(viewLifecycleOwner, Observer {
            handleMessageEvent(it)
        })
    }

    /**
     * A null event or any event type not listed here is ignored.
     */
    private fun handleMessageEvent(messageEvent: MessageEvent?) {
        when (messageEvent?.eventType) {
            MessageEventType.GET_FEE_COMMISSION_BALANCE_SUCCESS -> {
                // txAmount is cast to String, so a null or non-String value throws here. The
                // amount is cleared of formatting and reformatted with the currency before the
                // next view is shown.
                txActivity.txViewModel.displayableTxAmount.set(
                        FormatUtils.getFormattedAmountDecimalCurrency(
                                txActivity,
                                FormatUtils.clearAmountTextFormatting(txActivity.txViewModel.txAmount.get() as String)
                        )
                )
                txActivity.displayNextView()
            }

            MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                // SIMPLE_ERROR_MESSAGE events must carry a non-null arg1, or the !! throws.
                txActivity.showToastInActivity(messageEvent?.arg1!!)
            }

            MessageEventType.NO_INTERNET -> {
                txActivity.showNoInternetDialog()
            }

            MessageEventType.BALANCE_INQUIRY_FAILURE -> {
                txActivity.txViewModel.availableBalance.set(getString(R.string.amount_not_fetched_text))
            }
            else -> {
            }
        }
    }

    /**
     * The agent and merchant streams are observed with the fragment itself as owner, unlike
     * messages, which use viewLifecycleOwner.
     */
    private fun observeAgentAndMerchant() {
        observeMessages()
        txActivity.txViewModel.uddoktaInfo.observe(this, Observer {
            showAgentInfo(it)
        })
        txActivity.txViewModel.merchantInfo.observe(this, Observer {
            showMerchantInfo(it)
        })
    }

    /**
     * The name view is hidden when agentData or its orgName is null or empty. The photo is loaded
     * with an anonymous placeholder only when a non-empty URL exists, so an empty URL leaves the
     * previous image in place.
     */
    private fun showAgentInfo(agentData: AgentData?) {
        if(agentData?.orgName.isNullOrEmpty()) {
            view?.findViewById<TextView>(IdResources.contact_name_tv)!!.visibility = View.GONE
        } else {
            view?.findViewById<TextView>(IdResources.contact_name_tv)!!.visibility = View.VISIBLE
        }
        if(!agentData?.photoUrl.isNullOrEmpty()) {
            ImageLoader.loadImage(view?.findViewById<ImageView>(IdResources.contact_iv), agentData?.photoUrl!!, R.drawable.anonymous)
        }
    }

    /**
     * Writes the same two views as showAgentInfo, so whichever of the two LiveData emits last
     * decides what is shown.
     */
    private fun showMerchantInfo(merchantData: MerchantData?) {
        if(merchantData?.name.isNullOrEmpty()) {
            view?.findViewById<TextView>(IdResources.contact_name_tv)!!.visibility = View.GONE
        } else {
            view?.findViewById<TextView>(IdResources.contact_name_tv)!!.visibility = View.VISIBLE
        }
        if(!merchantData?.logoUrl.isNullOrEmpty()) {
            ImageLoader.loadImage(view?.findViewById<ImageView>(IdResources.contact_iv), merchantData?.logoUrl!!, R.drawable.anonymous)
        }
    }

    /**
     * Each later change of mnoType swaps the operator icon. A null emission throws at the !!.
     */
    private fun observeMnoType() {
        observeMessages()
        txActivity.txViewModel.mnoType.observe(this, Observer { mno ->
            updateMnoIcon(mno!!)
        })

    }

    private fun updateMnoIcon(mno: MnoValue) {
        view?.findViewById<AppCompatImageView>(IdResources.mno_iv)!!.setImageResource(DfsDisplayUtils.getMnoImageId(mno))
    }

    /**
     * Runs after onCreateView, so txActivity and the inflated layout are ready before initView
     * reads them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    /**
     * The layout depends on the recipient picker type, and initView branches on the same type.
     * Both places must agree, or the view lookups there fail.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        txActivity = activity as TransactionActivity
        val transactionType = txActivity.txViewModel.recipientData.recipientPickerType

        return if (transactionType == TransactionType2.TOP_UP) {
            mnoViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mno_bundle_container, container, false)
            mnoViewBinding.txViewModel = txActivity.txViewModel
            mnoViewBinding.root
        } else {
            viewBinding = DataBindingUtil.inflate(inflater, R.layout.activity_tx_amount_input, container, false)
            viewBinding.txViewModel = txActivity.txViewModel
            viewBinding.root
        }
    }

    /**
     * Runs on every return to the screen. It re-evaluates the contact name visibility from
     * recipientName, clears isBundleSelected and starts a fresh balance inquiry. A failed inquiry
     * shows the not-fetched text through handleMessageEvent.
     */
    override fun onResume() {
        super.onResume()
        if (txActivity.txViewModel.recipientName.get().isNullOrEmpty()) {
            view?.findViewById<TextView>(IdResources.contact_name_tv)!!.visibility = View.GONE
        } else {
            view?.findViewById<TextView>(IdResources.contact_name_tv)!!.visibility = View.VISIBLE
        }
        txActivity.txViewModel.isBundleSelected = false
        txActivity.txViewModel.inquiryBalance(txActivity)
    }
}

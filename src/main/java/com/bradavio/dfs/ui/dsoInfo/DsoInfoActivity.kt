/*
 * Shows one account passed in through the intent, with a toolbar, two tabs (a transfer page and a
 * transaction history page), a balance inquiry button and a call action. onCreate binds the layout
 * and gets the view model. initView then loads the account into the view model, sets up the
 * toolbar, pager and tabs, and subscribes to the view model's events. User actions go to
 * DsoInfoViewModel, which answers through messageEventSender. handleUiEvent turns those events
 * into dialogs, toasts, a dialer intent, swipe progress and balance button states. The app bar's
 * collapse offset fades the extended info and shrinks the name text, using a base size that
 * loadTextScales computes in onResume.
 */
package com.bradavio.dfs.ui.dsoInfo

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil.setContentView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders.of
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.DsoInfoBinding
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchExtendedAmountInputText
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.listener.TransactionClickListener
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.contact.TabPagerAdapter
import com.bradavio.dfs.ui.contact2.TxLogDetailDialog
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.simbind.SimBindActivity
import com.bradavio.dfs.util.AppConstants
import com.bradavio.dfs.util.setProgressStateForBalance
import com.bradavio.dfs.view.PinDisplayView
import com.bradavio.konapayment.sdk.enums.UserType
import com.bradavio.konapayment.sdk.map.client.model.Account
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.nagad.dh.R
import java.util.ArrayList
import javax.inject.Inject
import kotlin.math.abs

/**
 * Besides the activity role, it receives transaction item clicks, keyboard show and hide
 * callbacks, and input success callbacks.
 */
class DsoInfoActivity : SimBindActivity(), TransactionClickListener, SuccessCallback {

    /**
     * Hidden keyboards and input success need no reaction here; only keyboard shown events do
     * anything (they collapse the app bar).
     */
    override fun onSecureKeyboardHidden() {
    }

    override fun onSystemKeyboardHidden() {
    }

    override fun onSuccess() {
    }

    /**
     * Used only to show the bottom sheet confirmation before a transfer.
     */
    @Inject
    internal lateinit var dfsDialog: DialogManager<DsoInfoActivity>

    /**
     * Set in onCreate before initView, and every other method reads it, so nothing may touch it
     * earlier.
     */
    lateinit var dsoInfoViewModel: DsoInfoViewModel
    /**
     * The account being shown. If it is null when initView runs, the activity finishes.
     */
    private var dso: Account? = null
    private lateinit var dsoInfoViewBinding: DsoInfoBinding
    private lateinit var txLogFragment: TxLogFragment
    private lateinit var b2bFragment: DsoInfoFragment
    /**
     * Text size in sp. It stays null until loadTextScales runs in onResume, and applyDsoNameScale
     * dereferences it with !!, so the offset listener must only be added after that call.
     */
    private var dsoNameTextSizeRatio: Float? = null

    /**
     * Holds at most one detail dialog. showTransactionDetail dismisses the old one before
     * replacing it.
     */
    private var transactionDetailDialog: TxLogDetailDialog? = null
    /**
     * Collapsed with animation whenever either keyboard is shown.
     */
    lateinit var collapsingToolbar: AppBarLayout
    private lateinit var viewPagerAdapter: TabPagerAdapter
    private fun initView() {
        if (intent != null) {
            // DH_INFO wins over DSO_INFO when both extras are present. An extra that is present
            // but null still leads to the null check below.
            if (intent.hasExtra("DH_INFO")) {
                dso = intent.getSerializableExtra("DH_INFO") as Account?
            } else {
                dso = intent.getSerializableExtra("DSO_INFO") as Account?
            }
            // Returns right after finish() so that none of the view setup below runs without an
            // account.
            if (dso == null) {
                Toast.makeText(this, "Could not retrieve Dso Info", Toast.LENGTH_SHORT).show()
                finish()
                return
            }
            dsoInfoViewModel.setDsoAddress(FormatUtils.getFormattedName(dso!!.address.toString()))
            dsoInfoViewModel.dsoName.set(FormatUtils.getFormattedName(dso!!.orgName))
            dsoInfoViewModel.dsoMobile = FormatUtils.getFormattedMobileNumber(dso!!.mobileNo)
            // Throws if the account has no map user id; the other fields are only formatted.
            dsoInfoViewModel.dsoMapUserId = dso!!.mapUserId!!

            // This title is replaced just below when the application type is SD.
            findViewById<CollapsingToolbarLayout>(IdResources.agent_info_collapsing_tool_bar).title =
                FormatUtils.getFormattedName(dso!!.orgName)
        }
        // For the SD application type, both the collapsing toolbar title and the header text show
        // the DH info title instead of the organisation name.
        if (preferenceRepository.applicationType.equals(UserType.SD.name)){
            findViewById<CollapsingToolbarLayout>(IdResources.agent_info_collapsing_tool_bar).title =
                getString(R.string.activity_title_dh_info)
            findViewById<TextView>(IdResources.header_text_tv).text=getString(R.string.activity_title_dh_info)
        }
        // This view gets the formatted mobile number. Its text size is the one scaled by
        // applyDsoNameScale.
        findViewById<TextView>(IdResources.dso_name_tv).text = dsoInfoViewModel.dsoMobile
        setSupportActionBar(findViewById<Toolbar>(IdResources.dso_info_tool_bar))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_white_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Initializing collapsingToolbar variable from the AppBarLayout
        collapsingToolbar = findViewById<AppBarLayout>(IdResources.dso_info_app_bar)
        findViewById<View>(IdResources.balance_inquiry_button).setOnClickListener { v -> onBalanceInquiryClicked(v) }
        // The pager must be filled before setupTabs, because setupWithViewPager builds the tabs
        // from the adapter's pages. Tab 0 is the transfer page and tab 1 the history page, in
        // addFragment order.
        setupViewPager()
        setupTabs()
        // Subscribed last so that handled events find the views already set up. The observer
        // follows this activity's lifecycle.
        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        dsoInfoViewModel.messageEventSender.observe(this) { messageEvent: MessageEvent? ->
            handleUiEvent(messageEvent)
        }
    }

    /**
     * Returns true only when a visible dialog was actually dismissed. It returns false when there
     * is none or it is not showing.
     */
    private fun dismissTransactionDetail(): Boolean {
        if (transactionDetailDialog != null && transactionDetailDialog!!.isVisible) {
            transactionDetailDialog?.dismiss()
            return true
        }
        return false
    }

    /**
     * getDimension returns pixels, and dividing by scaledDensity turns that back into sp, the unit
     * the TextView.textSize setter expects. For example, a 24sp dimen at scaledDensity 3 gives
     * 72px / 3 = 24.
     */
    private fun loadTextScales() {
        // DSO name text size in sp, used as the base for scaling while the app bar collapses
        var dimens = resources.getDimension(R.dimen.dso_name_text_size)
        var scaledDensity = resources.displayMetrics.scaledDensity
        dsoNameTextSizeRatio = dimens / scaledDensity

        dimens = resources.getDimension(R.dimen.dso_balance_header_text_size)
        scaledDensity = resources.displayMetrics.scaledDensity

        dimens = resources.getDimension(R.dimen.dso_balance_text_size)
        scaledDensity = resources.displayMetrics.scaledDensity
    }

    /**
     * Formatting is stripped from the number before the request. The outcome arrives later as
     * BALANCE_INQUIRY_PROGRESS, SUCCESS or FAILURE events.
     */
    private fun onBalanceInquiryClicked(view: View?) {
        val mobileNo = FormatUtils.clearFormatting(dsoInfoViewModel.dsoMobile)
        dsoInfoViewModel.inquiryDsoBalance(mobileNo)
    }

    /**
     * Shows the detail dialog for the tapped log entry.
     */
    override fun onClickItem(txLog: DfsTransactionLog) {
        showTransactionDetail(txLog)
    }

    /**
     * The order matters: the binding must exist before the view model is attached to it, and
     * initView needs both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dsoInfoViewBinding = setContentView(this, R.layout.activity_dso_info)
        dsoInfoViewModel = of(this, viewModelFactory).get(DsoInfoViewModel::class.java)
        dsoInfoViewBinding.dsoInfoViewModel = dsoInfoViewModel
        initView()
    }

    /**
     * The call item uses a custom action view, so the click is wired to the partner_call_view
     * inside it. A missing menu, item or view just leaves the call action unwired.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_activity_agent_info, menu)
        // set up a listener for the call button within the actionBar "call" item
        if (menu != null) {
            val callItem = menu.findItem(R.id.action_call)
            if (callItem != null) {
                val rootView = callItem.actionView
                if (rootView != null) {
                    val actionView = rootView.findViewById<View>(R.id.partner_call_view)
                    actionView?.setOnClickListener { v -> onCallActionClicked(v) }
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Reloads the transaction log; swipe progress is driven by the SHOW/HIDE_SWIPE_PROGRESS_VIEW
     * events.
     */
    fun onRefreshTap(view: View) {
        dsoInfoViewModel.loadTxLog()
    }

    private fun onCallActionClicked(view: View?) {
        dsoInfoViewModel.onClickCall()
    }

    /**
     * loadTextScales runs before the offset listener is added, so the base size is set by the time
     * onAppBarOffsetChanged can fire.
     */
    override fun onResume() {
        super.onResume()
        loadTextScales()
        findViewById<AppBarLayout>(IdResources.dso_info_app_bar).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                onAppBarOffsetChanged(
                    appBarLayout,
                    verticalOffset
                )
            }
        )
    }

    override fun onSecureKeyboardShown() {
        collapsingToolbar.setExpanded(false, true)
    }

    override fun onSystemKeyboardShown() {
        collapsingToolbar.setExpanded(false, true)
    }

    // Fades the extended info and shrinks the DSO name as the app bar collapses
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is 0 when fully expanded and -totalRange when fully collapsed. The 1.0
        // factor forces floating-point division, where integer division would give only 0 or 1.
        // For example, totalRange 300 and offset -150 give 150 / 300 = 0.5 for both the alpha and
        // the name scale.
        val totalRange = findViewById<AppBarLayout>(IdResources.dso_info_app_bar).totalScrollRange
        val layout = findViewById<FrameLayout>(IdResources.agent_info_extended_info_frame)
        layout.alpha = ((totalRange - abs(verticalOffset)) * 1.0 / totalRange).toFloat()
        applyDsoNameScale(((totalRange - abs(verticalOffset)) * 1.0 / totalRange).toFloat())
    }

    /**
     * The new size is the fraction times the base sp size. With a base of 24sp, a fraction of 0.5
     * gives 12sp, and a fully collapsed bar gives 0.
     */
    private fun applyDsoNameScale(fraction: Float) {
        val dsoNameView = findViewById<TextView>(IdResources.dso_name_tv)
        val newSize = fraction * dsoNameTextSizeRatio!!
        dsoNameView.textSize = newSize
    }

    private fun setupTabListener() {

        findViewById<TabLayout>(IdResources.dso_info_tl).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 1 is the transaction history tab, so selecting it hides both the system
                // and the secure keyboard.
                if (tab?.position == 1) {
                    hideKeyBoard()
                    hideSecureKeyboard()
                }
            }
        })
    }

    /**
     * The adapter starts with empty lists that addFragment fills, and the call order fixes each
     * page's tab position.
     */
    private fun setupViewPager() {
        val fragmentTitleList = ArrayList<String>()
        val fragmentList = ArrayList<Fragment>()
        viewPagerAdapter = TabPagerAdapter(
            fragmentTitleList,
            fragmentList,
            supportFragmentManager
        )
        b2bFragment = DsoInfoFragment()
        viewPagerAdapter.addFragment(b2bFragment, getString(R.string.activity_title_b2b_transfer))
        txLogFragment = TxLogFragment()
        viewPagerAdapter.addFragment(txLogFragment, getString(R.string.activity_title_tx_history))
        findViewById<ViewPager>(IdResources.dso_info_vp)?.adapter = viewPagerAdapter
    }

    private fun setupTabs() {
        findViewById<TabLayout>(IdResources.dso_info_tl).setupWithViewPager(findViewById<ViewPager>(IdResources.dso_info_vp))
        // Custom tab views replace the default labels, so each tab's text is set again on its
        // tab_tv.
        findViewById<TabLayout>(IdResources.dso_info_tl).getTabAt(0)?.setCustomView(R.layout.custom_tab)
        findViewById<TabLayout>(IdResources.dso_info_tl).getTabAt(1)?.setCustomView(R.layout.custom_tab)
        findViewById<TabLayout>(IdResources.dso_info_tl).getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_tv)
            ?.text = getString(R.string.activity_title_b2b_transfer)
        findViewById<TabLayout>(IdResources.dso_info_tl).getTabAt(1)?.customView?.findViewById<TextView>(R.id.tab_tv)
            ?.text = getString(R.string.activity_title_tx_history)
        // The listener is registered before tab 0 is selected. Selecting position 0 does not hide
        // the keyboards, because only position 1 does.
        setupTabListener()
        findViewById<TabLayout>(IdResources.dso_info_tl).getTabAt(0)?.select()
    }

    /**
     * Dismissing first keeps at most one detail dialog on screen.
     */
    private fun showTransactionDetail(txLog: DfsTransactionLog) {
        dismissTransactionDetail()
        transactionDetailDialog = TxLogDetailDialog.newInstance(txLog)
        transactionDetailDialog?.show(supportFragmentManager, "nf_dialog")
    }

    /**
     * A null event or an unlisted type falls through to the empty else branch and is ignored.
     */
    private fun handleUiEvent(messageEvent: MessageEvent?) {
        when (messageEvent?.eventType) {
            MessageEventType.NO_INTERNET -> {
                showNoInternetDialog()
            }

            MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                val errorMessage = messageEvent.arg1
                // An empty or missing message falls back to the view model's errorMsgResId.
                if (errorMessage.isNullOrEmpty()) {
                    showToastInActivity(dsoInfoViewModel.errorMsgResId)
                } else {
                    showToastInActivity(errorMessage)
                }
            }

            MessageEventType.DIAL_MOBILE_NUMBER -> {
                // ACTION_DIAL only pre-fills the dialer and does not place the call.
                // resolveActivity guards against a device with no dialer, where the error dialog
                // is shown instead.
                val intent = android.content.Intent(android.content.Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + dsoInfoViewModel.dsoMobile)
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    showErrorDialog(
                        R.string.common_error_text,
                        R.string.common_error_dialler_not_available
                    )
                }
            }

            MessageEventType.SHOW_SWIPE_PROGRESS_VIEW -> {
                // The activity looks this view up from its own hierarchy rather than through a
                // fragment reference.
                val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(IdResources.tx_log_swipe_refresh_view)
                swipeRefreshLayout.isRefreshing = true
            }

            MessageEventType.HIDE_SWIPE_PROGRESS_VIEW -> {
                val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(IdResources.tx_log_swipe_refresh_view)
                swipeRefreshLayout.isRefreshing = false
            }
            // Shows the formatted balance on the button and keeps the button unclickable. After
            // BALANCE_SHOW_TIME_SPAN, showBalanceButtonText restores the button. Handler() posts
            // to the current thread's looper.
            MessageEventType.BALANCE_INQUIRY_SUCCESS -> {
                var formattedBalance = FormatUtils.formatAsDisplayBalanceWithCurrency(
                    this,
                    messageEvent.arg1
                )
                var balanceInquiryButton = findViewById<View>(IdResources.balance_inquiry_button) as FrameLayout

                balanceInquiryButton.setProgressStateForBalance(
                    formattedBalance,
                    MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
                    this,
                    dsoInfoViewModel.delayedTime
                )
                findViewById<View>(IdResources.balance_inquiry_button).isClickable = false
                Handler().postDelayed(
                    {
                        showBalanceButtonText()
                    },
                    AppConstants.BALANCE_SHOW_TIME_SPAN
                )
            }
            // Shows the failure text and keeps the button unclickable. After
            // BALANCE_INQUIRY_FAILURE_SHOW_TIME_SPAN, showBalanceTitle restores the title.
            MessageEventType.BALANCE_INQUIRY_FAILURE -> {
                var balanceInquiryButton = findViewById<View>(IdResources.balance_inquiry_button) as FrameLayout
                var balanceInString: String =
                    getString(R.string.dashboard_balance_inquiry_failure_text)

                balanceInquiryButton.setProgressStateForBalance(
                    balanceInString,
                    MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
                    this,
                    dsoInfoViewModel.delayedTime
                )

                findViewById<View>(IdResources.balance_inquiry_button).isClickable = false
                Handler().postDelayed(
                    {
                        showBalanceTitle()
                    },
                    AppConstants.BALANCE_INQUIRY_FAILURE_SHOW_TIME_SPAN
                )
            }
            // The button stays unclickable until the timed reset after a success or failure event
            // makes it clickable again.
            MessageEventType.BALANCE_INQUIRY_PROGRESS -> {
                var balanceInquiryButton = findViewById<View>(IdResources.balance_inquiry_button) as FrameLayout
                var balanceInString = getString(R.string.dashboard_balance_inquiry_progress_text)

                balanceInquiryButton.setProgressStateForBalance(
                    balanceInString,
                    MessageEventType.SHOW_PROGRESS_DIALOG,
                    this
                )
                findViewById<View>(IdResources.balance_inquiry_button).isClickable = false
            }
            else -> {
            }
        }
    }

    /**
     * Restore used after a successful inquiry. It differs from showBalanceTitle only in the string
     * it sets, and both make the button clickable again.
     */
    private fun showBalanceButtonText() {
        var balanceInquiryButton = findViewById<View>(IdResources.balance_inquiry_button) as FrameLayout
        var balanceInString = getString(R.string.dashboard_current_balance_button_text)
        balanceInquiryButton.setProgressStateForBalance(
            balanceInString,
            MessageEventType.SHOW_NORMAL_BUTTON,
            this
        )
        findViewById<View>(IdResources.balance_inquiry_button)?.isClickable = true


    }

    /**
     * Restore used after a failed inquiry. It sets the balance title string instead of the button
     * text.
     */
    private fun showBalanceTitle() {

        var balanceInquiryButton = findViewById<View>(IdResources.balance_inquiry_button) as FrameLayout
        var balanceInString = getString(R.string.dashboard_current_balance_title)
        balanceInquiryButton.setProgressStateForBalance(
            balanceInString,
            MessageEventType.SHOW_NORMAL_BUTTON,
            this
        )
        findViewById<View>(IdResources.balance_inquiry_button)?.isClickable = true
    }

    /**
     * Looks the views up in the activity hierarchy, so it only works once those views exist. The
     * amount field gets extended amount watching and the system keyboard. The PIN field gets PIN
     * watching and the secure keyboard, which is linked to its PinDisplayView and the submit
     * action view.
     */
    fun registerInputView() {

        findViewById<TextInputEditText>(IdResources.amount_input_view).watchExtendedAmountInputText(this)
        findViewById<TextInputEditText>(IdResources.pin_input_view).watchInputText(this, InputType.PAYMENT_PIN)
        registerKeyboard(
            findViewById<TextInputEditText>(IdResources.amount_input_view),
            null,
            8,
            SecurityMode.SYSTEM,
            findViewById<TextInputEditText>(IdResources.amount_input_view)
        )
        registerKeyboard(
            findViewById<TextInputEditText>(IdResources.pin_input_view),
            findViewById<RelativeLayout>(IdResources.pin_input_holder_view).findViewById<PinDisplayView>(R.id.pin_display_view),
            4,
            SecurityMode.SECURE,
            findViewById<View>(IdResources.submit_action_view)
        )
    }

    /**
     * The message combines the cleaned amount, formatted for display, with the formatted mobile
     * number.
     */
    fun showB2bConfimationDialog(pin: String) {
        val message = getString(
            R.string.b2b_transfer_confirmation_message,
            FormatUtils.formatAsDisplayAmount(
                dsoInfoViewModel.cleanAmountString
            ),
            FormatUtils.getFormattedMobileNumber(dsoInfoViewModel.dsoMobile)
        )
        dfsDialog.showBottomSheetConfirmationDialog(
            getString(
                R.string.activity_title_b2b_transfer
            ), message, object : DfsDialogClickListener() {
                override fun onClick(which: Int) {
                    // Only which == 1 starts the transfer with the given PIN; any other value
                    // closes the dialog without doing anything.
                    if (which == 1) {
                        dsoInfoViewModel.b2bTransaction(pin)
                    }
                }
            })
    }

}

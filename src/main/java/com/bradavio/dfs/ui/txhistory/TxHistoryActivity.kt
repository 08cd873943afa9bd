/*
 * Shows the account balance and a filterable transaction list for whichever app flavor is running,
 * sending each load to the view model by flavor. onCreate binds the layout and view model, then
 * initView installs the list fragment, subscribes to view-model messages and push notifications,
 * and starts a load with an empty category list. The category dialog turns the tapped entry into
 * flavor-specific category or transaction codes in selectedCategories, which every later refresh
 * path (button, swipe, push notification) reuses. View-model messages then switch between the
 * loading view, the list fragment and the no-data panel. onResume loads sp text sizes before
 * attaching the app-bar listener that fades the header and shrinks the balance texts as the bar
 * collapses.
 */
package com.bradavio.dfs.ui.txhistory

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.databinding.TxHistoryBinding2
import com.bradavio.dfs.listener.TransactionClickListener
import com.bradavio.dfs.sdk.enums.TransactionCode
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.contact2.TxLogDetailDialog
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.event.PushNotificationEvent
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.enums.TransactionCategory
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.nagad.dh.R
import javax.inject.Inject
import kotlin.math.abs

/** Transaction history view has been shared across all three flavors (Agent, Customer, DSO) */
class TxHistoryActivity : DfsAppCompatActivity(), SwipeRefreshLayout.OnRefreshListener, TransactionClickListener {
    /**
     * Its flavorName decides which loader reloadTxLogs calls and which codes each dialog entry
     * adds; its notificationBroadcaster triggers refreshes.
     */
    @Inject lateinit var dfsApplication: DfsApplication
    /**
     * Read only for the ENABLE_DMO_DPO flag, which picks the shorter dialog list for agent and
     * customer flavors.
     */
    @Inject lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Created in onCreate before initView, so every observer and reload below can rely on it being
     * set.
     */
    lateinit var txHistoryViewModel: TxHistoryViewModel
    lateinit var viewBinding: com.bradavio.dfs.databinding.TxHistoryBinding2
    /**
     * Replaced into tx_history_fl by setupTransactionFragment; DISPLAYABLE_DATA_PRESENT hands it
     * the loaded logs.
     */
    lateinit var transactionFragment: TxHistoryFragment

    /**
     * Kept so a new dialog can dismiss the old one and the selection callbacks can update or close
     * the open one.
     */
    private var categoryDialog: MaterialDialog? = null
    /**
     * Kept so hideDetailIfShowing can close it before another opens and so a back press can close
     * it.
     */
    private var detailDialog: TxLogDetailDialog? = null
    /**
     * Held so onResume can remove the previous listener before adding a new one; without this,
     * each resume would stack another listener on the app bar.
     */
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Balance text size in sp, filled by loadTextSizes and scaled by scaleBalanceTexts; null until
     * the first onResume.
     */
    private var selectedTextSize: Float? = null
    private var mediumTextSize: Float? = null

    /**
     * Holds at most one index, so the multi-choice dialog acts as single choice; starts at 0 so
     * the first entry is checked when the dialog first opens.
     */
    private var selectedIndices: Array<Int?> = arrayOf<Int?>(0)
    /**
     * One list instance shared by every reload; the category handlers clear and refill it in
     * place, and an empty list is what index 0 and the first load send.
     */
    private val selectedCategories: ArrayList<String> = arrayListOf()

    /**
     * Order matters: the binding must exist before the view model is attached, and both must exist
     * before initView observes and loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_tx_history)
        txHistoryViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(TxHistoryViewModel::class.java)
        viewBinding.txHistoryViewModel = txHistoryViewModel
        initView()
    }

    /**
     * The balance is refreshed on every resume, not just at creation.
     */
    override fun onResume() {
        super.onResume()
        this.txHistoryViewModel.updateBalance()
        loadTextSizes()

        // Removes the listener from an earlier resume so only one stays attached.
        offsetChangedListener?.let {
            this.findViewById<AppBarLayout>(R.id.tx_log_app_bar).removeOnOffsetChangedListener(it)
        }
        this.findViewById<AppBarLayout>(R.id.tx_log_app_bar)
            .addOnOffsetChangedListener(
                object : AppBarLayout.OnOffsetChangedListener {
                    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
                        val totalRange =
                            this@TxHistoryActivity.findViewById<AppBarLayout>(R.id.tx_log_app_bar)
                                .totalScrollRange
                        val offsetAbs = abs(offset)
                        // Fraction of the bar still expanded; for example with totalScrollRange
                        // 200 and offset -50, (200 - 50) / 200 = 0.75, reaching 0 when fully
                        // collapsed and 1 when fully expanded.
                        val alpha = ((totalRange - offsetAbs) * 1.0 / totalRange).toFloat()

                        this@TxHistoryActivity.findViewById<FrameLayout>(R.id.home_extended_info_frame)
                            .alpha = alpha

                        // Same value as alpha, so the balance texts shrink in step with the fade;
                        // scaleBalanceTexts needs loadTextSizes to have run first, which the call
                        // above ensures.
                        val delta = ((totalRange - offsetAbs) * 1.0 / totalRange).toFloat()
                        scaleBalanceTexts(delta)
                    }
                }.also { offsetChangedListener = it }
            )
    }

    /**
     * Layout click handler for the category selector.
     */
    fun onMultiSpinnerClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        showCategoryDialog()
    }

    /**
     * Layout click handler that reloads with whatever categories are currently selected.
     */
    fun onRefreshTap(@Suppress("UNUSED_PARAMETER") view: View) {
        this.reloadTxLogs(selectedCategories)
    }

    /** SwipeRefreshLayout.OnRefreshListener for refresh handling */
    override fun onRefresh() {
        this.reloadTxLogs(selectedCategories)
    }

    /**
     * Refreshes the balance, then loads logs for the given codes: DSO uses loadDsoTxLogData, agent
     * and customer use loadTxLogData, and any other flavor gets only the balance update.
     */
    private fun reloadTxLogs(category: ArrayList<String>) {
        val flavor = dfsApplication.flavorName
        this.txHistoryViewModel.updateBalance()

        // Flavor names are compared ignoring case.
        if (flavor.equals(Flavors.FLAVOR_DSO, ignoreCase = true)) {
            this.txHistoryViewModel.loadDsoTxLogData(category)
        } else if (flavor.equals(Flavors.FLAVOR_AGENT, ignoreCase = true)) {
            this.txHistoryViewModel.loadTxLogData(category)
        } else if (flavor.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
            this.txHistoryViewModel.loadTxLogData(category)
        }
    }

    /**
     * Called by the list through TransactionClickListener when a row is tapped.
     */
    override fun onClickItem(txLog: DfsTransactionLog) {
        showTxLogDetail(txLog)
    }

    /**
     * Builds a new multi-choice dialog each time, pre-checked with selectedIndices, whose callback
     * sends the new choice to the handler that matches the list shown.
     */
    private fun showCategoryDialog() {
        var spinnerContent: Int = R.array.tx_history_multi_spinner_content
        // DSO always gets the full nine-entry list; agent and customer get the shorter six-entry
        // list when the remote flag is off.
        if (dfsApplication.flavorName.equals(Flavors.FLAVOR_AGENT, ignoreCase = true) ||
                dfsApplication.flavorName.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)
        ) {
            if (!firebaseRemoteConfig.getBoolean("ENABLE_DMO_DPO")) {
                spinnerContent = R.array.tx_history_multi_spinner_content_without_dmo_dpo
            }
        }

        // Closes any earlier instance so only one dialog is on screen.
        categoryDialog?.dismiss()
        val builder = MaterialDialog.Builder(this)
        builder.title(R.string.activity_title_tx_history)
        builder.items(spinnerContent)

        // The callback reads spinnerContent as captured here, so the handler it picks matches the
        // list the user is looking at.
        builder.itemsCallbackMultiChoice(
            selectedIndices,
            object : MaterialDialog.ListCallbackMultiChoice {
                override fun onSelection(
                    dialog: MaterialDialog?,
                    which: Array<Int?>?,
                    text: Array<out CharSequence?>?
                ): Boolean {
                    // An empty selection happens when the user unchecks the only checked entry;
                    // the dialog just closes and selectedIndices and the loaded list stay as they
                    // were. A null array skips this and goes on to a handler, which treats it as
                    // index 0.
                    if (which != null && which.isEmpty()) {
                        categoryDialog?.dismiss()
                    } else if (spinnerContent == R.array.tx_history_multi_spinner_content) {
                        onCategoryChanged(which)
                    } else {
                        onCategoryChangedWithoutDmoDpo(which)
                    }
                    return true
                }
            }
        )
        // Makes the callback run on every check change, so a tap applies the filter at once
        // instead of waiting for a positive button.
        builder.alwaysCallMultiChoiceCallback()

        categoryDialog = builder.build()
        categoryDialog?.show()
    }

    /**
     * Mapping for the full nine-entry list: picks the newly checked index, makes it the only
     * checked one, shows its label, fills selectedCategories with the flavor's code for that
     * entry, reloads and closes the dialog.
     */
    private fun onCategoryChanged(which: Array<out Int?>?) {
        var selectedCategoryIndex: Int? = null
        if (which !== null) {
            // Subtracting the old selection leaves just the newly checked entry; for example old
            // [0] and which [0, 3] give {3}, so index 3 is chosen and 0 is dropped.
            selectedCategoryIndex = which.subtract(selectedIndices.asIterable()).elementAtOrNull(0)
        }
        // Unchecks every other entry in the open dialog so only the new one stays checked.
        categoryDialog?.setSelectedIndices(arrayOf<Int?>(selectedCategoryIndex))
        selectedIndices = arrayOf<Int?>(selectedCategoryIndex)

        val dfsFlavor = this.dfsApplication.flavorName
        // Cleared before every choice, so any branch that adds nothing leaves an empty list for
        // the reload.
        selectedCategories.clear()
        when {
            // Index 0, null or anything out of range shows the first label and leaves the list
            // empty, the same as the first load.
            selectedCategoryIndex == null || selectedCategoryIndex !in 1..8 ->
                this.findViewById<TextView>(R.id.selected_category_tv)
                    .setText(resources.getStringArray(R.array.tx_history_multi_spinner_content)[0])
            selectedCategoryIndex == 1 -> {
                findViewById<TextView>(R.id.selected_category_tv)
                    .setText(resources.getStringArray(R.array.tx_history_multi_spinner_content)[1])
                // Entries 1 to 6 add one transaction code for DSO and one transaction category for
                // agent or customer, and the meaning of an entry differs by flavor: for example
                // entry 3 is B2B for agent but P2P for customer.
                if (dfsFlavor.equals(Flavors.FLAVOR_DSO, ignoreCase = true)) {
                    selectedCategories.add(TransactionCode.B2B_SENT_AGENT.code)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_AGENT, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.CI.value)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.CI.value)
                }
            }
            selectedCategoryIndex == 2 -> {
                findViewById<TextView>(R.id.selected_category_tv)
                    .setText(resources.getStringArray(R.array.tx_history_multi_spinner_content)[2])
                if (dfsFlavor.equals(Flavors.FLAVOR_DSO, ignoreCase = true)) {
                    selectedCategories.add(TransactionCode.B2B_RECEIVED_AGENT.code)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_AGENT, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.CO.value)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.CO.value)
                }
            }
            selectedCategoryIndex == 3 -> {
                findViewById<TextView>(R.id.selected_category_tv)
                    .setText(resources.getStringArray(R.array.tx_history_multi_spinner_content)[3])
                if (dfsFlavor.equals(Flavors.FLAVOR_DSO, ignoreCase = true)) {
                    selectedCategories.add(TransactionCode.B2B_SENT_DISTRIBUTOR.code)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_AGENT, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.B2B.value)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.P2P.value)
                }
            }
            selectedCategoryIndex == 4 -> {
                findViewById<TextView>(R.id.selected_category_tv)
                    .setText(resources.getStringArray(R.array.tx_history_multi_spinner_content)[4])
                if (dfsFlavor.equals(Flavors.FLAVOR_DSO, ignoreCase = true)) {
                    selectedCategories.add(TransactionCode.B2B_RECEIVED_DISTRIBUTOR.code)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_AGENT, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.CREATE_DMO.value)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.REDEEM_DMO.value)
                }
            }
            selectedCategoryIndex == 5 -> {
                findViewById<TextView>(R.id.selected_category_tv)
                    .setText(resources.getStringArray(R.array.tx_history_multi_spinner_content)[5])
                if (dfsFlavor.equals(Flavors.FLAVOR_DSO, ignoreCase = true)) {
                    selectedCategories.add(TransactionCode.M2B_SENT_MERCHANT.code)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_AGENT, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.REDEEM_DMO.value)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.REDEEM_DPO.value)
                }
            }
            selectedCategoryIndex == 6 -> {
                findViewById<TextView>(R.id.selected_category_tv)
                    .setText(resources.getStringArray(R.array.tx_history_multi_spinner_content)[6])
                if (dfsFlavor.equals(Flavors.FLAVOR_DSO, ignoreCase = true)) {
                    selectedCategories.add(TransactionCode.M2B_RECEIVED_MERCHANT.code)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_AGENT, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.REDEEM_DPO.value)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.TOP_UP.value)
                }
            }
            selectedCategoryIndex == 7 -> {
                findViewById<TextView>(R.id.selected_category_tv)
                    .setText(resources.getStringArray(R.array.tx_history_multi_spinner_content)[7])
                // For DSO, entries 7 and 8 add nothing, so the reload gets an empty list while the
                // label still shows the chosen entry.
                if (dfsFlavor.equals(Flavors.FLAVOR_DSO, ignoreCase = true)) {
                    /* do not add anything here */
                } else if (dfsFlavor.equals(Flavors.FLAVOR_AGENT, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.FEE.value)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.BILL_PAY.value)
                }
            }
            selectedCategoryIndex == 8 -> {
                findViewById<TextView>(R.id.selected_category_tv)
                    .setText(resources.getStringArray(R.array.tx_history_multi_spinner_content)[8])
                if (dfsFlavor.equals(Flavors.FLAVOR_DSO, ignoreCase = true)) {
                    /* do not add anything here */
                } else if (dfsFlavor.equals(Flavors.FLAVOR_AGENT, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.COMMISSION.value)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.FEE.value)
                }
            }
        }

        // Reloads with the list just filled, whatever the flavor.
        this.reloadTxLogs(selectedCategories)
        // Dismissal is posted 80 ms later instead of happening inside the callback, so the dialog
        // first shows the single check set above.
        Handler().postDelayed({ categoryDialog?.dismiss() }, 80)
    }

    /**
     * Same steps as onCategoryChanged but for the six-entry list, where entries 4 and 5 take the
     * codes that entries 7 and 8 carry in the full list for agent and customer.
     */
    private fun onCategoryChangedWithoutDmoDpo(which: Array<out Int?>?) {
        var selectedCategoryIndex: Int? = null
        if (which !== null) {
            // As in the full-list handler, the newly checked entry is what is in which but not in
            // the old selection.
            selectedCategoryIndex = which.subtract(selectedIndices.asIterable()).elementAtOrNull(0)
        }
        this.categoryDialog?.setSelectedIndices(arrayOf<Int?>(selectedCategoryIndex))
        selectedIndices = arrayOf<Int?>(selectedCategoryIndex)

        val dfsFlavor = this.dfsApplication.flavorName
        selectedCategories.clear()
        when {
            // Valid entries here run 1 to 5; anything else shows the first label of the short list
            // and keeps the list empty.
            selectedCategoryIndex == null || selectedCategoryIndex !in 1..5 ->
                this.findViewById<TextView>(R.id.selected_category_tv)
                    .setText(
                        resources.getStringArray(R.array.tx_history_multi_spinner_content_without_dmo_dpo)[0]
                    )
            selectedCategoryIndex == 1 -> {
                findViewById<TextView>(R.id.selected_category_tv)
                    .setText(
                        resources
                            .getStringArray(R.array.tx_history_multi_spinner_content_without_dmo_dpo)[1]
                    )
                if (dfsFlavor.equals(Flavors.FLAVOR_DSO, ignoreCase = true)) {
                    selectedCategories.add(TransactionCode.B2B_SENT_AGENT.code)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_AGENT, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.CI.value)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.CI.value)
                }
            }
            selectedCategoryIndex == 2 -> {
                findViewById<TextView>(R.id.selected_category_tv)
                    .setText(
                        resources
                            .getStringArray(R.array.tx_history_multi_spinner_content_without_dmo_dpo)[2]
                    )
                if (dfsFlavor.equals(Flavors.FLAVOR_DSO, ignoreCase = true)) {
                    selectedCategories.add(TransactionCode.B2B_RECEIVED_AGENT.code)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_AGENT, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.CO.value)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.CO.value)
                }
            }
            selectedCategoryIndex == 3 -> {
                findViewById<TextView>(R.id.selected_category_tv)
                    .setText(
                        resources
                            .getStringArray(R.array.tx_history_multi_spinner_content_without_dmo_dpo)[3]
                    )
                if (dfsFlavor.equals(Flavors.FLAVOR_DSO, ignoreCase = true)) {
                    selectedCategories.add(TransactionCode.B2B_SENT_DISTRIBUTOR.code)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_AGENT, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.B2B.value)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.P2P.value)
                }
            }
            selectedCategoryIndex == 4 -> {
                findViewById<TextView>(R.id.selected_category_tv)
                    .setText(
                        resources
                            .getStringArray(R.array.tx_history_multi_spinner_content_without_dmo_dpo)[4]
                    )
                if (dfsFlavor.equals(Flavors.FLAVOR_DSO, ignoreCase = true)) {
                    selectedCategories.add(TransactionCode.B2B_RECEIVED_DISTRIBUTOR.code)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_AGENT, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.FEE.value)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.BILL_PAY.value)
                }
            }
            selectedCategoryIndex == 5 -> {
                findViewById<TextView>(R.id.selected_category_tv)
                    .setText(
                        resources
                            .getStringArray(R.array.tx_history_multi_spinner_content_without_dmo_dpo)[5]
                    )
                // For DSO this entry adds nothing, leaving the list empty.
                if (dfsFlavor.equals(Flavors.FLAVOR_DSO, ignoreCase = true)) {
                    /* do not add anything here */
                } else if (dfsFlavor.equals(Flavors.FLAVOR_AGENT, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.COMMISSION.value)
                } else if (dfsFlavor.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
                    selectedCategories.add(TransactionCategory.FEE.value)
                }
            }
        }

        this.reloadTxLogs(selectedCategories)
        Handler().postDelayed({ categoryDialog?.dismiss() }, 80)
    }

    /**
     * Closes any visible detail dialog first so only one is shown, then opens a new one for the
     * tapped log.
     */
    private fun showTxLogDetail(dfsTxLog: DfsTransactionLog) {
        this.hideDetailIfShowing()

        detailDialog = TxLogDetailDialog.newInstance(dfsTxLog)
        detailDialog?.show(supportFragmentManager, "nf_dialog")
    }

    /**
     * Returns true only when it actually dismissed a visible dialog, which lets onBackPressed use
     * up that back press.
     */
    private fun hideDetailIfShowing(): Boolean {
        if (detailDialog != null && detailDialog?.isVisible == true) {
            detailDialog?.dismiss()
            return true
        }
        return false
    }

    /**
     * Runs once from onCreate: toolbar with back arrow, list fragment, swipe-to-refresh wired to
     * this activity, observers, and a first load with no category filter.
     */
    private fun initView() {
        setSupportActionBar(findViewById(R.id.tx_log_tool_bar))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_white_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupTransactionFragment()
        this.findViewById<SwipeRefreshLayout>(R.id.tx_history_srl).setOnRefreshListener(this)
        this.findViewById<SwipeRefreshLayout>(R.id.tx_history_srl)
            .setColorSchemeResources(DfsDisplayUtils.getColorPrimaryResourceId(this))
        this.observeViewModels()
        // Observers are registered before this load so its progress and data messages are not
        // missed.
        reloadTxLogs(ArrayList())
    }

    /**
     * Multiplies the sp sizes by the fraction still expanded; for example a 24 sp size at delta
     * 0.5 becomes 12 sp. The non-null assertions need loadTextSizes to have run before this.
     */
    private fun scaleBalanceTexts(delta: Float) {
        this.findViewById<TextView>(R.id.current_balance_header_tv)
            .setTextSize(mediumTextSize!! * delta)
        this.findViewById<TextView>(R.id.current_balance_tv).setTextSize(selectedTextSize!! * delta)
    }

    /**
     * getDimension returns pixels, so dividing by scaledDensity gives sp for setTextSize; for
     * example 72 px at scaledDensity 3 gives 24 sp.
     */
    private fun loadTextSizes() {
        selectedTextSize =
            resources.getDimension(R.dimen.home_header_large_size) /
                    resources.displayMetrics.scaledDensity
        mediumTextSize =
            resources.getDimension(R.dimen.home_text_size_medium) /
                    resources.displayMetrics.scaledDensity
    }

    /**
     * Uses replace, so a fragment already in tx_history_fl is swapped for this new one instead of
     * being added on top.
     */
    private fun setupTransactionFragment() {
        transactionFragment = TxHistoryFragment()

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tx_history_fl, transactionFragment)
        transaction.commit()
    }

    /**
     * Both observers are bound to this activity's lifecycle; every push notification triggers a
     * refresh with the current categories.
     */
    private fun observeViewModels() {
        this.txHistoryViewModel.messageBroadcaster.observe(this) { handleMessageEvent(this, it) }
        this.dfsApplication.notificationBroadcaster.observe(this) { onNotificationEvent(this, it) }
    }

    /**
     * Ignores the event's contents; any notification just reloads the balance and the list.
     */
    private fun onNotificationEvent(
        @Suppress("UNUSED_PARAMETER") activity: TxHistoryActivity,
        @Suppress("UNUSED_PARAMETER") pushNotificationEvent: PushNotificationEvent
    ) {
        this.onRefresh()
    }

    /**
     * Turns view-model messages into view changes; a null event or an unlisted type does nothing.
     */
    private fun handleMessageEvent(activity: TxHistoryActivity, messageEvent: MessageEvent?) {
        when (messageEvent?.eventType) {
            // With data already shown, only the swipe spinner appears; with no data, the
            // full-screen loading view appears and the no-data panel is hidden.
            MessageEventType.SHOW_PROGRESS_VIEW -> {
                if (activity.txHistoryViewModel.hasTxHistoryData.get()) {
                    activity.findViewById<SwipeRefreshLayout>(R.id.tx_history_srl).isRefreshing =
                        true
                } else {
                    activity.findViewById<FrameLayout>(R.id.initial_loading_view).visibility =
                        View.VISIBLE
                    activity.findViewById<RelativeLayout>(R.id.no_data_rl).visibility = View.GONE
                }
            }
            // With data, every progress indicator and the no-data panel are hidden at once;
            // without data, the loading view is swapped for the no-data panel after a 500 ms
            // delay.
            MessageEventType.HIDE_PROGRESS_VIEW -> {
                if (activity.txHistoryViewModel.hasTxHistoryData.get()) {
                    activity.findViewById<SwipeRefreshLayout>(R.id.tx_history_srl).isRefreshing =
                        false
                    activity.findViewById<FrameLayout>(R.id.initial_loading_view).visibility =
                        View.GONE
                    activity.findViewById<RelativeLayout>(R.id.no_data_rl).visibility = View.GONE
                } else {
                    // The delayed lookups use safe calls, so a view that cannot be found is
                    // skipped rather than dereferenced.
                    Handler()
                        .postDelayed(
                            {
                                activity.findViewById<FrameLayout>(R.id.initial_loading_view)
                                    ?.visibility = View.GONE
                                activity.findViewById<RelativeLayout>(R.id.no_data_rl)?.visibility =
                                    View.VISIBLE
                            },
                            500
                        )
                }
            }
            // Sets the no-internet text and image right away, then after 500 ms hides the loading
            // view and list and shows the no-data panel.
            MessageEventType.NO_INTERNET -> {
                activity.findViewById<SwipeRefreshLayout>(R.id.tx_history_srl).isRefreshing = false
                activity.findViewById<TextView>(R.id.error_tv)
                    .setText(getString(R.string.common_no_internet_swipe_to_refresh_text))
                activity.findViewById<ImageView>(R.id.no_data_iv)
                    .setImageResource(R.drawable.ic_no_internet)

                Handler()
                    .postDelayed(
                        {
                            activity.findViewById<FrameLayout>(R.id.initial_loading_view)
                                ?.visibility = View.GONE
                            activity.findViewById<FrameLayout>(R.id.tx_history_fl).visibility =
                                View.GONE
                            activity.findViewById<RelativeLayout>(R.id.no_data_rl)?.visibility =
                                View.VISIBLE
                        },
                        500
                    )
            }
            // Same layout change as NO_INTERNET but with the empty-history text and image.
            MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT -> {
                activity.findViewById<SwipeRefreshLayout>(R.id.tx_history_srl).isRefreshing = false
                activity.findViewById<TextView>(R.id.error_tv)
                    .setText(getString(R.string.tx_history_no_history_text))
                activity.findViewById<ImageView>(R.id.no_data_iv)
                    .setImageResource(R.drawable.img_no_transaction)

                Handler()
                    .postDelayed(
                        {
                            activity.findViewById<FrameLayout>(R.id.initial_loading_view)
                                ?.visibility = View.GONE
                            activity.findViewById<FrameLayout>(R.id.tx_history_fl).visibility =
                                View.GONE
                            activity.findViewById<RelativeLayout>(R.id.no_data_rl)?.visibility =
                                View.VISIBLE
                        },
                        500
                    )
            }
            // arg1 carries the balance value, formatted with currency for display.
            MessageEventType.BALANCE_INQUIRY_SUCCESS -> {
                activity.findViewById<TextView>(R.id.current_balance_tv)
                    .setText(
                        FormatUtils.formatAsDisplayBalanceWithCurrency(
                            activity,
                            messageEvent!!.arg1
                        )
                    )
            }
            MessageEventType.BALANCE_INQUIRY_FAILURE -> {
                activity.findViewById<TextView>(R.id.current_balance_tv)
                    .setText(getString(R.string.dashboard_balance_inquiry_failure_text))
            }
            // Shows the list container and passes the view model's current log data to the
            // fragment.
            MessageEventType.DISPLAYABLE_DATA_PRESENT -> {
                activity.findViewById<FrameLayout>(R.id.tx_history_fl).visibility = View.VISIBLE
                activity.findViewById<RelativeLayout>(R.id.no_data_rl).visibility = View.GONE

                activity.transactionFragment.displayTransactionLog(
                    activity.txHistoryViewModel.txLogData.value
                )
            }
            // arg1 is the error text; the non-null assertion requires the view model to always set
            // it for this event.
            MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                activity.showErrorDialog(
                    activity.getString(R.string.activity_title_tx_history),
                    messageEvent!!.arg1!!
                )
            }
            else -> {
            }
        }
    }

    /**
     * A back press first closes a visible detail dialog; only when none is showing does the
     * activity handle it as usual.
     */
    override fun onBackPressed() {
        if (!hideDetailIfShowing()) super.onBackPressed()
    }
}

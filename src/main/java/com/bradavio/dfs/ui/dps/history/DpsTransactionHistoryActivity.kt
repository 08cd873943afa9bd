/*
 * Shows a paged, swipe-to-refresh list of DPS transaction logs and opens a detail dialog for a
 * tapped entry. onCreate binds the layout and gets the view model, then initView wires the refresh
 * view, recycler and adapter and requests history. observeViewModel routes three live streams:
 * message events switch between loading, empty, no-internet and list views; new log pages are
 * appended to the adapter; contact map updates append the page again with contact names. The view
 * model's nextPageIndex is shared state: appendTxLogs reads it to compute the page number and
 * onRefresh resets it.
 */
package com.bradavio.dfs.ui.dps.history

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bradavio.dfs.databinding.RefreshableListBinding
import com.bradavio.dfs.listener.TransactionClickListener
import com.bradavio.dfs.listener.ViewUpdater
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.adapter.TransactionLogAdapter
import com.bradavio.dfs.ui.contact2.TxLogDetailDialog
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.konapayment.sdk.map.client.model.DpsAccountData
import com.bradavio.nagad.dh.R

class DpsTransactionHistoryActivity :
    DfsAppCompatActivity(), TransactionClickListener,
    ViewUpdater, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built in initView with empty lists; the observers call into it, so initView must run before
     * observeViewModel.
     */
    private lateinit var txLogAdapter: TransactionLogAdapter

    private lateinit var viewModel: DpsTransactionHistoryViewModel

    private lateinit var viewBinding: RefreshableListBinding

    /**
     * Keeps the last detail dialog so a visible one can be dismissed before another opens.
     */
    private var transactionDetailDialog: TxLogDetailDialog? = null

    override fun onClickItem(txLog: DfsTransactionLog) {
        // show detail dialog
        showTxLogDetail(txLog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_dps_transaction_history)

        // viewModelFactory is inherited from DfsAppCompatActivity; the model is scoped to this
        // activity and survives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DpsTransactionHistoryViewModel::class.java)

        linkAppBar(getString(R.string.activity_title_dps_tx_history))
        enableHomeAsBackAction()

        initView()
        observeViewModel()
    }

    private fun initView() {
        // Without the DPS_ACCOUNT extra, the view model keeps whatever dpsAccountData it already
        // has.
        if (intent != null && intent.hasExtra("DPS_ACCOUNT")) {
            viewModel.dpsAccountData = intent.getParcelableExtra<DpsAccountData>("DPS_ACCOUNT")
        }
        findViewById<SwipeRefreshLayout>(R.id.tx_log_swipe_refresh_view)?.setOnRefreshListener(this)
        findViewById<SwipeRefreshLayout>(R.id.tx_log_swipe_refresh_view)
            ?.setColorSchemeResources(DfsDisplayUtils.getColorPrimaryResourceId(this))

        viewBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        txLogAdapter = TransactionLogAdapter(
            context = this,
            txLogList = arrayListOf(),
            displayedTxLogList = arrayListOf(),
            txItemClickListener = this,
            viewUpdateListener = this
        )

        viewBinding.recyclerView?.adapter = txLogAdapter
        // Starts hidden so the loading or empty state is shown first.
        viewBinding.recyclerView?.visibility = View.GONE

        // Loads from the view model's current nextPageIndex; onRefresh resets that to 0 before
        // calling this.
        viewModel.getProductRechargeHistory()

        // This view backs both the empty and the no-internet states, so tapping it retries in
        // either case.
        findViewById<RelativeLayout>(R.id.no_tx_log_found_view).setOnClickListener {
            onNoTxLogClick(it)
        }

    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNoTxLogClick(view: View) {
        // Retries without resetting nextPageIndex, unlike onRefresh.
        viewModel.getProductRechargeHistory()
    }

    private fun observeViewModel() {
        viewModel.messageBroadCaster.observe(this, Observer { messageEvent ->
            handleMessageEvent(messageEvent)
        })

        viewModel.txLogUpdateEvent.observe(this, Observer { txLogList ->
            onTxLogListChanged(txLogList)
        })

        viewModel.contactMap.observe(this, Observer { contactMap ->
            onContactMapChanged(contactMap)
        })
    }

    private fun onContactMapChanged(contactMap: Map<String, String>?) {
        // The spinner is hidden on every contact map change, even a null one.
        viewModel.messageBroadCaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
        contactMap?.let {
            appendTxLogs(contactMap)
        }
    }

    private fun onTxLogListChanged(txLogList: List<DfsTransactionLog>?) {
        // Nothing is appended until a page of logs has arrived.
        if (txLogList == null) {
            return
        }
        //first append entire transaction list
        appendTxLogs(null)

        // Without contact permission, logs stay without names and the contact map is never loaded.
        // When it is loaded, one page can be appended two or three times in a row with the same
        // page index.
        if (hasReadContactPermission()) {
            if (viewModel.contactMap.value == null) {
                // load phonebook and update contact map and append txLogs again
                viewModel.loadContactMap()
            } else {
                //append tx logs with the current contact map
                appendTxLogs(viewModel.contactMap.value)

                // reload contact map
                viewModel.loadContactMap()
            }
        }
    }

    private fun appendTxLogs(contactMap: Map<String, String?>?) {
        val currentPageIndex = viewModel.nextPageIndex
        val newTxLogs = viewModel.txLogUpdateEvent.value

        // A full page of exactly 1000 logs maps to nextPageIndex - 1, while a shorter page keeps
        // nextPageIndex. For example, nextPageIndex 3 with 1000 logs gives page 2, and 3 with 420
        // logs gives page 3.
        val pageIndex =
            if (newTxLogs != null && newTxLogs.size == 1000)
                currentPageIndex - 1
            else currentPageIndex

        newTxLogs?.let {
            txLogAdapter.addTxLogList(
                newTxLogList = newTxLogs,
                pageNumber = pageIndex,
                pageSize = 1000,
                refresh = false,
                contactNames = viewModel.contactMap.value?.toMutableMap()
            )
            // An empty query re-runs the adapter filter so its displayed list reflects the added
            // logs.
            txLogAdapter.filter.filter("")
        }
    }

    private fun handleMessageEvent(messageEvent: MessageEvent?) {
        // A null event falls through to the empty else branch.
        when (messageEvent?.eventType) {
            MessageEventType.SHOW_PROGRESS_VIEW -> {
                // If the list is already showing, the pull spinner is used over it instead of the
                // full-screen loader.
                if (findViewById<RecyclerView>(R.id.tx_log_recycler_view)?.visibility == View.VISIBLE) {
                    findViewById<FrameLayout>(R.id.initial_loading_view)?.visibility = View.INVISIBLE
                    findViewById<SwipeRefreshLayout>(R.id.tx_log_swipe_refresh_view).isRefreshing =
                        true
                } else
                    showLoadingView()
            }

            MessageEventType.HIDE_PROGRESS_VIEW -> {
                findViewById<SwipeRefreshLayout>(R.id.tx_log_swipe_refresh_view)?.apply {
                    if (isRefreshing)
                        isRefreshing = false
                }
                // Handler() posts to the calling thread's looper. The state switches below use the
                // same 500 ms delay.
                Handler().postDelayed({
                    hideInitialLoadingView()
                }, 500)
            }

            MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT -> {
                // The empty and no-internet states share one view. Only the image and text differ,
                // and they are set before the delayed switch.
                findViewById<ImageView>(R.id.tx_log_not_found_img_view)
                    ?.setImageResource(R.drawable.img_no_transaction)
                findViewById<TextView>(R.id.empty)
                    ?.text = getString(R.string.tx_history_no_history_text)
                Handler().postDelayed({
                    showEmptyTxLogState()
                }, 500)
            }

            MessageEventType.DISPLAYABLE_DATA_PRESENT -> {
                Handler().postDelayed({
                    showTxLogRecyclerView()
                }, 500)

            }

            MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW -> {
                findViewById<ImageView>(R.id.tx_log_not_found_img_view)
                    ?.setImageResource(R.drawable.ic_no_internet)
                findViewById<TextView>(R.id.empty)?.text = getString(R.string.common_no_internet_text)
                Handler().postDelayed({
                    showNoInternetTxLogState()
                }, 500)
            }

            MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                // A dialog appears only when the event carries a message in arg1.
                messageEvent?.arg1?.let { simpleMessage ->
                    val title = getString(R.string.activity_title_tx_history)
                    showErrorDialog(title, simpleMessage)
                }
            }

            else -> {
            }
        }
    }

    private fun showTxLogDetail(txLog: DfsTransactionLog) {
        // Dismisses any visible dialog so details are not stacked; the returned flag is ignored
        // here.
        dismissDialogIfVisible()
        transactionDetailDialog = TxLogDetailDialog.newInstance(txLog)
        transactionDetailDialog?.show(
            supportFragmentManager,
            "nf_dialog"
        )
    }

    private fun dismissDialogIfVisible(): Boolean {
        // The !! runs only after the null check.
        if (transactionDetailDialog != null && transactionDetailDialog!!.isVisible) {
            transactionDetailDialog?.dismiss()
            return true
        }
        return false
    }

    private fun hideInitialLoadingView() {
        findViewById<FrameLayout>(R.id.initial_loading_view)?.visibility = View.GONE
    }

    private fun showNoInternetTxLogState() {
        findViewById<RecyclerView>(R.id.tx_log_recycler_view)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.no_tx_log_found_view)?.visibility = View.VISIBLE
    }

    /**
     * Same body as showNoInternetTxLogState; only the image and text set earlier tell the two
     * states apart.
     */
    private fun showEmptyTxLogState() {
        findViewById<RecyclerView>(R.id.tx_log_recycler_view)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.no_tx_log_found_view)?.visibility = View.VISIBLE
    }

    private fun showTxLogRecyclerView() {
        findViewById<RecyclerView>(R.id.tx_log_recycler_view)?.visibility = View.VISIBLE
    }

    private fun showLoadingView() {
        findViewById<RecyclerView>(R.id.tx_log_recycler_view)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.no_tx_log_found_view)?.visibility = View.GONE
        // The full-screen loader hides both the list and the empty view.
        findViewById<FrameLayout>(R.id.initial_loading_view)?.visibility = View.VISIBLE
    }

    /**
     * The visible-category count is ignored by this screen.
     */
    override fun updateView(countVisibleCategory: Int) {

    }

    override fun onRefresh() {
        // Paging restarts from page 0 on a swipe refresh.
        viewModel.nextPageIndex = 0
        viewModel.getProductRechargeHistory()
    }

}

/*
 * Shows a paged transaction log that comes from the host activity's DsoInfoViewModel, switching
 * between a full-screen loader, a swipe-refresh list and an empty or no-internet panel. The view
 * model drives the screen through two LiveData streams: message events choose which panels are
 * visible, and each delivered page of logs is appended to the TxLogAdapter and filtered again. The
 * adapter reports back through updateView, because the fragment passes itself to it as a
 * ViewUpdater. onViewCreated creates the adapter before it attaches the observers and starts the
 * first load, and a pull to refresh restarts paging at index 0.
 */
package com.bradavio.dfs.ui.dsoInfo

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bradavio.dfs.IdResources
import com.bradavio.dfs.listener.TransactionClickListener
import com.bradavio.dfs.listener.ViewUpdater
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.adapter.TxLogAdapter
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.nagad.dh.R

/**
 * Host activity must be a DsoInfoActivity, a DfsAppCompatActivity and a TransactionClickListener,
 * because each cast below throws otherwise.
 */
class TxLogFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, ViewUpdater {
    /**
     * Text given to the adapter's filter after every page; it is a val and never changes.
     */
    val logType: String = ""
    lateinit var txLogAdapter: TxLogAdapter
    /**
     * Taken from the host activity in onCreateView, so the fragment shares this state,
     * nextPageIndex included, with the activity.
     */
    lateinit var txLogViewModel: DsoInfoViewModel

    /**
     * Both observers use the fragment itself as lifecycle owner, so they are active only while it
     * is at least started.
     */
    private fun observeTxLogEvents() {
        txLogViewModel.messageEventSender.observe(
            this,
            Observer { messageEvent -> handleMessageEvent(messageEvent) }
        )
        txLogViewModel.txLogUpdateEvent.observe(
            this,
            Observer { txLogList -> handleTxLogUpdate(txLogList) }
        )
    }

    private fun handleMessageEvent(event: MessageEvent?) {
        // A null event reaches the no-op branch through the safe call.
        when (event?.eventType) {
            MessageEventType.SHOW_PROGRESS_VIEW -> {
                // A visible list means rows are already on screen, so only the pull spinner is
                // shown; otherwise the full loader replaces both the list and the empty panel.
                if (requireView().findViewById<RecyclerView>(IdResources.tx_log_recycler_view).visibility == View.VISIBLE) {
                    // show swipe refresh view
                    requireView().findViewById<SwipeRefreshLayout>(IdResources.tx_log_swipe_refresh_view).isRefreshing =
                        true
                } else {
                    // show main loading view
                    requireView().findViewById<FrameLayout>(IdResources.initial_loading_view).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(IdResources.tx_log_recycler_view).visibility =
                        View.GONE
                    requireView().findViewById<RelativeLayout>(IdResources.no_tx_log_found_view).visibility =
                        View.GONE
                }
            }

            MessageEventType.HIDE_PROGRESS_VIEW -> {
                if (requireView().findViewById<SwipeRefreshLayout>(IdResources.tx_log_swipe_refresh_view).isRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(IdResources.tx_log_swipe_refresh_view).isRefreshing =
                        false
                }
                // The loader is hidden half a second later; the delayed callbacks use the nullable
                // view, so they do nothing if the view is gone by then.
                Handler().postDelayed({ hideInitialLoadingView() }, 500)
            }
            MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT -> {
                //set no data found views
                requireView().findViewById<ImageView>(IdResources.tx_log_not_found_img_view)
                    .setImageResource(R.drawable.img_no_transaction)
                // The image and text are set right away, while the panel swap waits 500 ms like
                // the other transitions; showNoTxLogFound leaves the initial loader as it is.
                requireView().findViewById<TextView>(IdResources.empty).text =
                    getString(R.string.tx_history_no_history_text)
                //show no data found views
                Handler().postDelayed({ showNoTxLogFound() }, 500)
            }
            // Only swaps the panels; the rows themselves arrive through txLogUpdateEvent.
            MessageEventType.DISPLAYABLE_DATA_PRESENT -> {
                //show tx log views
                Handler().postDelayed({ showTxLogList() }, 500)
            }
            // Stops any pull spinner first, and after 500 ms showEmptyState also hides the initial
            // loader, unlike the no-data branch.
            MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW -> {
                if (requireView().findViewById<SwipeRefreshLayout>(IdResources.tx_log_swipe_refresh_view).isRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(IdResources.tx_log_swipe_refresh_view).isRefreshing =
                        false
                }
                // set no internet related views
                requireView().findViewById<ImageView>(IdResources.tx_log_not_found_img_view)
                    .setImageResource(R.drawable.ic_no_internet)
                requireView().findViewById<TextView>(IdResources.empty).text =
                    getString(R.string.common_no_internet_text)
                //show no data found views
                Handler().postDelayed({ showEmptyState() }, 500)
            }
            else -> {
                // no-op
            }
        }
    }

    private fun hideInitialLoadingView() {
        view?.findViewById<FrameLayout>(IdResources.initial_loading_view)?.visibility =
            View.GONE
    }

    private fun showNoTxLogFound() {
        view?.findViewById<RecyclerView>(IdResources.tx_log_recycler_view)?.visibility =
            View.GONE
        view?.findViewById<RelativeLayout>(IdResources.no_tx_log_found_view)?.visibility =
            View.VISIBLE
    }

    private fun showTxLogList() {
        view?.findViewById<RecyclerView>(IdResources.tx_log_recycler_view)?.visibility =
            View.VISIBLE
        view?.findViewById<RelativeLayout>(IdResources.no_tx_log_found_view)?.visibility =
            View.GONE
    }

    private fun showEmptyState() {
        view?.findViewById<FrameLayout>(IdResources.initial_loading_view)?.visibility =
            View.GONE
        view?.findViewById<RecyclerView>(IdResources.tx_log_recycler_view)?.visibility =
            View.GONE
        view?.findViewById<RelativeLayout>(IdResources.no_tx_log_found_view)?.visibility =
            View.VISIBLE
    }

    /**
     * A null list is ignored, so no rows are added and the filter is not run again.
     */
    private fun handleTxLogUpdate(txLogList: List<DfsTransactionLog>?) {
        if (txLogList != null) {
            // add the received page and apply the log type filter
            var currPageIndex = txLogViewModel.nextPageIndex
            if (txLogList.size == 20) {
                currPageIndex -= 1
            }
            // The same page size of 20 as in the check above is passed here, so both values must
            // change together.
            txLogAdapter.addTxLogList(
                txLogList, currPageIndex,
                20, false
            )
            // Filtering runs again after each added page, so new rows go through the same filter.
            txLogAdapter.filter.filter(logType)
        }
    }

    private fun showRecyclerView() {
        view?.findViewById<RecyclerView>(IdResources.tx_log_recycler_view)?.visibility =
            View.VISIBLE
    }

    /**
     * Runs only as a delayed callback from updateView, after the list has been hidden.
     */
    private fun showNoTxLogMessage(@StringRes message: Int) {
        // set no data related views
        view?.findViewById<TextView>(IdResources.empty)?.setText(message)
        //show no data found views
        view?.findViewById<RelativeLayout>(IdResources.no_tx_log_found_view)?.visibility =
            View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_tx_log, container, false)
        txLogViewModel = (activity as DsoInfoActivity).dsoInfoViewModel
        return view
    }

    /**
     * Paging is reset before loading, so a pull fetches from the first page again; the results
     * come back through the same observers.
     */
    override fun onRefresh() {
        txLogViewModel.nextPageIndex = 0
        txLogViewModel.loadTxLog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<SwipeRefreshLayout>(IdResources.tx_log_swipe_refresh_view).setOnRefreshListener(
            this
        )
        requireView().findViewById<SwipeRefreshLayout>(IdResources.tx_log_swipe_refresh_view)
            .setColorSchemeResources(DfsDisplayUtils.getColorPrimaryResourceId(activity as DfsAppCompatActivity))
        //initialize tx list-recycler view and its adapter
        requireView().findViewById<RecyclerView>(IdResources.tx_log_recycler_view).layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter starts with two empty lists; the host activity receives row clicks and this
        // fragment receives updateView calls.
        txLogAdapter =
            TxLogAdapter(
                activity as Context,
                ArrayList<DfsTransactionLog>(),
                ArrayList<DfsTransactionLog>(),
                activity as TransactionClickListener,
                this
            )
        requireView().findViewById<RecyclerView>(IdResources.tx_log_recycler_view).adapter =
            txLogAdapter
        // Observers are attached before the first load and after txLogAdapter exists, since page
        // updates write to that lateinit field.
        observeTxLogEvents()
        txLogViewModel.loadTxLog()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * An adapter with rows hides the empty panel at once and shows the list after 500 ms; an empty
     * adapter hides the list at once and shows the message panel after 500 ms.
     */
    override fun updateView(@StringRes message: Int) {
        val itemCount = txLogAdapter.itemCount
        if (itemCount > 0) {
            requireView().findViewById<RelativeLayout>(IdResources.no_tx_log_found_view).visibility =
                View.GONE
            Handler().postDelayed({ showRecyclerView() }, 500)
        } else {
            Handler().postDelayed({ showNoTxLogMessage(message) }, 500)
            view?.findViewById<RecyclerView>(IdResources.tx_log_recycler_view)?.visibility =
                View.GONE
        }
    }
}

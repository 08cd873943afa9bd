/*
 * Displays a paged transaction log list whose data and status messages come from the host
 * activity's shared TxLogViewModel. onCreateView takes the view model, and onViewCreated wires up
 * the swipe refresh, the recycler and the adapter before subscribing to two LiveData streams.
 * Message events switch between an initial loading view, the list and a no-data panel, mostly
 * after a 500 ms delay, while list events append pages to the adapter and reapply the logType
 * filter. A refresh resets the view model's page index to 0 before loading. The adapter calls back
 * through updateView to show either the list or an empty message, depending on its item count.
 */
package com.bradavio.dfs.ui.txlog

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
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.listener.TransactionClickListener
import com.bradavio.dfs.listener.ViewUpdater
import com.bradavio.dfs.sdk.enums.TransactionType3
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.adapter.TxLogAdapter
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.nagad.dh.R

/**
 * Shows the transaction log list with swipe-to-refresh. The host activity must be a TxLogActivity
 * that is also a DfsAppCompatActivity and a TransactionClickListener, or the casts below throw.
 */
class TxLogFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, ViewUpdater {

  /**
   * Code of the transaction type used to filter the adapter. It stays empty when newInstance gets
   * null, and it is kept across recreation through the saved state bundle.
   */
  var logType: String = ""
  lateinit var txLogViewModel: TxLogViewModel
  lateinit var txLogAdapter: TxLogAdapter

  companion object {
    /**
     * Sets logType directly on the new instance rather than through arguments, so the value
     * survives recreation only through onSaveInstanceState.
     */
    fun newInstance(transactionType: TransactionType3?): TxLogFragment {
      val fragment = TxLogFragment()

      if (transactionType != null) {
        fragment.logType = transactionType.code
      }
      return fragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Restores the filter saved in onSaveInstanceState. When there is no saved value, the one set
    // by newInstance is kept.
    savedInstanceState?.getString("logType")?.let { logType = it }
    // Shares the activity's view model instead of creating one, so loaded data outlives this
    // fragment's view. This must run before onViewCreated observes the view model.
    txLogViewModel = (activity as TxLogActivity).txLogViewModel
    return inflater.inflate(R.layout.fragment_tx_log, container, false)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString("logType", logType)
  }

  override fun onRefresh() {
    // Resetting the index to 0 makes the next load fetch the first page again.
    txLogViewModel.nextPageIndex = 0
    txLogViewModel.loadTxLog()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    this.view?.findViewById<SwipeRefreshLayout>(IdResources.tx_log_swipe_refresh_view)!!
      .setOnRefreshListener(this)
    this.view?.findViewById<SwipeRefreshLayout>(IdResources.tx_log_swipe_refresh_view)!!
      .setColorSchemeResources(
        DfsDisplayUtils.getColorPrimaryResourceId(activity as DfsAppCompatActivity)
      )

    this.view?.findViewById<RecyclerView>(IdResources.tx_log_recycler_view)?.layoutManager =
      LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

    // The adapter starts with two empty lists and receives this fragment as its ViewUpdater, which
    // lets it call updateView.
    this.txLogAdapter = TxLogAdapter(
      activity as Context, mutableListOf(), mutableListOf(),
      activity as TransactionClickListener,
      this
    )

    this.view?.findViewById<RecyclerView>(IdResources.tx_log_recycler_view)?.adapter =
      txLogAdapter
    // Observing only after the adapter is assigned keeps appendTxLogs from touching an
    // uninitialized txLogAdapter.
    observeViewModel()

    // Tapping the empty or no-internet panel retries the load without resetting the page index.
    this.view?.findViewById<RelativeLayout>(IdResources.no_tx_log_found_view)
      ?.setOnClickListener {onNoTxLogFoundClick(it)}

    super.onViewCreated(view, savedInstanceState)
  }

  private fun showLoadingView() {
    view?.findViewById<RecyclerView>(IdResources.tx_log_recycler_view)?.visibility = View.GONE
    view?.findViewById<RelativeLayout>(IdResources.no_tx_log_found_view)?.visibility = View.GONE
    view?.findViewById<FrameLayout>(IdResources.initial_loading_view)?.visibility = View.VISIBLE
  }

  private fun onNoTxLogFoundClick(it: View) {
    txLogViewModel.loadTxLog()
  }

  private fun observeViewModel() {
    // Observers follow this fragment's view lifecycle.
    txLogViewModel.messageBroadCaster.observe(viewLifecycleOwner, Observer { handleMessage(it) })
    txLogViewModel.txLogUpdateEvent.observe(viewLifecycleOwner, Observer { t -> appendTxLogs(t) })
  }

  private fun handleMessage(event: MessageEvent?) {
    when (event?.eventType) {
      MessageEventType.SHOW_PROGRESS_VIEW -> {
        val txLogListView =
          view?.findViewById<RecyclerView>(IdResources.tx_log_recycler_view)
        // When the list is already on screen, only the pull-to-refresh spinner is shown. Otherwise
        // the full-screen loading view replaces both the list and the empty panel.
        if (txLogListView?.visibility == View.VISIBLE) {
          view?.findViewById<SwipeRefreshLayout>(IdResources.tx_log_swipe_refresh_view)!!
            .isRefreshing = true
        } else {
          showLoadingView()
        }
      }
      MessageEventType.HIDE_PROGRESS_VIEW -> {
        val refreshView =
          view?.findViewById<SwipeRefreshLayout>(IdResources.tx_log_swipe_refresh_view)
        if (refreshView?.isRefreshing!!) {
          view?.findViewById<SwipeRefreshLayout>(IdResources.tx_log_swipe_refresh_view)!!
            .isRefreshing = false
        }
        // The loading view is hidden after 500 ms, which matches the delay used when showing the
        // list and the empty panels.
        Handler().postDelayed({ hideInitialLoading() }, 500)
      }
      MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT -> {
        // The image and text are set right away, but the panel only appears after 500 ms.
        view?.findViewById<ImageView>(IdResources.tx_log_not_found_img_view)!!.setImageResource(R.drawable.img_no_transaction)
        view?.findViewById<TextView>(IdResources.empty)!!.setText(getString(R.string.tx_history_no_history_text))
        Handler().postDelayed({ showNoTxLogFound() }, 500)
      }
      MessageEventType.DISPLAYABLE_DATA_PRESENT -> Handler().postDelayed({ showTxLogList() }, 500)
      MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW -> {
        // This reuses the same panel as the no-data case, with the no-internet image and text
        // swapped in.
        view?.findViewById<ImageView>(IdResources.tx_log_not_found_img_view)!!.setImageResource(R.drawable.ic_no_internet)
        view?.findViewById<TextView>(IdResources.empty)!!.setText(getString(R.string.common_no_internet_text))
        Handler().postDelayed({ showNoInternetView() }, 500)
      }
      MessageEventType.SIMPLE_ERROR_MESSAGE -> {
        // A dialog is shown only when the event carries a message in arg1; otherwise the event is
        // ignored.
        event?.arg1?.let {
          (activity as DfsAppCompatActivity).showErrorDialog(
            getString(R.string.activity_title_tx_history),
            it
          )
        }
      }
      else -> {}
    }
  }

  private fun hideInitialLoading() {
    view?.findViewById<FrameLayout>(IdResources.initial_loading_view)?.visibility = View.GONE
  }

  private fun showNoTxLogFound() {
    view?.findViewById<RecyclerView>(IdResources.tx_log_recycler_view)?.visibility = View.GONE
    view?.findViewById<RelativeLayout>(IdResources.no_tx_log_found_view)?.visibility = View.VISIBLE
  }

  private fun showTxLogList() {
    view?.findViewById<RecyclerView>(IdResources.tx_log_recycler_view)?.visibility = View.VISIBLE
  }

  private fun showNoInternetView() {
    view?.findViewById<RecyclerView>(IdResources.tx_log_recycler_view)?.visibility = View.GONE
    view?.findViewById<RelativeLayout>(IdResources.no_tx_log_found_view)?.visibility = View.VISIBLE
  }

  private fun appendTxLogs(list: List<DfsTransactionLog>?) {
    // A null list is ignored.
    list?.let {
      // A full page of 20 is placed at nextPageIndex - 1, so an index of 3 gives page 2. A shorter
      // page uses nextPageIndex unchanged, which means the placement depends on when the view
      // model advances the index.
      val pageIndex =
        if (list.size == 20) this.txLogViewModel.nextPageIndex - 1
        else this.txLogViewModel.nextPageIndex

      this.txLogAdapter.addTxLogList(
        it, pageIndex, 20,
        false
      )
      // Reapplies the type filter after every append, passing an empty logType unchanged.
      txLogAdapter.filter.filter(logType)
    }
  }

  private fun showRecyclerView() {
    view?.findViewById<RecyclerView>(IdResources.tx_log_recycler_view)?.visibility = View.VISIBLE
  }

  private fun showEmptyMessage(messageId: Int) {
    view?.findViewById<TextView>(IdResources.empty)?.setText(messageId)
    view?.findViewById<RelativeLayout>(IdResources.no_tx_log_found_view)?.visibility = View.VISIBLE
  }

  /**
   * The adapter calls this with a string resource id, which is used only when the adapter holds no
   * items. When it has items, the empty panel hides at once and the list appears after 500 ms.
   */
  override fun updateView(messageId: Int) {
    if (this.txLogAdapter.itemCount > 0) {
      view?.findViewById<RelativeLayout>(IdResources.no_tx_log_found_view)!!.visibility = View.GONE
      Handler().postDelayed({ showRecyclerView() }, 500)
    } else {
      Handler().postDelayed({ showEmptyMessage(messageId) }, 500)
      // In the empty case the list hides immediately, while the message waits 500 ms.
      view?.findViewById<RecyclerView>(IdResources.tx_log_recycler_view)?.visibility = View.GONE
    }
  }
}

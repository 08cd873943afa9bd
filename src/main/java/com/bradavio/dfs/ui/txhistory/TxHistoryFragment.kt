/*
 * Fragment that shows transaction logs in a vertical list. onCreateView inflates the layout and
 * sets up its RecyclerView. The adapter is built once with an empty list, and rows arrive later
 * through displayTransactionLog.
 */
package com.bradavio.dfs.ui.txhistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.ui.adapter.CustomerTxLogAdapter
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.nagad.dh.R

/**
 * A simple {@link Fragment} subclass.
 */
class TxHistoryFragment : Fragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    val view: View = inflater.inflate(R.layout.fragment_tx_history, container, false)
    setupRecyclerView(view)
    return view
  }


  private var adapter: CustomerTxLogAdapter? = null

  private fun setupRecyclerView(view: View?) {
    view?.findViewById<RecyclerView>(R.id.transaction_log_rv)?.layoutManager =
      LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

    if (adapter == null) {
      // The adapter is created only on the first setup. The host activity is cast to
      // TxHistoryActivity, so any other host throws ClassCastException.
      adapter = CustomerTxLogAdapter(
        activity as Context,
        ArrayList(), activity as TxHistoryActivity
      )
      view?.findViewById<RecyclerView>(R.id.transaction_log_rv)?.adapter = adapter
    }
  }

  /**
   * Display transaction history list.

   * @param dfsTransactionLogList of [DfsTransactionLog]
   */
  fun displayTransactionLog(dfsTransactionLogList: List<DfsTransactionLog>?) {
    // This has no effect until onCreateView has built the adapter, and a null list is passed
    // straight to the adapter.
    adapter?.updateTransactionLog(dfsTransactionLogList)
  }
}

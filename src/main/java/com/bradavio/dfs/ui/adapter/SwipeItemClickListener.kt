package com.bradavio.dfs.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout

/**
 * Handles a tap on an account row. When the swipe layout is closed, the tap opens the account's
 * details through the adapter's listener; when it is open, the tap closes it.
 */
class SwipeItemClickListener(
    private val holder: AccountListAdapter.AccountViewHolder,
    private val adapter: AccountListAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val ts = System.currentTimeMillis()
        if (ts - holder.lastTransitionTime < 50L) return
        // Status is read at tap time. A layout that is neither Close nor Open ignores the tap, as
        // does a holder that is no longer tied to a row.
        if (holder.swipeLayout.openStatus == SwipeLayout.Status.Close && holder.adapterPosition != RecyclerView.NO_POSITION) {
            adapter.detailButtonClickListener?.onDetailClicked(
                adapter.displayedAccounts[holder.adapterPosition],
                v!!
            )
        } else if (holder.swipeLayout.openStatus == SwipeLayout.Status.Open) {
            holder.swipeLayout.close()
        }
    }
}

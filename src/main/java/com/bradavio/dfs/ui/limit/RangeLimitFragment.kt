/*
 * Shows each service's minimum and maximum transaction limits plus the account-wide maximum, for a
 * screen hosted by LimitActivity and fed by its limitViewModel. onViewCreated subscribes to the
 * view model's message broadcaster. It then fetches limits when txLimits is empty or fills the
 * table from the list already held, and sets the disclaimer and remittance texts. Later events
 * switch between the loader, the ranges_view_ll table and a tappable empty/error view, and
 * DATA_UPDATED refills the table and the account maximum.
 */
package com.bradavio.dfs.ui.limit

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.RecyclerListBinding
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.nagad.dh.R

class RangeLimitFragment : Fragment() {
    lateinit var limitActivity: LimitActivity
    lateinit var rangeAdapter: RangeLimitAdapter
    /**
     * Filled in onCreateView and used by onViewCreated for the two text fields, so the view must
     * be inflated first.
     */
    lateinit var viewBinding: RecyclerListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ranges, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws ClassCastException if the host is not LimitActivity.
        limitActivity = activity as LimitActivity
        // Subscribing before the possible getLimitInfo call below lets this screen handle the
        // progress and result events of that fetch.
        subscribeToEvents()

        // Tapping the empty/error state retries loading the limits
        this.view!!.findViewById<RelativeLayout>(IdResources.no_limit_data_found_view)
            .setOnClickListener { limitActivity.limitViewModel.getLimitInfo() }

        // An empty list triggers a fetch whether it was never loaded or loaded with no rows; a
        // non-empty list is shown straight away.
        if ((limitActivity.limitViewModel.txLimits).isEmpty())
            limitActivity.limitViewModel.getLimitInfo()
        else
            populateRangeTable()

        // Both texts come from the view model rather than from the fetched table, so they are set
        // regardless of load state.
        viewBinding.recentTxTitle.text = limitActivity.limitViewModel.getDisclaimerText()
        viewBinding.countTxt.text = limitActivity.limitViewModel.getRemittanceText()
    }

    /**
     * Relabels header columns two and three as minimum and maximum, then creates a new
     * RangeLimitAdapter over the current txLimits. It runs on start and on every DATA_UPDATED, so
     * each update swaps in a fresh adapter.
     */
    private fun populateRangeTable() {
        view!!.findViewById<FrameLayout>(IdResources.header_fl)
            .findViewById<TextView>(R.id.column_header_two_tv).text = getString(R.string.minimum_place_holder_text)
        view!!.findViewById<FrameLayout>(IdResources.header_fl)
            .findViewById<TextView>(R.id.column_header_three_tv).text = getString(R.string.maximum_place_holder_text)

        rangeAdapter = RangeLimitAdapter(requireContext(), limitActivity.limitViewModel.txLimits)
        view!!.findViewById<RecyclerView>(IdResources.rvLimits).adapter = rangeAdapter

        // The account maximum sits in its own cell outside the RecyclerView. It is formatted with
        // currency using the activity as context and refreshed each time the table is rebuilt, so
        // it reflects accountMaxLimit at that moment.
        view!!.findViewById<FrameLayout>(IdResources.cell_fl_eight)
            .findViewById<TextView>(R.id.expanded_column_amount_tv).text =
            FormatUtils.formatAsDisplayBalanceWithCurrency(limitActivity, limitActivity.limitViewModel.accountMaxLimit)
    }

    private fun subscribeToEvents() {
        // A null event or type reaches the empty else branch and is ignored.
        limitActivity.limitViewModel.messageBroadCasterForLimitApi.observe(this, androidx.lifecycle.Observer { messageEvent ->
            when (messageEvent?.eventType) {
                // Hides the table and the error view so only the loader shows during a fetch.
                MessageEventType.SHOW_PROGRESS_VIEW -> {
                    view!!.findViewById<RelativeLayout>(IdResources.no_limit_data_found_view).visibility = View.GONE
                    view!!.findViewById<LinearLayout>(IdResources.ranges_view_ll).visibility = View.GONE
                    view!!.findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.VISIBLE
                }
                // Only hides the loader; the next event chooses between the table and the error
                // view.
                MessageEventType.HIDE_PROGRESS_VIEW ->
                    view!!.findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.GONE

                // Shows the clickable empty view with a database image, so a tap retries the
                // fetch.
                MessageEventType.DATA_FETCH_FAILED -> {
                    view!!.findViewById<LinearLayout>(IdResources.ranges_view_ll).visibility = View.GONE
                    view!!.findViewById<RelativeLayout>(IdResources.no_limit_data_found_view).visibility = View.VISIBLE
                    view!!.findViewById<ImageView>(IdResources.limit_data_not_found_img_view).setImageResource(R.drawable.no_database_data)
                    view!!.findViewById<TextView>(IdResources.empty).text = getString(R.string.common_no_data_available)
                }
                // Reveals the table container and rebuilds its contents from the updated view
                // model data.
                MessageEventType.DATA_UPDATED -> {
                    view!!.findViewById<RelativeLayout>(IdResources.no_limit_data_found_view).visibility = View.GONE
                    view!!.findViewById<LinearLayout>(IdResources.ranges_view_ll).visibility = View.VISIBLE
                    populateRangeTable()
                }
                // The no-internet state is shown after a short delay
                MessageEventType.NO_INTERNET ->
                    Handler().postDelayed({
                        // Stops when the view was destroyed during the 300 ms delay, since every
                        // line below dereferences view!!.
                        if (view == null) return@postDelayed
                        // Also hides the loader, so the no-internet state appears even without a
                        // HIDE_PROGRESS_VIEW event.
                        view!!.findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.GONE
                        view!!.findViewById<LinearLayout>(IdResources.ranges_view_ll).visibility = View.GONE
                        view!!.findViewById<RelativeLayout>(IdResources.no_limit_data_found_view).visibility = View.VISIBLE
                        view!!.findViewById<ImageView>(IdResources.limit_data_not_found_img_view).setImageResource(R.drawable.ic_no_internet)
                        view!!.findViewById<TextView>(IdResources.empty).text = getString(R.string.common_no_internet_text)
                    }, 300)
                else -> {
                }
            }
        })
    }
}

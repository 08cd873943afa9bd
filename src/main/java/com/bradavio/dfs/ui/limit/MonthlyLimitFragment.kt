/*
 * Shows monthly transaction limits for a screen hosted by LimitActivity, reading both the data and
 * the load-state events from that activity's limitViewModel. onViewCreated subscribes to the view
 * model's message broadcaster first. It then either asks the view model to fetch limits, when
 * txLimits is empty, or builds the table at once from the list already held. Each event then
 * switches the screen between a loader, the table container and a tappable empty/error view, and
 * DATA_UPDATED rebuilds the table. The limits list lives in the shared view model, so any fragment
 * on the same activity sees the same data.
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
import com.bradavio.dfs.databinding.SummaryBinding
import com.bradavio.dfs.model2.LimitPeriod
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.nagad.dh.R

class MonthlyLimitFragment : Fragment() {
    lateinit var limitActivity: LimitActivity
    lateinit var limitAdapter: LimitTableAdapter
    /**
     * Assigned in onCreateView; onViewCreated relies on it to set the title, so it must not be
     * read before the view is inflated.
     */
    lateinit var viewBinding: SummaryBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_monthly_limit, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws ClassCastException if the fragment is hosted by any other activity, so
        // LimitActivity is a precondition.
        limitActivity = activity as LimitActivity
        // The observer is registered before getLimitInfo may be called below, so the progress and
        // result events of that load are handled by this screen.
        subscribeToEvents()

        // Tapping the empty/error state retries loading the limits
        this.view!!.findViewById<RelativeLayout>(IdResources.no_limit_data_found_view)
            .setOnClickListener { limitActivity.limitViewModel.getLimitInfo() }

        // An empty list covers both "never loaded" and "loaded with no rows", and either case
        // triggers a fetch. A non-empty list, for example one already loaded by another fragment
        // on the activity, is shown without a network call.
        if ((limitActivity.limitViewModel.txLimits).isEmpty())
            limitActivity.limitViewModel.getLimitInfo()
        else
            populateMonthlyTable()

        // Set whatever the load state is, since the text comes from the view model and not from
        // the fetched table.
        viewBinding.titleText.text = limitActivity.limitViewModel.getRemittanceText()
    }

    /**
     * Relabels the second and third columns of the header for count and amount. It then builds a
     * new adapter over the current txLimits in MONTHLY_LIMIT mode. It runs both from onViewCreated
     * and on each DATA_UPDATED, so every update replaces the adapter rather than notifying the old
     * one.
     */
    private fun populateMonthlyTable() {
        val headerView: View = view!!.findViewById<FrameLayout>(IdResources.header_fl)
        headerView.findViewById<TextView>(R.id.column_header_two_tv).text = getString(R.string.transaction_count_text)
        headerView.findViewById<TextView>(R.id.column_header_three_tv).text = getString(R.string.transaction_amount_text)

        limitAdapter = LimitTableAdapter(requireContext(), limitActivity.limitViewModel.txLimits, LimitPeriod.MONTHLY_LIMIT)
        view!!.findViewById<RecyclerView>(IdResources.rvLimits).adapter = limitAdapter
    }

    private fun subscribeToEvents() {
        // A null event or event type falls into the empty else branch and changes nothing.
        limitActivity.limitViewModel.messageBroadCasterForLimitApi.observe(this, androidx.lifecycle.Observer { messageEvent ->
            when (messageEvent?.eventType) {
                // Hides both the empty/error view and the table, so only the loader is visible
                // while a fetch runs.
                MessageEventType.SHOW_PROGRESS_VIEW -> {
                    view!!.findViewById<RelativeLayout>(IdResources.no_limit_data_found_view).visibility = View.GONE
                    view!!.findViewById<LinearLayout>(IdResources.monthly_limit_view_ll).visibility = View.GONE
                    view!!.findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.VISIBLE
                }
                // Only removes the loader; the event that follows decides whether the table or the
                // error view appears.
                MessageEventType.HIDE_PROGRESS_VIEW ->
                    view!!.findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.GONE

                // Reuses the clickable empty view with a database image, so a tap after a failure
                // calls getLimitInfo again.
                MessageEventType.DATA_FETCH_FAILED -> {
                    view!!.findViewById<LinearLayout>(IdResources.monthly_limit_view_ll).visibility = View.GONE
                    view!!.findViewById<RelativeLayout>(IdResources.no_limit_data_found_view).visibility = View.VISIBLE
                    view!!.findViewById<ImageView>(IdResources.limit_data_not_found_img_view).setImageResource(R.drawable.no_database_data)
                    view!!.findViewById<TextView>(IdResources.empty).text = getString(R.string.common_no_data_available)
                }
                // Shows the table container and refills it from the view model's freshly updated
                // txLimits.
                MessageEventType.DATA_UPDATED -> {
                    view!!.findViewById<RelativeLayout>(IdResources.no_limit_data_found_view).visibility = View.GONE
                    view!!.findViewById<LinearLayout>(IdResources.monthly_limit_view_ll).visibility = View.VISIBLE
                    populateMonthlyTable()
                }
                // The no-internet state is shown after a short delay
                MessageEventType.NO_INTERNET ->
                    Handler().postDelayed({
                        // The callback runs 300 ms later and may find the view destroyed or the
                        // fragment detached. Returning avoids a crash from view!! and from
                        // getString, which needs an attached context.
                        if (view == null || !isAdded) return@postDelayed
                        // Hides the loader here too, so the no-internet state shows even if no
                        // HIDE_PROGRESS_VIEW event arrives.
                        view!!.findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.GONE
                        view!!.findViewById<LinearLayout>(IdResources.monthly_limit_view_ll).visibility = View.GONE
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

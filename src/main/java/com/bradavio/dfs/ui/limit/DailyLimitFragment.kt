/*
 * Shows the daily transaction limits for the hosting LimitActivity, switching among a limit table,
 * a loading view and a no-data panel. On view creation it first subscribes to the view model's
 * limit broadcaster, then sets up the panel as a retry button. It then asks limitViewModel for
 * limit info and sets the title from the model's remittance text. Each MessageEvent type maps to
 * visibility changes, and DATA_UPDATED also relabels the table header and builds a
 * LimitTableAdapter over the model's txLimits for the daily period.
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
import com.bradavio.dfs.databinding.ContentListBinding
import com.bradavio.dfs.model2.LimitPeriod
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.nagad.dh.R

class DailyLimitFragment : Fragment() {

    /**
     * Set in onCreateView and used for the title; the other views are looked up by IdResources ids
     * through requireView().
     */
    lateinit var viewBinding: ContentListBinding
    /**
     * Assigned at the start of onViewCreated; every later step reaches the view model through it.
     */
    lateinit var limitActivity: LimitActivity
    /**
     * Recreated on each DATA_UPDATED event.
     */
    lateinit var limitAdapter: LimitTableAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates fragment_daily_limit; the returned root becomes the view that requireView()
        // searches later.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_limit, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the hosting activity is not a LimitActivity; it runs first because every
        // following line uses it.
        limitActivity = activity as LimitActivity
        // Subscribing before getLimitInfo below means events from that request already have an
        // observer.
        subscribeToEvents()
        requireView().findViewById<RelativeLayout>(IdResources.no_limit_data_found_view).setOnClickListener {
            onRetryClick(it)
        }
        limitActivity.limitViewModel.getLimitInfo()
        // The title comes from the view model and is set once, not again on later events.
        viewBinding.titleText.text = limitActivity.limitViewModel.getRemittanceText()
    }
    /**
     * Repeats the same limit request as onViewCreated.
     */
    private fun onRetryClick(view: View?) {
        limitActivity.limitViewModel.getLimitInfo()
    }

    private fun setupLimitList() {
        // The header's second and third columns are relabelled to count and amount each time data
        // arrives; the frame is found by an IdResources id but its TextViews by R.id.
        requireView().findViewById<FrameLayout>(IdResources.header_fl).findViewById<TextView>(R.id.column_header_two_tv).text =
            getString(R.string.transaction_count_text)
        requireView().findViewById<FrameLayout>(IdResources.header_fl).findViewById<TextView>(R.id.column_header_three_tv).text =
            getString(R.string.transaction_amount_text)
        // Built over the view model's txLimits together with DAILY_LIMIT; a fresh adapter replaces
        // the old one on each update.
        limitAdapter = LimitTableAdapter(
            requireContext(),
            limitActivity.limitViewModel.txLimits,
            LimitPeriod.DAILY_LIMIT
        )
        requireView().findViewById<RecyclerView>(IdResources.rvLimits).adapter = limitAdapter
    }

    private fun onLimitEventReceived(messageEvent: MessageEvent?) {
        // A null event has a null eventType and falls into the empty else branch, as does any type
        // not listed.
        when (messageEvent?.eventType) {
            MessageEventType.DATA_UPDATED -> {
                // The whole content layout is shown here, so the header relabelled next becomes
                // visible together with the rows.
                requireView().findViewById<RelativeLayout>(IdResources.no_limit_data_found_view).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(IdResources.daily_limit_view_ll).visibility = View.VISIBLE
                setupLimitList()
            }

            MessageEventType.DATA_FETCH_FAILED -> {
                requireView().findViewById<LinearLayout>(IdResources.daily_limit_view_ll).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(IdResources.no_limit_data_found_view).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(IdResources.limit_data_not_found_img_view).setImageResource(R.drawable.no_database_data);
                requireView().findViewById<TextView>(IdResources.empty).text = getString(R.string.common_no_data_available)
            }
            // Content and no-data panel are both hidden, leaving only the loading view.
            MessageEventType.SHOW_PROGRESS_VIEW -> {
                requireView().findViewById<RelativeLayout>(IdResources.no_limit_data_found_view).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(IdResources.daily_limit_view_ll).visibility = View.GONE
                requireView().findViewById<FrameLayout>(IdResources.initial_loading_view).visibility =
                    View.VISIBLE
            }
            // Only the loading view is touched; content or panel visibility stays as the previous
            // event left it.
            MessageEventType.HIDE_PROGRESS_VIEW -> {
                requireView().findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.GONE
            }
            // The content stays visible until the delayed showNoInternetState hides it.
            MessageEventType.NO_INTERNET -> {
                // The 300 ms delay lets a pending progress event settle first. Nothing is shown
                // if the view no longer exists when this runs.
                Handler().postDelayed({
                    if (view != null) showNoInternetState()
                }, 300)
            }
            else -> {
            }
        }
    }
    /**
     * Hides loading and content, then fills the no-data panel, which is also the retry target,
     * with the no-internet image and message.
     */
    private fun showNoInternetState() {
        requireView().findViewById<FrameLayout>(IdResources.initial_loading_view).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(IdResources.daily_limit_view_ll).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(IdResources.no_limit_data_found_view).visibility =
            View.VISIBLE
        requireView().findViewById<ImageView>(IdResources.limit_data_not_found_img_view).setImageResource(R.drawable.ic_no_internet)
        requireView().findViewById<TextView>(IdResources.empty).text =
            getString(R.string.common_no_internet_text)
    }
    private fun subscribeToEvents() {
        // Every event from the limit broadcaster is routed to onLimitEventReceived.
        limitActivity.limitViewModel.messageBroadCasterForLimitApi.observe(this) { messageEvent ->
            onLimitEventReceived(messageEvent)
        }
    }
}

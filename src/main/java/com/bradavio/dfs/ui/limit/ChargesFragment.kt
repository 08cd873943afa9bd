/*
 * Shows a charge table for the hosting LimitActivity and switches among a list, a loading view and
 * a no-data panel. Once the view exists, the fragment asks the activity's limitViewModel for
 * charge info, keyed by the current theme, and then observes messageBroadCasterForChargeApi. Each
 * MessageEvent type maps to a set of visibility changes, and DATA_UPDATED also rebuilds the
 * adapter from the model's listOfCharge. The no-data panel also acts as a retry button that
 * repeats the same request.
 */
package com.bradavio.dfs.ui.limit

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.RecyclerListBinding3
import com.bradavio.dfs.model2.AccountCode
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.nagad.dh.R

class ChargesFragment : Fragment() {

    /**
     * Set in onCreateView; because the property is lateinit, reading it before then throws.
     */
    lateinit var viewBinding: RecyclerListBinding3
    /**
     * Assigned in onViewCreated; getThemeValue and every view-model call depend on it, so none of
     * them may run earlier.
     */
    lateinit var limitActivity: LimitActivity
    /**
     * Replaced by a new adapter on every DATA_UPDATED event rather than updated in place.
     */
    lateinit var mAdapter: ChargeTableAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_charges, container, false)
        return viewBinding.root
    }

    /**
     * Maps the stored theme to the code sent with the charge request: the theme is compared with
     * ISLAMIC's name, and any other result, including an unknown theme, falls back to BASIC's
     * value.
     */
    private fun getThemeValue(): String {
        return if (DfsDisplayUtils.getCurrentTheme(limitActivity) == AccountCode.ISLAMIC.name) {
            AccountCode.ISLAMIC.value
        } else {
            AccountCode.BASIC.value
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the fragment is hosted by any activity other than LimitActivity.
        limitActivity = activity as LimitActivity
        initView()
    }

    private fun setupAdapter() {
        // The adapter takes the language current at this moment, so a language change shows only
        // after the next DATA_UPDATED.
        mAdapter = ChargeTableAdapter(limitActivity, limitActivity.limitViewModel.getCurrentLanguage())
        mAdapter.setItems(limitActivity.limitViewModel.listOfCharge)
        viewBinding.recyclerList.adapter = mAdapter
    }

    /**
     * Repeats the initial request; the theme is read again, so a changed theme takes effect on
     * retry.
     */
    private fun onRetryClick(view: View?) {
        limitActivity.limitViewModel.getDfsChargeInfo(getThemeValue())
    }

    private fun onChargeEventReceived(messageEvent: MessageEvent?) {
        // A null event has a null eventType and lands in the empty else branch, as does any type
        // not listed.
        when (messageEvent?.eventType) {
            MessageEventType.DATA_UPDATED -> {
                requireView().findViewById<RelativeLayout>(IdResources.no_limit_data_found_view).visibility =
                    View.GONE
                requireView().findViewById<FrameLayout>(IdResources.initial_loading_view).visibility =
                    View.GONE
                // Both overlay views are hidden first so the freshly shown list is not covered.
                viewBinding.recyclerList.visibility = View.VISIBLE
                setupAdapter()
            }

            MessageEventType.DATA_FETCH_FAILED -> {
                viewBinding.recyclerList.visibility = View.GONE
                requireView().findViewById<RelativeLayout>(IdResources.no_limit_data_found_view).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(IdResources.limit_data_not_found_img_view).setImageResource(R.drawable.no_database_data);
                requireView().findViewById<TextView>(IdResources.empty).text = getString(R.string.common_no_data_available)
            }
            // The list's visibility is not changed here, so whatever it was before stays as it is.
            MessageEventType.SHOW_PROGRESS_VIEW -> {
                requireView().findViewById<RelativeLayout>(IdResources.no_limit_data_found_view).visibility =
                    View.GONE
                requireView().findViewById<FrameLayout>(IdResources.initial_loading_view).visibility =
                    View.VISIBLE
            }
            // Only the loading view is touched; whichever of the list or the no-data panel was
            // shown before stays shown.
            MessageEventType.HIDE_PROGRESS_VIEW -> {
                requireView().findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.GONE
            }
            MessageEventType.NO_INTERNET -> {
                // The list is hidden at once, while the panel appears only after the delay below.
                viewBinding.recyclerList.visibility = View.GONE
                // The 300 ms delay lets a pending progress event settle before the no-internet
                // state is drawn. Nothing is shown if the view no longer exists when this runs.
                Handler().postDelayed({
                    if (view != null) showNoInternetState()
                }, 300)
            }
            else -> {
            }
        }
    }

    /**
     * Reuses the no-data panel, which is also the retry target, with the no-internet image and
     * message in place of the database ones.
     */
    private fun showNoInternetState() {
        requireView().findViewById<FrameLayout>(IdResources.initial_loading_view).visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(IdResources.no_limit_data_found_view).visibility =
            View.VISIBLE
        requireView().findViewById<ImageView>(IdResources.limit_data_not_found_img_view).setImageResource(R.drawable.ic_no_internet)
        requireView().findViewById<TextView>(IdResources.empty).text =
            getString(R.string.common_no_internet_text)
    }

    private fun initView() {
        viewBinding.recyclerList.layoutManager = LinearLayoutManager(limitActivity)
        viewBinding.recyclerList.itemAnimator = DefaultItemAnimator()
        // The request goes out before subscribeToEvents runs; anything the broadcaster emits in
        // between is seen only if it hands its latest value to a new observer.
        limitActivity.limitViewModel.getDfsChargeInfo(getThemeValue())
        // A click anywhere on the no-data panel retries, so retry is reachable after a failed or
        // no-internet event.
        requireView().findViewById<RelativeLayout>(IdResources.no_limit_data_found_view).setOnClickListener {
            onRetryClick(it)
        }
        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        // Every event from the charge broadcaster is routed to onChargeEventReceived.
        limitActivity.limitViewModel.messageBroadCasterForChargeApi.observe(this) { messageEvent ->
            onChargeEventReceived(messageEvent)
        }
    }
}

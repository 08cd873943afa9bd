/*
 * Shows a paged, filterable list of KYC tracking records in one of two modes and lets each row be
 * received or rejected. The mode is a fragment argument compared against the collected-type
 * string. The view model is taken from the hosting activity, and the fragment reacts to the events
 * it broadcasts: data pages are appended to the adapter, progress events switch between the list,
 * the no-data panel and the initial loader, and action results update the tapped row's button and
 * then remove or restore items. Swipe-to-refresh and scroll-to-bottom both lead into loadKycList,
 * which picks a loader by mode and app flavor. The adapter is created lazily and, with
 * retainInstance set, survives configuration changes.
 */
package com.bradavio.dfs.ui.kyc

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
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.listener.BottomScrollWatcher
import com.bradavio.dfs.listener.KycItemListener
import com.bradavio.dfs.listener.ScrollEndListener
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.adapter.KycListAdapter
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.util.setProgressStateForKYC
import com.bradavio.konapayment.sdk.map.client.model.DfsKycData
import com.bradavio.nagad.dh.R

/**
 * Implements the refresh and scroll-end callbacks itself, so SwipeRefreshLayout and
 * BottomScrollWatcher both call back into this fragment.
 */
class KycListFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, ScrollEndListener {
    /**
     * Created only through ensureAdapter and kept across configuration changes along with the
     * retained fragment.
     */
    var kycTrackingListAdapter: KycListAdapter? = null
        private set
    /**
     * Assigned only when still null in onViewCreated, so later view recreations keep the first
     * model taken from the activity.
     */
    var viewModel: KycListViewModel? = null
        private set
    /**
     * Read from the arguments in each onViewCreated; null or any value other than the
     * collected-type string selects the pending mode.
     */
    private var listType: String? = null

    /**
     * Holds the button container of the row tapped most recently. Every progress, success and
     * failure event updates only this container, so tapping a second row before the first result
     * arrives sends later updates to the second row.
     */
    var kycListItemButtonHolderFl: FrameLayout? = null

    /**
     * Row-action callback handed to the adapter. It stores the tapped container before the
     * connectivity check. It then rejects in collected mode or receives in pending mode, and with
     * no connection it shows the dialog and sends nothing.
     */
    private val actionListener = object : KycReceiveListener {
        override fun onKycReceiveClicked(kycTrackingNumber: String, frameLayout: FrameLayout) {

            val isNoInternet = !DfsDisplayUtils.isConnectedToInternet()
            kycListItemButtonHolderFl = frameLayout

            if (kycListFragmentType == activity?.getString(R.string.kyc_fragment_collected_type)) {
                if (isNoInternet) {
                    (activity as DfsAppCompatActivity).showNoInternetDialog()
                    return
                }
                viewModel?.rejectKyc(kycTrackingNumber)
            } else {
                if (isNoInternet) {
                    (activity as DfsAppCompatActivity).showNoInternetDialog()
                    return
                }
                viewModel?.receiveKyc(kycTrackingNumber)
            }
        }
    }

    val kycListFragmentType: String?
        get() = listType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with its adapter and view model fields, when the activity is
        // recreated.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_kyc_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before resolveViewModel and the mode checks below, which all compare
        // listType.
        listType = arguments?.getString("KYC_LIST_FRAGMENT_TYPE")

        if (viewModel == null) {
            viewModel = resolveViewModel()
        }
        // An adapter kept from before a configuration change takes the new activity.
        kycTrackingListAdapter?.context = activity!!
        kycTrackingListAdapter?.kycItemClickListener = activity as KycItemListener
        // Observes with viewLifecycleOwner, so this observer is dropped when the view is destroyed
        // and registered again on the next onViewCreated.
        observeMessages()

        view.findViewById<SwipeRefreshLayout>(R.id.kyc_list_srl)?.setOnRefreshListener(this)

        view.findViewById<RecyclerView>(R.id.kyc_list_rv)?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        view.findViewById<RecyclerView>(R.id.kyc_list_rv)?.adapter = ensureAdapter()
        // The watcher calls onScrollToBottomEnd on this fragment when the list reaches its bottom.
        BottomScrollWatcher(view.findViewById(R.id.kyc_list_rv), this@KycListFragment)

        view.findViewById<TextView>(R.id.kyc_list_error_tv).text =
            if (listType == activity?.getString(R.string.kyc_fragment_collected_type))
                getString(R.string.kyc_no_collected_kyc_text)
            else
                getString(R.string.kyc_no_pending_kyc_text)
        view.findViewById<ImageView>(R.id.kyc_list_no_data_iv).setImageResource(R.drawable.ic_no_kyc)

        view.findViewById<SwipeRefreshLayout>(R.id.kyc_list_srl).setColorSchemeResources(DfsDisplayUtils.getColorPrimaryResourceId(activity as DfsAppCompatActivity))

        // Starts in the loading state; the view model's later events move the screen to the list
        // or the empty state.
        showLoadingState()
        loadKycList()
    }

    private fun observeMessages() {
        viewModel?.messageBroadCaster?.observe(viewLifecycleOwner, Observer { messageEvent ->
            messageEvent?.let {
                when (messageEvent.eventType) {

                    MessageEventType.DATA_UPDATED -> {
                        // Appends the latest page at the requested page index, which must be
                        // non-null here. totalKycList is then rebuilt from the adapter's full list
                        // so the model holds what is shown.
                        ensureAdapter().addKycList(viewModel?.kycTrackingList, viewModel?.requestedPageIndex!!)

                        viewModel?.totalKycList?.clear()
                        viewModel?.totalKycList?.addAll(ensureAdapter().totalKycTrackingList!!)
                    }

                    MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT -> {
                        view?.findViewById<TextView>(R.id.kyc_list_error_tv)!!.text =
                            if (kycListFragmentType == activity?.getString(R.string.kyc_fragment_collected_type))
                                getString(R.string.kyc_no_collected_kyc_text)
                            else
                                getString(R.string.kyc_no_pending_kyc_text)
                        view?.findViewById<ImageView>(R.id.kyc_list_no_data_iv)!!.setImageResource(R.drawable.ic_no_kyc)

                        // Posted to the main looper so the empty check runs after handling of the
                        // current event has finished.
                        Handler().post { updateEmptyState() }
                    }

                    MessageEventType.DISPLAYABLE_DATA_PRESENT -> {
                        Handler().post { updateEmptyState() }
                    }

                    MessageEventType.NO_INTERNET -> {
                        Handler().post {
                            view?.findViewById<TextView>(R.id.kyc_list_error_tv)?.text =
                                getString(R.string.common_no_internet_text);
                            view?.findViewById<ImageView>(R.id.kyc_list_no_data_iv)?.setImageResource(R.drawable.ic_no_internet)
                            showEmptyState()
                        }
                    }

                    MessageEventType.SHOW_PROGRESS_VIEW -> {
                        // When the no-data panel is showing, the full-screen loader is used;
                        // otherwise the swipe spinner appears over the existing list.
                        if (view?.findViewById<RelativeLayout>(R.id.kyc_list_no_data_rl)?.visibility == View.VISIBLE) {
                            showLoadingState()
                        } else {
                            view?.findViewById<SwipeRefreshLayout>(R.id.kyc_list_srl)!!.isRefreshing = true
                        }
                    }

                    MessageEventType.HIDE_PROGRESS_VIEW -> {

                        // Clears whichever indicator SHOW_PROGRESS_VIEW chose. The adapter's
                        // load-more footer is hidden in both branches.
                        if (view?.findViewById<RelativeLayout>(R.id.kyc_list_no_data_rl)?.visibility == View.VISIBLE) {
                            if (view?.findViewById<SwipeRefreshLayout>(R.id.kyc_list_srl)!!.isRefreshing)
                                view?.findViewById<SwipeRefreshLayout>(R.id.kyc_list_srl)!!.isRefreshing = false
                            Handler().post { view?.findViewById<FrameLayout>(R.id.initial_loading_view)?.visibility = View.GONE }
                        } else {
                            view?.findViewById<SwipeRefreshLayout>(R.id.kyc_list_srl)!!.isRefreshing = false
                        }
                        kycTrackingListAdapter?.hideLoadMoreProgressView()
                    }

                    // arg1 must be non-null or this throws.
                    MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                        (activity as DfsAppCompatActivity).showToastInActivity(messageEvent.arg1!!)
                    }

                    MessageEventType.KYC_RECEIVE_PROGRESS -> {
                        kycListItemButtonHolderFl?.setProgressStateForKYC(
                            getString(R.string.kyc_receive_in_progress),
                            MessageEventType.SHOW_PROGRESS_DIALOG
                        )
                    }

                    MessageEventType.KYC_RECEIVE_FAILURE -> {
                        kycListItemButtonHolderFl?.setProgressStateForKYC(
                            getString(R.string.kyc_receive_btn_text),
                            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE
                        )
                    }

                    MessageEventType.KYC_REVERT_PROGRESS -> {
                        kycListItemButtonHolderFl?.setProgressStateForKYC(
                            getString(R.string.kyc_revert_in_progress),
                            MessageEventType.SHOW_PROGRESS_DIALOG
                        )
                    }

                    MessageEventType.KYC_REVERT_FAILURE -> {
                        kycListItemButtonHolderFl?.setProgressStateForKYC(
                            getString(R.string.revert_text),
                            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE
                        )
                    }

                    MessageEventType.KYC_RECEIVE_SUCCESS -> {
                        kycListItemButtonHolderFl?.setProgressStateForKYC(
                            getString(R.string.kyc_recive_success_btn_text),
                            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS
                        )
                        // arg1 carries the tracking number of the row to drop and must be
                        // non-null.
                        removeKycItem(messageEvent.arg1!!)
                    }

                    MessageEventType.KYC_REVERT_SUCCESS -> {
                        kycListItemButtonHolderFl?.setProgressStateForKYC(
                            getString(R.string.kyc_revert_success_btn_text),
                            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS
                        )
                        removeKycItem(messageEvent.arg1!!)
                    }

                    // Resets the button to its receive label in failure style, puts back the last
                    // removed item and checks the empty state again.
                    MessageEventType.ACTION_REVERSION_SUCCESS -> {
                        kycListItemButtonHolderFl?.setProgressStateForKYC(
                            getString(R.string.kyc_receive_btn_text),
                            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE
                        )

                        ensureAdapter().restoreLastRemovedItem()
                        updateEmptyState()
                    }

                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Removal must come before the snackbar, because the snackbar text reads the adapter's
     * lastRemovedItem.
     */
    private fun removeKycItem(kycTrackingNumber: String) {
        ensureAdapter().removeAt(kycTrackingNumber)
        updateEmptyState()
        showStatusChangedSnackBar(kycTrackingNumber)
    }

    /**
     * With a filter active, only a count of 0 means empty. Without one, a count of 1 is treated as
     * empty. For example, an unfiltered count of 1 shows the empty state, but a filtered count of
     * 1 shows the list.
     */
    private fun updateEmptyState() {
        val isFilterEnabled = ensureAdapter().isFilterEnabled
        val itemCount = ensureAdapter().itemCount
        if ((isFilterEnabled && itemCount == 0) || (!isFilterEnabled && itemCount == 1)) {
            showEmptyState()
        } else {
            showListState()
        }
    }

    /**
     * Collected mode always loads collected data. Pending mode loads the own list when the flavor
     * name equals "agent" and the general pending list otherwise. The default false is the value
     * used for paging from onScrollToBottomEnd.
     */
    fun loadKycList(isRefreshCall: Boolean = false) {
        if (listType == activity?.getString(R.string.kyc_fragment_collected_type)) {
            viewModel?.loadCollectedKycTrackingData(isRefreshCall)
        } else {
            if (DfsApplication.instance.flavorName.equals("agent")) {
                viewModel?.getOwnPendingKycList(isRefreshCall)
            } else {
                viewModel?.loadPendingKycTrackingData(isRefreshCall)
            }
        }
    }

    /**
     * Hides the list and shows the no-data panel with only the loader visible inside it.
     */
    private fun showLoadingState() {
        view?.findViewById<FrameLayout>(R.id.kyc_list_fl)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(R.id.kyc_list_no_data_rl)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(R.id.no_data_container)?.visibility = View.GONE
        view?.findViewById<FrameLayout>(R.id.initial_loading_view)?.visibility = View.VISIBLE
    }

    /**
     * Shows the no-data message and image inside the panel and hides the loader.
     */
    private fun showEmptyState() {
        view?.findViewById<FrameLayout>(R.id.kyc_list_fl)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(R.id.kyc_list_no_data_rl)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(R.id.no_data_container)?.visibility = View.VISIBLE
        view?.findViewById<FrameLayout>(R.id.initial_loading_view)?.visibility = View.GONE
    }

    /**
     * Toggles only the two outer containers and leaves the panel's inner views as they were.
     */
    private fun showListState() {
        view?.findViewById<FrameLayout>(R.id.kyc_list_fl)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(R.id.kyc_list_no_data_rl)?.visibility = View.GONE
    }

    /**
     * Blocks paging while a swipe refresh or a load-more is running, so repeated scroll-end events
     * do not start overlapping loads. It throws if the view or adapter is null.
     */
    private fun canLoadMore(): Boolean {
        return !view?.findViewById<SwipeRefreshLayout>(R.id.kyc_list_srl)!!.isRefreshing &&
                !kycTrackingListAdapter!!.isLoadMoreProgressVisible
    }

    /**
     * While the host's search bar is visible, the refresh is refused and the spinner is cleared at
     * once.
     */
    override fun onRefresh() {
        if (isSearchBarVisible()) {
            view?.findViewById<SwipeRefreshLayout>(R.id.kyc_list_srl)!!.isRefreshing = false
            return
        }

        loadKycList(true)
    }

    /**
     * The footer is shown before the load starts; the HIDE_PROGRESS_VIEW event hides it again.
     */
    override fun onScrollToBottomEnd() {
        if (canLoadMore()) {
            kycTrackingListAdapter!!.showLoadMoreProgressView()
            loadKycList()
        }
    }

    /**
     * The host must be CollectedKycActivity in collected mode and PendingKycActivity otherwise, or
     * the cast throws. The same holds in resolveViewModel and showStatusChangedSnackBar.
     */
    private fun isSearchBarVisible(): Boolean {
        return if (listType == activity?.getString(R.string.kyc_fragment_collected_type)) {
            (activity as CollectedKycActivity).isSearchBarVisible()
        } else {
            (activity as PendingKycActivity).isSearchBarVisible()
        }
    }

    fun showSearchedItem(searchValue: String?) {
        // Passes the search text to the adapter's filter. The filter state then changes how
        // updateEmptyState reads the item count.
        ensureAdapter().filter?.filter(searchValue)
    }

    /**
     * Collected mode shows only a message with the pending label. Pending mode adds an undo action
     * that calls rejectKyc with false for the removed tracking number.
     */
    private fun showStatusChangedSnackBar(removedKycTrackingNo: String) {
        if (listType == activity?.getString(R.string.kyc_fragment_collected_type)) {
            (activity as CollectedKycActivity).showSnackBarMessage(
                getString(
                    R.string.kyc_change_status_snackbar_text, FormatUtils.getFormattedMobileNumber(
                        ensureAdapter().lastRemovedItem?.mobileNo), getString(R.string.kyc_pending_state_text)
                )
            )
        } else {
            (activity as PendingKycActivity).showSnackBarMessage(getString(
                R.string.kyc_change_status_snackbar_text, FormatUtils.getFormattedMobileNumber(
                ensureAdapter().lastRemovedItem?.mobileNo), getString(R.string.kyc_collected_state_text)
            ), getString(R.string.kyc_undo_text), View.OnClickListener {
                viewModel?.rejectKyc(removedKycTrackingNo, false)
            })
        }
    }

    /**
     * Reads the model from whichever activity type matches the mode, so a collected and a pending
     * list each bind to their own host's model.
     */
    private fun resolveViewModel(): KycListViewModel {
        return if (listType == activity?.getString(R.string.kyc_fragment_collected_type)) {
            (activity as CollectedKycActivity).collectedKycViewModel
        } else {
            (activity as PendingKycActivity).kycViewModel
        }
    }

    /**
     * Builds the adapter on first use with the current activity, an empty list, actionListener and
     * the activity as item listener. It requires an attached activity, since activity!! throws
     * otherwise.
     */
    private fun ensureAdapter(): KycListAdapter {
        if (kycTrackingListAdapter == null) {
            kycTrackingListAdapter = KycListAdapter(
                activity!!,
                ArrayList<DfsKycData>(),
                actionListener,
                activity as KycItemListener
            )
        }
        return kycTrackingListAdapter!!
    }

}

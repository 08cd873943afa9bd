/*
 * Lists the MNO bundles of one RechargeType and turns a tapped bundle into the transaction's
 * amount, description and display fields before requesting the fee commission. newInstance sets
 * the type, and it is kept across recreation under the "BUNDLE_TYPE" key. onViewCreated builds the
 * adapter with an empty list and observes mnoMessageBroadcaster. Fetch events switch between the
 * loading, offers and no-data views, and a successful fetch filters txViewModel.bundleListResponse
 * down to bundleType. getFeeCommissionInProgress and the RecyclerView's clickable flag block
 * further taps until a fee-commission result arrives.
 */
package com.bradavio.dfs.ui.transaction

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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.listener.BundleClickListener
import com.bradavio.dfs.model2.RechargeType
import com.bradavio.dfs.model2.ScreenTag
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.adapter.MnoBundleAdapter
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.map.client.model.MnoBundleInfo
import com.bradavio.nagad.dh.R

class MnoBundleListFragment
        : Fragment(),
          BundleClickListener {

    companion object FACTORY {
        /**
         * bundleType is assigned on the instance rather than through arguments, so after
         * recreation it is recovered only from the state saved in onSaveInstanceState.
         */
        fun newInstance(type: RechargeType): MnoBundleListFragment {
            return MnoBundleListFragment().apply {
                this.bundleType = type
            }
        }
    }

    lateinit var txActivity: TransactionActivity

    lateinit var mnoBundleAdapter: MnoBundleAdapter

    // Read by the fetch-success handler and by onSaveInstanceState; reading it before newInstance
    // or state restore has set it throws UninitializedPropertyAccessException.
    lateinit var bundleType: RechargeType

    // Guards against repeated bundle taps: set just before the fee-commission request and cleared
    // 500 ms after either fee-commission result event.
    var getFeeCommissionInProgress = false

    // Keeps source order, e.g. bundles typed INTERNET, VOICE, INTERNET filtered for INTERNET give
    // the first and third; a bundleType string naming no RechargeType constant makes valueOf
    // throw.
    private fun filterBundlesByType(
            mnoBundleList: MutableList<MnoBundleInfo>,
            bundleType: RechargeType
    ): List<MnoBundleInfo> {
        return mutableListOf<MnoBundleInfo>()
                .apply {
                    mnoBundleList.forEach {
                        val type = RechargeType.valueOf(it.bundleType)
                        if (type == bundleType) {
                            add(it)
                        }
                    }
                }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_sub_mno_bundle_list_view,
                container, false)

    }

    override fun onResume() {
        super.onResume()
        // Allows taps again on each resume, because onBundleClick turns clicking off and, while
        // the fragment stays resumed, only the failure event turns it back on.
        requireView().findViewById<RecyclerView>(IdResources.mno_bundle_rv).isClickable = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the Bundle is null and the type from newInstance is kept; after
        // recreation the saved name is restored.
        savedInstanceState?.getString("BUNDLE_TYPE")?.let { bundleType = RechargeType.valueOf(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("BUNDLE_TYPE", bundleType.name)
        super.onSaveInstanceState(outState)
    }

    private fun hideInitialLoading() {
        requireView().findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.GONE
    }

    private fun showMnoOffers() {
        requireView().findViewById<RelativeLayout>(IdResources.no_data_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(IdResources.mno_offer_ll).visibility = View.VISIBLE
    }

    // Leaves only the loading frame visible; triggered by SHOW_PROGRESS_VIEW.
    private fun showLoadingState() {
        requireView().findViewById<RelativeLayout>(IdResources.no_data_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(IdResources.mno_offer_ll).visibility = View.GONE
        requireView().findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.VISIBLE
    }

    // Calls showNoDataView first and then overwrites its no-package image with the no-internet
    // image and text, so the order of these steps matters.
    private fun showNoInternetView() {
        hideInitialLoading()
        showNoDataView()
        requireView().findViewById<ImageView>(IdResources.no_data_iv)
                .setImageResource(R.drawable.ic_no_internet)
        requireView().findViewById<TextView>(IdResources.error_tv).text =
            getString(R.string.common_no_internet_text)
    }

    // Sets only the image and visibility and leaves error_tv as it was; the empty-result branch
    // sets the text itself, and the failure branch keeps whatever text was already shown.
    private fun showNoDataView() {
        requireView().findViewById<ImageView>(IdResources.no_data_iv)
                .setImageResource(R.drawable.img_nopackage)
        requireView().findViewById<RelativeLayout>(IdResources.no_data_container).visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(IdResources.mno_offer_ll).visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        txActivity = activity as TransactionActivity

        mnoBundleAdapter = MnoBundleAdapter(txActivity, mutableListOf(), this)
        requireView().findViewById<RecyclerView>(IdResources.mno_bundle_rv).layoutManager = LinearLayoutManager(txActivity,
                LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(IdResources.mno_bundle_rv).adapter = mnoBundleAdapter

        // Tapping the no-data or no-internet view asks the view model to fetch the bundle list
        // again.
        requireView().findViewById<RelativeLayout>(IdResources.no_data_container).setOnClickListener {
            txActivity.txViewModel.getMnoBundle()
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which is
        // why the direct handlers use requireView while the delayed blocks check view.
        subscribeToEvents()

        if (savedInstanceState != null){
            savedInstanceState.getString("BUNDLE_TYPE")?.let {
                val type = RechargeType.valueOf(it)
                if(type != null)
                    bundleType = type
            }
        }

    }

    private fun subscribeToEvents() {
        txActivity.txViewModel.mnoMessageBroadcaster.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when (it?.eventType) {
                MessageEventType.MNO_BUNDLE_FETCH_SUCCESS -> {
                    hideInitialLoading()
                    val txViewModel = txActivity.txViewModel
                    val bundleResponse = filterBundlesByType(
                        txViewModel.bundleListResponse,
                        bundleType
                    )
                    // An empty filter result shows the no-package image with the no-data text;
                    // otherwise the adapter receives only the bundles of this fragment's type.
                    if (bundleResponse.isEmpty()) {
                        requireView().findViewById<ImageView>(IdResources.no_data_iv)
                                .setImageResource(R.drawable.img_nopackage)
                        requireView().findViewById<TextView>(IdResources.error_tv).text = getString(
                            R.string.common_no_data_available
                        )
                        showNoDataView()
                    } else {
                        showMnoOffers()
                        mnoBundleAdapter.updateRecyclerView(bundleResponse)
                    }
                }

                MessageEventType.MNO_BUNDLE_FETCH_FAILURE -> {
                    hideInitialLoading()
                    showNoDataView()
                }

                // Taps stay blocked for 500 ms after a successful result.
                MessageEventType.GET_FEE_COMMISSION_BALANCE_SUCCESS -> {
                    Handler().postDelayed(
                        {
                            getFeeCommissionInProgress = false
                        },
                        500
                    )
                }

                // Failure also makes the list clickable again; the delayed block reads view with
                // safe calls because the view may be gone after 500 ms.
                MessageEventType.GET_FEE_COMMISSION_BALANCE_FAILED -> {
                    Handler().postDelayed(
                        {
                            getFeeCommissionInProgress = false
                            view?.findViewById<RecyclerView>(IdResources.mno_bundle_rv)?.isClickable = true
                        },
                        500
                    )
                }

                MessageEventType.SHOW_PROGRESS_VIEW -> showLoadingState()

                MessageEventType.NO_INTERNET -> {
                    // Shown after 250 ms, and only if the view still exists then.
                    Handler().postDelayed(
                        {
                            if (view != null) showNoInternetView()
                        },
                        250
                    )
                }
                else -> {
                }
            }
        })
    }

    override fun onBundleClick(mnoBundleResponse: MnoBundleInfo) {
        // Taps are dropped while a fee-commission request is outstanding.
        if(getFeeCommissionInProgress) {
            return
        }
        val bundleType = RechargeType.valueOf(mnoBundleResponse.bundleType)
        // INTERNET and VOICE log their own screen tags; every other type logs AMOUNT_INPUT_BUNDLE.
        val tag = when(bundleType){
            RechargeType.INTERNET -> ScreenTag.AMOUNT_INPUT_INTERNET.tag
            RechargeType.VOICE -> ScreenTag.AMOUNT_INPUT_VOICE.tag
            else -> ScreenTag.AMOUNT_INPUT_BUNDLE.tag
        }

        txActivity.logTransactionEventByScreen(
                txActivity.txViewModel.recipientData.recipientPickerType,
                tag,
                hashMapOf()
        )
        // Stores the selection and its display fields in the activity's view model before the fee
        // request is made.
        txActivity.txViewModel.isBundleSelected = true
        txActivity.txViewModel.selectedMnoBundleResponse = mnoBundleResponse
        txActivity.txViewModel.displayableSmsCount.set(
            mnoBundleResponse.smsCount
        )
        txActivity.txViewModel.displayableInternetData.set(
            mnoBundleResponse.dataSize
        )
        txActivity.txViewModel.displayableValidity.set(
            mnoBundleResponse.validity
        )
        txActivity.txViewModel.displayableMinutes.set(
            mnoBundleResponse.talkTimeAllocation
        )
        // txAmount holds the price without a decimal point, while displayableTxAmount holds it
        // currency-formatted after display formatting is cleared.
        txActivity.txViewModel.txAmount.set(
            FormatUtils.getAmountWithoutDecimalPoint(
                mnoBundleResponse.bundlePrice
            )
        )
        val talkTimeUnit =
            DfsDisplayUtils.getLocalizedTalkTimeUnit(
                txActivity,
                mnoBundleResponse.talkTimeUnit
            )
        // A null localized talk-time unit is stored as an empty string.
        txActivity.txViewModel.displayableUnitForVoice.set(
            talkTimeUnit ?: ""
        )
        txActivity.txViewModel.displayableTxAmount.set(
            FormatUtils.getFormattedAmountDecimalCurrency(
                txActivity,
                FormatUtils.clearAmountTextFormatting(mnoBundleResponse.bundlePrice)
            )
        )

        // The bundle's own description is used when present; only a null description leads to
        // generated text built from the bundle.
        txActivity.txViewModel.mnoDescription.set(
            mnoBundleResponse.description
                ?: DfsDisplayUtils.getGeneratedDescriptionText(
                    txActivity,
                    mnoBundleResponse,
                    false
                )
        )
        // The flag and clickability are set before getFeeCommission is called, so a tap arriving
        // while the request runs is ignored.
        getFeeCommissionInProgress = true
        requireView().findViewById<RecyclerView>(IdResources.mno_bundle_rv).isClickable = false
        txActivity.txViewModel.getFeeCommission(txActivity)
    }

}

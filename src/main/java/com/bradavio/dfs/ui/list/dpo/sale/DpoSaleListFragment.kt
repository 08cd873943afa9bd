/*
 * Shows a paged list of DPO items loaded by the host activity's view model, lets the user select
 * items, and sells the selection after a confirmation dialog. onViewCreated builds the adapter,
 * registers observers on the loaded list, the adapter's selection and the view model's message
 * events, then starts the first load. Each list emission clears the selection, adds the page to
 * the adapter and, after 500 ms, switches between the list and the no-data view. Selection size
 * slides the sell button in or out, and view-model events drive that button's progress state.
 */
package com.bradavio.dfs.ui.list.dpo.sale

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.databinding.DpoSaleBinding3
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.adapter.DpoListAdapter
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.list.dpo.DpoListViewModel
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.util.setProgressState
import com.bradavio.konapayment.sdk.map.client.model.DpoInfo
import com.bradavio.nagad.dh.R
import kotlinx.android.synthetic.main.fragment_dpo_sale_list.*

class DpoSaleListFragment : Fragment(), DpoDataAvailability, SuccessCallback {
    private lateinit var binding: DpoSaleBinding3
    // Set in onAttach. Inside this class, `activity` means this typed property, not Fragment's own
    // activity.
    private lateinit var activity: DpoSaleActivity
    lateinit var dpoListAdapter: DpoListAdapter
    // Starts false and changes only in updateDataUnavailableView; isDpoDataAvailable returns this
    // same instance.
    private val dataAvailable = ObservableBoolean(false)
    private lateinit var slideUpAnimation: Animation
    private lateinit var slideDownAnimation: Animation

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // DpoSaleActivity.
        this.activity = getActivity() as DpoSaleActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<DpoSaleBinding3>(inflater, R.layout.fragment_dpo_sale_list, container, false)
        // Passes this fragment to the layout's binding variable.
        binding.setDpoSaleView(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dpoListAdapter =
            DpoListAdapter(this.activity, ArrayList(), ArrayList(), true)
        // When the adapter invokes this lambda, an empty adapter shows the "no matching DPO" text
        // instead of the plain empty-list text.
        dpoListAdapter.updateView = {
            updateDataUnavailableView(R.string.dpo_list_no_matching_dpo_found_text)
        }

        slideUpAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_bottom)
        slideDownAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_bottom)

        // Synthetic view lookups work only once onCreateView has returned a view, so this setup
        // lives here rather than in onAttach.
        dpo_sale_list_rv.layoutManager = LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false)
        dpo_sale_list_rv.adapter = dpoListAdapter

        observeDpoList()
        subscribeToEvents()
        dpo_sale_list_swipe_refresh.setColorSchemeResources(
            DfsDisplayUtils.getColorPrimaryResourceId(activity)
        )

        dpo_sale_list_swipe_refresh.setOnRefreshListener {
            activity.dpoSaleViewModel.loadDpoList()
        }

        // The visibility checks keep the animation from replaying on every selection change. When
        // showing, the button is made visible before it animates. When hiding, it animates first
        // and is then set to GONE.
        dpoListAdapter.selectedDpoList.observe(this, Observer {
            if (it!!.size > 0) {
                val sellButton = dpo_sell_button
                if (sellButton.visibility != View.VISIBLE) {
                    sellButton.visibility = View.VISIBLE
                    sellButton.startAnimation(slideUpAnimation)
                }
            } else {
                val sellButton = dpo_sell_button
                if (sellButton.visibility != View.GONE) {
                    sellButton.startAnimation(slideDownAnimation)
                    sellButton.visibility = View.GONE
                }
            }
        })

        progress_btn.setOnClickListener {
            activity.hideKeyBoard()

            showSellConfirmation()
        }

        // Called after all observers are registered, so the first result reaches observeDpoList.
        activity.dpoSaleViewModel.loadDpoList()
    }

    private fun showSellConfirmation() {
        val dialogManager = DialogManager(this.activity)
        // Format arguments are the selected count, the formatted total of the selected amounts,
        // and the checked-in agent number from the app session.
        val confirmationMessage =
            getString(
                    R.string.dpo_sell_confirmation_message,
                    dpoListAdapter.selectedDpoList.value?.size.toString(),
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, dpoListAdapter.totalSelectedAmount.toString()),
                    DfsApplication.getInstance().dsoAppSession.checkedInAgentNumber
            )

        dialogManager.showBottomSheetConfirmationDialog(
            getString(R.string.dpo_sell_text),
                confirmationMessage,
                object : DfsDialogClickListener() {
                    override fun onClick(whichButton: Int) {
                        // Only button value 1 starts the sale; any other button just closes the
                        // dialog.
                        if (whichButton == 1) {
                            activity.dpoSaleViewModel.sellSelectedDpos(dpoListAdapter.selectedSerialNoList)
                        }
                    }
                })
    }

    private fun observeDpoList() {
        activity.dpoSaleViewModel.dpoList.observe(this, Observer<List<DpoInfo>> { dpos ->
            if (dpo_sale_list_swipe_refresh.isRefreshing) {
                dpo_sale_list_swipe_refresh.isRefreshing = false
            }

            // The selection is dropped on every emission, including a pull-to-refresh, so the sell
            // button hides again.
            dpoListAdapter.clearSelectedDpoList()

            if (dpos != null) {
                var pageIndex = activity.dpoSaleViewModel.dpoListPageIndex
                // A full page means the view model's index has already moved past this page. For
                // example, if the index is 3 and the size equals the page size, the adapter
                // receives 2. If the page is shorter, it receives 3.
                if (dpos.size == DpoSaleViewModel.DPO_LIST_PAGE_SIZE) {
                    pageIndex -= 1
                }

                dpoListAdapter.addDpoList(dpos, pageIndex,
                        DpoListViewModel.DPO_LIST_PAGE_SIZE
                )

                // The 500 ms delay lets the adapter settle first. The view null check skips the
                // update if the fragment's view has been destroyed in the meantime.
                Handler().postDelayed({ if (view != null) updateDataUnavailableView(R.string.dpo_list_empty_text)}, 500)
            }
        })
    }

    private fun subscribeToEvents() {
        activity.dpoSaleViewModel.messageBroadcaster.observe(this, Observer { event ->
            when (event?.eventType) {
                MessageEventType.SHOW_PROGRESS_DIALOG -> {
                    // Each event maps to a progress state and label on the same sell button. The
                    // fragment itself is passed as the SuccessCallback.
                    val progressButton = dpo_sell_button as FrameLayout
                    val progressBtnMessage =
                        getString(R.string.dpo_batch_sell_in_progress); progressButton.setProgressState(progressBtnMessage, MessageEventType.SHOW_PROGRESS_DIALOG, this)
                }

                MessageEventType.SELL_DPO_SUCCESS -> {
                    val progressButton = dpo_sell_button as FrameLayout
                    val progressBtnMessage = getString(R.string.dpo_sell_success_btn_txt)
                    progressButton.setProgressState(progressBtnMessage, MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this
                    )
                }

                MessageEventType.SELL_DPO_FAILURE -> {
                    val progressButton = dpo_sell_button as FrameLayout
                    val progressBtnMessage = getString(R.string.dpo_sell_text)
                    progressButton.setProgressState(progressBtnMessage, MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                    // The event's arg1 text is shown when present; otherwise the generic
                    // sell-failure message is used.
                    activity.showErrorDialog(
                            getString(R.string.dpo_sell_text),
                            event.arg1 ?: getString(R.string.dpo_sell_fail_message)
                    )
                }

                MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW -> {
                    activity.showNoInternetDialog()
                }
                else -> {
                }
            }
        })
    }

    // Only hides the no-data views. It does not show the list.
    fun hideAllViews() {
        dpo_list_no_data_view_holder.visibility = View.GONE
        dpo_list_no_data_rl.visibility = View.GONE
    }

    override fun isDpoDataAvailable(): ObservableBoolean {
        return dataAvailable
    }

    override fun onSuccess() {
        // Finishes the host activity 500 ms after success, giving the button's success state time
        // to show.
        Handler().postDelayed({
            activity.finish()
        }, 500)
    }

    fun showNoDataView() {
        // These calls use safe access, so this method does nothing if the views are not available.
        dpo_list_no_data_view_holder?.visibility = View.VISIBLE
        dpo_list_no_data_rl?.visibility = View.VISIBLE
        dpo_sale_list_swipe_refresh?.visibility = View.GONE
        dpo_sale_list_rv?.visibility = View.GONE
    }

    fun showRecyclerView(){
        dpo_list_no_data_view_holder.visibility = View.GONE
        dpo_list_no_data_rl.visibility = View.GONE
        dpo_sale_list_swipe_refresh.visibility = View.VISIBLE
        dpo_sale_list_rv.visibility = View.VISIBLE
    }

    // Decides by adapter item count alone. If the adapter has items, the message is ignored. If it
    // is empty and the argument is null, the plain empty-list text is shown.
    fun updateDataUnavailableView(errorMessageResId: Int? = null) {
        if (dpoListAdapter.itemCount > 0) {
            dataAvailable.set(true)
            showRecyclerView()
        } else {
            errorMessageResId?.let { dpo_sale_list_error_tv?.setText(it) } ?: run {dpo_sale_list_error_tv?.setText(R.string.dpo_list_empty_text)}
            dpo_sale_list_no_data_iv?.setImageResource(R.drawable.img_no_dpo)
            dataAvailable.set(false)
            showNoDataView()
        }
    }
}

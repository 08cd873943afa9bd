/*
 * Shows the child accounts loaded by DistributorListViewModel in a searchable, paged list with
 * pull-to-refresh, and opens a detail screen when a card is tapped. Data comes in through two
 * LiveData streams. Pages from accountListEvent are appended to the adapter. Events from
 * messageBroadcaster switch between the list, the shared empty/no-internet view and the loading
 * indicators. onCreate must set the content view, create the view model, subscribe and only then
 * run initView. The swipe-refresh state and the adapter's load-more and filter flags decide
 * whether reaching the list bottom may request another page.
 */
package com.bradavio.dfs.ui.superior.distributor.distributorlist

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.listener.BottomScrollWatcher
import com.bradavio.dfs.listener.ScrollEndListener
import com.bradavio.dfs.databinding.CardLayoutBinding
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.dsoInfo.DsoInfoActivity
import com.bradavio.dfs.ui.adapter.AccountListAdapter
import com.bradavio.dfs.ui.account.AccountDetailListener
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.konapayment.sdk.map.client.model.Account
import com.bradavio.nagad.dh.R

import javax.inject.Inject

/**
 * Implements ScrollEndListener so the bottom scroll watcher created in initView can ask this
 * screen for the next page.
 */
class DistributorListActivity : DfsAppCompatActivity(), SuccessCallback, ScrollEndListener {
  @Inject
  lateinit var dfsApplication: DfsApplication

  /**
   * Assigned in onCreate before subscribeEvent and initView, which both read it; any earlier
   * access throws UninitializedPropertyAccessException.
   */
  lateinit var dhListViewModel: DistributorListViewModel

  /**
   * Set to the tapped card's view on each detail click; startDetailActivity reads it before
   * launching.
   */
  private lateinit var sourceCardView: View
  /**
   * Created in initView; holds the loaded pages plus the filter and load-more state that
   * canLoadMore checks.
   */
  private lateinit var dsoListAdapter: AccountListAdapter

  /**
   * On tap, the selected account is stored under the DH_INFO extra in a new intent. That intent
   * replaces this activity's own intent property, which startDetailActivity later launches.
   */
  private val accountDetailListener = object : AccountDetailListener {
    override fun onDetailClicked(dh: Account, view: View) {
      sourceCardView = view!!
      intent = Intent(this@DistributorListActivity, DsoInfoActivity::class.java)
      intent.putExtra("DH_INFO", dh)
      // A zero delay still queues the runnable, so the launch runs on a later main-loop pass after
      // this click callback returns.
      handler.postDelayed(startDetailRunnable, 0)
    }
  }

  private val handler = Handler()

  private val startDetailRunnable = Runnable { startDetailActivity() }

  /**
   * Dispatches view model broadcasts; a null event or an unlisted type falls through to the empty
   * else branch.
   */
  private fun handleMessageEvent(messageEvent: MessageEvent?) {
    when (messageEvent?.eventType) {
      MessageEventType.SIMPLE_ERROR_MESSAGE -> {
        val errorMessage = messageEvent?.arg2
        // The dialog appears only when both arg1 and arg2 are non-null; arg2 is the message text,
        // and arg1 is only checked.
        messageEvent?.arg1?.let {
          errorMessage?.let {
            showErrorDialog(getString(R.string.common_error_text), it)
          }
        }
      }
      // The partner name fills both the partner and user name labels, and the mobile number goes
      // into the header in international format.
      MessageEventType.PARTNER_INFO_UPDATION -> {
        findViewById<TextView>(IdResources.partner_name_tv)?.text =
          FormatUtils.getFormattedName(dhListViewModel.partnerName)
        findViewById<TextView>(IdResources.user_name_tv)?.text =
          FormatUtils.getFormattedName(dhListViewModel.partnerName)
        DfsApplication.getInstance().applicationType.toString()
        findViewById<TextView>(IdResources.partner_acc_no_header_tv)?.text =
          FormatUtils.getInternationalFormattedMobileNumber(dhListViewModel.partnerMobileNo)
      }
      MessageEventType.DISPLAYABLE_DATA_PRESENT -> {
        // Each posting branch makes a fresh Handler on the current thread, so the view change runs
        // after the current event has been handled.
        Handler().post { this.showAccountList() }
      }
      MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT -> {
        // The no-data and no-internet branches write to the same image and text view, so each
        // overwrites what the other set.
        findViewById<AppCompatImageView>(IdResources.dso_list_error_iv).setImageResource(R.drawable.ic_no_agent)
        findViewById<TextView>(IdResources.empty).text = getString(R.string.dh_list_no_dh_found)

        Handler().post { this.showEmptyView() }
      }
      MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW -> {
        findViewById<AppCompatImageView>(IdResources.dso_list_error_iv).setImageResource(R.drawable.ic_no_internet)
        findViewById<TextView>(IdResources.empty).text = getString(R.string.common_no_internet_text)

        Handler().post { this.showNoInternetView() }
      }
      MessageEventType.SHOW_PROGRESS_VIEW -> {
        // Switches to the full-screen loader only while the empty/no-internet view is up;
        // otherwise the list stays as it is.
        if (findViewById<RelativeLayout>(IdResources.no_account_found_view).visibility == View.VISIBLE) {
          findViewById<FrameLayout>(IdResources.initial_loading_view).visibility  = View.VISIBLE
          findViewById<RecyclerView>(IdResources.account_list_rv).visibility = View.GONE
          findViewById<RelativeLayout>(IdResources.no_account_found_view).visibility = View.GONE
        }
      }
      MessageEventType.HIDE_PROGRESS_VIEW -> {
        Handler().post { this.hideProgressView() }
      }
      else -> {
      }
    }
  }




  private fun showAccountList() {
    // A non-empty search is cleared first so new data shows unfiltered; the clear fires
    // onTextChanged, which resets the icon and filters with an empty string.
    if (!findViewById<AppCompatEditText>(IdResources.search_box_et).text.isNullOrEmpty()) {
      clearSearchBox()
    }

    findViewById<RecyclerView>(IdResources.account_list_rv)?.visibility = View.VISIBLE
    findViewById<RelativeLayout>(IdResources.no_account_found_view)?.visibility = View.GONE
  }

  private fun showEmptyView() {
    findViewById<RecyclerView>(IdResources.account_list_rv)?.visibility = View.GONE
    findViewById<RelativeLayout>(IdResources.no_account_found_view)?.visibility = View.VISIBLE
  }

  private fun showNoInternetView() {
    // Unlike showEmptyView, this also stops the pull-to-refresh spinner and hides the initial
    // loader.
    findViewById<RecyclerView>(IdResources.account_list_rv)?.visibility = View.GONE
    findViewById<SwipeRefreshLayout>(IdResources.dh_home_dso_list_swipe_view)?.isRefreshing = false
    findViewById<RelativeLayout>(IdResources.no_account_found_view)?.visibility = View.VISIBLE
    findViewById<FrameLayout>(IdResources.initial_loading_view)?.visibility = View.GONE
  }

  private fun hideProgressView() {
    hideProgress()
  }

  /**
   * Needs setContentView and dhListViewModel to be done already; it ends by starting the first
   * load with true, the same argument the refresh paths use.
   */
  private fun initView() {
    linkAppBar(getString(R.string.distributor_list))

    dsoListAdapter = AccountListAdapter(
        this, ArrayList(), mutableListOf(), accountDetailListener,
        findViewById<RelativeLayout>(IdResources.no_account_found_view)
    )
    findViewById<RecyclerView>(IdResources.account_list_rv).layoutManager =
      LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    findViewById<RecyclerView>(IdResources.account_list_rv).adapter = dsoListAdapter
    // Receives this activity as its ScrollEndListener, so reaching the end of the list calls
    // onScrollToBottomEnd.
    BottomScrollWatcher(findViewById<RecyclerView>(IdResources.account_list_rv), this)
    enableHomeAsBackAction()
    findViewById<AppCompatEditText>(IdResources.search_box_et).addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(p0: Editable?) {

      }

      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

      }

      // Example: typing "ab" shows the clear icon wired to ClearSearchClickListener, and deleting
      // back to "" restores the search icon wired to FocusSearchClickListener. In both cases the
      // adapter filter then runs on the current text.
      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (p0!!.length != 0) {
          findViewById<AppCompatImageView>(IdResources.search_iv).setImageResource(R.drawable.baseline_clear_black_24dp)
          findViewById<AppCompatImageView>(IdResources.search_iv)
            .setOnClickListener(ClearSearchClickListener(this@DistributorListActivity))
        } else {
          findViewById<AppCompatImageView>(IdResources.search_iv).setImageResource(R.drawable.ic_search_white_24dp)
          findViewById<AppCompatImageView>(IdResources.search_iv)
            .setOnClickListener(FocusSearchClickListener(this@DistributorListActivity))
        }
        dsoListAdapter.getFilter().filter(p0)
      }
    })

    findViewById<SwipeRefreshLayout>(IdResources.dh_home_dso_list_swipe_view).setColorSchemeResources(
        DfsDisplayUtils.getColorPrimaryResourceId(this)
    )
    findViewById<SwipeRefreshLayout>(IdResources.dh_home_dso_list_swipe_view).setOnRefreshListener {
      reloadAccountList()
    }
    dhListViewModel.loadChildAccountList(true)
    // Starts with the no-DH message; the no-internet branch replaces it when that event arrives.
    findViewById<TextView>(IdResources.empty).text = getString(R.string.dh_list_no_dh_found)
  }

  /**
   * Focus is dropped before the text is cleared; the clear fires onTextChanged with empty input,
   * which also reinstalls the focus listener on the icon.
   */
  private fun clearSearchBox() {
    findViewById<AppCompatEditText>(IdResources.search_box_et)?.clearFocus()
    findViewById<AppCompatEditText>(IdResources.search_box_et)?.text?.clear()
    findViewById<AppCompatImageView>(IdResources.search_iv)?.setImageResource(R.drawable.ic_search_white_24dp)
  }

  /**
   * Ends all three loading indicators: the swipe spinner, the initial loading frame and the
   * adapter's load-more footer.
   */
  private fun hideProgress() {
    findViewById<SwipeRefreshLayout>(IdResources.dh_home_dso_list_swipe_view)?.isRefreshing = false
    findViewById<FrameLayout>(IdResources.initial_loading_view)?.visibility = View.GONE

    dsoListAdapter.hideLoadMoreProgressView()
  }

  private fun reloadAccountList() {
    dhListViewModel.loadChildAccountList(true)
  }

  /**
   * Both observers are tied to this activity's lifecycle, so LiveData delivers updates only while
   * it is at least started and drops them once it is destroyed.
   */
  private fun subscribeEvent() {
    dhListViewModel.accountListEvent.observe(this, Observer { appendAccounts(it) })

    dhListViewModel.messageBroadcaster.observe(this, Observer {
      handleMessageEvent(it)
    })

  }

  private fun startDetailActivity() {
    // Fails if no card view has been clicked yet
    sourceCardView
    startActivity(intent)
  }

  private fun canLoadMore(): Boolean {
    // Blocks another page request while a pull-to-refresh runs, while a load-more footer is
    // already showing, or while a search filter is active.
    return !findViewById<SwipeRefreshLayout>(IdResources.dh_home_dso_list_swipe_view).isRefreshing &&
        !dsoListAdapter.isLoadMoreProgressVisible
        && !dsoListAdapter.isFilterEnabled
  }

  private fun appendAccounts(accounts: List<Account>?) {
    // A null page is ignored; otherwise the adapter gets the page together with the view model's
    // requested page index and a fixed 200.
    accounts?.let {
      dsoListAdapter.addAccountList(it, dhListViewModel.requestedPageIndex, 200)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding: CardLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_dh_list)

    // The view model must exist before subscribeEvent and initView; observers are registered
    // before initView starts the first load, and the view model also follows this activity's
    // lifecycle.
    dhListViewModel = ViewModelProviders.of(this, viewModelFactory).get(DistributorListViewModel::class.java)

    intent.getStringExtra("ACTIVITY_NAME")

    subscribeEvent()
    lifecycle.addObserver(dhListViewModel)
    initView()
    dhListViewModel.updatePartnerInfo()

    uiSessionManager.startSession()
  }

  override fun onSuccess() {
  }

  fun onRefreshTap(view: View) {
    // Does the same full reload as pull-to-refresh.
    dhListViewModel.loadChildAccountList(true)
  }

  /**
   * for refreshing from bottom
   * from scroll end listener
   */

  override fun onScrollToBottomEnd() {
    if (canLoadMore()) {
      // The footer is shown before the request, which keeps canLoadMore false until hideProgress
      // removes it; this call uses loadChildAccountList's default argument instead of true.
      dsoListAdapter.showLoadMoreProgressView()
      dhListViewModel.loadChildAccountList()
    }
  }

}

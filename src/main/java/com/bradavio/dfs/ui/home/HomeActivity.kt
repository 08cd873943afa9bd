/*
 * Runs the home screen, which shows a drawer menu, a paged and searchable list of child accounts,
 * a balance button and a notification badge. onCreate builds the view model and subscribes to its
 * account-list and message LiveData and to the application's notification broadcaster. It then
 * sets up the drawer and the list, and the list setup starts the first account load. Results come
 * back as MessageEvent values, and handleMessageEvent uses them to switch between the list, the
 * shared empty/no-internet view and the loading views, and to step the balance button through its
 * states. Account cards and openSuperB2b store their target Intent in the activity's own intent
 * property before starting it.
 */
package com.bradavio.dfs.ui.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.navigation.NavigationView
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.DrawerNavigationBinding
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.listener.BottomScrollWatcher
import com.bradavio.dfs.listener.ScrollEndListener
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.account.AccountDetailListener
import com.bradavio.dfs.ui.adapter.AccountListAdapter
import com.bradavio.dfs.ui.b2b.B2bActivity
import com.bradavio.dfs.ui.dsoInfo.DsoInfoActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.event.PushNotificationEvent
import com.bradavio.dfs.ui.login.LoginActivity
import com.bradavio.dfs.ui.notification.NotificationListActivity
import com.bradavio.dfs.ui.superior.distributor.distributorlist.DistributorListActivity
import com.bradavio.dfs.ui.txlog.TxLogActivity
import com.bradavio.dfs.util.AppConstants
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.util.setProgressStateForBalance
import com.bradavio.konapayment.sdk.enums.AccountType
import com.bradavio.konapayment.sdk.enums.UserStatus
import com.bradavio.konapayment.sdk.enums.UserType
import com.bradavio.konapayment.sdk.map.client.model.Account
import com.bradavio.nagad.dh.R
import javax.inject.Inject

/**
 * Implements ScrollEndListener so that BottomScrollWatcher can ask for the next page. The
 * SuccessCallback method is left empty.
 */
class HomeActivity : DfsAppCompatActivity(), SuccessCallback, ScrollEndListener {
    /**
     * Supplies notificationBroadcaster, which subscribeEvent observes to refresh the badge.
     */
    @Inject lateinit var dfsApplication: DfsApplication
    @Inject lateinit var dialogHelper: DialogManager<HomeActivity>
    /**
     * Assigned in onCreate before anything reads it. Every event handler here goes back to it for
     * counts, names, page index and timing.
     */
    lateinit var homeViewModel: HomeViewModel
    /**
     * Set to the tapped card just before DsoInfoActivity is launched, and read again in
     * launchSourceActivity.
     */
    private lateinit var sourceCardView: View

    /**
     * Created in initView. Holds the accounts, the search filter and the load-more footer state
     * that canLoadMore checks.
     */
    private lateinit var dsoListAdapter: AccountListAdapter

    /**
     * Stays null until onCreateOptionsMenu runs. Badge updates before that do nothing because of
     * the safe calls, so the menu callback applies the count again itself.
     */
    private var notificationCountView: TextView? = null

    /**
     * Taken from the launch intent. For "NOTIFICATION_LIST_ACTIVITY", onResume opens the
     * notification list once and then clears this so later resumes do not reopen it.
     */
    private var activityName: String? = null

    /**
     * A card of an inactive account only shows a toast. For an active one, the account goes into a
     * DsoInfoActivity intent under "DSO_INFO", and the start is posted with no delay so it runs
     * after the current click has been handled.
     */
    private val dsoClickListener = object : AccountDetailListener {
        override fun onDetailClicked(dso: Account, view: View) {
            if (dso.status != UserStatus.ACTIVE.name) {
                showToastInActivity(R.string.common_account_not_active_text)
                return
            }

            sourceCardView = view!!
            intent = Intent(this@HomeActivity, DsoInfoActivity::class.java)
            intent.putExtra("DSO_INFO", dso)
            handler.postDelayed(delayedStartRunnable, 0)
        }
    }

    /**
     * Created during construction on the main thread, so the no-argument constructor binds it to
     * the main looper.
     */
    private val handler = Handler()

    private val delayedStartRunnable = Runnable {
        launchSourceActivity(this@HomeActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val drawerNavigationBinding =
            DataBindingUtil.setContentView<DrawerNavigationBinding>(this, R.layout.activity_home)

        // viewModelFactory is inherited from DfsAppCompatActivity.
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        activityName = intent.getStringExtra("ACTIVITY_NAME")

        // Observers are attached here. LiveData delivers to them only while this activity is at
        // least started.
        subscribeEvent()

        // Registers the view model for this activity's lifecycle callbacks.
        lifecycle.addObserver(homeViewModel)

        setupNavigation()
        initView()

        // The outcome of the balance request comes back as BALANCE_INQUIRY_PROGRESS, SUCCESS or
        // FAILURE events in handleMessageEvent.
        findViewById<View>(IdResources.balance_inquiry_button).setOnClickListener { onBalanceInquiryClick(this, it) }

        // The PARTNER_INFO_UPDATION branch of handleMessageEvent fills the header from partnerName
        // and partnerMobileNo.
        homeViewModel.updatePartnerInfo()

        findViewById<DrawerLayout>(IdResources.home_drawer_layout).apply {
            addDrawerListener(object : DrawerLayout.DrawerListener {
                // Hides the keyboard as soon as the drawer starts moving, so a keyboard opened
                // from the search box does not stay over the drawer.
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    hideKeyBoard()
                }

                override fun onDrawerOpened(drawerView: View) {}

                override fun onDrawerClosed(drawerView: View) {}

                override fun onDrawerStateChanged(newState: Int) {}
            })
        }

        // Paired with closeSession in signOut.
        uiSessionManager.startSession()
        // Notification posting needs a runtime permission only from API 33 (TIRAMISU) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionForNotification()
        }
    }

    private fun onBalanceInquiryClick(activity: HomeActivity, view: View) {
        activity.homeViewModel.updateBalanceInfo()
    }

    override fun onBackPressed() {
        // Back first closes an open drawer. Only a closed drawer lets the activity handle Back
        // normally.
        if (findViewById<DrawerLayout>(IdResources.home_drawer_layout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(IdResources.home_drawer_layout).closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_activity_home, menu)
        // The count text and its tappable background live inside the notification item's custom
        // action view, not on the menu item itself.
        notificationCountView = menu?.findItem(R.id.action_notification)?.actionView?.findViewById<TextView>(R.id.nf_count_text_view)

        menu?.findItem(R.id.action_notification)?.actionView?.findViewById<View>(R.id.nf_count_bg_view)?.setOnClickListener {
            this.onNotificationBadgeClick(this, it)
        }
        // onResume may already have run while this view was still null, so the current count is
        // applied here as well.
        updateNotificationBadge(homeViewModel.getNotificationCount())

        return super.onCreateOptionsMenu(menu)
    }

    private fun onNotificationBadgeClick(activity: HomeActivity, view: View) {
        // The count is reset before the list opens, so the badge is empty when this screen
        // resumes.
        activity.homeViewModel.resetNotificationCount()
        activity.startActivity(Intent(activity, NotificationListActivity::class.java))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up button, which setupNavigation shows as a menu icon, so a tap
        // here opens the drawer.
        return if (item.itemId == android.R.id.home) {
            //expand drawer on navigation icon click
            findViewById<DrawerLayout>(IdResources.home_drawer_layout).openDrawer(GravityCompat.START)
            true
        } else super.onOptionsItemSelected(item)
    }

    fun onMenuTextClicked(view: View) {
        findViewById<DrawerLayout>(IdResources.home_drawer_layout).openDrawer(GravityCompat.START)
    }

    fun onSearchTextClicked(view: View) {
        // The icon takes taps only once text has been typed; while the box is empty the word focuses it, as the icon
        // then does.
        if (findViewById<AppCompatEditText>(IdResources.search_box_et).text.isNullOrEmpty()) focusSearchBox(this, view)
        else findViewById<View>(IdResources.search_iv).performClick()
    }

    fun onRefreshTap(view: View) {
        // requestFromUi marks a reload the user asked for, as opposed to a paging request.
        homeViewModel.loadChildAccountList(requestFromUi = true)
    }

    override fun onResume() {
        super.onResume()

        updateNotificationBadge(homeViewModel.getNotificationCount())
        // Drawer selection marks items as checked, so they are cleared each time the screen comes
        // back.
        uncheckNavigationItems()

        if (activityName == "NOTIFICATION_LIST_ACTIVITY") {
            activityName = null
            openNotificationList()
        }
    }

    override fun onSuccess() {

    }

    /**
     * Shows the footer before the request, which makes canLoadMore return false until
     * hideLoadingState removes it. This keeps a second scroll to the end from requesting the same
     * page again.
     */
    override fun onScrollToBottomEnd() {
        if (canLoadMore()) {
            dsoListAdapter.showLoadMoreProgressView()
            homeViewModel.loadChildAccountList()
        }
    }

    private fun launchSourceActivity(activity: HomeActivity) {
        // Reading the clicked card view fails fast if it was never set
        activity.sourceCardView
        // Starts whatever intent was last assigned to the activity. Because that assignment
        // replaces the activity's own intent, later getIntent() calls return the DsoInfoActivity
        // intent instead of the launch intent.
        activity.startActivity(activity.intent)
    }

    /**
     * Paging is blocked while a pull-to-refresh is running, while the load-more footer is visible,
     * or while the adapter reports an active filter.
     */
    private fun canLoadMore(): Boolean {
        return !findViewById<SwipeRefreshLayout>(IdResources.dh_home_dso_list_swipe_view).isRefreshing
                && !dsoListAdapter.isLoadMoreProgressVisible && !dsoListAdapter.isFilterEnabled
    }

    private fun openDistributorList() {
        startActivity(Intent(this, DistributorListActivity::class.java))
    }

    private fun signOut() {
        val dialogManager: DialogManager<HomeActivity> = DialogManager<HomeActivity>(this)
        val title = this.getString(R.string.drawer_sign_out_text)
        val message = this.getString(R.string.drawer_sign_out_confirmation_msg)
        dialogManager.showBottomSheetConfirmationDialog(title, message, object : DfsDialogClickListener() {
            override fun onClick(whichAction: Int) {
                // Only action 1 signs out. Any other action just dismisses the dialog.
                if (whichAction == 1) {
                    uiSessionManager.closeSession()
                    val intent = Intent(this@HomeActivity, LoginActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK removes this screen from the back stack,
                    // so Back from login cannot return here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            }
        })
    }

    private fun handleMessageEvent(activity: HomeActivity, messageEvent: MessageEvent?) {
        // A null event, or an event type not listed here, falls through to the empty else branch.
        when (messageEvent?.eventType) {
            MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                // Both arguments must be present: arg1 only gates the dialog, and arg2 supplies
                // the message text.
                if (messageEvent?.arg1 == null) return
                val msg = messageEvent?.arg2 ?: return

                val title = activity.getString(R.string.common_error_text)
                activity.showErrorDialog(title, msg)
            }
            MessageEventType.PARTNER_INFO_UPDATION -> {
                // The same formatted partner name goes into both the header and the user-name
                // view.
                activity.findViewById<TextView>(IdResources.partner_name_tv)?.text =
                    FormatUtils.getFormattedName(
                        activity.homeViewModel.partnerName
                    )
                activity.findViewById<TextView>(IdResources.user_name_tv)?.text =
                    FormatUtils.getFormattedName(
                        activity.homeViewModel.partnerName
                    )

                DfsApplication.getInstance().applicationType.toString()

                activity.findViewById<TextView>(IdResources.partner_acc_no_header_tv)?.text = FormatUtils.getInternationalFormattedMobileNumber(activity.homeViewModel.partnerMobileNo)
            }

            MessageEventType.DISPLAYABLE_DATA_PRESENT -> {
                // LiveData calls back on the main thread, so this new Handler posts to the main
                // looper and the visibility switch runs after the current event has been handled.
                Handler().post { showSearchResults(activity) }
            }

            MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT -> {
                activity.apply {
                    // The empty and no-internet states share one view. Each branch sets its own
                    // icon and text before posting the visibility change.
                    findViewById<AppCompatImageView>(IdResources.dso_list_error_iv).setImageResource(R.drawable.ic_no_agent)
                    findViewById<TextView>(IdResources.empty).text =
                        getString(R.string.dso_list_no_dso_found)
                }
                Handler().post { showNoAccountFoundView(activity) }
            }

            MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW -> {
                activity.apply {
                    findViewById<AppCompatImageView>(IdResources.dso_list_error_iv).setImageResource(R.drawable.ic_no_internet)
                    findViewById<TextView>(IdResources.empty).text =
                        getString(R.string.common_no_internet_text)
                }
                Handler().post { showNoInternetView(activity) }
            }

            MessageEventType.SHOW_PROGRESS_VIEW ->
                if (activity.findViewById<RelativeLayout>(IdResources.no_account_found_view).visibility == View.VISIBLE) {
                    activity.findViewById<FrameLayout>(IdResources.initial_loading_view).visibility =
                        View.VISIBLE
                    activity.findViewById<RecyclerView>(IdResources.account_list_rv).visibility =
                        View.GONE
                    activity.findViewById<RelativeLayout>(IdResources.no_account_found_view).visibility =
                        View.GONE
                }

            MessageEventType.HIDE_PROGRESS_VIEW -> activity.apply { Handler().post { hideLoadingStateDelayed(this) } }

            MessageEventType.BALANCE_INQUIRY_SUCCESS -> {
                // arg1 carries the balance, which is formatted with its currency for display.
                val balance = FormatUtils.formatAsDisplayBalanceWithCurrency(activity, messageEvent?.arg1)
                val balanceButton = activity.findViewById<FrameLayout>(IdResources.balance_inquiry_button)
                balanceButton.setProgressStateForBalance(balance, MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, activity, activity.homeViewModel.delayedTime)
                // Clicks stay disabled for the whole BALANCE_SHOW_TIME_SPAN. After that,
                // restoreBalanceButton puts the normal label back and re-enables the button.
                activity.findViewById<View>(IdResources.balance_inquiry_button).isClickable = false
                Handler().postDelayed({ restoreBalanceButton(activity) }, AppConstants.BALANCE_SHOW_TIME_SPAN)
            }

            MessageEventType.BALANCE_INQUIRY_FAILURE -> {
                val balanceButton = activity.findViewById<FrameLayout>(IdResources.balance_inquiry_button)
                val balance = activity.getString(R.string.dashboard_balance_inquiry_failure_text)
                balanceButton.setProgressStateForBalance(balance, MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, activity, activity.homeViewModel.delayedTime)
                activity.findViewById<View>(IdResources.balance_inquiry_button).isClickable = false
                // The failure text is shown for BALANCE_INQUIRY_FAILURE_SHOW_TIME_SPAN before the
                // button is restored.
                Handler().postDelayed({ restoreBalanceButtonAfterFailure(activity) }, AppConstants.BALANCE_INQUIRY_FAILURE_SHOW_TIME_SPAN)
            }

            MessageEventType.BALANCE_INQUIRY_PROGRESS -> {
                val balanceButton = activity.findViewById<FrameLayout>(IdResources.balance_inquiry_button)
                val balance = activity.getString(R.string.dashboard_balance_inquiry_progress_text)
                // No restore is scheduled here. Clicks come back only through the later success or
                // failure branch.
                balanceButton.setProgressStateForBalance(balance, MessageEventType.SHOW_PROGRESS_DIALOG, activity)
                activity.findViewById<View>(IdResources.balance_inquiry_button).isClickable = false
            }
            else -> {
            }
        }
    }

    private fun showNoInternetView(activity: HomeActivity) {
        activity.findViewById<RecyclerView>(IdResources.account_list_rv)?.visibility = View.GONE
        // Stops the pull-to-refresh spinner as well, because a refresh may be what led to the
        // no-internet result.
        activity.findViewById<SwipeRefreshLayout>(IdResources.dh_home_dso_list_swipe_view)?.isRefreshing = false
        activity.findViewById<RelativeLayout>(IdResources.no_account_found_view)?.visibility = View.VISIBLE
        activity.findViewById<FrameLayout>(IdResources.initial_loading_view)?.visibility = View.GONE
    }

    private fun hideLoadingStateDelayed(activity: HomeActivity) {
        activity.hideLoadingState()
    }

    private fun restoreBalanceButton(activity: HomeActivity) {
        val balanceButton = activity.findViewById<FrameLayout>(IdResources.balance_inquiry_button)
        val balance = activity.getString(R.string.dashboard_current_balance_button_text)
        balanceButton.setProgressStateForBalance(balance, MessageEventType.SHOW_NORMAL_BUTTON, activity)
        // Undoes the isClickable = false set by the success branch. The failure path restores the
        // button the same way.
        activity.findViewById<View>(IdResources.balance_inquiry_button)?.isClickable = true
    }

    private fun restoreBalanceButtonAfterFailure(activity: HomeActivity) {
        val balanceButton = activity.findViewById<FrameLayout>(IdResources.balance_inquiry_button)
        val balance = activity.getString(R.string.dashboard_current_balance_button_text)
        balanceButton.setProgressStateForBalance(balance, MessageEventType.SHOW_NORMAL_BUTTON, activity)
        activity.findViewById<View>(IdResources.balance_inquiry_button)?.isClickable = true
    }

    private fun showSearchResults(activity: HomeActivity) {
        // Clearing the text fires the search TextWatcher with empty text. That resets the icon,
        // its click action and the label, and it re-runs the adapter filter with an empty query so
        // the new data is not hidden by an old search.
        if (activity.findViewById<AppCompatEditText>(IdResources.search_box_et).text?.isNotEmpty() == true) {
            activity.clearSearch()
        }

        activity.findViewById<RecyclerView>(IdResources.account_list_rv)?.visibility = View.VISIBLE
        activity.findViewById<RelativeLayout>(IdResources.no_account_found_view)?.visibility = View.GONE
    }

    private fun showNoAccountFoundView(activity: HomeActivity) {
        activity.findViewById<RecyclerView>(IdResources.account_list_rv)?.visibility = View.GONE
        activity.findViewById<RelativeLayout>(IdResources.no_account_found_view)?.visibility = View.VISIBLE
    }

    private fun onNotificationChanged(activity: HomeActivity, event: PushNotificationEvent) {
        // The event payload is ignored. The badge always shows the view model's current count.
        activity.updateNotificationBadge(activity.homeViewModel.getNotificationCount())
    }

    private fun onAccountListLoaded(activity: HomeActivity, event: List<Account?>?) {
        // A null list is skipped. Null entries are dropped, and the page index the view model
        // requested is passed along with the accounts.
        if (event != null)
            activity.dsoListAdapter.addAccountList(
                event.filterNotNull(),
                activity.homeViewModel.requestedPageIndex,
                200
            )
    }

    private fun uncheckNavigationItems() {
        // Visits indices 0 to size-1. With size 3, i takes the values 0, 1 and 2, and the loop
        // stops when j reaches 3. An empty menu skips the loop.
        val size = findViewById<NavigationView>(IdResources.nav_view).menu.size()
        if (size > 0) {
            var i = 0
            while (true) {
                val j = i + 1
                findViewById<NavigationView>(IdResources.nav_view).menu.getItem(i).isChecked = false
                if (j >= size)
                    break
                i = j
            }
        }
    }

    private fun updateNotificationBadge(notificationCount: Int) {
        // Any count of 0 or below hides the badge. For example, 5 shows "5".
        if (notificationCount > 0) {
            notificationCountView?.visibility = View.VISIBLE
            notificationCountView?.text = notificationCount.toString()
        } else {
            notificationCountView?.visibility = View.GONE
        }
    }

    private fun initView() {
        // The adapter gets the empty-result view so it can show or hide that view itself while
        // filtering.
        dsoListAdapter = AccountListAdapter(this, accountList = ArrayList(), displayedAccountList = ArrayList(), detailButtonClickListener = dsoClickListener, emptyResultView = findViewById<RelativeLayout>(IdResources.no_account_found_view))

        findViewById<RecyclerView>(IdResources.account_list_rv).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(IdResources.account_list_rv).adapter = dsoListAdapter

        // Watches the list and reports to this activity through onScrollToBottomEnd.
        BottomScrollWatcher(findViewById<RecyclerView>(IdResources.account_list_rv), this)

        findViewById<AppCompatEditText>(IdResources.search_box_et).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // With text typed, the icon becomes a clear button that empties the box. With
                    // the box empty, it returns to a search icon that focuses the box and opens
                    // the keyboard.
                    if (s.isNotEmpty()) {
                        findViewById<AppCompatImageView>(IdResources.search_iv).setImageResource(R.drawable.baseline_clear_black_24dp)
                        findViewById<AppCompatImageView>(IdResources.search_iv).setOnClickListener { clearSearchText(this@HomeActivity, it) }
                        findViewById<TextView>(R.id.search_action_tv).setText(R.string.dkyc_clear_text)

                    } else {
                        findViewById<AppCompatImageView>(IdResources.search_iv).setImageResource(R.drawable.ic_search_white_24dp)
                        findViewById<AppCompatImageView>(IdResources.search_iv).setOnClickListener { focusSearchBox(this@HomeActivity, it) }
                        findViewById<TextView>(R.id.search_action_tv).setText(R.string.text_search)
                    }
                    // Filters on every change, so emptying the box also lifts the filter.
                    dsoListAdapter.filter.filter(s)
                }
            }
        )

        findViewById<SwipeRefreshLayout>(IdResources.dh_home_dso_list_swipe_view)
            .setColorSchemeResources(DfsDisplayUtils.getColorPrimaryResourceId(this))
        findViewById<SwipeRefreshLayout>(IdResources.dh_home_dso_list_swipe_view)
            .setOnRefreshListener { reloadAccounts(this) }

        homeViewModel.loadChildAccountList(true)
    }

    private fun clearSearchText(activity: HomeActivity, it: View) {
        activity.findViewById<AppCompatEditText>(IdResources.search_box_et).text?.clear()
    }

    private fun focusSearchBox(activity: HomeActivity, it: View) {
        activity.findViewById<AppCompatEditText>(IdResources.search_box_et).requestFocus()
        activity.showKeyBoard()
    }

    private fun clearSearch() {
        // Clears focus before the text. Clearing the text also triggers the TextWatcher, which
        // resets the icon's click action and label.
        findViewById<AppCompatEditText>(IdResources.search_box_et)?.clearFocus()
        findViewById<AppCompatEditText>(IdResources.search_box_et)?.text?.clear()
        findViewById<AppCompatImageView>(IdResources.search_iv)?.setImageResource(R.drawable.ic_search_white_24dp)
    }

    private fun openSuperB2b() {
        // Like a card click, this replaces the activity's own intent rather than using a local
        // variable.
        intent = Intent(this, B2bActivity::class.java)
        intent.putExtra("SOURCE_ACCOUNT_TYPE", AccountType.DISTRIBUTOR)
        intent.putExtra("DESTINATION_ACCOUNT_TYPE", AccountType.OTHER)
        startActivity(intent)
    }

    private fun openNotificationList() {
        homeViewModel.resetNotificationCount()
        val intent = Intent(this, NotificationListActivity::class.java)
        // Passes on the push payload from whatever getIntent() returns at this point, if that
        // intent has one.
        if (getIntent().hasExtra("PUSH_NF_CONTENT")) {
            intent.putExtra("PUSH_NF_CONTENT", getIntent().getSerializableExtra("PUSH_NF_CONTENT"))
        }
        startActivity(intent)
    }

    private fun hideLoadingState() {
        // Clears all three loading indicators (the swipe spinner, the full-screen loader and the
        // list footer), whichever one the finished request used.
        findViewById<SwipeRefreshLayout>(IdResources.dh_home_dso_list_swipe_view)?.isRefreshing = false
        findViewById<FrameLayout>(IdResources.initial_loading_view)?.visibility = View.GONE
        dsoListAdapter.hideLoadMoreProgressView()
    }

    private fun setupNavigation() {
        setSupportActionBar(findViewById<Toolbar>(IdResources.home_tool_bar))
        findViewById<NavigationView>(IdResources.nav_view).setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(id: MenuItem): Boolean {
                // Marking the item checked is undone in onResume by uncheckNavigationItems.
                id.isChecked = true
                // The drawer closes before the chosen action runs, including the sign-out dialog.
                findViewById<DrawerLayout>(IdResources.home_drawer_layout).closeDrawers()
                when (id.itemId) {
                    R.id.nav_dh_list -> openDistributorList()
                    R.id.nav_super_b2b -> openSuperB2b()
                    R.id.nav_tx_history -> startActivity(Intent(this@HomeActivity, TxLogActivity::class.java))
                    R.id.nav_settings -> showSettingActivity()
                    R.id.nav_log_out -> signOut()
                }
                return true
            }
        })
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.baseline_menu_white_24)
        }
        val applicationType = preferenceRepository.applicationType
        // Matches the stored application type against UserType names. An unknown or missing value
        // gives null.
        val userType: UserType? = UserType.values().firstOrNull { it.name == applicationType }
         // Exactly one of the two entries is hidden. SD users lose the super B2B item, and every
         // other result, including null, loses the distributor list.
         if(userType == UserType.SD){
             findViewById<NavigationView>(IdResources.nav_view).menu.findItem(R.id.nav_super_b2b).isVisible = false
         }else{
             findViewById<NavigationView>(IdResources.nav_view).menu.findItem(R.id.nav_dh_list).isVisible = false
         }
    }

    private fun reloadAccounts(activity: HomeActivity) {
        activity.homeViewModel.loadChildAccountList(true)
    }

    private fun subscribeEvent() {
        homeViewModel.apply {
            accountListEvent.observe(this@HomeActivity, Observer { event -> onAccountListLoaded(this@HomeActivity, event) })
            messageBroadcaster.observe(this@HomeActivity, Observer { event -> handleMessageEvent(this@HomeActivity, event) })
        }

        // The application-wide broadcaster is observed with this activity as owner, so the
        // observer is removed when the activity is destroyed.
        dfsApplication.notificationBroadcaster.observe(this@HomeActivity, Observer { event -> onNotificationChanged(this@HomeActivity, event) })
    }
 }

/*
 * Shows a paged, pull-to-refresh list of notifications and sends a tapped or pushed notification
 * either to a detail dialog or to a separate detail activity. onCreate builds the binding and two
 * view models, sets up the list, then subscribes to four LiveData streams: loaded pages, the
 * contact map, UI message events and application-wide push broadcasts. Pages from
 * notificationListEvent are appended to the adapter after a 400 ms delay. When contacts may be
 * read, a page also starts a contact-map load whose result re-adds that page with contact data.
 * Bottom scroll, swipe refresh, the refresh button and push broadcasts all call
 * loadUpdateNotificationList; swipe refresh and broadcasts first reset nextPageIndex to 0.
 */
package com.bradavio.dfs.ui.notification

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.databinding.NotificationListBinding
import com.bradavio.dfs.listener.BottomScrollWatcher
import com.bradavio.dfs.listener.NotificationClickListener
import com.bradavio.dfs.listener.ScrollEndListener
import com.bradavio.dfs.model.DfsNotification
import com.bradavio.dfs.model.NotificationListEvent
import com.bradavio.dfs.model.NotificationType
import com.bradavio.dfs.model.SimplePushContent
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.adapter.NotificationListAdapter
import com.bradavio.dfs.ui.contact.ContactRetrieverViewModel
import com.bradavio.dfs.ui.contact2.NotificationDetailDialog
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.event.PushNotificationEvent
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class NotificationListActivity : DfsAppCompatActivity(), ScrollEndListener, NotificationClickListener {

    /**
     * Both view models are assigned in onCreate before initView and subscribeEvent, which read
     * them.
     */
    lateinit var notificationListViewModel: NotificationListViewModel
    lateinit var contactMapViewModel: ContactRetrieverViewModel
    private lateinit var viewDataBinding: NotificationListBinding
    /**
     * Created in initView; onCreate calls initView before subscribeEvent, so the adapter exists
     * before any observer or scroll callback uses it.
     */
    lateinit var nfListAdapter: NotificationListAdapter

    @Inject
    lateinit var injector: DialogManager<NotificationListActivity>

    @Inject
    lateinit var dfsApplication: DfsApplication

    /**
     * Keeps the last dialog shown so that a new one can replace it and Back can close it first. It
     * is null until the first dialog is shown.
     */
    private var notificationDialog: NotificationDetailDialog? = null

    /**
     * Takes a View so it can serve as a click handler. Unlike swipe refresh, it does not reset
     * nextPageIndex to 0 before loading.
     */
    fun onRefreshTap(view: View) {
        notificationListViewModel.loadUpdateNotificationList()
    }

    /**
     * Back first closes a visible notification dialog; only when nothing was dismissed does the
     * activity handle Back normally.
     */
    override fun onBackPressed() {
        if (!dismissNotificationDialog()) {
            super.onBackPressed()
        }
    }

    override fun onClickItem(nfData: DfsNotification) {
        handleNotification(nfData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_notification_list
        )

        notificationListViewModel =
            ViewModelProviders.of(this, viewModelFactory)
                .get(NotificationListViewModel::class.java)
        contactMapViewModel =
            ViewModelProviders.of(this, viewModelFactory)
                .get(ContactRetrieverViewModel::class.java)

        viewDataBinding.notificationListViewModel = notificationListViewModel

        linkAppBar(getString(R.string.activity_title_notification_list))
        enableHomeAsBackAction()
        initView()
        subscribeEvent()
        lifecycle.addObserver(notificationListViewModel)

        // A launch intent carrying a notification under PUSH_NF_CONTENT opens it once setup is
        // done; onNewIntent does the same when the activity is reused.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onScrollToBottomEnd() {
        Log.d("Nf", "End scrolling")

        // Prevents overlapping loads: nothing is requested while a swipe refresh runs or the
        // load-more footer is already showing. The footer is shown before the request, so a second
        // bottom-scroll event is blocked.
        if (canLoadMore()) {
            nfListAdapter.showLoadMoreProgressView()
            notificationListViewModel.loadUpdateNotificationList()
        }
    }

    private fun canLoadMore(): Boolean {
        var refreshing: Boolean = findViewById<SwipeRefreshLayout>(R.id.nf_list_swipe_view).isRefreshing
        Log.d("Nf", "IsRefreshing = $refreshing")

        return !refreshing && !nfListAdapter.isLoadMoreProgressVisible
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) return

        // The extra is read as a Serializable and cast to DfsNotification; an intent without this
        // key is ignored. openNotificationDetail2 uses the same key to pass the notification to
        // NfDetailActivity.
        val simpleDfsPushNotificationEvent: Any? = intent.getSerializableExtra("PUSH_NF_CONTENT")

        if (simpleDfsPushNotificationEvent != null) {
            handleNotification((simpleDfsPushNotificationEvent) as DfsNotification)
        }
    }

    // Notifications with HTML content open the detail screen, the rest show a dialog
    private fun handleNotification(notification: DfsNotification) {
        // Marketing, emergency, event, system and batch types cast their content to
        // SimplePushContent: a null or empty htmlContent shows the dialog, otherwise the detail
        // activity opens. Lifting and refund rejections always open the detail activity, and every
        // other type shows the dialog.
        when (notification.notificationType) {
            NotificationType.MARKETING, NotificationType.EMERGENCY_NOTICE, NotificationType.EVENT, NotificationType.SYSTEM, NotificationType.BATCH -> {
                val content: SimplePushContent = notification.notificationContent as SimplePushContent
                val htmlCont: String? = content.htmlContent

                if (htmlCont == null || htmlCont.isEmpty()) {
                    showNotificationDialog(notification)
                } else {
                    openNotificationDetail2(notification)
                }
            }

            NotificationType.LIFTING_REJECTED, NotificationType.REFUND_REJECTED ->
                openNotificationDetail2(notification)

            else -> showNotificationDialog(notification)
        }
    }

    private fun showNotificationDialog(notification: DfsNotification) {
        // A visible previous dialog is dismissed first, so only one notification dialog is visible
        // at a time.
        dismissNotificationDialog()
        this.notificationDialog = NotificationDetailDialog.FACTORY.newInstance(notification)
        this.notificationDialog?.show(supportFragmentManager, "nf_dialog")
    }

    private fun openNotificationDetail2(notification: DfsNotification) {
        val nfDetailAct: Intent = Intent(this, NfDetailActivity::class.java)
        nfDetailAct.putExtra("PUSH_NF_CONTENT", notification)
        startActivity(nfDetailAct)
    }

    /**
     * Returns true only when a dialog exists, is visible and gets dismissed. A stored but hidden
     * dialog returns false and is left as is.
     */
    private fun dismissNotificationDialog(): Boolean {
        notificationDialog?.let {
            if (it.isVisible) {
                notificationDialog?.dismiss()
                return true
            }
        }
        return false
    }

    private fun initView() {
        findViewById<SwipeRefreshLayout>(R.id.nf_list_swipe_view).setColorSchemeResources(DfsDisplayUtils.getColorPrimaryResourceId(this))

        // The adapter starts with an empty list, and pages are appended later through addNfList.
        // The empty-state panel is handed to the adapter and hidden here until a message event
        // shows it.
        val nfList: MutableList<DfsNotification> = ArrayList()

        nfListAdapter = NotificationListAdapter(this,
                nfList,
                findViewById<RelativeLayout>(R.id.no_nf_found_view),
                this)

        val llm: LinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.notification_list_view).layoutManager = llm

        findViewById<RecyclerView>(R.id.notification_list_view).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.notification_list_view).adapter = nfListAdapter
        findViewById<RelativeLayout>(R.id.no_nf_found_view).visibility = View.GONE

        // The watcher gets this activity as its ScrollEndListener, which is how
        // onScrollToBottomEnd is reached.
        BottomScrollWatcher(findViewById<RecyclerView>(R.id.notification_list_view), this)

        findViewById<SwipeRefreshLayout>(R.id.nf_list_swipe_view).setOnRefreshListener(onRefreshRequested(this))
    }

    /**
     * Swipe refresh restarts from the first page by setting nextPageIndex to 0 before loading.
     */
    private fun onRefreshRequested(activity: NotificationListActivity) = {
        Log.d("Nf", "setOnRefreshListener")
        activity.notificationListViewModel.nextPageIndex = 0
        activity.notificationListViewModel.loadUpdateNotificationList()
    }

    /**
     * Clears the full-screen loader, the swipe spinner and the load-more footer together. Nullable
     * view lookups mean a missing view is skipped rather than throwing.
     */
    private fun hideLoadingView() {
        findViewById<FrameLayout?>(R.id.initial_loading_view)?.visibility = View.GONE
        findViewById<SwipeRefreshLayout?>(R.id.nf_list_swipe_view)?.isRefreshing = false
        this.nfListAdapter.hideLoadMoreProgressView()
    }

    private fun subscribeEvent() {
        // All four observers are bound to this activity's lifecycle, so updates stop reaching them
        // once it is destroyed.
        this.notificationListViewModel.notificationListEvent.observe(this, onNotificationPageLoaded(this))

        this.contactMapViewModel.contactMap.observe(this, onContactMapChanged(this))

        this.notificationListViewModel.messageSender.observe(this, onMessageChanged(this))

        dfsApplication.notificationBroadcaster.observe(this, onBroadcastReceived(this))
    }

    /**
     * The broadcast payload is ignored; any push event reloads the list from page 0.
     */
    private fun onBroadcastReceived(activity: NotificationListActivity): (PushNotificationEvent?) -> Unit {
        return { broadcast ->
            activity.notificationListViewModel.nextPageIndex = 0
            activity.notificationListViewModel.loadUpdateNotificationList()
        }
    }

    private fun onMessageChanged(activity: NotificationListActivity): (MessageEvent?) -> Unit {
        return { messageEvent ->
            when {
                // The full-screen loader replaces the empty panel only when that panel is showing.
                // Otherwise the current list stays visible during the load.
                messageEvent?.eventType === MessageEventType.SHOW_PROGRESS_VIEW -> {
                    if (findViewById<RelativeLayout>(R.id.no_nf_found_view).visibility == View.VISIBLE) {
                        findViewById<SwipeRefreshLayout>(R.id.nf_list_swipe_view).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.no_nf_found_view).visibility = View.GONE
                        findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.VISIBLE
                    }
                }

                // Hide, no-internet and no-data changes are posted 1000 ms later through a new
                // Handler on the observer's thread.
                messageEvent?.eventType === MessageEventType.HIDE_PROGRESS_VIEW -> {
                    Handler().postDelayed(finishLoadingAfterDelay(activity), 1000)
                }

                messageEvent?.eventType === MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW -> {
                    Handler().postDelayed(showNoInternetView(activity), 1000)
                }

                messageEvent?.eventType === MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                    // The error dialog appears only when both args are present. It uses the screen
                    // title as its title and arg2 as its text; arg1 only decides whether it
                    // appears.
                    if (messageEvent?.arg1 != null && messageEvent?.arg2 != null) {
                        val title = activity.getString(R.string.activity_title_notification_list)
                        activity.showErrorDialog(title, messageEvent.arg2)
                    }
                }

                messageEvent?.eventType === MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT -> {
                    Handler().postDelayed(showNoNotificationsView(activity), 1000)
                }

                // Unlike the empty and no-internet cases, showing the list again happens at once,
                // without a delay.
                messageEvent?.eventType === MessageEventType.DISPLAYABLE_DATA_PRESENT -> {
                    findViewById<SwipeRefreshLayout>(R.id.nf_list_swipe_view).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.no_nf_found_view).visibility = View.GONE
                }
            }

        }

    }

    /**
     * Fills the shared empty panel with the no-notifications image and text. The no-internet
     * variant below reuses the same panel with a different image and text, and also clears the
     * loading indicators.
     */
    private fun showNoNotificationsView(activity: NotificationListActivity) = {
        activity.findViewById<SwipeRefreshLayout?>(R.id.nf_list_swipe_view)?.visibility = View.GONE
        activity.findViewById<RelativeLayout?>(R.id.no_nf_found_view)?.visibility = View.VISIBLE

        activity.findViewById<AppCompatImageView?>(R.id.no_notification_iv)?.setImageResource(R.drawable.img_no_notifications)
        activity.findViewById<TextView?>(R.id.no_notification_tv)?.text = activity.getString(R.string.nf_list_no_nf_found_text)
    }

    private fun showNoInternetView(activity: NotificationListActivity) = {
        activity.hideLoadingView()
        activity.findViewById<SwipeRefreshLayout?>(R.id.nf_list_swipe_view)?.visibility = View.GONE
        activity.findViewById<RelativeLayout?>(R.id.no_nf_found_view)?.visibility = View.VISIBLE

        activity.findViewById<AppCompatImageView?>(R.id.no_notification_iv)?.setImageResource(R.drawable.ic_no_internet)
        activity.findViewById<TextView?>(R.id.no_notification_tv)?.text = activity.getString(R.string.common_no_internet_text)
    }

    /**
     * Both this and finishLoadingDelayed only call hideLoadingView; they differ in which path
     * schedules them.
     */
    private fun finishLoadingAfterDelay(activity: NotificationListActivity) = {
        activity.hideLoadingView()
    }

    /**
     * Every contact-map change posts HIDE_PROGRESS_VIEW, so loading indicators clear 1000 ms
     * later. With a non-null map, the latest loaded page is added again with the map, which
     * requires notificationListEvent to already hold a value.
     */
    private fun onContactMapChanged(activity: NotificationListActivity): (Map<String, String>?) -> Unit {
        return { map ->
            activity.notificationListViewModel.messageSender.value = MessageEvent(eventType = MessageEventType.HIDE_PROGRESS_VIEW)

            if (map != null) {
                this.nfListAdapter.addNfList(this.notificationListViewModel.notificationListEvent.value!!.nfList,
                        this.notificationListViewModel.notificationListEvent.value!!.pageIndex,
                        this.contactMapViewModel.contactMap.value)
            }
        }
    }

    private fun onNotificationPageLoaded(activity: NotificationListActivity): (NotificationListEvent?) -> Unit {
        return { notificationListEvent -> onNotificationPageLoadedInternal(notificationListEvent, activity) }
    }

    /**
     * A non-null event appends its page after 400 ms; a null event only clears the loading
     * indicators after the same delay.
     */
    private fun onNotificationPageLoadedInternal(notificationListEvent: NotificationListEvent?, activity: NotificationListActivity) {

        if (notificationListEvent != null) {
            Handler().postDelayed(appendNotificationPage(activity, notificationListEvent), 400)
        } else {
            Handler().postDelayed(finishLoadingDelayed(activity), 400)
        }
    }

    private fun finishLoadingDelayed(activity: NotificationListActivity) = {
        activity.hideLoadingView()
    }

    /**
     * Sets disbursement titles on the page, appends it without contact data, optionally triggers
     * contact enrichment, then always hides loading.
     */
    private fun appendNotificationPage(activity: NotificationListActivity, notificationListEvent: NotificationListEvent) = {
        activity.notificationListViewModel.setDisbursementTitle(notificationListEvent.nfList)
        activity.nfListAdapter.addNfList(notificationListEvent.nfList, notificationListEvent.pageIndex)

        if (activity.hasReadContactPermission()) {
            // With no cached map, the load's result reaches onContactMapChanged, which re-adds the
            // page with contacts. With a cached map, the page is re-added now and the map is
            // reloaded, and that reload again passes through onContactMapChanged.
            if (activity.contactMapViewModel.contactMap.value == null) {
                activity.contactMapViewModel.loadContactMap()
            } else {
                activity.nfListAdapter.addNfList(notificationListEvent.nfList,
                        notificationListEvent.pageIndex,
                        activity.contactMapViewModel.contactMap.value)
                activity.contactMapViewModel.loadContactMap()
            }
        }

        activity.hideLoadingView()
    }
}

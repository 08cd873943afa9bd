/*
 * Shows the transaction history in three tabs: all, credit and debit. Each tab is a TxLogFragment,
 * and all of them are bound to one TxLogViewModel. onCreate sets up the binding and the view
 * model. initView then adds the view model as a lifecycle observer, so its ON_CREATE load runs,
 * and copies an optional agent id from the intent. subscribeEvent reloads from the first page on
 * push notifications and turns error events into dialogs. A tapped item opens a detail dialog,
 * which replaces any visible one.
 */
package com.bradavio.dfs.ui.txlog

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.listener.TransactionClickListener
import com.bradavio.dfs.databinding.TxLogBinding
import com.bradavio.dfs.sdk.enums.TransactionType3
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.contact.TabPagerAdapter
import com.bradavio.dfs.ui.contact2.TxLogDetailDialog
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.event.PushNotificationEvent
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class TxLogActivity : DfsAppCompatActivity(), TransactionClickListener {

    /**
     * Called through TransactionClickListener with the tapped log.
     */
    override fun onClickItem(txLog: DfsTransactionLog) {
        showTxDetailDialog(txLog)
    }

    lateinit var txLogViewBinding: TxLogBinding
    lateinit var txLogViewModel: TxLogViewModel

    @Inject lateinit var dfsApplication: DfsApplication
    @Inject lateinit var androidInjector: DialogManager<TxLogActivity>

    /**
     * Holds the most recently shown detail dialog so the next tap can dismiss it before showing
     * another.
     */
    private var notificationDialog: TxLogDetailDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        txLogViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_tx_log)

        txLogViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(TxLogViewModel::class.java)

        txLogViewBinding.txViewModel = txLogViewModel

        initView()
        subscribeEvent()
    }

    private fun initView() {
        setupTabsAndPager()

        val toolbar = findViewById<Toolbar>(IdResources.toolbar_view)
        setSupportActionBar(toolbar)
        enableHomeAsBackAction()

        // loadTxLog reads agentId to pick the DSO request, so agentId has to be set before the
        // ON_CREATE load runs.
        lifecycle.addObserver(txLogViewModel)

        // An agent id in the intent restricts the history to that agent
        if (intent != null && intent.hasExtra("AGENT_USER_ID")) {
            val agentId = intent.getStringExtra("AGENT_USER_ID")!!
            txLogViewModel.agentId = agentId
        }
    }

    /**
     * Returns true only when a dialog exists and is currently visible; a hidden or never-created
     * dialog is left alone.
     */
    private fun dismissNotificationDialog(): Boolean {
        if (notificationDialog != null) {
            if (notificationDialog!!.isVisible) {
                notificationDialog?.dismiss()
                return true
            }
        }
        return false
    }

    private fun setupTabsAndPager() {
        val tabNames = arrayListOf(
            getString(R.string.tx_fragment_title_all),
            getString(R.string.tx_fragment_title_in),
            getString(R.string.tx_fragment_title_out)
        )

        // The order must match tabNames: a null type means unfiltered, then CREDIT, then DEBIT.
        val fragmentList = arrayListOf<Fragment>(
            TxLogFragment.newInstance(null),
            TxLogFragment.newInstance(TransactionType3.CREDIT),
            TxLogFragment.newInstance(TransactionType3.DEBIT)
        )

        findViewById<ViewPager>(IdResources.tx_log_view_pager).adapter = TabPagerAdapter(
                tabNames,
                fragmentList,
                supportFragmentManager
        )

        // There are 3 pages and a limit of 2, so from any page both other pages stay within range.
        // All three fragments are kept alive instead of being recreated on each tab switch.
        findViewById<ViewPager>(IdResources.tx_log_view_pager).offscreenPageLimit = 2
        // Links the tab strip to the pager so that tab selection and swiping stay in step.
        findViewById<TabLayout>(IdResources.tx_type_tab_view).setupWithViewPager(findViewById(IdResources.tx_log_view_pager))
    }

    private fun showTxDetailDialog(log: DfsTransactionLog) {
        dismissNotificationDialog()

        // The fixed tag "nf_dialog" is used for every detail dialog.
        notificationDialog = TxLogDetailDialog.newInstance(log)
        notificationDialog?.show(supportFragmentManager, "nf_dialog")
    }


    /**
     * The event itself is ignored. Resetting nextPageIndex to 0 makes the reload start again from
     * the first page.
     */
    private fun reloadOnNotification(it: PushNotificationEvent?) {
        txLogViewModel.nextPageIndex = 0
        txLogViewModel.loadTxLog()
    }

    /**
     * Only SIMPLE_ERROR_MESSAGE events with both args non-null show a dialog, and arg2 is the
     * text. Null events and other types do nothing here.
     */
    private fun handleMessageEvent(it: MessageEvent?) {
        when {
            it != null -> when(it.eventType){
                MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                    if (it.arg1 != null && it.arg2 != null) {
                        showErrorDialog(getString(R.string.activity_title_tx_history), it.arg2)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle, so LiveData delivers only while it is
     * started and drops them on destroy.
     */
    private fun subscribeEvent() {
        dfsApplication.notificationBroadcaster.observe(this, Observer { reloadOnNotification(it) })
        txLogViewModel.messageBroadCaster.observe(this, Observer { handleMessageEvent(it) })
    }
}

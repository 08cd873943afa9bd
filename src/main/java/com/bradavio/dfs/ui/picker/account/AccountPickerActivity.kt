/*
 * Shows a pageable, searchable list of child accounts and returns the chosen account's mobile
 * number to the caller. onCreate builds the view model; initView then wires the adapter and swipe
 * refresh and registers the view model as a lifecycle observer, and observeViewModel subscribes to
 * its two event streams. Loading starts from the view model's ON_CREATE hook and runs again on
 * each swipe. Each loaded page goes to the adapter with its page index and a page size of 200,
 * while progress, offline and error events drive the spinner and dialogs. Typing filters the
 * adapter, and closing search resets the filter.
 */
package com.bradavio.dfs.ui.picker.account

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.AccountPickerBinding
import com.bradavio.dfs.listener.AccountPickListener
import com.bradavio.dfs.model.AccountDetail
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.adapter.AccountPickerAdapter
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.nagad.dh.R
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

class AccountPickerActivity : DfsAppCompatActivity(), AccountPickListener {
    /**
     * Created in onCreate before any observer is registered, so an error event arriving later has
     * a dialog manager to show it.
     */
    lateinit var dfsDialog: DialogManager<AccountPickerActivity>
    private lateinit var viewDataBinding: AccountPickerBinding
    private lateinit var accountListViewModel: AccountPickerViewModel
    private lateinit var accountListAdapter: AccountPickerAdapter

    private fun initView() {

        // Pulling from the top restarts at page 0. Pulling from the bottom requests nextPageIndex,
        // which repeats the last page when that page was not full.
        findViewById<SwipyRefreshLayout>(IdResources.ac_list_swipe_view).setOnRefreshListener { direction ->
            if (direction === SwipyRefreshLayoutDirection.TOP) {
                accountListViewModel.nextPageIndex = 0
            }
            accountListViewModel.loadChildAccountList()
        }

        // Both lists start empty; the adapter fills them as pages arrive through addAccountList.
        val accounts = ArrayList<AccountDetail>()
        val filteredPings = ArrayList<AccountDetail>()

        accountListAdapter = AccountPickerAdapter(this, accounts, filteredPings, this,
                findViewById<LinearLayout>(IdResources.no_account_found_view))
        findViewById<RecyclerView>(IdResources.account_list_view).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL,
                false)
        findViewById<RecyclerView>(IdResources.account_list_view).adapter = accountListAdapter

        // This reset comes before the view model starts observing, because the view model survives
        // recreation and would otherwise resume at a later page. Adding it as an observer makes
        // its ON_CREATE handler run the first load once this activity's onCreate returns.
        accountListViewModel.nextPageIndex = 0
        lifecycle.addObserver(accountListViewModel)
    }

    private fun resetSearchFilter(): Boolean {
        accountListAdapter.resetFilter()
        return true
    }

    private fun observeViewModel() {
        accountListViewModel.accountListEvent.observe(this, Observer {
            if (it != null) {
                // Example: page 0 returns 200 rows, so the view model moves nextPageIndex to 1 and
                // this code passes 0. If page 0 returned 150 rows instead, the index stays 0 and 0
                // is passed as well.
                var nextPageIndex = accountListViewModel.nextPageIndex
                // a full page already advanced the index in the view model
                if (accountListViewModel.lastPageFull) {
                    nextPageIndex--
                }
                accountListAdapter.addAccountList(it, nextPageIndex, 200)
            }
        })

        accountListViewModel.messageSender.observe(this, Observer {
            when (it?.eventType) {
                MessageEventType.SHOW_PROGRESS_VIEW -> findViewById<SwipyRefreshLayout>(IdResources.ac_list_swipe_view).isRefreshing = true

                MessageEventType.HIDE_PROGRESS_VIEW -> findViewById<SwipyRefreshLayout>(IdResources.ac_list_swipe_view).isRefreshing = false

                MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW -> showNoInternetDialog()

                // The failure handler puts the server message in arg1 and the error code in arg2.
                // If either is null, no dialog appears, although the spinner has already been
                // hidden.
                MessageEventType.SIMPLE_ERROR_MESSAGE -> if (it.arg1 != null && it.arg2 != null) {
                    dfsDialog.showDialog(it.arg1, it.arg2, true)
                }

                else -> { }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dfsDialog = DialogManager(this)
        setTitle(R.string.activity_title_select_account)
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_picker)
        setSupportActionBar(findViewById(IdResources.appbar_view))
        // Its toolbar holds no title view: the action bar shows the title set above.
        supportActionBar?.setDisplayShowTitleEnabled(true)
        // Must run before initView and observeViewModel, which both use accountListViewModel.
        accountListViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountPickerViewModel::class.java)
        viewDataBinding.accountPickerViewModel = accountListViewModel
        enableHomeAsBackAction()
        initView()
        observeViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_activity_account, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = menu?.findItem(R.id.action_search_view)?.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setIconifiedByDefault(true)
        // resetSearchFilter returns true, which tells SearchView that the listener has handled the
        // close itself.
        searchView.setOnCloseListener { resetSearchFilter() }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submission to SearchView's default handling; filtering
                // already happens on every text change below.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                accountListAdapter.filter.filter(newText)
                return true
            }
        })
        return true
    }

    override fun onPickAccount(accountDetail: AccountDetail) {
        val intent = Intent()
        // The caller reads the result under the MOBILE_NUMBER key, and the activity closes right
        // after setting RESULT_OK.
        intent.putExtra("MOBILE_NUMBER", accountDetail.mobileNumber)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}

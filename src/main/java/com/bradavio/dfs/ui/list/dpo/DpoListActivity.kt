/*
 * Shows a paged, searchable list of DpoInfo items. onCreate puts a DpoListAdapter into the
 * RecyclerView, binds DpoListViewModel to the layout and registers it as a lifecycle observer,
 * which starts the first load. Two LiveData streams drive the screen: dpoList feeds each loaded
 * page into the adapter, and messageBroadcaster events switch between the full-screen loader, the
 * pull-to-refresh spinner and the no-internet view. The shared isDpoDataAvailable flag picks which
 * loader appears, and each empty-state check rewrites it. The toolbar search box filters the
 * adapter on every keystroke, with the length capped and whitespace removed.
 */
package com.bradavio.dfs.ui.list.dpo

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.Spanned
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.DpoListBinding
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.adapter.DpoListAdapter
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.nagad.dh.R
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout

class DpoListActivity : DfsAppCompatActivity() {
    /**
     * Set once in onCreate; the layout's dpoListViewModel variable is assigned through it.
     */
    private lateinit var viewDataBinding: DpoListBinding
    private lateinit var dpoListViewModel: DpoListViewModel

    /**
     * Starts with empty lists; every loaded page and every search filter goes through this
     * adapter, and updateEmptyState reads its itemCount.
     */
    private lateinit var dpoListAdapter: DpoListAdapter

    /**
     * Reacts to one-off view-model events, choosing a branch by whether rows were already shown,
     * as read from isDpoDataAvailable.
     */
    private val dpoListObserver = Observer<MessageEvent> {

        when (it?.eventType) {

            MessageEventType.SHOW_PROGRESS_VIEW -> {
                // With rows already on screen only the pull-to-refresh spinner is shown; on first
                // load the no-data view is hidden and the full-screen loader takes its place.
                if (dpoListViewModel.isDpoDataAvailable.get()) {
                    findViewById<SwipyRefreshLayout>(IdResources.dpo_list_swipe_refresh).isRefreshing = true
                } else {
                    findViewById<RelativeLayout>(IdResources.no_data_view_container).visibility = View.GONE
                    findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.VISIBLE
                }
            }

            // On success the view model sets dpoList before sending this event, and observeDpoList
            // stops the spinner first, so a successful refresh usually reaches the delayed
            // hideInitialLoading branch.
            MessageEventType.HIDE_PROGRESS_VIEW -> {
                if (findViewById<SwipyRefreshLayout>(IdResources.dpo_list_swipe_refresh).isRefreshing) {
                    findViewById<SwipyRefreshLayout>(IdResources.dpo_list_swipe_refresh).isRefreshing = false
                } else {

                    // Uses the same 500 ms delay as the updateEmptyState call in observeDpoList.
                    Handler().postDelayed({
                        hideInitialLoading()
                    }, 500)
                }
            }

            MessageEventType.NO_INTERNET -> {

                // loadDpoList sends SHOW_PROGRESS_VIEW just before this event, so the loader stays
                // visible for 500 ms before showNoInternet replaces it.
                Handler().postDelayed({
                    showNoInternet()
                }, 500)
            }
            else -> {
            }
        }
    }

    /**
     * Turns the no-data container into a no-internet message: stops both loaders, swaps in the
     * no-internet image and text, and clears isDpoDataAvailable so the next SHOW_PROGRESS_VIEW
     * uses the full-screen loader.
     */
    private fun showNoInternet() {

        findViewById<FrameLayout>(IdResources.initial_loading_view)?.visibility = View.GONE

        if (findViewById<SwipyRefreshLayout>(IdResources.dpo_list_swipe_refresh) != null && findViewById<SwipyRefreshLayout>(IdResources.dpo_list_swipe_refresh).isRefreshing) {
            findViewById<SwipyRefreshLayout>(IdResources.dpo_list_swipe_refresh)?.isRefreshing = false
        }

        findViewById<ImageView>(IdResources.dpo_list_no_data_iv)?.setImageResource(R.drawable.ic_no_internet)

        findViewById<TextView>(IdResources.dpo_list_error_tv)?.setText(R.string.common_no_internet_text)

        dpoListViewModel.isDpoDataAvailable.set(false)

        findViewById<RelativeLayout>(IdResources.no_data_view_container)?.visibility = View.VISIBLE
    }

    private fun hideInitialLoading() {

        findViewById<FrameLayout>(IdResources.initial_loading_view)?.visibility = View.GONE
    }

    /**
     * Chooses between list and empty view from the adapter's current itemCount; a null
     * emptyMessageRes falls back to dpo_list_empty_text.
     */
    private fun updateEmptyState(@StringRes emptyMessageRes: Int? = null) {
        if (dpoListAdapter.itemCount > 0) {
            dpoListViewModel.isDpoDataAvailable.set(true)
        } else {
            if (emptyMessageRes != null) {
                findViewById<TextView>(IdResources.dpo_list_error_tv)?.setText(emptyMessageRes)
            } else {
                findViewById<TextView>(IdResources.dpo_list_error_tv)?.setText(R.string.dpo_list_empty_text)
            }

            findViewById<ImageView>(IdResources.dpo_list_no_data_iv)?.setImageResource(R.drawable.img_no_dpo)

            findViewById<RelativeLayout>(IdResources.no_data_view_container)?.visibility = View.VISIBLE

            dpoListViewModel.isDpoDataAvailable.set(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewDataBinding = DataBindingUtil.setContentView<DpoListBinding>(this, R.layout.activity_dpo_list)

        // viewModelFactory comes from DfsAppCompatActivity; ViewModelProviders returns the same
        // instance for this activity across configuration changes.
        dpoListViewModel = ViewModelProviders.of(this, viewModelFactory).get(DpoListViewModel::class.java)
        viewDataBinding.dpoListViewModel = dpoListViewModel

        linkAppBar(getString(R.string.activity_title_dpo_list))

        enableHomeAsBackAction()

        dpoListAdapter = DpoListAdapter(this, arrayListOf(), arrayListOf(), false)

        // Whenever the adapter invokes updateView, an empty result shows the no-match message
        // instead of the plain empty text.
        dpoListAdapter.updateView = {
            updateEmptyState(R.string.dpo_list_no_matching_dpo_found_text)
        }

        findViewById<RecyclerView>(IdResources.dpo_list_rv).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(IdResources.dpo_list_rv).adapter = dpoListAdapter

        // The extra is read only when present, and before lifecycle.addObserver, which leads to
        // the first loadDpoList.
        if (intent != null && intent.hasExtra("AGENT_USER_ID")) {
            dpoListViewModel.setAgentMapUserId(intent.getStringExtra("AGENT_USER_ID")!!)
        }

        // loadDpoList is annotated for ON_CREATE, so registering the view model here starts the
        // first page load.
        lifecycle.addObserver(dpoListViewModel)

        // Both LiveData observers are tied to this activity and receive values only while it is at
        // least started.
        subscribeToEvents()

        observeDpoList()

        findViewById<SwipyRefreshLayout>(IdResources.dpo_list_swipe_refresh).setColorSchemeResources(DfsDisplayUtils.getColorPrimaryResourceId(this))
        // A pull reloads from the view model's current page index, which advanced only if the
        // previous page came back full.
        findViewById<SwipyRefreshLayout>(IdResources.dpo_list_swipe_refresh).setOnRefreshListener {
            dpoListViewModel.loadDpoList()
        }
    }

    private fun subscribeToEvents() {
        dpoListViewModel.messageBroadcaster.observe(this, dpoListObserver)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_activity_account, menu)

        // Create object of SearchManager
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        // Initialize searchView
        val searchView = menu?.findItem(R.id.action_search_view)?.actionView as SearchView

        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))

        (searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)).filters = arrayOf(

                InputFilter.LengthFilter(resources.getInteger(R.integer.dpo_serial_length)),

                InputFilter { source, start, end, dest, dstart, dend -> stripWhitespace(source, start, end, dest, dstart, dend) }
        )

        // Returning true tells SearchView the listener handled closing, so its default clearing
        // and collapsing are skipped.
        searchView.setOnCloseListener {

            resetSearchFilter()
        }

        // Set listener for query in searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Returning false leaves submit to SearchView's default handling; filtering already
            // happened as the text changed.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {

                // Every change, including the empty string after clearing, re-runs the adapter's
                // filter.
                dpoListAdapter.filter.filter(newText)

                return true
            }
        })


        val editText = searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        editText.hint = getString(R.string.search_hint_text)
        editText.setHintTextColor(resources.getColor(R.color.search_bar_hint_text_color))
        editText.setTextColor(resources.getColor(R.color.search_bar_text_color))
        // Zeroing the left padding on both the field and the SearchView makes the text start flush
        // with the bar's edge.
        editText.setPadding(0, editText.paddingTop, editText.paddingRight, editText.paddingBottom)
        searchView.setPadding(0, searchView.paddingTop, searchView.paddingRight, searchView.paddingBottom)

        return true
    }

    /**
     * Restores the adapter's unfiltered contents; the close listener passes on the true result.
     */
    private fun resetSearchFilter(): Boolean {

        dpoListAdapter.resetFilter()

        return true
    }

    private fun observeDpoList() {
        dpoListViewModel.dpoList.observe(this, Observer {

            // Stops the pull-to-refresh spinner as soon as data arrives, ahead of
            // HIDE_PROGRESS_VIEW.
            if (findViewById<SwipyRefreshLayout>(IdResources.dpo_list_swipe_refresh).isRefreshing) {
                findViewById<SwipyRefreshLayout>(IdResources.dpo_list_swipe_refresh).isRefreshing = false
            }

            if (it != null) {

                // The view model increments dpoListPageIndex only after a full page, so a full
                // page belongs to the previous index. At index 0, a 100-item response moves the
                // index to 1 and this yields 0; at index 1, a 40-item response leaves it at 1 and
                // this yields 1.
                val pageIndex = if (it.size == DpoListViewModel.DPO_LIST_PAGE_SIZE) dpoListViewModel.dpoListPageIndex - 1 else dpoListViewModel.dpoListPageIndex

                dpoListAdapter.addDpoList(it, pageIndex, DpoListViewModel.DPO_LIST_PAGE_SIZE)

                // itemCount is checked 500 ms later, the same delay HIDE_PROGRESS_VIEW uses before
                // hiding the loader.
                Handler().postDelayed({
                    updateEmptyState(R.string.dpo_list_empty_text)
                }, 500)
            }
        })
    }

    // Drops all whitespace from the typed input
    private fun stripWhitespace(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Rebuilds the inserted text from the whole source, keeping non-whitespace characters in
        // order: pasting "12 34" inserts "1234", and a lone space inserts nothing.
        val filterChar = StringBuilder()

        for (i in 0 until source.toString().length) {
            val arr: CharArray? = source.toString().toCharArray()
            val filterChar1 = arr!![i]
            if (!filterChar1.isWhitespace()) {
                filterChar.append(filterChar1)
            }
        }
        return filterChar.toString()
    }

    /**
     * Performs the same reload as a swipe refresh, from the current page index; the View argument
     * is not used.
     */
    fun onRefreshTap(view: View) {
        dpoListViewModel.loadDpoList()
    }
}

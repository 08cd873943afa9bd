/*
 * Hosts a two-page pager whose list page (index 0) and batch page (index 1) are created in
 * setUpViewPager, with tabs and a search box in the app bar. onCreate binds the layout, gets the
 * view model, builds the pager, optionally passes an agent id from the intent, and only then
 * subscribes to view-model events. Events go to a static handler that receives the activity, so it
 * can show toasts, loaders and no-internet states according to the current page. The search box
 * filters the list page through QueryTextListener, and switching pages toggles the search item and
 * the keyboard.
 */
package com.bradavio.dfs.ui.list.dpo.sale

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.DpoSaleBinding
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.contact.TabPagerAdapter
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.nagad.dh.R
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout

class DpoSaleActivity : DfsAppCompatActivity() {

    private lateinit var viewDataBinding: DpoSaleBinding
    lateinit var dpoSaleViewModel: DpoSaleViewModel
    lateinit var adapter: TabPagerAdapter
    lateinit var searchMenuItem: MenuItem
    /**
     * Set in setUpViewPager and read by the event handlers, so it must be assigned before
     * subscribeToEvents runs.
     */
    lateinit var listFragment: DpoSaleListFragment
    private lateinit var batchFragment: DpoSaleBatchFragment

    companion object {
        // Drops all whitespace characters from the search input
        private fun filterWhitespace(
            sequence: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // The returned text replaces what was typed or pasted, so inserting "AB 12" leaves
            // "AB12" in the field.
            return sequence.toString().filterNot { it.isWhitespace() }
        }

        /**
         * Returning true tells SearchView that closing was handled, which skips its default
         * clearing and collapsing; only the adapter filter is reset.
         */
        private fun resetListFilter(fragment: DpoSaleListFragment): Boolean {
            fragment.dpoListAdapter.resetFilter()
            return true
        }

        /**
         * A null event or any type not listed falls into the empty else branch and is ignored.
         */
        private fun onMessageEvent(activity: DpoSaleActivity, messageEvent: MessageEvent?) {


            when (messageEvent?.eventType) {

                // The message id is read from the view model when the event arrives, so it must be
                // set before the event is posted.
                MessageEventType.SIMPLE_ERROR_MESSAGE -> activity.showToastInActivity(activity.dpoSaleViewModel.errorMsgRefId)

                MessageEventType.NO_INTERNET -> {
                    // Page 0 is the list fragment because it was added first, so only the list
                    // page gets the inline no-internet view; the batch page gets a dialog instead.
                    if (activity.findViewById<ViewPager>(IdResources.dpo_sale_vp).currentItem == 0) {

                        // Stops the swipe spinner so it does not keep running behind the
                        // no-internet view.
                        if (activity.findViewById<SwipyRefreshLayout>(IdResources.dpo_sale_list_swipe_refresh).isRefreshing){
                            activity.findViewById<SwipyRefreshLayout>(IdResources.dpo_sale_list_swipe_refresh).isRefreshing= false
                        }

                        activity.findViewById<TextView>(IdResources.dpo_sale_list_error_tv).setText(R.string.common_no_internet_text)
                        activity.findViewById<ImageView>(IdResources.dpo_sale_list_no_data_iv).setImageResource(R.drawable.ic_no_internet)
                        // The loader is hidden and the empty view is shown 500 ms later, not
                        // immediately.
                        Handler().postDelayed({ showEmptyListAfterDelay(activity) }, 500)

                    } else if (activity.findViewById<ViewPager>(IdResources.dpo_sale_vp).currentItem == 1) {
                        activity.showNoInternetDialog()
                    }
                }

                MessageEventType.SHOW_PROGRESS_VIEW -> {
                    // The overlay covers both pages, but the list fragment's own views are hidden
                    // only when the list page is showing.
                    activity.findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.VISIBLE
                    if (activity.findViewById<ViewPager>(IdResources.dpo_sale_vp).currentItem == 0) {
                        activity.listFragment.hideAllViews()
                    }
                }

                MessageEventType.HIDE_PROGRESS_VIEW -> {
                    // A 500 ms delay keeps the loader on screen briefly before it is hidden.
                    Handler().postDelayed({ hideInitialLoading(activity) }, 500)
                }

                else -> {
                }
            }
        }

        private fun showEmptyListAfterDelay(activity: DpoSaleActivity) {
            activity.findViewById<FrameLayout>(IdResources.initial_loading_view)?.visibility = View.GONE
            // The list is marked as having no data before the no-data view is shown.
            activity.listFragment.isDpoDataAvailable().set(false)
            activity.listFragment.showNoDataView()
        }

        private fun hideInitialLoading(activity: DpoSaleActivity) {
            activity.findViewById<FrameLayout>(IdResources.initial_loading_view)?.visibility = View.GONE
        }
    }

    private fun setUpTabs() {
        // getTabAt only returns these tabs after setupWithViewPager has created them from the
        // adapter; otherwise the !! throws.
        findViewById<TabLayout>(IdResources.dpo_sale_tl).getTabAt(0)!!.setCustomView(R.layout.dpo_sale_list_tab_header_layout)
        findViewById<TabLayout>(IdResources.dpo_sale_tl).getTabAt(1)!!.setCustomView(R.layout.dpo_sale_batch_tab_header_layout)
    }

    private fun setUpViewPager(pager: ViewPager) {
        val titles: ArrayList<String> = ArrayList()
        val fragments: ArrayList<Fragment> = ArrayList()
        // The adapter starts with empty lists, and the addFragment order below fixes the page
        // indexes 0 and 1 that the rest of the activity checks.
        adapter = TabPagerAdapter(titles, fragments, supportFragmentManager)
        listFragment = DpoSaleListFragment()
        batchFragment = DpoSaleBatchFragment()

        adapter.addFragment(listFragment, getString(R.string.dpo_sell_list_tab_header))
        adapter.addFragment(batchFragment, getString(R.string.dpo_sell_batch_tab_header))
        pager.adapter = adapter
    }

    private fun subscribeToEvents() {
        // The observer is bound to this activity's lifecycle and forwards each event, together
        // with the activity, to the static handler.
        dpoSaleViewModel.messageBroadcaster.observe(
            this,
            Observer { messageEvent: MessageEvent? ->
                DpoSaleActivity.onMessageEvent(
                    this@DpoSaleActivity,
                    messageEvent
                )
            })
    }

    fun initView() {

        val pager = findViewById<ViewPager>(IdResources.dpo_sale_vp)
        setUpViewPager(pager)
        // This must run after setUpViewPager so the tabs are built from an adapter that already
        // holds both fragments.
        findViewById<TabLayout>(IdResources.dpo_sale_tl).setupWithViewPager(findViewById<ViewPager>(IdResources.dpo_sale_vp))
        setUpTabs()
            enableHomeAsBackAction()
        // The loading overlay starts hidden and appears only on a SHOW_PROGRESS_VIEW event.
        findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.GONE
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_dpo_sale)

        // ViewModelProviders keeps the same view model for this activity across configuration
        // changes.
        dpoSaleViewModel = ViewModelProviders.of(this, viewModelFactory).get(DpoSaleViewModel::class.java)
        viewDataBinding.setDpoSaleViewModel(dpoSaleViewModel)

        this.linkAppBar(getString(R.string.activity_title_dpo_list))

        initView()

        // The agent id is optional; when the extra is missing, agentMapUserId keeps its existing
        // value.
        if(intent!= null && intent.hasExtra("AGENT_USER_ID"))
        {

            var agentUserId = intent.getStringExtra("AGENT_USER_ID")!!
            dpoSaleViewModel.agentMapUserId = agentUserId
        }

        // Subscription comes last because the handlers need the pager and listFragment, which
        // initView creates.
        subscribeToEvents()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_activity_dpo_list, menu)
        // The menu resource must contain this item, or the !! throws.
        searchMenuItem = menu?.findItem(R.id.action_search_view)!!

        val searchView = searchMenuItem.actionView as SearchView

        // Android applies the filters in array order, so the length cap acts on the incoming text
        // before its whitespace is stripped.
        searchView.findViewById<EditText>(com.yalantis.ucrop.R.id.search_src_text).filters = arrayOf(
            InputFilter.LengthFilter(
                resources.getInteger(R.integer.dpo_serial_length)
            ), InputFilter { sequence, start, end, dest, dstart, dend ->
                filterWhitespace(
                    sequence,
                    start,
                    end,
                    dest,
                    dstart,
                    dend
                )
            })


        // The page index is read only once, when the menu is created.
        val index = findViewById<ViewPager>(IdResources.dpo_sale_vp).currentItem

        searchView.setSearchableInfo(
            (getSystemService(Context.SEARCH_SERVICE) as SearchManager).getSearchableInfo(
                componentName
            )
        )


        // The close and query listeners are attached only if the list page is current when the
        // menu is built.
        if (index == 0) {
            val dpoSaleListFragment = adapter.getItem(index) as DpoSaleListFragment
            searchView.setOnCloseListener { resetListFilter(dpoSaleListFragment) }
            searchView.setOnQueryTextListener(QueryTextListener(dpoSaleListFragment))
        }

        findViewById<ViewPager>(IdResources.dpo_sale_vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(i: Int) {
                // State 0 is the idle scroll state, so the keyboard changes only after a swipe
                // settles: hidden on the list page, shown on the batch page.
                if (i == 0) {
                    val currentItem = findViewById<ViewPager>(IdResources.dpo_sale_vp).currentItem
                    if (currentItem == 0) {
                        hideKeyBoard()
                    } else if (currentItem == 1) {
                        showKeyBoard()
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(i: Int) {

                // On the list page the search item is shown; on the batch page it is collapsed and
                // hidden, and focus moves to the start input.
                if (i == 0) {
                    searchMenuItem.isVisible = true
                    searchView.visibility = View.VISIBLE
                } else if (i == 1) {
                    searchMenuItem.collapseActionView()
                    searchMenuItem.isVisible = false
                    searchView.visibility = View.INVISIBLE
                    findViewById<TextInputEditText>(IdResources.dpo_start_input_view).requestFocus()
                }
            }
        })

        val searchSourceTextView = searchView.findViewById<EditText>(com.yalantis.ucrop.R.id.search_src_text)
        searchSourceTextView.setHint(getString(R.string.search_hint_text))
        searchSourceTextView.setHintTextColor(resources.getColor(R.color.search_bar_hint_text_color))
        searchSourceTextView.setTextColor(resources.getColor(R.color.search_bar_text_color))
        // Only the left padding is cleared, and the other sides keep their current values; the
        // search view itself is adjusted the same way below.
        searchSourceTextView.setPadding(
            0,
            searchSourceTextView.paddingTop,
            searchSourceTextView.paddingRight,
            searchSourceTextView.paddingBottom
        )

        searchView.setPadding(0, searchView.paddingTop, searchView.paddingRight, searchView.paddingBottom)
        return true
    }


    /**
     * Asks the view model to reload the DPO list.
     */
    fun onRefreshTap(view: View) {
        dpoSaleViewModel.loadDpoList()
    }
}

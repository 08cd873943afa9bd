/*
 * Shows the collected KYC list for one agent. The agent id from the intent goes into a
 * KycListViewModel bound to the layout, and a single KycListFragment sits in a ViewPager below a
 * toolbar. A toolbar search action opens a search bar, and each text change passes the trimmed
 * query to the fragment. Closing the bar clears the text and brings the action back. Search bar
 * visibility is written to saved state and reopened on restore, and tapping a list item opens a
 * KycDetailDialog.
 */
package com.bradavio.dfs.ui.kyc

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.bradavio.dfs.listener.KycItemListener
import com.bradavio.dfs.databinding.CollectedKycBinding
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.contact.TabPagerAdapter
import com.bradavio.dfs.ui.contact2.KycDetailDialog
import com.bradavio.konapayment.sdk.map.client.model.DfsKycData
import com.bradavio.nagad.dh.R
import kotlinx.android.synthetic.main.activity_collected_kyc.*

import java.util.ArrayList

import javax.inject.Inject

class CollectedKycActivity : DfsAppCompatActivity(), KycItemListener {

    @Inject
    lateinit var memberInjector: DialogManager<CollectedKycActivity>

    lateinit var collectedKycActivityBinding: CollectedKycBinding
    lateinit var collectedKycViewModel: KycListViewModel
    lateinit var collectedKycListFragment: KycListFragment
    private var menu: Menu? = null

    /**
     * Each change goes straight to collectedKycListFragment, so setUpViewPager must have run
     * before any text arrives. Clearing the box, as closeSearchBar does, also fires this and sends
     * an empty query.
     */
    private var searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
            collectedKycListFragment.showSearchedItem(s.toString().trim())
            // The word Clear shows with the clear icon, while the box holds text.
            findViewById<View>(R.id.clear_text_view).visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }

    companion object {
        /**
         * Search bar visibility is stored as the string YES or NO rather than as a boolean.
         */
        private const val SEARCH_LAYOUT_VISIBLE_KEY = "SEARCH_LAYOUT_VISIBLE"
        private const val YES_VALUE = "YES"
        private const val NO_VALUE = "NO"
        private const val SEARCH_TEXT_KEY = "SEARCH_TEXT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectedKycActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_collected_kyc)
        // viewModelFactory comes from DfsAppCompatActivity, and the model is scoped to this
        // activity.
        collectedKycViewModel = ViewModelProviders.of(this, viewModelFactory).get(KycListViewModel::class.java)
        collectedKycActivityBinding.collectedKycViewModel = collectedKycViewModel
        // getStringExtra yields null when the AGENT_USER_ID extra is absent, and that null is
        // passed on unchanged.
        collectedKycViewModel.setAgentId(intent.getStringExtra("AGENT_USER_ID"))

        initView()
    }

    private fun initView() {
        // The toolbar must be the support action bar before enableHomeAsBackAction and the menu
        // callbacks can reach it.
        setSupportActionBar(kyc_tb)
        search_et.addTextChangedListener(searchTextWatcher)
        hideKeyBoard()
        enableHomeAsBackAction()
        setUpViewPager(kyc_vp)
        search_et.setOnFocusChangeListener { view, hasFocus -> onSearchFocusChanged(this, view, hasFocus) }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu!!
        menuInflater.inflate(R.menu.menu_search_action, menu)
        // On recreation, onRestoreInstanceState may open the bar while menu is still null, so
        // openSearchBar cannot hide the action then. The action is hidden here instead.
        if (search_bar_ll.visibility == View.VISIBLE)
            menu.findItem(R.id.action_search)?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            openSearchBar()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onSearchFocusChanged(activity: CollectedKycActivity, view: View?, hasFocus: Boolean) {
        if (hasFocus) activity.showKeyBoard()
        else activity.hideKeyBoard()
    }

    /**
     * Called from the toolbar action and from restore. Hiding the action stops a second open from
     * being offered while the bar shows.
     */
    private fun openSearchBar() {
        showSearchBar()
        menu?.findItem(R.id.action_search)?.isVisible = false
    }

    private fun showSearchBar() {
        // The up arrow is off while searching, and onBackButtonClicked closes the bar instead.
        disableHomeAsBackAction()
        search_bar_ll.visibility = View.VISIBLE
        search_et.requestFocus()
        clear_iv.visibility = View.INVISIBLE
        kyc_toolbar_tv.visibility = View.GONE
        showKeyBoard()
    }

    private fun disableHomeAsBackAction() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun setUpViewPager(viewPager: ViewPager?) {
        // The adapter starts with empty title and fragment lists and gets one page below.
        val adapter = TabPagerAdapter(ArrayList<String>(), ArrayList<Fragment>(), supportFragmentManager)
        // After recreation the pager shows the list fragment the fragment manager restored.
        collectedKycListFragment = supportFragmentManager.fragments.find { it is KycListFragment } as KycListFragment? ?: KycListFragment()
        collectedKycListFragment.arguments = Bundle().apply {
            putString("KYC_LIST_FRAGMENT_TYPE", getString(R.string.kyc_fragment_collected_type))
        }
        adapter.addFragment(collectedKycListFragment, getString(R.string.kyc_list_fragment_title))
        viewPager?.adapter = adapter
    }

    fun onRefreshTap(view: View) {
        // Reloads with true, then closes search. Clearing the text there sends an empty query to
        // the fragment.
        collectedKycListFragment.loadKycList(true)
        closeSearchBarAndShowSearchItem()
    }

    fun onBackButtonClicked(view: View) {
        closeSearchBarAndShowSearchItem()
    }

    /**
     * Both refresh and back leave search through here, so the toolbar search action reappears in
     * either case.
     */
    private fun closeSearchBarAndShowSearchItem() {
        closeSearchBar()
        menu?.findItem(R.id.action_search)?.isVisible = true
    }

    fun onSearchEditTextClearIconClicked(view: View) {
        // Clearing runs the text watcher with an empty query, while the bar stays open.
        search_et.text?.clear()
        clear_iv.visibility = View.INVISIBLE
    }

    /***
     * Close the search bar and perform any other necessary operations
     */
    private fun closeSearchBar() {
        // Undoes showSearchBar: up arrow back on, keyboard down, bar gone, text cleared, title
        // shown.
        enableHomeAsBackAction()
        hideKeyBoard()
        search_bar_ll.visibility = View.GONE
        search_et.text?.clear()
        kyc_toolbar_tv.visibility = View.VISIBLE
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Example: bar open holding "ab" stores YES and SEARCH_TEXT "ab"; bar closed stores only
        // NO.
        if (search_bar_ll.visibility == View.VISIBLE) {
            outState.putString(SEARCH_LAYOUT_VISIBLE_KEY, YES_VALUE)
            outState.putString(SEARCH_TEXT_KEY, search_et.text.toString())
        } else outState.putString(SEARCH_LAYOUT_VISIBLE_KEY, NO_VALUE)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Any value other than YES, including a missing key, leaves the bar closed. The bar is
        // opened before super restores the view state.
        if (savedInstanceState.getString(SEARCH_LAYOUT_VISIBLE_KEY) == YES_VALUE) openSearchBar()
        super.onRestoreInstanceState(savedInstanceState)
    }

    fun showSnackBarMessage(text: String, actionText: String? = null, listener: View.OnClickListener? = null) {
        // Callers pass both actionText and listener or neither. The plain message is used only
        // when both are null.
        if (actionText == null && listener == null) {
            showSnackBarMessage(findViewById<View>(android.R.id.content), text)
        } else {
            showSnackBarMessage(findViewById<View>(android.R.id.content), text, actionText!!, listener!!)
        }
    }

    fun isSearchBarVisible(): Boolean {
        return search_bar_ll.visibility == View.VISIBLE
    }

    /**
     * KycItemListener callback: shows the tapped item in a KycDetailDialog under the fragment tag
     * kyc_detail.
     */
    override fun onClickItem(kycDetail: DfsKycData) {
        KycDetailDialog.newInstance(kycDetail).show(supportFragmentManager, "kyc_detail")
    }
}

/*
 * Shows the pending KYC list in a view pager and filters it from a toolbar search bar. Outside the
 * "agent" flavor it adds a scanner page and a tab strip. Typed text flows through
 * searchTextWatcher into the list fragment's showSearchedItem. The search menu item is hidden
 * whenever the search bar is open or the scanner tab is chosen. The menu field is null until
 * onCreateOptionsMenu runs, so menu updates made before then have no effect. Search bar visibility
 * is saved and reopened across recreation, and camera permission is requested on each resume in
 * the "dso" flavor.
 */
package com.bradavio.dfs.ui.kyc

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.KycBinding
import com.bradavio.dfs.listener.KycItemListener
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.contact.TabPagerAdapter
import com.bradavio.dfs.ui.contact2.KycDetailDialog
import com.bradavio.konapayment.sdk.map.client.model.DfsKycData
import com.bradavio.nagad.dh.R

import java.util.ArrayList

class PendingKycActivity : DfsAppCompatActivity(), KycItemListener {

    /**
     * Assigned in setUpViewPager; after recreation it holds the fragment the fragment manager
     * restored, not a new one.
     */
    var kycListFragment: KycListFragment? = null
        private set
    /**
     * Null until onCreateOptionsMenu, so every menu?.findItem call before that does nothing.
     */
    var menu: Menu? = null
        private set
    /**
     * Assigned only when the flavor is not "agent"; reading it in that flavor throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scannerFragment: KycScannerFragment

    lateinit var kycViewBindedActivity: KycBinding
    lateinit var kycViewModel: KycListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kycViewBindedActivity = DataBindingUtil.setContentView(this, R.layout.activity_kyc_tracking)
        // Scoped to this activity, so the same view model instance survives configuration changes.
        kycViewModel = ViewModelProviders.of(this, viewModelFactory)[KycListViewModel::class.java]

        kycViewBindedActivity.kycViewModel = kycViewModel
        // getStringExtra yields null when the launching intent lacks the AGENT_USER_ID extra.
        kycViewModel.setAgentId(intent.getStringExtra("AGENT_USER_ID"))
        initView()
    }

    private fun initView() {
        setSupportActionBar(findViewById(IdResources.kyc_tb))
        // Must run before setupTabs, because setupWithViewPager builds tabs from the adapter set
        // here.
        setUpViewPager(findViewById(IdResources.kyc_vp))

        // Uses the same flavor check as setUpViewPager, so the tab strip appears only when a
        // second, scanner page exists for getTabAt(1).
        if (DfsApplication.instance.flavorName != "agent") {
            findViewById<TabLayout>(IdResources.kyc_tab_layout).visibility = View.VISIBLE
            setupTabs()
        }

        findViewById<TextInputEditText>(IdResources.search_et).addTextChangedListener(searchTextWatcher)
        // The keyboard starts hidden; from then on the focus listener below shows or hides it.
        hideKeyBoard()
        enableHomeAsBackAction()

        val activity = this
        findViewById<TextInputEditText>(IdResources.search_et).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                activity.showKeyBoard()
            } else {
                activity.hideKeyBoard()
            }
        }
    }

    private fun disableHomeAsBackAction() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun setUpViewPager(viewPager: ViewPager?) {
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        val pagerAdapter = TabPagerAdapter(titles, fragments, supportFragmentManager)

        kycListFragment = getOrCreateKycListFragment()
        kycListFragment?.arguments = Bundle().apply {
            putString(
                "KYC_LIST_FRAGMENT_TYPE", 
                getString(R.string.kyc_fragment_pending_type)
            )
        }
        // The list is always page 0; the scanner, when added, is page 1.
        pagerAdapter.addFragment(
            kycListFragment!!, 
            getString(R.string.kyc_list_fragment_title)
        )

        if (DfsApplication.instance.flavorName != "agent") {
            scannerFragment = KycScannerFragment()
            pagerAdapter.addFragment(
                scannerFragment,
                getString(R.string.kyc_scanner_fragment_title)
            )
        }
        // A null pager leaves no adapter set.
        viewPager?.adapter = pagerAdapter
    }

    private fun getOrCreateKycListFragment(): KycListFragment {
        // After recreation the fragment manager restores the list fragment the pager shows, so
        // reusing it keeps kycListFragment pointing at the page actually shown rather than a new,
        // detached copy.
        val fragment = supportFragmentManager.fragments.find { it is KycListFragment }
        return if (fragment == null) {
            KycListFragment()
        } else {
            fragment as KycListFragment
        }
    }

    /**
     * Clearing the text fires searchTextWatcher with an empty string, which resets the list filter
     * and hides the clear label.
     */
    private fun closeSearchBar() {
        enableHomeAsBackAction()
        hideKeyBoard()
        findViewById<RelativeLayout>(IdResources.search_bar_ll).visibility = View.GONE
        findViewById<TextInputEditText>(IdResources.search_et).text?.clear()
        findViewById<TextView>(IdResources.kyc_toolbar_tv).visibility = View.VISIBLE
    }

    private fun openSearchBar() {
        showSearchLayout()
        menu?.findItem(R.id.action_search)?.isVisible = false
    }

    /**
     * Used when the scanner tab is chosen, where searching the list does not apply.
     */
    private fun hideSearchAction() {
        closeSearchBar()
        menu?.findItem(R.id.action_search)?.isVisible = false
    }

    private fun showSearchAction() {
        closeSearchBar()
        menu?.findItem(R.id.action_search)?.isVisible = true
    }

    private fun setupTabs() {
        findViewById<TabLayout>(IdResources.kyc_tab_layout).setupWithViewPager(findViewById(IdResources.kyc_vp))
        findViewById<TabLayout>(IdResources.kyc_tab_layout).getTabAt(0)?.setCustomView(R.layout.custom_tab)
        findViewById<TabLayout>(IdResources.kyc_tab_layout).getTabAt(1)?.setCustomView(R.layout.custom_tab)
        findViewById<TabLayout>(IdResources.kyc_tab_layout).getTabAt(0)
            ?.customView?.findViewById<TextView>(R.id.tab_tv)?.text = getString(R.string.kyc_list_tab_title)
        findViewById<TabLayout>(IdResources.kyc_tab_layout).getTabAt(1)
            ?.customView?.findViewById<TextView>(R.id.tab_tv)?.text = getString(R.string.kyc_scanner_tab_title)

        // The listener is registered before tab 0 is selected explicitly, so the list page is
        // active at start.
        setupTabListener()

        findViewById<TabLayout>(IdResources.kyc_tab_layout).getTabAt(0)?.select()
    }

    private fun setupTabListener() {
        findViewById<TabLayout>(IdResources.kyc_tab_layout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // This compares the tab's text with the title given to the adapter for the scanner
                // page, not with the label written into the custom view.
                if (tab?.text == getString(R.string.kyc_scanner_fragment_title)) {
                    hideSearchAction()
                } else {
                    menu?.findItem(R.id.action_search)?.isVisible = true
                }
            }
        })
    }

    //  search bar operations
    private fun showSearchLayout() {
        // The up arrow is hidden while searching, and the search bar's back control takes its
        // place through onBackButtonClicked.
        disableHomeAsBackAction()

        findViewById<RelativeLayout>(IdResources.search_bar_ll).visibility = View.VISIBLE

        findViewById<TextInputEditText>(IdResources.search_et).requestFocus()

        // The clear icon is only hidden here; the watcher toggles the clear_text_view label, not
        // this icon.
        findViewById<ImageView>(IdResources.clear_iv).visibility = View.INVISIBLE
        findViewById<TextView>(IdResources.kyc_toolbar_tv).visibility = View.GONE
        showKeyBoard()
    }

    fun isSearchBarVisible(): Boolean {
        return (findViewById<RelativeLayout>(IdResources.search_bar_ll).visibility == View.VISIBLE)
    }

    /**
     * Reloads the list through loadKycList(true), then closes any open search and restores the
     * search menu item.
     */
    fun onRefreshTap(view: View) {
        kycListFragment?.loadKycList(true)
        showSearchAction()
    }

    fun onBackButtonClicked(view: View) {
        closeSearchBar()
        menu?.findItem(R.id.action_search)?.isVisible = true
    }

    fun onSearchEditTextClearIconClicked(view: View) {
        findViewById<TextInputEditText>(IdResources.search_et).text?.clear()
        findViewById<ImageView>(IdResources.clear_iv).visibility =
            View.INVISIBLE
    }

    private val searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            // The query is trimmed, so "  ab " filters as "ab".
            kycListFragment?.showSearchedItem(charSequence.toString().trim())
            // The word Clear shows with the clear icon, while the box holds text.
            findViewById<View>(R.id.clear_text_view).visibility = if (charSequence.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
        override fun afterTextChanged(editable: Editable?) {}
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The !! throws if the framework passes a null menu.
        this.menu = menu!!
        menuInflater.inflate(R.menu.menu_search_action, menu)

        // Covers a search bar opened before the menu existed, for example by
        // onRestoreInstanceState, when openSearchBar had no menu item to hide.
        if (findViewById<RelativeLayout>(IdResources.search_bar_ll).visibility == View.VISIBLE) {
            menu.findItem(R.id.action_search)?.isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                openSearchBar()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The saved flag is "YES" or "NO", and the current text is stored only when the bar is
        // open.
        if (findViewById<RelativeLayout>(IdResources.search_bar_ll).visibility == View.VISIBLE) {
            outState.putString("SEARCH_LAYOUT_VISIBLE", "YES")
            val searchText: String =
                findViewById<TextInputEditText>(IdResources.search_et).text.toString()
            outState.putString("SEARCH_TEXT", searchText)
        } else {
            outState.putString("SEARCH_LAYOUT_VISIBLE", "NO")
        }
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        if (savedInstanceState.getString("SEARCH_LAYOUT_VISIBLE") == "YES") {
            // The bar is reopened before super restores view state.
            openSearchBar()
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // When the request with code 102 comes back with its first result denied, the denial is
        // recorded and the screen closes; an empty result array is skipped.
        if (requestCode == 102) {
            if (grantResults.isNotEmpty() && grantResults[0]
                == PackageManager.PERMISSION_DENIED
            ) {
                preferenceRepository.markDeniedCameraPermission()
                finish()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the request repeats each time the screen returns to the
        // foreground.
        if (DfsApplication.instance.flavorName == "dso") {
            requestCameraPermission(R.string.camera_permission_rationale_barcode_scan, null)
        }
    }

    fun showSnackBarMessage(text: String, actionTitle: String?, listener: View.OnClickListener?) {
        // Pass both actionTitle and listener, or neither; if exactly one is null, the !! below
        // throws NullPointerException.
        if (actionTitle == null && listener == null) {
            val view = findViewById<View>(android.R.id.content)
            showSnackBarMessage(view, text)
        } else {
            val view = findViewById<View>(android.R.id.content)
            showSnackBarMessage(view, text, actionTitle!!, listener!!)
        }
    }

    override fun onClickItem(kycDetail: DfsKycData) {
        // Opens the tapped item's details in a dialog added under the tag "kyc_detail".
        KycDetailDialog.KycDetailFactory.newInstance(kycDetail).show(supportFragmentManager, "kyc_detail")
    }
}

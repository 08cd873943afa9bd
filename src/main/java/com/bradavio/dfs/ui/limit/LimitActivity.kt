/*
 * Hosts the limit and charge screen, a ViewPager of fragments with a TabLayout above it, and
 * exposes LimitViewModel to the layout through data binding. onCreate inflates the binding, gets
 * the view model from the inherited factory and then calls initView. initView sizes the app bar
 * image, sets the title and back action, fills the pager and then styles the tabs. setUpViewPager
 * and setupTabs each read the wallet profile type and must branch the same way, so that the number
 * of tabs matches the number of pages. A micro-business wallet gets only a charges page, and every
 * other wallet gets charges, daily, monthly and ranges pages.
 */
package com.bradavio.dfs.ui.limit

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.LimitBinding
import com.bradavio.dfs.model2.MerchantCategory
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.contact.TabPagerAdapter
import com.bradavio.konapayment.sdk.KonaPaymentSdk
import com.bradavio.nagad.dh.R

class LimitActivity : DfsAppCompatActivity() {

    lateinit var viewBinding: LimitBinding
    lateinit var limitViewModel: LimitViewModel

    /**
     * Only chargesFragment is assigned for micro-business wallets. The other three stay
     * uninitialised in that case, and reading them would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var chargesFragment: ChargesFragment
    lateinit var dailyLimitFragment: DailyLimitFragment
    lateinit var monthlyLimitFragment: MonthlyLimitFragment
    lateinit var rangesFragment: RangeLimitFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_limit)
        // The view model is created before initView runs and is set on the binding so that layout
        // expressions can read it.
        limitViewModel = ViewModelProviders.of(
                this,
                viewModelFactory
        ).get(LimitViewModel::class.java)
        viewBinding.limitViewModel = limitViewModel
        initView()
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("deep_link", "nagad://limitocharge")
    }

    private fun initView() {
        // If the theme does not resolve actionBarSize, the image keeps the height from its layout.
        // Otherwise, an action bar of 168 px plus a tab_height of 144 px sets the image to 312 px.
        val tv = TypedValue()
        if (theme?.resolveAttribute(
                        android.R.attr.actionBarSize,
                        tv, true
                )!!
        ) {
            val actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data, resources.displayMetrics
            )
            // getDimension returns pixels as a float, and toInt drops any fractional part.
            val tabHeight = resources.getDimension(R.dimen.tab_height).toInt()
            // The app bar image spans the action bar plus the tab strip
            var params = findViewById<AppCompatImageView>(IdResources.app_bar_iv).layoutParams

            val imvHeight = actionBarHeight + tabHeight
            params.height = imvHeight //设置高度
            findViewById<AppCompatImageView>(IdResources.app_bar_iv).layoutParams = params

        }

        linkAppBar(getString(R.string.settings_title_limit_and_charge))
        enableHomeAsBackAction()
        // The pager must be filled before setupTabs runs. setupWithViewPager builds its tabs from
        // the adapter, and getTabAt returns null for a missing tab, so the safe calls would skip
        // it without any error.
        setUpViewPager(findViewById(IdResources.limit_vp))
        // A limit of 3 keeps up to three neighbours of the current page alive, so all four pages
        // stay in memory while the user swipes.
        findViewById<ViewPager>(IdResources.limit_vp).offscreenPageLimit = 3
        setupTabs()
    }

    private fun setupTabs() {
        val tabLayout: TabLayout = findViewById(IdResources.limit_tab_layout)
        tabLayout.setupWithViewPager(findViewById<ViewPager>(IdResources.limit_vp))
        val profileType = KonaPaymentSdk.getInstance().wallet.profileType
        // A micro-business wallet has a single page, so only tab 0 gets the custom view and title.
        if(profileType == MerchantCategory.MICRO_BUSINESS.code){
            tabLayout.getTabAt(0)?.setCustomView(R.layout.custom_tab_limit_info)
            tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_tv)?.text = getString(R.string.charges_tab_title)

            // The selection underline is hidden in the single-tab case.
            val transparent = Color.TRANSPARENT
            tabLayout.setSelectedTabIndicatorColor(transparent)
        }else{
            // Each tab's default view is replaced by the custom layout, and its label is then
            // written into that layout's tab_tv.
            tabLayout.getTabAt(0)?.setCustomView(R.layout.custom_tab_limit_info)
            tabLayout.getTabAt(1)?.setCustomView(R.layout.custom_tab_limit_info)
            tabLayout.getTabAt(2)?.setCustomView(R.layout.custom_tab_limit_info)
            tabLayout.getTabAt(3)?.setCustomView(R.layout.custom_tab_limit_info)

            tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_tv)?.text = getString(R.string.charges_tab_title)
            tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tab_tv)?.text = getString(R.string.daily_tab_title)
            tabLayout.getTabAt(2)?.customView?.findViewById<TextView>(R.id.tab_tv)?.text = getString(R.string.monthly_tab_tilte)
            tabLayout.getTabAt(3)?.customView?.findViewById<TextView>(R.id.tab_tv)?.text = getString(R.string.ranges_tab_title)
        }
        // Tab 0 is the charges tab in both branches, so the screen always opens on charges.
        tabLayout.getTabAt(0)?.select()
    }

    /**
     * Fragments are added in tab order, and the titles passed here are the same strings that
     * setupTabs writes into the custom tab views.
     */
    private fun setUpViewPager(viewpager: ViewPager?) {
        val tabPagerAdapter =
                TabPagerAdapter(
                        ArrayList(), ArrayList(),
                        supportFragmentManager
                )

        val profileType = KonaPaymentSdk.getInstance().wallet.profileType
        if(profileType == MerchantCategory.MICRO_BUSINESS.code){
            chargesFragment = ChargesFragment()
            tabPagerAdapter.addFragment(
                chargesFragment, getString(R.string.charges_tab_title)
            )
        }else{
            chargesFragment = ChargesFragment()
            tabPagerAdapter.addFragment(
                chargesFragment, getString(R.string.charges_tab_title)
            )
            dailyLimitFragment = DailyLimitFragment()
            tabPagerAdapter.addFragment(
                dailyLimitFragment, getString(R.string.daily_tab_title)
            )
            monthlyLimitFragment = MonthlyLimitFragment()
            tabPagerAdapter.addFragment(
                monthlyLimitFragment, getString(R.string.monthly_tab_tilte)
            )
            rangesFragment = RangeLimitFragment()
            tabPagerAdapter.addFragment(
                    rangesFragment, getString(R.string.ranges_tab_title)
            )
        }
        // If viewpager is null, no adapter is attached, and setupTabs finds no tabs to style.
        viewpager?.adapter = tabPagerAdapter
    }
}

/*
 * Runs a two-tab pager screen that binds a DmoViewModel into its layout and turns the model's
 * message events into toasts or a no-internet dialog. onCreate must set the content view and
 * obtain the view model before initView and subscribeToEvents, since both look up views or observe
 * the model. The TabLayout and ViewPager are found by id on every use rather than held in fields.
 */
package com.bradavio.dfs.ui.dmo

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.DmoTabBinding
import com.bradavio.dfs.ui.BaseActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.nagad.dh.R

class DmoActivity : BaseActivity() {

  private lateinit var viewDataBinding: DmoTabBinding
  /**
   * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var dmoViewModel: DmoViewModel

  /**
   * Stays null until setUpViewPager runs, so the safe call in showDmoRedeemUI does nothing before
   * then.
   */
  private var pagerAdapter: DmoPagerAdapter? = null


  fun initView() {
    // The adapter must be set before setupWithViewPager, because TabLayout builds its tabs from
    // the adapter's pages; setUpTabs then expects tabs 0 and 1 to exist.
    setUpViewPager(findViewById<ViewPager>(IdResources.dmo_vp))
    findViewById<TabLayout>(IdResources.dmo_tl).setupWithViewPager(findViewById<ViewPager>(IdResources.dmo_vp))
    setUpTabs()
    enableHomeAsBackAction()
  }

  fun setUpTabs() {
    // The !! throws if the adapter supplies fewer than two pages.
    findViewById<TabLayout>(IdResources.dmo_tl).getTabAt(0)!!.setCustomView(R.layout.send_dmo_tab_header_layout)
    findViewById<TabLayout>(IdResources.dmo_tl).getTabAt(1)!!.setCustomView(R.layout.redeem_dmo_tab_header_layout)
    setUpTabListener()
  }

  fun setUpViewPager(viewPager: ViewPager) {
    pagerAdapter = DmoPagerAdapter(supportFragmentManager, this)
    viewPager.adapter = pagerAdapter
  }

  /**
   * Add a listener for tab change from the [TabLayout] to hide the soft keyboard.
   */
  private fun setUpTabListener() {
    findViewById<TabLayout>(IdResources.dmo_tl).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab) {
        hideSecureKeyboard()
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {}

      override fun onTabReselected(tab: TabLayout.Tab) {}
    })
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewDataBinding = DataBindingUtil.setContentView<DmoTabBinding>(this, R.layout.activity_dmo)
    // Scoped to this activity, so the same model is returned across configuration changes.
    dmoViewModel = ViewModelProviders.of(this, viewModelFactory)[DmoViewModel::class.java]
    viewDataBinding.setDmoViewModel(dmoViewModel)
    linkAppBar(getString(R.string.activity_title_dmo))
    initView()
    subscribeToEvents()
  }

  fun showDmoRedeemUI() {
    showToastInActivity(R.string.dmo_verify_success_text)
    pagerAdapter?.replaceVerifyDmoFragment()
  }

  /**
   * observes [DmoViewModel]'s message events.
   */
  fun subscribeToEvents() {
    dmoViewModel.messageEventSender.observe(this, Observer { messageEvent -> handleMessageEvent(this, messageEvent) })
  }

  private fun handleMessageEvent(dmoActivity: DmoActivity, messageEvent: MessageEvent?) {
    // A null event, or any type other than these two, is ignored.
    when (messageEvent?.eventType) {
      // The message id is read from the view model when the event arrives, not carried in the
      // event.
      MessageEventType.SIMPLE_ERROR_MESSAGE -> dmoActivity.showToastInActivity(dmoActivity.dmoViewModel.errorMsgRefId)
      MessageEventType.NO_INTERNET -> dmoActivity.showNoInternetDialog()
      else -> {
        // do nothing
      }
    }
  }
}

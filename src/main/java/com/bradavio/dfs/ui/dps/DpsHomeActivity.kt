/*
 * Shows a screen with three collapsible DPS sections for products, the user's own accounts and
 * referrals, each filled lazily from DpsViewModel. Clicks reach onClick, which either asks the
 * view model to load a section or, once it is loaded, toggles that section's arrow icon, container
 * visibility and expanded flag. Results come back through LiveData observers: messageBroadcaster
 * drives spinners, error dialogs and navigation, while the three list observers expand a section
 * and bind a fresh adapter. onCreate must bind the layout and create the view model before
 * initView, setupViews and observeViewModel run, since all three use both.
 */
package com.bradavio.dfs.ui.dps

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.databinding.DpsBinding
import com.bradavio.dfs.listener.CardClickListener
import com.bradavio.dfs.listener.GenericCardListener
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.dps.account.DpsAccountActivity
import com.bradavio.dfs.ui.dps.deposit.AgentDpsDepositActivity
import com.bradavio.dfs.ui.dps.details.DpsAccountDetailsActivity
import com.bradavio.dfs.ui.dps.details.ProductDetailsActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType.*
import com.bradavio.konapayment.sdk.map.client.model.DpsAccountData
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData
import com.bradavio.konapayment.sdk.map.client.model.DpsReferralData
import com.bradavio.nagad.dh.R

class DpsHomeActivity : DfsAppCompatActivity(), View.OnClickListener {
  private lateinit var viewBinding: DpsBinding
  private lateinit var viewModel: DpsViewModel
  /**
   * Track whether each section is open, and onClick reads them to choose between expanding and
   * collapsing. Every path that changes an arrow or a container also updates the matching flag so
   * the three stay in step.
   */
  private var productExpanded = false
  private var myDpsExpanded = false
  private var referralExpanded = false

  /**
   * Each adapter is replaced with a new instance every time its list emits. They are lateinit, so
   * nothing may touch them before the first emission.
   */
  private lateinit var productAdapter: DpsProductAdapter
  private lateinit var dpsAccountAdapter: DpsAccountAdapter
  private lateinit var referredAdapter: ReferralAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_dps_home)
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(DpsViewModel::class.java)
    // Exposes the view model to the layout's data binding expressions.
    viewBinding.viewModel = viewModel
    linkAppBar(getString(R.string.text_dps))
    enableHomeAsBackAction()
    initView()
    setupViews()
    observeViewModel()
  }

  private fun initView() {
    // A null flavor becomes the empty string, which fails the customer comparison and so takes the
    // agent branch.
    val flavorName: String = DfsApplication.AppHolder.getInstance().flavorName ?: ""
    if (flavorName.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
      viewModel.depositHeader = getString(R.string.text_dps_self_deposit)
      // Only the customer flavor shows the own-accounts item. Any other flavor hides it and gets
      // the deposit-for-agent header instead.
      findViewById<LinearLayout>(IdResources.item_my_dps).visibility = View.VISIBLE
    } else {
      viewModel.depositHeader = getString(R.string.text_dps_deposit_for_agent)
      findViewById<LinearLayout>(IdResources.item_my_dps).visibility = View.GONE
    }
  }

  private fun setupViews() {
    // Each list gets its own vertical LinearLayoutManager, because a RecyclerView layout manager
    // cannot be attached to two lists at once.
    viewBinding.thirdList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    viewBinding.thirdList.itemAnimator = DefaultItemAnimator()
    viewBinding.firstList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    viewBinding.firstList.itemAnimator = DefaultItemAnimator()
    viewBinding.secondList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    viewBinding.secondList.itemAnimator = DefaultItemAnimator()

    // All of these views route to onClick, which dispatches on the view id. A view only has an
    // effect if its id is one of those matched there.
    viewBinding.iconImage.setOnClickListener(this)
    viewBinding.logoImage.setOnClickListener(this)
    viewBinding.avatarImage.setOnClickListener(this)

    viewBinding.headerSection.rootLayout.setOnClickListener(this)
    viewBinding.sixthSection.setOnClickListener(this)
    viewBinding.secondSection.setOnClickListener(this)
    viewBinding.fourthSection.setOnClickListener(this)
  }

  private fun showDpsProductList(list: List<DpsProductData>) {
    // A new adapter is made on every emission, so the click listener has to be set again each
    // time.
    productAdapter = DpsProductAdapter(this)
    productAdapter.setItems(list)
    viewBinding.thirdList.adapter = productAdapter

    productAdapter.setListener(object : GenericCardListener<DpsProductData> {
      override fun onCardClick(item: DpsProductData) {
        // A tap only requests the product's details. Navigation happens later, when
        // messageBroadcaster sends DPS_PRODUCT_FETCH_SUCCESS.
        viewModel.getProductById(item.productId)
      }
    })
  }

  private fun showMyDpsAccounts(list: List<DpsAccountData>) {
    dpsAccountAdapter = DpsAccountAdapter(this)
    dpsAccountAdapter.setItems(list)
    viewBinding.firstList.adapter = dpsAccountAdapter
    dpsAccountAdapter.setListener(object : CardClickListener<DpsAccountData> {
      override fun onCardClick(item: DpsAccountData) {
        // The whole account item is sent as the DPS_ACCOUNT extra, so DpsAccountData must be a
        // type that putExtra accepts.
        startActivity(Intent(this@DpsHomeActivity, DpsAccountDetailsActivity::class.java)
                .putExtra("DPS_ACCOUNT", item))
      }
    })
  }

  private fun showReferralList(list: ArrayList<DpsReferralData>) {
    referredAdapter = ReferralAdapter(this, object : GenericCardListener<DpsReferralData> {
      override fun onCardClick(item: DpsReferralData) {
        // Subscribing through a referral works only when the view model enables it. Otherwise the
        // disclaimer text is shown, with an empty message when that text is null.
        if (viewModel.isDpsSubscribeEnabled()) {
          // Copies the referral's product fields into a fresh DpsProductData.
          // ProductDetailsActivity then receives the same DPS_PRODUCT shape as a normal product
          // tap, plus the referral id as a string under REFERRAL_ID.
          val productData = DpsProductData()
          productData.faceAmount = item.faceAmount
          productData.productId = item.productId
          productData.productName = item.productName
          productData.maturedAmount = item.maturedAmount
          productData.shortDescription = item.shortDescription
          productData.totalInstallmentCnt = item.totalInstallmentCnt
          startActivity(Intent(this@DpsHomeActivity, ProductDetailsActivity::class.java)
                  .putExtra("DPS_PRODUCT", productData).putExtra("REFERRAL_ID", item.id.toString()))
        } else showErrorDialog(getString(R.string.text_dps), viewModel.getdisclaimerText() ?: "")
      }
    })
    // The list and the view model's own account number are handed to the adapter together.
    referredAdapter.setReferralList(list, viewModel.getSelfAccountNumber())
    viewBinding.secondList.adapter = referredAdapter
  }

  private fun observeViewModel() {
    viewModel.messageBroadcaster.observe(this, Observer { messageEvent: MessageEvent? ->
      when (messageEvent!!.eventType) {
        // Loading events replace a section's arrow with its spinner, and the matching success
        // events swap them back.
        MY_DPS_LIST_LOADING -> {
          viewBinding.firstProgress.visibility = View.VISIBLE
          viewBinding.logoImage.visibility = View.INVISIBLE
        }
        REFERRAL_LIST_LOADING -> {
          findViewById<ProgressBar>(IdResources.progress_my_referral_list).visibility = View.VISIBLE
          findViewById<ImageView>(IdResources.iv_dps_referal_expand).visibility = View.INVISIBLE
        }
        DPS_PRODUCT_LIST_LOADING -> {
          viewBinding.thirdProgress.visibility = View.VISIBLE
          viewBinding.iconImage.visibility = View.INVISIBLE
        }

        MY_DPS_LIST_SUCCESS -> {
          viewBinding.logoImage.visibility = View.VISIBLE
          viewBinding.firstProgress.visibility = View.GONE
        }
        REFERRAL_DPS_LIST_SUCCESS -> {
          viewBinding.avatarImage.visibility = View.VISIBLE
          viewBinding.secondProgress.visibility = View.GONE
        }
        DPS_PRODUCT_LIST_SUCCESS -> {
          viewBinding.iconImage.visibility = View.VISIBLE
          viewBinding.thirdProgress.visibility = View.GONE
        }

        // Any one failure collapses all three sections, not just the one that failed. It also
        // resets every spinner and arrow before showing the message, or an empty message when arg1
        // is null.
        MY_DPS_LIST_FAILURE, REFERRAL_DPS_LIST_FAILURE, DPS_PRODUCT_LIST_FAILURE -> {
          collapseAllSections()
          showErrorDialog(getString(R.string.common_error_text), messageEvent.arg1 ?: "")
        }

        // Completes a product tap from showDpsProductList by opening the details screen for
        // viewModel.productData.
        DPS_PRODUCT_FETCH_SUCCESS -> {
          val intent = Intent(this@DpsHomeActivity, ProductDetailsActivity::class.java)
          startActivity(intent.putExtra("DPS_PRODUCT", viewModel.productData))
        }

        SIMPLE_ERROR_MESSAGE -> showErrorDialog(getString(R.string.common_error_text), messageEvent.arg1
                ?: "")
        NO_INTERNET -> showNoInternetDialog()
        SHOW_SCRIM_VIEW -> showScrimView()
        HIDE_SCRIM_VIEW -> hideScrimView()
        else -> {
        }
      }
    })

    // A null or empty list, or subscription being disabled, keeps the section closed through
    // showDisclaimerDialog. For example, with subscription enabled and 3 products, this sets the
    // arrow up, shows fifthSection, sets productExpanded and binds 3 cards.
    viewModel.dpsProductList.observe(this, Observer { list ->
      if (viewModel.isDpsSubscribeEnabled() && list != null && list.size > 0) {
        viewBinding.iconImage.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp)
        viewBinding.fifthSection.visibility = View.VISIBLE
        productExpanded = true
        showDpsProductList(list)
      } else showDisclaimerDialog()
    })

    viewModel.myOwnDpsAccountList.observe(this, Observer { list ->
      if (list.isNotEmpty()) {
        viewBinding.logoImage.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp)
        myDpsExpanded = true
        viewBinding.firstSection.visibility = View.VISIBLE
        showMyDpsAccounts(list)
      } else {
        // Records the empty result. Once the view model reports the list as loaded, onClick shows
        // this same dialog instead of opening an empty section.
        viewModel.isMyDpsEmpty = true
        showErrorDialog(R.string.text_dps, R.string.dps_no_own_account_text)
        viewBinding.logoImage.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
        myDpsExpanded = false
        viewBinding.firstSection.visibility = View.GONE
      }
    })

    viewModel.ownReferralList.observe(this, Observer { list ->
      if (list.isNotEmpty()) {
        viewBinding.avatarImage.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp)
        viewBinding.thirdSection.visibility = View.VISIBLE
        referralExpanded = true
        // Copies the list into an ArrayList because showReferralList takes that type.
        showReferralList(ArrayList(list))
      } else {
        viewModel.isReferredDpsEmpty = true
        viewBinding.avatarImage.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
        viewBinding.thirdSection.visibility = View.GONE
        referralExpanded = false
        showErrorDialog(R.string.text_dps, R.string.dps_no_own_referral_text)
      }
    })

  }

  override fun onClick(v: View?) {
    when (v?.id) {
      // For example, with productExpanded false and isProductLoaded false, a click only starts
      // loadAllDpsProduct, and nothing changes on screen until dpsProductList emits. Once the list
      // is loaded, later clicks toggle the section without reloading, and the disclaimer is shown
      // if subscription has since been disabled.
      R.id.iv_dps_product_expand, R.id.product_container_header -> if (!productExpanded) {
        if (!viewModel.isProductLoaded) viewModel.loadAllDpsProduct()
        else {
          if (viewModel.isDpsSubscribeEnabled()) {
            viewBinding.iconImage.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp)
            viewBinding.fifthSection.visibility = View.VISIBLE
            productExpanded = true
          } else showDisclaimerDialog()
        }
      } else {
        viewBinding.iconImage.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
        viewBinding.fifthSection.visibility = View.GONE
        productExpanded = false
      }

      R.id.iv_dps_account_expand, R.id.my_dps_container_header -> if (!myDpsExpanded) {
        // This follows the same load-or-toggle pattern as products, except that a loaded empty
        // list shows its dialog and leaves myDpsExpanded false.
        if (!viewModel.isMyDpsLoaded) viewModel.loadMyDpsAccount() else {
          if (viewModel.isMyDpsEmpty) showErrorDialog(R.string.text_dps, R.string.dps_no_own_account_text) else {
            viewBinding.logoImage.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp)
            viewBinding.firstSection.visibility = View.VISIBLE
            myDpsExpanded = true
          }
        }
      } else {
        viewBinding.logoImage.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
        viewBinding.firstSection.visibility = View.GONE
        myDpsExpanded = false
      }

      R.id.iv_dps_referal_expand, R.id.my_referral_container_header -> if (!referralExpanded) {
        // A referral list that has loaded but is empty shows its dialog instead of expanding, so
        // referralExpanded stays false.
        if (!viewModel.isReferredDpsLoaded) viewModel.getOwnReferralList() else {
          if (viewModel.isReferredDpsEmpty) showErrorDialog(R.string.text_dps, R.string.dps_no_own_referral_text) else {
            viewBinding.avatarImage.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp)
            viewBinding.thirdSection.visibility = View.VISIBLE
            referralExpanded = true
          }
        }
      } else {
        viewBinding.avatarImage.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
        viewBinding.thirdSection.visibility = View.GONE
        referralExpanded = false
      }

      // flavorName is read again here. A null flavor fails the comparison and opens the agent
      // deposit screen.
      R.id.content_item -> startActivity(Intent(this, if (flavorName.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) DpsAccountActivity::class.java else AgentDpsDepositActivity::class.java))
    }
  }

  /**
   * Read from the application holder on every access, so each call sees the holder's current
   * value.
   */
  private val flavorName: String?
    private get() = DfsApplication.AppHolder.getInstance().flavorName

  /**
   * Resets spinners, arrow icons, flags and section container visibility.
   */
  private fun collapseAllSections() {
    viewBinding.thirdProgress.visibility = View.GONE
    viewBinding.iconImage.visibility = View.VISIBLE
    viewBinding.iconImage.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
    viewBinding.fifthSection.visibility = View.GONE
    productExpanded = false

    viewBinding.firstProgress.visibility = View.GONE
    viewBinding.logoImage.visibility = View.VISIBLE
    viewBinding.logoImage.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
    viewBinding.firstSection.visibility = View.GONE
    myDpsExpanded = false

    viewBinding.secondProgress.visibility = View.GONE
    viewBinding.avatarImage.visibility = View.VISIBLE
    viewBinding.avatarImage.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
    viewBinding.thirdSection.visibility = View.GONE
    referralExpanded = false
  }

  /**
   * Used wherever products cannot be shown. It forces the product section closed so the flag,
   * arrow and container agree, then shows the disclaimer, or an empty message when that text is
   * null.
   */
  private fun showDisclaimerDialog() {
    viewBinding.iconImage.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
    productExpanded = false
    viewBinding.fifthSection.visibility = View.GONE
    showErrorDialog(getString(R.string.text_dps), viewModel.getdisclaimerText() ?: "")
  }
}

/*
 * Shows the saved bills for one product type, which it reads from the activity's view model, and
 * lets the user search them, delete one or open one for payment. onCreateView inflates the layout
 * and takes the view model from the host MyBillsActivity. onActivityCreated then runs initView,
 * which needs the finished view, and starts observing. User actions only send requests to the view
 * model. Results come back as list updates for the adapter, or as MessageEvents whose type decides
 * which of the item list, the header layout and the progress frame is visible, and which analytics
 * event, toast, dialog or payment screen follows.
 */
package com.bradavio.dfs.ui.my_bills

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.customer.ui.billpay.agent.AgentBillPayTxActivity
import com.bradavio.dfs.databinding.ItemListBinding
import com.bradavio.dfs.listener.ItemActionListener
import com.bradavio.dfs.model2.AnalyticsEvent
import com.bradavio.dfs.model2.BillSaveMode
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.sdk.model.SavedProductInfo
import com.bradavio.dfs.ui.billpay.BillPayTxActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.nagad.dh.R
import java.util.ArrayList
import java.util.HashMap

class FavoriteBillListFragment : Fragment(), ItemActionListener {

  lateinit var viewBinding: ItemListBinding

  /* Activity scoped view model */
  lateinit var viewModel: FavoriteBillViewModel

  lateinit var txActivity: MyBillsActivity
  lateinit var mAdapter: SavedBillsAdapter

  /**
   * Copied from the view model in initView; each load, search, hint and analytics choice below
   * reads it, so it must be set before any of them run.
   */
  private lateinit var productType: String

  /*-------------------------------------------------
    Fragment lifecycle methods
   ---------------------------------------------------*/
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    viewBinding = DataBindingUtil.inflate(inflater, R.layout.my_bill_list_layout, container, false)
    // Any host that is not a MyBillsActivity throws ClassCastException here.
    txActivity = activity as MyBillsActivity
    viewModel = txActivity.txViewModel

    return viewBinding.root
  }

  /**
   * initView calls requireView(), which only succeeds once onCreateView has returned a view, so it
   * cannot move earlier in the lifecycle.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    initView()
    observeViewModel()
  }

  /*-------------------------------------------------
    ItemActionListener callback method implementation
   ---------------------------------------------------*/
  override fun onClick(favoriteProductData: SavedProductInfo) {
    // This only requests the bill's details; the next screen opens later, when
    // BILL_PAY_ATTRIBUTES_RETRIEVED reaches handleEvent, or an error dialog appears on
    // NO_ATTRIBUTE_FOUND.
    viewModel.getBillDetail(favoriteProductData.favouriteProductId.toString())
  }

  /**
   * A delete goes ahead only after the user confirms in a dialog.
   */
  override fun onDeleteClick(favoriteProductId: String) {
    showDeleteConfirmation(favoriteProductId)
  }

  /*-------------------------------------------------
    Private helper methods
  ---------------------------------------------------*/
  private fun addFavoriteBills(favoriteProductList: List<SavedProductInfo>) {
    mAdapter.addAll(favoriteProductList)
  }

  /**
   * Follows the same rule as the text watcher in initView: an empty box reloads the full list for
   * productType, while a query such as "abc" requests only the matches for "abc".
   */
  private fun searchFavoriteBills(view: View) {
    val searchQuery = viewBinding.headerBinding.inputEditText.text.toString()
    if (searchQuery.isEmpty()) {
      viewModel.getAllFavoriteBill(productType)
    } else {
      viewModel.getFavoriteBillByQuery(productType, searchQuery)
    }
  }

  private fun onRetryClick(view: View) {
    showLoadingState()
    // The 200 ms delay lets the loading view appear before the reload; Handler() posts to the
    // looper of the thread that creates it.
    Handler().postDelayed({ clearSearchAndReload() }, 200)
  }

  private fun clearSearchAndReload() {
    // The query box is found by its IdResources id within this fragment's view, and requireView()
    // throws if that view is gone.
    val queryView = requireView().findViewById<TextInputEditText>(IdResources.query_input_view)
    queryView.text?.clear()
    viewModel.getAllFavoriteBill(productType)
  }

  private fun initView() {
    productType = viewModel.productType

    // The error text differs between the agent flavor, matched case-insensitively, and all other
    // flavors.
    viewBinding.headerBinding.inputLayout.error =
      if (DfsApplication.instance.flavorName.equals(Flavors.FLAVOR_AGENT, true)) {
        getString(R.string.validator_save_bill_search_text)
      } else {
        getString(R.string.validator_save_bill_receipt_search_text)
      }

    // EMI products get their own hint; every other product type uses the saved-bills hint.
    viewBinding.headerBinding.inputLayout.hint = if (productType == TransactionType3.EMI.name) {
      getString(R.string.input_hint_saved_emi)
    } else {
      getString(R.string.input_hint_saved_bills)
    }

    // The adapter starts empty and takes this fragment as its ItemActionListener, so row taps and
    // delete taps come back to onClick and onDeleteClick.
    mAdapter = SavedBillsAdapter(txActivity, ArrayList(), this)
    viewBinding.itemList.adapter = mAdapter

    // Initial load for the product type; the result arrives through the observers set up right
    // after initView.
    viewModel.getAllFavoriteBill(productType)

    // Sends a new request after every edit, with no delay between keystrokes.
    viewBinding.headerBinding.inputEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        val query = viewBinding.headerBinding.inputEditText.text.toString()
        if (query.isEmpty()) {
          viewModel.getAllFavoriteBill(productType)
        } else {
          viewModel.getFavoriteBillByQuery(productType, query)
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    viewBinding.headerBinding.iconView.setOnClickListener { view -> searchFavoriteBills(view) }
    // Tapping the no-data container works as a retry.
    requireView().findViewById<RelativeLayout>(IdResources.no_data_container).setOnClickListener { view ->
      onRetryClick(view)
    }
  }

  private fun observeViewModel() {
    // Both observers are bound to viewLifecycleOwner, so they stop when this fragment's view is
    // destroyed.
    viewModel.messageEventSender.observe(viewLifecycleOwner, Observer { handleEvent(it) })
    viewModel.favoriteBillList.observe(viewLifecycleOwner, Observer { onFavoriteBillsChanged(it) })
  }

  /**
   * Each event sets the visibility of itemList (results), headerLayout (the error, no-internet and
   * empty state) and emptyFrame (shown while a request runs). Event types not listed here are
   * ignored.
   */
  private fun handleEvent(messageEvent: MessageEvent) {
    when (messageEvent.eventType) {
      MessageEventType.FAVORITE_BILL_LIST_RETRIEVE_SUCCESS -> {
        viewBinding.itemList.visibility = View.VISIBLE
        viewBinding.headerLayout.visibility = View.GONE
      }
      MessageEventType.FAVORITE_BILL_LIST_RETRIEVE_FAILURE -> {
        showErrorState()
      }
      MessageEventType.FAVORITE_BILL_REMOVE_SUCCESS -> {
        val params = HashMap<String, String>()
        val event =
          if (productType == TransactionType3.EMI.name) AnalyticsEvent.EV_DELETE_SAVED_EMI else AnalyticsEvent.EV_DELETE_SAVED_BP
        txActivity.logEvent(params, event)

        // arg1 carries the removed bill's id, and a null id becomes an empty string. removeItem
        // returns the number of rows left, so deleting the last of one row returns 0 and shows
        // headerLayout in place of the list.
        val remaining = mAdapter.removeItem(messageEvent.arg1 ?: "")
        if (remaining > 0) {
          viewBinding.itemList.visibility = View.VISIBLE
          viewBinding.headerLayout.visibility = View.GONE
        } else {
          viewBinding.itemList.visibility = View.GONE
          viewBinding.headerLayout.visibility = View.VISIBLE
        }
        viewBinding.emptyFrame.visibility = View.GONE
      }
      MessageEventType.FAVORITE_BILL_REMOVE_FAILURE -> {
        viewBinding.itemList.visibility = View.VISIBLE
        viewBinding.emptyFrame.visibility = View.GONE

        // arg1 carries the failure message; when it is null, a generic error text is shown.
        val message = messageEvent.arg1 ?: getString(R.string.text_something_error)
        txActivity.showToastInActivity(message)
      }
      MessageEventType.NO_INTERNET -> {
        showNoInternetState()
      }
      MessageEventType.SHOW_PROGRESS_VIEW -> {
        viewBinding.headerLayout.visibility = View.GONE
        viewBinding.itemList.visibility = View.GONE
        viewBinding.emptyFrame.visibility = View.VISIBLE
      }
      MessageEventType.HIDE_PROGRESS_VIEW -> {
        viewBinding.emptyFrame.visibility = View.GONE
      }
      MessageEventType.NO_ATTRIBUTE_FOUND -> {
        // arg1 carries the error description; when it is null, a fixed biller-info error text is
        // used.
        val description = messageEvent.arg1 ?: getString(R.string.biller_info_retrieve_error)
        txActivity.showErrorDialog(getString(R.string.common_error_text), description)
      }
      MessageEventType.BILL_PAY_ATTRIBUTES_RETRIEVED -> {
        val params = HashMap<String, String>()
        val event =
          if (productType == TransactionType3.EMI.name) AnalyticsEvent.EV_INITIATE_SAVED_BILL_EMI else AnalyticsEvent.EV_INITIATE_SAVED_BILL_BP
        txActivity.logEvent(params, event)

        // The target activity depends on the flavor, but both receive the same extras: the
        // saved-bill payment mode, arg1 as the reference name and arg2 as the favorite product id.
        if (DfsApplication.instance.flavorName.equals(Flavors.FLAVOR_AGENT, true)) {
          val intent = Intent(context, AgentBillPayTxActivity::class.java).apply {
            putExtra("BILL_PAYMENT_METHOD", BillSaveMode.SAVED_BILL_PAY.name)
            putExtra("SAVE_BILL_REFERENCE_NAME", messageEvent.arg1)
            putExtra("FAVORITE_PRODUCT_ID", messageEvent.arg2)
          }
          startActivity(intent)
        } else {
          val intent = Intent(context, BillPayTxActivity::class.java).apply {
            putExtra("BILL_PAYMENT_METHOD", BillSaveMode.SAVED_BILL_PAY.name)
            putExtra("SAVE_BILL_REFERENCE_NAME", messageEvent.arg1)
            putExtra("FAVORITE_PRODUCT_ID", messageEvent.arg2)
          }
          startActivity(intent)
        }

        // Runs after startActivity for both flavors.
        txActivity.hideScrimView()
      }
        else -> {
        }
    }
  }

  /**
   * A null list is ignored; any other list is handed to the adapter's addAll.
   */
  private fun onFavoriteBillsChanged(favoriteProductList: List<SavedProductInfo>?) {
    favoriteProductList?.let {
      addFavoriteBills(it)
    }
  }

  private fun showDeleteConfirmation(favoriteProductId: String) {
    val builder = AlertDialog.Builder(context)
    builder.setMessage(getString(R.string.are_you_sure_about_delete_this_bill))
    // Cancel only closes the dialog; OK goes on to confirmDelete.
    builder.setNegativeButton(android.R.string.cancel, null)
    builder.setPositiveButton(android.R.string.ok) { dialog, which ->
      confirmDelete(
        favoriteProductId,
        dialog,
        which
      )
    }
    builder.show()
  }

  /**
   * Sends the delete request; the outcome arrives as FAVORITE_BILL_REMOVE_SUCCESS or
   * FAVORITE_BILL_REMOVE_FAILURE in handleEvent.
   */
  private fun confirmDelete(
    favoriteProductId: String,
    dialog: DialogInterface,
    which: Int
  ) {
    viewModel.deleteFavoriteBill(favoriteProductId)
  }

  private fun showErrorState() {
    viewBinding.emptyFrame.visibility = View.GONE
    viewBinding.headerLayout.visibility = View.VISIBLE
    viewBinding.itemList.visibility = View.GONE
  }

  /**
   * Uses the same visibility as showErrorState, and also swaps the state's icon and title to the
   * no-internet ones.
   */
  private fun showNoInternetState() {
    viewBinding.emptyFrame.visibility = View.GONE
    viewBinding.headerLayout.visibility = View.VISIBLE
    viewBinding.itemList.visibility = View.GONE

    viewBinding.iconImage.setImageResource(R.drawable.ic_no_internet)
    viewBinding.titleText.text = getString(R.string.common_no_internet_text)
  }

  /**
   * These views are found by IdResources ids through requireView(), not through viewBinding.
   */
  private fun showLoadingState() {
    requireView().findViewById<RelativeLayout>(IdResources.no_data_container).visibility = View.GONE
    requireView().findViewById<RecyclerView>(IdResources.biller_list_rv).visibility = View.GONE
    requireView().findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.VISIBLE
  }
}

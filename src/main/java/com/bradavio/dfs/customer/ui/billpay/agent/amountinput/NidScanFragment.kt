/*
 * Runs one step of the agent bill-pay flow inside BillPayTxActivity. It inflates the NID-scan
 * layout, binds it to the activity's shared TransactionViewModel and shows a terms-and-conditions
 * line with clickable links. Tapping the front-photo view launches the system image-capture
 * intent, and onActivityResult shows the returned bitmap and enables Next. A click on Next hands
 * control back to the activity's displayNextView. onCreateView must run before onActivityCreated,
 * which reads the activity and view model that onCreateView set.
 */
package com.bradavio.dfs.customer.ui.billpay.agent.amountinput

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.TransactionDetailBinding
import com.bradavio.dfs.sdk.util.HtmlUtils
import com.bradavio.dfs.ui.billpay.BillPayTxActivity
import com.bradavio.dfs.ui.transaction.TransactionViewModel
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.nagad.dh.R

/**
 * Agent bill-pay step between amount input and PIN: the front side of the customer's NID is
 * photographed; Next stays disabled until a photo is taken.
 */
class NidScanFragment : Fragment() {
  lateinit var viewBinding: TransactionDetailBinding
  lateinit var txActivity: BillPayTxActivity
  lateinit var viewModel: TransactionViewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_agent_transfer_money_nid_scan, container, false)
    // The cast throws ClassCastException if any other activity hosts the fragment. The view model
    // comes from the activity, so every step of the flow works on one model.
    txActivity = activity as BillPayTxActivity
    viewModel = txActivity.txViewModel
    viewBinding.setViewModel(viewModel)
    return viewBinding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    requireView().findViewById<TextView>(IdResources.tv_terms_and_condition).text =
      HtmlUtils.fromHtml(getString(R.string.you_are_agreeing_with_our_terms_conditions, viewModel.getTermsOfCondition()))
    // Without LinkMovementMethod the links in the HTML-formatted terms would show but not respond
    // to taps.
    requireView().findViewById<TextView>(IdResources.tv_terms_and_condition).movementMethod = LinkMovementMethod.getInstance()
    val nextButton = requireView().findViewById<ClickControlButton>(IdResources.progress_btn)
    nextButton.isEnabled = false
    nextButton.setOnClickListener { txActivity.displayNextView() }
    requireView().findViewById<ImageView>(IdResources.select_front_photo_view).setOnClickListener {
      // No EXTRA_OUTPUT is given, so the camera app returns only a small Bitmap in the result's
      // "data" extra rather than writing a file.
      startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_FRONT_PHOTO)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A cancelled capture can return null data, and then photo is null rather than the call
    // failing.
    val photo = data?.extras?.get("data") as Bitmap?
    if (requestCode == REQUEST_FRONT_PHOTO && resultCode == Activity.RESULT_OK && photo != null) {
      // The image is shown only if the request code matches, the result is RESULT_OK and a bitmap
      // came back. In every other case Next keeps its current state.
      requireView().findViewById<ImageView>(IdResources.scan_front_image_view).setImageBitmap(photo)
      requireView().findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = true
    }
  }

  companion object {
    /**
     * Request code that links the capture result back to the front-photo tap.
     */
    private const val REQUEST_FRONT_PHOTO = 116
  }
}

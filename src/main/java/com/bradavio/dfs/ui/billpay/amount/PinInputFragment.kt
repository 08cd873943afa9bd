/*
 * Collects a payment PIN for a bill payment, using the BillPayTxActivity host and its shared
 * TransactionViewModel. onCreateView inflates the binding once and keeps it across view
 * recreation. onViewCreated then runs initView, which clears the field, adds input watching,
 * registers the activity's secure keyboard and enables the progress button only while the text is
 * a valid PIN. Pressing the button stores the plain PIN in the view model, hides the keyboard and
 * asks the host to verify the bound SIM. Only a SUCCESS result logs the screen event and advances
 * to the next view.
 */
package com.bradavio.dfs.ui.billpay.amount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.bill2.BillPaymentData
import com.bradavio.dfs.databinding.TransactionBinding6
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.listener.CheckListener
import com.bradavio.dfs.model2.RequestKind
import com.bradavio.dfs.model2.ScreenTag
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.model2.SimStatus
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.billpay.BillPayTxActivity
import com.bradavio.dfs.ui.billpay.getAbsoluteUrl
import com.bradavio.dfs.ui.simbind.SimBindActivity
import com.bradavio.dfs.ui.transaction.TransactionViewModel
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.dfs.view.PinDisplayView
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.nagad.dh.R

class PinInputFragment : Fragment() {
    /**
     * Kept for the fragment's lifetime, so a recreated view reuses the same layout and PIN field.
     */
    private var binding: TransactionBinding6? = null
    lateinit var txActivity: BillPayTxActivity
    lateinit var viewModel: TransactionViewModel
    var pinViewEditText: TextInputEditText? = null
        private set
    private var pinHolderView: RelativeLayout? = null
    // Cleared once the layout is inflated; the secure keyboard is only registered after that
    private var firstInflate: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The host must be a BillPayTxActivity; otherwise the cast throws ClassCastException.
        txActivity = activity as BillPayTxActivity
        viewModel = txActivity.txViewModel

        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.activity_bill_pay_pin_input, container, false)
            binding!!.viewModel = viewModel
            firstInflate = false
            pinViewEditText = binding!!.root.findViewById(R.id.pin_input_view)
            pinHolderView = binding!!.root.findViewById(R.id.pin_input_holder_view)
            pinViewEditText!!.text?.clear()
        }
        return binding?.root
    }

    /**
     * Deregisters in onDestroy rather than onDestroyView, because the field outlives individual
     * view creations.
     */
    override fun onDestroy() {
        pinViewEditText?.let { txActivity.deregisterKeyboard(it) }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView(){
        pinViewEditText?.text?.clear()
        pinViewEditText?.let { it.watchInputText(txActivity, InputType.PAYMENT_PIN) }

        // Removing the same watcher instance before adding it keeps repeated initView calls from
        // stacking duplicate watchers.
        pinViewEditText?.removeTextChangedListener(pinTextWatcher)
        pinViewEditText?.addTextChangedListener(pinTextWatcher)

        val clickControlButton = view?.findViewById<ClickControlButton>(IdResources.progress_btn)
        // Starts disabled; pinTextWatcher enables it once the text passes validation.
        clickControlButton!!.setEnabled(false)
        if (!firstInflate) {
            // Links the field to the PinDisplayView and the next button under SECURE mode.
            txActivity.registerKeyboard(pinViewEditText!!, pinHolderView!!.findViewById<PinDisplayView>(R.id.pin_display_view), 4,
                SecurityMode.SECURE, view?.findViewById<View>(IdResources.next_btn)!!)
        }


        view?.findViewById<ClickControlButton>(IdResources.progress_btn)!!.setOnClickListener {

            // A null plain input is stored as an empty string, so txInputPin is never null.
            viewModel.txInputPin = txActivity.getPlainInput(pinViewEditText!!) ?: ""
            txActivity.hideSecureKeyboard()
            (activity as SimBindActivity).verifyBoundedSim(RequestKind.TX, object : CheckListener {
                override fun onCheck(simCheckStatus: SimStatus) {
                    // Any status other than SUCCESS does nothing, so the user stays on this screen
                    // with the PIN already captured.
                    when (simCheckStatus){
                        SimStatus.SUCCESS -> {
                            txActivity.logTransactionEventByProductType(
                                BillPaymentData.instance.billDescription.productType, viewModel.billPaymentMethod,
                                ScreenTag.PIN_INPUT.tag, HashMap())
                            txActivity.displayNextView()
                        }
                        else -> {}
                    }
                }
            })
        }

        // The logo is requested only for a non-empty URL. A relative URL is first resolved through
        // getAbsoluteUrl.
        if (!viewModel.manager.billDescription.logoUrl.isNullOrEmpty()){
            ImageLoader.loadImage(
                view?.findViewById<ImageView>(IdResources.biller_logo_iv),
                viewModel.getAbsoluteUrl(viewModel.manager.billDescription.logoUrl),
                R.drawable.anonymous
            )
        }

    }

    private val pinTextWatcher = object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            val clickControlButton = view?.findViewById<ClickControlButton>(IdResources.progress_btn)
            // This reads the field directly rather than the Editable argument. The button
            // therefore tracks the field's current text after every edit.
            clickControlButton?.isEnabled = InputValidator.isValidIllusionPin(pinViewEditText!!.text.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}

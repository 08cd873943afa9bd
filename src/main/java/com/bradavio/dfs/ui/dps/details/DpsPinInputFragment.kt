/*
 * Collects a payment PIN for a DPS transaction and acts on it according to the recipient picker
 * type held in the host activity's view model. On first inflation, onCreateView caches the
 * layout's views and the host activity. initView then sets up the secure keyboard, the PIN
 * watcher, the visible detail frame and the button labels, and starts observing view-model
 * messages. A button click either verifies the bound SIM before advancing (self deposit, redeem)
 * or starts a purchase (subscribe). Purchase outcomes arrive as message events that update the
 * button's progress state, and onSuccess opens the success screen.
 */
package com.bradavio.dfs.ui.dps.details

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.TransactionBinding
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.listener.CheckListener
import com.bradavio.dfs.model.TxSuccessContent
import com.bradavio.dfs.model2.RequestKind
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.model2.SimStatus
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.dps.transaction.DpsTransactionActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.simbind.SimBindActivity
import com.bradavio.dfs.ui.success.TransactionSuccessActivity
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.PinDisplayView
import com.bradavio.nagad.dh.R
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Locale

class DpsPinInputFragment : Fragment(), SuccessCallback {
    /**
     * Inflated once and kept across view recreations, so later onCreateView calls reuse the same
     * root and cached views.
     */
    private var binding: TransactionBinding? = null

    private var pinInputView: TextInputEditText? = null
    var nextButton: AppCompatButton? = null
        private set

    /**
     * Starts true and is cleared on first inflation before initView runs, so keyboard registration
     * in initView happens on every onCreateView.
     */
    private var needsSetup = true
    /**
     * Host activity captured on first inflation; the view model and keyboard are reached through
     * it, and it stays null until then.
     */
    private var txActivity: DpsTransactionActivity? = null

    /**
     * Label chosen per transaction type in initView and copied into the view model; stays empty
     * for other types.
     */
    private var buttonText: String = ""

    /**
     * Label shown by the submit button's progress state while a SHOW_PROGRESS_VIEW event is being
     * handled.
     */
    var buttonTextProgress: String = ""
        private set
    private var detailFrame: FrameLayout? = null

    private var productDetailFrame: FrameLayout? = null
    private var redeemDetailFrame: FrameLayout? = null
    private var dummyView: View? = null

    private var pinInputHolder: RelativeLayout? = null
    private var mnoIconContainer: LinearLayout? = null
    private var contactImage: CircleImageView? = null

    private var pinTextWatcher = object : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

        // Re-validates the whole PIN after every edit, so the button is enabled only while
        // isValidIllusionPin accepts the current text.
        override fun afterTextChanged(editable: Editable?) {
            nextButton?.isEnabled = InputValidator.isValidIllusionPin(pinViewEditText?.text.toString())
        }
    }

    val pinViewEditText: TextInputEditText?
        get() = pinInputView

    private fun onNextButtonClick(v: View) {
        // Branches on the picker type, not on the clicked view; types other than the three DPS
        // ones do nothing.
        val transactionType = this.txActivity?.txViewModel?.recipientData?.recipientPickerType
        when (transactionType) {
            TransactionType2.DPS_SELF_DEPOSIT, TransactionType2.DPS_REDEEM -> {
                val txViewModel = this.txActivity?.txViewModel
                // Stores the plain PIN from the secure input before the SIM check, falling back to
                // an empty string when none is returned.
                txViewModel?.txInputPin = (this.txActivity?.getPlainInput(pinViewEditText!!) ?: "")
                // The host must also be a SimBindActivity for the following cast to succeed.
                this.txActivity?.hideSecureKeyboard()
                (activity as SimBindActivity).verifyBoundedSim(RequestKind.TX,
                    object : CheckListener {
                        override fun onCheck(simCheckStatus: SimStatus) {
                            // Any status other than SUCCESS leaves the user on this screen.
                            if (simCheckStatus == SimStatus.SUCCESS) {
                                txActivity?.displayNextView()
                            }
                        }
                    })
            }
            TransactionType2.DPS_SUBSCRIBE -> {
                this.txActivity?.hideSecureKeyboard()
                // There is no SIM check on this path; the purchase result comes back later as a
                // DPS_PURCHASE_* message handled in handleMessageEvent.
                this.txActivity?.txViewModel?.txInputPin = (this.txActivity?.getPlainInput(pinViewEditText!!)
                    ?: "")
                txActivity?.txViewModel?.purchaseDps()
            }
            else -> {
            }
        }
    }

    private fun showSuccessScreen() {
        // Formats the current time with the day, English month abbreviation, year, 12-hour clock
        // with milliseconds, AM/PM marker and numeric zone offset.
        val timeStamp = SimpleDateFormat(
            "dd MMM yyyy, hh:mm:ss.SSS a Z",
            Locale.ENGLISH
        ).format(System.currentTimeMillis())
        // The first four fields are the string "0" and the fifth is empty; only the last carries
        // the formatted time.
        val txSuccessContent = TxSuccessContent(
            "0",
            "0",
            "0",
            "0",
            "",
            timeStamp
        )
        // Reports the feature as DPS_REFER regardless of which DPS flow led here.
        val featureName = TransactionType2.DPS_REFER.name
        // Empty bundle, so putExtras adds nothing to the intent.
        val extras = Bundle()
        val intent = Intent(txActivity, TransactionSuccessActivity::class.java)
            .putExtra("RECIPIENT", txActivity?.txViewModel?.recipientData)
            .putExtra("TX_SUCCESS_DETAILS", txSuccessContent)
            .putExtra("FEATURE_NAME", featureName)
            .putExtra("DPS_PRODUCT", txActivity?.txViewModel?.dpsProductData)
            .putExtras(extras)
        startActivity(intent)
        // Finishing the host means back navigation from the success screen does not return to PIN
        // entry.
        txActivity?.finish()
    }

    private fun observeMessages() {
        // Uses the fragment as lifecycle owner, so events stop being delivered once the fragment
        // is destroyed.
        txActivity?.txViewModel?.messageBroadcaster?.observe(this) { messageEvent ->
            handleMessageEvent(messageEvent)
        }
    }

    private fun handleMessageEvent(messageEvent: MessageEvent?) {
        // A null event falls into the else branch and is ignored.
        when (messageEvent?.eventType) {
            MessageEventType.SHOW_PROGRESS_VIEW -> {
                (view?.findViewById<View>(IdResources.submit_btn) as? FrameLayout)?.apply {
                    // The submit button is looked up as a FrameLayout; if it is missing or of
                    // another type, the progress update is skipped.
                    this.setProgressState(
                        buttonTextProgress,
                        MessageEventType.SHOW_PROGRESS_DIALOG,
                        this@DpsPinInputFragment
                    )
                }
            }
            MessageEventType.NO_INTERNET -> txActivity?.showNoInternetDialog()

            MessageEventType.DPS_PURCHASE_SUCCESS -> {
                (view?.findViewById<View>(IdResources.submit_btn) as? FrameLayout)?.apply {
                    // Passes this fragment as the SuccessCallback, whose onSuccess opens the
                    // success screen.
                    this.setProgressState(
                        getString(R.string.text_subscribed),
                        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this@DpsPinInputFragment
                    )
                }
            }

            // On failure the button returns to the subscribe label; the error dialog requires arg1
            // to be non-null and the host to be a DfsAppCompatActivity.
            MessageEventType.DPS_PURCHASE_FAILURE -> {
                (view?.findViewById<View>(IdResources.submit_btn) as? FrameLayout)?.apply {
                    this.setProgressState(
                        getString(R.string.text_subscribe),
                        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this@DpsPinInputFragment
                    )
                }
                // Clears the PIN so a retry starts empty; the view must exist here or the !!
                // throws.
                txActivity?.clearInput(view?.findViewById<View>(IdResources.pin_input_view)!!)
                (activity as DfsAppCompatActivity).showErrorDialog(
                    getString(R.string.common_error_text),
                    messageEvent!!.arg1!!
                )
            }

            else -> {
            }
        }
    }

    private fun initView() {
        val typedValue = TypedValue()
        // Resolves the theme attribute to a drawable id; if the attribute is absent,
        // typedValue.resourceId stays 0.
        this.txActivity?.theme?.resolveAttribute(R.attr.balanceInquiryIcon, typedValue, true)
        contactImage?.setImageResource(typedValue.resourceId)

        // The button starts disabled until the watcher sees a valid PIN.
        nextButton?.isEnabled = false
        mnoIconContainer?.visibility = View.GONE

        // Removing before adding keeps a single watcher when initView runs again on a reused view.
        pinInputView?.removeTextChangedListener(pinTextWatcher)
        pinInputView?.addTextChangedListener(pinTextWatcher)

        // Requires txActivity to be set, which onCreateView does before its first call to
        // initView.
        this.pinInputView?.let { it.watchInputText(txActivity!!, InputType.PAYMENT_PIN) }

        if (!needsSetup) {
            // Binds the secure keyboard to the PIN field, its PinDisplayView and the dummy view;
            // pinInputHolder and dummyView must have been found in the layout.
            txActivity?.registerKeyboard(
                this.pinInputView!!,
                pinInputHolder!!.findViewById<PinDisplayView>(R.id.pin_display_view),
                4,
                SecurityMode.SECURE,
                dummyView!!
            )
        }

        val transactionType = this.txActivity?.txViewModel?.recipientData?.recipientPickerType
        // Exactly one detail frame is shown for each DPS type; unknown types hide all three and
        // keep the previous button labels.
        when (transactionType) {
            TransactionType2.DPS_SELF_DEPOSIT -> {
                detailFrame?.visibility = View.VISIBLE
                productDetailFrame?.visibility = View.GONE
                redeemDetailFrame?.visibility = View.GONE
                buttonText = getString(R.string.common_next_text)
                buttonTextProgress = getString(R.string.common_wait_text)

            }
            TransactionType2.DPS_SUBSCRIBE -> {
                detailFrame?.visibility = View.GONE
                productDetailFrame?.visibility = View.VISIBLE
                redeemDetailFrame?.visibility = View.GONE
                buttonText = getString(R.string.text_subscribe)
                buttonTextProgress = getString(R.string.text_loading_subscribe)

            }
            TransactionType2.DPS_REDEEM -> {
                detailFrame?.visibility = View.GONE
                productDetailFrame?.visibility = View.GONE
                redeemDetailFrame?.visibility = View.VISIBLE
                buttonText = getString(R.string.common_next_text)
                buttonTextProgress = getString(R.string.common_wait_text)
            }
            else -> {
                detailFrame?.visibility = View.GONE
                productDetailFrame?.visibility = View.GONE
                redeemDetailFrame?.visibility = View.GONE
            }
        }
        // Publishes the chosen label to the view model, which the layout binding receives in
        // onCreateView.
        this.txActivity?.txViewModel?.pinInputButtonText = buttonText
        nextButton?.setOnClickListener { onNextButtonClick(it) }

        observeMessages()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Only the first call inflates and caches views; later calls reuse the binding and just
        // rerun initView.
        if (binding == null) {
            val _binding = DataBindingUtil.inflate<TransactionBinding>(
                inflater,
                R.layout.fragment_dps_pin_input,
                container,
                false
            )
            this.binding = _binding
            this.pinInputView = _binding.root.findViewById(R.id.pin_input_view)
            this.nextButton = _binding.root.findViewById(R.id.progress_btn)
            val refInputView =
                _binding.root.findViewById<TextInputEditText>(R.id.ref_input_view)
            this.pinInputHolder =
                _binding.root.findViewById(R.id.pin_input_holder_view)
            this.dummyView = _binding.root.findViewById(R.id.dummy_view)
            this.mnoIconContainer =
                _binding.root.findViewById(R.id.mno_iv_container_ll)
            this.contactImage = _binding.root.findViewById(R.id.contact_iv)
            this.detailFrame = _binding.root.findViewById(R.id.tx_detail_dps_fl)
            this.productDetailFrame = _binding.root.findViewById(R.id.tx_product_detail_dps_fl)
            this.redeemDetailFrame = _binding.root.findViewById(R.id.tx_detail_dps_redeem_fl)

            val balanceContainer = _binding.root.findViewById<LinearLayout?>(R.id.balance_container)
            // Starts the PIN field empty on first inflation.
            pinInputView!!.text?.clear()

            // The host must be a DpsTransactionActivity, or this cast throws.
            txActivity = (activity as DpsTransactionActivity)
            // Gives the layout's data binding the shared view model.
            _binding.txViewModel = txActivity!!.txViewModel
            needsSetup = false
        }
        initView()

        return binding?.root
    }

    override fun onDestroy() {
        // Unregisters the PIN field from the host's keyboard only when the fragment itself is
        // destroyed, not on each view teardown.
        pinInputView?.let { txActivity?.deregisterKeyboard(it) }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * SuccessCallback entry point; this fragment passes itself to setProgressState when a purchase
     * succeeds.
     */
    override fun onSuccess() {
        showSuccessScreen()
    }
}

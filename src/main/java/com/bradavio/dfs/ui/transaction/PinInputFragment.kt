/*
 * Builds the PIN-entry step of a transaction inside the hosting TransactionActivity, whose
 * txViewModel supplies the recipient, amount and top-up data shown here. onCreateView inflates and
 * caches the layout and its views once, then initView runs on every view creation: it shows or
 * hides screen sections for the recipient type, wires the keyboards, the PIN watcher and the next
 * button, and starts the LiveData observers. The next button is enabled only while the PIN text
 * passes the validator; pressing it stores the PIN in the view model and asks the host to verify
 * the bound SIM before advancing.
 */
package com.bradavio.dfs.ui.transaction

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.databinding.TxDetailsBinding2
import com.bradavio.dfs.listener.CheckListener
import com.bradavio.dfs.model2.RechargeType
import com.bradavio.dfs.model2.RequestKind
import com.bradavio.dfs.model2.ScreenTag
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.model2.SimStatus
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.simbind.SimBindActivity
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.view.PinDisplayView
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.map.client.enums.MerchantOrgType
import com.bradavio.konapayment.sdk.map.client.model.AgentData
import com.bradavio.konapayment.sdk.map.client.model.MerchantData
import com.bradavio.nagad.dh.R

import de.hdodenhof.circleimageview.CircleImageView

class PinInputFragment : Fragment() {

    /**
     * Inflated once and kept for the fragment's whole life, so a later onCreateView reuses the
     * same root and skips every view lookup below.
     */
    private var binding: TxDetailsBinding2? = null

    /**
     * Set from the host activity on first inflation; every method here reaches the view model
     * through it, so it must be assigned before initView runs.
     */
    private var transactionActivity: TransactionActivity? = null

    /**
     * Readable from outside but only this fragment assigns it; initView starts it disabled and
     * pinTextWatcher is the only thing here that enables it.
     */
    var nextButton: AppCompatButton? = null
        private set

    /**
     * The PIN field; its text is read back as plain input by the host when the next button is
     * pressed.
     */
    var pinViewEditText: TextInputEditText? = null
        private set

    private var pinInputHolderView: RelativeLayout? = null
    private var contactNameView: TextView? = null
    private var mnoImageView: AppCompatImageView? = null
    private var referenceCountView:TextView? = null
    private var refInputView: TextInputEditText? = null
    private var restrictRefInputView: TextInputEditText? = null
    private var refInputLayout: FrameLayout? = null
    private var dummyView: View? = null
    private var accountTypeLayout: FrameLayout? = null
    private var contactImageView: CircleImageView? = null
    private var mnoTypeSpinnerImageView: AppCompatImageView? = null
    private var accountTypeInputView: TextInputEditText? = null
    private var contactLayout: View? = null
    private var txDetailLayout: FrameLayout? = null
    private var txDetailVoiceLayout: FrameLayout? = null
    private var txDetailInternetLayout: FrameLayout? = null
    private var txDetailBundleLayout: FrameLayout? = null
    private var txMnoDescriptionLayout: FrameLayout? = null
    private var txMnoBundleDescriptionLayout: FrameLayout? = null
    /**
     * Cleared inside the first-inflation block before initView is called, so the keyboard
     * registration guarded by it in initView runs on that first call and every later one.
     */
    private var isFirstLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Only the first creation looks up views and applies the top-up setup; a later creation
        // goes straight to the listeners and initView with the cached views.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.activity_tx_pin_input, container, false)
            val view = binding!!.root
            nextButton = view.findViewById(R.id.next_btn_pin_fgmt)
            pinViewEditText = view.findViewById(R.id.pin_input_view)
            dummyView = view.findViewById(R.id.dummy_view)
            referenceCountView = view.findViewById(R.id.referenceCount)
            refInputView = view.findViewById(R.id.ref_input_view)
            restrictRefInputView = view.findViewById(R.id.restrict_ref_input_view)
            contactImageView = view.findViewById(R.id.contact_iv)
            accountTypeInputView = view.findViewById(R.id.account_type_input_view)
            // TYPE_NULL keeps a keyboard from opening on this field, so it behaves as a picker
            // that the click and focus listeners below open instead.
            accountTypeInputView?.inputType = android.text.InputType.TYPE_NULL
            // Starts the PIN field empty, so the next button stays disabled until a new PIN is
            // typed.
            pinViewEditText!!.text?.clear()
            pinInputHolderView = view.findViewById(R.id.pin_input_holder_view)
            contactNameView = view.findViewById(R.id.contact_name_tv)
            refInputLayout = view.findViewById(R.id.ref_input_layout)
            accountTypeLayout = view.findViewById(R.id.account_type_layout)
            mnoImageView = view.findViewById(R.id.mno_iv)
            mnoTypeSpinnerImageView = view.findViewById(R.id.mno_type_spinner_iv)
            val mnoTypeSpinnerContainer: LinearLayout? = view.findViewById(R.id.mno_iv_container_ll)
            txDetailLayout = view.findViewById(R.id.tx_detail_fl)
            txDetailBundleLayout = view.findViewById(R.id.tx_detail_bundle_fl)
            txDetailVoiceLayout = view.findViewById(R.id.tx_detail_voice_fl)
            txDetailInternetLayout = view.findViewById(R.id.tx_detail_internet_fl)
            txMnoDescriptionLayout = view.findViewById(R.id.tx_mno_description_fl)
            txMnoBundleDescriptionLayout = view.findViewById(R.id.tx_mno_bundle_description_fl)
            contactLayout = view.findViewById(R.id.contact_fl)

            // The host must be a TransactionActivity; the click handler in initView further
            // requires it to be a SimBindActivity.
            transactionActivity = activity as TransactionActivity
            binding?.txViewModel = transactionActivity?.txViewModel

            // Resets the account-type choice to index 0, which initView uses to pick the first
            // entry of the top-up account type array.
            transactionActivity?.selectedIndicesForAccountType = arrayOf(0)
            isFirstLoad = false

            // For top-up, the view model's top-up config is set up first, and mnoType must then
            // hold a value, since it is unwrapped to choose the operator image.
            if (transactionActivity!!.txViewModel.recipientData.recipientPickerType == TransactionType2.TOP_UP) {
                transactionActivity!!.txViewModel.initialTopUpConfig()

                mnoImageView!!.setImageResource(DfsDisplayUtils.getMnoImageId(transactionActivity!!.txViewModel.mnoType.value!!))
                mnoImageView!!.visibility = View.VISIBLE
                mnoTypeSpinnerImageView!!.visibility = View.GONE
            } else {
                mnoImageView!!.visibility = View.GONE
                mnoTypeSpinnerImageView!!.visibility = View.GONE
            }
        }
        // Both a click and gaining focus open the account-type chooser, so reaching the field by
        // focus alone also opens it.
        accountTypeInputView?.setOnClickListener {
            transactionActivity?.onAccountTypeSpinnerClicked()
        }

        accountTypeInputView?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                transactionActivity?.onAccountTypeSpinnerClicked()
            }
        }
        // Runs on every view creation, not only the first, so everything it sets must be safe to
        // repeat.
        initView()
        return binding?.root
    }

    override fun onDestroy() {
        // Releases the PIN field from the activity's keyboard handling, undoing the registration
        // made in initView.
        pinViewEditText?.let { transactionActivity?.deregisterKeyboard(it) }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initView() {
        nextButton?.isEnabled = false
        nextButton?.setOnClickListener {
            // A top-up that does not match its limit stops here with no further action.
            val isTopUpLimitMatched = transactionActivity?.txViewModel?.isTopUpLimitMatched!!
            if (!isTopUpLimitMatched) return@setOnClickListener

            transactionActivity?.let {
                val recipientType = it.txViewModel.recipientData.recipientPickerType
                it.logTransactionEventByScreen(recipientType, ScreenTag.PIN_INPUT.tag, hashMapOf())
            }

            // The PIN is copied into the view model as plain text before the secure keyboard is
            // hidden and the SIM check runs.
            transactionActivity?.txViewModel?.txInputPin = transactionActivity?.getPlainInput(pinViewEditText!!)!!
            transactionActivity?.hideSecureKeyboard()
            (activity as SimBindActivity).verifyBoundedSim(RequestKind.TX, object : CheckListener {
                override fun onCheck(simCheckStatus: SimStatus) {
                    if (simCheckStatus == SimStatus.SUCCESS) {
                        transactionActivity?.displayNextView()
                    }
                }
            })
        }

        val recipientName = transactionActivity?.txViewModel?.recipientName?.get()
        // The name row shows only when the recipient name is non-empty; the agent and merchant
        // observers later reset the same view from their own names.
        if (recipientName.isNullOrEmpty()) {
            contactNameView?.visibility = View.GONE
        } else {
            contactNameView?.visibility = View.VISIBLE
        }
        // These four types show the reference input as laid out; SEND_MONEY swaps in the
        // restricted field with its counter, REFERRAL shows it locked with a fixed message, and
        // any other type hides the whole section.
        if(transactionActivity?.txViewModel?.recipientData?.recipientPickerType == TransactionType2.PAYMENT
            || transactionActivity?.txViewModel?.recipientData?.recipientPickerType == TransactionType2.ZAKAT
            || (transactionActivity?.txViewModel?.recipientData?.recipientPickerType == TransactionType2.DONATION)
            || (transactionActivity?.txViewModel?.recipientData?.recipientPickerType == TransactionType2.M2M) ) {
            refInputLayout?.visibility = View.VISIBLE
        }else if(transactionActivity?.txViewModel?.recipientData?.recipientPickerType == TransactionType2.SEND_MONEY){
            refInputLayout?.visibility = View.VISIBLE
            referenceCountView?.visibility = View.VISIBLE
            restrictRefInputView?.visibility = View.VISIBLE
            refInputView?.visibility = View.GONE
            // Each field sits in its own text input layout (which keeps the hint above a typed value); the layout
            // of the hidden field goes with it, or it would stand empty and lay the screen out again every frame.
            refInputLayout?.findViewById<View>(R.id.reference_input_layout_view)?.visibility = View.VISIBLE
            refInputLayout?.findViewById<View>(R.id.email_id_input_layout_view)?.visibility = View.GONE
        }else if (transactionActivity?.txViewModel?.recipientData?.recipientPickerType == TransactionType2.REFERRAL){
            refInputLayout?.visibility = View.VISIBLE
            // Disabled so the preset message set on the next line cannot be edited.
            refInputLayout?.findViewById<EditText>(R.id.ref_input_view)?.isEnabled = false
            transactionActivity?.txViewModel?.userRefMessage?.set("REFERRAL")
        } else {
            refInputLayout?.visibility = View.GONE
        }

        if (transactionActivity?.txViewModel?.recipientData?.recipientPickerType == TransactionType2.TOP_UP) {
            accountTypeLayout?.visibility = View.VISIBLE
            // Picks the account-type label by the saved index, falling back to 0 when none is set;
            // index 0 gives the first string of the array.
            transactionActivity?.txViewModel?.accountType?.set(resources.getStringArray(R.array.top_up_account_type_spinner_content)[transactionActivity?.selectedIndicesForAccountType?.firstOrNull() ?: 0])
        } else {
            accountTypeLayout?.visibility = View.GONE
        }

        // Removing before adding keeps repeated initView calls from attaching the same watcher
        // more than once.
        pinViewEditText?.removeTextChangedListener(pinTextWatcher)
        pinViewEditText?.addTextChangedListener(pinTextWatcher)
        pinViewEditText?.watchInputText(transactionActivity!!, InputType.PAYMENT_PIN)

        if (!isFirstLoad) {
            // Both reference fields are registered whenever the section is visible, whichever one
            // is shown, each with a length of 25 and the system keyboard.
            if (refInputLayout?.visibility == View.VISIBLE) {
                transactionActivity?.registerKeyboard(refInputView!!, null, 25, SecurityMode.SYSTEM, refInputView!!)

                transactionActivity?.registerKeyboard(restrictRefInputView!!, null, 25, SecurityMode.SYSTEM, restrictRefInputView!!)
            }

            // The PIN field gets the secure keyboard with a length of 4, echoed into the
            // PinDisplayView; dummyView is passed where the reference fields pass themselves.
            transactionActivity?.registerKeyboard(
                pinViewEditText!!,
                pinInputHolderView!!.findViewById<PinDisplayView>(R.id.pin_display_view),
                4,
                SecurityMode.SECURE,
                dummyView!!
            )
        }

        // Agent photo and merchant logo load into the same image view; when both exist, the
        // merchant logo is requested last.
        val uddokta = transactionActivity?.txViewModel?.uddoktaInfo?.value
        if (uddokta is AgentData) {
            val photoUrl = uddokta.photoUrl
            if (!TextUtils.isEmpty(photoUrl)) {
                ImageLoader.loadImage(contactImageView, photoUrl, R.drawable.anonymous)
            }
        }
        val merchant = transactionActivity?.txViewModel?.merchantInfo?.value
        if (merchant is MerchantData) {
            val photoUrl = merchant.logoUrl
            if (!TextUtils.isEmpty(photoUrl)) {
                ImageLoader.loadImage(contactImageView, photoUrl, R.drawable.anonymous)
            }
        }

        // The bundle type string is compared with the enum names; if a bundle is selected but its
        // type matches none of the three, all detail layouts keep their current visibility.
        val isBundleSelected = transactionActivity?.txViewModel?.isBundleSelected == true
        if(isBundleSelected){
            if(transactionActivity?.txViewModel?.selectedMnoBundleResponse?.bundleType == RechargeType.BUNDLE.name){
                txDetailLayout?.visibility = View.GONE
                txDetailInternetLayout?.visibility = View.GONE
                txDetailBundleLayout?.visibility = View.VISIBLE
                txDetailVoiceLayout?.visibility = View.GONE
                // The description layouts are only ever made visible here, never hidden, so they
                // keep whatever visibility the layout gave them otherwise.
                txMnoBundleDescriptionLayout?.visibility = View.VISIBLE
            }else if(transactionActivity?.txViewModel?.selectedMnoBundleResponse?.bundleType == RechargeType.VOICE.name){
                txDetailLayout?.visibility = View.GONE
                txDetailInternetLayout?.visibility = View.GONE
                txDetailBundleLayout?.visibility = View.GONE
                txDetailVoiceLayout?.visibility = View.VISIBLE
                txMnoDescriptionLayout?.visibility = View.VISIBLE
            }else if(transactionActivity?.txViewModel?.selectedMnoBundleResponse?.bundleType == RechargeType.INTERNET.name){
                txDetailLayout?.visibility = View.GONE
                txDetailInternetLayout?.visibility = View.VISIBLE
                txDetailBundleLayout?.visibility = View.GONE
                txDetailVoiceLayout?.visibility = View.GONE
                txMnoDescriptionLayout?.visibility = View.VISIBLE
            }
        }else{
            txDetailLayout?.visibility = View.VISIBLE
            txDetailInternetLayout?.visibility = View.GONE
            txDetailBundleLayout?.visibility = View.GONE
            txDetailVoiceLayout?.visibility = View.GONE
        }
        // The banner and observers are set up before the M2B and M2M checks, and those checks come
        // last so their visibility settings override the bundle choice above.
        showCashOutBanner()
        observeViewModel()

        if(transactionActivity?.txViewModel?.recipientData?.recipientPickerType == TransactionType2.M2B){
            contactLayout?.visibility = View.GONE
            txDetailLayout?.visibility = View.VISIBLE
            txDetailInternetLayout?.visibility = View.GONE
            txDetailBundleLayout?.visibility = View.GONE
            txDetailVoiceLayout?.visibility = View.GONE
        }

        if(transactionActivity?.txViewModel?.recipientData?.recipientPickerType == TransactionType2.M2M){

            // Only a head-office receiving merchant hides the contact row and falls back to the
            // plain detail layout; other M2M merchants keep the earlier settings.
            if(transactionActivity?.txViewModel?.toMerchantType == MerchantOrgType.HO.name){
                contactLayout?.visibility = View.GONE
                txDetailLayout?.visibility = View.VISIBLE
                txDetailInternetLayout?.visibility = View.GONE
                txDetailBundleLayout?.visibility = View.GONE
                txDetailVoiceLayout?.visibility = View.GONE
            }
        }
    }

    private fun showCashOutBanner() {
        // A null flavor name becomes empty text, which matches no flavor, so no banner changes are
        // made.
        val currentFlavour = DfsApplication.instance.flavorName?: ""
        if (currentFlavour.equals(Flavors.FLAVOR_CUSTOMER, true)) {
            if(transactionActivity?.txViewModel?.recipientData?.recipientPickerType == TransactionType2.CASH_OUT){
                transactionActivity!!.txViewModel.themeWiseCashOutBannerVisibility()
                // The footer card is hidden and the section frames are switched before the
                // language-specific text and images are applied.
                binding?.footerBinding?.cardView?.visibility = View.GONE
                binding?.scrollFooterDivider?.visibility=View.VISIBLE
                binding?.sectionFrame3?.visibility = View.VISIBLE
                binding?.sectionFrame6?.visibility = View.GONE

                val currentLang = transactionActivity?.txViewModel?.preferenceRepository?.getCurrentLanguage()
                // Only "bn" and "en" set the disclaimer text and images from remote config; any
                // other language leaves the footer content unchanged.
                when (currentLang) {
                    "bn" -> {
                        binding?.footerBinding?.labelView?.text =
                            transactionActivity!!.txViewModel.remoteConfig.getString("CHARGE_DISCLAIMER_INFO_BNG_TRANSACTION_FLOW")
                        binding?.footerBinding?.iconView?.setImageResource(R.drawable.img_app_cashout_bangla)
                        binding?.footerBinding?.trailingIconView?.setImageResource(R.drawable.img_ussd_cashout_bangla)

                    }
                    "en" -> {
                        binding?.footerBinding?.labelView?.text =
                            transactionActivity!!.txViewModel.remoteConfig.getString("CHARGE_DISCLAIMER_INFO_ENG_FOR_TRANSACTION_FLOW")
                        binding?.footerBinding?.iconView?.setImageResource(R.drawable.img_app_cashout_eng)
                        binding?.footerBinding?.trailingIconView?.setImageResource(R.drawable.img_ussd_cashout_eng)
                    }
                    else -> {}
                }
            }

        }
    }
    /**
     * Declared after initView but initialized when the fragment is constructed, so it already
     * exists when onCreateView reaches initView.
     */
    private val pinTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Reads the whole field text rather than the changed part, so the button's state
            // always reflects the complete current PIN.
            nextButton?.isEnabled =
                InputValidator.isValidIllusionPin(pinViewEditText?.text.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    private fun observeViewModel() {
        // Each call to observeViewModel adds new observers tied to the view's lifecycle. They are
        // removed when the view is destroyed.
        transactionActivity?.txViewModel?.mnoType?.observe(viewLifecycleOwner, { value ->
            run {
                // The image view is looked up through the current view on each update, and the
                // value is unwrapped, so mnoType must never emit null while observed.
                view?.findViewById<AppCompatImageView>(R.id.mno_iv)!!.setImageResource(DfsDisplayUtils.getMnoImageId(value!!))
            }
        })

        // Agent and merchant updates both drive the same name row and image; whichever arrives
        // last decides what is shown.
        transactionActivity?.txViewModel?.uddoktaInfo?.observe(viewLifecycleOwner, { value ->
            run {
                if (value?.orgName.isNullOrEmpty()) {
                    contactNameView?.visibility = View.GONE
                } else {
                    contactNameView?.visibility = View.VISIBLE
                }
                // A photo is loaded only for a non-empty URL; an empty one leaves the previous
                // image in place.
                if (!value?.photoUrl.isNullOrEmpty()) {
                    ImageLoader.loadImage(contactImageView, value?.photoUrl!!, R.drawable.anonymous)
                }
            }
        })

        transactionActivity?.txViewModel?.merchantInfo?.observe(viewLifecycleOwner, { value ->
            run {
                if (value?.name.isNullOrEmpty()) {
                    contactNameView?.visibility = View.GONE
                } else {
                    contactNameView?.visibility = View.VISIBLE
                }
                if (!value?.logoUrl.isNullOrEmpty()) {
                    ImageLoader.loadImage(contactImageView, value?.logoUrl!!, R.drawable.anonymous)
                }
            }
        })

        transactionActivity?.txViewModel?.messageBroadcaster?.observe(viewLifecycleOwner, { broadcaster ->
            run {
                // Only the top-up limit event is handled; its arg1 is shown as the dialog message
                // and must not be null.
                if (broadcaster?.eventType == MessageEventType.TOP_UP_LIMIT_MESSAGE) {
                    transactionActivity?.showErrorDialog(getString(R.string.common_error_text), broadcaster?.arg1!!)
                }
            }
        })

    }
}

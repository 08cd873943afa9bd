/*
 * Runs a card-entry screen that either returns a saved card or saves a new one, hands the result
 * to IntegrateSdk.mBaseResponseListener, then finishes. Control starts in viewRelatedTask, which
 * reads the SdkInitialization extra and picks a language; the first loadResource call runs
 * initJourney, which asks SaveCardViewModel for the SDK config with this activity as the
 * NetworkCallResponse. success then dispatches on the tag: the config styles the screen, starts
 * the close timer and may request the saved card list, and the cardList, saveCard and deleteCard
 * replies follow. State is shared through SharedPrefHeaderSingleton keys, and every path here that
 * finishes the activity first clears saveCLData and resets isLoaderChange.
 */
package com.torriren.native_sdk.view.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torriren.native_sdk.R
import com.torriren.native_sdk.databinding.NagadSdkCustomSpinnerDialogBinding
import com.torriren.native_sdk.databinding.NagadSdkNativeActivityMainBinding
import com.torriren.native_sdk.model.SdkInitialization
import com.torriren.native_sdk.model.card_list.CardListModel
import com.torriren.native_sdk.model.card_list.DataItem
import com.torriren.native_sdk.model.delete_card.DeleteCardModel
import com.torriren.native_sdk.model.response.Response
import com.torriren.native_sdk.model.save_card.CardResponse
import com.torriren.native_sdk.model.sdk_config.SDKConfigResponse
import com.torriren.native_sdk.network.NetworkCallResponse
import com.torriren.native_sdk.view.adapter.CardListRecyclerAdapter
import com.torriren.native_sdk.view.singleton.IntegrateSdk
import com.torriren.native_sdk.view.utils.CardNumberFormat
import com.torriren.native_sdk.view.utils.CardType
import com.torriren.native_sdk.view.utils.Language
import com.torriren.native_sdk.view.utils.PaymentSdkType
import com.torriren.native_sdk.view.utils.SharedPrefHeaderSingleton
import com.torriren.native_sdk.viewmodel.SaveCardViewModel

import okhttp3.ResponseBody

import sdk.core.ui.base.activity.BaseActivity

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements NetworkCallResponse so the view model reports each request back through success or
 * fail. Implements CardListRecyclerAdapter.ClickListener so taps on saved cards reach itemClicked.
 */
class NativeSdkMainActivity : BaseActivity(), NetworkCallResponse, CardListRecyclerAdapter.ClickListener {

    /**
     * Assigned in onCreate from the inflated layout. The screen reaches its views through it,
     * except the back and language words, which use findViewById.
     */
    private var binding: NagadSdkNativeActivityMainBinding? = null
    /**
     * Read from the "mainModel" intent extra in viewRelatedTask. Its lang, card_type, sdk_type and
     * the two tokens drive the whole flow.
     */
    private var mainModel: SdkInitialization? = null
    /**
     * Set true by the language button. Once set, loadResource only relabels the screen and skips
     * initJourney, so the config request and the listeners are set up from the first language load
     * alone.
     */
    private var isSDKLanguageSwitchCall = false
    /**
     * Kept after a successful config response. The terms link reads its URL, and the deleteCard
     * handler checks its card_list_will_be_called flag.
     */
    private var mBaseModel: SDKConfigResponse? = null
    private lateinit var saveCardViewModel: SaveCardViewModel
    /**
     * Sent with saveCard as the remember flag: "1" while the checkbox is checked, otherwise "0".
     */
    private var isRemember: String = "0"
    /**
     * A context whose resources resolve strings in the chosen language. Handlers reassign it
     * before reading strings, because the activity's own resources keep their locale.
     */
    private var con: Context? = null
    private lateinit var cardListRecyclerAdapter: CardListRecyclerAdapter
    /**
     * One result object reused for both outcomes. A saved-card selection and a new-card save each
     * overwrite some of its fields before it is passed to successResponse.
     */
    private var cardServerResponse: Response = Response("", "", "", -1, "")
    /**
     * Started from the config response and cancelled in onDestroy.
     */
    private var timer: CountDownTimer? = null
    /**
     * Tracks the displayed language. The language button toggles on it, and both the terms span
     * offsets and the spinner labels depend on it.
     */
    private  var isBnSelected: Boolean = false
    /**
     * True only while the new-card form has been opened from the saved list. In that state the
     * back button and onBackPressed return to the list instead of leaving.
     */
    private var isListLoaded = false
    /**
     * Records which entry the type spinner last chose. loadResource uses it to relabel sdkCardType
     * in the new language.
     */
    private var isVisaSelected: Boolean = true
    private var selectedCardType: String? = null
    private var newDialog: Dialog? = null
    /**
     * The server name of the card type, set from mainModel.card_type before the card-list and save
     * requests. If card_type matches none of the three constants it stays null, and
     * cardType.toString() then sends the text "null".
     */
    private var cardType : String ?= null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.nagad_sdk_native_activity_main)
        // The language, token and loader keys used throughout live in this singleton, so it is
        // initialised as soon as the layout is set.
        SharedPrefHeaderSingleton.getInstance().init(this)
    }


    override fun viewRelatedTask() {
        // The extra must hold an SdkInitialization. If the extra is missing, the cast throws.
        mainModel = intent.getSerializableExtra("mainModel") as SdkInitialization
        selectedCardType = binding?.sdkCardType?.text.toString()
        // Only EN and BN start the screen. For any other lang neither branch runs, so neither
        // loadResource nor initJourney ever runs.
        if (Language.Lang.EN == mainModel?.lang) {
            initEnLang()
        } else if (Language.Lang.BN == mainModel?.lang) {
            initBnLang()
        }
        binding?.sdkSwitchLang?.setOnClickListener {
            // Marked before switching, so the reload relabels the screen without starting a second
            // journey.
            isSDKLanguageSwitchCall = true
            if (isBnSelected) {
                initEnLang()
            } else if (!isBnSelected) {
                initBnLang()
            }
        }
        // The words beside the back and language buttons take their buttons' taps.
        findViewById<View>(R.id.sdkBackText).setOnClickListener { binding?.sdkBackFlow?.performClick() }
        findViewById<View>(R.id.sdkSwitchLangText).setOnClickListener { binding?.sdkSwitchLang?.performClick() }
    }


    /**
     * Switches the screen to Bangla: it flips isBnSelected, shows the matching toggle icon, stores
     * "bn" under "lang" and relabels everything.
     */
    private fun initBnLang() {
        isBnSelected = true
        binding?.sdkSwitchLang?.setImageResource(R.drawable.ic_bn_gray_scale)
        // The proceed button, success and itemClicked read "lang" back to localise their messages.
        SharedPrefHeaderSingleton.getInstance().setData("lang", "bn")
        loadResource("bn")
    }

    /**
     * Mirror of initBnLang for English. The stored "en" is also the fallback that the readers of
     * "lang" use when nothing was stored.
     */
    private fun initEnLang() {
        isBnSelected = false
        binding?.sdkSwitchLang?.setImageResource(R.drawable.ic_en_gray_scale)
        SharedPrefHeaderSingleton.getInstance().setData("lang", "en")
        loadResource("en")
    }

    /**
     * Relabels every text on the screen from a context in the requested language, then starts the
     * journey on the first call only. sdkTermText must get its localised text before initTermsText
     * wraps it, because the clickable range is applied to whatever text is current.
     */
    private fun loadResource(lang: String) {

        con = getLocale(lang)
        binding?.sdkCardNumber?.hint = con?.resources?.getString(R.string.card_number)
        binding?.sdkCardAmount?.hint = con?.resources?.getString(R.string.amount)
        binding?.sdkProceedButton?.text = con?.resources?.getString(R.string.proceed)
        binding?.sdkCheckbox?.text = con?.resources?.getString(R.string.remember_me)
        binding?.sdkAddNew?.text = con?.resources?.getString(R.string.add_new)
        binding?.sdkSavedCard?.text = con?.resources?.getString(R.string.saved_card_list)
        // The title, logo and terms text follow mainModel.card_type. With any other value, those
        // three keep their current contents.
        if (CardType.VISA == mainModel?.card_type) {
            binding?.sdkTermText?.text = con?.resources?.getString(R.string.terms_n_agree)
            binding?.sdkSetImage?.setImageResource(R.drawable.ic_visa_color)
            binding?.sdkTitleText?.text = con?.resources?.getString(R.string.visa_credit_card_bill_payment)
        } else if (CardType.MASTERCARD == mainModel?.card_type) {
            binding?.sdkTermText?.text = con?.resources?.getString(R.string.terms_n_agree)
            binding?.sdkSetImage?.setImageResource(R.drawable.ic_mastercard_logo)
            binding?.sdkTitleText?.text = con?.resources?.getString(R.string.mastercard_credit_card_bill_payment)
        } else if (CardType.VISA_DEBIT == mainModel?.card_type) {
            binding?.sdkTermText?.text = con?.resources?.getString(R.string.terms_n_agree_debit)
            binding?.sdkSetImage?.setImageResource(R.drawable.ic_visa_color)
            binding?.sdkTitleText?.text = con?.resources?.getString(R.string.visa_debit_card_bill_payment)
        }
        // The type label comes from isVisaSelected, not from card_type, so a spinner choice
        // survives a language switch.
        val cardType = if (isVisaSelected) con?.resources?.getString(R.string.visa) else con?.resources?.getString(R.string.mastercard)
        binding?.sdkCardType?.text = cardType

        initTermsText()
        // Back in the screen's language; the language button's word names the language it switches to.
        findViewById<TextView>(R.id.sdkBackText).text = con?.resources?.getString(R.string.back)
        findViewById<TextView>(R.id.sdkSwitchLangText).setText(if (lang == "bn") R.string.language_toggle_english else R.string.language_toggle_bangla)
        // The saved cards' delete words follow the language too.
        binding?.alreadySavedCardRecycler?.adapter?.notifyDataSetChanged()


        if (!isSDKLanguageSwitchCall) {
            initJourney()
        }
    }

    /**
     * Fills the spinner dialog's labels through the dialog's own binding. It also replaces con;
     * later readers reassign con before use anyway.
     */
    private fun loadSpinnerResource(lang: String, binding: NagadSdkCustomSpinnerDialogBinding) {
        con = getLocale(lang)
        binding.textView92.text = con?.resources?.getString(R.string.select_type)
        binding.cancle.text = con?.resources?.getString(R.string.cancel)
        binding.spinnerDataItem.text = con?.resources?.getString(R.string.visa)
        binding.spinnerDataItem2.text = con?.resources?.getString(R.string.mastercard)
    }

    /**
     * Turns part of the current terms text into a link. Tapping it opens the configured
     * termsAndCondition URL with an ACTION_VIEW intent.
     */
    private fun initTermsText() {
        val textSpannable = SpannableString(binding?.sdkTermText?.text)
        val termsSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = mBaseModel?.data?.termsAndCondition
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }
        // The clickable range depends on the language and card type of the terms text
        if (isBnSelected && mainModel?.card_type == CardType.VISA_DEBIT) {
            textSpannable.setSpan(termsSpan, 37, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (isBnSelected) {
            textSpannable.setSpan(termsSpan, 34, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            textSpannable.setSpan(termsSpan, 39, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // LinkMovementMethod routes taps on the span to onClick. Without it, the span draws but
        // never fires.
        binding?.sdkTermText!!.text = textSpannable
        binding?.sdkTermText!!.movementMethod = LinkMovementMethod.getInstance()

    }

    private fun initJourney() {
        // The view model must exist before callSdkConfig and the proceed button use it.
        saveCardViewModel = ViewModelProvider(this).get(SaveCardViewModel::class.java)
        setEnvironment()
        callSdkConfig()
        binding?.sdkCardType?.setOnClickListener {
            showSpinner()
        }
        // view3 opens the new-card form from the saved list and marks isListLoaded, so back
        // returns to the list.
        binding?.view3?.setOnClickListener {
            isListLoaded = true
            showKeyboard(binding?.sdkCardNumber!!)
            binding?.sdkCardListGroup?.visibility = View.GONE
            binding?.sdkSaveNewCardGroup?.visibility = View.VISIBLE
        }
        // Has the same two outcomes as onBackPressed. It also hides the keyboard when returning to
        // the list and calls finish explicitly when leaving.
        binding?.sdkBackFlow?.setOnClickListener {
            if (isListLoaded) {
                isListLoaded = false
                hideKeyboard()
                binding?.sdkCardListGroup?.visibility = View.VISIBLE
                binding?.sdkSaveNewCardGroup?.visibility = View.GONE
            } else {
                deleteData()
                SharedPrefHeaderSingleton.getInstance().setBoolData("isLoaderChange", false)
                IntegrateSdk.mBaseResponseListener?.cancelByUser("Canceled by user")
                finish()
            }
        }
        binding?.sdkCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            isRemember = if (isChecked) "1" else "0"
        }
        // The proceed handler removes spaces before counting digits, so spaces this watcher may
        // add do not affect the length or checksum tests.
        binding?.sdkCardNumber?.run {
            addTextChangedListener(CardNumberFormat(this))
        }

        // Validates in order and shows the message for the first failure: empty field, fewer than
        // 16 digits, wrong leading digit for the card type, then the Luhn check digit. Only input
        // that passes all of them reaches saveCard. Example: 4111 1111 1111 1111 has 16 digits and
        // starts with 4, and its first fifteen digits give check digit 1, which matches the last
        // digit.
        binding?.sdkProceedButton?.setOnClickListener {
            con = getLocale(SharedPrefHeaderSingleton.getInstance().getData("lang", "en").toString())
            val cardNo = binding?.sdkCardNumber?.text.toString().replace(" ", "")
            // All digits but the last; calculateCheckDigit must reproduce the last one. Only a
            // minimum length is enforced, so longer numbers also pass the length test.
            val lastElement = cardNo.dropLast(1)
            if (TextUtils.isEmpty(binding?.sdkCardNumber?.text)) {
                con?.resources?.getString(R.string.enter_card_number)?.let { it1 -> showToast(this, it1) }
            } else if (cardNo.length < 16) {
                con?.resources?.getString(R.string.number_must_be_16_digit)?.let { it1 -> showToast(this, it1) }
            } else if ((CardType.VISA == mainModel?.card_type || CardType.VISA_DEBIT == mainModel?.card_type) && !binding?.sdkCardNumber?.text.toString().startsWith("4")) {
                con?.resources?.getString(R.string.invalid_card)?.let { it1 -> showToast(this, it1) }
            } else if (CardType.MASTERCARD == mainModel?.card_type && !(binding?.sdkCardNumber?.text.toString().startsWith("2") || binding?.sdkCardNumber?.text.toString().startsWith("5"))) {
                con?.resources?.getString(R.string.invalid_card)?.let { it1 -> showToast(this, it1) }
            } else if (calculateCheckDigit(lastElement) != cardNo.substring(cardNo.length - 1)) {
                con?.resources?.getString(R.string.invalid_card)?.let { it1 -> showToast(this, it1) }
            } else {
                // bypassUrl goes false only for the save request; the config and card-list calls
                // set it true.
                SharedPrefHeaderSingleton.getInstance().setBoolData("bypassUrl", false)
                if (CardType.VISA == mainModel?.card_type) {
                    cardType = "VISA"
                } else if (CardType.VISA_DEBIT == mainModel?.card_type) {
                    cardType = "VISA_DEBIT"
                } else if (CardType.MASTERCARD == mainModel?.card_type) {
                    cardType = "MASTERCARD"
                }
                // The card number is sent with spaces removed. When the config hid the checkbox,
                // the remember flag is forced to "0" whatever isRemember holds.
                saveCardViewModel?.saveCard(this, mainModel?.user_token.toString(), binding?.sdkCardNumber?.text.toString().replace(" ", ""), cardType.toString(), if (binding?.sdkCheckbox != null && binding?.sdkCheckbox!!.visibility == View.GONE)"0" else isRemember, mainModel?.client_token.toString(), this)
            }
        }
    }

    private fun showSpinner() {
        // A new dialog is built on every tap. newDialog always points to the latest one, and that
        // is the one the item and cancel listeners dismiss.
        newDialog = Dialog(this, R.style.customDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val viewModal = DataBindingUtil.inflate<NagadSdkCustomSpinnerDialogBinding>(
                LayoutInflater.from(this@NativeSdkMainActivity), R.layout.nagad_sdk_custom_spinner_dialog, null, false
            )
            setContentView(viewModal.root)
            if (!isBnSelected) {
                loadSpinnerResource("en", viewModal)
            } else {
                loadSpinnerResource("bn", viewModal)
            }
            viewModal.spinnerDataItem.setOnClickListener {
                isVisaSelected = true
                binding?.sdkCardType?.text = viewModal.spinnerDataItem.text.toString()
                selectedCardType = binding?.sdkCardType?.text.toString()
                newDialog?.dismiss()
            }
            viewModal.spinnerDataItem2.setOnClickListener {
                isVisaSelected = false
                binding?.sdkCardType?.text = viewModal.spinnerDataItem2.text.toString()
                selectedCardType = binding?.sdkCardType?.text.toString()
                newDialog?.dismiss()
            }
            viewModal.cancle.setOnClickListener {
                newDialog!!.dismiss()
            }
            show()
            // Non-cancelable, so back and outside taps leave the dialog open; only an item or the
            // cancel label closes it.
            setCancelable(false)
        }
    }


    /**
     * Records TESTBOX or LIVE under isTextboxActive. Any other sdk_type leaves the stored value
     * unchanged.
     */
    private fun setEnvironment() {
        mainModel?.run {
          if (PaymentSdkType.TESTBOX == sdk_type) {
              SharedPrefHeaderSingleton.getInstance().setBoolData("isTextboxActive", true)
          }else if (PaymentSdkType.LIVE == sdk_type) {
            SharedPrefHeaderSingleton.getInstance().setBoolData("isTextboxActive", false)
          }
        }
    }

    /**
     * Stores the client token under saveCLData and sets bypassUrl before asking for the config.
     * The reply is handled in success under "sdkConfig".
     */
    private fun callSdkConfig() {
        SharedPrefHeaderSingleton.getInstance().setBoolData("bypassUrl", true)
        SharedPrefHeaderSingleton.getInstance().setData("saveCLData", mainModel?.client_token)
        saveCardViewModel?.sdkConfig(this, this)
    }

    /**
     * Does the same preparation as callSdkConfig, then requests the saved cards for the current
     * card type. The reply is handled under "cardList".
     */
    private fun callSaveCardList() {
        SharedPrefHeaderSingleton.getInstance().setBoolData("bypassUrl", true)
        SharedPrefHeaderSingleton.getInstance().setData("saveCLData", mainModel?.client_token)
        if (CardType.VISA == mainModel?.card_type) {
            cardType = "VISA"
        } else if (CardType.VISA_DEBIT == mainModel?.card_type) {
            cardType = "VISA_DEBIT"
        } else if (CardType.MASTERCARD == mainModel?.card_type) {
            cardType = "MASTERCARD"
        }
        saveCardViewModel?.cardList(this, mainModel?.user_token.toString(), cardType.toString(), this)
    }

    /**
     * Each branch reads the body once, since OkHttp's ResponseBody.string() consumes the stream.
     * Any code other than 200, including a missing code, counts as failure.
     */
    override fun success(result: MutableLiveData<ResponseBody>, tag: String) {
        con = getLocale(SharedPrefHeaderSingleton.getInstance().getData("lang", "en").toString())
        when (tag) {
            "sdkConfig" -> {
                val responseType = object : TypeToken<SDKConfigResponse?>() {}.type
                val gResponse = Gson()
                val mBaseModel = gResponse.fromJson<SDKConfigResponse>(result.value?.string(), responseType)
                // A rejected config only shows its first message and leaves the screen open. No
                // timer starts and no further request is made.
                if (mBaseModel.code == null || mBaseModel.code != 200) {
                    mBaseModel.message?.get(0)?.let { showToast(this, it) }
                } else {
                    // Stored in the field for the terms link and the deleteCard handler, since the
                    // local variable shadows it inside this branch.
                    this.mBaseModel = mBaseModel
                    SharedPrefHeaderSingleton.getInstance().setBoolData("isLoaderChange", true)
                    SharedPrefHeaderSingleton.getInstance().setData("loaderColorValue", mBaseModel.data?.primaryColor)
                    // The close timer and the colours depend on the config, so they start only
                    // after it succeeds.
                    startCountDown(mBaseModel.data?.sdk_close_timeout)
                    changeAssetColor(mBaseModel)
                    changeApplyButtonColor(mBaseModel)
                    changeProceedButtonColor(mBaseModel)
                    if (mBaseModel?.data?.remember_me == false) {
                        binding?.sdkCheckbox?.visibility = View.GONE
                    }
                    if (mBaseModel?.data?.card_list_will_be_called == true) {
                        callSaveCardList()
                    } else {
                        showKeyboard(binding?.sdkCardNumber!!)
                        binding?.sdkCardListGroup?.visibility = View.GONE
                        binding?.sdkSaveNewCardGroup?.visibility = View.VISIBLE
                    }
                    changeStatusBarColor(mBaseModel)
                }
            }

            "cardList" -> {
                val responseType = object : TypeToken<CardListModel?>() {}.type
                val gResponse = Gson()
                val mBaseModel = gResponse.fromJson<CardListModel>(result.value?.string(), responseType)
                // Errors from the list request end the SDK with failResponse rather than falling
                // back to the new-card form.
                if (mBaseModel.code == null || mBaseModel.code != 200) {
                    deleteData()
                    SharedPrefHeaderSingleton.getInstance().setBoolData("isLoaderChange", false)
                    mBaseModel.message?.get(0)?.let { IntegrateSdk.mBaseResponseListener?.failResponse(it) }
                    finish()
                } else {
                    // data must be non-null here, and an empty list goes to the new-card form. A
                    // non-empty list replaces the adapter each time, which is how a reload after a
                    // delete refreshes the list.
                    if (mBaseModel.data!!.isNotEmpty()) {
                        binding?.sdkCardListGroup?.visibility = View.VISIBLE
                        binding?.sdkSaveNewCardGroup?.visibility = View.GONE
                        cardListRecyclerAdapter = CardListRecyclerAdapter(this, mBaseModel.data as MutableList<DataItem>)
                        binding?.alreadySavedCardRecycler?.layoutManager = LinearLayoutManager(this)
                        binding?.alreadySavedCardRecycler?.adapter = cardListRecyclerAdapter
                        cardListRecyclerAdapter.setClickListener(this)
                    } else {
                        showKeyboard(binding?.sdkCardNumber!!)
                        binding?.sdkCardListGroup?.visibility = View.GONE
                        binding?.sdkSaveNewCardGroup?.visibility = View.VISIBLE
                    }
                }
            }

            "saveCard" -> {
                val responseType = object : TypeToken<CardResponse?>() {}.type
                val mBaseModel = Gson().fromJson<CardResponse>(result.value?.string(), responseType)
                if (mBaseModel.code == null || mBaseModel.code != 200) {

                    deleteData()
                    SharedPrefHeaderSingleton.getInstance().setBoolData("isLoaderChange", false)
                    mBaseModel.message?.get(0)?.let { IntegrateSdk.mBaseResponseListener?.failResponse(it) }
                    finish()
                } else {
                    // Copies the saved card's fields into the shared result. rememberMe is
                    // overwritten only when the server returns it.
                    cardServerResponse.cardToken = mBaseModel.data?.cardToken.toString()
                    cardServerResponse.maskedCardNumber = mBaseModel.data?.masked_card_no.toString()
                    cardServerResponse.scheme = mBaseModel.data?.scheme.toString()
                    cardServerResponse.cardId = mBaseModel.data?.card_id.toString()
                    if (mBaseModel.data?.remember_me != null) {
                        cardServerResponse.rememberMe = mBaseModel.data.remember_me
                    }

                    deleteData()
                    SharedPrefHeaderSingleton.getInstance().setBoolData("isLoaderChange", false)
                    IntegrateSdk.mBaseResponseListener?.successResponse(cardServerResponse)
                    finish()
                }
            }

            "deleteCard" -> {
                val responseType = object : TypeToken<DeleteCardModel?>() {}.type
                val mBaseModel = Gson().fromJson<DeleteCardModel>(result.value?.string(), responseType)
                if (mBaseModel.code == null || mBaseModel.code != 200) {
                    deleteData()
                    SharedPrefHeaderSingleton.getInstance().setBoolData("isLoaderChange", false)
                    mBaseModel.message?.get(0)?.let { IntegrateSdk.mBaseResponseListener?.failResponse(it) }
                    finish()
                } else {
                    // The success message is the server's first message entry.
                    showToast(this, mBaseModel.message!![0]!!)
                    // The list reloads only when the stored config enabled card lists.
                    if (this.mBaseModel?.data?.card_list_will_be_called == true) {
                        callSaveCardList()
                    }
                }
            }
        }
    }

    /**
     * A network failure on any request, including the config request, ends the SDK with
     * failResponse.
     */
    override fun fail(message: String) {
        deleteData()
        SharedPrefHeaderSingleton.getInstance().setBoolData("isLoaderChange", false)
        IntegrateSdk.mBaseResponseListener?.failResponse(message)
        finish()
    }

    /**
     * The "delete" tag asks for confirmation. Every other tag selects the tapped card and returns
     * it at once.
     */
    override fun itemClicked(view: View, position: Int, tag: String, mTaskInfo: List<DataItem>) {
        when (tag) {
            "delete" -> {
                con = getLocale(SharedPrefHeaderSingleton.getInstance().getData("lang", "en").toString())
                val message = con?.resources?.getString(R.string.delete_text)
                val positiveText = con?.resources?.getString(R.string.yes)
                val negativeText = con?.resources?.getString(R.string.no)
                showDeleteAlertToUser(message, positiveText, negativeText, mTaskInfo[position].cardToken)
            }

            else -> {
                // Only the token, masked number and scheme are set here; the other fields of
                // cardServerResponse keep their earlier values.
                cardServerResponse.cardToken = mTaskInfo[position].cardToken.toString()
                cardServerResponse.maskedCardNumber = mTaskInfo[position].maskedCardNo.toString()
                cardServerResponse.scheme = mTaskInfo[position].scheme.toString()
                deleteData()
                SharedPrefHeaderSingleton.getInstance().setBoolData("isLoaderChange", false)
                IntegrateSdk.mBaseResponseListener?.successResponse(cardServerResponse)
                finish()
            }
        }
    }

    /**
     * Not cancelable, so only the two buttons close it. The positive button dismisses it and sends
     * deleteCard with the user token and the card's token; the reply is handled under
     * "deleteCard".
     */
    private fun showDeleteAlertToUser(message: String?, positiveText: String?, negativeText: String?, cardToken: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setMessage(message).setCancelable(false).setPositiveButton(positiveText) { dialog, _ ->
            dialog.dismiss()
            saveCardViewModel?.deleteCard(this, mainModel?.user_token.toString(), cardToken.toString(), this)
        }
        builder.setNegativeButton(negativeText) { dialog, _ ->
            dialog.dismiss()
        }
        val alert = builder.create()
        alert.show()
    }


    private fun getLocale(lang: String): Context {
        return updateResources1(this, lang)
    }

    /**
     * Converts the config timeout from seconds to milliseconds and ticks once a second, showing
     * mm:ss. The value must be a whole-number string: null reaches the !! and throws, and other
     * text fails toLong. Example: with 125000 ms left, minutes are 2 and seconds are 125 - 120 =
     * 5, shown as 02:05. Whole hours are subtracted, so 3660000 ms shows 01:00.
     */
    private fun startCountDown(sdkCloseTimeout: String?) {
        val sdkCloseTimeOutInLong = sdkCloseTimeout?.toLong()?.times(1000)
        timer = object : CountDownTimer(sdkCloseTimeOutInLong!!, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                )
                binding?.sdkTimerText?.text = time
            }

            // Expiry reports isExpired(true) to the listener and closes the screen the same way as
            // the other exits.
            override fun onFinish() {
                timer?.cancel()
                binding?.sdkTimerText?.text = "00:00"
                deleteData()
                SharedPrefHeaderSingleton.getInstance().setBoolData("isLoaderChange", false)
                IntegrateSdk.mBaseResponseListener?.isExpired(true)
                finish()
            }
        }.start()
    }

    /**
     * All colours come from the config and go through Color.parseColor, which throws
     * IllegalArgumentException on an unparsable string. The config's colour fields must therefore
     * be valid colour codes.
     */
    private fun changeAssetColor(model: SDKConfigResponse?) {
        binding?.imageView3?.visibility = View.VISIBLE
        binding?.imageView?.visibility = View.VISIBLE
        binding?.sdkSwitchLang?.visibility = View.VISIBLE
        binding?.sdkCardNumber?.setHintTextColor(Color.parseColor(model?.data?.tertiary_color))
        binding?.sdkCheckbox?.setHintTextColor(Color.parseColor(model?.data?.secondaryColor))
        val colorStateList: ColorStateList = ColorStateList.valueOf(Color.parseColor(model?.data?.primaryColor))
        binding?.let { ViewCompat.setBackgroundTintList(it.sdkCardNumber, colorStateList) }

        val requestOptions = RequestOptions()
            .placeholder(R.drawable.ic_logo_placeholder)
        // Glide shows the placeholder until clientLogo loads.
        binding?.imageView3?.let { Glide.with(this).load(model?.data?.clientLogo).apply(requestOptions).into(it) }
        binding?.sdkCheckbox?.buttonTintList = ColorStateList.valueOf(Color.parseColor(model?.data?.primaryColor))
        binding?.cardIcon?.setColorFilter(Color.parseColor(model?.data?.primaryColor), PorterDuff.Mode.SRC_IN)
        binding?.sdkSwitchLang?.setColorFilter(Color.parseColor(model?.data?.primaryColor), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Wraps view3's background with DrawableCompat, tints it with the primary colour and sets the
     * wrapped drawable back as the background.
     */
    private fun changeApplyButtonColor(model: SDKConfigResponse?) {
        var wrappedDrawable = binding?.view3?.background
        wrappedDrawable = wrappedDrawable?.let { DrawableCompat.wrap(it) }
        if (wrappedDrawable != null) {
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(model?.data?.primaryColor))
            binding?.view3?.background = wrappedDrawable
        }
    }


    /**
     * The status bar colour is set only on Lollipop and later; older devices keep their default.
     */
    private fun changeStatusBarColor(model: SDKConfigResponse?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor(model?.data?.primaryColor)
        }
    }

    /**
     * Uses the same tinting as changeApplyButtonColor, applied to the proceed button.
     */
    private fun changeProceedButtonColor(model: SDKConfigResponse?) {
        var wrappedDrawable = binding?.sdkProceedButton?.background
        wrappedDrawable = wrappedDrawable?.let { DrawableCompat.wrap(it) }
        if (wrappedDrawable != null) {
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(model?.data?.primaryColor))
            binding?.sdkProceedButton?.background = wrappedDrawable
        }
    }

    // Luhn check digit for the card number without its last digit
    private fun calculateCheckDigit(cardNumber: String?): String? {
        if (cardNumber == null) {
            return null
        }
        // Returns the digit that makes the payload plus that digit pass Luhn. Doubling starts at
        // the payload's last digit and moves left by two, because that digit sits second from the
        // right once the check digit is appended; doubled values of 10 or more lose 9. The last
        // digit of the sum times 9 equals (10 - sum mod 10) mod 10. Example: for payload "12", 2
        // doubles to 4, the sum is 5, and 5 * 9 = 45, giving check digit "5"; 125 passes Luhn.
        val digits = IntArray(cardNumber.length)
        for (i in cardNumber.indices) {
            digits[i] = Character.getNumericValue(cardNumber[i])
        }
        var i = digits.size - 1
        while (i >= 0) {
            digits[i] += digits[i]
            if (digits[i] >= 10) {
                digits[i] -= 9
            }
            i -= 2
        }
        var sum = 0
        for (digit in digits) {
            sum += digit
        }
        val checkSum = "" + (sum * 9)
        return checkSum.substring(checkSum.length - 1)
    }

    /**
     * Builds bn_BD for Bangla and <language>_US otherwise, makes it the JVM default locale and
     * returns a configuration context. The activity's own configuration is unchanged, so strings
     * must be read through the returned context.
     */
    private fun updateResources1(context: Context, language: String): Context {
        val locale: Locale = if (language ==  "bn"){
            Locale(language, "BD")
        } else {
            Locale(language, "US")
        }
        Locale.setDefault(locale)
        val res = context.resources
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)

    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish, so a destroyed screen never reports expiry.
        timer?.cancel()
    }

    override fun onBackPressed() {
        // When the new-card form was opened from the list, back returns to the list and the
        // activity stays. Otherwise the default handling finishes the activity and cancellation is
        // reported.
        if (isListLoaded) {
            isListLoaded = false
            binding?.sdkCardListGroup?.visibility = View.VISIBLE
            binding?.sdkSaveNewCardGroup?.visibility = View.GONE
        } else {
            super.onBackPressed()
            deleteData()
            SharedPrefHeaderSingleton.getInstance().setBoolData("isLoaderChange", false)
            IntegrateSdk.mBaseResponseListener?.cancelByUser("Canceled by user")
        }
    }

    /**
     * Clears only the stored client token, and is called on every exit path.
     */
    private fun deleteData() {
        SharedPrefHeaderSingleton.getInstance().setData("saveCLData", "")
    }

}

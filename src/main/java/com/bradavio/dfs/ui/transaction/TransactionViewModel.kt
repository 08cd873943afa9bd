/*
 * Holds the transaction steps' input and results as observable fields that the screens bind to,
 * and turns them into calls on the API service. Sending money, cash out, M2B, M2M, payment and
 * donation all start with readyToSend. They then build their request from the cleaned amount, the
 * unformatted recipient number and the PIN, and report through the shared txCallback. DPS
 * purchase, recharge, redeem and refer check connectivity only, and read dpsProductData,
 * dpsAccountData or dpsFeeCommissionResponse, which the screens must set first. getFeeCommission
 * fills the displayable charge, VAT, total and new balance before confirmation, and getMnoBundle
 * fills bundleListResponse for the top-up bundle lists.
 */
package com.bradavio.dfs.ui.transaction

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.bill2.BillPaymentData
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.model.DfsEmvMerchantQrData
import com.bradavio.dfs.model.RecipientData
import com.bradavio.dfs.model2.AccountCode
import com.bradavio.dfs.model2.MnoValue
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.sdk.callback.AgentDataCallback
import com.bradavio.dfs.sdk.callback.FeeCommissionCallback
import com.bradavio.dfs.sdk.callback.MerchantInfoCallback
import com.bradavio.dfs.sdk.callback.MnoBundleCallback
import com.bradavio.dfs.sdk.enums.EcomMessageType
import com.bradavio.dfs.sdk.enums.PoiMethod
import com.bradavio.dfs.sdk.enums.SubscriptionType
import com.bradavio.dfs.sdk.model.DpsRechargeData
import com.bradavio.dfs.sdk.model.DpsRedeemRequest2
import com.bradavio.dfs.sdk.model.MerchantTransferData
import com.bradavio.dfs.sdk.model.P2pData
import com.bradavio.dfs.sdk.model.QrPaymentData
import com.bradavio.dfs.sdk.model.TransferDetails
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.billpay.SummaryRow
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.BalanceCallback
import com.bradavio.konapayment.sdk.callback.DpsPurchaseCallback
import com.bradavio.konapayment.sdk.callback.DpsRechargeCallback
import com.bradavio.konapayment.sdk.callback.DpsRedeemCallback
import com.bradavio.konapayment.sdk.callback.DpsReferCallback
import com.bradavio.konapayment.sdk.callback.TxCallback
import com.bradavio.konapayment.sdk.enums.UserType
import com.bradavio.konapayment.sdk.map.client.model.AgentData
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo
import com.bradavio.konapayment.sdk.map.client.model.DpsAccountData
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData
import com.bradavio.konapayment.sdk.map.client.model.MerchantData
import com.bradavio.konapayment.sdk.map.client.model.MnoBundleInfo
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsPurchaseRequest
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsReferRequest
import com.bradavio.konapayment.sdk.map.client.model.requests.FeeCommissionRequest
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsPurchaseResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsRechargeResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsRedeemResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsReferResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.FeeCommissionResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.MnoBundleResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.ProductFeeCommissionResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import com.bradavio.nagad.dh.R
import javax.inject.Inject

/**
 * The state of one transaction wizard (TransactionActivity, BillPayTxActivity, DpsTransactionActivity
 * and the DPS refer screen): who gets the money, the amount, the quoted fee and the PIN, and the
 * request that fits the recipient type. Results go out as MessageEvents on messageBroadcaster;
 * operator bundles on mnoMessageBroadcaster, which every bundle list observes.
 */
class TransactionViewModel @Inject constructor(
    context: Application,
    val dfsServiceProvider: DfsApiService,
    val localDataRepository: LocalDataRepository,
    val remoteConfig: FirebaseRemoteConfig,
    val konaPaymentDataProvider: KonaPaymentDataProvider,
    val preferenceRepository: UserPreferences,
    val firebaseRemoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(context) {

    val messageBroadcaster = SingleLiveEvent<MessageEvent>()
    /**
     * As a plain MutableLiveData it keeps its last event and hands it to every observer that
     * starts watching, so a bundle list opened later still sees the latest fetch or fee result.
     */
    val mnoMessageBroadcaster = MutableLiveData<MessageEvent>()
    val isCompletedProgress = MutableLiveData<Boolean>(false)

    /**
     * Must be set before isTxInfoValid, isTopUpLimitMatched, makeDonation or any send method reads
     * it, or they throw. feeTransactionType and getFeeCommission check isInitialized instead and
     * treat an unset value as a bill payment.
     */
    lateinit var recipientData: RecipientData
    val recipientName = ObservableField<String>()
    val recipientNumber = ObservableField<String>()
    val txAmount = ObservableField<String>()
    /**
     * Every transaction and DPS request sends it as is. Only the requests that go through
     * readyToSend validate it first, via isTxInfoValid.
     */
    var txInputPin: String = ""
    val userRefMessage = ObservableField<String>()
    /**
     * Only the txCallback success path assigns this, so reading it before any success event throws
     * UninitializedPropertyAccessException.
     */
    lateinit var txSuccessResponse: TxResponse

    val availableBalance = ObservableField<String>()
    val chipAmountList = ObservableField<Array<String>>()
    val displayableTxAmount = ObservableField<String>()
    val displayableTxCharge = ObservableField<String>()
    val displayableTxFee = ObservableField<String>()
    val displayableTxVat = ObservableField<String>()
    val displayableTxTotal = ObservableField<String>()
    val displayableTxNewBalance = ObservableField<String>()
    val displayableTxProfit = ObservableField<String>()

    // Cash out and payment: the agent or merchant behind the number, shown beside it.
    val uddoktaInfo = MutableLiveData<AgentData>()
    val merchantInfo = MutableLiveData<MerchantData>()
    /**
     * Null when the merchant was not reached by a scanned code. makePayment then uses the static
     * EMV QR method and sends no terminal id.
     */
    var dfsMerchantQrData: DfsEmvMerchantQrData? = null
    var toMerchantType: String? = null
    /**
     * Sent with every m2mTransaction, and with the fee request only when the recipient type is
     * M2M. Either value may still be null and is passed on unchanged.
     */
    var m2mType: String? = null

    // Top up: operator, account type and the bundle picked instead of a typed amount.
    val mnoType = MutableLiveData<MnoValue>()
    val accountType = ObservableField<String>()
    /**
     * initialTopUpConfig resets this to PREPAID on every call, even when it keeps an operator
     * chosen earlier.
     */
    var ussdAccountType = SubscriptionType.PREPAID
    /**
     * Replaced as a whole on each successful bundle fetch. It becomes an empty list when the
     * response or its content is null.
     */
    var bundleListResponse: MutableList<MnoBundleInfo> = mutableListOf()
    var selectedMnoBundleResponse: MnoBundleInfo? = null
    var isBundleSelected = false
    val mnoDescription = ObservableField<String>()
    val displayableSmsCount = ObservableField<String>()
    val displayableInternetData = ObservableField<String>()
    val displayableValidity = ObservableField<String>()
    val displayableMinutes = ObservableField<String>()
    val displayableUnitForVoice = ObservableField<String>()

    // Bill pay: the bill being paid lives in BillPaymentData, shared with the biller screens.
    val manager: BillPaymentData = BillPaymentData.instance
    var billPaymentMethod: String? = null
    var saveBillReferenceName: String = ""
    var favouriteProductId: String? = null
    val billDisplayName = ObservableField<String>()
    val billProductNumber = ObservableField<String>()
    val referenceName = ObservableField<String>()
    val refMobileNumber = ObservableField<String>()
    val refCustomerName = ObservableField<String>()
    /**
     * Fixed-size summary rows, four and two, for the confirmation step. Each row gets three fresh
     * observable fields from summaryRow, so no two rows share a field.
     */
    val confirmationItem4itemList = Array(4) { summaryRow() }
    val confirmationItem2itemList = Array(2) { summaryRow() }

    // DPS: product to subscribe to, own account to deposit into or redeem, and the server's answers.
    lateinit var dpsProductData: DpsProductData
    var dpsAccountData: DpsAccountData? = null
    lateinit var feeCommissionResponse: FeeCommissionResponse
    /**
     * redeemDps reads encashmentAmount from this directly, so a fee quote must have stored it
     * before a redeem is started.
     */
    lateinit var dpsFeeCommissionResponse: ProductFeeCommissionResponse
    /**
     * Both this and dpsRedeemResponse are assigned only when a success carries a non-null
     * response. Otherwise they keep an earlier value or stay unset.
     */
    lateinit var dpsRechargeResponse: DpsRechargeResponse
    lateinit var dpsRedeemResponse: DpsRedeemResponse
    val faceValue = ObservableField<String>()
    val targetValue = ObservableField<String>()
    val totalInstalmentCount = ObservableField<String>()
    val referralID = ObservableField<String>()
    var pinInputButtonText: String = ""

    /** Set from the first validation message that fails; read by the top-up failure path. */
    var errorMessage: String = ""
        /**
         * Only isTxInfoValid writes it, and a later passing check does not clear it. It therefore
         * holds the most recent failure message, not the state of the latest check.
         */
        private set
    private var trxOnProcessing = false

    /**
     * Null while no user data is loaded. The fee request and the DPS recharge send whatever this
     * path yields.
     */
    val mobileNumber: String?
        get() = konaPaymentDataProvider.userBasicData?.mobileNumber

    private fun summaryRow() = SummaryRow(ObservableField(), ObservableField(), ObservableField())

    fun isTrxOnProcessing() = trxOnProcessing

    fun setTrxOnProcessing(processing: Boolean) {
        trxOnProcessing = processing
    }

    /**
     * Reads txAmount afresh on each call and removes display formatting. Validation, the fee quote
     * and every request use this same result, so they agree on the amount sent.
     */
    private fun cleanAmount() = FormatUtils.clearAmountTextFormatting(txAmount.get())

    /**
     * The number the user sees keeps its formatting in recipientNumber. Requests and validation
     * use this unformatted form instead.
     */
    private fun destinationNumber() = FormatUtils.clearFormatting(recipientNumber.get())

    /**
     * A null flavor name is replaced before the case-insensitive compare. The DPS recharge and
     * refer requests send CU when this holds and AG for any other flavor.
     */
    private fun isCustomerFlavor() =
        (DfsApplication.AppHolder.getInstance().flavorName ?: "").equals(Flavors.FLAVOR_CUSTOMER, true)

    /**
     * Checks what every money-moving step needs: a valid amount, a 4-digit PIN and, for types sent to a
     * number, a valid mobile number or virtual card. The first failure is kept in errorMessage.
     */
    fun isTxInfoValid(): Boolean {
        val number = destinationNumber()
        // The branches run in order: amount, then PIN, then number, and the first failure wins. A
        // bad amount together with a bad PIN reports only the amount message. Zero stands for "all
        // passed", since Android never issues 0 as a resource id.
        val messageId = when {
            !InputValidator.isValidTxAmount(cleanAmount()) -> R.string.validator_amount_invalid_text
            !InputValidator.isValidPin(txInputPin) -> R.string.validator_pin_invalid_text
            // M2B skips the number check because m2bTransaction sends no destination. Every other
            // type passes with either a valid mobile number or a valid virtual card number.
            recipientData.recipientPickerType != TransactionType2.M2B &&
                !InputValidator.isValidMobileNumber(number) && !InputValidator.isValidVirtualCardNumber(number) ->
                R.string.validator_mobile_num_invalid_text
            else -> 0
        }
        if (messageId != 0) errorMessage = getApplication<Application>().getString(messageId)
        return messageId == 0
    }

    /** The operator a top-up saved for the number, kept under the number as shown (see TopUp.kt). */
    fun getMnoType(mobileNumber: String): MnoValue? {
        val saved = localDataRepository.getMnoTypeByMobileNumber(mobileNumber)
        // Gives the first MnoValue whose valueString equals the stored string, or null when none
        // matches.
        return MnoValue.values().firstOrNull { it.valueString == saved }
    }

    /** Top up starts as prepaid on the operator the number belongs to, unless one was chosen already. */
    fun initialTopUpConfig() {
        // Runs before the operator check, so calling this again always brings the account type
        // back to prepaid.
        ussdAccountType = SubscriptionType.PREPAID
        if (mnoType.value == null) {
            // The saved lookup uses the number as shown, while the default is worked out from the
            // unformatted number. Once mnoType holds a value, this whole block is skipped, so a
            // chosen operator is kept.
            mnoType.value = getMnoType(recipientNumber.get() ?: "")
                ?: DfsDisplayUtils.getDefaultMnoType(destinationNumber())
        }
    }

    /**
     * The top-up amount against the bounds set in remote config (TOP_UP_MIN_AMOUNT, TOP_UP_MAX_AMOUNT);
     * a bound that is not set does not limit. Out of bounds, TOP_UP_LIMIT_MESSAGE carries the message.
     */
    val isTopUpLimitMatched: Boolean
        get() {
            // Only top-ups are bounded. For every other type, the property is true without reading
            // the amount.
            if (recipientData.recipientPickerType != TransactionType2.TOP_UP) return true
            // An amount that does not parse fails at once, without the limit message that an
            // out-of-range amount gets.
            val amount = cleanAmount().toDoubleOrNull() ?: return false
            // A key that is missing or not numeric gives null here, and that side is then not
            // checked.
            val min = remoteConfig.getString("TOP_UP_MIN_AMOUNT").toDoubleOrNull()
            val max = remoteConfig.getString("TOP_UP_MAX_AMOUNT").toDoubleOrNull()
            // Bounds are inclusive. With a minimum of 10 and a maximum of 1000, 5 fails, 1000
            // passes and 1000.5 fails. Reading the property posts the event on each failing read.
            if ((min != null && amount < min) || (max != null && amount > max)) {
                messageBroadcaster.value = MessageEvent(MessageEventType.TOP_UP_LIMIT_MESSAGE,
                    getApplication<Application>().getString(R.string.validator_amount_invalid_text))
                return false
            }
            return true
        }

    fun themeWiseCashOutBannerVisibility(): Boolean {
        // True only for the BASIC theme; every other theme hides the banner.
        return DfsDisplayUtils.getCurrentTheme(getApplication()) == AccountCode.BASIC.name
    }

    /**
     * Read from remote config on every call, so the caller gets the value active at that moment.
     */
    fun getClientToken(): String = remoteConfig.getString("CARD_SDK_CLIENT_TOKEN")

    fun getTermsOfCondition(): String = remoteConfig.getString("BILL_PAY_TERMS_AND_CONDITION")

    /** A saved bill opened from My Bills keeps its payment method, name and product id. */
    fun initialFavoriteBillData(intent: Intent) {
        // Each extra is read only when present, so a missing one keeps the earlier value. A
        // reference name that is present but null becomes an empty string.
        if (intent.hasExtra("BILL_PAYMENT_METHOD")) billPaymentMethod = intent.getStringExtra("BILL_PAYMENT_METHOD")
        if (intent.hasExtra("SAVE_BILL_REFERENCE_NAME")) saveBillReferenceName = intent.getStringExtra("SAVE_BILL_REFERENCE_NAME") ?: ""
        if (intent.hasExtra("FAVORITE_PRODUCT_ID")) favouriteProductId = intent.getStringExtra("FAVORITE_PRODUCT_ID")
    }

    fun getEventParamHash(eventType: MessageEventType): HashMap<String, String> {
        // For PAYMENT_SUCCESS with an amount typed, the map holds event=PAYMENT_SUCCESS and the
        // cleaned amount. An empty or null amount field leaves out the amount key. The check uses
        // the raw text, but the value sent is the cleaned one.
        val params = hashMapOf("event" to eventType.name)
        if (!txAmount.get().isNullOrEmpty()) params["amount"] = cleanAmount()
        return params
    }

    fun getAgentInfo(agentNo: String) {
        // A successful lookup posts the agent data, which may be null, to uddoktaInfo for the
        // screen to show beside the number.
        dfsServiceProvider.getFavoriteAgentInfo(agentNo, object : AgentDataCallback {
            override fun onSuccess(agentData: AgentData?) {
                uddoktaInfo.value = agentData
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {}
        })
    }

    fun getMerchantInfo(merchantNo: String) {
        // A successful lookup posts the merchant data, which may be null, to merchantInfo.
        dfsServiceProvider.getMerchantInfo(merchantNo, object : MerchantInfoCallback {
            override fun onSuccess(merchantData: MerchantData?) {
                merchantInfo.value = merchantData
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {}
        })
    }

    fun inquiryBalance(context: Context) {
        dfsServiceProvider.getBalance(object : BalanceCallback {
            override fun onSuccess(balanceInfo: BalanceInfo?) {
                // A success without an available balance posts the same BALANCE_INQUIRY_FAILURE as
                // a failed call, so the screen handles both alike. The context is held until the
                // callback to format the balance.
                if (balanceInfo?.availableBalance != null) {
                    availableBalance.set(FormatUtils.formatAsDisplayBalanceWithCurrency(context, balanceInfo.availableBalance))
                } else {
                    messageBroadcaster.value = MessageEvent(MessageEventType.BALANCE_INQUIRY_FAILURE)
                }
            }

            override fun onFailure(code: String?, message: String?) {
                messageBroadcaster.value = MessageEvent(MessageEventType.BALANCE_INQUIRY_FAILURE)
            }
        })
    }

    fun getMnoBundle() {
        // Connectivity is checked before the operator, so offline always reports NO_INTERNET. With
        // no operator chosen, the method returns without posting anything, not even progress.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            mnoMessageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }
        val mno = mnoType.value ?: return
        mnoMessageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        dfsServiceProvider.getMnoBundle(mno.valueString, object : MnoBundleCallback {
            override fun onSuccess(response: MnoBundleResponse?) {
                // A null response or null content still counts as success, with an empty list.
                bundleListResponse = response?.content?.toMutableList() ?: mutableListOf()
                mnoMessageBroadcaster.value = MessageEvent(MessageEventType.MNO_BUNDLE_FETCH_SUCCESS)
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                mnoMessageBroadcaster.value = MessageEvent(MessageEventType.MNO_BUNDLE_FETCH_FAILURE, errorMessage)
            }
        })
    }

    /** The fee category the server quotes for this wizard; bill pay sends the bill's product type. */
    private fun feeTransactionType(): String? {
        if (!::recipientData.isInitialized) return manager.billDescription.productType
        // SEND_MONEY and REFERRAL are both quoted as P2P. Any picker type not listed is sent under
        // its own enum name.
        return when (recipientData.recipientPickerType) {
            TransactionType2.SEND_MONEY, TransactionType2.REFERRAL -> TransactionType3.P2P.name
            TransactionType2.CASH_OUT -> TransactionType3.CO.name
            TransactionType2.PAYMENT -> TransactionType3.PURCHASE.name
            TransactionType2.TOP_UP -> TransactionType3.TOP_UP.name
            TransactionType2.DONATION -> TransactionType3.DONATION.name
            TransactionType2.ZAKAT -> TransactionType3.ZAKAT.name
            TransactionType2.M2M -> TransactionType3.M2M.name
            TransactionType2.M2B -> TransactionType3.M2B.name
            else -> recipientData.recipientPickerType.name
        }
    }

    /**
     * Asks the fee for the typed amount and fills the charge, total and new balance shown on the
     * confirmation step (the fee with its VAT part); GET_FEE_COMMISSION_BALANCE_SUCCESS moves the wizard on.
     */
    fun getFeeCommission(context: Context) {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }
        // Only the amount is checked here. The PIN and recipient number are checked later, by
        // readyToSend at send time.
        if (!InputValidator.isValidTxAmount(cleanAmount())) {
            messageBroadcaster.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE,
                getApplication<Application>().getString(R.string.validator_amount_invalid_text))
            return
        }
        val request = FeeCommissionRequest()
        request.amount = cleanAmount()
        request.mobileNo = konaPaymentDataProvider.userBasicData?.mobileNumber
        request.transactionType = feeTransactionType()
        // Without recipientData, this is a bill payment: the request carries the bill's merchant
        // and product ids and no destination number.
        if (::recipientData.isInitialized) {
            request.destinationMobileNo = destinationNumber()
            if (recipientData.recipientPickerType == TransactionType2.M2M) request.m2MType = m2mType
        } else {
            request.merchantId = manager.billDescription.merchantId
            request.productId = manager.billDescription.productNumber
        }
        dfsServiceProvider.getFeeCommissionBalance(request, object : FeeCommissionCallback {
            override fun onRetreiveNewBalanceSuccess(response: FeeCommissionResponse?) {
                // A missing fee counts as 0 and fills both the charge and the fee fields.
                val fee = response?.fee ?: "0"
                displayableTxCharge.set(FormatUtils.formatAsDisplayBalanceWithCurrency(context, fee))
                displayableTxFee.set(FormatUtils.formatAsDisplayBalanceWithCurrency(context, fee))
                displayableTxVat.set(FormatUtils.formatAsDisplayBalanceWithCurrency(context, response?.vat ?: "0"))
                // With no total from the server, the total is amount plus fee, without VAT. A
                // typed 500 with a fee of 9.25 gives "509.25". Unparseable parts count as 0.
                val total = response?.totalAmount
                    ?: ((cleanAmount().toDoubleOrNull() ?: 0.0) + (fee.toDoubleOrNull() ?: 0.0)).toString()
                displayableTxTotal.set(FormatUtils.getFormattedAmountDecimalCurrency(context, total))
                // With no updated balance, the new-balance text from any earlier quote stays as it
                // was.
                response?.updatedBalance?.let {
                    displayableTxNewBalance.set(FormatUtils.formatAsDisplayBalanceWithCurrency(context, it))
                }
                val success = MessageEvent(MessageEventType.GET_FEE_COMMISSION_BALANCE_SUCCESS)
                // The same event goes to both broadcasters, so observers of either one can move
                // on.
                messageBroadcaster.value = success
                mnoMessageBroadcaster.value = success
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                // The failure also reaches both broadcasters, but as different event types
                // carrying the server's message.
                mnoMessageBroadcaster.value = MessageEvent(MessageEventType.GET_FEE_COMMISSION_BALANCE_FAILED, errorMessage)
                messageBroadcaster.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE, errorMessage)
            }
        })
    }

    /**
     * Common start of every money-moving request: offline and invalid input end it at once with an
     * event; otherwise the progress view is shown and the request may go.
     */
    private fun readyToSend(): Boolean {
        // Progress is posted before the checks, so a failing check follows it at once with
        // NO_INTERNET or SIMPLE_ERROR_MESSAGE. That event closes the attempt.
        messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return false
        }
        if (!isTxInfoValid()) {
            messageBroadcaster.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE, errorMessage)
            return false
        }
        return true
    }

    /**
     * Each request gets its own callback. Success stores the response before posting, so an
     * observer of the success event can already read txSuccessResponse.
     */
    private fun txCallback(success: MessageEventType, failure: MessageEventType) = object : TxCallback {
        override fun onSuccess(txResponse: TxResponse) {
            txSuccessResponse = txResponse
            messageBroadcaster.value = MessageEvent(success)
        }

        override fun onFailure(errorCode: String?, errorMessage: String?) {
            messageBroadcaster.value = MessageEvent(failure, errorMessage)
        }
    }

    fun sendMoney() {
        if (!readyToSend()) return
        // Unlike a referral, send money passes a null sub type. userRefMessage may be null.
        dfsServiceProvider.p2pTransaction(
            P2pData(destinationNumber(), cleanAmount(), txInputPin, userRefMessage.get(), null),
            txCallback(MessageEventType.SEND_MONEY_SUCCESS, MessageEventType.SEND_MONEY_FAILURE))
    }

    /** An agent's referral goes the agent way (AGENT_REFERRAL sub type); other flavors refer as customers. */
    fun referralTransaction() {
        if (!readyToSend()) return
        // The compare ignores case, and a null flavor name never matches, so such builds refer
        // with a null sub type.
        val subType = if ((DfsApplication.AppHolder.getInstance().flavorName ?: "").equals(Flavors.FLAVOR_AGENT, true))
            EcomMessageType.AGENT_REFERRAL.code else null
        // Referral reports the same SEND_MONEY success and failure events as send money, so one
        // screen flow handles both.
        dfsServiceProvider.referralTransaction(
            P2pData(destinationNumber(), cleanAmount(), txInputPin, userRefMessage.get(), subType),
            txCallback(MessageEventType.SEND_MONEY_SUCCESS, MessageEventType.SEND_MONEY_FAILURE))
    }

    fun cashOut() {
        if (!readyToSend()) return
        // Cash out sends the unformatted agent number, the amount and the PIN. The M2B request
        // below has no number.
        dfsServiceProvider.cashOut(TransferDetails(destinationNumber(), cleanAmount(), txInputPin),
            txCallback(MessageEventType.CASH_OUT_SUCCESS, MessageEventType.CASH_OUT_FAILURE))
    }

    fun m2bTransaction() {
        if (!readyToSend()) return
        dfsServiceProvider.m2bTransaction(TransferDetails(cleanAmount(), txInputPin),
            txCallback(MessageEventType.M2B_SUCCESS, MessageEventType.M2B_FAILURE))
    }

    fun m2mTransaction() {
        if (!readyToSend()) return
        val data = MerchantTransferData()
        // toMerchantType, m2mType and the reference message are copied as they are, nulls
        // included.
        data.destinationAccountNumber = destinationNumber()
        data.txAmount = cleanAmount()
        data.pin = txInputPin
        data.toMerchantType = toMerchantType
        data.m2MType = m2mType
        data.userRefMessage = userRefMessage.get()
        dfsServiceProvider.m2mTransaction(data, txCallback(MessageEventType.M2M_SUCCESS, MessageEventType.M2M_FAILURE))
    }

    /** A merchant reached by a scanned QR pays with the code's POI method and counter (terminal) number. */
    fun makePayment() {
        if (!readyToSend()) return
        val qr = dfsMerchantQrData
        // "12" selects the dynamic method. Any other value, or no scanned code at all, selects the
        // static one.
        val poiMethod = if (qr?.poiMethod == "12") PoiMethod.DYNAMIC_EMV_QR else PoiMethod.STATIC_EMV_QR
        // Without a scanned code, the terminal id is null.
        val data = QrPaymentData(destinationNumber(), cleanAmount(), txInputPin,
            qr?.additionalDataFieldTemplate?.terminalId, userRefMessage.get(), poiMethod)
        dfsServiceProvider.pay(data, txCallback(MessageEventType.PAYMENT_SUCCESS, MessageEventType.PAYMENT_FAILURE))
    }

    /** Donation and zakat share one request; the recipient type is sent as the donation type. */
    fun makeDonation() {
        if (!readyToSend()) return
        // This shorter form carries no terminal id or POI method.
        val data = QrPaymentData(destinationNumber(), cleanAmount(), txInputPin, userRefMessage.get())
        // The picker type's enum name tells the server the kind, so a ZAKAT recipient sends
        // "ZAKAT".
        dfsServiceProvider.makeDonation(data, recipientData.recipientPickerType.name,
            txCallback(MessageEventType.DONATION_SUCCESS, MessageEventType.DONATION_FAILURE))
    }

    /** Subscribing pays the first installment; the referral id is sent when the offer came from one. */
    fun purchaseDps() {
        // In the DPS requests, the offline check comes before the progress event, so NO_INTERNET
        // is never preceded by progress. This is the reverse of readyToSend.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }
        messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        val request = DpsPurchaseRequest()
        // dpsProductData must already be set, or this throws after progress was posted. A null
        // referral id is passed on when there is none.
        request.setProductId(dpsProductData.productId)
        request.setReferralId(referralID.get())
        request.initiatorPaymentPin = txInputPin
        dfsServiceProvider.purchaseDpsProduct(request, object : DpsPurchaseCallback {
            override fun onSuccess(response: DpsPurchaseResponse?) {
                messageBroadcaster.value = MessageEvent(MessageEventType.DPS_PURCHASE_SUCCESS)
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadcaster.value = MessageEvent(MessageEventType.DPS_PURCHASE_FAILURE, errorMessage)
            }
        })
    }

    /** Self deposit: the signed-in user pays one installment (the face amount) into their own DPS. */
    fun rechargeDps() {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }
        messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        val account = dpsAccountData
        val user = konaPaymentDataProvider.userBasicData
        val rechargeData = DpsRechargeData()
        // With no account data, the amount and DPS number are sent as null. Otherwise the face
        // amount goes out in its toString form.
        rechargeData.amount = account?.faceAmount?.toString()
        rechargeData.pin = txInputPin
        rechargeData.dpsNumber = account?.dpsNumber
        rechargeData.rechargerAccNo = user?.mobileNumber
        rechargeData.rechargerUserId = user?.userId
        // The user type comes from the build flavor, not from the account.
        rechargeData.rechargerUserType = if (isCustomerFlavor()) UserType.CU.name else UserType.AG.name
        rechargeData.ownerAccNo = user?.mobileNumber
        dfsServiceProvider.rechargeDpsProduct(rechargeData, object : DpsRechargeCallback {
            override fun onSuccess(response: DpsRechargeResponse?) {
                if (response != null) dpsRechargeResponse = response
                messageBroadcaster.value = MessageEvent(MessageEventType.DPS_RECHARGE_SUCCESS)
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadcaster.value = MessageEvent(MessageEventType.DPS_RECHARGE_FAILURE, errorMessage)
            }
        })
    }

    /** Redeem pays the encashment amount the server quoted to the signed-in user's basic card. */
    fun redeemDps() {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }
        messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        // Reading dpsFeeCommissionResponse throws here if no quote stored it, after progress has
        // already been posted. A missing account sends a null DPS number.
        val request = DpsRedeemRequest2(dpsAccountData?.dpsNumber, localDataRepository.findBasicCardPar(),
            dpsFeeCommissionResponse.encashmentAmount, txInputPin)
        dfsServiceProvider.redeemDps(request, object : DpsRedeemCallback {
            override fun onSuccess(response: DpsRedeemResponse?) {
                if (response != null) dpsRedeemResponse = response
                messageBroadcaster.value = MessageEvent(MessageEventType.DPS_REDEEM_SUCCESS)
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadcaster.value = MessageEvent(MessageEventType.DPS_REDEEM_FAILURE, errorMessage)
            }
        })
    }

    /** Refers the DPS product to the chosen recipient, as DpsReferConfirmationViewModel does. */
    fun referDps() {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }
        messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        val request = DpsReferRequest()
        request.productId = dpsProductData.productId
        // The referred account is the unformatted recipient number. Like the other DPS requests,
        // it is not validated before sending.
        request.referredAccountNo = destinationNumber()
        request.referrerUserType = if (isCustomerFlavor()) UserType.CU.name else UserType.AG.name
        dfsServiceProvider.referDps(request, object : DpsReferCallback {
            override fun onSuccess(response: DpsReferResponse?) {
                messageBroadcaster.value = MessageEvent(MessageEventType.REFERRAL_DPS_SUCCESS)
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadcaster.value = MessageEvent(MessageEventType.REFERRAL_DPS_FAILURE, errorMessage)
            }
        })
    }
}

/*
 * Runs the OTP screen for several flows: account activation, MNO base conversion, Robi and GP
 * verification, forgotten PIN, device change and DKYC resubmission. The entered code and the timer
 * text sit in observable fields, and every outcome goes out as a MessageEvent through
 * messageEventSender. The lateinit otpEventType must be set first, because onSubmit,
 * onResendButtonClicked, getTimer and otpVerificationSuccess all branch on it. The device-change
 * path chains verifyDeviceChangeAuthCode, then initializeWallet, then
 * extendExpiryThenDownloadCard, then downloadDfsCard and finally fetchDisbursementTypes. Remote
 * config values are read once, in init.
 */
package com.bradavio.dfs.ui.otp

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.model2.AccountCode
import com.bradavio.dfs.model2.ServiceBaseType
import com.bradavio.dfs.sdk.callback.CustomerDataCallback
import com.bradavio.dfs.sdk.callback.DisbursementTypeCallback
import com.bradavio.dfs.sdk.enums.ApplicationState
import com.bradavio.dfs.sdk.enums.OtpEventType
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.model.ConfigItem
import com.bradavio.dfs.sdk.service.CustomerDataService
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.KonaPaymentSdk
import com.bradavio.konapayment.sdk.callback.AccountStatusCallback
import com.bradavio.konapayment.sdk.callback.CheckAccountCallback
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.konapayment.sdk.callback.StringResultCallback
import com.bradavio.konapayment.sdk.enums.UserStatus
import com.bradavio.konapayment.sdk.enums.UserType
import com.bradavio.konapayment.sdk.map.client.enums.CustomerSegment
import com.bradavio.konapayment.sdk.map.client.model.CustomerData
import com.bradavio.konapayment.sdk.map.client.model.TokenPair
import com.bradavio.konapayment.sdk.map.client.model.requests.VerifyAuthCodeRequest
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountStatusResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback
import com.bradavio.konapayment.sdk.model.data.ActivationParams
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class OtpViewModel @Inject constructor(
        applicationContext: Application,
        val localDataRepository: LocalDataRepository,
        private val dfsServiceProvider: DfsApiService,
        private val remoteConfig: FirebaseRemoteConfig,
        val dKycService: CustomerDataService,
        val preferenceRepository: UserPreferences,
        dfsDialog: DialogManager<OtpVerificationActivity>
) : AndroidViewModel(applicationContext) {

  /**
   * Zero means no error. An internet check or the OTP validator sets it to a string resource ID
   * just before emitting a failure event, so the observer should read it while handling that
   * event. Only this class can write it.
   */
  var errorMsgRefId: Int = 0
    private set
  /**
   * Reading this before it has been assigned throws UninitializedPropertyAccessException, and
   * almost every public method reads it.
   */
  lateinit var otpEventType: OtpEventType
  var isSelfRegistration: Boolean = false
  /**
   * Its final value comes from the flavor-specific remote config key read in init.
   */
  var isOtpManualEnabled: Boolean = false
    private set
  var isProfitOn: Boolean = false

  /**
   * onOtpSmsReceived fills this field and onSubmit reads it, so a code from SMS and a typed code
   * take the same verification path.
   */
  val otp: ObservableField<String> = ObservableField()
  val timerText: ObservableField<String> = ObservableField()
  var mobileNo: String = ""
  var session: String = ""
  var userStatus: String = ""
  var customerSegment: String = ""
  var selfieUrl: String = ""

  /**
   * Callbacks often set several values in a row, such as HIDE_PROGRESS_VIEW and then a success
   * event. The order of these assignments is the order in which events are sent.
   */
  internal val messageEventSender = SingleLiveEvent<MessageEvent>()
  /**
   * Fixed at construction from remote config; a later config fetch does not change it for this
   * instance.
   */
  val isIslamicAccountEnabled: Boolean

  /**
   * Both URLs are loaded once in init; getPinResetInstructionUrl picks one by language.
   */
  private val pinResetDetailUrlBangla: String
  private val pinResetDetailUrlEnglish: String

  /**
   * mnoName is sent with the base conversion OTP request. registrationMethod is overwritten by
   * that request's response, and becomes "" when the response or its field is null.
   */
  var mnoName: String = ""
  var registrationMethod: String = ""

  init {
    isOtpManualEnabled = true
    // All remote config reads happen here, so the values are those active when the view model is
    // created.
    isIslamicAccountEnabled = remoteConfig.getBoolean("ENABLE_ISLAMIC_ACCOUNT")
    val isLiveObjectDetectionEnabled = remoteConfig.getBoolean("ENABLE_LIVE_OBJECT_DETECTION")
    pinResetDetailUrlBangla = remoteConfig.getString("PIN_RESET_DETAIL_URL_BN")
    pinResetDetailUrlEnglish = remoteConfig.getString("PIN_RESET_DETAIL_URL_EN")

    // Read the SIM binding flag of the current flavor
    val flavorName = DfsApplication.AppHolder.getInstance().flavorName
    if(flavorName == Flavors.FLAVOR_CUSTOMER) {
      val isSimBindingEnabled = remoteConfig.getBoolean("CUSTOMER_SIM_BINDING")
    }else if(flavorName == Flavors.FLAVOR_AGENT) {
      val isSimBindingEnabled = remoteConfig.getBoolean("AGENT_SIM_BINDING")
    }else if(flavorName == Flavors.FLAVOR_DSO) {
      val isSimBindingEnabled = remoteConfig.getBoolean("DSO_SIM_BINDING")
    }else if(flavorName == Flavors.FLAVOR_DH) {
      val isSimBindingEnabled = remoteConfig.getBoolean("DH_SIM_BINDING")
    }else if(flavorName == Flavors.MERCHANT) {
      val isSimBindingEnabled = remoteConfig.getBoolean("MERCHANT_SIM_BINDING")
    }

    // For Customer, Agent, DSO, DH, Merchant
    val currentFlavorName = DfsApplication.AppHolder.getInstance().flavorName
    // Each known flavor reads its own manual-input key. Any other flavor goes to the last branch,
    // which compares two different one-element arrays and so always yields false. For example, a
    // flavor matching none of the five constants gets isOtpManualEnabled = false.
    isOtpManualEnabled = if(currentFlavorName == Flavors.FLAVOR_CUSTOMER) {
      remoteConfig.getBoolean("CUSTOMER_OTP_MANUAL_INPUT_ENABLED")
    }else if(currentFlavorName == Flavors.FLAVOR_AGENT) {
      remoteConfig.getBoolean("AGENT_OTP_MANUAL_INPUT_ENABLED")
    }else if(currentFlavorName == Flavors.FLAVOR_DSO) {
      remoteConfig.getBoolean("DSO_OTP_MANUAL_INPUT_ENABLED")
    }else if(currentFlavorName == Flavors.FLAVOR_DH) {
      remoteConfig.getBoolean("DH_OTP_MANUAL_INPUT_ENABLED")
    }else if(currentFlavorName == Flavors.MERCHANT) {
      remoteConfig.getBoolean("MERCHANT_OTP_MANUAL_INPUT_ENABLED")
    }else booleanArrayOf(false).contentEquals(booleanArrayOf(true))
  }

  /**
   * Reached only after the device-change auth code has been verified. With no connection it sets
   * the no-internet message and emits DEVICE_CHANGE_FAILURE without calling the service. Otherwise
   * it shows a progress dialog and initializes the wallet with the token and session.
   */
  private fun initializeWallet(session: String, authToken: String) {
    errorMsgRefId = 0
    if (!DfsDisplayUtils.isConnectedToInternet()) {
      errorMsgRefId = R.string.common_no_internet_text
      messageEventSender.value = MessageEvent(MessageEventType.DEVICE_CHANGE_FAILURE)
      return
    }

    messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)

    dfsServiceProvider.initializeWallet(authToken, session, ActivationParams(null, true), object : NoResultCallback {
      override fun onFailure(errorCode: String?, message: String?) {
        messageEventSender.value = MessageEvent(MessageEventType.DEVICE_CHANGE_FAILURE, arg1 = message)
      }

      override fun onSuccess() {
        // The comparison ignores case, so "CUSTOMER" and "customer" both count as the customer
        // flavor.
        val isCustomer = DfsApplication.AppHolder.getInstance().flavorName?.equals(Flavors.FLAVOR_CUSTOMER, true)
        if (isCustomer!!) {
          // Change theme
          val accountName = if (KonaPaymentSdk.getInstance().wallet.customerSegment == CustomerSegment.ISLAMIC.code) AccountCode.ISLAMIC.name else AccountCode.BASIC.name
          messageEventSender.value = MessageEvent(MessageEventType.UPDATE_THEME, arg1 = accountName)
        }
        extendExpiryThenDownloadCard()
      }
    })
  }
  /**
   * Asks the service to extend the card expiry and passes it 30. downloadDfsCard runs on failure,
   * on success and when the call throws at once, so the download never depends on how the
   * extension turns out.
   */
  private fun extendExpiryThenDownloadCard() : Boolean?{
    try{
      dfsServiceProvider.extendExpiryDateIfCardExpiredOnDeviceChanged(30,object : NoResultCallback{
        override fun onFailure(errorCode: String, message: String) {
          downloadDfsCard()
        }

        override fun onSuccess() {
          downloadDfsCard()
        }

      })
    }catch (exception: Exception){
      downloadDfsCard()
    }

    return true
  }

  /**
   * Fetches only when no disbursement data is stored yet. A failure is dropped silently, so the
   * existence check will ask again the next time a card download succeeds.
   */
  private fun fetchDisbursementTypes() {
    //store disbursement data in local storage
    if (!localDataRepository.isDisbursementDataExist()) {
      dfsServiceProvider.getDisbursementTypeData(object : DisbursementTypeCallback {
        override fun onSuccess(result: MutableList<ConfigItem>?) {
          localDataRepository.saveDisbursementTypes(result)
        }

        override fun onFailure(errorCode: String?, message: String?) {
        }
      })
    }
  }
  /**
   * Requests a new base conversion activation OTP for mobileNo, mnoName and customerSegment. It
   * keeps the registrationMethod returned and reports the result as a resend event.
   */
  private fun resendBaseConversionOtp() {
    dfsServiceProvider.generateBaseConversionActivationOtp(mobileNo,mnoName,customerSegment, object : CheckAccountCallback {
      override fun onFailure(errorCode: String?, message: String?) {
        messageEventSender.value = MessageEvent(MessageEventType.RESEND_OTP_FAILURE, arg1 = message)
      }

      override fun onSuccess(result: CheckAccountResponse?) {
        registrationMethod = result?.registrationMethod ?: ""
        messageEventSender.value = MessageEvent(MessageEventType.RESEND_OTP_SUCCESS)
      }
    })
  }

  /**
   * Sends the code together with mobileNo to getCustomerData, which is how the resubmission OTP
   * gets checked. The returned CustomerData is not used here; success only hides progress and
   * emits the resubmission success event.
   */
  private fun verifyDKycResubmissionOtp(otpCode: String) {
    messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)

    dKycService.getCustomerData(mobileNo, otpCode, object: CustomerDataCallback {
      override fun onFailure(errorCode: String?, message: String?) {
        messageEventSender.value = MessageEvent(MessageEventType.OTP_VERIFY_FAILURE, arg1 = message)
      }

      override fun onSuccess(result: CustomerData?) {
        messageEventSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
        messageEventSender.value = MessageEvent(MessageEventType.DKYC_OTP_RESUBMITION_SUCCESS)
      }

    })
  }

  private fun verifyOtpAndUpdateProfile(otpCode: String) {
    // ROBI and GP map to their service base strings, and any other event gives "". onSubmit calls
    // this method only for those two events.
    val serviceBaseType = when (otpEventType) {
      OtpEventType.ROBI_ACCOUNT_VERIFICATION -> {
        ServiceBaseType.ROBI_BASE.valueString
      }
      OtpEventType.GP_ACCOUNT_VERIFICATION -> {
        ServiceBaseType.GP_BASE.valueString
      }
      else -> ""
    }
    messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
    dfsServiceProvider.otpVerifyAndUpdateProfile(otpCode, serviceBaseType, object : NoResultCallback {
      override fun onFailure(errorCode: String?, message: String?) {
        messageEventSender.value = MessageEvent(MessageEventType.OTP_VERIFY_FAILURE, arg1 = message)
      }

      override fun onSuccess() {
        // The profile is marked as updated before the UI hears of success, so the flag is already
        // stored when the screen reacts.
        preferenceRepository.markUpdatedProfile(true)
        messageEventSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
        otpVerificationSuccess()
      }
    })
  }

  /**
   * Builds a VerifyAuthCodeRequest tagged with the DEVICE_CHANGE event code and verifies it for
   * mobileNo and the current session, passing "" as the second argument. The same internet guard
   * and failure event as initializeWallet apply.
   */
  private fun verifyDeviceChangeAuthCode(authCode: String) {
    errorMsgRefId = 0
    if (!DfsDisplayUtils.isConnectedToInternet()) {
      errorMsgRefId = R.string.common_no_internet_text
      messageEventSender.value = MessageEvent(MessageEventType.DEVICE_CHANGE_FAILURE)
      return
    }
    messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)

    val request = VerifyAuthCodeRequest()
    request.authCode = authCode
    request.event = OtpEventType.DEVICE_CHANGE.code

    dfsServiceProvider.verifyAuthCode(request, "", mobileNo, session, object : LoginCallback {
      override fun onFailure(errorCode: Int, result: String?, message: String?, serviceType: Int) {
        messageEventSender.value = MessageEvent(MessageEventType.DEVICE_CHANGE_FAILURE, arg1 = message)
      }

      override fun onSuccess(tokenPair: TokenPair?, baseInfo: String?) {
        // A null token pair passes "" as the auth token. The same session continues into wallet
        // initialization.
        initializeWallet(session, tokenPair?.authToken.orEmpty())
      }
    })
  }

  /**
   * Shared by account activation, MNO base activation and forgotten PIN. The current otpEventType
   * is passed along, and a successful check goes through otpVerificationSuccess to choose the next
   * screen.
   */
  private fun checkOtp(otpCode: String) {
    messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)

    dfsServiceProvider.checkOtp(otpCode, otpEventType, object : NoResultCallback {
      override fun onFailure(errorCode: String?, message: String?) {
        messageEventSender.value = MessageEvent(MessageEventType.OTP_VERIFY_FAILURE, arg1 = message)
      }

      override fun onSuccess() {
        messageEventSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
        otpVerificationSuccess()
      }
    })
  }

  /**
   * The progress dialog is shown before the internet check, so with no connection
   * DOWNLOAD_CARD_FAILURE follows SHOW_PROGRESS_DIALOG. On success it emits DEVICE_CHANGE_SUCCESS,
   * saves BASIC_CARD_DOWNLOADED as the application state and then fetches disbursement types. The
   * card payloads themselves are not used here.
   */
  fun downloadDfsCard() {
    messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
    errorMsgRefId = 0
    if (!DfsDisplayUtils.isConnectedToInternet()) {
      errorMsgRefId = R.string.common_no_internet_text
      messageEventSender.value = MessageEvent(MessageEventType.DOWNLOAD_CARD_FAILURE)
      return
    }

    dfsServiceProvider.downloadDfsPaymentCard(object : StringResultCallback {
      override fun onFailure(errorCode: String?, message: String?) {
        messageEventSender.value = MessageEvent(MessageEventType.DOWNLOAD_CARD_FAILURE, arg1 = message)
      }

      override fun onSuccess(fullCardPayload: String?, shortCardPayload: String?) {
        messageEventSender.value = MessageEvent(MessageEventType.DEVICE_CHANGE_SUCCESS)
        localDataRepository.saveApplicationState(ApplicationState.BASIC_CARD_DOWNLOADED)
        fetchDisbursementTypes()
      }
    })
  }

  /**
   * Read from remote config on every call, unlike the values cached in init.
   */
  fun getDemoLoginNumber(): String {
    return remoteConfig.getString("DEMO_NUMBER")
  }

  fun isDeviceChangeUseCase(): Boolean {
    return otpEventType == OtpEventType.DEVICE_CHANGE
  }

  /**
   * "bn" gives the Bangla URL and "en" the English one. Any other language value falls back to
   * Bangla.
   */
  fun getPinResetInstructionUrl(): String {
    val currentLanguage = preferenceRepository.getCurrentLanguage()
    return  when {
      "bn" == currentLanguage -> {
        pinResetDetailUrlBangla
      }

      "en" == currentLanguage -> {
        pinResetDetailUrlEnglish
      }
      else -> {
        pinResetDetailUrlBangla
      }
    }
  }

  /**
   * Only fills the field; it does not submit.
   */
  fun onOtpSmsReceived(code: String) {
    otp.set(code)
  }

  /**
   * Returns the OTP resend timeout for the current event type.
   *
   * @return the otp resend timeout
   */
  fun getTimer(): Long {
    // Robi and GP verification have their own timeout keys. Every other event shares
    // OTP_RESEND_TIMEOUT.
    return when(otpEventType) {
      OtpEventType.ROBI_ACCOUNT_VERIFICATION -> {
        remoteConfig.getLong("ROBI_OTP_RESEND_TIMEOUT")
      }
      OtpEventType.GP_ACCOUNT_VERIFICATION -> {
        remoteConfig.getLong("GP_OTP_RESEND_TIMEOUT")
      }
      else -> {
        remoteConfig.getLong("OTP_RESEND_TIMEOUT")
      }
    }
  }

  /**
   * With no connection it emits NO_INTERNET and leaves errorMsgRefId unchanged. Otherwise it shows
   * the progress view and starts the resend that matches otpEventType. FORGET_PIN and any other
   * unlisted event reach the empty else branch, so no request is made.
   */
  fun onResendButtonClicked() {
    if (!DfsDisplayUtils.isConnectedToInternet()) {
      messageEventSender.value = MessageEvent(MessageEventType.NO_INTERNET)
      return
    }

    messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
    when (otpEventType) {
      OtpEventType.ROBI_ACCOUNT_VERIFICATION -> {
        dfsServiceProvider.generateRobiOtp(object : NoResultCallback {
          override fun onFailure(errorCode: String?, message: String?) {
            messageEventSender.value = MessageEvent(MessageEventType.RESEND_OTP_FAILURE, arg1 = message)
          }

          override fun onSuccess() {
            messageEventSender.value = MessageEvent(MessageEventType.RESEND_OTP_SUCCESS)
          }
        })
      }
      OtpEventType.GP_ACCOUNT_VERIFICATION -> {
        dfsServiceProvider.generateGpOtp(object : NoResultCallback {
          override fun onFailure(errorCode: String?, message: String?) {
            messageEventSender.value = MessageEvent(MessageEventType.RESEND_OTP_FAILURE, arg1 = message)
          }

          override fun onSuccess() {
            messageEventSender.value = MessageEvent(MessageEventType.RESEND_OTP_SUCCESS)
          }
        })
      }
      // In this branch a resend for activation calls only checkUserAccountStatus, with the app's
      // user type code. The status response decides which resend event is sent.
      OtpEventType.ACCOUNT_ACTIVATION -> {
        // check account status first
        dfsServiceProvider.checkUserAccountStatus(mobileNo, DfsApplication.AppHolder.getInstance().userTypeCode, object: AccountStatusCallback {
          override fun onStatusReceiveFailure(errorCode: String?, message: String?) {
            messageEventSender.value = MessageEvent(MessageEventType.RESEND_OTP_FAILURE, arg1 = message)
          }

          // Only a REGISTERED status emits success. A null or any other status emits failure.
          override fun onStatusReceiveSuccess(checkAccountStatusResponse: CheckAccountStatusResponse, userType: UserType) {
            // only a registered account reports a successful resend
            if (checkAccountStatusResponse.status != null && UserStatus.REGISTERED.value == checkAccountStatusResponse.status ) {
              messageEventSender.value = MessageEvent(MessageEventType.RESEND_OTP_SUCCESS)
            } else {
              // The success callback carries no error message, so the failure text is taken from
              // local resources.
              messageEventSender.value = MessageEvent(MessageEventType.RESEND_OTP_FAILURE, arg1 = getApplication<Application>().getString(R.string.otp_verification_resend_otp_failure_text))
            }
          }
        })
      }
      OtpEventType.DEVICE_CHANGE -> {
        // Generates a new device-change token for mobileNo and session. That same session is used
        // later by verifyDeviceChangeAuthCode and initializeWallet.
        dfsServiceProvider.generateDeviceChangeToken(mobileNo, session, object: NoResultCallback {
          override fun onFailure(errorCode: String?, message: String?) {
            messageEventSender.value = MessageEvent(MessageEventType.RESEND_OTP_FAILURE, arg1 = message)
          }

          override fun onSuccess() {
            messageEventSender.value = MessageEvent(MessageEventType.RESEND_OTP_SUCCESS)
          }

        })
      }
      OtpEventType.DKYC_RESUBMISSION -> {
        // For DKYC resubmission, a resend calls validateCustomer with mobileNo.
        dKycService.validateCustomer(mobileNo, object : NoResultCallback{
          override fun onFailure(errorCode: String?, message: String?) {
            messageEventSender.value = MessageEvent(MessageEventType.RESEND_OTP_FAILURE, arg1 = message)
          }

          override fun onSuccess() {
            messageEventSender.value = MessageEvent(MessageEventType.RESEND_OTP_SUCCESS)
          }

        })
      }
      OtpEventType.MNO_BASE_ACCOUNT_ACTIVATION -> {
        // Delegates to resendBaseConversionOtp, which also refreshes registrationMethod.
        resendBaseConversionOtp()
      }
      else -> {
      }
    }
  }

  /**
   * Requires otp to hold a value, because the non-null assertion throws on null. An invalid code
   * sets the validator message and emits SIMPLE_ERROR_MESSAGE without any network call. A valid
   * code goes to the verification method for the current event, and unlisted events do nothing.
   */
  fun onSubmit() {
    errorMsgRefId = 0
    val otpValue = otp.get()!!
    if (!InputValidator.isValidOtp(otpValue)) {
      errorMsgRefId = R.string.validator_otp_invalid_text
      messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
      return
    }

    when (otpEventType) {
      OtpEventType.ROBI_ACCOUNT_VERIFICATION, OtpEventType.GP_ACCOUNT_VERIFICATION -> {
        verifyOtpAndUpdateProfile(otpValue)
      }
      // All three events share the generic checkOtp; otpVerificationSuccess then tells them apart.
      OtpEventType.ACCOUNT_ACTIVATION, OtpEventType.MNO_BASE_ACCOUNT_ACTIVATION, OtpEventType.FORGET_PIN -> {
        checkOtp(otpValue)
      }
      OtpEventType.DEVICE_CHANGE -> {
        verifyDeviceChangeAuthCode(otpValue)
      }
      OtpEventType.DKYC_RESUBMISSION -> {
        verifyDKycResubmissionOtp(otpValue)
      }
      else -> {
      }
    }
  }

  /**
   * Robi and GP both emit ROBI_VERIFICATION_SUCCESS. Both activation types go to PIN input with
   * userStatus as arg1, and forgotten PIN goes to PIN input with no argument. Device change and
   * DKYC emit nothing here, because their own success callbacks send their events.
   */
  fun otpVerificationSuccess() {
    when (otpEventType) {
      OtpEventType.ROBI_ACCOUNT_VERIFICATION, OtpEventType.GP_ACCOUNT_VERIFICATION -> {
        messageEventSender.value = MessageEvent(MessageEventType.ROBI_VERIFICATION_SUCCESS)
      }
      OtpEventType.ACCOUNT_ACTIVATION, OtpEventType.MNO_BASE_ACCOUNT_ACTIVATION -> {
        messageEventSender.value = MessageEvent(MessageEventType.GO_TO_PIN_INPUT, arg1 = userStatus)
      }
      OtpEventType.FORGET_PIN -> {
        messageEventSender.value = MessageEvent(MessageEventType.GO_TO_PIN_INPUT)
      }
      else -> {
      }
    }
  }
}

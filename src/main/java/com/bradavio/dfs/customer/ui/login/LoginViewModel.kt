/*
 * Drives the PIN login screen and reports every outcome to the UI as a MessageEvent posted to
 * messageEventSender. On construction it clears temporary data and, in BASIC_CARD_DOWNLOADED
 * state, either loads the stored 11-character mobile number into formattedMobileNo or clears
 * persisted SDK data and posts DISPLAYABLE_DATA_NOT_PRESENT. onSubmit validates that number and
 * the PIN and checks connectivity before calling login, which shows progress and starts the SDK
 * login. A successful login in BASIC_CARD_DOWNLOADED state posts UPDATE_THEME, starts the
 * disbursement type fetch, and ends with SHOW_HOME_ACTIVITY.
 */
package com.bradavio.dfs.customer.ui.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.model2.AccountCode
import com.bradavio.dfs.sdk.DfsSdk
import com.bradavio.dfs.sdk.callback.DisbursementTypeCallback
import com.bradavio.dfs.sdk.enums.ApplicationState
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.model.ConfigItem
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.service.DataCleaner
import com.bradavio.dfs.service.IntentHolder
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.KonaPaymentSdk
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.konapayment.sdk.enums.AccountType
import com.bradavio.konapayment.sdk.map.client.enums.CustomerSegment
import com.bradavio.konapayment.sdk.map.client.model.TokenPair
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class LoginViewModel @Inject constructor(
  context: Application,
  val dfsServiceProvider: DfsApiService,
  val localDataRepository: LocalDataRepository,
  private val konaPaymentDataProvider: KonaPaymentDataProvider,
  val preferenceRepository: UserPreferences,
  private val firebaseRemoteConfig: FirebaseRemoteConfig,
  private val deeplinkProviderService: IntentHolder,
  private val tempDataProviderService: DataCleaner
) : AndroidViewModel(context) {

  /**
   * Single channel from this class to the screen; every result and UI request below is posted
   * here.
   */
  internal val messageEventSender = SingleLiveEvent<MessageEvent>()

  /**
   * Holds the mobile number in display format and stays empty unless init finds a stored
   * 11-character number; formatting is stripped again with clearFormatting before validation and
   * before login.
   */
  var formattedMobileNo = ""
    private set
  /**
   * String resource ID of the latest validation error, 0 until one fails; it is set before
   * SIMPLE_ERROR_MESSAGE is posted so the screen can read it when handling that event.
   */
  var errorMessageRef = 0
    private set

  /**
   * Read once when the view model is built, so later remote config changes are not seen by this
   * instance.
   */
  val isIslamicAccountEnabled = firebaseRemoteConfig.getBoolean(
    "ENABLE_ISLAMIC_ACCOUNT"
  )

  init {
    // Runs on every construction of the view model, before the stored mobile number is checked.
    tempDataProviderService.clearData()
    if (DfsSdk.getInstance().localDataRepository.applicationState == ApplicationState
        .BASIC_CARD_DOWNLOADED
    ) {
      val mobileNumber = konaPaymentDataProvider.userBasicData?.mobileNumber
      // A null or wrong-length number falls to the else branch; outside BASIC_CARD_DOWNLOADED
      // state neither branch runs and formattedMobileNo stays empty.
      if (mobileNumber != null && mobileNumber.length == 11) {
        formattedMobileNo = FormatUtils.getFormattedMobileNumber(
            mobileNumber
        )
      } else {
        // Persisted data is cleared only when the SDK reports it is initialized, but the screen is
        // told the data is missing in either case.
        if (DfsSdk.getInstance()
                .isInitialized
        ) {
          DfsSdk.getInstance().dfsServiceProvider.clearPersistedData(false)
        }
        messageEventSender.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)
      }
    }
  }

  /**
   * SHOW_HOME_ACTIVITY is posted on success, on failure and on a thrown exception, so the home
   * screen opens whatever the outcome of the expiry extension.
   */
  private fun extendExpiryThenShowHome(): Boolean {
    try {
      konaPaymentDataProvider.extendExpiryIfEnabled(
          30, object : NoResultCallback {
        override fun onSuccess() {
          messageEventSender.value = MessageEvent(
              MessageEventType.SHOW_HOME_ACTIVITY
          )
        }

        override fun onFailure(
          errorCode: String,
          description: String
        ) {
          messageEventSender.value = MessageEvent(
              MessageEventType.SHOW_HOME_ACTIVITY
          )
        }
      }
      )
    } catch (e: Exception) {
      messageEventSender.value = MessageEvent(MessageEventType.SHOW_HOME_ACTIVITY)
    }
    return true
  }

  /**
   * Fetches only when no disbursement data is stored, so later logins skip the request; on success
   * the list is saved as received, which may be null, and on failure nothing is stored, so the
   * next login tries again.
   */
  private fun fetchDisbursementTypes() {
    if (!localDataRepository.isDisbursementDataExist) {
      dfsServiceProvider.getDisbursementTypeData(object : DisbursementTypeCallback {
        override fun onSuccess(configItems: List<ConfigItem>?) {
          localDataRepository.saveDisbursementTypes(configItems)
        }

        override fun onFailure(errorCode: String?, errorMessage: String?) {
          // Failure is ignored
        }
      })
    }
  }

  private val decryptedConfigProperty: String
    get() {
      val clientPrivateKey = ""
      val akKey = ""
      return DfsDisplayUtils.decryptConfigProperty(clientPrivateKey, akKey)
    }

  /**
   * Progress is shown first, then SDK init data is aligned with the app state before the login
   * request, which gets the mobile number with its formatting removed.
   */
  private fun login(inputPin: String) {
    messageEventSender.value =
      MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
    dfsServiceProvider.clearInitDataIfNotConsistentWithAppState()
    dfsServiceProvider.login(FormatUtils.clearFormatting(formattedMobileNo),
        inputPin, object : LoginCallback {
      override fun onSuccess(
        tokenPair: TokenPair?,
        applicationType: String
      ) {
        // The success work runs only in BASIC_CARD_DOWNLOADED state; in any other state this
        // callback posts nothing.
        if (DfsSdk.getInstance()
                .localDataRepository.applicationState == ApplicationState.BASIC_CARD_DOWNLOADED
        ) {
          // Looks up the matching account type; the result is not used
          val accountTypes = AccountType::class.java.enumConstants
          if (accountTypes != null) {
            for (accountType in accountTypes) {
              if (accountType.name == applicationType) {
                break
              }
            }
          }

          dfsServiceProvider.updateDeviceInfo(decryptedConfigProperty)
          // The theme defaults to BASIC and switches to ISLAMIC only when the wallet's customer
          // segment equals the ISLAMIC code; the chosen name travels with UPDATE_THEME.
          var themeName = AccountCode.BASIC.name
          if (KonaPaymentSdk.getInstance().wallet.customerSegment ==
              CustomerSegment.ISLAMIC.code
          ) {
            themeName = AccountCode.ISLAMIC.name
          }

          // The profile-updated flag is copied from the wallet into preferences before the theme
          // event is posted.
          preferenceRepository.markUpdatedProfile(
              KonaPaymentSdk.getInstance()
                  .wallet.isUpdatedProfile
          )

          messageEventSender.value = MessageEvent(
              MessageEventType.UPDATE_THEME, themeName
          )

          // The fetch is not waited on: extendExpiryThenShowHome is called right after it starts.
          fetchDisbursementTypes()
          extendExpiryThenShowHome()
        }
      }

      override fun onFailure(
        errorType: Int,
        errorCode: String?,
        errorMessage: String?,
        status: Int
      ) {
        // Branches are checked in order: that error code only hides the progress view, then status
        // 0 ends the login attempt, and anything else posts LOGIN_FAILURE with the SDK message,
        // which may be null.
        when {
          errorCode == "30_0000_001" -> messageEventSender.value = MessageEvent(
              MessageEventType.HIDE_PROGRESS_VIEW
          )
          status == 0 -> messageEventSender.value =
            MessageEvent(
                MessageEventType.END_OF_LOGIN_ATTEMPT
            )
          else -> messageEventSender.value =
            MessageEvent(
                MessageEventType.LOGIN_FAILURE, errorMessage
            )
        }
      }
    }
    )
  }

  /**
   * The mobile number is checked before the PIN; each failure sets errorMessageRef, posts
   * SIMPLE_ERROR_MESSAGE and returns, and valid input reaches login only when a connection exists,
   * otherwise NO_INTERNET is posted.
   */
  fun onSubmit(inputPin: String) {
    if (!InputValidator.isValidMobileNumber(
            FormatUtils.clearFormatting(formattedMobileNo)
        )
    ) {
      errorMessageRef = R.string.validator_mobile_num_invalid_text
      messageEventSender.value = MessageEvent(
          MessageEventType.SIMPLE_ERROR_MESSAGE
      )
      return
    }

    if (!InputValidator.isValidPin(inputPin)) {
      errorMessageRef = R.string.validator_pin_invalid_text
      messageEventSender.value = MessageEvent(
          MessageEventType.SIMPLE_ERROR_MESSAGE
      )
      return
    }

    if (DfsDisplayUtils.isConnectedToInternet()) {
      login(inputPin)
    } else {
      messageEventSender.value = MessageEvent(MessageEventType.NO_INTERNET)
    }
  }

  /**
   * Toggles the stored language: en becomes bn, and any other stored value, including an
   * unexpected one, becomes en.
   */
  fun changeLanguage() {
    val language: String
    if (preferenceRepository.getCurrentLanguage() == "en") {
      language = "bn"
      preferenceRepository.putCurrentLanguage(language)
    } else {
      language = "en"
      preferenceRepository.putCurrentLanguage(language)
    }
  }

  val savedLanguage: String
    get() {
      return preferenceRepository.getCurrentLanguage()
    }

  /**
   * Read from remote config on every access, unlike isIslamicAccountEnabled.
   */
  val offersUrl: String
    get() {
      return firebaseRemoteConfig.getString("OFFERS_URL")
    }

  /**
   * True only when a held intent exists and has a URI scheme, so an intent without data gives
   * false.
   */
  fun hasDeepLink(): Boolean {
    val intent = deeplinkProviderService.onIntentProvided()
    return intent != null && intent.scheme != null
  }
}

/*
 * Holds the customer registration form state that the screen binds to, validates it, and submits
 * the registration. onRegistrationBtnClicked checks the fields in a fixed order and keeps only the
 * first failure in errorMessageRef. It then emits a single event through messageEventSender:
 * SIMPLE_ERROR_MESSAGE, NO_INTERNET or CONFIRM_REGISTRATION. registerACustomer builds the request
 * from the same fields, using position as an index into IdDocumentTypes.idList, and reports the
 * outcome as success or failure events.
 */
package com.bradavio.dfs.ui.register

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.constants.IdDocumentTypes
import com.bradavio.dfs.model.CustomerRegistrationInputDetail
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.konapayment.sdk.enums.UserType
import com.bradavio.konapayment.sdk.map.client.model.AspAdditionalData
import com.bradavio.konapayment.sdk.model.data.CustomerRegistrationRequest
import com.bradavio.nagad.dh.R
import javax.inject.Inject

/**
 * The ViewModel class is used for handling customer registration.
 */
class RegistrationViewModel @Inject constructor(private val applicationContext: Application, private val dfsService: DfsApiService) : AndroidViewModel(applicationContext) {
  /**
   * String resource id of the first failed check, or 0 when every check passed; only
   * onRegistrationBtnClicked sets it.
   */
  var errorMessageRef: Int = 0
    private set

  /**
   * Birth date as a Long, formatted to yyyyMMdd when the request is built; validation checks the
   * customerDateOfBirth text, not this value.
   */
  var dateOfBirth: Long = 0

  /**
   * Compared with "yes", ignoring case, for customerInputDetail, and trimmed and upper-cased for
   * the request.
   */
  var interestBearing: String = ""

  val customerMobile = ObservableField<String>()

  val customerPhotoId = ObservableField<String>()

  val customerDateOfBirth = ObservableField<String>()

  var mnoType: String = ""

  val mnoTypeText = ObservableField<String>()

  val customerKycTrackingNo = ObservableField<String>()

  /**
   * -1 means no ID type is chosen; otherwise it is the index into IdDocumentTypes.idList.
   */
  val position = ObservableField(-1)

  val idType = ObservableField<String>()

  internal val messageEventSender = SingleLiveEvent<MessageEvent>()

  init {
    // The first value an observer sees is HIDE_PROGRESS_VIEW.
    messageEventSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
  }

  /**
   * Builds a new detail on every read; the !! calls throw NullPointerException if the tracking
   * number, mobile, ID type or photo ID is unset. "Yes" gives true, while "no" or "" gives false.
   */
  val customerInputDetail: CustomerRegistrationInputDetail
    get() = CustomerRegistrationInputDetail(customerKycTrackingNo.get()!!, customerMobile.get()!!, idType.get()!!, customerPhotoId.get()!!, dateOfBirth,
        interestBearing.equals("yes", ignoreCase = true))

  fun onRegistrationBtnClicked() {
    // Reset first so an error from an earlier click does not survive a now-valid form.
    errorMessageRef = 0
    // Formatting is stripped before the number is validated, the same way the request uses it.
    val mNumberWithoutFormat = FormatUtils.clearFormatting(customerMobile.get())
    if (!InputValidator.isValidMobileNumber(mNumberWithoutFormat)) {
      errorMessageRef = R.string.validator_mobile_num_invalid_text
    } else if (TextUtils.isEmpty(customerPhotoId.get())) {
      errorMessageRef = R.string.validator_empty_id_text
    } else if (TextUtils.isEmpty(customerDateOfBirth.get())) {
      errorMessageRef = R.string.validator_empty_date_text
    } else if (TextUtils.isEmpty(customerKycTrackingNo.get())) {
      errorMessageRef = R.string.validator_empty_kyc_text
    } else if (TextUtils.isEmpty(interestBearing) && (interestBearing.equals(applicationContext.getString(R.string.customer_registration_interest_bearing_radio_yes_text), ignoreCase = true)
            || interestBearing.equals(applicationContext.getString(R.string.customer_registration_interest_bearing_radio_no_text), ignoreCase = true))) {
      errorMessageRef = R.string.customer_registraion_empty_interest_bearing_text
    } else if (position.get()!! < 0) {
      errorMessageRef = R.string.validator_id_type_not_selected_text
    } else if (mnoType.isEmpty()) {
      errorMessageRef = R.string.validator_operator_type_text
    }

    // A validation error wins over connectivity; confirmation is requested only when every check
    // passed and the device is online.
    if (errorMessageRef != 0) {
      messageEventSender.setValue(MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE))
    } else if (!DfsDisplayUtils.isConnectedToInternet()) {
      messageEventSender.setValue(MessageEvent(MessageEventType.NO_INTERNET))
    } else {
      messageEventSender.setValue(MessageEvent(MessageEventType.CONFIRM_REGISTRATION))
    }

  }

  fun registerACustomer() {
    // SHOW_PROGRESS_VIEW is sent here and SHOW_PROGRESS_DIALOG just before the service call, so an
    // observer receives both.
    messageEventSender.setValue(MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW))
    val request = CustomerRegistrationRequest()
    // The unformatted mobile number serves as both username and msisdn.
    request.username = FormatUtils.clearFormatting(customerMobile.get())
    request.msisdn = FormatUtils.clearFormatting(customerMobile.get())
    // position must be a valid index here; -1 would throw ArrayIndexOutOfBoundsException, which
    // the position check in onRegistrationBtnClicked rejects.
    request.photoIdType = IdDocumentTypes.idList[position.get()!!]
    request.photoId = customerPhotoId.get()
    // For example, a dateOfBirth for 15 January 1990 becomes "19900115".
    request.dateOfBirth = DfsDisplayUtils.formatBirthDate("yyyyMMdd", dateOfBirth)
    request.kycTrackingNo = customerKycTrackingNo.get()
    request.userType = UserType.CU.name
    request.locale = "EN"
    request.mnoName = mnoType
    // For example, " yes " becomes "YES".
    request.interestBearingAccount = interestBearing.trim().toUpperCase()

    messageEventSender.setValue(MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG))
    val data = AspAdditionalData()

    // Each callback becomes one event; a failure forwards only errorMessage as the event argument
    // and drops errorCode.
    dfsService.registerCustomer(request, data, object : NoResultCallback {
      override fun onFailure(errorCode: String?, errorMessage: String?) {
        messageEventSender.setValue(MessageEvent(MessageEventType.CUSTOMER_REGISTRATION_FAILURE, errorMessage))
      }

      override fun onSuccess() {
        messageEventSender.setValue(MessageEvent(MessageEventType.CUSTOMER_REGISTRATION_SUCCESS))
      }
    })


  }

}

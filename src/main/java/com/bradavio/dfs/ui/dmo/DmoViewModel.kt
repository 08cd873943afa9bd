/*
 * Validates input for three DMO steps (send, verify and redeem), calls the matching DfsApiService
 * method and reports each outcome as a MessageEvent on messageEventSender. A validation failure
 * sets errorMsgRefId to a string resource and posts SIMPLE_ERROR_MESSAGE, so observers read the id
 * after the event. The redeem path depends on call order. A successful verify stores the
 * VerifyDmoInfo and the amount, validateRedeemDmoData then checks that the stored info exists, and
 * onRedeemDmoSubmitClick sends its receiver number and token along with the new OTP.
 */
package com.bradavio.dfs.ui.dmo

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.bradavio.dfs.sdk.model.RedeemDmoRequest
import com.bradavio.dfs.sdk.model.SendDmoRequest
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.TxCallback
import com.bradavio.konapayment.sdk.callback.VerifyDmoCallback
import com.bradavio.konapayment.sdk.enums.UserType
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.VerifyDmoResponse
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class DmoViewModel @Inject
constructor(context: Application, dfsServiceProvider: DfsApiService) : AndroidViewModel(context) {
  private val dfsService: DfsApiService

  // LiveData setValue is a main-thread call; every outcome of this class, including callback
  // results, goes out through this one channel.
  internal val messageEventSender = MutableLiveData<MessageEvent>()
  // String resource id of the last validation error, where 0 means none; observers read it when
  // SIMPLE_ERROR_MESSAGE arrives, since that event carries no text.
  var errorMsgRefId = 0
    private set
  // Last successful send or redeem result; each success overwrites it and a failure leaves it
  // unchanged.
  var txSuccessResponse: TxResponse? = null
  // Set only by a successful verify and cleared by a failed one; the redeem request takes its
  // receiver number and stored token from here.
  internal var storedVerifyDmoInfo: VerifyDmoInfo? = null
  var dmoAmountWithoutCurrency: String

  init {
    this.dfsService = dfsServiceProvider
    this.dmoAmountWithoutCurrency = ""
  }

  // Performs no validation itself, since validateData holds the checks for the same DmoInfo and
  // PIN; numbers and amount are stripped of display formatting before the request is built.
  fun onSendDmoSubmitClick(sendDmoInfo: DmoInfo, inputPin: String) {
    val amount = FormatUtils.clearAmountTextFormatting(sendDmoInfo.amount)
    val sendDmoRequest = SendDmoRequest(
        UserType.AG.code,
        FormatUtils.clearFormatting(sendDmoInfo.senderMobileNo),
        FormatUtils.clearFormatting(sendDmoInfo.receiverMobileNo),
        amount,
        inputPin)

    // Checked after the request is built but before any progress event, so an offline tap yields
    // only NO_INTERNET.
    if (!DfsDisplayUtils.isConnectedToInternet()) {
      messageEventSender.setValue(MessageEvent(MessageEventType.NO_INTERNET))
      return
    }

    // Posted before the service call so the progress dialog is shown before SUCCESS or FAILURE is
    // posted.
    messageEventSender.setValue(MessageEvent(MessageEventType.SEND_DMO_SHOW_PROGRESS_DIALOG))

    dfsService.createDmo(sendDmoRequest, object : TxCallback {
      override fun onSuccess(txResponse: TxResponse) {
        txSuccessResponse = txResponse
        messageEventSender.setValue(MessageEvent(MessageEventType.SEND_DMO_SUCCESS))
      }

      // errorCode is dropped; only the message travels with the event.
      override fun onFailure(errorCode: String?, errorMessage: String?) {
        messageEventSender.setValue(MessageEvent(MessageEventType.SEND_DMO_FAILURE, errorMessage))
      }
    })
  }

  // Gate for the redeem step: the OTP must be valid and an earlier verify must have succeeded,
  // otherwise the matching error id is set and false is returned.
  fun validateRedeemDmoData(token: String?): Boolean {
    if (!InputValidator.isValidOtp(token)) {
      errorMsgRefId = R.string.validator_otp_invalid_text
      messageEventSender.setValue(MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE))
      return false
    }

    if (storedVerifyDmoInfo == null) {
      errorMsgRefId = R.string.validator_data_invalid_text
      messageEventSender.setValue(MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE))
      return false
    }
    return true
  }

  // Repeats the OTP check but not the stored-info check, which validateRedeemDmoData performs.
  fun onRedeemDmoSubmitClick(token: String?, inputPin: String) {
    if (!InputValidator.isValidOtp(token)) {
      errorMsgRefId = R.string.validator_otp_invalid_text
      messageEventSender.setValue(MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE))
      return
    }
    // Two tokens go into the request, the one stored at verify time and the one passed here.
    val redeemDmoRequest = RedeemDmoRequest(
        UserType.AG.code,
        FormatUtils.clearFormatting(storedVerifyDmoInfo?.receiverMobileNo),
        storedVerifyDmoInfo?.token,
        token,
        inputPin)

    if (!DfsDisplayUtils.isConnectedToInternet()) {
      messageEventSender.setValue(MessageEvent(MessageEventType.NO_INTERNET))
      return
    }
    messageEventSender.setValue(MessageEvent(MessageEventType.REDEEM_DMO_SHOW_PROGRESS_DIALOG))
    dfsService.redeemDmo(redeemDmoRequest, object : TxCallback {
      override fun onSuccess(txResponse: TxResponse) {
        txSuccessResponse = txResponse
        messageEventSender.setValue(MessageEvent(MessageEventType.REDEEM_DMO_SUCCESS))
      }

      override fun onFailure(errorCode: String?, errorMessage: String?) {
        messageEventSender.setValue(MessageEvent(MessageEventType.REDEEM_DMO_FAILURE, errorMessage))
      }
    })
  }

  // Resets the error id, then walks an else-if chain, so only the first failing check is recorded;
  // for example, a bad sender number hides an empty amount.
  fun validateData(sendDmoInfo: DmoInfo?, inputPin: String): Boolean {
    errorMsgRefId = 0

    if (sendDmoInfo == null) {
      Log.v("SendDmo", "Data not found")
      errorMsgRefId = R.string.validator_data_invalid_text
    } else if (!InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(sendDmoInfo.senderMobileNo))) {
      errorMsgRefId = R.string.validator_mobile_num_invalid_text
    } else if (!InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(sendDmoInfo.receiverMobileNo))) {
      errorMsgRefId = R.string.validator_mobile_num_invalid_text
    } else if (TextUtils.isEmpty(sendDmoInfo.amount)) {
      errorMsgRefId = R.string.validator_amount_empty_text
    } else if (!InputValidator.isValidPin(inputPin)) {
      errorMsgRefId = R.string.validator_pin_invalid_text
    }

    if (errorMsgRefId != 0) {
      messageEventSender.setValue(MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE))
      return false
    }

    // Reached only with a non-null, non-empty amount; the transaction-amount rule is applied to
    // the amount only after its formatting is cleared.
    val amount = FormatUtils.clearAmountTextFormatting(sendDmoInfo?.amount)
    if (!InputValidator.isValidTxAmount(amount)) {
      errorMsgRefId = R.string.validator_amount_invalid_text
      messageEventSender.setValue(MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE))
      return false
    }
    return true
  }

  // Same first-failure pattern as validateData; the token is checked by the OTP rule but reported
  // with the token message.
  fun onVerifyDmoSubmitClick(verifyDmoInfo: VerifyDmoInfo?) {
    errorMsgRefId = 0
    if (verifyDmoInfo == null) {
      errorMsgRefId = R.string.validator_data_invalid_text
    } else if (!InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(verifyDmoInfo.receiverMobileNo))) {
      errorMsgRefId = R.string.validator_mobile_num_invalid_text
    } else if (!InputValidator.isValidOtp(verifyDmoInfo.token)) {
      errorMsgRefId = R.string.validator_token_invalid_text
    }

    if (errorMsgRefId != 0) {
      messageEventSender.setValue(MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE))
      return
    }

    if (!DfsDisplayUtils.isConnectedToInternet()) {
      messageEventSender.setValue(MessageEvent(MessageEventType.NO_INTERNET))
      return
    }
    messageEventSender.setValue(MessageEvent(MessageEventType.VERIFY_DMO_SHOW_PROGRESS_DIALOG))
    // verifyDmoInfo is non-null here because a null one sets an error id and returns above, so the
    // safe calls never see null.
    dfsService.verifyDmo(verifyDmoInfo?.token, FormatUtils.clearFormatting(verifyDmoInfo?.receiverMobileNo), object : VerifyDmoCallback {
      override fun onSuccess(verifyDmoResponse: VerifyDmoResponse?) {
        // With a null response, Kotlin's nullable toString gives the text "null".
        dmoAmountWithoutCurrency = verifyDmoResponse?.dmoAmount.toString()
        // Stored only on success, which is what later lets validateRedeemDmoData pass.
        storedVerifyDmoInfo = verifyDmoInfo
        messageEventSender.setValue(MessageEvent(MessageEventType.VERIFY_DMO_SUCCESS))
      }

      override fun onFailure(errorCode: String?, errorMessage: String?) {
        // Clearing here makes a redeem attempted after a failed verify stop with the data-invalid
        // message.
        storedVerifyDmoInfo = null
        messageEventSender.setValue(MessageEvent(MessageEventType.VERIFY_DMO_FAILURE, errorMessage))
      }
    })
  }
}

/*
 * Checks the three PINs in a fixed order and records only the first failure as a string resource
 * id before signalling an error. If all checks pass, it checks connectivity and then asks the
 * service to change the PIN. The service callback is turned into a success or failure event. Every
 * outcome reaches the activity as a MessageEvent on messageEventSender.
 */
package com.bradavio.dfs.ui.pin.change

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class ChangePinViewModel @Inject constructor(
  context: Application,
  private val dfsServiceProvider: DfsApiService)
    : AndroidViewModel(context) {

  /**
   * A value of 0 means no validation error. Any other value is the string resource that the
   * activity reads when it gets SIMPLE_ERROR_MESSAGE.
   */
  var errorMsgRefId: Int = 0
      private set
  internal val messageEventSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()

  fun onChangePin(
      v: View,
      oldPin: String,
      newPin: String,
      retypedNewPin: String
  ) {
    // Resetting here keeps an error from an earlier attempt from blocking a valid one.
    errorMsgRefId = 0
    if (!InputValidator.isValidPin(oldPin)) {
      errorMsgRefId = R.string.validator_old_pin_invalid_text
    } else if (!InputValidator.isValidPin(newPin)) {
      errorMsgRefId = R.string.validator_pin_invalid_text
    } else if (!InputValidator.isValidPin(retypedNewPin)) {
      errorMsgRefId = R.string.validator_retyped_pin_invalid_text
    } else if (newPin != retypedNewPin) {
      errorMsgRefId = R.string.set_pin_error_mismatch_pin_and_retype_pin
    } else if (newPin == oldPin) {
      errorMsgRefId = R.string.set_pin_error_match_pin_and_old_pin
    }
    if (errorMsgRefId != 0) {
      messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
    } else if (!DfsDisplayUtils.isConnectedToInternet()) {
      messageEventSender.value = MessageEvent(MessageEventType.NO_INTERNET)
    } else {
      messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
      // Only the old and new PINs are sent. The retyped PIN has already been shown to equal the
      // new one.
      dfsServiceProvider.changePin(oldPin, newPin, object : NoResultCallback {
        override fun onFailure(errorNumber: String, errorCode: String) {
          messageEventSender.value = MessageEvent(MessageEventType.CHANGE_PIN_FAILURE, errorCode)
        }

        override fun onSuccess() {
          messageEventSender.value = MessageEvent(MessageEventType.CHANGE_PIN_SUCCESS)
        }
      })
    }
  }
}

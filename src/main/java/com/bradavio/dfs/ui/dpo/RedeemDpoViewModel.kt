/*
 * Validates the DPO secret, OTP and PIN, then sends a redeem request through DfsApiService and
 * reports each outcome to the screen as a MessageEvent on messageEventSender. The screen is
 * expected to call isValidInput first. On failure it reads errorMessageRef to get the string
 * resource to show. redeemDpo builds the request from the two bound fields, receiverMobile and the
 * agent user type code. The success response is stored before the success event is posted, so an
 * observer can read it while handling that event.
 */
package com.bradavio.dfs.ui.dpo

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.sdk.model.DpoRedeemData
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.TxCallback
import com.bradavio.konapayment.sdk.enums.UserType
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class RedeemDpoViewModel @Inject constructor(context: Application, private val dfsServiceProvider: DfsApiService) : AndroidViewModel(context) {
    /**
     * String resource id of the latest failed check. It stays 0 until a check fails and is not
     * cleared by a later successful validation.
     */
    var errorMessageRef: Int = 0
        private set

    var txSuccessResponse: TxResponse? = null
    val otp = ObservableField<String>()
    val dpoSecret = ObservableField<String>()
    var receiverMobile: String = String()
    internal val messageEventSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()

    fun isValidInput(pin: String): Boolean {

        // Checks run in a fixed order: secret, then OTP, then PIN. They stop at the first failure,
        // so only one error is reported per call. The secret is checked with its formatting
        // stripped.
        if (!InputValidator.isValidDpoSecret(FormatUtils.clearFormatting(dpoSecret.get()))) {
            errorMessageRef = R.string.validator_secret_invalid_text
            messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return false
        }

        if (!InputValidator.isValidOtp(otp.get())) {
            errorMessageRef = R.string.validator_otp_invalid_text
            messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return false
        }

        if (!InputValidator.isValidPin(pin)) {
            errorMessageRef = R.string.validator_pin_invalid_text
            messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return false
        }
        return true

    }

    fun redeemDpo(pin: String) {
        // The secret is unformatted the same way as in isValidInput, so the checked value and the
        // sent value match. This method does not repeat the validation itself.
        val redeemData = DpoRedeemData(pin, FormatUtils.clearFormatting(dpoSecret.get()), otp.get(),
                UserType.AG.code, receiverMobile)
        when {
            // Without a connection, only NO_INTERNET is posted and no request is made.
            !DfsDisplayUtils.isConnectedToInternet() -> messageEventSender.value = MessageEvent(MessageEventType.NO_INTERNET)
            else -> {
                messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
                dfsServiceProvider.redeemDpo(redeemData, object : TxCallback {
                    override fun onSuccess(txResponse: TxResponse) {
                        // Assigned before the event is posted, so a handler for REDEEM_DPO_SUCCESS
                        // already sees the response.
                        this@RedeemDpoViewModel.txSuccessResponse = txResponse
                        messageEventSender.value = MessageEvent(MessageEventType.REDEEM_DPO_SUCCESS)

                    }

                    override fun onFailure(code: String?, message: String?) {
                        // The server message may be null and is passed on unchanged in arg1.
                        messageEventSender.value = MessageEvent(MessageEventType.REDEEM_DPO_FAILURE, arg1 = message)
                    }

                })


            }
        }

    }

}

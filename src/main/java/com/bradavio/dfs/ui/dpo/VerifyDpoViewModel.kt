/*
 * Checks the receiver number and asks DfsApiService to verify a DPO for it, reporting each outcome
 * as a MessageEvent on messageBroadcaster. onSubmit runs its checks in order: number format,
 * connectivity, then the rule against an agent using their own number. It stops at the first
 * failure. For validation failures it sets errorMsgRefId before posting SIMPLE_ERROR_MESSAGE, so
 * the observer can read it. Only when every check passes does it post SHOW_PROGRESS_DIALOG and
 * call verifyDpo.
 */
package com.bradavio.dfs.ui.dpo

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.CompletionCallback
import com.bradavio.konapayment.sdk.enums.UserType
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class VerifyDpoViewModel @Inject constructor(context: Application,
                                             private val dfsServiceProvider: DfsApiService,
                                             private val konaPaymentDataProvider: KonaPaymentDataProvider) :
        AndroidViewModel(context) {

    /**
     * Bound two-way to the input field, so it may hold formatted text. Every read strips the
     * formatting first.
     */
    val receiverMobile: ObservableField<String> = ObservableField()
    var errorMsgRefId: Int = 0
        private set

    val messageBroadcaster = SingleLiveEvent<MessageEvent>()

    fun onSubmit() {
        // Cleared first, so a non-zero value after the next check can only come from this call.
        errorMsgRefId = 0
        val mobileNumber: String = FormatUtils.clearFormatting(receiverMobile.get())
        if (!InputValidator.isValidMobileNumber(mobileNumber)) {
            errorMsgRefId = R.string.validator_mobile_num_invalid_text;
        }
        if (errorMsgRefId != 0) {
            messageBroadcaster.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return
        }
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }
        val userBasicData = konaPaymentDataProvider.userBasicData
        // userBasicData may be null, which makes userMobile null. Kotlin's equals on a null
        // String? against the non-null mobileNumber gives false, so the own-number check passes
        // when no user data is available.
        val userMobile = userBasicData?.mobileNumber
        val userTypeCode = DfsApplication.appHolder.instance.userTypeCode
        // An agent may not redeem a DPO sent to their own number
        if (UserType.AG.code == userTypeCode && userMobile.equals(mobileNumber)) {
            errorMsgRefId = R.string.dpo_redeem_own_number_error;
            messageBroadcaster.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return
        }
        // Posted only after every local check has passed, so a rejected submit never shows
        // progress.
        messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
        // The number is stripped again rather than reusing mobileNumber. Both give the same value
        // unless the field changed in between.
        dfsServiceProvider.verifyDpo(FormatUtils.clearFormatting(receiverMobile.get()), object : CompletionCallback {
            override fun onSuccess() {
                messageBroadcaster.value = MessageEvent(MessageEventType.DPO_VERIFICATION_SUCCESS)
            }

            override fun onFailure(code: String?, message: String?) {
                // The message may be null; the activity falls back to its own failure text in that
                // case.
                messageBroadcaster.value = MessageEvent(MessageEventType.DPO_VERIFICATION_FAILURE, arg1 = message)
            }

        })
    }

}

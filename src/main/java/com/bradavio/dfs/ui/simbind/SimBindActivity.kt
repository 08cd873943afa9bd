/*
 * Activity base that runs SIM binding and SIM checks through the injected SimBindService and turns
 * each status that is not SUCCESS into a string resource shown as an error dialog. Each public
 * method wraps the caller's listener: it picks a message, schedules the dialog when the message ID
 * is non-zero, then passes the unchanged status on. The dialog goes through a delayed Handler
 * message so that onPause can cancel one that is still pending. A successful bind keeps the
 * subscription ID in memory until storeSubscriptionId writes it to preferences, so that call has
 * to come after a successful bindSim.
 */
package com.bradavio.dfs.ui.simbind

import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.bradavio.dfs.listener.BindListener
import com.bradavio.dfs.listener.CheckListener
import com.bradavio.dfs.model2.RequestKind
import com.bradavio.dfs.model2.SimCheckResult
import com.bradavio.dfs.model2.SimStatus
import com.bradavio.dfs.sdk.enums.ApplicationState
import com.bradavio.dfs.sdk.repository.KycRepository
import com.bradavio.dfs.ui.BaseActivity
import com.bradavio.nagad.dh.R
import java.lang.ref.WeakReference
import javax.inject.Inject

open class SimBindActivity : BaseActivity() {

    @Inject
    lateinit var simBindService: SimBindService
    @Inject
    lateinit var dfsRepository: KycRepository

    /**
     * Set only by a successful bindSim and null until then; storeSubscriptionId persists whatever
     * value it holds.
     */
    private var subscriptionId: String? = null
    private lateinit var dialogMsgHandler: DialogMessageHandler

    companion object {
        /**
         * Message code of a pending error dialog; onPause removes pending messages by this code.
         */
        private const val MSG_ID_ERROR_DIALOG = 1000
        /**
         * Delay in milliseconds before a scheduled error dialog is shown.
         */
        private const val TIME_OUT_ERROR_DIALOG = 200
    }

    /**
     * Packs the title and message resource IDs into arg1 and arg2 of one message and posts it 200
     * ms later; handleMessage reads them back in the same order.
     */
    private fun scheduleErrorDialog(title: Int, message: Int) {
        dialogMsgHandler.sendMessageDelayed(dialogMsgHandler.obtainMessage(MSG_ID_ERROR_DIALOG, title, message), TIME_OUT_ERROR_DIALOG.toLong())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to be created here, before any check method runs, because scheduleErrorDialog and
        // onPause both use this lateinit field and would throw if it were unset.
        dialogMsgHandler = DialogMessageHandler(this)
    }

    override fun onPause() {
        // Drops a dialog still waiting out its 200 ms delay so it does not appear after the
        // activity has left the foreground.
        dialogMsgHandler.removeMessages(MSG_ID_ERROR_DIALOG)
        super.onPause()
    }

    private inner class DialogMessageHandler(simBindActivity: SimBindActivity) : Handler() {
        private var activityRef: WeakReference<SimBindActivity> = WeakReference(simBindActivity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Shows the dialog only while the weakly referenced activity has not been collected.
            if (activityRef.get() != null) {
                if (msg.what == MSG_ID_ERROR_DIALOG) {
                    showErrorDialog(msg.arg1, msg.arg2)
                }
            }
        }
    }

    /**
     * Maps the bind result to a message ID, where 0 means no dialog. For example,
     * NO_SIM_INSERTED_ON_SLOT_ONE gives sim_bind_no_sim_before_init, and any status not listed
     * gets the generic failure text. The caller's listener always receives the original status and
     * ID.
     */
    fun bindSim(callback: BindListener) {
        simBindService.bindSim(this, object : BindListener {
            override fun onBind(bindStatus: SimCheckResult, subscriptionId: String?) {
                val messageId = when (bindStatus) {
                    SimCheckResult.SUCCESS -> {
                        // Only SUCCESS records the ID; a failed bind leaves any earlier value in
                        // place.
                        this@SimBindActivity.subscriptionId = subscriptionId
                        0
                    }
                    SimCheckResult.NO_SIM_INSERTED_ON_SLOT_ONE, SimCheckResult.NO_SIM_INSERTED -> R.string.sim_bind_no_sim_before_init
                    SimCheckResult.NO_SIM_READ_PERMISSION -> R.string.sim_bind_no_permission
                    else -> R.string.sim_bind_check_failure_unknown
                }
                if (messageId != 0) scheduleErrorDialog(R.string.sim_bind, messageId)
                callback.onBind(bindStatus, subscriptionId)
            }
        })
    }

    fun checkSimPresenceInLoginUi(checkStatusCallback: CheckListener) {
        val applicationState = dfsRepository.applicationState
        if (preferenceRepository.boundedIccId != null && applicationState === ApplicationState.BASIC_CARD_DOWNLOADED) {
            // A bound ICC ID is stored and the basic card is downloaded: verify the bound SIM instead.
            verifyBoundedSim(RequestKind.LOGIN, checkStatusCallback)
            return
        }
        // Without a stored ICC ID and a downloaded basic card, this only checks that some SIM is
        // present; ICC_ID_MISMATCH gets its own message in this mapping.
        simBindService.checkSimPresence(this, object : CheckListener {
            override fun onCheck(simCheckStatus: SimStatus) {
                val messageId = when (simCheckStatus) {
                    SimStatus.SUCCESS -> 0
                    SimStatus.NO_SIM_INSERTED_ON_SLOT_ONE, SimStatus.NO_SIM_INSERTED -> R.string.sim_bind_no_sim_before_init
                    SimStatus.NO_SIM_READ_PERMISSION -> R.string.sim_bind_no_permission
                    SimStatus.ICC_ID_MISMATCH -> R.string.sim_bind_icc_id_mismatch
                    else -> R.string.sim_bind_check_failure_unknown
                }
                if (messageId != 0) scheduleErrorDialog(R.string.sim_bind, messageId)
                checkStatusCallback.onCheck(simCheckStatus)
            }
        })
    }

    fun storeSubscriptionId() {
        // Writes the value that bindSim last recorded, which is null before any successful bind.
        preferenceRepository.putSubscriptionId(subscriptionId)
    }

    /**
     * Unlike the presence check, this mapping shows the ICC ID mismatch text both for a missing
     * SIM and for a mismatch.
     */
    fun verifyBoundedSim(simBindCheckPurpose: RequestKind, checkStatusCallback: CheckListener) {
        simBindService.verifyBoundedSim(this, simBindCheckPurpose, object : CheckListener {
            override fun onCheck(simCheckStatus: SimStatus) {
                val messageId = when (simCheckStatus) {
                    SimStatus.SUCCESS -> 0
                    SimStatus.NO_SIM_INSERTED_ON_SLOT_ONE, SimStatus.NO_SIM_INSERTED, SimStatus.ICC_ID_MISMATCH -> R.string.sim_bind_icc_id_mismatch
                    SimStatus.NO_SIM_READ_PERMISSION -> R.string.sim_bind_no_permission
                    else -> R.string.sim_bind_check_failure_unknown
                }
                if (messageId != 0) scheduleErrorDialog(R.string.sim_bind, messageId)
                checkStatusCallback.onCheck(simCheckStatus)
            }
        })
    }
}

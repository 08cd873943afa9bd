/*
 * Checks SIM state through SubscriptionManager, gated by three flags: simCheckEnabled switches
 * every check off, and the login and transaction flags decide which bound-SIM verifications run.
 * Each public method either answers SUCCESS at once when checks are off, or asks the activity for
 * the read-phone-state permission and computes the result inside the permission listener, so
 * results arrive through callbacks rather than return values. Binding picks the active
 * subscription in the lowest SIM slot. Verification compares the stored subscription ID against
 * the active subscriptions, or, below API 30 and with no stored subscription ID, the stored ICC
 * ID.
 */
package com.bradavio.dfs.ui.simbind

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import android.text.TextUtils
import com.bradavio.dfs.listener.AccessListener
import com.bradavio.dfs.listener.BindListener
import com.bradavio.dfs.listener.CheckListener
import com.bradavio.dfs.model2.RequestKind
import com.bradavio.dfs.model2.SimCheckResult
import com.bradavio.dfs.model2.SimStatus
import com.bradavio.dfs.service.SharedPreferenceStore
import com.bradavio.nagad.dh.R
import javax.inject.Inject

/*
 * SubscriptionManager is only available from API 22 (LOLLIPOP_MR1);
 * on older versions every check reports SUCCESS.
 */
class SimBindServiceImpl @Inject constructor(private val context: Context,
                                             private val preferenceRepository: SharedPreferenceStore,
                                             private val simCheckEnabled: Boolean,
                                             private val loginSimCheckEnabled: Boolean,
                                             private val txSimCheckEnabled: Boolean) : SimBindService {

    @SuppressLint("NewApi", "Deprecation")
    private fun queryBindStatus(): Pair<SimCheckResult, String?> {
        // Below API 22 there is no SubscriptionManager, so binding succeeds with no subscription
        // ID.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            return SimCheckResult.SUCCESS to null
        }

        val subscriptionService = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
        // A null list from the platform is treated like an empty one and gives NO_SIM_INSERTED.
        val subscriptions = subscriptionService.activeSubscriptionInfoList ?: listOf()

        if (subscriptions.isEmpty()) {
            return SimCheckResult.NO_SIM_INSERTED to null
        }

        // Sorts by SIM slot index so the lowest slot wins; for example, subscriptions in slots 1
        // and 0 yield the ID of the slot-0 subscription.
        val subscription = subscriptions.sortedWith(SubscriptionSlotComparator()).firstOrNull { !TextUtils.isEmpty(it.subscriptionId.toString()) }
        return if (subscription != null) {
            SimCheckResult.SUCCESS to subscription.subscriptionId.toString()
        } else {
            SimCheckResult.NO_SIM_INSERTED_ON_SLOT_ONE to null
        }
    }

    /**
     * Uses the same API gating as queryBindStatus but only reports whether an active subscription
     * exists, without returning an ID.
     */
    @SuppressLint("NewApi", "Deprecation")
    internal fun querySimPresence(): SimStatus {
        if (android.os.Build.VERSION.SDK_INT <android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            return SimStatus.SUCCESS
        }

        val subscriptionService = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
        val subscriptions = subscriptionService.activeSubscriptionInfoList ?: listOf()
        return if (subscriptions.isEmpty()) {
            SimStatus.NO_SIM_INSERTED
        } else {
            if (subscriptions.any { !TextUtils.isEmpty(it.subscriptionId.toString()) }) {
                SimStatus.SUCCESS
            } else {
                SimStatus.NO_SIM_INSERTED_ON_SLOT_ONE
            }
        }
    }

    /**
     * Both the global flag and the purpose flag have to be true. For example, with simCheckEnabled
     * true and loginSimCheckEnabled false, LOGIN verification is skipped while TX still follows
     * txSimCheckEnabled.
     */
    private fun isSimCheckRequired(purpose: RequestKind): Boolean {
        if (!simCheckEnabled) {
            return false
        }
        return when (purpose) {
            RequestKind.LOGIN -> loginSimCheckEnabled
            RequestKind.TX -> txSimCheckEnabled
        }
    }

    /**
     * A stored subscription ID takes precedence over a stored ICC ID. The ICC ID is compared only
     * below API 30, and when neither value can be used the result is SUCCESS.
     */
    @SuppressLint("Deprecation", "NewApi")
    internal fun verifyBoundedSimStatus(): SimStatus {
        if (!TextUtils.isEmpty(preferenceRepository.getSubscriptionId())) {
            return matchSubscriptionId()
        }

        if (!TextUtils.isEmpty(preferenceRepository.boundedIccId)) {
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                return matchBoundedIccId()
            }
        }
        return SimStatus.SUCCESS
    }

    @SuppressLint("NewApi", "Deprecation")
    private fun matchBoundedIccId(): SimStatus {
        val boundedIccId = preferenceRepository.boundedIccId
                ?: // no bound ICC ID to verify
                return SimStatus.SUCCESS
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            val subscriptionService = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            val subscriptions = subscriptionService.activeSubscriptionInfoList
            if (subscriptions == null || subscriptions.isEmpty()) {
                return SimStatus.NO_SIM_INSERTED
            }
            // Starts as NO_SIM_INSERTED_ON_SLOT_ONE and becomes SUCCESS only if some active
            // subscription carries the bound ICC ID, so a SIM that is present but different keeps
            // that status.
            var simStatus = SimStatus.NO_SIM_INSERTED_ON_SLOT_ONE
            for (info in subscriptions) {
                if (boundedIccId == info.iccId) {
                    simStatus = SimStatus.SUCCESS
                    break
                }
            }
            return simStatus
        }
        return SimStatus.SUCCESS
    }

    @SuppressLint("NewApi", "Deprecation")
    private fun matchSubscriptionId(): SimStatus {
        val subscriptionId = preferenceRepository.getSubscriptionId()
                ?: // we do nothing in this case
                return SimStatus.SUCCESS
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            val subscriptionService = context.
                    getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            val subscriptions = subscriptionService.activeSubscriptionInfoList

            if (subscriptions == null || subscriptions.isEmpty()) {
                return SimStatus.NO_SIM_INSERTED
            }
            // Each active ID is converted to a string to match the stored value; for example, a
            // stored "3" against active IDs 1 and 2 leaves NO_SIM_INSERTED_ON_SLOT_ONE.
            var simStatus = SimStatus.NO_SIM_INSERTED_ON_SLOT_ONE
            for (info in subscriptions) {
                if (subscriptionId == info.subscriptionId.toString()) {
                    simStatus = SimStatus.SUCCESS
                    break
                }
            }
            return simStatus
        }
        return SimStatus.SUCCESS
    }

    override fun bindSim(simBindActivity: SimBindActivity, simBindCallback: BindListener) {
        // With checks off, this reports SUCCESS with no ID, so the activity records a null
        // subscription ID.
        if (!simCheckEnabled) {
            simBindCallback.onBind(SimCheckResult.SUCCESS, null )
        } else {
            simBindActivity.requestReadPhoneStatePermission(R.string.sim_bind_permission_reason, object : AccessListener {
                override fun onAccess() {
                    // The subscription query runs only after the read-phone-state permission is
                    // granted, because the platform requires that permission to list active
                    // subscriptions.
                    val bindStatusAndSubscriptionId = queryBindStatus()
                    simBindCallback.onBind(bindStatusAndSubscriptionId.first, bindStatusAndSubscriptionId.second)
                }

                override fun onNoAccess() {
                    simBindCallback.onBind(SimCheckResult.NO_SIM_READ_PERMISSION, null )
                }
            })
        }
    }

    /**
     *  on error NO_SIM_READ_PERMISSION, NO_SIM_INSERTED_ON_SLOT_ONE, NO_SIM_INSERTED
     *  otherwise, SUCCESS
     */
    override fun checkSimPresence(simBindActivity: SimBindActivity, simBindCheckCallback: CheckListener) {
        // Presence checking ignores the purpose flags and depends only on simCheckEnabled.
        if (!simCheckEnabled) {
            simBindCheckCallback.onCheck(SimStatus.SUCCESS)
        } else {
            simBindActivity.requestReadPhoneStatePermission(R.string.sim_bind_permission_reason,
                    SimPresenceCheckListener(simBindCheckCallback, this))
        }
    }

    /**
     * on error NO_SIM_READ_PERMISSION, NO_SIM_INSERTED_ON_SLOT_ONE, NO_SIM_INSERTED
     * otherwise, SUCCESS
     */
    override fun verifyBoundedSim(simBindActivity: SimBindActivity, simBindCheckPurpose: RequestKind, simBindCheckCallback: CheckListener) {
        // Verification can be skipped for one purpose even when simCheckEnabled is true.
        if (!isSimCheckRequired(simBindCheckPurpose)) {
            simBindCheckCallback.onCheck(SimStatus.SUCCESS)
        } else {
            simBindActivity.requestReadPhoneStatePermission(R.string.sim_bind_permission_reason, BoundedSimCheckListener(simBindCheckCallback, this))
        }
    }
}

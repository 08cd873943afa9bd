/*
 * Declares the SIM operations that a SimBindActivity starts (binding, presence checking and
 * bound-SIM verification for a purpose), each reporting its result through a callback.
 */
package com.bradavio.dfs.ui.simbind

import com.bradavio.dfs.listener.BindListener
import com.bradavio.dfs.listener.CheckListener
import com.bradavio.dfs.model2.RequestKind

interface SimBindService {
    fun bindSim(simBindActivity: SimBindActivity, callback: BindListener)
    fun checkSimPresence(simBindActivity: SimBindActivity, callback: CheckListener)
    fun verifyBoundedSim(simBindActivity: SimBindActivity, purpose: RequestKind, callback: CheckListener)
}

/*
 * Connects the permission request to the bound-SIM check: once access is granted it reports the
 * service's bound-SIM verification to the given CheckListener, and otherwise it reports
 * NO_SIM_READ_PERMISSION.
 */
package com.bradavio.dfs.ui.simbind

import com.bradavio.dfs.listener.AccessListener
import com.bradavio.dfs.listener.CheckListener
import com.bradavio.dfs.model2.SimStatus

class BoundedSimCheckListener(private val callback: CheckListener, private val service: SimBindServiceImpl) : AccessListener {
    override fun onAccess() {
        callback.onCheck(service.verifyBoundedSimStatus())
    }

    override fun onNoAccess() {
        callback.onCheck(SimStatus.NO_SIM_READ_PERMISSION)
    }

}

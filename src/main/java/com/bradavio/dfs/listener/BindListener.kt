/*
 * Callback that receives a SimCheckResult together with an msisdn that may be null.
 */
package com.bradavio.dfs.listener

import com.bradavio.dfs.model2.SimCheckResult

interface BindListener {
    fun onBind(simCheckResult: SimCheckResult, msisdn : String?)
}

/*
 * Callback that receives the SimStatus produced by a check.
 */
package com.bradavio.dfs.listener

import com.bradavio.dfs.model2.SimStatus

interface CheckListener {
    fun onCheck(simStatus: SimStatus)
}

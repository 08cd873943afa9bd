/*
 * Two callbacks, one for the no-access outcome and one for the access outcome.
 */
package com.bradavio.dfs.listener

interface AccessListener {
    fun onNoAccess()
    fun onAccess()
}

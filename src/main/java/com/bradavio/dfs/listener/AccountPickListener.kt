/*
 * Callback that receives the AccountDetail of the account that was picked.
 */
package com.bradavio.dfs.listener

import com.bradavio.dfs.model.AccountDetail

interface AccountPickListener {
    fun onPickAccount(account: AccountDetail)
}

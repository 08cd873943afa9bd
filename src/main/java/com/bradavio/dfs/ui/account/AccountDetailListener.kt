/*
 * Callback contract for reacting when an account's detail view is clicked.
 */
package com.bradavio.dfs.ui.account

import android.view.View
import com.bradavio.konapayment.sdk.map.client.model.Account

interface AccountDetailListener {
    fun onDetailClicked(account: Account, view: View)
}

/*
 * Transaction screens share keyed selection indices, a view model that must be set before use, and
 * a no-op next-view hook.
 */
package com.bradavio.dfs.ui.transaction

import com.bradavio.dfs.ui.simbind.SimBindActivity

open class BaseTransactionActivity : SimBindActivity() {

    val selectedIndexMap = mutableMapOf<String, Int>()
    lateinit var txViewModel: TransactionViewModel

    open fun displayNextView() { }
}

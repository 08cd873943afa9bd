/*
 * Holds one service's daily and monthly transaction count and amount limits and usage, plus
 * minimum and maximum amounts, as mutable strings; every field except serviceName defaults to "-".
 */
package com.bradavio.dfs.model

data class TransactionLimitData(
    var serviceName: String = "",
    var dailyEligibleTxCount: String = "-",
    var dailyUsedTxCount: String = "-",
    var dailyEligibleTxAmount: String = "-",
    var dailyUsedTxAmount: String = "-",
    var monthlyEligibleTxCount: String = "-",
    var monthlyUsedTxCount: String = "-",
    var monthlyEligibleTxAmount: String = "-",
    var monthlyUsedTxAmount: String = "-",
    var minTxAmount: String = "-",
    var maxTxAmount: String = "-"
)

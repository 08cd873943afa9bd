/*
 * Works out which mobile number from a transaction log entry serves as its account number, and
 * returns null when none applies.
 */
package com.bradavio.dfs.util

import com.bradavio.konapayment.sdk.enums.TransactionCategory
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.dfs.sdk.enums.TransactionDirection

class AccountNumberResolver {
    companion object {
        fun resolveAccountNo(txLog: DfsTransactionLog): String? {
            return when {
                // Category checks run first, so FEE, COMMISSION, FT_FREEZE, LIFTING and FT_RELEASE
                // entries yield null whatever their transaction type.
                txLog.transactionCategory == TransactionCategory.FEE.value -> {
                    null
                }

                txLog.transactionCategory == TransactionCategory.COMMISSION.value -> {
                    null
                }

                txLog.transactionCategory == TransactionCategory.FT_FREEZE.value -> {
                    null
                }

                txLog.transactionCategory == TransactionCategory.LIFTING.value -> {
                    null
                }

                txLog.transactionCategory == TransactionCategory.FT_RELEASE.value -> {
                    null
                }

                else -> {
                    // Debit entries give the recipient's number and credit entries give the
                    // sender's; a type matching neither code gives null.
                    when {
                        txLog.transactionType == TransactionDirection.DEBIT.code -> txLog.recipientMobileNo
                        txLog.transactionType == TransactionDirection.CREDIT.code -> txLog.senderMobileNo
                        else -> null
                    }
                }
            }
        }
    }
}

/*
 * Turns a limit inquiry response into a list of per-service limit rows. Each row holds a service's
 * daily and monthly eligible and used amounts and counts, plus its per-transaction minimum and
 * maximum. prepareLimits reads three string-keyed maps from the response (daily, monthly and
 * per-transaction limits) and looks values up by the name of a CashbackKey constant. Seven
 * services are tested in a fixed sequence, and a row is added only when both the daily and monthly
 * maps carry that service's eligible-amount key. A DMO redeem row, holding only its name, is added
 * last when the caller's flag is set.
 */
package com.bradavio.dfs.util

import com.bradavio.dfs.model.TransactionLimitData
import com.bradavio.dfs.model2.CashbackKey
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.konapayment.sdk.map.client.model.responses.LimitInquiryResponse
import com.bradavio.nagad.dh.R

/**
 * Has no state; prepareLimits lives in the companion object, so callers use
 * LimitMapper.prepareLimits without creating an instance.
 */
class LimitMapper {
    companion object {
        /**
         * Builds one transaction limit entry per service found in both the daily and monthly
         * limits of the limit inquiry response, plus a DMO redeem entry when requested.
         * */
        fun prepareLimits(
            context: DfsAppCompatActivity,
            limitInquiryResponse: LimitInquiryResponse,
            eligibleForDmoRedeem: Boolean
        ): MutableList<TransactionLimitData> {
            // Rows are appended in the order the blocks below run: cash in, add money, P2P,
            // transfer money, top up, cash out, remittance and then DMO redeem, skipping any
            // service whose keys are absent. With no keys present and the flag false, the result
            // is an empty list.
            val list = mutableListOf<TransactionLimitData>()
            val dailyLimits = limitInquiryResponse.dailyLimits
            val monthlyLimits = limitInquiryResponse.monthlyLimits
            // Per-transaction bounds come from their own map, keyed by CashbackKey.PerTxnLimit
            // names, which the presence checks below never consult.
            val perTxnLimits = limitInquiryResponse.perTxnLimits

            // Only the eligible-amount key is tested, and it must be in both maps; a service
            // present in the daily map but missing from the monthly one is skipped entirely rather
            // than given a partial row. Example: daily holds S_P2P_CU_ELIGIBLE_AMOUNT and monthly
            // does not, so no P2P row is added.
            if (dailyLimits.containsKey(CashbackKey.R_CI_CU_ELIGIBLE_AMOUNT.name) && monthlyLimits.containsKey(
                    CashbackKey.R_CI_CU_ELIGIBLE_AMOUNT.name
                )
            ) {
                // Each row is a fresh TransactionLimitData, configured inside apply before it is
                // added.
                list.add(
                    TransactionLimitData().apply {
                        // The service label is read from string resources through the passed
                        // activity, so it follows that activity's current configuration.
                        serviceName = context.getString(R.string.tx_type_cash_in)
                        // getValue throws NoSuchElementException when a key is absent. Once the
                        // guard passes, the response must also hold the used-amount,
                        // eligible-count and used-count keys in both maps, because the guard does
                        // not check them.
                        dailyEligibleTxAmount = dailyLimits.getValue(CashbackKey.R_CI_CU_ELIGIBLE_AMOUNT.name)
                        dailyUsedTxAmount = dailyLimits.getValue(CashbackKey.R_CI_CU_USED_AMOUNT.name)
                        dailyEligibleTxCount = dailyLimits.getValue(CashbackKey.R_CI_CU_ELIGIBLE_COUNT.name)
                        dailyUsedTxCount = dailyLimits.getValue(CashbackKey.R_CI_CU_USED_COUNT.name)
                        monthlyEligibleTxAmount = monthlyLimits.getValue(CashbackKey.R_CI_CU_ELIGIBLE_AMOUNT.name)
                        monthlyUsedTxAmount = monthlyLimits.getValue(CashbackKey.R_CI_CU_USED_AMOUNT.name)
                        monthlyEligibleTxCount = monthlyLimits.getValue(CashbackKey.R_CI_CU_ELIGIBLE_COUNT.name)
                        monthlyUsedTxCount = monthlyLimits.getValue(CashbackKey.R_CI_CU_USED_COUNT.name)
                        // Both per-transaction keys must exist in perTxnLimits as well, since
                        // these lookups are not covered by the daily and monthly check and an
                        // absent key throws.
                        minTxAmount = perTxnLimits.getValue(CashbackKey.PerTxnLimit.R_CI_CU_PER_TXN_MIN.name)
                        maxTxAmount = perTxnLimits.getValue(CashbackKey.PerTxnLimit.R_CI_CU_PER_TXN_MAX.name)
                    }
                )
            }

            // Same pattern for add money: the guard and all lookups use keys sharing the
            // R_ADD_MONEY_CU_ prefix, and this row follows cash in when both are present.
            if (dailyLimits.containsKey(CashbackKey.R_ADD_MONEY_CU_ELIGIBLE_AMOUNT.name) && monthlyLimits.containsKey(
                    CashbackKey.R_ADD_MONEY_CU_ELIGIBLE_AMOUNT.name
                )
            ) {
                list.add(
                    TransactionLimitData().apply {
                        serviceName = context.getString(R.string.text_add_money)
                        dailyEligibleTxAmount = dailyLimits.getValue(CashbackKey.R_ADD_MONEY_CU_ELIGIBLE_AMOUNT.name)
                        dailyUsedTxAmount = dailyLimits.getValue(CashbackKey.R_ADD_MONEY_CU_USED_AMOUNT.name)
                        dailyEligibleTxCount = dailyLimits.getValue(CashbackKey.R_ADD_MONEY_CU_ELIGIBLE_COUNT.name)
                        dailyUsedTxCount = dailyLimits.getValue(CashbackKey.R_ADD_MONEY_CU_USED_COUNT.name)
                        monthlyEligibleTxAmount = monthlyLimits.getValue(CashbackKey.R_ADD_MONEY_CU_ELIGIBLE_AMOUNT.name)
                        monthlyUsedTxAmount = monthlyLimits.getValue(CashbackKey.R_ADD_MONEY_CU_USED_AMOUNT.name)
                        monthlyEligibleTxCount = monthlyLimits.getValue(CashbackKey.R_ADD_MONEY_CU_ELIGIBLE_COUNT.name)
                        monthlyUsedTxCount = monthlyLimits.getValue(CashbackKey.R_ADD_MONEY_CU_USED_COUNT.name)
                        minTxAmount = perTxnLimits.getValue(CashbackKey.PerTxnLimit.R_ADD_MONEY_CU_PER_TXN_MIN.name)
                        maxTxAmount = perTxnLimits.getValue(CashbackKey.PerTxnLimit.R_ADD_MONEY_CU_PER_TXN_MAX.name)
                    }
                )
            }

            // From here the keys use an S_ prefix instead of R_. The prefix is part of the key
            // string and must match the response exactly; a mismatch makes containsKey miss and
            // drops the row without any error.
            if (dailyLimits.containsKey(CashbackKey.S_P2P_CU_ELIGIBLE_AMOUNT.name) && monthlyLimits.containsKey(
                    CashbackKey.S_P2P_CU_ELIGIBLE_AMOUNT.name
                )
            ) {
                list.add(
                    TransactionLimitData().apply {
                        serviceName = context.getString(R.string.tx_type_p2p)
                        dailyEligibleTxAmount = dailyLimits.getValue(CashbackKey.S_P2P_CU_ELIGIBLE_AMOUNT.name)
                        dailyUsedTxAmount = dailyLimits.getValue(CashbackKey.S_P2P_CU_USED_AMOUNT.name)
                        dailyEligibleTxCount = dailyLimits.getValue(CashbackKey.S_P2P_CU_ELIGIBLE_COUNT.name)
                        dailyUsedTxCount = dailyLimits.getValue(CashbackKey.S_P2P_CU_USED_COUNT.name)
                        monthlyEligibleTxAmount = monthlyLimits.getValue(CashbackKey.S_P2P_CU_ELIGIBLE_AMOUNT.name)
                        monthlyUsedTxAmount = monthlyLimits.getValue(CashbackKey.S_P2P_CU_USED_AMOUNT.name)
                        monthlyEligibleTxCount = monthlyLimits.getValue(CashbackKey.S_P2P_CU_ELIGIBLE_COUNT.name)
                        monthlyUsedTxCount = monthlyLimits.getValue(CashbackKey.S_P2P_CU_USED_COUNT.name)
                        minTxAmount = perTxnLimits.getValue(CashbackKey.PerTxnLimit.S_P2P_CU_PER_TXN_MIN.name)
                        maxTxAmount = perTxnLimits.getValue(CashbackKey.PerTxnLimit.S_P2P_CU_PER_TXN_MAX.name)
                    }
                )
            }

            // Transfer money entry. A key name mistyped in the guard removes the row, while one
            // mistyped only in the body passes the guard and then throws from getValue.
            if (dailyLimits.containsKey(CashbackKey.S_TRANSFER_MONEY_CU_ELIGIBLE_AMOUNT.name) && monthlyLimits.containsKey(
                    CashbackKey.S_TRANSFER_MONEY_CU_ELIGIBLE_AMOUNT.name
                )
            ) {
                list.add(
                    TransactionLimitData().apply {
                        serviceName = context.getString(R.string.tx_type_transfer_money)
                        dailyEligibleTxAmount = dailyLimits.getValue(CashbackKey.S_TRANSFER_MONEY_CU_ELIGIBLE_AMOUNT.name)
                        dailyUsedTxAmount = dailyLimits.getValue(CashbackKey.S_TRANSFER_MONEY_CU_USED_AMOUNT.name)
                        dailyEligibleTxCount = dailyLimits.getValue(CashbackKey.S_TRANSFER_MONEY_CU_ELIGIBLE_COUNT.name)
                        dailyUsedTxCount = dailyLimits.getValue(CashbackKey.S_TRANSFER_MONEY_CU_USED_COUNT.name)
                        monthlyEligibleTxAmount =
                            monthlyLimits.getValue(CashbackKey.S_TRANSFER_MONEY_CU_ELIGIBLE_AMOUNT.name)
                        monthlyUsedTxAmount = monthlyLimits.getValue(CashbackKey.S_TRANSFER_MONEY_CU_USED_AMOUNT.name)
                        monthlyEligibleTxCount =
                            monthlyLimits.getValue(CashbackKey.S_TRANSFER_MONEY_CU_ELIGIBLE_COUNT.name)
                        monthlyUsedTxCount = monthlyLimits.getValue(CashbackKey.S_TRANSFER_MONEY_CU_USED_COUNT.name)
                        minTxAmount = perTxnLimits.getValue(CashbackKey.PerTxnLimit.S_TRANSFER_MONEY_CU_PER_TXN_MIN.name)
                        maxTxAmount = perTxnLimits.getValue(CashbackKey.PerTxnLimit.S_TRANSFER_MONEY_CU_PER_TXN_MAX.name)
                    }
                )
            }

            // Top up entry, added after transfer money and before cash out when its
            // eligible-amount key is in both maps.
            if (dailyLimits.containsKey(CashbackKey.S_T_UP_CU_ELIGIBLE_AMOUNT.name) && monthlyLimits.containsKey(
                    CashbackKey.S_T_UP_CU_ELIGIBLE_AMOUNT.name
                )
            ) {
                list.add(
                    TransactionLimitData().apply {
                        serviceName = context.getString(R.string.tx_type_top_up)
                        dailyEligibleTxAmount = dailyLimits.getValue(CashbackKey.S_T_UP_CU_ELIGIBLE_AMOUNT.name)
                        dailyUsedTxAmount = dailyLimits.getValue(CashbackKey.S_T_UP_CU_USED_AMOUNT.name)
                        dailyEligibleTxCount = dailyLimits.getValue(CashbackKey.S_T_UP_CU_ELIGIBLE_COUNT.name)
                        dailyUsedTxCount = dailyLimits.getValue(CashbackKey.S_T_UP_CU_USED_COUNT.name)
                        monthlyEligibleTxAmount = monthlyLimits.getValue(CashbackKey.S_T_UP_CU_ELIGIBLE_AMOUNT.name)
                        monthlyUsedTxAmount = monthlyLimits.getValue(CashbackKey.S_T_UP_CU_USED_AMOUNT.name)
                        monthlyEligibleTxCount = monthlyLimits.getValue(CashbackKey.S_T_UP_CU_ELIGIBLE_COUNT.name)
                        monthlyUsedTxCount = monthlyLimits.getValue(CashbackKey.S_T_UP_CU_USED_COUNT.name)
                        minTxAmount = perTxnLimits.getValue(CashbackKey.PerTxnLimit.S_T_UP_CU_PER_TXN_MIN.name)
                        maxTxAmount = perTxnLimits.getValue(CashbackKey.PerTxnLimit.S_T_UP_CU_PER_TXN_MAX.name)
                    }
                )

            }

            // Cash out entry; the guard and every lookup use the S_CO_CU_ keys, so a response
            // carrying only cash-out limits yields this single limit row.
            if (dailyLimits.containsKey(CashbackKey.S_CO_CU_ELIGIBLE_AMOUNT.name) && monthlyLimits.containsKey(
                    CashbackKey.S_CO_CU_ELIGIBLE_AMOUNT.name
                )
            ) {
                list.add(
                    TransactionLimitData().apply {
                        serviceName = context.getString(R.string.tx_type_cash_out)
                        dailyEligibleTxAmount = dailyLimits.getValue(CashbackKey.S_CO_CU_ELIGIBLE_AMOUNT.name)
                        dailyUsedTxAmount = dailyLimits.getValue(CashbackKey.S_CO_CU_USED_AMOUNT.name)
                        dailyEligibleTxCount = dailyLimits.getValue(CashbackKey.S_CO_CU_ELIGIBLE_COUNT.name)
                        dailyUsedTxCount = dailyLimits.getValue(CashbackKey.S_CO_CU_USED_COUNT.name)
                        monthlyEligibleTxAmount = monthlyLimits.getValue(CashbackKey.S_CO_CU_ELIGIBLE_AMOUNT.name)
                        monthlyUsedTxAmount = monthlyLimits.getValue(CashbackKey.S_CO_CU_USED_AMOUNT.name)
                        monthlyEligibleTxCount = monthlyLimits.getValue(CashbackKey.S_CO_CU_ELIGIBLE_COUNT.name)
                        monthlyUsedTxCount = monthlyLimits.getValue(CashbackKey.S_CO_CU_USED_COUNT.name)
                        minTxAmount = perTxnLimits.getValue(CashbackKey.PerTxnLimit.S_CO_CU_PER_TXN_MIN.name)
                        maxTxAmount = perTxnLimits.getValue(CashbackKey.PerTxnLimit.S_CO_CU_PER_TXN_MAX.name)
                    }
                )
            }

            // Remittance is the last service checked, so its row, when present, comes after all
            // other limit rows and before DMO redeem.
            if (dailyLimits.containsKey(CashbackKey.R_REMITTANCE_CU_ELIGIBLE_AMOUNT.name) && monthlyLimits.containsKey(
                    CashbackKey.R_REMITTANCE_CU_ELIGIBLE_AMOUNT.name
                )
            ) {
                list.add(
                    TransactionLimitData().apply {
                        serviceName = context.getString(R.string.tx_type_remittance)
                        dailyEligibleTxAmount = dailyLimits.getValue(CashbackKey.R_REMITTANCE_CU_ELIGIBLE_AMOUNT.name)
                        dailyUsedTxAmount = dailyLimits.getValue(CashbackKey.R_REMITTANCE_CU_USED_AMOUNT.name)
                        dailyEligibleTxCount = dailyLimits.getValue(CashbackKey.R_REMITTANCE_CU_ELIGIBLE_COUNT.name)
                        dailyUsedTxCount = dailyLimits.getValue(CashbackKey.R_REMITTANCE_CU_USED_COUNT.name)
                        monthlyEligibleTxAmount =
                            monthlyLimits.getValue(CashbackKey.R_REMITTANCE_CU_ELIGIBLE_AMOUNT.name)
                        monthlyUsedTxAmount = monthlyLimits.getValue(CashbackKey.R_REMITTANCE_CU_USED_AMOUNT.name)
                        monthlyEligibleTxCount =
                            monthlyLimits.getValue(CashbackKey.R_REMITTANCE_CU_ELIGIBLE_COUNT.name)
                        monthlyUsedTxCount = monthlyLimits.getValue(CashbackKey.R_REMITTANCE_CU_USED_COUNT.name)
                        minTxAmount = perTxnLimits.getValue(CashbackKey.PerTxnLimit.R_REMITTANCE_CU_PER_TXN_MIN.name)
                        maxTxAmount = perTxnLimits.getValue(CashbackKey.PerTxnLimit.R_REMITTANCE_CU_PER_TXN_MAX.name)
                    }
                )
            }

            // This row depends only on the caller's flag, not on the response. It sets nothing but
            // the name, leaving its amounts, counts and bounds at the TransactionLimitData
            // defaults. Example: a response with only cash-out keys and the flag true gives two
            // rows, cash out then DMO redeem.
            if (eligibleForDmoRedeem) {
                list.add(TransactionLimitData().apply {
                    serviceName = context.getString(R.string.tx_type_dmo_redeem)
                })
            }

            // Returned as a MutableList, so callers may add or reorder rows after the mapping.
            return list
        }
    }
}

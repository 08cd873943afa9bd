/*
 * Integer codes for notification types, kept as compile-time constants in a named companion
 * object. Kotlin reads them as NotificationType.MARKETING, and Java sees them as static fields of
 * NotificationType. Because const values are copied into each caller when it is compiled, changing
 * a number needs every user rebuilt. Any code already stored or received under the old number
 * would also be read as the new meaning.
 */
package com.bradavio.dfs.model

/**
 * The codes a DfsNotification's notificationType takes; 0 is an unknown push type.
 */
class NotificationType {
    /**
     * Named companion, so Java can also reach it as NotificationType.NotificationTypes.
     */
    companion object NotificationTypes {
        /**
         * Codes run from 1 to 42 with no gaps or repeats. A new type has to take a number not used
         * here.
         */
        const val EMERGENCY_NOTICE = 1
        const val MARKETING = 2
        const val EVENT = 3
        const val SYSTEM = 4
        const val BATCH = 5
        const val CASH_REQUISITION = 6
        const val CASH_ACKNOWLEDGEMENT = 7
        const val DMO_2_RECEIVE = 8
        const val CASH_IN = 9
        const val CASH_OUT = 10
        const val B2B_RECEIVE = 11
        const val P2P_RECEIVE = 12
        const val M2B_RECEIVE = 13
        const val MERCHANT_CASH_OUT = 14
        const val MERCHANT_SETTLEMENT = 15
        const val DONATION = 16
        const val ZAKAT = 17
        const val PURCHASE = 18
        const val MERCHANT_CASH_IN = 19
        const val M2M_RECEIVE = 20
        const val B2M_RECEIVE = 21
        const val MOBILE_BILL_PAY_SUCCESS = 22
        const val MOBILE_BILL_PAY_FAIL_REVERSED = 23
        const val MOBILE_BILL_PAY_FAILED = 24
        const val REFUND_APPROVED = 25
        const val LIFTING_APPROVED = 26
        const val REFUND_FREEZE = 27
        const val LOAN = 28
        const val M2M_DISBURSEMENT = 29
        const val SYSTEM_DISBURSEMENT = 30
        const val REFUND_REJECTED = 31
        const val LIFTING_REJECTED = 32
        const val REWARD = 33
        const val E_COM_PURCHASE = 34
        const val RECHARGE = 35
        const val AG_INSTALMENT_SENDER = 36
        const val AG_INSTALMENT_RECEIVER = 37
        const val DPS_SELF_INSTALMENT = 38
        const val FUND_TRANSFER = 39
        const val CASH_OUT_FEE = 40
        const val DPS_CLOSURE = 41
        /**
         * Highest code in use.
         */
        const val DPS_REFERRAL = 42
    }
}

/*
 * Names the five bill pay fragments that the flow can show.
 */
package com.bradavio.dfs.billpay.screen

enum class BillPayScreen {
    BILL_PAY_ATTRIBUTE_INPUT_FRAGMENT,
    BILL_PAY_AMOUNT_INPUT_FRAGMENT,
    BILL_PAY_NID_SCAN_INPUT_FRAGMENT,
    BILL_PAY_PIN_INPUT_FRAGMENT,
    BILL_PAY_CONFIRMATION_FRAGMENT
}

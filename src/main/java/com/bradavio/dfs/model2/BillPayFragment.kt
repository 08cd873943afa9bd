/*
 * Names the attribute-input and confirmation bill-pay fragments as two constants.
 */
package com.bradavio.dfs.model2

enum class BillPayFragment {
    BILL_PAY_ATTRIBUTE_INPUT_FRAGMENT,
    BILL_PAY_CONFIRMATION_FRAGMENT
}

package com.bradavio.dfs.model2

/**
 * Names three transfer fragments: amount input, PIN input and confirmation.
 */
enum class TransferStep {
    AMOUNT_INPUT_FRAGMENT,
    PIN_INPUT_FRAGMENT,
    CONFIRMATION_FRAGMENT
}

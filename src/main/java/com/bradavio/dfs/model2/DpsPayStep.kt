package com.bradavio.dfs.model2

/**
 * Names the two DPS payment fragments: PIN input and confirmation.
 */
enum class DpsPayStep {
    DPS_PAY_PIN_INPUT_FRAGMENT,
    DPS_PAY_CONFIRMATION_FRAGMENT
}

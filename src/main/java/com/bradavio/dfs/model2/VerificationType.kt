package com.bradavio.dfs.model2

/**
 * Lists six verification kinds, among them registration, device change and PIN reset.
 */
enum class VerificationType {
    REGISTRATION,
    DEVICE_CHANGE,
    PIN_RESET,
    ROBI_VERIFICATION,
    GP_VERIFICATION,
    BLINK_VERIFICATION
}

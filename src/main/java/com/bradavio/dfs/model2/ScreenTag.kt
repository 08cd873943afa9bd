/*
 * Gives each step constant a fixed tag string. Several tags are class-like names such as
 * PinInputFragment, while the result steps use the short labels FailedTrx and SuccessfulTrx.
 */
package com.bradavio.dfs.model2

enum class ScreenTag(val tag: String) {
    ATTRIBUTE_INPUT_TAG("AttributeInputTag"),
    SELECT_TAG("SelectTag"),
    PICKER_VIEW("RecipientPickerActivity"),
    QR_PICKER_VIEW("QrPickerView"),
    AMOUNT_INPUT("AmountInputFragment"),
    AMOUNT_INPUT_VOICE("AmountInputVoice"),
    AMOUNT_INPUT_INTERNET("AmountInputInternet"),
    AMOUNT_INPUT_BUNDLE("AmountInputBundle"),
    PIN_INPUT("PinInputFragment"),
    TX_CONFIRMATION("TxConfirmationFragment"),
    MNO_SELECTION("NewMnoSelectionActivity"),
    UNSUCCESSFUL_TAG("FailedTrx"),
    SUCCESSFUL_TAG("SuccessfulTrx")
}

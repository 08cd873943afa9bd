/*
 * Card schemes the SDK tells apart: VISA, VISA_DEBIT and MASTERCARD.
 */
package com.torriren.native_sdk.view.utils

enum class CardType {
    VISA, VISA_DEBIT, MASTERCARD
}

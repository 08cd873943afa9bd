/*
 * Mutable holder of saved card details; every field is required, none nullable.
 */
package com.torriren.native_sdk.model.response

data class Response(
    var cardToken: String,
    var maskedCardNumber: String,
    var scheme: String,
    var rememberMe: Int,
    var cardId: String,
)

/*
 * The SDK environment, LIVE or TESTBOX, is carried in SdkInitialization's sdk_type.
 */
package com.torriren.native_sdk.view.utils

enum class PaymentSdkType {
    LIVE, TESTBOX
}

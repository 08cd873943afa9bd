/*
 * The nested Lang enum, EN or BN, fills SdkInitialization's lang.
 */
package com.torriren.native_sdk.view.utils

class Language {
    enum class Lang {
        EN, BN
    }
}

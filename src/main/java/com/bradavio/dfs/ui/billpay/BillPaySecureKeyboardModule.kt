/*
 * Dagger module for the bill-pay transaction screen. Its companion object's static providers
 * supply a SecureKeyboard built from the BillPayTxActivity, the injected SecureKeyboardConfig and
 * the secureKeyboard style, and supply a KeyboardCipher from KeyboardCipherImpl.
 */
package com.bradavio.dfs.ui.billpay

import com.bradavio.nagad.dh.R
import com.bradavio.secure.keyboard.SecureKeyboard
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipherImpl
import dagger.Module
import dagger.Provides

@Module
abstract class BillPaySecureKeyboardModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun bindSecureKeyboard(
            activity: BillPayTxActivity,
            secureKeyboardConfig: SecureKeyboardConfig
        ): SecureKeyboard {
            return SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)
        }

        @Provides
        @JvmStatic
        fun bindSecureKeyboardCipher(): KeyboardCipher {
            // This provider has no scope annotation, so Dagger calls it again on each request.
            return KeyboardCipherImpl.newInstance()
        }
    }
}

/*
 * Dagger providers for the secure keyboard of CashInActivity. One builds a SecureKeyboard from
 * that activity, the injected SecureKeyboardConfig and the secureKeyboard style. The other returns
 * a KeyboardCipherImpl.
 */
package com.bradavio.dfs.ui.cashin

import com.bradavio.nagad.dh.R
import com.bradavio.secure.keyboard.SecureKeyboard
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipherImpl
import dagger.Module
import dagger.Provides

@Module
abstract class SecureKeyboardModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun bindSecureKeyboard(
            activity: CashInActivity,
            secureKeyboardConfig: SecureKeyboardConfig
        ): SecureKeyboard {
            return SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)
        }

        @Provides
        @JvmStatic
        fun bindSecureKeyboardCipher(): KeyboardCipher {
            // Each call of this provider creates a new cipher through newInstance.
            return KeyboardCipherImpl.newInstance()
        }
    }
}

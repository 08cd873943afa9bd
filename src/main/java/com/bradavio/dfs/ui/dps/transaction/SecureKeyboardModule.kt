/*
 * Gives Dagger a SecureKeyboard built for DpsTransactionActivity from the injected
 * SecureKeyboardConfig and the secureKeyboard style, and a KeyboardCipher from
 * KeyboardCipherImpl.newInstance(). The providers live in a companion object marked @Module, and
 * @JvmStatic lets Dagger call them as static methods.
 */
package com.bradavio.dfs.ui.dps.transaction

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
    companion object SecureKeyboardProviders {
        @Provides
        @JvmStatic
        fun bindSecureKeyboard(
            activity: DpsTransactionActivity, secureKeyboardConfig: SecureKeyboardConfig
        ): SecureKeyboard {
            return SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)
        }

        @Provides
        @JvmStatic
        fun bindSecureKeyboardCipher(
        ): KeyboardCipher {
            // No scope annotation is declared here, so the module itself does not make this cipher
            // shared across injections.
            return KeyboardCipherImpl.newInstance()
        }
    }
}

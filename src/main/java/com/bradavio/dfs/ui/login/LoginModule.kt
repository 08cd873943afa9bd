/*
 * Supplies the login screen's secure keyboard and its cipher to Dagger. The providers are
 * @JvmStatic companion functions, so no module instance is needed. The keyboard is built for the
 * injected LoginActivity with the given config and the secureKeyboard style. No scope is declared,
 * so each injection gets a new cipher.
 */
package com.bradavio.dfs.ui.login

import com.bradavio.nagad.dh.R
import com.bradavio.secure.keyboard.SecureKeyboard
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipherImpl
import dagger.Module
import dagger.Provides

@Module
abstract class LoginModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun bindSecureKeyboard(activity: LoginActivity, secureKeyboardConfig: SecureKeyboardConfig): SecureKeyboard {
            return SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)
        }

        @JvmStatic
        @Provides
        fun bindSecureKeyboardCipher(): KeyboardCipher {
            return KeyboardCipherImpl.newInstance()
        }
    }
}

/*
 * Supplies the Dagger bindings for the agent DMO screen: a SecureKeyboard built from
 * AgentDmoActivity, its config and the secureKeyboard style, and a KeyboardCipher. The providers
 * sit in a companion object marked @JvmStatic so Dagger can call them without an instance of the
 * abstract module.
 */
package com.bradavio.dfs.ui.agentdmo

import com.bradavio.nagad.dh.R
import com.bradavio.secure.keyboard.SecureKeyboard
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipherImpl
import dagger.Module
import dagger.Provides

@Module
abstract class AgentDmoModule {

    @Module
    companion object Providers {
        /**
         * provide secure keyboard views
         */
        @Provides
        @JvmStatic
        fun bindSecureKeyboard(activity: AgentDmoActivity, secureKeyboardConfig: SecureKeyboardConfig): SecureKeyboard {
            return SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)
        }

        /**
         * provide secure keyboard cipher
         */
        @Provides
        @JvmStatic
        fun bindSecureKeyboardCipher(): KeyboardCipher {
            // No scope annotation is present, so each injection point gets a fresh cipher from
            // newInstance().
            return KeyboardCipherImpl.newInstance()
        }
    }
}

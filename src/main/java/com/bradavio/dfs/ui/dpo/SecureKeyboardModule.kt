/*
 * Supplies the secure keyboard for the redeem screen, built on RedeemDpoActivity with the injected
 * config and the secureKeyboard style, together with a keyboard cipher. The providers sit in a
 * static companion so Dagger can call them without a module instance.
 */
package com.bradavio.dfs.ui.dpo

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
    companion object Provider {
        @Provides
        @JvmStatic
        fun bindSecureKeyboard(activity: RedeemDpoActivity, secureKeyboardConfig: SecureKeyboardConfig): SecureKeyboard =
                SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)

        /**
         * No scope annotation is present, so Dagger calls this each time a KeyboardCipher is
         * injected.
         */
        @Provides
        @JvmStatic
        fun bindSecureKeyboardCipher(): KeyboardCipher = KeyboardCipherImpl.newInstance()
    }

}

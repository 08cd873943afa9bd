/*
 * A Dagger module that supplies the secure keyboard for BlinkOtpVerificationActivity and a
 * keyboard cipher. Providers sit in a companion object marked @Module and @JvmStatic, so Dagger
 * can call them as static methods of the abstract module.
 */
package com.bradavio.dfs.ui.blink

import com.bradavio.nagad.dh.R
import com.bradavio.secure.keyboard.SecureKeyboard
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipherImpl
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher

import dagger.Module
import dagger.Provides

/**
 * module for {@link com.bradavio.dfs.ui.blink.BlinkOtpVerificationActivity }
 */
@Module
abstract class SecureKeyboardModule {

    @Module
    companion object SecureKeyboardProviders {
        @Provides
        @JvmStatic
        fun bindSecureKeyboard(activity: BlinkOtpVerificationActivity, secureKeyboardConfig: SecureKeyboardConfig): SecureKeyboard {
            // The provider has no scope annotation, so each injection builds a new keyboard.
            return SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)
        }

        @Provides
        @JvmStatic
        fun bindSecureKeyboardCipher(): KeyboardCipher {
            // Each request gets a fresh cipher from newInstance.
            return KeyboardCipherImpl.newInstance()
        }
    }
}

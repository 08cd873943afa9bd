/*
 * Provides Dagger bindings for the OTP screen: a SecureKeyboard built for the verification
 * activity, and a keyboard cipher.
 */
package com.bradavio.dfs.ui.gp

import com.bradavio.nagad.dh.R
import com.bradavio.secure.keyboard.SecureKeyboard
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipherImpl
import dagger.Module
import dagger.Provides

@Module
abstract class OtpKeyboardModule {

    @Module
    companion object OtpKeyboardModuleCompanion {

        /**
         * Builds the keyboard for the activity with the injected config and the secureKeyboard
         * style.
         */
        @Provides
        @JvmStatic
        fun bindSecureKeyboard(activity: GpOtpVerificationActivity, secureKeyboardConfig: SecureKeyboardConfig): SecureKeyboard {
            return SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)
        }

        /**
         * Each injection gets whatever KeyboardCipherImpl.newInstance returns, since no scope
         * annotation is applied.
         */
        @Provides
        @JvmStatic
        fun bindSecureKeyboardCipher(): KeyboardCipher {
            return KeyboardCipherImpl.newInstance()
        }
    }
}

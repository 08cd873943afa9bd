/*
 * Supplies Dagger bindings for the device-change PIN screen: a SecureKeyboard built from the
 * injected activity, its config and the secureKeyboard style, and a KeyboardCipher.
 */
package com.bradavio.dfs.customer.ui.devicechange

import com.bradavio.nagad.dh.R
import com.bradavio.secure.keyboard.SecureKeyboard
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipherImpl
import dagger.Module
import dagger.Provides

@Module
abstract class DeviceChangeModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        fun bindSecureKeyboard(
            activity: DeviceChangePinInputActivity,
            secureKeyboardConfig: SecureKeyboardConfig
        ): SecureKeyboard {
            return SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)
        }

        /**
         * Unscoped, so Dagger calls this for each injection and every consumer gets a fresh cipher
         * instance.
         */
        @JvmStatic
        @Provides
        fun bindSecureKeyboardCipher(): KeyboardCipher {
            return KeyboardCipherImpl.newInstance()
        }
    }
}

/*
 * Supplies, through Dagger, the secure keyboard and keyboard cipher used on the PIN input screen.
 * Neither provider has a scope annotation, so Dagger calls it again for each injection request.
 */
package com.bradavio.dfs.ui.pin.set

import com.bradavio.nagad.dh.R
import com.bradavio.secure.keyboard.SecureKeyboard
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipherImpl
import dagger.Module
import dagger.Provides

@Module
@Suppress("unused")
abstract class SecureKeyboardModule {

    @Module
    companion object SecureKeyboardProvider {

        @Provides
        @JvmStatic
        fun bindSecureKeyboard(
            activity: PinInputActivity,
            secureKeyboardConfig: SecureKeyboardConfig
        ): SecureKeyboard {
            // Ties the keyboard to the injected PinInputActivity and its config, and applies the
            // secureKeyboard style resource.
            return SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)
        }

        @Provides
        @JvmStatic
        fun bindSecureKeyboardCipher(): KeyboardCipher {
            return KeyboardCipherImpl.newInstance()
        }
    }
}

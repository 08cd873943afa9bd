/*
 * Supplies Dagger with a SecureKeyboard built for the DsoInfoActivity and with a KeyboardCipher.
 * The provider functions live in a companion object marked @JvmStatic, so Dagger calls them as
 * static methods of the abstract module.
 */
package com.bradavio.dfs.ui.dsoInfo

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
        @JvmStatic
        @Provides
        fun bindSecureKeyboard(
            activity: DsoInfoActivity,
            secureKeyboardConfig: SecureKeyboardConfig
        )
                : SecureKeyboard {
            return SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)
        }

        @JvmStatic
        @Provides
        fun bindSecureKeyboardCipher(): KeyboardCipher {
            // This provider has no scope annotation, so Dagger calls it again for each request.
            return KeyboardCipherImpl.newInstance()
        }
    }
}

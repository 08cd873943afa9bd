/*
 * Dagger module that supplies the change-PIN screen with a SecureKeyboard built for
 * ChangePinActivity and a KeyboardCipher.
 */
package com.bradavio.dfs.ui.pin.change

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
        activity: ChangePinActivity,
        secureKeyboardConfig: SecureKeyboardConfig
    ): SecureKeyboard {
      // The keyboard uses the injected config and the secureKeyboard style.
      return SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)
    }

    /**
     * Without a scope annotation, each injection gets a fresh cipher instance.
     */
    @Provides
    @JvmStatic
    fun bindSecureKeyboardCipher(): KeyboardCipher {
      return KeyboardCipherImpl.newInstance()
    }
  }
}

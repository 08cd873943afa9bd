/*
 * Dagger module that provides a SecureKeyboard for DmoActivity, built from the injected config and
 * the secureKeyboard style, and a KeyboardCipher from KeyboardCipherImpl.newInstance. The
 * providers are @JvmStatic companion methods, and with no scope annotation each injection calls
 * them again.
 */
package com.bradavio.dfs.ui.dmo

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
    @Provides fun bindSecureKeyboard(activity: DmoActivity, secureKeyboardConfig: SecureKeyboardConfig): SecureKeyboard {
      return SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)
    }

    @JvmStatic
    @Provides fun bindSecureKeyboardCipher(): KeyboardCipher {
      return KeyboardCipherImpl.newInstance()
    }
  }
}

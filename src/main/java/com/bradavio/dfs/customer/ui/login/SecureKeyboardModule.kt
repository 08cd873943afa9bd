/*
 * Dagger module that builds the secure keyboard for the injected CustomerLoginActivity from the
 * injected config, styled with secureKeyboard, and supplies a new KeyboardCipher from
 * KeyboardCipherImpl.newInstance() on each provision.
 */
package com.bradavio.dfs.customer.ui.login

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
  companion object SecureKeyboardProvider {
    @Provides
    @JvmStatic
    fun bindSecureKeyboard(
            activity: CustomerLoginActivity,
            secureKeyboardConfig: SecureKeyboardConfig
    ): SecureKeyboard {
      return SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)
    }

    @Provides
    @JvmStatic
    fun bindSecureKeyboardCipher(): KeyboardCipher {
      return KeyboardCipherImpl.newInstance()
    }
  }
}

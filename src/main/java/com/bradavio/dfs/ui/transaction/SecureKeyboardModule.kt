/*
 * Dagger module that supplies the secure keyboard and its cipher to the transaction screen's
 * injection graph; both providers are static members of a companion object, so Dagger calls them
 * without a module instance.
 */
package com.bradavio.dfs.ui.transaction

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
    fun bindSecureKeyboard(activity: TransactionActivity, secureKeyboardConfig: SecureKeyboardConfig): SecureKeyboard {
      return SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)
    }

    @Provides
    @JvmStatic
    fun bindSecureKeyboardCipher(): KeyboardCipher {
      // This provider has no scope annotation, so each injection point gets a new cipher instance.
      return KeyboardCipherImpl.newInstance()
    }
  }
}

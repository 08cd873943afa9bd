/*
 * Supplies the Dagger bindings for the DPS referral confirmation screen: a secure keyboard tied to
 * DpsReferConfirmationActivity and styled with the secureKeyboard style, plus a keyboard cipher.
 */
package com.bradavio.dfs.ui.dps.confirmation

import com.bradavio.secure.keyboard.SecureKeyboard
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipherImpl

import dagger.Module
import dagger.Provides

@Module
abstract class DpsReferConfirmationModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun bindSecureKeyboard(activity: DpsReferConfirmationActivity, secureKeyboardConfig: SecureKeyboardConfig): SecureKeyboard{
            return SecureKeyboard(activity, secureKeyboardConfig, com.bradavio.nagad.dh.R.style.secureKeyboard);
        }

        @Provides
        @JvmStatic
        fun bindSecureKeyboardCipher(): KeyboardCipher{
            return KeyboardCipherImpl.newInstance();
        }
    }

}

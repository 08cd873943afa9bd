/*
 * Supplies Dagger bindings for the agent bill-pay screen: a secure keyboard attached to the
 * bill-pay activity and a keyboard cipher.
 */
package com.bradavio.dfs.customer.ui.billpay.agent

import com.bradavio.nagad.dh.R
import com.bradavio.secure.keyboard.SecureKeyboard
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipherImpl
import dagger.Module
import dagger.Provides

@Module
abstract class AgentBillPaySecureKeyboardModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun bindSecureKeyboard(activity: AgentBillPayTxActivity, secureKeyboardConfig: SecureKeyboardConfig): SecureKeyboard {
            // Builds the keyboard from the injected config, the host activity and the app's
            // secureKeyboard style resource.
            return SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)
        }

        @Provides
        @JvmStatic
        fun bindSecureKeyboardCipher(): KeyboardCipher {
            // A new cipher instance is created through the factory method on each call.
            return KeyboardCipherImpl.newInstance()
        }
    }
}

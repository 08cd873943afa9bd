package com.bradavio.dfs.ui.b2b

import com.bradavio.konapayment.sdk.enums.AccountType
import com.bradavio.nagad.dh.R
import com.bradavio.secure.keyboard.SecureKeyboard
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipherImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class B2bModule {

    @Module
    companion object Providers {

        /**
         * provide destination account type
         */
        @Provides
        @JvmStatic
        @Named("destinationAccountType")
        fun bindDestinationAccountType(activity: B2bActivity): AccountType {
            // The activity must be started with a AccountType under
            // "DESTINATION_ACCOUNT_TYPE". A missing extra makes this cast to a non-null type
            // throw.
            return activity.intent.getSerializableExtra("DESTINATION_ACCOUNT_TYPE") as AccountType
        }

        /**
         * provide secure keyboard views
         */
        @Provides
        @JvmStatic
        fun bindSecureKeyboard(activity: B2bActivity, secureKeyboardConfig: SecureKeyboardConfig): SecureKeyboard {
            return SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)
        }

        /**
         * provide secure keyboard cipher
         */
        @Provides
        @JvmStatic
        fun bindSecureKeyboardCipher(): KeyboardCipher {
            return KeyboardCipherImpl.newInstance()
        }

        /**
         * provide source account type
         */
        @Provides
        @JvmStatic
        @Named("sourceAccountType")
        fun bindSourceAccountType(activity: B2bActivity): AccountType {
            // The activity must be started with a AccountType under "SOURCE_ACCOUNT_TYPE".
            // A missing extra makes this cast throw. B2bViewModel compares this value with the
            // destination type to pick child or parent.
            return activity.intent.getSerializableExtra("SOURCE_ACCOUNT_TYPE") as AccountType
        }
    }
}

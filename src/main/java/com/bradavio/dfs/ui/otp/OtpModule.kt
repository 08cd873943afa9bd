/*
 * Dagger providers for the OTP verification screen. They supply a customer care number read from
 * remote config, a secure keyboard built for the verification activity with its styling, and a
 * keyboard cipher.
 */
package com.bradavio.dfs.ui.otp

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.nagad.dh.R
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipherImpl
import com.bradavio.secure.keyboard.SecureKeyboard
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class OtpModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        @Named("customerCareDialNumber")
        fun bindDestinationAccountType(remoteConfig: FirebaseRemoteConfig): String =
                remoteConfig.getString("CUSTOMER_CARE_DIAL_NUMBER")

        @JvmStatic
        @Provides
        fun bindSecureKeyboard(activity: OtpVerificationActivity, secureKeyboardConfig: SecureKeyboardConfig):
                SecureKeyboard {
            return SecureKeyboard(activity, secureKeyboardConfig, R.style.secureKeyboard)
        }

        @JvmStatic
        @Provides
        fun bindSecureKeyboardCipher(): KeyboardCipher = KeyboardCipherImpl.newInstance()
    }
}

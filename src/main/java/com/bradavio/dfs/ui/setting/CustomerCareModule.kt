/*
 * Provides the customer care dial number to Dagger as a String named customerCareDialNumber, read
 * from Firebase Remote Config when first injected.
 */
package com.bradavio.dfs.ui.setting

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class CustomerCareModule {

    @Module
    companion object {

        /**
         * JvmStatic exposes the companion method as a static provider that Dagger can call.
         */
        @Provides
        @JvmStatic
        @Named("customerCareDialNumber") fun bindDestinationAccountType(
            remoteConfig: FirebaseRemoteConfig
        ): String {
            return remoteConfig.getString("CUSTOMER_CARE_DIAL_NUMBER")
        }
    }
}

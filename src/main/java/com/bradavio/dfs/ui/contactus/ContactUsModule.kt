/*
 * Supplies the two customer-care numbers as @Named String bindings read from FirebaseRemoteConfig.
 * The activity's matching fields receive whatever config holds at injection time.
 */
package com.bradavio.dfs.ui.contactus

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class ContactUsModule {

    @Module
    companion object {
        @Provides
        @Named("customerCareDialNumber1")
        @JvmStatic
        fun bindCustomerCareDialNumber1(remoteConfig: FirebaseRemoteConfig): String = remoteConfig.getString("CUSTOMER_CARE_DIAL_NUMBER")

        @Provides
        @Named("customerCareDialNumber2")
        @JvmStatic
        fun bindCustomerCareDialNumber2(remoteConfig: FirebaseRemoteConfig): String = remoteConfig.getString("CUSTOMER_CARE_DIAL_NUMBER_2")
    }
}

/*
 * Provides the two customer-care dial numbers as String bindings read from remote config. Each is
 * qualified by @Named, so the contact screen can inject the right one by name.
 */
package com.bradavio.dfs.customer.ui.contactus

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class CustomerCareModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        @Named("customerCareDialNumber1")
        fun bindCustomerCareDialNumber1(remoteConfig: FirebaseRemoteConfig): String = remoteConfig.getString("CUSTOMER_CARE_DIAL_NUMBER")

        @Provides
        @JvmStatic
        @Named("customerCareDialNumber2")
        fun bindCustomerCareDialNumber2(remoteConfig: FirebaseRemoteConfig): String = remoteConfig.getString("CUSTOMER_CARE_DIAL_NUMBER_2")
    }

}

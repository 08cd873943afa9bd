/*
 * Root Dagger component that injects DfsApplication, built from the provider, placeholder and
 * support modules plus Android support injection. Singleton-scoped providers live as long as this
 * component. The builder takes the application instance, which then becomes injectable as
 * DfsApplication.
 */
package com.bradavio.dfs.di

import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.component.AppProvidersModule
import com.bradavio.dfs.component.PlaceholderModule
import com.bradavio.dfs.component.SupportModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Component(
    modules = [
        AppProvidersModule::class,
        PlaceholderModule::class,
        SupportModule::class,
        AndroidSupportInjectionModule::class
    ]
)
@Singleton
interface AppComponent : AndroidInjector<DfsApplication> {

    @Component.Builder
    interface AppComponentBuilder {

        @BindsInstance fun application(application: DfsApplication): AppComponentBuilder

        fun build(): AppComponent
    }
}

/*
 * Dagger subcomponent that injects UploadTradeLicenseActivity with the shared DialogModule, plus
 * whatever the parent component binds.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.di.DialogModule;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadTradeLicenseActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = DialogModule.class)
public interface UploadTradeLicenseSubcomponent extends AndroidInjector<UploadTradeLicenseActivity> {
    /**
     * dagger-android builds this activity's injector here.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadTradeLicenseActivity> {
    }
}

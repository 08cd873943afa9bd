/*
 * Dagger subcomponent that injects PrivacyPolicyActivity, with PolicyModule as its only module
 * beside the parent's bindings.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.policy.PolicyModule;
import com.bradavio.dfs.ui.policy.PrivacyPolicyActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        PolicyModule.class
})
public interface PrivacyPolicySubcomponent extends AndroidInjector<PrivacyPolicyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivacyPolicyActivity> {
    }
}

package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.pin.change.ChangePinActivity;
import com.bradavio.dfs.ui.pin.change.SecureKeyboardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * ChangePinActivity gets the bindings of ui.pin.change.SecureKeyboardModule, not the module used by
 * PinInputActivity.
 */
@Subcomponent(modules = SecureKeyboardModule.class)
public interface ChangePinSubcomponent extends AndroidInjector<ChangePinActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePinActivity> {
    }
}

package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.pin.change.ChangePinActivity;
import com.bradavio.dfs.ui.pin.change.ChangePinModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * ChangePinActivity gets ChangePinModule bindings, not the SecureKeyboardModule used by
 * PinInputActivity.
 */
@Subcomponent(modules = ChangePinModule.class)
public interface ChangePinSubcomponent extends AndroidInjector<ChangePinActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePinActivity> {
    }
}

/*
 * Injects PinInputActivity with the SecureKeyboardModule from ui.pin.set. This differs from the
 * ui.pin.change module used by ChangePinActivity.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.pin.set.PinInputActivity;
import com.bradavio.dfs.ui.pin.set.SecureKeyboardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SecureKeyboardModule.class)
public interface PinInputSubcomponent extends AndroidInjector<PinInputActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PinInputActivity> {
    }
}

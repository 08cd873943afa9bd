/*
 * Declares the Dagger subcomponent that injects DeviceChangePinInputActivity with
 * DeviceChangeModule bindings. Its Factory takes the activity instance and yields the injector
 * that dagger.android applies to it.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.customer.ui.devicechange.DeviceChangeModule;
import com.bradavio.dfs.customer.ui.devicechange.DeviceChangePinInputActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {DeviceChangeModule.class})
public interface DeviceChangePinInputActivitySubcomponent
    extends AndroidInjector<DeviceChangePinInputActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<DeviceChangePinInputActivity> {}
}

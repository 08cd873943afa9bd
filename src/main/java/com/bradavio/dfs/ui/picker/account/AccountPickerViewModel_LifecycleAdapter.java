/*
 * Routes lifecycle events of an owner to AccountPickerViewModel. On ON_CREATE the view model loads
 * its child account list, and every other event does nothing.
 */
package com.bradavio.dfs.ui.picker.account;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AccountPickerViewModel_LifecycleAdapter implements GeneratedAdapter {
    final AccountPickerViewModel accountPickerViewModel;

    AccountPickerViewModel_LifecycleAdapter(AccountPickerViewModel accountPickerViewModel) {
        this.accountPickerViewModel = accountPickerViewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls made for the any-event pass are dropped, because no method here listens to every
        // event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger present, the call happens only if approveCall allows it. With no
            // logger, it always happens.
            if (!hasLogger || logger.approveCall("loadChildAccountList", 1)) {
                accountPickerViewModel.loadChildAccountList();
            }
            // Returns right after ON_CREATE is handled, since no other event is matched.
            return;
        }
    }
}

/*
 * Base binding that holds one display string in a protected field, filled by a subclass through
 * the abstract setter.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DisplayTextBinding extends ViewDataBinding {
    /**
     * Null until the subclass setter assigns it. No getter is declared here.
     */
    protected String displayText;

    protected DisplayTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDisplayText(@Nullable String txt);
}

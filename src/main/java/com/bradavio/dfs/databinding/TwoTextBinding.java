/*
 * Abstract binding base for a layout of two text views, both stored as public fields under the
 * same names as their constructor parameters.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

public abstract class TwoTextBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}

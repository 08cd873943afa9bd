/*
 * Abstract binding base for a layout holding a Material TextInputLayout and a frame layout. Only
 * the outer relative layout is kept, as root.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

public abstract class InputLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.RelativeLayout root;
    protected InputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout root
        , com.google.android.material.textfield.TextInputLayout inputLay
        , android.widget.FrameLayout mobileNoInputLayoutView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}

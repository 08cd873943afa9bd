/*
 * Abstract binding base for a Material text input placed inside a relative layout and frame
 * layouts. Two of the five views are exposed as public fields.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

public abstract class InputFieldsBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.RelativeLayout root;
    public final android.widget.FrameLayout container;
    protected InputFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout inputLay
        , com.google.android.material.textfield.TextInputEditText inputTextView
        , android.widget.RelativeLayout baseViewContainer
        , android.widget.FrameLayout container
        , android.widget.FrameLayout sdkInputLayoutView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // root takes the baseViewContainer argument, and container takes sdkInputLayoutView rather
        // than the parameter named container, so callers see those two views under these names.
        this.root = baseViewContainer;
        this.container = sdkInputLayoutView;
    }
}

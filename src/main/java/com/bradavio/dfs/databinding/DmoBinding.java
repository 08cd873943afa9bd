/*
 * Base binding for an input with a container and an edit text. It also keeps a protected
 * VerifyDmoInfo reference that a subclass can use.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.bradavio.dfs.ui.dmo.VerifyDmoInfo;

public abstract class DmoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout dmoLayout;
    @NonNull
    public final TextInputEditText dmoInput;
    /**
     * Declared here without a setter, so it stays null unless a subclass assigns it.
     */
    protected VerifyDmoInfo dmoViewModel;

    protected DmoBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout inputLayoutContainer, TextInputEditText dmoInput, FrameLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // dmoLayout holds the view passed as inputLayoutContainer. The FrameLayout argument named
        // inputLayout is not stored.
        this.dmoLayout = inputLayoutContainer;
        this.dmoInput = dmoInput;
    }

}

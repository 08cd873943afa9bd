/*
 * Base binding whose constructor only forwards the component, root view and observable slot count
 * to ViewDataBinding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBinding extends ViewDataBinding {
    protected SingleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract binding base for a title area with two text views and an included button layout. The
 * included layout's binding is kept as contained.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

public abstract class ContainedTitleBinding extends androidx.databinding.ViewDataBinding {
    public final ButtonTextBinding contained;
    protected ContainedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView descText
        , android.widget.TextView forgetPasswdView
        , com.bradavio.dfs.databinding.ButtonTextBinding forgotPasswordBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contained = forgotPasswordBtn;
        // Makes this binding the container of the included one, so rebind requests from the
        // included layout are routed through this binding.
        setContainedBinding(this.contained);
    }
}

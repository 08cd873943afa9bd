/*
 * Binds a toolbar layout that has a title text view and four included bindings: a
 * ButtonProgressBinding and three HeaderDescriptionBinding fields. It declares no variables of its
 * own. The constructor keeps the title and the included bindings as public fields, and the
 * remaining views are reachable only through the root.
 */
package com.bradavio.dfs.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    public final android.widget.TextView titleText;
    public final com.bradavio.dfs.databinding.ButtonProgressBinding toolbarBinding;
    public final com.bradavio.dfs.databinding.HeaderDescriptionBinding firstFieldBinding;
    public final com.bradavio.dfs.databinding.HeaderDescriptionBinding secondFieldBinding;
    public final com.bradavio.dfs.databinding.HeaderDescriptionBinding thirdFieldBinding;

    protected ToolbarLayoutBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleText, com.bradavio.dfs.databinding.ButtonProgressBinding toolbarBinding
        , android.widget.TextView titleView, android.widget.TextView textView
        , android.widget.FrameLayout toolbar, com.bradavio.dfs.databinding.HeaderDescriptionBinding firstFieldBinding
        , com.bradavio.dfs.databinding.HeaderDescriptionBinding secondFieldBinding
        , com.bradavio.dfs.databinding.HeaderDescriptionBinding thirdFieldBinding
        , androidx.appcompat.widget.Toolbar header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
        // Each included binding is registered with setContainedBinding right after it is assigned,
        // so it is rebound together with this binding; a new included field needs the same call.
        setContainedBinding(this.toolbarBinding);
        this.firstFieldBinding = firstFieldBinding;
        setContainedBinding(this.firstFieldBinding);
        this.secondFieldBinding = secondFieldBinding;
        setContainedBinding(this.secondFieldBinding);
        this.thirdFieldBinding = thirdFieldBinding;
        setContainedBinding(this.thirdFieldBinding);
    }
}

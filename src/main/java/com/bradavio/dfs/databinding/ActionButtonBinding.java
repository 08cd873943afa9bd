/*
 * Declares the abstract binding for a layout with a frame container and a ClickControlButton, both
 * kept as public final views, plus a bindable button text that a concrete subclass applies to the
 * views.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.bradavio.dfs.view.ClickControlButton actionButton;
    @Bindable
    protected String buttonText;

    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, android.widget.ImageView lockIcon, android.widget.ProgressBar loading, com.bradavio.dfs.view.ClickControlButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.actionButton = actionButton;
    }

    /**
     * Abstract: how the text reaches the button is defined by the concrete subclass.
     */
    public abstract void setButtonText(@Nullable String buttonText);

}

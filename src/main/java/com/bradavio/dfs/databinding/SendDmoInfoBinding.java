/*
 * Declares the views of a send layout and a bindable DmoInfo for a subclass that implements
 * setSendDmoInfo. The constructor keeps four frames and attaches the included footer binding, so
 * the footer is bound whenever this binding executes.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.dmo.DmoInfo;

public abstract class SendDmoInfoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout sendLayout;
    @NonNull
    public final FrameLayout amountLayout;
    @NonNull
    public final FrameLayout previewLayout;
    @NonNull
    public final FrameLayout buttonLayout;
    @Nullable
    public final ProgressButtonBinding2 footerBinding;
    /**
     * Protected for the subclass setter to assign; getSendDmoInfo returns that value, and null
     * until it is set.
     */
    @Bindable
    protected DmoInfo sendDmoInfo;
    protected SendDmoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout sendLayout, FrameLayout amountLayout, FrameLayout previewLayout, FrameLayout buttonLayout, ProgressButtonBinding2 footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendLayout = sendLayout;
        this.amountLayout = amountLayout;
        this.previewLayout = previewLayout;
        this.buttonLayout = buttonLayout;
        this.footerBinding = footerBinding;
        // Links the included footer binding to this one, so its pending bindings run within this
        // binding's passes.
        setContainedBinding(this.footerBinding);
    }
    public abstract void setSendDmoInfo(@Nullable DmoInfo sendDmoInfo);
    public DmoInfo getSendDmoInfo() {
        return sendDmoInfo;
    }
}

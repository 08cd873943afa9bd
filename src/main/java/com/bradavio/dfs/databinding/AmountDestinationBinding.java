/*
 * Declares the views and bindable values of an amount and destination layout, for a subclass that
 * implements the three setters. The constructor keeps the amount, fee and bottom frames and
 * attaches the included button binding, so that binding is run together with this one.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.cashin.CashInViewModel;

public abstract class AmountDestinationBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout amountLayout;
    @NonNull
    public final FrameLayout feeLayout;
    @NonNull
    public final FrameLayout bottomLayout;
    @Nullable
    public final ProgressButtonBinding2 contentBinding;
    /**
     * Protected so the implementing subclass can assign it; getAmount returns whatever was last
     * assigned, and null before that.
     */
    @Bindable
    protected ObservableField<String> amount;
    @Bindable
    protected ObservableField<String> destinationAccountNo;
    protected AmountDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout amountLayout, FrameLayout feeLayout, FrameLayout bottomLayout, ProgressButtonBinding2 contentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLayout = amountLayout;
        this.feeLayout = feeLayout;
        this.bottomLayout = bottomLayout;
        this.contentBinding = contentBinding;
        // Links the included binding to this one, so its pending bindings are executed as part of
        // this binding's passes.
        setContainedBinding(this.contentBinding);
    }
    public abstract void setAmount(@Nullable ObservableField<String> Amount);
    public abstract void setCashInViewModel(@Nullable CashInViewModel cashInViewModel);
    public abstract void setDestinationAccountNo(@Nullable ObservableField<String> DestinationAccountNo);

    public ObservableField<String> getAmount() {
        return amount;
    }

    public ObservableField<String> getDestinationAccountNo() {
        return destinationAccountNo;
    }
}

/*
 * Declares the amount and charge text views and two observable strings that subclasses bind into
 * them, with an abstract setter for each string.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionAmountBinding extends ViewDataBinding {
    /**
     * Kept public so callers can reach the amount text directly, without a lookup.
     */
    @NonNull
    public final TextView amountTextView;

    @NonNull
    public final TextView chargeTextView;

    @Bindable
    protected androidx.databinding.ObservableField<String> displayableTxAmount;

    @Bindable
    protected androidx.databinding.ObservableField<String> displayableTxCharge;

    protected TransactionAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RelativeLayout amountLayout, TextView amountTextViewLabel, TextView amountTextView, TextView chargeTextViewLabel, TextView chargeTextView, RelativeLayout chargeLayout) {
        // _localFieldCount goes to the base class, which uses it to size its tracking of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTextView = amountTextView;
        this.chargeTextView = chargeTextView;
    }

    public abstract void setDisplayableTxAmount(@Nullable androidx.databinding.ObservableField<String> displayableTxAmount);

    public abstract void setDisplayableTxCharge(@Nullable androidx.databinding.ObservableField<String> displayableTxCharge);
}

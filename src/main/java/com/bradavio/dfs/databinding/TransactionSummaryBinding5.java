/*
 * Declares the abstract binding for a transaction summary: fee, total, balance and reference label
 * views as public final fields, plus a bindable TransactionViewModel that a concrete subclass
 * applies through setTxViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionSummaryBinding5 extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView feeLabel;
    @NonNull
    public final android.widget.TextView totalLabel;
    @NonNull
    public final android.widget.TextView balanceLabel;
    @NonNull
    public final android.widget.TextView referenceLabel;
    @Bindable
    protected com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel;

    /**
     * Stores the four label views in the public fields; the twelve view arguments are positional,
     * so a subclass must pass them in exactly this order.
     */
    protected TransactionSummaryBinding5(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout amountView, android.widget.TextView amountLabel, android.widget.TextView feeLabel, android.widget.TextView feeValue, android.widget.TextView totalLabel, android.widget.RelativeLayout totalView, android.widget.TextView totalValue, android.widget.TextView balanceLabel, android.widget.RelativeLayout balanceView, android.widget.TextView referenceValue, android.widget.TextView referenceLabel, android.widget.RelativeLayout referenceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feeLabel = feeLabel;
        this.totalLabel = totalLabel;
        this.balanceLabel = balanceLabel;
        this.referenceLabel = referenceLabel;
    }

    public abstract void setTxViewModel(@Nullable com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel);

}

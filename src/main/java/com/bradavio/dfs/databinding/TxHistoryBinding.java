/*
 * Base binding for a transaction history list, exposing only its empty-state text view. It keeps a
 * protected TxHistoryViewModel that the abstract setter fills.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.txhistory.TxHistoryViewModel;

public abstract class TxHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    protected TxHistoryViewModel txHistoryViewModel;

    protected TxHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout txDetailsContainer, TextView titleText, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only emptyText is kept. The container and title arguments are not stored.
        this.emptyText = emptyText;
    }

    public abstract void setTxHistoryViewModel(@Nullable TxHistoryViewModel vm);

}

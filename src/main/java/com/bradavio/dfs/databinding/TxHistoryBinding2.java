/*
 * Declares the transaction history layout's content frame and a bindable TxHistoryViewModel for a
 * subclass that implements the setter. The constructor forwards the component, root and slot count
 * to ViewDataBinding and keeps the frame as a public final field.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bradavio.dfs.ui.txhistory.TxHistoryViewModel;

public abstract class TxHistoryBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * Protected so the implementing subclass can assign it; getTxHistoryViewModel returns it, and
     * null before any assignment.
     */
    @Bindable
    protected TxHistoryViewModel txHistoryViewModel;
    protected TxHistoryBinding2(Object _bindingComponent, View _root, int _localFieldCount, CollapsingToolbarLayout collapsingToolbar, FrameLayout contentFrame, NestedScrollView cardsLayout, FrameLayout headerLayout, TextView tvBalanceValue, AppBarLayout appBarLayout, Toolbar mainToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
    }
    public abstract void setTxHistoryViewModel(@Nullable TxHistoryViewModel txHistoryViewModel);

    public TxHistoryViewModel getTxHistoryViewModel() {
        return txHistoryViewModel;
    }
}

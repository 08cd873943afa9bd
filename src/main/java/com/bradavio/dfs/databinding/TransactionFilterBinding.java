/*
 * Declares a binding for a layout with one frame view and a TransactionViewModel variable; it
 * stores neither, leaving the view and setTransactionViewModel to a subclass.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

public abstract class TransactionFilterBinding extends ViewDataBinding {

    protected TransactionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout filterTxpFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransactionViewModel(TransactionViewModel transactionViewModel);
}

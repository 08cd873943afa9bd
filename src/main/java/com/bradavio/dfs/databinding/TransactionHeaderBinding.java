/*
 * Exposes two text views and declares a TransactionViewModel variable set through setViewModel,
 * which a subclass implements; the protected transactionViewModel field has no getter here.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TransactionHeaderBinding extends ViewDataBinding {
    protected TransactionViewModel transactionViewModel;
    public final TextView labelText;
    public final TextView valueText;

    protected TransactionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView bottomSheetImage
            , TextView defaultImageIcon
            , TextView trxValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = defaultImageIcon;
        // labelText is the view passed as defaultImageIcon, and valueText the one passed as
        // trxValue.
        this.valueText = trxValue;
    }

    public abstract void setViewModel(TransactionViewModel viewModel);
}

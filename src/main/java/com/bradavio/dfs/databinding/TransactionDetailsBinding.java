/*
 * Base binding for a transaction details block with seven public label text views and a
 * TransactionViewModel set through an abstract setter. The row layouts and value views passed to
 * the constructor are not kept as fields.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

public abstract class TransactionDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final TextView labelSeven;
    protected TransactionViewModel txViewModel;

    protected TransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout txnIdLayout, TextView valueOne, RelativeLayout txnIdTitleLayout, TextView valueTwo, TextView labelOne, RelativeLayout txnIdValueLayout, TextView valueThree, RelativeLayout rowLayoutFour, RelativeLayout rowLayoutFive, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, TextView valueFour, TextView valueFive, RelativeLayout rowLayoutSix) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each label field takes the constructor argument of the same name, in order one through
        // seven.
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }

    public abstract void setTxViewModel(@Nullable TransactionViewModel vm);
}

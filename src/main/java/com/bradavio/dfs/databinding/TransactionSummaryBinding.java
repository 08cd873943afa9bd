/*
 * Abstract binding base for a transaction summary. It keeps the amount, charge, profit, total and
 * label TextViews and declares setters for four displayable ObservableField<String> values, which
 * a subclass implements.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

public abstract class TransactionSummaryBinding extends ViewDataBinding {

    @NonNull public final TextView amountText;
    @NonNull public final TextView chargeText;
    @NonNull public final TextView profitText;
    @NonNull public final TextView totalText;
    @NonNull public final TextView labelText;
    protected ObservableField<String> displayableTxAmount;
    protected ObservableField<String> displayableTxCharge;
    protected ObservableField<String> displayableTxProfit;
    protected ObservableField<String> displayableTxTotal;
    /**
     * No setter is declared for this field here, so it stays null unless a subclass assigns it.
     */
    protected TransactionViewModel transactionViewModel;

    /**
     * Sixteen views arrive by position, but only five TextViews are stored. The layout and
     * caption-label arguments are not kept, so the argument order must match exactly or the wrong
     * view lands in a field.
     */
    protected TransactionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout amountLayout, TextView amountLabelText, TextView amountText,
            LinearLayout chargeLayout, TextView chargeLabelText, TextView chargeText,
            RelativeLayout profitLayout, TextView profitLabelText, TextView profitText,
            RelativeLayout totalLayout, TextView totalLabelText, TextView totalText, RelativeLayout labelLayout,
            TextView transactionLabelText, TextView labelText, RelativeLayout transactionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.chargeText = chargeText;
        this.profitText = profitText;
        this.totalText = totalText;
        this.labelText = labelText;
    }

    /**
     * Each setter takes the ObservableField itself, which may be null, so the subclass can follow
     * later value changes rather than a one-time string.
     */
    public abstract void setDisplayableTxAmount(@Nullable ObservableField<String> amount);

    public abstract void setDisplayableTxCharge(@Nullable ObservableField<String> charge);

    public abstract void setDisplayableTxProfit(@Nullable ObservableField<String> profit);

    public abstract void setDisplayableTxTotal(@Nullable ObservableField<String> total);
}

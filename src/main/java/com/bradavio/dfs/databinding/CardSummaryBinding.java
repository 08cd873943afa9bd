/*
 * Abstract binding base that keeps five TextViews and two divider Views of a summary card layout.
 * It declares no bindable variables of its own.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardSummaryBinding extends ViewDataBinding {

    @NonNull public final TextView titleText;
    @NonNull public final TextView amountText;
    @NonNull public final TextView feeText;
    @NonNull public final TextView totalText;
    @NonNull public final TextView noteText;
    @NonNull public final View dividerTop;
    @NonNull public final View dividerBottom;

    /**
     * Arguments are matched by position, and only the TextViews and dividers are kept as fields.
     * Swapping two TextView arguments would silently bind the wrong text.
     */
    protected CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView titleCard, TextView titleText, CardView amountCard, TextView amountText,
            TextView feeText, CardView totalCard, TextView totalText, TextView noteText,
            View dividerTop, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}

/*
 * Base binding for a header with a balance card, title texts and an included progress-button
 * binding under a toolbar. It keeps a protected GpOtpViewModel reference that the abstract setter
 * fills and getViewModel returns.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.gp.GpOtpViewModel;

public abstract class ToolbarViewModelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ProgressButtonBinding2 toolbarInclude;
    protected GpOtpViewModel viewModel;

    protected ToolbarViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView walletBalanceHeader, RelativeLayout walletBalanceContainer, CardView walletBalanceCardView, LinearLayout txBalanceContainer, AppCompatImageView bottomSeekImage, AppCompatImageView leftSeekImage, TextView txBalanceAmountText, LinearLayout balanceContainer, TextView titleText, TextView subheaderText, LinearLayout rightContainer, TextView headerText, FrameLayout toolbarContainer, ProgressButtonBinding2 toolbarInclude, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // titleLayout holds the view passed as txBalanceContainer.
        this.titleLayout = txBalanceContainer;
        this.titleText = titleText;
        // subtitleText holds the view passed as headerText, not the argument named subheaderText.
        this.subtitleText = headerText;
        this.toolbarInclude = toolbarInclude;
        // Links the included toolbar binding as a child.
        setContainedBinding(this.toolbarInclude);
    }

    public abstract void setViewModel(@Nullable GpOtpViewModel viewModel);

    /**
     * Returns null until a subclass setter stores a model.
     */
    public GpOtpViewModel getViewModel() {
        return viewModel;
    }
}

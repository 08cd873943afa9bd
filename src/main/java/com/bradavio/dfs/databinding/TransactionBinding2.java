/*
 * Base binding for a transaction screen with header and content frames, a title, a divider and two
 * included bindings. A protected TransactionViewModel is set through the abstract setter and read
 * through getTxViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.dfs.view.ClickControlButton;

public abstract class TransactionBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout headerLayout;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TransactionHeaderBinding2 headerInclude;
    @NonNull
    public final IconCardBinding footerInclude;
    @NonNull
    public final View divider;
    protected TransactionViewModel txViewModel;

    protected TransactionBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout headerContainer, FrameLayout detailsContainer, FrameLayout footerContainer, TextView textView, TextView titleText, TransactionHeaderBinding2 headerInclude, IconCardBinding footerInclude, ClickControlButton clickControlButton, FrameLayout rightContainer, View divider, View rightContainer2) {
        super(_bindingComponent, _root, _localFieldCount);
        // headerLayout and contentLayout hold the views passed as headerContainer and
        // detailsContainer. The footer container is not kept.
        this.headerLayout = headerContainer;
        this.contentLayout = detailsContainer;
        this.titleText = titleText;
        this.headerInclude = headerInclude;
        // Both included bindings, the header and the icon card, are linked as children so they
        // rebind with this one.
        setContainedBinding(this.headerInclude);
        this.footerInclude = footerInclude;
        setContainedBinding(this.footerInclude);
        // The public divider field holds the last constructor argument, rightContainer2, not the
        // argument named divider.
        this.divider = rightContainer2;
    }

    public abstract void setTxViewModel(@Nullable TransactionViewModel vm);

    /**
     * Returns null until the subclass setter stores a model.
     */
    public TransactionViewModel getTxViewModel() {
        return txViewModel;
    }
}

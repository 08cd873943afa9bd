/*
 * Abstract binding base for a tabbed screen: a card header holding an included header binding, a
 * tab title, a TabLayout and a ViewPager. It is bound to a TransactionViewModel through the
 * abstract setTxViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

public abstract class TxBinding extends androidx.databinding.ViewDataBinding {
    public final TransactionHeaderBinding2 contained;
    protected TransactionViewModel txViewModel;
    protected TxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView headerLayout
        , com.bradavio.dfs.databinding.TransactionHeaderBinding2 contained
        , android.widget.TextView tabTitle
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contained = contained;
        // Registers the included header binding as contained, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.contained);
    }

    public abstract void setTxViewModel(TransactionViewModel TxViewModel);

    /**
     * Returns the protected field, which is null until a subclass assigns it.
     */
    public TransactionViewModel getTxViewModel() {
        return txViewModel;
    }
}

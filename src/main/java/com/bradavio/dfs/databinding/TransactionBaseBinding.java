/*
 * Abstract base holding a transaction screen's views and two included bindings, a header and a
 * button bar, plus the TransactionViewModel returned by getViewModel. Subclasses implement
 * setViewModel; this class only reads the field.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

public abstract class TransactionBaseBinding extends ViewDataBinding {
    public final RelativeLayout mainLayout;
    public final LinearLayout contentLayout;
    public final ScrollView scrollView;
    public final ProgressButtonBinding2 buttonBarBinding;
    public final TransactionHeaderBinding toolbarBinding;
    protected TransactionViewModel viewModel;

    protected TransactionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout mainLayout
        , LinearLayout contentLayout
        , ScrollView scrollView
        , LinearLayout layout
        , TransactionHeaderBinding toolbarBinding
        , ProgressButtonBinding2 buttonBarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.toolbarBinding = toolbarBinding;
        // Registers the header binding as contained in this one, so its rebind requests go through
        // this binding; the button bar gets the same two lines below.
        setContainedBinding(this.toolbarBinding);
        this.buttonBarBinding = buttonBarBinding;
        setContainedBinding(this.buttonBarBinding);
    }
    public abstract void setViewModel(TransactionViewModel viewModel);

    public TransactionViewModel getViewModel() {
        return viewModel;
    }

}

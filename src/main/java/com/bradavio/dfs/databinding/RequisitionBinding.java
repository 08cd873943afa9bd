/*
 * Declares the requisition layout's views and its bindable view model for a subclass that
 * implements setRequisitionViewModel. The constructor keeps two frames and attaches the included
 * form binding, so that binding runs with this one.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.requisition.RequisitionViewModel;

public abstract class RequisitionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout requisitionLayout;
    @Nullable
    public final ProgressButtonBinding2 formBinding;
    @NonNull
    public final FrameLayout buttonLayout;
    /**
     * Protected so the subclass setter can assign it; getRequisitionViewModel returns the last
     * value assigned, and null before that.
     */
    @Bindable
    protected RequisitionViewModel requisitionViewModel;
    protected RequisitionBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout requisitionLayout, CardView rootLayout, ProgressButtonBinding2 formBinding, FrameLayout buttonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requisitionLayout = requisitionLayout;
        this.formBinding = formBinding;
        // Attaches the included binding, so its pending bindings are executed during this
        // binding's passes.
        setContainedBinding(this.formBinding);
        this.buttonLayout = buttonLayout;
    }
    public abstract void setRequisitionViewModel(@Nullable RequisitionViewModel requisitionViewModel);

    public RequisitionViewModel getRequisitionViewModel() {
        return requisitionViewModel;
    }
}

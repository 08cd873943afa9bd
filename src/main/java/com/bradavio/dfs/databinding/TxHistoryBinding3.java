/*
 * Binds a collapsing-toolbar layout in which only a content frame is mapped; the other base-class
 * views arrive as null. Its one variable, a TxHistoryViewModel under id 83, is stored and
 * announced through notifyPropertyChanged. No expression reads it, so executeBindings only clears
 * the dirty flag. Whoever reads the binding's field gets the model.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradavio.dfs.ui.txhistory.TxHistoryViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class TxHistoryBinding3 extends TxHistoryBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public TxHistoryBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the tagged content frame at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TxHistoryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CollapsingToolbarLayout) null
                , (FrameLayout) bindings[1]
                , (NestedScrollView) null
                , (FrameLayout) null
                , (TextView) null
                , (AppBarLayout) null
                , (Toolbar) null
                );
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 83 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell the variable is unknown to this layout.
        if (83 == variableId) {
            setTxHistoryViewModel((TxHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTxHistoryViewModel(@Nullable TxHistoryViewModel txHistoryViewModel) {
        this.txHistoryViewModel = txHistoryViewModel;
        notifyPropertyChanged(83);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

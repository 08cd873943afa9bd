/*
 * Binds a transaction screen layout made of a root LinearLayout and a FrameLayout holder found by
 * id, writing nothing into the views. It accepts variable id 82, and its dirty flag only records
 * that a rebind was requested.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.nagad.dh.R;

public class TransactionFragmentBinding extends TransactionFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the fragment holder; slot 0, the root, is found by tag.
        sViewsWithIds.put(R.id.transaction_fragment_holder, 1);
    }

    public TransactionFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the holder.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TransactionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; only the holder goes to the superclass.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the tag that was used to find the root.
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 82 is routed to setTransactionViewModel; other ids return false.
            case 82:
                this.setTransactionViewModel((TransactionViewModel)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 keeps hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            default:
                // No fields are observed, so any change reports false.
                changed = false;
        }

        return changed;
    }

    @Override
    public void setTransactionViewModel(TransactionViewModel transactionViewModel) {}
}

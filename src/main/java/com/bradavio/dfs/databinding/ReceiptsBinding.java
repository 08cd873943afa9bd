/*
 * Binds a receipts screen root holding one RecyclerView. The constructor maps both views, passes
 * the list to the parent and keeps the root FrameLayout here. No variables or observables are
 * bound, so each rebind only clears the dirty flag.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class ReceiptsBinding extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list is the only id-only view, in slot 1; the root takes slot 0, so two slots are
        // requested.
        sViewsWithIds.put(R.id.receiptsRecyclerView, 1);
    }
    // views
    private final android.widget.FrameLayout rootFrameLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ReceiptsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ReceiptsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the RecyclerView goes to the parent from its mapped slot.
        super(bindingComponent, root, 0, ((androidx.recyclerview.widget.RecyclerView) bindings[1]));
        this.rootFrameLayout = ((android.widget.FrameLayout) bindings[0]);
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so a full invalidation is bit 0x1.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, the pass only resets the flags so hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

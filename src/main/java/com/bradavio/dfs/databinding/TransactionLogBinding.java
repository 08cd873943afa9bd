/*
 * Binds a refreshable list layout whose mapped views are an empty-state frame, a RecyclerView and
 * a SwipeRefreshLayout. The remaining base-class views are passed as null. No variables are
 * declared, so setVariable refuses every id and executeBindings only clears the dirty flag. The
 * views are filled by whoever holds the binding, not by this class.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TransactionLogBinding extends RefreshableListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public TransactionLogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the three tagged views at 1 to 3, in the order the base
        // constructor receives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TransactionLogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) null
                , (FrameLayout) bindings[1]
                , (RelativeLayout) null
                , (ImageView) null
                , (TextView) null
                , (ImageView) null
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[3]
                );
        // Binding tags are needed only while mapBindings runs, so they are cleared afterwards.
        // These three fields must be non-null here, which requires the layout to tag all three
        // views.
        this.emptyFrame.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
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
        return false;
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

/*
 * Maps five tagged views of a list layout into RecyclerListBinding: the app bar, count text,
 * empty-list layout, image-list layout and recent-transactions title. Every other view is passed
 * as null. There are no variables and no observed fields. After construction the only work is an
 * executeBindings pass that clears the dirty flag, so all view content has to be set by code
 * outside this binding.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LimitAndChargeBinding extends RecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until invalidateAll in the constructor lowers the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LimitAndChargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root and 1–5 the five views handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LimitAndChargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) null
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) null
                , (android.widget.RelativeLayout) null
                , (android.widget.LinearLayout) null
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) null
                , (android.widget.ImageView) null
                , (android.widget.TextView) null
                );
        // Clears the tag that mapBindings used on each mapped view, now that the views are held as
        // fields.
        this.appBar.setTag(null);
        this.countTxt.setTag(null);
        this.emptyListLayout.setTag(null);
        this.imagesListLayout.setTag(null);
        this.recentTxTitle.setTag(null);
        setRootTag(root);
        // Requests the first pass; until it runs, hasPendingBindings stays true.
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
        // No variable ids are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of a pass; clearing the flag is what makes hasPendingBindings turn
            // false.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Holds a bundle item's views with no bound variables. mapBindings puts the root in slot 0 and the
 * three views with ids in slots 1 to 3. Because executeBindings only clears the one full-rebind
 * bit, hasPendingBindings turns false after the first pass.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class DataBundleItemBinding extends HeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 follow the root in slot 0, and the superclass receives them in the order 3,
        // 1, 2.
        sViewsWithIds.put(R.id.data_ll, 1);
        sViewsWithIds.put(R.id.offer_type_iv, 2);
        sViewsWithIds.put(R.id.bundle_description_tv, 3);
    }
    private final android.widget.LinearLayout mboundView0;
    // bit 0: full rebind
    private long dirtyFlags = -1L;

    public DataBundleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DataBundleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        // The root LinearLayout is kept here and its tag is cleared once mapBindings has found the
        // views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only bit, and it stands for a full rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only resets the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Sets up the empty-state layout for a limit list and gives RecyclerListBinding3 its text, image,
 * frame and RecyclerView references. It has no bound expressions: executeBindings only clears the
 * dirty bits, so hasPendingBindings turns false after the first pass.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.nagad.dh.R;

public class NoLimitDataBinding extends RecyclerListBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id, at indices 2 to 7. The frame at index 1 and the root at index
        // 0 come from layout tags, which gives the 8-slot array.
        sViewsWithIds.put(R.id.no_limit_data_found_view, 2);
        sViewsWithIds.put(R.id.limit_data_not_found_img_view, 3);
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.tap_iv, 5);
        sViewsWithIds.put(R.id.tap_tv, 6);
        sViewsWithIds.put(R.id.rv_charge_holder, 7);
    }

    // views
    private final RelativeLayout mboundView0;

    // State variables
    private long mDirtyFlags = -1L;

    public NoLimitDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NoLimitDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]);
        this.frame.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use. invalidateAll sets it so a rebind is scheduled, and
                // executeBindings clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared under the same lock used for the write in invalidateAll, so
        // hasPendingBindings sees either the set value or the cleared value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

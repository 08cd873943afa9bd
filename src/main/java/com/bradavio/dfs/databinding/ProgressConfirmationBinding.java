/*
 * Wraps a progress and confirmation layout whose views are only exposed, never bound to data. The
 * constructor maps six slots, hands five to the superclass and keeps slot 0, the root FrameLayout,
 * in progressViewLayout; executeBindings only clears the dirty flags, so any pending binding ends
 * after one pass with no view touched.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class ProgressConfirmationBinding extends LoadingBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_view_fl, 1);
        sViewsWithIds.put(R.id.progress_iv, 2);
        sViewsWithIds.put(R.id.confirmation_fl, 3);
        sViewsWithIds.put(R.id.confirmation_progress_icon, 4);
        // Slots 1 to 5 are all found by these ids; only slot 0, the root, is missing from this
        // table.
        sViewsWithIds.put(R.id.confirmation_progress_bar, 5);
    }
    // bit flags of the bindings still to execute
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout progressViewLayout;

    public ProgressConfirmationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProgressConfirmationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The superclass takes no root view, so slot 0 is kept in this class and its tag cleared
        // here.
        this.progressViewLayout = (android.widget.FrameLayout) bindings[0];
        this.progressViewLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 13 is reported as set, but setButtonText keeps nothing, so the value changes no view.
        if (13 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setButtonText(String ButtonText) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // No view depends on a variable, so clearing the bits is the whole pass, and
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

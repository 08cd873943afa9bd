/*
 * Concrete binding for the user spinner layout. Its constructor maps the inflated tree into eight
 * slots, the root in slot 0 and the seven ids of sViewsWithIds in slots 1 to 7, and passes them to
 * the abstract class. With no variables or observed fields, setVariable accepts and drops any
 * value, and executeBindings only clears the dirty flag.
 */
package com.torriren.native_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torriren.native_sdk.R;

public class NagadSdkCustomUserSpinnerBindingImpl extends NagadSdkCustomUserSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mainLayout is not listed here because mapBindings places the root in slot 0 whatever its
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline7, 1);
        sViewsWithIds.put(R.id.guideline8, 2);
        sViewsWithIds.put(R.id.guideline9, 3);
        sViewsWithIds.put(R.id.spinnerDataItem, 4);
        sViewsWithIds.put(R.id.imageView22, 5);
        sViewsWithIds.put(R.id.view47, 6);
        sViewsWithIds.put(R.id.itemSelectGroup, 7);
    }

    public NagadSdkCustomUserSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NagadSdkCustomUserSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout, so the layout's root must be a ConstraintLayout or
        // this cast throws.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Removes the tag that getDataBinder matched, after mapping has used it.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and requests a rebind.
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
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

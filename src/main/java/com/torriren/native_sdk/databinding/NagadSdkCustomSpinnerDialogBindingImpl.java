/*
 * Concrete binding for the spinner dialog layout. The public constructor walks the inflated tree
 * once with mapBindings, putting the root in slot 0 and each id listed in sViewsWithIds in its
 * slot, then hands the slots to the abstract class's fields. With no variables or observed fields,
 * rebinding only clears the dirty flag, so this class never writes to its views.
 */
package com.torriren.native_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torriren.native_sdk.R;

public class NagadSdkCustomSpinnerDialogBindingImpl extends NagadSdkCustomSpinnerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 plus slot 0 for the root give the size 9 passed to mapBindings. A new id
        // needs both a new slot and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline42, 1);
        sViewsWithIds.put(R.id.guideline43, 2);
        sViewsWithIds.put(R.id.guideline44, 3);
        sViewsWithIds.put(R.id.textView92, 4);
        sViewsWithIds.put(R.id.spinnerDataItem, 5);
        sViewsWithIds.put(R.id.spinnerDataItem2, 6);
        sViewsWithIds.put(R.id.view47, 7);
        sViewsWithIds.put(R.id.cancle, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NagadSdkCustomSpinnerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NagadSdkCustomSpinnerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order, so slot 8 (cancle) goes first and
        // slot 4 (textView92) comes after slots 5 and 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's "layout/..._0" tag, which getDataBinder already matched.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a first executeBindings pass, so
        // hasPendingBindings reports true until then.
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
            // Returns true for any id without storing the value, since the layout declares no
            // variables.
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

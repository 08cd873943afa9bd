/*
 * Holds a radio group layout's views with no variables and no binding expressions. The constructor
 * maps seven views, hands them to the parent class and schedules one pass, and executeBindings
 * only clears the dirty flag, so this class never changes any view's contents.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import com.bradavio.nagad.dh.R;

public class RadioGroupBinding5 extends com.bradavio.dfs.databinding.RadioGroupBinding4  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Six children are found by resource id at indexes 1 to 6; the root LinearLayout at index
        // 0 comes from its binding tag.
        sViewsWithIds.put(R.id.radio_group_ll, 1);
        sViewsWithIds.put(R.id.tx_radio_group, 2);
        sViewsWithIds.put(R.id.salary_rb, 3);
        sViewsWithIds.put(R.id.business_rb, 4);
        sViewsWithIds.put(R.id.tx_others_rb, 5);
        sViewsWithIds.put(R.id.tx_others_et, 6);
    }
    private long mDirtyFlags = -1L;
    public RadioGroupBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RadioGroupBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.EditText) bindings[6]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioGroup) bindings[2]
                );
        // Clears the binding tag mapBindings used to find the root; the other six views were
        // located by id.
        this.radioRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps hasPendingBindings true from construction until the first executeBindings.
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

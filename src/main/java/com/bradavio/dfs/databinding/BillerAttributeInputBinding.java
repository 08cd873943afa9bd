/*
 * Binds a biller attribute input layout whose views are only looked up and never given data. The
 * constructor maps the root and three id-tagged views into the parent's fields, and each rebind
 * just clears the dirty flag. No variables or observables are tracked, so setVariable and
 * onFieldChange act only through their return values.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class BillerAttributeInputBinding extends InputLayoutBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Puts the three looked-up views in slots 1 to 3 of the array that mapBindings fills; the root
     * takes slot 0, so four slots are requested.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 1);
        sViewsWithIds.put(R.id.biller_attribute_number_input_layout_view, 2);
        sViewsWithIds.put(R.id.biller_attribute_number_input_view, 3);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public BillerAttributeInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BillerAttributeInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means no observable slots are registered; each view is cast from its mapped slot.
        super(bindingComponent, root, 0, ((android.widget.RelativeLayout) bindings[0]), ((com.google.android.material.textfield.TextInputLayout) bindings[2]), ((com.google.android.material.textfield.TextInputEditText) bindings[3]), ((android.widget.FrameLayout) bindings[1]));
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so a full invalidation is just bit 0x1.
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
        // Reports true for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only resets the flags and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

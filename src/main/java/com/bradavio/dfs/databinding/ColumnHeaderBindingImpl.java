/*
 * Binds a three-column header layout that has no variables. mapBindings finds the root
 * LinearLayout and three card and text pairs in the inflated tree, and the constructor hands them
 * to CardGridBinding2. invalidateAll sets the single dirty flag and requests a rebind, and
 * executeBindings only clears that flag, so hasPendingBindings is true only between those two
 * calls.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class ColumnHeaderBindingImpl extends CardGridBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, the six ids fill
     * slots 1 to 6, and so the array size passed to mapBindings is 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.column_header_one_layout, 1);
        sViewsWithIds.put(R.id.column_header_one_tv, 2);
        sViewsWithIds.put(R.id.column_header_two_layout, 3);
        sViewsWithIds.put(R.id.column_header_two_tv, 4);
        sViewsWithIds.put(R.id.column_header_three_layout, 5);
        sViewsWithIds.put(R.id.column_header_three_tv, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ColumnHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ColumnHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the order of the parent constructor's parameters, not slot
        // order: slots 5 and 6 are passed before 3 and 4, so swapping any pair would hand a
        // different card or text view to each parent field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding defines; any
                // earlier value is replaced.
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
        // Reports success for every variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count passed to super is 0), so this
        // always returns false.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

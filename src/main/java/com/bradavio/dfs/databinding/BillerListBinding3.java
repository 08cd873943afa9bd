/*
 * Binds a list screen whose only dynamic part is an included search input. The constructor maps
 * eleven views into the parent's fields, and the class then keeps that included binding in step.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own dirty flags and then forward to headerBinding, so every rebind here also runs the
 * child's pending work. No layout variables are bound, and the shared mDirtyFlags word is guarded
 * by synchronizing on this.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradavio.nagad.dh.R;

public class BillerListBinding3 extends ItemListBinding {

    /**
     * Slot 1 holds one included layout, which lands at slot 3 of the 11-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 10 so mapBindings can find these views by id rather than by
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[] {"search_biller_input"},
                new int[] {3},
                new int[] {com.bradavio.nagad.dh.R.layout.search_biller_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_rv, 4);
        sViewsWithIds.put(R.id.biller_list_rv, 5);
        sViewsWithIds.put(R.id.no_data_container, 6);
        sViewsWithIds.put(R.id.biller_list_no_data_iv, 7);
        sViewsWithIds.put(R.id.biller_list_error_tv, 8);
        sViewsWithIds.put(R.id.tap_iv, 9);
        sViewsWithIds.put(R.id.tap_tv, 10);
    }
    // dirty bits: 0x1 search input, 0x2 full rebind
    private long mDirtyFlags = -1;

    public BillerListBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 11-element array indexed as set up
        // in the static block; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BillerListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included search binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.bradavio.dfs.databinding.InputFieldBinding3) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                );
        // Clears the tags mapBindings used to locate these views.
        this.contentFrame.setTag(null);
        this.emptyFrame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind and requests it, so the first pass runs the included binding too.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false and no rebind is
                // requested.
                return onChangeBindingOne((com.bradavio.dfs.databinding.InputFieldBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingOne(com.bradavio.dfs.databinding.InputFieldBinding3 object, int fieldId) {
        // Only a change reported with field id 0 sets the search-input bit; other ids from the
        // child are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since a full rebind covers every other bit.
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so this can return true while the own flags are
        // clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values depend on the dirty bits here, so they are simply cleared before the
            // included binding's pending work runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
}

/*
 * Binds a search input layout that declares no variables and no observables. It only locates the
 * label holder, input layout, edit text and search icon by id and passes them, with the root, to
 * the superclass. A bind pass does nothing but clear the dirty flags.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class SearchInputBinding extends InputFieldBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and these four id-only views take slots 1 to 4, which is why
        // mapBindings is given a count of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 1);
        sViewsWithIds.put(R.id.query_input_layout_view, 2);
        sViewsWithIds.put(R.id.query_input_view, 3);
        sViewsWithIds.put(R.id.searchIcon, 4);
    }

    public SearchInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
        flag 0 (0x1L): invalidate all
    flag mapping end*/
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, because the layout declares no variables to
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    private SearchInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids are passed, so nothing is ever registered here and onFieldChange
        // has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.bradavio.dfs.view.TextInputIconView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.inputContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

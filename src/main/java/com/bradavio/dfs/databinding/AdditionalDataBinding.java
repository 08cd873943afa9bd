/*
 * Keeps the text of dmoInputValue and the token of a VerifyDmoInfo in step in both directions.
 * setAdditionalData stores the object and sets a dirty bit. The next executeBindings copies
 * getToken into the view, and tokenWatcher sends typed text back through setToken. The setters,
 * invalidateAll and executeBindings share the dirty bits under the binding's own lock, and the
 * watcher is attached only on a full rebind.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

/**
 * Binds the token of a VerifyDmoInfo two-way to dmoInputValue. VerifyDmoInfo is not observed, so a
 * token changed elsewhere shows only after setAdditionalData or invalidateAll.
 */
public class AdditionalDataBinding extends DmoInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings fills the tagged root and edit text into slots 0 and 1, and this map puts the
     * holder view in slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
    }
    // Inverse of viewModel.token: writes the edited text back through viewModel.setToken
    private androidx.databinding.InverseBindingListener tokenWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dmoInputValue);
            boolean viewModelJavaLangObjectNull = false;
            com.bradavio.dfs.ui.dmo.VerifyDmoInfo viewModel = AdditionalDataBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the edit is not stored anywhere and the text stays only in
            // the view.
            if (viewModelJavaLangObjectNull) {
                viewModel.setToken(((java.lang.String) (textString)));
            }
        }
    };
    // bit 0: viewModel, bit 1: full rebind
    private long dirtyFlags = -1L;

    public AdditionalDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdditionalDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so updateRegistration is never used here
        // and onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
        );
        this.rootContainer.setTag(null);
        this.dmoInputValue.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with only the full-rebind bit, then schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 1 alone already makes executeBindings refresh
            // the text and reattach the watcher.
            dirtyFlags = 0x2L;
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
        if (3 == variableId) {
            setAdditionalData((com.bradavio.dfs.ui.dmo.VerifyDmoInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdditionalData(com.bradavio.dfs.ui.dmo.VerifyDmoInfo AdditionalData) {
        this.mViewModel = AdditionalData;
        synchronized(this) {
            // Sets only bit 0, so the next pass refreshes the text and leaves the watcher attached
            // on the last full rebind in place.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reads and clears the flags in one locked step, so a setter that runs later in this
            // method sets fresh bits and schedules another pass.
            this.dirtyFlags = 0;
        }
        com.bradavio.dfs.ui.dmo.VerifyDmoInfo viewModel = this.mViewModel;
        java.lang.String viewModelToken = null;

        // Mask 0x3 matches either bit, so flags 0x1 from setAdditionalData and 0x2 from
        // invalidateAll both refresh the text. A null view model gives null text.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelToken = ((viewModel != null) ? viewModel.getToken() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dmoInputValue, viewModelToken);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dmoInputValue, null, null, null, tokenWatcher);
        }
    }
}

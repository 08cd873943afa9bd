/*
 * Keeps identificationNoInput and an ObservableField<String> in step both ways.
 * setIdentificationNo registers the field in observable slot 0 and sets dirty bit 0x1, which a
 * later change of the field's value also sets through onFieldChange; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits, writes the field's text into the input, and on bit
 * 0x2 attaches identificationNoWatcher, which copies user edits back into the field.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class IdentificationNoBinding extends IdentificationNoFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener identificationNoWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs on each user edit: reads the input's text and stores it in the bound field; with no
        // field bound the text is dropped.
        @Override
        public void onChange() {
            // Inverse of identificationNo.get
            String identificationNoInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(identificationNoInput);
            // identificationNo
            ObservableField<String> identificationNo = IdentificationNoBinding.this.identificationNo;
            // identificationNo != null
            boolean identificationNoJavaLangObjectNull = false;
            if (identificationNo != null) {
                identificationNoJavaLangObjectNull = true;
            }

            // identificationNo.set(identificationNoInputGetTextString)
            if (identificationNoJavaLangObjectNull) {
                // This set notifies the field's listeners, this binding included, so a rebind
                // follows; the text adapter skips a view whose text already matches, which ends
                // the round trip.
                identificationNo.set(identificationNoInputGetTextString);
            }
        }
    };
    // bit flags of the bindings still to execute
    private long mDirtyFlags = -1L;

    public IdentificationNoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 4 view slots; slot 3 comes from the id table above, slots 0 to 2 are the views
        // whose tags the private constructor clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IdentificationNoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.container.setTag(null);
        this.identificationNoInput.setTag(null);
        this.progressContainer.setTag(null);
        setRootTag(root);
        // Makes the first pass both show the current text and attach the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 is not lost in effect because every step
                // in executeBindings also runs on 0x2.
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
        // Only id 47 is accepted; any other returns false to tell the caller this layout has no
        // such variable.
        if (47 == variableId) {
            setIdentificationNo((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIdentificationNo(androidx.databinding.ObservableField<java.lang.String> IdentificationNo) {
        // Moves the change listener to the new field, so its later set calls reach onFieldChange
        // with local id 0.
        updateRegistration(0, IdentificationNo);
        this.identificationNo = IdentificationNo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIdentificationNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onIdentificationNoChanged(androidx.databinding.ObservableField<java.lang.String> IdentificationNo, int fieldId) {
        // ObservableField.set reports field id 0; other ids set no bit and return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change made while the views update sets
            // new bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String identificationNoInputGetTextString = null;
        // identificationNo != null
        boolean identificationNoJavaLangObjectNull = false;
        // identificationNo
        ObservableField<String> identificationNo1 = IdentificationNoBinding.this.identificationNo;

        // Example: after a set call dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero; after
        // invalidateAll it is 0x2, which passes too. A null field leaves null text for setText.
        if ((dirtyFlags & 0x3L) != 0) {
            // identificationNo != null
            identificationNoJavaLangObjectNull = (identificationNo1) != (null);
            if (identificationNoJavaLangObjectNull) {
                // read identificationNo.get
                identificationNoInputGetTextString = identificationNo1.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identificationNoInput, identificationNoInputGetTextString);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Bit 0x2 only, so the watcher is attached once per full invalidation, not on each
            // text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.identificationNoInput, null, null, null, identificationNoWatcher);
        }
    }
}

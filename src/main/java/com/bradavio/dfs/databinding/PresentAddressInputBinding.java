/*
 * Keeps the text of editText and the present address of a PersonalInfo in step in both directions.
 * setData stores the object and sets bit 0, executeBindings copies getPresentAddress into the
 * view, and presentAddressWatcher writes edits back through setPresentAddress. PersonalInfo is not
 * observed, so a change made elsewhere shows only after setData or invalidateAll.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class PresentAddressInputBinding extends DataInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The bound root and edit text take slots 0 and 1, so the holder goes to slot 2 and the
        // input layout to slot 3.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(R.id.present_address_input_layout_view, 3);
    }
    // Inverse of data.presentAddress: writes the edited text back through data.setPresentAddress
    private androidx.databinding.InverseBindingListener presentAddressWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            boolean dataJavaLangObjectNull = false;
            com.bradavio.dfs.sdk.model.PersonalInfo data = mData;

            // With no PersonalInfo set, the edited text is not stored and stays only in the view.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setPresentAddress(((java.lang.String) (textString)));
            }
        }
    };
    // bit 0: data, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public PresentAddressInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PresentAddressInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
        );
        this.rootContainer.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone makes the next pass set the text and attach the watcher.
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
        if (22 == variableId) {
            setData((com.bradavio.dfs.sdk.model.PersonalInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(com.bradavio.dfs.sdk.model.PersonalInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets only bit 0, so the text is refreshed while the watcher stays as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Reads and resets the flags under the lock before binding, so a setData call during
            // the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradavio.dfs.sdk.model.PersonalInfo data = mData;
        java.lang.String dataPresentAddress = null;

        // 0x3 matches data (bit 0) or a full rebind (bit 1). For example, flags 0x1 after setData
        // re-read the address, and a null data object gives null text.
        if ((dirtyFlags & 0x3L) != 0) {
            dataPresentAddress = ((data != null) ? data.getPresentAddress() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, dataPresentAddress);
        }
        // The same listener object is reused for the binding's life, so it is attached only on a
        // full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, presentAddressWatcher);
        }
    }
}

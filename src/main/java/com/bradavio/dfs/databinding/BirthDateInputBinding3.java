/*
 * Binds a date-of-birth text field two ways to a PersonalInfo object held in mData. setData stores
 * the object, sets dirty bit 0x1 and requests a rebind; executeBindings then copies getDateOfBirth
 * into inputField. In the other direction, the text watcher installed on a full rebind calls
 * inputFieldandroidTextAttrChanged, which writes the field's current text back through
 * setDateOfBirth. With no object set, the field receives null text and edits are dropped.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradavio.nagad.dh.R;

public class BirthDateInputBinding3 extends DataInputBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dateOfBirth
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // dataModel != null
            boolean dataModelJavaLangObjectNull = false;
            // dataModel
            com.bradavio.dfs.sdk.model.PersonalInfo dataModel = mData;



            dataModelJavaLangObjectNull = (dataModel) != (null);
            // With mData null the edited text is not stored anywhere.
            if (dataModelJavaLangObjectNull) {




                dataModel.setDateOfBirth(textString);
            }
        }
    };

    static {
        // No included layouts; only two views are found by id, at slots 2 and 3 of the 4-slot
        // array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(R.id.birth_date_input_layout_view, 3);
    }
    // dirty bits: 0x1 data, 0x2 full rebind
    private long mDirtyFlags = -1;

    public BirthDateInputBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BirthDateInputBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                );
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is the only variable this layout accepts; setData notifies the same id.
        if (22 == variableId) {
            setData((com.bradavio.dfs.sdk.model.PersonalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.bradavio.dfs.sdk.model.PersonalInfo data) {
        // Stored before the flag is set, so the rebind that follows reads the new object.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDateOfBirth = null;
        com.bradavio.dfs.sdk.model.PersonalInfo data = mData;

        // Mask 0x3 covers both a new data object (0x1) and a full rebind (0x2); either one makes
        // the date be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.dateOfBirth
                    dataDateOfBirth = data.getDateOfBirth();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // dataDateOfBirth stays null when data is null, so the field is then given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, dataDateOfBirth);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Installed only on a full rebind (0x2), so a later setData alone does not touch
                // the watcher; the setText adapter leaves unchanged text alone, which keeps the
                // watcher's write-back from echoing.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldandroidTextAttrChanged);
        }
    }
}

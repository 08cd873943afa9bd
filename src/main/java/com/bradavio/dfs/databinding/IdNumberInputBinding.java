/*
 * Shows a PersonalInfo's photo ID number in inputField and writes user edits back through
 * setPhotoIdNumber. setData stores the object and raises bit 0x1; executeBindings then copies
 * getPhotoIdNumber into the field. A full invalidation (0x2) also attaches idNumberWatcher. The
 * PersonalInfo is a plain object with no registered slot, so changes made to it elsewhere appear
 * only after setData or invalidateAll runs again.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.dfs.sdk.model.PersonalInfo;
import com.bradavio.nagad.dh.R;

public class IdNumberInputBinding extends ScannedDataInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 and 1 (containerLayout and inputField) are found by tags; slots 2 and 3 by these
        // ids.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(R.id.id_no_input_layout_view, 3);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener
            idNumberWatcher = new InverseBindingListener() {
        // Fires on inputField text changes and stores the text on the current scannedData; with
        // none set, the edit is dropped. Nothing observes scannedData, so this write does not
        // schedule a rebind.
        @Override
        public void onChange() {
            // Inverse of scannedData.photoIdNumber
            //         is scannedData.setPhotoIdNumber((String) text)
            String text = TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // scannedData != null
            boolean scannedDataJavaLangObjectNull = false;
            // scannedData
            PersonalInfo scannedData = IdNumberInputBinding.this.scannedData;

            scannedDataJavaLangObjectNull = (scannedData) != (null);
            if (scannedDataJavaLangObjectNull) {


                scannedData.setPhotoIdNumber(text);
            }
        }
    };

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public IdNumberInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IdNumberInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TextInputEditText) bindings[1]
                , (FrameLayout) bindings[2]
                );
        this.containerLayout.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is inside both masks in executeBindings, so it refreshes the text and attaches
            // the watcher.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setData(@Nullable PersonalInfo data) {
        this.scannedData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is accepted; any other id returns false.
        if (22 == variableId) {
            setData((PersonalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so every call returns false.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setData during the pass leaves its bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalInfo scannedData = IdNumberInputBinding.this.scannedData;
        java.lang.String scannedDataPhotoIdNumber = null;

        // 0x3 means new data (0x1) or a full invalidation (0x2); a null scannedData sets the text
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (scannedData != null) {
                    // read scannedData.photoIdNumber
                    scannedDataPhotoIdNumber = scannedData.getPhotoIdNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, scannedDataPhotoIdNumber);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on full invalidation, so repeated setData calls do not add it again.
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idNumberWatcher);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

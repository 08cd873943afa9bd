/*
 * Keeps inputField and PersonalInfo.permanentAddress in step in both directions. setData stores
 * the model in scannedData and flags it, executeBindings writes getPermanentAddress() into the
 * field, and the listener, hooked up only on a full invalidation, writes each edit back with
 * setPermanentAddress. Nothing registers on PersonalInfo, so outside changes show only after
 * setData or invalidateAll.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradavio.dfs.sdk.model.PersonalInfo;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds inputField both ways to PersonalInfo.permanentAddress (the applicant's permanent address), as FatherNameInputBinding binds the father's
 * name: the screen hands the PersonalInfo on with what was typed.
 */
public class ViewApplicantPermanentAddressInputScannedDataBinding extends InputFieldBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * While scannedData is null, the edit is kept only in the view. Once setData runs,
     * executeBindings overwrites the field with the model's address.
     */
    private androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputField);
            PersonalInfo data = ViewApplicantPermanentAddressInputScannedDataBinding.this.scannedData;
            if (data != null) {
                data.setPermanentAddress(text);
            }
        }
    };

    // dirty flags: 0x1 data, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ViewApplicantPermanentAddressInputScannedDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the RelativeLayout and 2 the TextInputEditText, the only two
        // tagged child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewApplicantPermanentAddressInputScannedDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) null
                , (FrameLayout) null
                );
        // Binding tags are cleared once mapBindings is done with them. setRootTag then ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Accepts only variable id 22, the same id setData announces through
        // notifyPropertyChanged.
        if (22 == variableId) {
            setData((PersonalInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable PersonalInfo data) {
        this.scannedData = data;
        // executeBindings tests 0x1 only through the 0x3 mask, so a new model rewrites the text
        // but leaves the watcher as it is.
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalInfo data = this.scannedData;
        // Example: after construction dirtyFlags is 0x2, so both blocks run; the text is set from
        // data (null before setData) and the watcher is attached. A later setData gives 0x1 and
        // runs only this block.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, data != null ? data.getPermanentAddress() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textListener);
        }
    }
}

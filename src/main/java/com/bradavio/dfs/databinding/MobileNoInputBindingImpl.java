/*
 * Concrete binding that maps five views from the inflated layout and keeps one observable string
 * in step with the TextInputEditText. setMobileNo registers the field and sets dirty bit 0x1. The
 * requested rebind runs executeBindings, which writes the value into the text and, when bit 0x2 is
 * set, installs a watcher whose inverse listener copies edits back. Outside its initializer,
 * mDirtyFlags is only touched under a lock on this.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.nagad.dh.R;

/**
 * Keeps one ObservableField<String> and the inputField text in step both ways: a field change
 * rewrites the text, and a user edit writes back into the field.
 */
public class MobileNoInputBindingImpl extends MobileNumberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with these ids land in slots 3 and 4 of the five-slot array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        sViewsWithIds.put(R.id.mobile_no_input_layout_view, 4);
    }
    // listeners
    private InverseBindingListener mobileNoListener = new InverseBindingListener() {
        // Runs when the watcher installed by executeBindings sees an edit. It copies the text into
        // the bound field and skips the write while no field is set.
        @Override
        public void onChange() {
            // Inverse of mobileNo.get()
            String mobileNoGet = TextViewBindingAdapter.getTextString(inputField);
            // mobileNo != null
            boolean mobileNoJavaLangObjectNull = false;
            // mobileNo
            androidx.databinding.ObservableField<java.lang.String> mobileNo = mMobileNo;

            mobileNoJavaLangObjectNull = (mobileNo) != (null);
            if (mobileNoJavaLangObjectNull) {
                // set notifies observers, including this binding through onFieldChange, which
                // schedules a rebind. TextViewBindingAdapter.setText leaves unchanged text alone,
                // so the edit is not overwritten.
                mobileNo.set(((java.lang.String) (mobileNoGet)));
            }
        }
    };

    public MobileNoInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MobileNoInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields and matches slot 0 used in setMobileNo.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.footerFrame.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings writes the text and attaches the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags drops a pending 0x1, but 0x2 still passes the 0x3 test that
                // refreshes the text.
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
        // Only id 54 is recognised. Any other id returns false, telling the caller this layout
        // lacks that variable.
        if (54 == variableId) {
            setMobileNo((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileNo(androidx.databinding.ObservableField<java.lang.String> MobileNo) {
        // Slot 0 registration routes the field's change callbacks to onFieldChange. Passing
        // another field replaces the old one, and null unregisters it.
        updateRegistration(0, MobileNo);
        this.mMobileNo = MobileNo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMobileNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onMobileNoChanged(androidx.databinding.ObservableField<java.lang.String> mobileNo, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what ObservableField.set reports for a whole-value change, so the text
            // is marked dirty. Other ids request no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so changes made while views update
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMobileNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> mobileNo = mMobileNo;

        // Example: a field change leaves dirtyFlags at 0x1. 0x1 & 0x3 is nonzero, so the text is
        // set, and 0x1 & 0x2 is zero, so the watcher is not reinstalled.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mobileNo != null) {
                    javaLangStringMobileNoGet = mobileNo.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, javaLangStringMobileNoGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, mobileNoListener);
        }
    }
    // bit 0x1: mobileNo changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

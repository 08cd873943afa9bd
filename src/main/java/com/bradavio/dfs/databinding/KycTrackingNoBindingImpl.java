/*
 * Concrete binding that maps six views from the inflated layout and ties one observable string to
 * the TextInputEditText. setKycTrackingNo registers the field and sets dirty bit 0x1. The
 * requested rebind runs executeBindings, which copies the value into the text and, on a full
 * rebind, installs a watcher whose inverse listener pushes edits back. Outside its initializer,
 * mDirtyFlags is read and written only under a lock on this.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.nagad.dh.R;

/**
 * Keeps one ObservableField<String> and the inputField text in step both ways: a field
 * change updates the view, and an edit is written back into the field.
 */
public class KycTrackingNoBindingImpl extends KycTrackingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with these ids land in slots 4 and 5 of the six-slot array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 4);
        sViewsWithIds.put(R.id.kyc_tracking_number_input_layout_view, 5);
    }
    // listeners
    private InverseBindingListener kycTrackingNoListener = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs. It copies the current text
        // into the bound field, and does nothing when no field is set.
        @Override
        public void onChange() {
            // Inverse of kycTrackingNo.get()
            String kycTrackingNoGet = TextViewBindingAdapter.getTextString(inputField);
            // kycTrackingNo != null
            boolean kycTrackingNoJavaLangObjectNull = false;
            // kycTrackingNo
            androidx.databinding.ObservableField<java.lang.String> kycTrackingNo = mKycTrackingNo;

            kycTrackingNoJavaLangObjectNull = (kycTrackingNo) != (null);
            if (kycTrackingNoJavaLangObjectNull) {
                // set notifies the field's observers, including this binding through
                // onFieldChange, so a rebind is scheduled. TextViewBindingAdapter.setText skips
                // text that has not changed, so the user's edit is not rewritten.
                kycTrackingNo.set(((java.lang.String) (kycTrackingNoGet)));
            }
        }
    };

    public KycTrackingNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KycTrackingNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching registration slot 0 used by
        // setKycTrackingNo.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.frameOne.setTag(null);
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.footerFrame.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings both writes the text and installs the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1. That is harmless, because 0x2
                // alone still passes the 0x3 mask that refreshes the text.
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
        // Only id 49 is handled. Any other id returns false, saying this layout has no such
        // variable.
        if (49 == variableId) {
            setKycTrackingNo((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKycTrackingNo(androidx.databinding.ObservableField<java.lang.String> KycTrackingNo) {
        // Registers the field in slot 0 so its callbacks reach onFieldChange. A new field replaces
        // the earlier registration, and null removes it.
        updateRegistration(0, KycTrackingNo);
        this.mKycTrackingNo = KycTrackingNo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onKycTrackingNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onKycTrackingNoChanged(androidx.databinding.ObservableField<java.lang.String> kycTrackingNo, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports fieldId 0 for the whole value, which marks the text
            // dirty. Other ids return false and request no rebind.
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
        // Taking and clearing the flags in one locked step lets changes made during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringKycTrackingNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> kycTrackingNo = mKycTrackingNo;

        // Example: after a field update dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so the text is
        // refreshed, but 0x1 & 0x2 is zero, so the watcher is not added again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (kycTrackingNo != null) {
                    javaLangStringKycTrackingNoGet = kycTrackingNo.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, javaLangStringKycTrackingNoGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, kycTrackingNoListener);
        }
    }
    // bit 0x1: kycTrackingNo changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

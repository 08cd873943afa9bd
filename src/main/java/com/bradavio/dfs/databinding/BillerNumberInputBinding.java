/*
 * Keeps the text of the mobileNo view and an ObservableField<String> in step in both directions.
 * setBillerNumber registers the field as local field 0, so a set() made elsewhere reaches
 * onFieldChange, marks bit 0 and leads to a rebind that copies get() into the view.
 * billerNumberWatcher sends typed text back with set(), and it is attached only on a full rebind.
 * The name mobileNo is the view, and mMobileNo is the field.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class BillerNumberInputBinding extends LabeledMobileNoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The tagged views fill slots 0 to 3, so the holder goes to slot 4 and the input layout to
        // slot 5.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 4);
        sViewsWithIds.put(R.id.biller_number_input_layout_view, 5);
    }
    // Inverse of mobileNo: writes the edited text back through mobileNo.set
    private androidx.databinding.InverseBindingListener billerNumberWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(BillerNumberInputBinding.this.mobileNo);
            androidx.databinding.ObservableField<String> mobileNo = BillerNumberInputBinding.this.mMobileNo;
            boolean mobileNoJavaLangObjectNull = false;

            mobileNoJavaLangObjectNull = (mobileNo) != (null);
            if (mobileNoJavaLangObjectNull) {
                mobileNo.set(((java.lang.String) (textString)));
            }
        }
    };
    // bit 0: mobileNo, bit 1: full rebind
    private long dirtyFlags = -1L;

    public BillerNumberInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BillerNumberInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is the ObservableField under id
        // 0. The casts follow the superclass constructor's parameter order, so the slots are not
        // passed in sequence.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
        );
        rootContainer.setTag(null);
        this.mobileNo.setTag(null);
        labelContainer.setTag(null);
        leadingIcon.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with only the full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (10 == variableId) {
            setBillerNumber((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBillerNumber(androidx.databinding.ObservableField<java.lang.String> MobileNo) {
        // Moves the id 0 listener from any earlier field to this one. Passing null only removes
        // it, so the old field's later changes no longer reach this binding.
        updateRegistration(0, MobileNo);
        this.mMobileNo = MobileNo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only one ever registered, so any other id reports no change.
                return onBillerNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onBillerNumberChanged(androidx.databinding.ObservableField<java.lang.String> MobileNo, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change that ObservableField.set reports. Returning
            // true asks the base class to schedule a rebind, while other ids set no bit.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change arriving
            // during this pass sets new bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> mobileNo = this.mMobileNo;
        java.lang.String mobileNoGet = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 is bit 0 or the full-rebind bit. A null field leaves the text null.
            if ((mobileNo) != (null)) {
                mobileNoGet = mobileNo.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNo, mobileNoGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener object lasts as long as the binding, so it is reattached only when bit
            // 1 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNo, null, null, null, billerNumberWatcher);
        }
    }
}

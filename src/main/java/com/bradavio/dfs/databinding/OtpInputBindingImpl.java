/*
 * Two-way binds the text of one input field to the observable otp string. setOtp registers the
 * string as observed field 0 and sets flag 0x1, and a set on the string sets the same flag through
 * onOtpChanged; executeBindings reads the string into the field. Flag 0x2, set only by
 * invalidateAll, also attaches textWatcher, which copies the user's edits back into otp, so the
 * watcher is installed on the first bind and after each full invalidation.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class OtpInputBindingImpl extends OtpBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 3 is the only id-only view; slots 0 to 2 hold the root, the frame and the input
        // field whose tags are cleared, so the array size is 4.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of otp.get()
            //         is otp.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // otp != null
            boolean viewModelOtpJavaLangObjectNull = false;
            // otp
            androidx.databinding.ObservableField<java.lang.String> viewModelOtp = OtpInputBindingImpl.this.otp;


            viewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
            if (viewModelOtpJavaLangObjectNull) {




                viewModelOtp.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public OtpInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OtpInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable, otp, which is tracked at local
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.frameOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2. Because 0x2 is inside the 0x3 mask, the text is
                // re-read as well as the watcher attached.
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
        // Accepts only variable id 56, which it routes to setOtp; any other id returns false.
        if (56 == variableId) {
            setOtp((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOtp(androidx.databinding.ObservableField<java.lang.String> Otp) {
        // Registers the new field at local id 0 before storing it, so that later sets on it reach
        // onFieldChange.
        updateRegistration(0, Otp);
        this.otp = Otp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOtpChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onOtpChanged(androidx.databinding.ObservableField<java.lang.String> Otp, int fieldId) {
        // Only field id 0, the whole-value change from set, marks the binding dirty; other ids
        // return false.
        switch (fieldId) {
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
        // Takes and clears the flags in one locked step, so a change made during binding is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> otp = OtpInputBindingImpl.this.otp;
        java.lang.String otpGet = null;

        // For example, after a set on otp dirtyFlags is 0x1: 0x1 & 0x3 is non-zero, so the text is
        // updated, while 0x1 & 0x2 is zero, so the watcher is not added again.
        if ((dirtyFlags & 0x3L) != 0) {



                // When otp is null, otpGet stays null, and setText receives null.
                if (otp != null) {
                    // read otp.get()
                    otpGet = otp.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, otpGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The nulls leave the before, on and after text callbacks empty; only the inverse
            // listener is installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otp
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a mobile-number form made of an included number input and an included progress button.
 * setMobileNo stores the ObservableField and registers this binding on it as local field 0.
 * executeBindings then hands the same field to the input binding mboundView3 and sets the button
 * text on a full rebind. A VerifyDpoViewModel can be passed through setVariable, but it is neither
 * stored nor bound. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle the own dirty flags together with both child bindings.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradavio.nagad.dh.R;

public class MobileNumberBinding2 extends MobileNoBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // holder for index '3' '@layout/view_dpo_verify_mobile_number_input'
    @Nullable
    private final com.bradavio.dfs.databinding.MobileNumberBinding mboundView3;

    static {
        // Five slots: 0 to 2 are views here, 3 and 4 the included input and button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[] {"view_progress_button"},
                new int[] {4},
                new int[] {com.bradavio.nagad.dh.R.layout.view_progress_button});
        sIncludes.setIncludes(2,
                new String[] {"view_dpo_verify_mobile_number_input"},
                new int[] {3},
                new int[] {com.bradavio.nagad.dh.R.layout.view_dpo_verify_mobile_number_input});
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 mobileNo, 0x2 progress button, 0x8 full rebind
    private long mDirtyFlags = -1;

    public MobileNumberBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MobileNumberBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the mobile number, 1 for the button binding.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[2]
                , (com.bradavio.dfs.databinding.ProgressButtonBinding2) bindings[4]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bradavio.dfs.databinding.MobileNumberBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field 0 is only registered in setMobileNo, with an
                // ObservableField.
                return onChangeMobileNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBindingOne((com.bradavio.dfs.databinding.ProgressButtonBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMobileNo(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingOne(com.bradavio.dfs.databinding.ProgressButtonBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in no mask of executeBindings; it only marks pending work so the
                    // button binding runs on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; 0x4 is never set in this class.
                mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        verifyDpoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (verifyDpoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 54 and 88 are accepted; any other id makes the method return false.
        if (54 == variableId) {
            setMobileNo((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (88 == variableId) {
            setVerifyDpoViewModel((com.bradavio.dfs.ui.dpo.VerifyDpoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileNo(@Nullable androidx.databinding.ObservableField<java.lang.String> mobileNo) {
        // Registering here means a later set() on the new field reaches onChangeMobileNo and sets
        // bit 0x1; passing null drops the watch on the previous field.
        updateRegistration(0, mobileNo);
        this.mobileNo = mobileNo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setVerifyDpoViewModel(@Nullable com.bradavio.dfs.ui.dpo.VerifyDpoViewModel verifyDpoViewModel) {
        // the view model is not bound in this layout
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.verifyDpoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> mobileNo = MobileNumberBinding2.this.mobileNo;
        java.lang.String mobileNoGet = null;

        // Mask 0x9 is the mobile-number bit 0x1 plus the full-rebind bit 0x8, so the field is
        // passed on after setMobileNo (0x1) or after the constructor (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                if (mobileNo != null) {
                    // read mobileNo.get()
                    mobileNoGet = mobileNo.get();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Hands over the field object, not its string, so the input binding can follow the
            // value itself.
            this.mboundView3.setMobileNo(mobileNo);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The button text comes from a fixed string resource, so it is set only on a full
            // rebind.
            this.verifyDpoBinding.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
        }
        // Both children run after their inputs are set, so they bind this pass's values.
        executeBindingsOn(mboundView3);
        executeBindingsOn(verifyDpoBinding);
    }
}

/*
 * Binds an ObservableField<String> two-way to the single EditText of an OTP input layout. setOtp
 * registers the field as local observable 0 and marks bit 0x1, and changes to that field come back
 * through onFieldChange, which marks the same bit. executeBindings copies the field's value into
 * the EditText when bit 0x1 or 0x2 is set. It attaches the text watcher only on a full rebind
 * (0x2), so typed text flows back through otpEditTextTextAttrChanged into the field.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OtpInputBinding2 extends OtpInputBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2; each
     * later read and write happens under the instance lock.
     */
    private long mDirtyFlags = -1L;
    // the typed code goes back into the otp field (two-way binding)
    private InverseBindingListener otpEditTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ObservableField<String> field = otp;
            // With no field set yet, typed text is dropped instead of stored anywhere.
            if (field != null) {
                field.set(TextViewBindingAdapter.getTextString(otpEditText));
            }
        }
    };

    public OtpInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views take part, the root and the EditText, which ends up at index 1 of the bindings
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OtpInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved for the otp field; the EditText is the only view
        // handed to the base class, and the other view slots get null.
        super(bindingComponent, root, 1
                , (TextView) null
                , (TextView) null
                , (TextView) null
                , (TextView) null
                , (EditText) bindings[1]
                , (TextView) null
                , (TextView) null
                );
        // The tag was only needed to locate the view during mapBindings, so it is cleared once the
        // view is found.
        this.otpEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing folds any pending 0x1 into the full rebind, which sets
            // the text anyway because executeBindings tests 0x1 and 0x2 together.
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
        // 56 is the variable id for otp; any other id is refused with false.
        if (56 == variableId) {
            setOtp((ObservableField<String>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOtp(@Nullable ObservableField<String> otp) {
        // Slot 0 stops listening to any previous field and starts listening to the new one, so
        // later set calls on it reach onFieldChange.
        updateRegistration(0, otp);
        this.otp = otp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds otp, and property id 0 is what ObservableField reports from set; returning
        // true makes the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking a snapshot and zeroing under the lock means a change that lands during the
            // view update sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setOtp alone dirtyFlags is 0x1, so only the text is set; after
        // invalidateAll it is 0x2, so both the text and the watcher are set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.otpEditText, otp == null ? null : otp.get());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // A plain otp change (0x1) leaves the watcher attached on the last full rebind in
            // place.
            TextViewBindingAdapter.setTextWatcher(this.otpEditText, null, null, null, otpEditTextTextAttrChanged);
        }
    }
}

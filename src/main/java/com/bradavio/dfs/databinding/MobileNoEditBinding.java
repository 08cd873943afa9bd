/*
 * Keeps an observable mobile number field and a text input in step: bit 0x1 marks the field as
 * changed and bit 0x2 marks a full rebind. setMobileNo registers the field as observable slot 0,
 * so later set calls mark 0x1 again through onFieldChange. mobileNoListener writes every edit back
 * into the field. A pass copies the value into the view on either bit and attaches the listener
 * only on a full rebind.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds the sender's mobile number, an ObservableField<String>, two ways to inputField, as MobileNoInputBindingImpl
 * binds its number.
 */
public class MobileNoEditBinding extends MobileNoBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Reads inputField after each edit and sets the text on the current field; edits made while no
     * field is set are not kept.
     */
    private androidx.databinding.InverseBindingListener mobileNoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputField);
            ObservableField<String> mobileNo = MobileNoEditBinding.this.mobileNo;
            if (mobileNo != null) {
                mobileNo.set(text);
            }
        }
    };

    // dirty flags: 0x1 mobileNo, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public MobileNoEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MobileNoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the four tagged views; the last view argument is null in this layout.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[1]
                , (TextInputEditText) bindings[2]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (FrameLayout) null
                );
        this.inputLayout.setTag(null);
        this.inputField.setTag(null);
        this.errorFrame.setTag(null);
        this.clearFrame.setTag(null);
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
        // Only id 54 is accepted; a value that is not an ObservableField throws
        // ClassCastException, while its generic type goes unchecked.
        if (54 == variableId) {
            setMobileNo((ObservableField<String>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMobileNo(@Nullable ObservableField<String> mobileNo) {
        updateRegistration(0, mobileNo);
        this.mobileNo = mobileNo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: setMobileNo(f) followed by f.set("x") calls here with 0 and 0, sets 0x1, and
        // the next pass shows the new text.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> mobileNo = this.mobileNo;
        // The 0x3 mask covers both a new or changed field and a full rebind; a null field writes
        // null text to the view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, mobileNo != null ? mobileNo.get() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, mobileNoListener);
        }
    }
}

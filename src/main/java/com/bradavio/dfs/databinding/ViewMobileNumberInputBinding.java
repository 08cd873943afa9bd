/*
 * Binds an ObservableField<String> mobile number both ways to the inherited mobileNoField.
 * setMobileNo registers the field as local field 0 and sets bit 0x1, which a later set on that
 * field also sets through onFieldChange. invalidateAll uses 0x2. executeBindings copies the number
 * into the view for either bit, and hooks up mobileNoFieldTextAttrChanged only for 0x2, so typed
 * text is stored in whichever field is current at the time.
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

public class ViewMobileNumberInputBinding extends MobileNoBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    // the typed number goes back into the mobileNo field (two-way binding)
    private InverseBindingListener mobileNoFieldTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Read once so the null check and the set act on the same field. If no field has been
            // given, the text is not stored.
            androidx.databinding.ObservableField<String> field = mobileNo;
            if (field != null) {
                field.set(TextViewBindingAdapter.getTextString(mobileNoField));
            }
        }
    };

    public ViewMobileNumberInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the three views come from slots 1 to 3. The superclass's
        // TextInputLayout and second FrameLayout are passed as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewMobileNumberInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, id 0, used for the mobile number registration.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[1]
                , (TextInputLayout) null
                , (TextInputEditText) bindings[2]
                , (FrameLayout) bindings[3]
                , (FrameLayout) null
                );
        this.inputLayout.setTag(null);
        this.mobileNoField.setTag(null);
        this.mobileNoFrame.setTag(null);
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
        // 54 is the id for the mobileNo variable; other ids return false.
        if (54 == variableId) {
            setMobileNo((androidx.databinding.ObservableField<String>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMobileNo(@Nullable androidx.databinding.ObservableField<String> mobileNo) {
        // Registering before storing moves the listener to the new field, so an old field's sets
        // no longer dirty this binding. Passing null just unregisters.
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
        // Only a whole-value change, fieldId 0, on the registered field marks 0x1. Anything else
        // returns false and requests no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 holds both bits. For example, a set on the field gives 0x1, and 0x1 & 0x3 is
        // non-zero, so the view text is refreshed while the watcher stays as is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mobileNoField, mobileNo == null ? null : mobileNo.get());
        }
        // Limiting this to 0x2 means the watcher is attached on a full invalidation, such as the
        // constructor's first pass, not on each value change.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mobileNoField, null, null, null, mobileNoFieldTextAttrChanged);
        }
    }
}

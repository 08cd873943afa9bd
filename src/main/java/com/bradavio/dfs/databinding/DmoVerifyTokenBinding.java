/*
 * Two-way binds a code field to the token of a VerifyDmoInfo. The setter stores the info, marks
 * bit 0x1 and rebinds to copy the token into the field. invalidateAll marks bit 0x2, so that
 * rebind also installs the watcher that copies edits back into the info. One frame slot is passed
 * to the superclass as null.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradavio.dfs.ui.dmo.VerifyDmoInfo;
import com.google.android.material.textfield.TextInputEditText;

public class DmoVerifyTokenBinding extends DmoVerifyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    // The field is two-way bound to dmoVerifyInfo.token.
    private final InverseBindingListener fieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (dmoVerifyInfo != null) dmoVerifyInfo.setToken(TextViewBindingAdapter.getTextString(codeField));
        }
    };

    public DmoVerifyTokenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three tagged views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DmoVerifyTokenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[1]
                , (RelativeLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (FrameLayout) null
                );
        // Drops the binding tags used to find these views so their tags are free for other use.
        this.codeField.setTag(null);
        this.inputLayout.setTag(null);
        this.errorFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full invalidation uses bit 0x2, distinct from the setter's 0x1, so the watcher is
            // installed only then.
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
        // Id 32 matches the one notified in setDmoVerifyInfo; other ids are ignored and return
        // false.
        if (32 == variableId) {
            setDmoVerifyInfo((VerifyDmoInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDmoVerifyInfo(@Nullable VerifyDmoInfo dmoVerifyInfo) {
        this.dmoVerifyInfo = dmoVerifyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // Schedules the rebind that consumes the 0x1 bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit refreshes the token text: the constructor's 0x2 gives the first fill and the
        // setter's 0x1 gives later ones; a null info empties the field.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(codeField, dmoVerifyInfo == null ? null : dmoVerifyInfo.getToken());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Tied to bit 0x2 so repeated setter calls don't reinstall the watcher.
            TextViewBindingAdapter.setTextWatcher(codeField, null, null, null, fieldWatcher);
        }
    }
}

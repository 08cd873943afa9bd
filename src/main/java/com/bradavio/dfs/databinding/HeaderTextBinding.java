/*
 * Binds one String variable, headerText (id 42), to the header label that HeaderBinding2 exposes.
 * setHeaderText stores the value, marks bit 0x1 and schedules a rebind, while invalidateAll marks
 * bit 0x2. executeBindings copies the current headerText into the label when either bit is set.
 * The value is read when the pass runs, so several setHeaderText calls before one pass end in a
 * single setText with the last value.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HeaderTextBinding extends HeaderBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public HeaderTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 the header label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HeaderTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                );
        this.headerLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x2 so it does not collide with 0x1, the headerText bit; either bit triggers
            // the label update.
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
        // Any id other than 42 is refused and the stored text is left unchanged.
        if (42 == variableId) {
            setHeaderText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderText(@Nullable String headerText) {
        this.headerText = headerText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        // requestRebind schedules executeBindings rather than running it on this call.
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
            // Clearing under the lock keeps a setHeaderText made during the pass for the next one.
            mDirtyFlags = 0;
        }
        // 0x1 headerText set, 0x2 invalidate all
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setHeaderText("A") the flags are 0x1, and 0x1 & 0x3 is non-zero, so
            // the label receives "A"; after invalidateAll the flags are 0x2 and the label is
            // rewritten with whatever headerText holds.
            TextViewBindingAdapter.setText(this.headerLabel, headerText);
        }
    }
}

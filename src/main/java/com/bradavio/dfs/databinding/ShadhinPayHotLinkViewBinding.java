/*
 * Binds a string to a single label. setDisplayText stores it, marks bit 0x1 and asks for a rebind,
 * while invalidateAll marks bit 0x2. executeBindings writes displayText into labelView when either
 * bit is set.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * One hot link of the agent's DMO screen: its label shows displayText.
 */
public class ShadhinPayHotLinkViewBinding extends DisplayTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView labelView;
    // dirty flags: 0x1 displayText, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ShadhinPayHotLinkViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views take part: the root and the label at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ShadhinPayHotLinkViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots; the DisplayTextBinding base takes no views, so the label is
        // kept in this class.
        super(bindingComponent, root, 0);
        this.labelView = (TextView) bindings[1];
        // The label was found through this tag during mapping, and the tag is cleared afterwards.
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; assigning it drops any pending 0x1, which the full
            // rebind covers anyway.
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
        // 25 is the displayText variable id; other ids are refused.
        if (25 == variableId) {
            setDisplayText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDisplayText(@Nullable String displayText) {
        // A null text is stored as is and passed unchanged to setText on the next rebind.
        this.displayText = displayText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setDisplayText("Pay") leaves 0x1 and the label shows "Pay"; a later
        // invalidateAll leaves 0x2 and writes the same stored value again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, displayText);
        }
    }
}

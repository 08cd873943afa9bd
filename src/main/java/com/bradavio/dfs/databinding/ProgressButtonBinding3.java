/*
 * Fills the button of a progress-button layout with buttonText. setButtonText stores the string,
 * marks bit 0x2 and asks for a rebind, while invalidateAll marks bit 0x1. executeBindings sets the
 * text on clickButton when any bit is set, so a full rebind and a text change both end in the same
 * single setText call. No observable fields are tracked.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradavio.dfs.view.ClickControlButton;

public class ProgressButtonBinding3 extends ProgressButtonBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ProgressButtonBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views take part: the root, the frame at index 1 and the click button at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProgressButtonBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, since buttonText is a plain String; the image and progress
        // bar slots get null.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageView) null
                , (ProgressBar) null
                , (ClickControlButton) bindings[2]
                );
        this.buttonFrame.setTag(null);
        this.clickButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the full-rebind bit; 0x2, set by setButtonText, is the only other bit in use.
            mDirtyFlags = 0x1L;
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
        // 13 is the buttonText variable id; other ids are refused.
        if (13 == variableId) {
            setButtonText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setButtonText(@Nullable String buttonText) {
        // A null text is stored as is and forwarded unchanged to setText on the next rebind.
        this.buttonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any bit is enough because both bits lead to the same single text update.
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.clickButton, buttonText);
        }
    }
}

/*
 * Two-way binds a plain String, chipText, to the chipLabel text view. setChipText stores the
 * value, marks bit 0x1 and requests a rebind. executeBindings writes the text on 0x1 or 0x2, and
 * installs chipTextWatcher only on 0x2. The watcher feeds edits back through setChipText, so each
 * edit schedules another pass. With no observable fields, onFieldChange never reports a change.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChipTextBinding extends ChipBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener chipTextWatcher = new InverseBindingListener() {
        // Each text change goes through setChipText, which notifies property 17 and requests a
        // rebind that writes the same text back to chipLabel.
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(chipLabel);
            ChipTextBinding binding = ChipTextBinding.this;
            String chipText = binding.chipText;
            if (binding != null) {
                binding.setChipText(value);
            }
        }
    };

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (zero slots in the constructor), so there is never a field
        // change to handle.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so a setChipText call during the pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chipText = this.chipText;

        // 0x1 is a new value from setChipText and 0x2 is invalidateAll. A null value is passed on
        // as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.chipLabel, chipText);
        }
        // Only invalidateAll sets 0x2, so the watcher is installed on the first pass after
        // construction, not each time the text changes.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.chipLabel, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, chipTextWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setChipText(@Nullable java.lang.String ChipText) {
        this.chipText = ChipText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which alone passes both masks in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 matches the id notified in setChipText; other ids return false.
        if (17 == variableId) {
            setChipText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ChipTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChipTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Slot 0 is the root FrameLayout and slot 1 is the label.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.chipFrame.setTag(null);
        this.chipLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Binds a layout of five labels that has no variables or expressions. The constructor captures the
 * labels and the root layout, and each binding pass only clears the dirty flags.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class PackageDetailsBinding extends TextGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 of the six-slot array come from these ids (1 minutes, 2 data, 3 sms, 4
        // validity, 5 amount); slot 0 is the root layout found by tag.
        sViewsWithIds.put(R.id.minutes_label_tv, 1);
        sViewsWithIds.put(R.id.data_label_tv, 2);
        sViewsWithIds.put(R.id.sms_label_tv, 3);
        sViewsWithIds.put(R.id.validity_label_tv, 4);
        sViewsWithIds.put(R.id.amount_label_tv, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PackageDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PackageDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the labels in this order: amount (5), data (2), minutes (1), sms
        // (3), validity (4). Changing the order would hand the views to the wrong fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // The root layout is kept in this class, not the parent, and its tag is cleared once
        // captured.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 stands for any change; it only keeps hasPendingBindings true until the next,
            // empty pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass just clears the flags under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}

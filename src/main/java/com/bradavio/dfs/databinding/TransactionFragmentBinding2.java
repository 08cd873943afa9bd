/*
 * Binds a holder layout that contains a single frame found by id. Nothing in it is dynamic: there
 * are no variables, observed fields or includes. executeBindings only clears the dirty flag, so
 * its one effect is that hasPendingBindings turns false after the first pass.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradavio.nagad.dh.R;

public class TransactionFragmentBinding2 extends SingleFrameBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The frame takes slot 1 of a two-slot array, and slot 0 is the tagged holder layout.
        sViewsWithIds.put(R.id.transaction_fragment_holder, 1);
    }
    // views
    @NonNull
    private final LinearLayout transactionHolder;
    /**
     * Stays -1 until invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public TransactionFragmentBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TransactionFragmentBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields; the frame is handed to the parent class.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.transactionHolder = (LinearLayout) bindings[0];
        this.transactionHolder.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first, empty pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

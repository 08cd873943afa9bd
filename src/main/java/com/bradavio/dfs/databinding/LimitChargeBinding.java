/*
 * Binds a limit and charge layout that writes no data of its own but hosts an included table
 * header row binding. The row layout sits inside the FrameLayout in slot 2 and its binding lands
 * in slot 3; this class keeps it in a private field, registers it as a contained binding, and
 * forwards execution, invalidation, the lifecycle owner and pending checks to it. Its own dirty
 * flag only records that a rebind was requested.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.nagad.dh.R;

public class LimitChargeBinding extends SummaryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRootLayout;
    private final CardGridBinding limitTableHeaderRow;
    private long mDirtyFlags = -1L;

    static {
        // Twelve slots: 0 to 2 found by binding tags, 3 the included header row, 4 to 11 found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Includes the header row layout inside slot 2 and puts its binding at slot 3.
        sIncludes.setIncludes(2, new String[] {"view_limit_and_charge_table_header_row"}, new int[] {3}, new int[] {R.layout.view_limit_and_charge_table_header_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_limit_data_found_view, 4);
        sViewsWithIds.put(R.id.limit_data_not_found_img_view, 5);
        sViewsWithIds.put(R.id.empty, 6);
        sViewsWithIds.put(R.id.tap_iv, 7);
        sViewsWithIds.put(R.id.tap_tv, 8);
        sViewsWithIds.put(R.id.monthly_limit_view_ll, 9);
        sViewsWithIds.put(R.id.rvLimits, 10);
        sViewsWithIds.put(R.id.remittance_text, 11);
    }

    public LimitChargeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LimitChargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the row's binding is not handed to the superclass and
        // stays in limitTableHeaderRow.
        super(bindingComponent, root, 0, (TextView) bindings[6], (FrameLayout) bindings[2], (FrameLayout) bindings[1], (ImageView) bindings[5], (LinearLayout) bindings[9], (RelativeLayout) bindings[4], (TextView) bindings[11], (RecyclerView) bindings[10], (ImageView) bindings[7], (TextView) bindings[8]);
        // Slots 1 and 2 were found by tag, so their lookup markers are cleared.
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.limitTableHeaderRow = (CardGridBinding) bindings[3];
        // Makes this binding the row's container, so the row's rebind requests go through this
        // binding.
        this.setContainedBinding(this.limitTableHeaderRow);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it, since this binding reads no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // With nothing of its own to bind, a rebind only runs the row's pending bindings.
        ViewDataBinding.executeBindingsOn(this.limitTableHeaderRow);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Invalidating cascades to the row so both are rebound together.
        this.limitTableHeaderRow.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the row on the same lifecycle.
        this.limitTableHeaderRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Work pending in either binding counts as pending.
        if (this.limitTableHeaderRow.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            default:
                // No fields are observed, so any change reports false.
                changed = false;
        }

        return changed;
    }
}

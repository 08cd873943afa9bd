/*
 * Binds a list layout with an included toolbar at its root, a list view, and empty-state and
 * tap-hint views. It carries no data variables. It only keeps the included toolbar in step by
 * forwarding invalidation, pending checks, the lifecycle owner and binding execution to it. A
 * single dirty bit records a requested refresh and is cleared on each pass.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;

public class MyEmiBinding extends TransactionListBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root LinearLayout, 1 a FrameLayout, 2 the toolbar binding, and 3
        // to 10 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root in slot 0 includes the toolbar layout, whose binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"bill_pay_toolbar"},
            new int[] {2},
            new int[] {R.layout.bill_pay_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myEmi, 3);
        sViewsWithIds.put(R.id.receipt, 4);
        sViewsWithIds.put(R.id.biller_list_rv, 5);
        sViewsWithIds.put(R.id.no_data_container, 6);
        sViewsWithIds.put(R.id.biller_list_no_data_iv, 7);
        sViewsWithIds.put(R.id.biller_list_error_tv, 8);
        sViewsWithIds.put(R.id.tap_iv, 9);
        sViewsWithIds.put(R.id.tap_tv, 10);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ToolbarBinding billPayToolbar;

    /**
     * Only bit 0x1 is used, and it is set by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public MyEmiBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyEmiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order is not slot order. Each cast must match the view at its
        // slot, or creating the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that mapBindings used to find the container.
        this.container.setTag(null);
        this.billPayToolbar = (ToolbarBinding) bindings[2];
        // Registering the toolbar routes its rebind requests through this binding.
        setContainedBinding(this.billPayToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks this binding and the toolbar dirty, so the first pass runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated explicitly.
        billPayToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding pending too.
        if (billPayToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so lifecycle-aware data inside it follows this screen.
        billPayToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound at this level, so clearing the mask is the whole local step.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run on every pass of this binding.
        executeBindingsOn(billPayToolbar);
    }
}

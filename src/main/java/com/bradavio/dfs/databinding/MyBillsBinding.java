/*
 * Binds a bill list layout that includes a toolbar at its root and a biller number input inside a
 * container, along with list, empty-state and tap-hint views. It binds no values itself; its job
 * is to keep the two included bindings in step. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to the toolbar first and then to the number
 * input. A single refresh bit in the dirty mask is cleared by executeBindings before both children
 * run.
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

public class MyBillsBinding extends ContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root LinearLayout, 1 and 2 are FrameLayouts, 3 and 4 are the
        // included bindings, and 5 to 13 are the id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root in slot 0 includes the toolbar layout, whose binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"bill_pay_toolbar"},
            new int[] {3},
            new int[] {R.layout.bill_pay_toolbar});
        // The FrameLayout in slot 1 includes the number input layout, whose binding lands in slot
        // 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_biller_number_input"},
            new int[] {4},
            new int[] {R.layout.view_biller_number_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myBills, 5);
        sViewsWithIds.put(R.id.receipt, 6);
        sViewsWithIds.put(R.id.input_rv, 7);
        sViewsWithIds.put(R.id.biller_list_rv, 8);
        sViewsWithIds.put(R.id.no_data_container, 9);
        sViewsWithIds.put(R.id.biller_list_no_data_iv, 10);
        sViewsWithIds.put(R.id.biller_list_error_tv, 11);
        sViewsWithIds.put(R.id.tap_iv, 12);
        sViewsWithIds.put(R.id.tap_tv, 13);
    }
    @NonNull
    private final ToolbarBinding billPayToolbar;
    @NonNull
    private final LinearLayout billerLayout;
    @NonNull
    private final LabeledMobileNoBinding billerNumberInput;

    /**
     * Only bit 0x1 is used, and it is set by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public MyBillsBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MyBillsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slot indexes here jump
        // around. Each cast must match the view at its slot, or creating the binding throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find these superclass-held views.
        this.container.setTag(null);
        this.holder.setTag(null);
        this.billPayToolbar = (ToolbarBinding) bindings[3];
        // Registering the toolbar routes its rebind requests through this binding.
        setContainedBinding(this.billPayToolbar);
        this.billerLayout = (android.widget.LinearLayout) bindings[0];
        this.billerLayout.setTag(null);
        this.billerNumberInput = (LabeledMobileNoBinding) bindings[4];
        // The number input is registered the same way, as the second child.
        setContainedBinding(this.billerNumberInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Both children keep their own dirty flags, so each is invalidated explicitly.
        billPayToolbar.invalidateAll();
        billerNumberInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes the screen pending. The toolbar is checked first and
        // returns early.
        if (billPayToolbar.hasPendingBindings()) {
            return true;
        }
        if (billerNumberInput.hasPendingBindings()) {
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
        // Both children get the same owner, so lifecycle-aware data inside them follows this
        // screen.
        billPayToolbar.setLifecycleOwner(lifecycleOwner);
        billerNumberInput.setLifecycleOwner(lifecycleOwner);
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
        // On every pass the children run in the same order, toolbar first and then the number
        // input.
        executeBindingsOn(billPayToolbar);
        executeBindingsOn(billerNumberInput);
    }
}

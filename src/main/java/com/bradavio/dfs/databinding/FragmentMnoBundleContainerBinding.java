/*
 * Binds a container layout whose root includes the recipient-contact layout. That included binding
 * (slot 1) is handed to TxBinding as contained, and every other view is null. The binding accepts
 * one variable, txViewModel under id 85. It stores the variable and notifies listeners, but sets
 * no dirty bit, and executeBindings never reads it. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the included binding, so both behave as one unit.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.nagad.dh.R;

public class FragmentMnoBundleContainerBinding extends TxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root, where the include is declared, and 1 holds the included
        // recipient-contact binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"view_recipient_contact"},
            new int[] {1},
            new int[] {R.layout.view_recipient_contact});
        sViewsWithIds = null;
    }

    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMnoBundleContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentMnoBundleContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) null
                , (com.bradavio.dfs.databinding.TransactionHeaderBinding2) bindings[1]
                , (android.widget.TextView) null
                , (com.google.android.material.tabs.TabLayout) null
                , (androidx.viewpager.widget.ViewPager) null
                );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated as well, so its own expressions rerun on the next
        // pass.
        contained.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding keeps this binding reported as pending too.
        if (contained.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 85 is the only variable this layout takes; every other id returns false.
        if (85 == variableId) {
            setTxViewModel((TransactionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTxViewModel(@Nullable TransactionViewModel txViewModel) {
        this.txViewModel = txViewModel;
        // Only property listeners hear of the change; no dirty bit is set and no rebind is
        // requested, because no view here reads the model.
        notifyPropertyChanged(85);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe lifecycle-aware data with the
        // same scope.
        contained.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Unconditional, so pending changes in the included binding are applied whenever this
        // binding executes.
        executeBindingsOn(contained);
    }
}

/*
 * Binds the balance-inquiry screen through IncludeContainerBinding: a content LinearLayout and an
 * included balance-inquiry button held as actionBinding. The TextView field gets null.
 * Invalidation, the lifecycle owner and the pending check are forwarded to the include. No
 * variables are declared and no text is set, so executeBindings only clears the flags and runs the
 * button's own bindings.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.bradavio.nagad.dh.R;

public class BalanceInquiryBinding extends IncludeContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the content layout and 2 the binding of the included
        // view_balance_inquiry_button.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"view_balance_inquiry_button"},
            new int[] {2},
            new int[] {R.layout.view_balance_inquiry_button});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public BalanceInquiryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BalanceInquiryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ButtonProgressBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) null
                );
        // The content layout's tag is cleared once the layout is held in contentLayout.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The included button is invalidated too, so both rebind in the same pass.
        actionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included button counts as pending here too.
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no expression here depends on
            // them.
            mDirtyFlags = 0;
        }
        // The include is still executed, so its own pending changes are applied whenever this
        // binding rebinds.
        executeBindingsOn(actionBinding);
    }
}

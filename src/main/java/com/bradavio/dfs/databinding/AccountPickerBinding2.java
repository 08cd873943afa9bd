/*
 * Binds an account-picker layout through AccountPickerBinding and takes one variable, the
 * AccountPickerViewModel. It passes null for every view field of the base. setVariable routes id 1
 * to the view-model setter, which stores the model and notifies property 1. No expression reads
 * the model, so executeBindings only clears the dirty flags.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradavio.dfs.ui.picker.account.AccountPickerViewModel;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class AccountPickerBinding2 extends AccountPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public AccountPickerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one binding slot is mapped: the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AccountPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwipyRefreshLayout) null
                , (RecyclerView) null
                , (LinearLayout) null
                , (AppCompatImageView) null
                , (TextView) null
                );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 marks a pending full rebind. hasPendingBindings reports it until
            // executeBindings clears it.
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
        // Id 1 is the account-picker view model. Any other id returns false, and a value of
        // another type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setAccountPickerViewModel((AccountPickerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAccountPickerViewModel(@Nullable AccountPickerViewModel accountPickerViewModel) {
        this.accountPickerViewModel = accountPickerViewModel;
        // This only notifies observers. It sets no dirty bit, so a new model alone does not make
        // hasPendingBindings true.
        notifyPropertyChanged(1);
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
    }
}

/*
 * Binds an ObservableField<String> amount both ways to the inherited amountInput field. setAmount
 * registers the field as local field 0 and sets bit 0x1, and any later set on that field sets the
 * same bit through onFieldChange. invalidateAll sets 0x2 instead. executeBindings copies the
 * amount into the view when either bit is set, and attaches amountWatcher only under 0x2. Edits
 * then flow back into the current field, and a null amount leaves edits unstored.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ViewIntegerAmountInputBinding extends AmountInputBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // The typed text, written back to amountValue.
    private final InverseBindingListener amountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (amountValue != null) amountValue.set(TextViewBindingAdapter.getTextString(amountInput));
        }
    };

    private long mDirtyFlags = -1L;

    public ViewIntegerAmountInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: input, holder and frame come from slots 1 to 3. The superclass's
        // TextInputLayout and second FrameLayout are passed as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewIntegerAmountInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, id 0, which is the id used by updateRegistration and
        // checked in onFieldChange.
        super(bindingComponent, root, 1
                , (TextInputLayout) null
                , (TextInputEditText) bindings[1]
                , (RelativeLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (FrameLayout) null
                );
        this.amountInput.setTag(null);
        this.amountHolder.setTag(null);
        this.amountFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // 5 is the id for the amount variable; other ids return false.
        if (5 == variableId) {
            setAmount((ObservableField<String>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAmount(@Nullable ObservableField<String> amount) {
        // Registering first moves the listener from any earlier field to the new one, or removes
        // it when amount is null.
        updateRegistration(0, amount);
        this.amountValue = amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is what an ObservableField reports on set. Other ids are ignored and return
        // false, so no rebind is requested for them.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the null check and the get use the same field even if setAmount runs
        // concurrently.
        ObservableField<String> amount = amountValue;
        // For example, a set on the field yields 0x1, which matches 0x3 but not 0x2, so the text
        // updates and no watcher is added again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(amountInput, amount == null ? null : amount.get());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, amountWatcher);
        }
    }
}

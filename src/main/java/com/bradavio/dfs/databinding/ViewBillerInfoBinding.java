/*
 * Keeps a TransactionViewModel's billDisplayName and billProductNumber fields in step, both ways,
 * with the inherited labelText and valueText views. A new view model, or a set on either field,
 * adds bits to mDirtyFlags and schedules a rebind. executeBindings then takes and clears those
 * bits, re-registers whichever field a bit calls for and copies its value into the view. Edits
 * flow back through two InverseBindingListeners, which are attached only on a full invalidation.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The biller on the bill-pay steps and their confirmation: labelText shows viewModel.billDisplayName, valueText its
 * billProductNumber, both ways, as ViewRecipientContactBinding shows the recipient.
 */
public class ViewBillerInfoBinding extends TransactionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Copies labelText's text into billDisplayName. With no view model or no field, the edit is
     * dropped. The set returns through onFieldChange, but setText leaves the view alone when its
     * text already matches, so the loop stops there.
     */
    private androidx.databinding.InverseBindingListener billDisplayNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(labelText);
            TransactionViewModel viewModel = ViewBillerInfoBinding.this.transactionViewModel;
            if (viewModel != null && viewModel.getBillDisplayName() != null) {
                viewModel.getBillDisplayName().set(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener billProductNumberWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(valueText);
            TransactionViewModel viewModel = ViewBillerInfoBinding.this.transactionViewModel;
            if (viewModel != null && viewModel.getBillProductNumber() != null) {
                viewModel.getBillProductNumber().set(text);
            }
        }
    };

    // dirty flags: 0x1 billDisplayName, 0x2 billProductNumber, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ViewBillerInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewBillerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids are reserved: 0 for billDisplayName and 1 for billProductNumber.
        // These are the ids that updateRegistration uses and that onFieldChange shifts into bits.
        super(bindingComponent, root, 2
                , (CircleImageView) null
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // 89 is the id this binding takes for its view model. Any other id returns false so the
        // caller knows it was not handled.
        if (89 == variableId) {
            setViewModel((TransactionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TransactionViewModel viewModel) {
        this.transactionViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Id 0 sets bit 0x1
        // and id 1 sets 0x2. For example, a new product number gives 0x2, which matches 0xe but
        // not 0xd, so only valueText is refreshed.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionViewModel viewModel = this.transactionViewModel;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> billDisplayName = viewModel != null ? viewModel.getBillDisplayName() : null;
            // Moving registration 0 to the current field drops the listener on any earlier view
            // model's field; a null field just unregisters it.
            updateRegistration(0, billDisplayName);
            TextViewBindingAdapter.setText(this.labelText, billDisplayName != null ? billDisplayName.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> billProductNumber = viewModel != null ? viewModel.getBillProductNumber() : null;
            updateRegistration(1, billProductNumber);
            TextViewBindingAdapter.setText(this.valueText, billProductNumber != null ? billProductNumber.get() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attaching the watchers only when 0x8 is set keeps them from being added again on
            // every field change.
            TextViewBindingAdapter.setTextWatcher(this.labelText, null, null, null, billDisplayNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.valueText, null, null, null, billProductNumberWatcher);
        }
    }
}

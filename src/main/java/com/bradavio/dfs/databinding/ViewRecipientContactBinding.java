/*
 * Binds a TransactionViewModel's recipientName and recipientNumber to the inherited titleText and
 * amountText views, with edits in either view written back. Setting the view model, or a set on
 * either field, marks bits in mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the bits, moves each needed registration to the current field and refreshes only the
 * matching view. The write-back listeners are hooked up only when the 0x8 bit is present, which
 * the constructor ensures for the first pass.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The recipient on the confirmation: titleText (contact_name_tv) shows txViewModel.recipientName, amountText its
 * recipientNumber, both ways, as IdTypeInputBindingImpl binds its field.
 */
public class ViewRecipientContactBinding extends TransactionHeaderBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Writes titleText's text into recipientName when a view model with that field is present;
     * otherwise the edit is not stored.
     */
    private androidx.databinding.InverseBindingListener recipientNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(titleText);
            TransactionViewModel txViewModel = ViewRecipientContactBinding.this.txViewModel;
            if (txViewModel != null && txViewModel.getRecipientName() != null) {
                txViewModel.getRecipientName().set(text);
            }
        }
    };
    /**
     * Same as above for amountText and recipientNumber.
     */
    private androidx.databinding.InverseBindingListener recipientNumberWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(amountText);
            TransactionViewModel txViewModel = ViewRecipientContactBinding.this.txViewModel;
            if (txViewModel != null && txViewModel.getRecipientNumber() != null) {
                txViewModel.getRecipientNumber().set(text);
            }
        }
    };

    // dirty flags: 0x1 recipientName, 0x2 recipientNumber, 0x4 txViewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ViewRecipientContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: titleText, headerLayout and amountText come from slots 1 to 3.
        // The superclass's three image slots are passed as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewRecipientContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (CircleImageView) null
                , (TextView) bindings[1]
                , (AppCompatImageView) null
                , (LinearLayout) bindings[2]
                , (AppCompatImageView) null
                , (TextView) bindings[3]
                );
        this.titleText.setTag(null);
        this.headerLayout.setTag(null);
        this.amountText.setTag(null);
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
        // 85 is the id this binding takes for txViewModel; other ids return false.
        if (85 == variableId) {
            setTxViewModel((TransactionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTxViewModel(@Nullable TransactionViewModel txViewModel) {
        this.txViewModel = txViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes both views and
            // re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The shift maps local id 0 to bit 0x1 and id 1 to 0x2. For example, a set on
        // recipientName gives 0x1, which 0xd matches and 0xe does not, so amountText is left
        // alone.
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
            // Snapshot and clear under the lock so a field change during the pass sets a bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionViewModel txViewModel = this.txViewModel;
        // 0xd joins the name bit, the view-model bit and the invalidate bit.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> recipientName = txViewModel != null ? txViewModel.getRecipientName() : null;
            // Registration 0 follows the current field, so a replaced view model's field stops
            // marking this binding dirty; null unregisters.
            updateRegistration(0, recipientName);
            TextViewBindingAdapter.setText(this.titleText, recipientName != null ? recipientName.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> recipientNumber = txViewModel != null ? txViewModel.getRecipientNumber() : null;
            updateRegistration(1, recipientNumber);
            TextViewBindingAdapter.setText(this.amountText, recipientNumber != null ? recipientNumber.get() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Adding the watchers only on full invalidation keeps them from being attached again
            // on each field change.
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, recipientNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.amountText, null, null, null, recipientNumberWatcher);
        }
    }
}

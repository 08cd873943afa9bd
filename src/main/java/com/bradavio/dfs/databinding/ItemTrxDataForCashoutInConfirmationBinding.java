/*
 * Keeps seven text views and seven ObservableField<String> values of a TransactionViewModel in
 * step, in both directions. Forward: setTxViewModel marks bit 0x80, and a change in any field sets
 * that field's own bit through onFieldChange. executeBindings then re-reads only the fields whose
 * own bit, the model bit or the invalidate bit is set, re-registers each in its observer slot and
 * writes its text. Backward: on a full invalidation each view gets a watcher that copies its text
 * into the matching field of the current model. Slots 0–6, bits 0x1–0x40 and labelOne..labelSeven
 * share one order.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradavio.dfs.ui.transaction.TransactionViewModel;

/**
 * The cash-out block of the confirmation: amount, fee, VAT, charge, total, new balance and the balance before, each
 * bound both ways to its TransactionViewModel field, as TransactionSummaryBinding2 binds the PIN step's block.
 */
public class ItemTrxDataForCashoutInConfirmationBinding extends TransactionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Copies labelOne's text into the model's amount field (slot 0, bit 0x1) whenever that text
     * changes. With no model, or a null field, the text stays in the view only.
     */
    private androidx.databinding.InverseBindingListener displayableTxAmountWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(labelOne);
            // The model is read when the text changes, not captured earlier, so a watcher
            // installed once writes into whichever model was set last.
            TransactionViewModel txViewModel = ItemTrxDataForCashoutInConfirmationBinding.this.txViewModel;
            // Setting the field can fire its change callback; onFieldChange then marks bit 0x1 and
            // labelOne is rebound from the value just written.
            if (txViewModel != null && txViewModel.getDisplayableTxAmount() != null) {
                txViewModel.getDisplayableTxAmount().set(text);
            }
        }
    };
    /**
     * Same pattern for labelTwo and the fee field (slot 1, bit 0x2).
     */
    private androidx.databinding.InverseBindingListener displayableTxFeeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(labelTwo);
            TransactionViewModel txViewModel = ItemTrxDataForCashoutInConfirmationBinding.this.txViewModel;
            if (txViewModel != null && txViewModel.getDisplayableTxFee() != null) {
                txViewModel.getDisplayableTxFee().set(text);
            }
        }
    };
    /**
     * Same pattern for labelThree and the VAT field (slot 2, bit 0x4).
     */
    private androidx.databinding.InverseBindingListener displayableTxVatWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(labelThree);
            TransactionViewModel txViewModel = ItemTrxDataForCashoutInConfirmationBinding.this.txViewModel;
            if (txViewModel != null && txViewModel.getDisplayableTxVat() != null) {
                txViewModel.getDisplayableTxVat().set(text);
            }
        }
    };
    /**
     * Same pattern for labelFour and the charge field (slot 3, bit 0x8).
     */
    private androidx.databinding.InverseBindingListener displayableTxChargeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(labelFour);
            TransactionViewModel txViewModel = ItemTrxDataForCashoutInConfirmationBinding.this.txViewModel;
            if (txViewModel != null && txViewModel.getDisplayableTxCharge() != null) {
                txViewModel.getDisplayableTxCharge().set(text);
            }
        }
    };
    /**
     * Same pattern for labelFive and the total field (slot 4, bit 0x10).
     */
    private androidx.databinding.InverseBindingListener displayableTxTotalWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(labelFive);
            TransactionViewModel txViewModel = ItemTrxDataForCashoutInConfirmationBinding.this.txViewModel;
            if (txViewModel != null && txViewModel.getDisplayableTxTotal() != null) {
                txViewModel.getDisplayableTxTotal().set(text);
            }
        }
    };
    /**
     * Same pattern for labelSix and the new-balance field (slot 5, bit 0x20).
     */
    private androidx.databinding.InverseBindingListener displayableTxNewBalanceWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(labelSix);
            TransactionViewModel txViewModel = ItemTrxDataForCashoutInConfirmationBinding.this.txViewModel;
            if (txViewModel != null && txViewModel.getDisplayableTxNewBalance() != null) {
                txViewModel.getDisplayableTxNewBalance().set(text);
            }
        }
    };
    /**
     * Same pattern for labelSeven and the available-balance field (slot 6, bit 0x40).
     */
    private androidx.databinding.InverseBindingListener availableBalanceWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(labelSeven);
            TransactionViewModel txViewModel = ItemTrxDataForCashoutInConfirmationBinding.this.txViewModel;
            if (txViewModel != null && txViewModel.getAvailableBalance() != null) {
                txViewModel.getAvailableBalance().set(text);
            }
        }
    };

    // dirty flags: 0x1-0x40 the seven fields in the order of labelOne..labelSeven, 0x80 txViewModel,
    // 0x100 invalidate all
    private long mDirtyFlags = -1L;

    public ItemTrxDataForCashoutInConfirmationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root and 1–7 the seven label views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemTrxDataForCashoutInConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count: one observer slot per ObservableField, numbered 0–6 as
        // they are registered in executeBindings.
        super(bindingComponent, root, 7
                , (RelativeLayout) null
                , (TextView) null
                , (RelativeLayout) null
                , (TextView) null
                , (TextView) bindings[1]
                , (RelativeLayout) null
                , (TextView) null
                , (RelativeLayout) null
                , (RelativeLayout) null
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) null
                , (TextView) null
                , (RelativeLayout) null
                );
        // Clears the mapping tag on each of the seven labels once they are held as fields.
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x100 alone is enough, because every text block's mask includes 0x100. The
            // next pass therefore rewrites all seven texts and also installs the watchers.
            mDirtyFlags = 0x100L;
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
        // Id 85 is the only variable accepted; other ids return false and leave the model
        // unchanged.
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
            // 0x80 appears in all seven text masks but not in the watcher block. A new model
            // therefore rewrites and re-registers every field without reinstalling the watchers.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the field registered as n in executeBindings; its dirty bit is 1 << n.
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == 0) {
            synchronized(this) {
                // Example: the VAT field in slot 2 changes, so 1L << 2 = 0x4 is set and on the
                // next pass only the 0x184 block matches.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps any bit set during the pass for the
            // following pass.
            mDirtyFlags = 0;
        }
        // A local copy makes all seven blocks use one model, even if setTxViewModel runs during
        // the pass.
        TransactionViewModel txViewModel = this.txViewModel;
        // 0x181 is the invalidate bit 0x100, the model bit 0x80 and the amount bit 0x1. Each later
        // mask swaps in its own field bit, up to 0x1c0 for slot 6 (0x40).
        if ((dirtyFlags & 0x181L) != 0) {
            ObservableField<String> displayableTxAmount = txViewModel != null ? txViewModel.getDisplayableTxAmount() : null;
            // updateRegistration moves slot 0's listener to the field now in use and drops any
            // earlier field; with null it leaves the slot unregistered.
            updateRegistration(0, displayableTxAmount);
            // A missing model or field still calls setText with null rather than skipping the
            // view, so text from an earlier model is replaced.
            TextViewBindingAdapter.setText(this.labelOne, displayableTxAmount != null ? displayableTxAmount.get() : null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ObservableField<String> displayableTxFee = txViewModel != null ? txViewModel.getDisplayableTxFee() : null;
            updateRegistration(1, displayableTxFee);
            TextViewBindingAdapter.setText(this.labelTwo, displayableTxFee != null ? displayableTxFee.get() : null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ObservableField<String> displayableTxVat = txViewModel != null ? txViewModel.getDisplayableTxVat() : null;
            updateRegistration(2, displayableTxVat);
            TextViewBindingAdapter.setText(this.labelThree, displayableTxVat != null ? displayableTxVat.get() : null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ObservableField<String> displayableTxCharge = txViewModel != null ? txViewModel.getDisplayableTxCharge() : null;
            updateRegistration(3, displayableTxCharge);
            TextViewBindingAdapter.setText(this.labelFour, displayableTxCharge != null ? displayableTxCharge.get() : null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ObservableField<String> displayableTxTotal = txViewModel != null ? txViewModel.getDisplayableTxTotal() : null;
            updateRegistration(4, displayableTxTotal);
            TextViewBindingAdapter.setText(this.labelFive, displayableTxTotal != null ? displayableTxTotal.get() : null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ObservableField<String> displayableTxNewBalance = txViewModel != null ? txViewModel.getDisplayableTxNewBalance() : null;
            updateRegistration(5, displayableTxNewBalance);
            TextViewBindingAdapter.setText(this.labelSix, displayableTxNewBalance != null ? displayableTxNewBalance.get() : null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ObservableField<String> availableBalance = txViewModel != null ? txViewModel.getAvailableBalance() : null;
            updateRegistration(6, availableBalance);
            TextViewBindingAdapter.setText(this.labelSeven, availableBalance != null ? availableBalance.get() : null);
        }
        // Watchers are installed only when the invalidate bit is set, which happens at
        // construction and on later invalidateAll calls. A model change does not need them again,
        // because each watcher looks up txViewModel when it runs.
        if ((dirtyFlags & 0x100L) != 0) {
            // The three nulls add no before, on or after callbacks; only the inverse listener is
            // attached, and it is called on each text change.
            TextViewBindingAdapter.setTextWatcher(this.labelOne, null, null, null, displayableTxAmountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.labelTwo, null, null, null, displayableTxFeeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.labelThree, null, null, null, displayableTxVatWatcher);
            TextViewBindingAdapter.setTextWatcher(this.labelFour, null, null, null, displayableTxChargeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.labelFive, null, null, null, displayableTxTotalWatcher);
            TextViewBindingAdapter.setTextWatcher(this.labelSix, null, null, null, displayableTxNewBalanceWatcher);
            TextViewBindingAdapter.setTextWatcher(this.labelSeven, null, null, null, availableBalanceWatcher);
        }
    }
}

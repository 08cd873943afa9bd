/*
 * Binds a transaction confirmation screen to a TransactionViewModel by fanning the model and five
 * of its observable display strings out to seven included child bindings. The constructor maps
 * twelve view slots, keeps the root, the container and the included redeem binding, and requests a
 * first rebind. setTxViewModel, invalidateAll and the listener callbacks each set one bit in
 * dirtyFlags. executeBindings then reads only the observables whose bits are set, re-registers
 * listeners on them, passes them to the children and runs every child's bindings in a fixed order.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class TxConfirmationBinding extends TransactionBinding5 {

    /**
     * Twelve slots, indices 0 to 11. Three host views receive includes, and the last slot holds
     * the one id-only view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container in slot 1 hosts five layouts whose bindings land in slots 4, 5, 6, 8 and
        // 9. The frame in slot 2 hosts the redeem layout in slot 7, and the view in slot 3 hosts
        // the progress circle in slot 10.
        sIncludes.setIncludes(1,
                new String[] {"view_recipient_contact", "view_biller_info", "view_tx_detail_info_item", "item_trx_data_for_cashout_in_confirmation", "view_mno_description_layout"},
                new int[] {4, 5, 6, 8, 9},
                new int[] {R.layout.view_recipient_contact, R.layout.view_biller_info, R.layout.view_tx_detail_info_item, R.layout.item_trx_data_for_cashout_in_confirmation, R.layout.view_mno_description_layout});
        sIncludes.setIncludes(2, new String[] {"view_dps_redeem_trx_info"},
                new int[] {7}, new int[] {R.layout.view_dps_redeem_trx_info});
        sIncludes.setIncludes(3, new String[] {"view_confirmation_progress_circle"},
                new int[] {10}, new int[] {R.layout.view_confirmation_progress_circle});
        // tap_hold_tv is the only view resolved by id; it fills slot 11 and reaches the superclass
        // as a TextView.
        sViewsWithIds.put(R.id.tap_hold_tv, 11);
    }
    private final LinearLayout linearContainer;
    private final FrameLayout frameContainer;
    // holder for embedded bindings
    private final TransactionSummaryBinding redeemTxInfoBinding;
    // dirty flags
    private long dirtyFlags = -1;
    public TxConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root once and returns the 12-slot array unpacked by
        // index below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TxConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the local field count and matches the eleven cases, 0 to 10, that onFieldChange
        // dispatches.
        super(bindingComponent, root, 11
            , (TransactionHeaderBinding) bindings[5]
            , (LoadingBinding2) bindings[10]
            , (TransactionHeaderBinding2) bindings[4]
            , (TxViewModelBinding) bindings[9]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[11]
            , (TransactionDetailsBinding) bindings[8]
            , (FrameLayout) bindings[2]
            , (TxSummaryBinding4) bindings[6]
            );
        this.frameContainer = (FrameLayout) bindings[0];
        // The root frame, the inner container and the two include hosts in slots 2 and 3 all have
        // their binding markers cleared.
        this.frameContainer.setTag(null);
        this.linearContainer = (LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        // Slot 7's binding is not passed to the superclass, so this class holds it itself. It must
        // update, invalidate, query and give it a lifecycle owner wherever it does the same for
        // the inherited children.
        this.redeemTxInfoBinding = (TransactionSummaryBinding) bindings[7];
        // setContainedBinding makes this binding the child's container, so rebind requests from
        // the child go through this parent.
        setContainedBinding(this.redeemTxInfoBinding);
        ((RelativeLayout) bindings[3]).setTag(null);
        ((FrameLayout) bindings[2]).setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 start value with 0x1000 and invalidates every child, so
        // the first executeBindings reads all five observables.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set by callbacks during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> displayableTxProfit=null;
        androidx.databinding.ObservableField<java.lang.String> displayableTxAmount=null;
        androidx.databinding.ObservableField displayableTxCharge=null;
        androidx.databinding.ObservableField<java.lang.String> displayableTxTotal=null;
        androidx.databinding.ObservableField<java.lang.String> displayableTxNewBalance=null;
        com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TxConfirmationBinding.this.txViewModel;

        // 0x1ba2 is the union of the five per-field masks below. Each mask is that field's own bit
        // plus 0x800 for a new view model and 0x1000 for a full invalidation.
        if ((dirtyFlags & 0x1ba2L) != 0) {


            // Example: a change to displayableTxProfit sets 0x2. Both 0x2 & 0x1ba2 and 0x2 &
            // 0x1802 are non-zero, but the other four masks miss it, so only the profit field is
            // reread and only redeemTxInfoBinding receives a new profit.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (txViewModel != null) {
                        // read txViewModel.displayableTxProfit
                        displayableTxProfit = txViewModel.getDisplayableTxProfit();
                    }
                    // Registration ids 1, 5, 7, 8 and 9 match the onFieldChange cases for these
                    // observables, whose handlers set 0x2, 0x20, 0x80, 0x100 and 0x200, the lowest
                    // bit of each mask here.
                    updateRegistration(1, displayableTxProfit);


                    if (displayableTxProfit != null) {
                        // read txViewModel.displayableTxProfit.get()
                        java.lang.String displayableTxProfitGet = displayableTxProfit.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (txViewModel != null) {
                        // read txViewModel.displayableTxAmount
                        displayableTxAmount = txViewModel.getDisplayableTxAmount();
                    }
                    updateRegistration(5, displayableTxAmount);


                    if (displayableTxAmount != null) {
                        // read txViewModel.displayableTxAmount.get()
                        java.lang.String displayableTxAmountGet = displayableTxAmount.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (txViewModel != null) {
                        // read txViewModel.displayableTxTotal
                        displayableTxTotal = txViewModel.getDisplayableTxTotal();
                    }
                    updateRegistration(7, displayableTxTotal);


                    if (displayableTxTotal != null) {
                        // read txViewModel.displayableTxTotal.get()
                        java.lang.String displayableTxTotalGet = displayableTxTotal.get();
                    }
            }
            // Example: a new balance change sets 0x100, which matches 0x1900 and the outer 0x1ba2
            // guard, so only barBinding receives an updated field.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (txViewModel != null) {
                        // read txViewModel.displayableTxNewBalance
                        displayableTxNewBalance = txViewModel.getDisplayableTxNewBalance();
                    }
                    updateRegistration(8, displayableTxNewBalance);


                    if (displayableTxNewBalance != null) {
                        // read txViewModel.displayableTxNewBalance.get()
                        java.lang.String displayableTxNewBalanceGet = displayableTxNewBalance.get();
                    }
            }
            // displayableTxCharge is a raw ObservableField, so its value is cast to String on
            // read, and onFieldChange dispatches it without a type argument.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (txViewModel != null) {
                        // read txViewModel.displayableTxCharge
                        displayableTxCharge = txViewModel.getDisplayableTxCharge();
                    }
                    updateRegistration(9, displayableTxCharge);


                    if (displayableTxCharge != null) {
                        // read txViewModel.displayableTxCharge.get()
                        java.lang.String displayableTxChargeGet = (java.lang.String) displayableTxCharge.get();
                    }
            }
        }
        // 0x1800 matches only a new view model or a full invalidation. The four children that take
        // the whole model receive it then, and a null model is passed through as is.
        if ((dirtyFlags & 0x1800L) != 0) {

                this.headerBinding.setViewModel(txViewModel);
                this.panelBinding.setTxViewModel(txViewModel);
                this.blockBinding.setTxViewModel(txViewModel);
                this.partBinding.setTxViewModel(txViewModel);
        }
        // Amount, charge and total go to both redeemTxInfoBinding and barBinding. Profit goes only
        // to redeemTxInfoBinding, and new balance only to barBinding.
        if ((dirtyFlags & 0x1820L) != 0) {

                this.redeemTxInfoBinding.setDisplayableTxAmount(displayableTxAmount);
                this.barBinding.setDisplayableTxAmount(displayableTxAmount);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

                this.redeemTxInfoBinding.setDisplayableTxCharge(displayableTxCharge);
                this.barBinding.setDisplayableTxCharge(displayableTxCharge);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

                this.redeemTxInfoBinding.setDisplayableTxTotal(displayableTxTotal);
                this.barBinding.setDisplayableTxTotal(displayableTxTotal);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

                this.redeemTxInfoBinding.setDisplayableTxProfit(displayableTxProfit);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

                this.barBinding.setDisplayableTxNewBalance(displayableTxNewBalance);
        }
        // Runs each child's pending bindings in this same pass, after all values have been handed
        // to them above.
        executeBindingsOn(panelBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(barBinding);
        executeBindingsOn(redeemTxInfoBinding);
        executeBindingsOn(partBinding);
        executeBindingsOn(blockBinding);
        executeBindingsOn(sectionBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 alone matches every mask in executeBindings, so the next pass refetches
                // all five observables and resets all child variables.
                dirtyFlags = 0x1000L;
        }
        // Each child is invalidated too, so its own views are fully refreshed when
        // executeBindingsOn runs it.
        panelBinding.invalidateAll();
        headerBinding.invalidateAll();
        barBinding.invalidateAll();
        redeemTxInfoBinding.invalidateAll();
        partBinding.invalidateAll();
        blockBinding.invalidateAll();
        sectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first pending source, checking this binding's flags before the seven
        // children. It returns false only when none of them has work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (panelBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (barBinding.hasPendingBindings()) {
            return true;
        }
        if (redeemTxInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (partBinding.hasPendingBindings()) {
            return true;
        }
        if (blockBinding.hasPendingBindings()) {
            return true;
        }
        if (sectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one bit, 1 shifted left by the id; case 9, for example, sets
        // 0x200. Ids 0, 2, 3, 4, 6 and 10 belong to child bindings, and 1, 5, 7, 8 and 9 belong to
        // the view model's observables.
        switch (localFieldId) {
            case 0 :
                return onRecipientContactChanged((TxViewModelBinding) object, fieldId);
            case 1 :
                return onDisplayableTxProfitChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onBillerInfoChanged((LoadingBinding2) object, fieldId);
            case 3 :
                return onTxDataItemChanged((TxSummaryBinding4) object, fieldId);
            case 4 :
                return onMnoDescriptionChanged((TransactionDetailsBinding) object, fieldId);
            case 5 :
                return onDisplayableTxAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTxDetailInfoChanged((TransactionHeaderBinding) object, fieldId);
            case 7 :
                return onDisplayableTxTotalChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onDisplayableTxNewBalanceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onDisplayableTxChargeChanged((androidx.databinding.ObservableField) object, fieldId);
            case 10 :
                return onProgressCircleChanged((TransactionHeaderBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the bit and returns true, which lets the caller schedule a rebind.
     * Every handler below follows the same rule with its own bit.
     */
    private boolean onRecipientContactChanged(TxViewModelBinding RecipientContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayableTxProfitChanged(androidx.databinding.ObservableField<java.lang.String> DisplayableTxProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBillerInfoChanged(LoadingBinding2 BillerInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTxDataItemChanged(TxSummaryBinding4 TxDataItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onMnoDescriptionChanged(TransactionDetailsBinding MnoDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayableTxAmountChanged(androidx.databinding.ObservableField<java.lang.String> DisplayableTxAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTxDetailInfoChanged(TransactionHeaderBinding TxDetailInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayableTxTotalChanged(androidx.databinding.ObservableField<java.lang.String> DisplayableTxTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayableTxNewBalanceChanged(androidx.databinding.ObservableField<java.lang.String> DisplayableTxNewBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayableTxChargeChanged(androidx.databinding.ObservableField DisplayableTxCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressCircleChanged(TransactionHeaderBinding2 ProgressCircle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded to all seven children, including the locally held
        // redeemTxInfoBinding, so they all observe with the same owner.
        panelBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        barBinding.setLifecycleOwner(lifecycleOwner);
        redeemTxInfoBinding.setLifecycleOwner(lifecycleOwner);
        partBinding.setLifecycleOwner(lifecycleOwner);
        blockBinding.setLifecycleOwner(lifecycleOwner);
        sectionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 85 is accepted, matching the id setTxViewModel announces; other ids
        // return false.
        if (85 == variableId) {
            setTxViewModel((com.bradavio.dfs.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTxViewModel(com.bradavio.dfs.ui.transaction.TransactionViewModel TxViewModel) {
        this.txViewModel = TxViewModel;
        synchronized(this) {
            // 0x800 is inside every per-field mask and inside 0x1800. A new view model therefore
            // rereads all five observables, re-registers their listeners and hands the model to
            // the four children that take it.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
}

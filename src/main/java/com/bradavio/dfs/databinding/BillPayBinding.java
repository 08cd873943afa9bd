/*
 * Binds the bill-payment screen layout to a TransactionViewModel using the Android data binding
 * library. Observable changes and setViewModel each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and clears them under the lock. It
 * then re-reads only the view-model fields whose bits, or the view-model or full-refresh bits, are
 * set, and pushes them into the title text and the included child bindings before running each
 * child's own pending bindings. Invalidation, pending checks and the lifecycle owner are forwarded
 * to all nine included bindings.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.nagad.dh.R;

public class BillPayBinding extends TxViewBinding {

    /**
     * Returns true if this binding still has unapplied bits or if any included binding does. The
     * binding's own flags are read under the same lock the change handlers write them with. The
     * children are polled after the lock is released, in a fixed order, and the check stops at the
     * first one that reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (formBinding.hasPendingBindings()) {
            return true;
        }
        if (fgmtBillPay2SummaryBinding.hasPendingBindings()) {
            return true;
        }
        if (fgmtBillPay4SummaryBinding.hasPendingBindings()) {
            return true;
        }
        if (fgmtMultipleBillPaySummaryBinding.hasPendingBindings()) {
            return true;
        }
        if (fgmtSenderMobileNumberInputBinding.hasPendingBindings()) {
            return true;
        }
        if (fgmtAmountInputBinding.hasPendingBindings()) {
            return true;
        }
        if (amountChipsBinding.hasPendingBindings()) {
            return true;
        }
        if (fgmtSourceOfFoundOptionBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with exactly 64, the bit that every mask in executeBindings includes, so
     * the next pass re-reads all view-model fields and also sets the header button text. Bits set
     * earlier are overwritten rather than kept, but 64 already covers every branch they could
     * select. Each child is invalidated before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        formBinding.invalidateAll();
        fgmtBillPay2SummaryBinding.invalidateAll();
        fgmtBillPay4SummaryBinding.invalidateAll();
        fgmtMultipleBillPaySummaryBinding.invalidateAll();
        fgmtSenderMobileNumberInputBinding.invalidateAll();
        fgmtAmountInputBinding.invalidateAll();
        amountChipsBinding.invalidateAll();
        fgmtSourceOfFoundOptionBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Routes the observable slot that fired to its handler. Slots 1, 2 and 3 must match the slot
     * numbers passed to updateRegistration in executeBindings. Slots 0 and 4 carry child bindings
     * instead of fields. Any other slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeProgressButton((ProgressButtonBinding2) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeTxAmount((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeRefMobileNumber((ObservableField) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeAvailableBalance((ObservableField) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeBillerInfo((TransactionHeaderBinding) object, fieldId);
    }

    /**
     * Reacts only to fieldId 0, which stands for a change of the whole object; other property ids
     * return false. On a match it ORs bit 1. No mask in executeBindings tests bit 1, so the only
     * effect is a rebind pass that runs the children's pending bindings.
     */
    private boolean onChangeProgressButton(ProgressButtonBinding2 progressButtonBinding2Fld, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * The view model is stored before bit 32 is set, so a rebind scheduled by requestRebind reads
     * the new instance. Id 89 is the same variable id that setVariable routes here, and
     * notifyPropertyChanged tells listeners on this binding that the variable changed.
     */
    @Override
    public void setViewModel(TransactionViewModel viewModel) {
        this.txViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    /**
     * Sets bit 2. In executeBindings this bit is picked up by mask 98 (64|32|2), which re-reads
     * the amount field and hands it to the amount input child.
     */
    private boolean onChangeTxAmount(ObservableField<String> stringFld, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 4. Mask 100 (64|32|4) picks it up, re-reads the mobile-number field and hands it to
     * the sender mobile-number child.
     */
    private boolean onChangeRefMobileNumber(ObservableField<String> stringFld, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 8. Mask 104 (64|32|8) picks it up, re-reads the balance field and writes it into
     * the title text.
     */
    private boolean onChangeAvailableBalance(ObservableField<String> stringFld, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets bit 16. No mask in executeBindings tests this bit, so the change only causes a pass
     * that runs each child's pending bindings, including the header's.
     */
    private boolean onChangeBillerInfo(TransactionHeaderBinding tvIconCardBindingFld, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Takes a copy of the flags and clears them inside the lock, so a change that arrives during
     * the pass sets fresh bits for the next pass instead of being lost. Outer mask 110
     * (64|32|8|4|2) skips every view-model read when only bits 1 or 16 are set. Example: after
     * onChangeRefMobileNumber alone the snapshot is 4. Then 4&98 is 0, so the amount is neither
     * read nor pushed; 4&100 is nonzero, so the mobile field is re-read and passed on; and 4&104
     * is 0, so the title is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableField<String> txAmount;
        ObservableField<String> refMobileNumber;
        String availableBalanceText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TransactionViewModel viewModel = this.txViewModel;
        if ((110 & dirtyFlags) != 0) {
            if ((dirtyFlags & 98) != 0) {
                if (viewModel != null) {
                    txAmount = viewModel.getTxAmount();
                } else {
                    txAmount = null;
                }
                // Moves the slot-1 listener to whatever field the current view model returns, or
                // drops it when that is null, so later amount changes reach onChangeTxAmount.
                updateRegistration(1, txAmount);
                if (txAmount != null) {
                    String txAmountText = txAmount.get();
                }
            } else {
                txAmount = null;
            }
            if ((dirtyFlags & 100) != 0) {
                if (viewModel != null) {
                    refMobileNumber = viewModel.getRefMobileNumber();
                } else {
                    refMobileNumber = null;
                }
                // Slot 2 must follow the current view model's field; otherwise edits to a replaced
                // field would still mark this binding dirty.
                updateRegistration(2, refMobileNumber);
                if (refMobileNumber != null) {
                    String refMobileNumberText = refMobileNumber.get();
                }
            } else {
                refMobileNumber = null;
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableField<String> availableBalance;
                if (viewModel != null) {
                    availableBalance = viewModel.getAvailableBalance();
                } else {
                    availableBalance = null;
                }
                updateRegistration(3, availableBalance);
                // A null view model or a null field leaves the text null, and setText then
                // receives null.
                if (availableBalance != null) {
                    availableBalanceText = availableBalance.get();
                } else {
                    availableBalanceText = null;
                }
            } else {
                availableBalanceText = null;
            }
        } else {
            txAmount = null;
            refMobileNumber = null;
            availableBalanceText = null;
        }
        // The title view shows the balance string only when the balance, view-model or
        // full-refresh bit is set; otherwise its current text stays.
        if ((104 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, availableBalanceText);
        }
        // Mask 96 means the view model is handed to these four children only on a new view model
        // or a full refresh, not on changes to a single field.
        if ((96 & dirtyFlags) != 0) {
            this.formBinding.setViewModel(viewModel);
            this.fgmtBillPay2SummaryBinding.setViewModel(viewModel);
            this.fgmtBillPay4SummaryBinding.setViewModel(viewModel);
            this.amountChipsBinding.setAmountViewModel(viewModel);
        }
        // The child receives the ObservableField object rather than its current string, and is
        // re-handed it only when mask 100 matches.
        if ((100 & dirtyFlags) != 0) {
            this.fgmtSenderMobileNumberInputBinding.setMobileNo(refMobileNumber);
        }
        if ((dirtyFlags & 98) != 0) {
            this.fgmtAmountInputBinding.setAmount(txAmount);
        }
        // The header button label is set only on a full refresh, because bit 64 is never ORed by
        // the handlers. It is loaded from resources through the root view.
        if ((64 & dirtyFlags) != 0) {
            headerBinding.setButtonText(getRoot().getResources().getString(R.string.next_text));
        }
        // Children run after the parent has pushed new values into them, so they apply this pass's
        // values in the same frame.
        executeBindingsOn(this.formBinding);
        executeBindingsOn(this.fgmtBillPay2SummaryBinding);
        executeBindingsOn(this.fgmtBillPay4SummaryBinding);
        executeBindingsOn(this.fgmtMultipleBillPaySummaryBinding);
        executeBindingsOn(this.fgmtSenderMobileNumberInputBinding);
        executeBindingsOn(this.fgmtAmountInputBinding);
        executeBindingsOn(this.amountChipsBinding);
        executeBindingsOn(this.fgmtSourceOfFoundOptionBinding);
        executeBindingsOn(this.headerBinding);
    }
    /**
     * Tells mapBindings which layouts are included under which parent slot, out of 23 slots in
     * total. For example, slot 1 holds two includes whose bindings land in slots 10 and 18.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(23);
    /**
     * Maps views found by id, rather than by binding tag, to slots 19 to 22 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 1 progress button, 2 amount, 4 mobile number, 8 balance, 16 biller
     * header, 32 view model, 64 full refresh. It starts at -1, and the constructor's invalidateAll
     * replaces that with 64.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout layoutBillerRow;
    private final ConfirmationItemsLayoutBinding fgmtBillPay2SummaryBinding;
    private final TransactionSummaryBinding4 fgmtBillPay4SummaryBinding;
    private final EmptyBinding fgmtMultipleBillPaySummaryBinding;
    private final MobileNoBinding2 fgmtSenderMobileNumberInputBinding;
    private final AmountInputBinding2 fgmtAmountInputBinding;
    private final AmountChipsBinding amountChipsBinding;
    private final FrameLayout footerContainer;
    private final RadioGroupBinding4 fgmtSourceOfFoundOptionBinding;
    static {
        includedLayouts.setIncludes(1, new String[]{"view_biller_info", "view_progress_button"}, new int[]{10, 18}, new int[]{R.layout.view_biller_info, R.layout.view_progress_button});
        includedLayouts.setIncludes(2, new String[]{"view_bill_pay_summary_2_item"}, new int[]{11}, new int[]{R.layout.view_bill_pay_summary_2_item});
        includedLayouts.setIncludes(3, new String[]{"view_bill_pay_summary_4_item"}, new int[]{12}, new int[]{R.layout.view_bill_pay_summary_4_item});
        includedLayouts.setIncludes(4, new String[]{"view_bill_pay_summary_multiple_item"}, new int[]{13}, new int[]{R.layout.view_bill_pay_summary_multiple_item});
        includedLayouts.setIncludes(5, new String[]{"view_sender_mobile_number_input"}, new int[]{14}, new int[]{R.layout.view_sender_mobile_number_input});
        includedLayouts.setIncludes(6, new String[]{"view_amount_input"}, new int[]{15}, new int[]{R.layout.view_amount_input});
        includedLayouts.setIncludes(7, new String[]{"view_amount_chips"}, new int[]{16}, new int[]{R.layout.view_amount_chips});
        includedLayouts.setIncludes(9, new String[]{"view_source_of_found_option"}, new int[]{17}, new int[]{R.layout.view_source_of_found_option});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bill_verification_info_list_holder, 19);
        sViewsWithIds.put(R.id.available_balance_place_holder, 20);
        sViewsWithIds.put(R.id.tc_action_view, 21);
        sViewsWithIds.put(R.id.tv_terms_and_condition, 22);
    }

    public BillPayBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and fills a 23-slot array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, sViewsWithIds));
    }

    private BillPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching ids 0 to 4 in onFieldChange.
        // Every array index used here must agree with the static include table and the id table.
        super(bindingComponent, root, 5, (FrameLayout) bindings[7], (FrameLayout) bindings[6], (TextView) bindings[20], (TextView) bindings[8], (FrameLayout) bindings[2], (FrameLayout) bindings[3], (FrameLayout) bindings[4], (ScrollView) bindings[0], (LinearLayout) bindings[19], (TransactionHeaderBinding) bindings[10], (ProgressButtonBinding2) bindings[18], (FrameLayout) bindings[5], (CheckBox) bindings[21], (TextView) bindings[22]);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.frameOne.setTag(null);
        this.frameTwo.setTag(null);
        this.titleText.setTag(null);
        this.frameThree.setTag(null);
        this.frameFour.setTag(null);
        this.frameFive.setTag(null);
        this.scrollContainer.setTag(null);
        this.layoutBillerRow = (LinearLayout) bindings[1];
        this.layoutBillerRow.setTag(null);
        this.fgmtBillPay2SummaryBinding = (ConfirmationItemsLayoutBinding) bindings[11];
        // Makes this binding the container of the child, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.fgmtBillPay2SummaryBinding);
        this.fgmtBillPay4SummaryBinding = (TransactionSummaryBinding4) bindings[12];
        setContainedBinding(this.fgmtBillPay4SummaryBinding);
        this.fgmtMultipleBillPaySummaryBinding = (EmptyBinding) bindings[13];
        setContainedBinding(this.fgmtMultipleBillPaySummaryBinding);
        this.fgmtSenderMobileNumberInputBinding = (MobileNoBinding2) bindings[14];
        setContainedBinding(this.fgmtSenderMobileNumberInputBinding);
        this.fgmtAmountInputBinding = (AmountInputBinding2) bindings[15];
        setContainedBinding(this.fgmtAmountInputBinding);
        this.amountChipsBinding = (AmountChipsBinding) bindings[16];
        setContainedBinding(this.amountChipsBinding);
        this.footerContainer = (FrameLayout) bindings[9];
        this.footerContainer.setTag(null);
        this.fgmtSourceOfFoundOptionBinding = (RadioGroupBinding4) bindings[17];
        setContainedBinding(this.fgmtSourceOfFoundOptionBinding);
        this.frameSix.setTag(null);
        // Associates the root view with this binding, so it can be looked up from that view.
        setRootTag(root);
        // Must run last, because it calls into every child binding field and those are only
        // assigned above.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (89 == variableId) {
            setViewModel((TransactionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        formBinding.setLifecycleOwner(lifecycleOwner);
        fgmtBillPay2SummaryBinding.setLifecycleOwner(lifecycleOwner);
        fgmtBillPay4SummaryBinding.setLifecycleOwner(lifecycleOwner);
        fgmtMultipleBillPaySummaryBinding.setLifecycleOwner(lifecycleOwner);
        fgmtSenderMobileNumberInputBinding.setLifecycleOwner(lifecycleOwner);
        fgmtAmountInputBinding.setLifecycleOwner(lifecycleOwner);
        amountChipsBinding.setLifecycleOwner(lifecycleOwner);
        fgmtSourceOfFoundOptionBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}

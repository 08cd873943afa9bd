/*
 * Binds the bill-payment screen's view tree to a TransactionViewModel and to seven child bindings.
 * The constructor maps tagged views into a 17-slot array, wires the children in and calls
 * invalidateAll, which schedules executeBindings. Changes arrive through setViewModel or through
 * observable fields registered by slot, and each one sets a bit in dirtyFlags under the object's
 * lock. executeBindings takes and clears those bits, re-reads only the values whose masks match,
 * pushes them into views and children, then runs each child's own pending bindings.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;

/**
 * Most view and child-binding fields used here, and mViewModel, are inherited; this class declares
 * only the ones it sets itself.
 */
public class BillPayFragmentBinding extends TransactionBinding4  {

    /**
     * Tells mapBindings which include tags sit inside which tagged view, so their bindings land in
     * fixed slots; sized 17 to match the slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps plain view ids to array slots, so mapBindings also fills in views that carry no binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final ConfirmationItemsLayoutBinding billPaySummary2Item;
    @NonNull
    private final TransactionSummaryBinding4 billPaySummary4Item;
    @NonNull
    private final EmptyBinding billPaySummaryMultipleItem;
    @NonNull
    private final AmountInputBinding2 amountInput;
    /**
     * One bit per tracked source, as in the flag mapping at the end; the -1 start value is
     * overwritten by invalidateAll in the constructor, so the first pass runs with 0x80.
     */
    private long dirtyFlags = -1;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        // The include tags inside the view in slot 1 get their bindings in slots 8 and 14; the
        // calls below follow the same pattern for slots 2, 3, 4, 5 and 7.
        includedLayouts.setIncludes(1, 
            new String[] {"view_biller_info", "view_progress_button"},
            new int[] {8, 14},
            new int[] {R.layout.view_biller_info,
                R.layout.view_progress_button});
        includedLayouts.setIncludes(2, 
            new String[] {"view_bill_pay_summary_2_item"},
            new int[] {9},
            new int[] {R.layout.view_bill_pay_summary_2_item});
        includedLayouts.setIncludes(3, 
            new String[] {"view_bill_pay_summary_4_item"},
            new int[] {10},
            new int[] {R.layout.view_bill_pay_summary_4_item});
        includedLayouts.setIncludes(4, 
            new String[] {"view_bill_pay_summary_multiple_item"},
            new int[] {11},
            new int[] {R.layout.view_bill_pay_summary_multiple_item});
        includedLayouts.setIncludes(5, 
            new String[] {"view_amount_input"},
            new int[] {12},
            new int[] {R.layout.view_amount_input});
        includedLayouts.setIncludes(7, 
            new String[] {"view_reference_input"},
            new int[] {13},
            new int[] {R.layout.view_reference_input});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bill_verification_info_list_holder, 15);
        viewIds.put(R.id.available_balance_place_holder, 16);
    }
    
    
    /**
     * mapBindings walks the root's view tree once and returns the 17-entry array that the private
     * constructor unpacks by slot.
     */
    public BillPayFragmentBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIds));
    }
    private BillPayFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots, matching cases 0 to 5 in onFieldChange; each array entry is
        // cast to the type at its position in the super constructor's parameter list.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[5], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[6], (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3], (android.widget.FrameLayout) bindings[4], (android.widget.ScrollView) bindings[0], (android.widget.LinearLayout) bindings[15], (TransactionHeaderBinding) bindings[8]
            , (ProgressButtonBinding2) bindings[14], (android.widget.FrameLayout) bindings[7], (ReferenceInputBinding) bindings[13]);
        // Removes the binding-slot tags that mapBindings read, now that the views are held in
        // fields.
        this.contentFrame.setTag(null);
        this.titleText.setTag(null);
        this.footerFrame.setTag(null);
        this.loadingFrame.setTag(null);
        this.bottomFrame.setTag(null);
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.billPaySummary2Item = (ConfirmationItemsLayoutBinding) bindings[9];
        // setContainedBinding makes this binding the child's container, so the child's rebind
        // requests are routed here and it runs from this binding's executeBindings.
        setContainedBinding(this.billPaySummary2Item);
        this.billPaySummary4Item = (TransactionSummaryBinding4) bindings[10];
        setContainedBinding(this.billPaySummary4Item);
        this.billPaySummaryMultipleItem = (EmptyBinding) bindings[11];
        setContainedBinding(this.billPaySummaryMultipleItem);
        this.amountInput = (AmountInputBinding2) bindings[12];
        setContainedBinding(this.amountInput);
        this.panelFrame.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings includes 0x80,
                // so this single bit forces every value to be recomputed.
                dirtyFlags = 0x80L;
        }
        // Children are reset as well, because their passes run only through executeBindingsOn at
        // the end of this binding's pass.
        headerBinding.invalidateAll();
        billPaySummary2Item.invalidateAll();
        billPaySummary4Item.invalidateAll();
        billPaySummaryMultipleItem.invalidateAll();
        amountInput.invalidateAll();
        footerBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now; calls made before
        // that pass runs share one pass.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first, then each child in turn;
            // the first one with work ends the search.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (billPaySummary2Item.hasPendingBindings()) {
            return true;
        }
        if (billPaySummary4Item.hasPendingBindings()) {
            return true;
        }
        if (billPaySummaryMultipleItem.hasPendingBindings()) {
            return true;
        }
        if (amountInput.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 89 is handled; any other id returns false so the caller can tell the variable
        // was not applied.
        if (89 == variableId) {
            setViewModel((com.bradavio.dfs.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradavio.dfs.ui.transaction.TransactionViewModel ViewModel) {
        // The reference is stored before the bit is set and before requestRebind, so the scheduled
        // pass reads the new model; 0x40 is in every value mask, so all three fields and the child
        // view models are refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding's own properties that the view model changed.
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to every child so LiveData in their expressions observes the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        billPaySummary2Item.setLifecycleOwner(lifecycleOwner);
        billPaySummary4Item.setLifecycleOwner(lifecycleOwner);
        billPaySummaryMultipleItem.setLifecycleOwner(lifecycleOwner);
        amountInput.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Only fieldId 0, the id for a change of the whole observed object, counts; any other id
     * returns false, which tells the base class no rebind is needed.
     */
    private boolean onChangeBillerInfo(TransactionHeaderBinding BillerInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressButton(ProgressButtonBinding2 ProgressButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReferenceInput(ReferenceInputBinding ReferenceInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only the 0xce and 0xc4 masks, so only availableBalance is re-read and
     * written to titleText; txAmount and referenceName are left as they are.
     */
    private boolean onChangeAvailableBalance(ObservableField<String> AvailableBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches 0xce and 0xc8, so only the reference field is re-read and handed to
     * footerBinding.
     */
    private boolean onChangeReferenceName(ObservableField<String> ReferenceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches 0xce and 0xc2, so only the amount field is re-read and handed to
     * amountInput.
     */
    private boolean onChangeTxAmount(ObservableField<String> TxAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; bits 0x1, 0x10 and 0x20 from cases
        // 0, 4 and 5 appear in no mask in executeBindings, so those changes lead only to a pass
        // over the child bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressButton((ProgressButtonBinding2) object, fieldId);
            case 1 :
                return onChangeTxAmount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAvailableBalance((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeReferenceName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeReferenceInput((ReferenceInputBinding) object, fieldId);
            case 5 :
                return onChangeBillerInfo((TransactionHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that lands while this pass runs sets a fresh
        // bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String txAmountGet = null;
        com.bradavio.dfs.ui.transaction.TransactionViewModel viewModel = mViewModel;
        ObservableField<String> txAmount = null;
        String availableBalanceGet = null;
        String referenceNameGet = null;
        ObservableField<String> availableBalance = null;
        ObservableField<String> referenceName = null;

        // 0xce covers bits 0x2, 0x4, 0x8, 0x40 and 0x80; with dirtyFlags 0x4, for example, only
        // the availableBalance block below runs and the other locals stay null.
        if ((dirtyFlags & 0xceL) != 0) {


                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.txAmount
                            txAmount = viewModel.getTxAmount();
                        }
                        // Registers txAmount in slot 1 so later changes arrive as onFieldChange
                        // case 1; with no view model it passes null, which drops the listener left
                        // by an earlier model.
                        updateRegistration(1, txAmount);


                        if (txAmount != null) {
                            // read viewModel.txAmount.get()
                            txAmountGet = txAmount.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.availableBalance
                            availableBalance = viewModel.getAvailableBalance();
                        }
                        // Slot 2, matching case 2 in onFieldChange.
                        updateRegistration(2, availableBalance);


                        if (availableBalance != null) {
                            // read viewModel.availableBalance.get()
                            availableBalanceGet = availableBalance.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.referenceName
                            referenceName = viewModel.getReferenceName();
                        }
                        // Slot 3, matching case 3 in onFieldChange.
                        updateRegistration(3, referenceName);


                        if (referenceName != null) {
                            // read viewModel.referenceName.get()
                            referenceNameGet = referenceName.get();
                        }
                }
        }
        // availableBalanceGet is null when there is no model or no field, and then titleText shows
        // no text.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, availableBalanceGet);
        }
        // Child view models change only with this binding's own model (0x40) or on a full
        // invalidate (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {

            this.headerBinding.setViewModel(viewModel);
            this.billPaySummary2Item.setViewModel(viewModel);
            this.billPaySummary4Item.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The field object itself is passed, not its current string.
            this.amountInput.setAmount(txAmount);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The button text is a fixed resource string, so it is set only on a full invalidate.
            this.toolbarBinding.setButtonText(getRoot().getResources().getString(R.string.next_text));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.footerBinding.setReference(referenceName);
        }
        // Runs after the values above are pushed into the children, so each child binds with this
        // pass's data in the same frame.
        executeBindingsOn(headerBinding);
        executeBindingsOn(billPaySummary2Item);
        executeBindingsOn(billPaySummary4Item);
        executeBindingsOn(billPaySummaryMultipleItem);
        executeBindingsOn(amountInput);
        executeBindingsOn(footerBinding);
        executeBindingsOn(toolbarBinding);
    }
    
    /* flag mapping
        flag 0 (0x1L): progressButton
        flag 1 (0x2L): txAmount
        flag 2 (0x4L): availableBalance
        flag 3 (0x8L): referenceName
        flag 4 (0x10L): referenceInput
        flag 5 (0x20L): billerInfo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

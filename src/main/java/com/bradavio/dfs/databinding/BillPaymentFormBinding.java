/*
 * Binds the bill payment form layout to a TransactionViewModel and passes that model, or its
 * single observable fields, on to the included child bindings: biller info, bill summaries, amount
 * input, reference mobile number, reference input and progress button. Setters and field-change
 * callbacks record what changed as bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, re-registers the observables it reads, hands
 * values to the children, and then runs each child's own bindings. The constructor must map every
 * view and call invalidateAll so that the first pass binds everything.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;

/**
 * Container views and the header, footer and section bindings are inherited; this class fills them
 * in through the private constructor and adds its own child bindings below.
 */
public class BillPaymentFormBinding extends TransactionFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 18 must equal the count given to mapBindings in the public constructor,
        // because every slot index used here and in the private constructor (0 to 17) addresses
        // that same bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Each setIncludes call names a parent slot first, then the child slots and layouts
        // included under it. Slot 1 holds the biller info at 9 and the progress button at 16, and
        // slots 2 to 6 and 8 each hold one child, at 10 to 15 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"view_biller_info", "view_progress_button"},
            new int[] {9, 16},
            new int[] {com.bradavio.nagad.dh.R.layout.view_biller_info,
                com.bradavio.nagad.dh.R.layout.view_progress_button});
        sIncludes.setIncludes(2, 
            new String[] {"view_bill_pay_summary_2_item"},
            new int[] {10},
            new int[] {com.bradavio.nagad.dh.R.layout.view_bill_pay_summary_2_item});
        sIncludes.setIncludes(3, 
            new String[] {"view_bill_pay_summary_4_item"},
            new int[] {11},
            new int[] {com.bradavio.nagad.dh.R.layout.view_bill_pay_summary_4_item});
        sIncludes.setIncludes(4, 
            new String[] {"view_bill_pay_summary_multiple_item"},
            new int[] {12},
            new int[] {com.bradavio.nagad.dh.R.layout.view_bill_pay_summary_multiple_item});
        sIncludes.setIncludes(5, 
            new String[] {"view_amount_input"},
            new int[] {13},
            new int[] {com.bradavio.nagad.dh.R.layout.view_amount_input});
        sIncludes.setIncludes(6, 
            new String[] {"view_reference_mobile_number_input"},
            new int[] {14},
            new int[] {com.bradavio.nagad.dh.R.layout.view_reference_mobile_number_input});
        sIncludes.setIncludes(8, 
            new String[] {"view_reference_input"},
            new int[] {15},
            new int[] {com.bradavio.nagad.dh.R.layout.view_reference_input});
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id rather than by a binding tag get slots after the included
        // ones; this holder lands in slot 17.
        sViewsWithIds.put(R.id.bill_verification_info_list_holder, 17);
    }
    // views
    private final android.widget.LinearLayout verificationInfoHolder;
    /**
     * These child bindings are held only by this class, while headerBinding, footerBinding and
     * section are reached through the superclass.
     */
    private final com.bradavio.dfs.databinding.ConfirmationItemsLayoutBinding billSummary2Binding;
    private final com.bradavio.dfs.databinding.TransactionSummaryBinding4 billSummary4Binding;
    private final com.bradavio.dfs.databinding.EmptyBinding billSummaryMultipleBinding;
    private final com.bradavio.dfs.databinding.AmountInputBinding2 amountInputBinding;
    private final com.bradavio.dfs.databinding.MobileNoWithIconBinding referenceMobileBinding;

    /**
     * Maps the inflated view tree into an 18-slot array, then lets the private constructor cast
     * each slot to its view or child binding type.
     */
    public BillPaymentFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(com.bradavio.dfs.ui.transaction.TransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Sets only the viewModel bit. Because 0x40 is part of every read mask in executeBindings,
        // a new model re-reads all three fields and moves their listeners to the new model's
        // fields.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Id 89 is the same id that setVariable accepts, so observers of this binding are told
        // about the new model.
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // All eight child bindings get the same owner, so any lifecycle-bound observation inside
        // them follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        billSummary2Binding.setLifecycleOwner(lifecycleOwner);
        billSummary4Binding.setLifecycleOwner(lifecycleOwner);
        billSummaryMultipleBinding.setLifecycleOwner(lifecycleOwner);
        amountInputBinding.setLifecycleOwner(lifecycleOwner);
        referenceMobileBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        section.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives while this pass
        // runs then sets fresh bits and triggers another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, outside the lock, so every step of this pass works with the same
        // instance even if setViewModel runs meanwhile.
        com.bradavio.dfs.ui.transaction.TransactionViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> refMobileNumber = null;
        java.lang.String viewModelTxAmountGet = null;
        java.lang.String viewModelRefMobileNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReferenceName = null;
        java.lang.String viewModelReferenceNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxAmount = null;

        // 0xce covers the invalidate-all, viewModel, txAmount, refMobileNumber and referenceName
        // bits. Each inner mask is 0xc0 plus one field bit. For example, a txAmount change (0x02)
        // runs only the 0xc2 block, while a new model (0x40) runs all three.
        if ((dirtyFlags & 0xceL) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.txAmount
                    viewModelTxAmount = viewModel.getTxAmount();
                }
                // Registers this binding as listener on the field under local id 1, which matches
                // case 1 in onFieldChange. With no model, the null registration detaches any
                // listener left on the previous model's field.
                updateRegistration(1, viewModelTxAmount);


                if (viewModelTxAmount != null) {
                    viewModelTxAmountGet = viewModelTxAmount.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refMobileNumber
                    refMobileNumber = viewModel.getRefMobileNumber();
                }
                // Same registration pattern under local id 2, which matches case 2 in
                // onFieldChange.
                updateRegistration(2, refMobileNumber);


                if (refMobileNumber != null) {
                    viewModelRefMobileNumberGet = refMobileNumber.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.referenceName
                    viewModelReferenceName = viewModel.getReferenceName();
                }
                // Same registration pattern under local id 3, which matches case 3 in
                // onFieldChange.
                updateRegistration(3, viewModelReferenceName);


                if (viewModelReferenceName != null) {
                    viewModelReferenceNameGet = viewModelReferenceName.get();
                }
            }
        }
        // The three children that take the whole model are updated only when the model itself
        // changes or everything is invalidated, never on a single field change.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.headerBinding.setViewModel(viewModel);
            this.billSummary2Binding.setViewModel(viewModel);
            this.billSummary4Binding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Hands over the ObservableField object, not its string value, so after a model switch
            // the child holds the new model's field. A null model passes null.
            this.amountInputBinding.setAmount(viewModelTxAmount);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.referenceMobileBinding.setMobileNo(refMobileNumber);
        }
        // Only invalidateAll sets 0x80, so the button text is loaded from resources once per full
        // invalidation rather than on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.section.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // footerBinding is the reference-input child (local id 4 in onFieldChange). Like the
            // amount input, it receives the field object, here the reference name.
            this.footerBinding.setReference(viewModelReferenceName);
        }
        // Children run after their variables are set above, so they bind the new values in this
        // same pass rather than in a later one.
        executeBindingsOn(headerBinding);
        executeBindingsOn(billSummary2Binding);
        executeBindingsOn(billSummary4Binding);
        executeBindingsOn(billSummaryMultipleBinding);
        executeBindingsOn(amountInputBinding);
        executeBindingsOn(referenceMobileBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(section);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): viewModel.txAmount
        flag 2 (0x4L): viewModel.refMobileNumber
        flag 3 (0x8L): viewModel.referenceName
        flag 4 (0x10L): footerBinding
        flag 5 (0x20L): headerBinding
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
    @Override
    public void invalidateAll() {
        // Assigns 0x80 rather than ORing it in. This loses nothing, since 0x80 is part of every
        // mask that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated as well, so the next pass rebinds the whole included tree and
        // not just the values set from here.
        headerBinding.invalidateAll();
        billSummary2Binding.invalidateAll();
        billSummary4Binding.invalidateAll();
        billSummaryMultipleBinding.invalidateAll();
        amountInputBinding.invalidateAll();
        referenceMobileBinding.invalidateAll();
        footerBinding.invalidateAll();
        section.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any child still has dirty bits. The child checks
        // matter because changes inside the bill summary, amount input and mobile number children
        // have no bit in this binding's flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (billSummary2Binding.hasPendingBindings()) {
            return true;
        }
        if (billSummary4Binding.hasPendingBindings()) {
            return true;
        }
        if (billSummaryMultipleBinding.hasPendingBindings()) {
            return true;
        }
        if (amountInputBinding.hasPendingBindings()) {
            return true;
        }
        if (referenceMobileBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (section.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 89 is accepted. Any other id returns false so the caller can tell the
            // variable does not belong here, and a value of the wrong type throws
            // ClassCastException.
            if (89 == variableId) {
                setViewModel((com.bradavio.dfs.ui.transaction.TransactionViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local ids 1 to 3 come from the updateRegistration calls in executeBindings. Ids 0, 4 and
        // 5 belong to the progress button, reference input and biller info child bindings, as the
        // casts show.
        switch (localFieldId) {
            case 0 :
                return onProgressButtonChanged((com.bradavio.dfs.databinding.ProgressButtonBinding2
                        ) observable, fieldId);
            case 1 :
                return onTxAmountChanged((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 2 :
                return onReferenceMobileChanged((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 3 :
                return onReferenceNameChanged((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 4 :
                return onReferenceInputChanged((com.bradavio.dfs.databinding.ReferenceInputBinding
                        ) observable, fieldId);
            case 5 :
                return onBillerInfoChanged((com.bradavio.dfs.databinding.TransactionHeaderBinding
                        ) observable, fieldId);
        }
        return false;
    }

    private boolean onProgressButtonChanged(com.bradavio.dfs.databinding.ProgressButtonBinding2
            ProgressButtonBinding2, int fieldId) {
        // fieldId 0 means the whole object changed. Any other property id returns false, so no
        // rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTxAmountChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // ObservableField.set reports its change with fieldId 0, so every new value of the amount
        // field reaches this branch and sets bit 0x02.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onReferenceMobileChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onReferenceNameChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onReferenceInputChanged(com.bradavio.dfs.databinding.ReferenceInputBinding
            ReferenceInputBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBillerInfoChanged(com.bradavio.dfs.databinding.TransactionHeaderBinding
            TransactionHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private BillPaymentFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids, 0 to 5, that this binding can register, matching
        // the cases in onFieldChange. The slot casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (com.bradavio.dfs.databinding.TransactionHeaderBinding) bindings[9]
            , (com.bradavio.dfs.databinding.ProgressButtonBinding2) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.bradavio.dfs.databinding.ReferenceInputBinding) bindings[15]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clears the binding markers that mapBindings used to locate these views, which leaves
        // their tags free for other use.
        this.bodyContainer.setTag(null);
        this.summaryContainer.setTag(null);
        this.detailContainer.setTag(null);
        this.actionContainer.setTag(null);
        this.bottomContainer.setTag(null);
        // Slot 1 is the parent of the biller info and progress button includes, per the first
        // setIncludes call.
        this.verificationInfoHolder = (android.widget.LinearLayout) bindings[1];
        this.verificationInfoHolder.setTag(null);
        this.billSummary2Binding = (com.bradavio.dfs.databinding.ConfirmationItemsLayoutBinding) bindings[10];
        // setContainedBinding makes this binding the child's container, so a rebind requested by
        // the child is scheduled through this one.
        setContainedBinding(this.billSummary2Binding);
        this.billSummary4Binding = (com.bradavio.dfs.databinding.TransactionSummaryBinding4) bindings[11];
        setContainedBinding(this.billSummary4Binding);
        this.billSummaryMultipleBinding = (com.bradavio.dfs.databinding.EmptyBinding) bindings[12];
        setContainedBinding(this.billSummaryMultipleBinding);
        this.amountInputBinding = (com.bradavio.dfs.databinding.AmountInputBinding2) bindings[13];
        setContainedBinding(this.amountInputBinding);
        this.referenceMobileBinding = (com.bradavio.dfs.databinding.MobileNoWithIconBinding) bindings[14];
        setContainedBinding(this.referenceMobileBinding);
        this.detailViewContainer.setTag(null);
        this.footerContainer.setTag(null);
        // setRootTag lets the root view be mapped back to this binding, and invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
}

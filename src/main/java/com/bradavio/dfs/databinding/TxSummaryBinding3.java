/*
 * Shows four string fields of a TransactionViewModel, the displayable amount, charge, internet
 * data and validity, in feeLabel, totalLabel, balanceLabel and referenceLabel, and copies edits of
 * each label back through one watcher per field. Dirty bits split the work: 0x1 to 0x8 each mark
 * one field's change, reported through onFieldChange for observable slots 0 to 3, while 0x10 marks
 * a new view model and 0x20 a full invalidation. executeBindings rereads and re-registers only the
 * fields whose mask matches, sets the matching labels, and attaches the four watchers on a full
 * pass.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class TxSummaryBinding3 extends TransactionSummaryBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_view_container, 5);
        sViewsWithIds.put(R.id.data_place_holder_tv, 6);
        sViewsWithIds.put(R.id.validity_view_container, 7);
        sViewsWithIds.put(R.id.validity_place_holder_tv, 8);
        sViewsWithIds.put(R.id.amount_container_view, 9);
        sViewsWithIds.put(R.id.amount_place_holder_tv, 10);
        sViewsWithIds.put(R.id.charge_view_container, 11);
        // Slots 5 to 12 are the containers and placeholder texts found by these ids; slots 0 to 4
        // are the root card and the four bound labels, whose tags the constructor clears.
        sViewsWithIds.put(R.id.charge_place_holder_tv, 12);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txAmountWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs when feeLabel's text changes and stores it in displayableTxAmount; a null view
        // model or null field drops the text.
        @Override
        public void onChange() {
            // Inverse of txViewModel.displayableTxAmount
            String feeLabelGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feeLabel);
            // txViewModel
            com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TxSummaryBinding3.this.txViewModel;
            // txViewModel != null
            boolean txViewModelJavaLangObjectNull = false;
            // txViewModel.displayableTxAmount
            androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableTxAmount = null;
            // txViewModel.displayableTxAmount != null
            boolean txViewModelDisplayableTxAmountJavaLangObjectNull = false;

            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {

                txViewModelDisplayableTxAmount = txViewModel.getDisplayableTxAmount();

                txViewModelDisplayableTxAmountJavaLangObjectNull = (txViewModelDisplayableTxAmount) != (null);
                if (txViewModelDisplayableTxAmountJavaLangObjectNull) {

                    // Once executeBindings has registered this field in slot 2, this set reaches
                    // onTxAmountChanged and marks bit 0x4, so a rebind follows; the text adapter
                    // leaves feeLabel alone when its text already matches.
                    txViewModelDisplayableTxAmount.set(feeLabelGetTextString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener txChargeWatcher = new androidx.databinding.InverseBindingListener() {
        // Same pattern for totalLabel and displayableTxCharge, which is registered in slot 0 and
        // marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of txViewModel.displayableTxCharge
            String totalLabelGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(totalLabel);
            // txViewModel
            com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TxSummaryBinding3.this.txViewModel;
            // txViewModel != null
            boolean txViewModelJavaLangObjectNull = false;
            // txViewModel.displayableTxCharge
            androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableTxCharge = null;
            // txViewModel.displayableTxCharge != null
            boolean txViewModelDisplayableTxChargeJavaLangObjectNull = false;

            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {

                txViewModelDisplayableTxCharge = txViewModel.getDisplayableTxCharge();

                txViewModelDisplayableTxChargeJavaLangObjectNull = (txViewModelDisplayableTxCharge) != (null);
                if (txViewModelDisplayableTxChargeJavaLangObjectNull) {

                    txViewModelDisplayableTxCharge.set(totalLabelGetTextString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener internetDataWatcher = new androidx.databinding.InverseBindingListener() {
        // Same for balanceLabel and displayableInternetData, slot 1 and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of txViewModel.displayableInternetData
            String balanceLabelGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(balanceLabel);
            // txViewModel
            com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TxSummaryBinding3.this.txViewModel;
            // txViewModel != null
            boolean txViewModelJavaLangObjectNull = false;
            // txViewModel.displayableInternetData
            androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableInternetData = null;
            // txViewModel.displayableInternetData != null
            boolean txViewModelDisplayableInternetDataJavaLangObjectNull = false;

            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {

                txViewModelDisplayableInternetData = txViewModel.getDisplayableInternetData();

                txViewModelDisplayableInternetDataJavaLangObjectNull = (txViewModelDisplayableInternetData) != (null);
                if (txViewModelDisplayableInternetDataJavaLangObjectNull) {

                    txViewModelDisplayableInternetData.set(balanceLabelGetTextString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener validityWatcher = new androidx.databinding.InverseBindingListener() {
        // Same for referenceLabel and displayableValidity, slot 3 and bit 0x8.
        @Override
        public void onChange() {
            // Inverse of txViewModel.displayableValidity
            String referenceLabelGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(referenceLabel);
            // txViewModel
            com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TxSummaryBinding3.this.txViewModel;
            // txViewModel != null
            boolean txViewModelJavaLangObjectNull = false;
            // txViewModel.displayableValidity
            androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableValidity = null;
            // txViewModel.displayableValidity != null
            boolean txViewModelDisplayableValidityJavaLangObjectNull = false;

            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {

                txViewModelDisplayableValidity = txViewModel.getDisplayableValidity();

                txViewModelDisplayableValidityJavaLangObjectNull = (txViewModelDisplayableValidity) != (null);
                if (txViewModelDisplayableValidityJavaLangObjectNull) {

                    txViewModelDisplayableValidity.set(referenceLabelGetTextString);
                }
            }
        }
    };
    // bit flags of the bindings still to execute
    private long mDirtyFlags = -1L;
    // views
    private final androidx.cardview.widget.CardView rootCardView;

    public TxSummaryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, 0 to 12, matching the highest index in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TxSummaryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one per ObservableField read in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.feeLabel.setTag(null);
        this.totalLabel.setTag(null);
        this.balanceLabel.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.referenceLabel.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so the first pass reads all four fields and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass because every mask in executeBindings
                // includes it; assigning it drops any pending narrower bit without losing its
                // effect.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 85 is accepted; any other returns false so the caller knows this layout lacks
        // it.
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
        // The view model itself gets no observable slot; only the four fields read from it are
        // watched, so replacing one of those field objects inside the view model shows up only on
        // the next pass that rereads it.
        this.txViewModel = TxViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four read masks, so a new view model rereads and re-registers
            // every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 charge, 1 internet
        // data, 2 amount, 3 validity.
        switch (localFieldId) {
            case 0 :
                return onTxChargeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onInternetDataChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTxAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onValidityChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTxChargeChanged(androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableTxCharge, int fieldId) {
        // ObservableField.set reports field id 0; other ids mark nothing and return false, so no
        // rebind is requested. Each handler below sets its own bit in the same way: 0x2, 0x4, 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInternetDataChanged(androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableInternetData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTxAmountChanged(androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableTxAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onValidityChanged(androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes made while the labels update leave
            // their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TxSummaryBinding3.this.txViewModel;
        java.lang.String txViewModelDisplayableTxChargeGet = null;
        java.lang.String txViewModelDisplayableInternetDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableInternetData = null;
        androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableTxAmount = null;
        java.lang.String txViewModelDisplayableTxAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableValidity = null;
        java.lang.String txViewModelDisplayableValidityGet = null;
        androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableTxCharge = null;

        // 0x3f is the union of all six bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a change of displayableTxCharge alone leaves 0x1; 0x1 & 0x31 is nonzero
            // while 0x1 & 0x32, 0x34 and 0x38 are zero, so only totalLabel is reread and set.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read txViewModel.displayableTxCharge
                    if (txViewModel != null) {
                        txViewModelDisplayableTxCharge = txViewModel.getDisplayableTxCharge();
                    }
                    // Registration runs even when the view model or field is null, so slot 0
                    // follows whichever field the view model now returns, and with null the label
                    // gets null text.
                    updateRegistration(0, txViewModelDisplayableTxCharge);
                    // read txViewModel.displayableTxCharge.get()
                    if (txViewModelDisplayableTxCharge != null) {
                        txViewModelDisplayableTxChargeGet = txViewModelDisplayableTxCharge.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read txViewModel.displayableInternetData
                    if (txViewModel != null) {
                        txViewModelDisplayableInternetData = txViewModel.getDisplayableInternetData();
                    }
                    updateRegistration(1, txViewModelDisplayableInternetData);
                    // read txViewModel.displayableInternetData.get()
                    if (txViewModelDisplayableInternetData != null) {
                        txViewModelDisplayableInternetDataGet = txViewModelDisplayableInternetData.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read txViewModel.displayableTxAmount
                    if (txViewModel != null) {
                        txViewModelDisplayableTxAmount = txViewModel.getDisplayableTxAmount();
                    }
                    // Slot 2 now points at the amount field, which is what lets txAmountWatcher's
                    // set come back as bit 0x4.
                    updateRegistration(2, txViewModelDisplayableTxAmount);
                    // read txViewModel.displayableTxAmount.get()
                    if (txViewModelDisplayableTxAmount != null) {
                        txViewModelDisplayableTxAmountGet = txViewModelDisplayableTxAmount.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read txViewModel.displayableValidity
                    if (txViewModel != null) {
                        txViewModelDisplayableValidity = txViewModel.getDisplayableValidity();
                    }
                    updateRegistration(3, txViewModelDisplayableValidity);
                    // read txViewModel.displayableValidity.get()
                    if (txViewModelDisplayableValidity != null) {
                        txViewModelDisplayableValidityGet = txViewModelDisplayableValidity.get();
                    }
            }
        }
        // Uses the same mask 0x34 as the read, so feeLabel is only touched when its value was
        // fetched on this pass.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeLabel, txViewModelDisplayableTxAmountGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on bit 0x20, so each label gets its watcher once per full invalidation,
            // not on every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feeLabel, null, null, null, txAmountWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.totalLabel, null, null, null, txChargeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.balanceLabel, null, null, null, internetDataWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.referenceLabel, null, null, null, validityWatcher);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalLabel, txViewModelDisplayableTxChargeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceLabel, txViewModelDisplayableInternetDataGet);
        }
        // Validity text lands in referenceLabel only when bit 0x8, 0x10 or 0x20 is pending, the
        // same mask that read it, so a skipped read never reaches the label as null.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceLabel, txViewModelDisplayableValidityGet);
        }
    }
}

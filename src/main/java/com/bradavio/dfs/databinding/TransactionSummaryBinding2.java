/*
 * Binds a transaction summary card two ways to five ObservableField<String> values of a
 * TransactionViewModel. executeBindings reads each field, registers a listener on it and writes
 * its text into one TextView. For each of those TextViews, one InverseBindingListener copies
 * edited text back into the same field. Field changes and setTxViewModel record what changed as
 * bits in mDirtyFlags under a lock, and each pass takes and clears those bits and updates only the
 * views whose bits are set. The text watchers are attached only on full invalidation, which the
 * constructor triggers through invalidateAll.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.nagad.dh.R;

/**
 * The inherited view fields and mTxViewModel are what this class fills in and reads.
 */
public class TransactionSummaryBinding2 extends TxDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 6 to 15. Slot 0 is the card root, and slots 1 to 5, absent from
        // this table, are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.minutes_view_container, 6);
        sViewsWithIds.put(R.id.minutes_place_holder_tv, 7);
        sViewsWithIds.put(R.id.data_view_container, 8);
        sViewsWithIds.put(R.id.data_place_holder_tv, 9);
        sViewsWithIds.put(R.id.validity_view_container, 10);
        sViewsWithIds.put(R.id.validity_place_holder_tv, 11);
        sViewsWithIds.put(R.id.amount_container_view, 12);
        sViewsWithIds.put(R.id.tv_vat_label, 13);
        sViewsWithIds.put(R.id.charge_view_container, 14);
        sViewsWithIds.put(R.id.charge_place_holder_tv, 15);
    }
    /**
     * The card in slot 0 is the root view; in the code here it is used only to clear its tag in
     * the constructor.
     */
    private final androidx.cardview.widget.CardView cardRoot;
    // Inverse Binding Event Handlers: write the edited text back into the view model's fields
    private androidx.databinding.InverseBindingListener internetDataWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads newBalanceLayoutValue, whatever the watcher's name suggests. Each watcher writes to the
            // field that executeBindings pairs with the same view through setText.
            java.lang.String amountTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(newBalanceLayoutValue);
            // The model is read when the edit happens, so after setTxViewModel an edit goes to the
            // new model's field even before the next bind pass runs.
            com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TransactionSummaryBinding2.this.mTxViewModel;
            androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableInternetData = null;
            boolean txViewModelJavaLangObjectNull = false;
            boolean txViewModelDisplayableInternetDataJavaLangObjectNull = false;

            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            // If no model is set, or the model returns no field, the edited text is dropped and
            // nothing else happens.
            if (txViewModelJavaLangObjectNull) {
                txViewModelDisplayableInternetData = txViewModel.getDisplayableInternetData();

                txViewModelDisplayableInternetDataJavaLangObjectNull = (txViewModelDisplayableInternetData) != (null);
                if (txViewModelDisplayableInternetDataJavaLangObjectNull) {
                    // The set notifies this binding's listener on the field, which marks bit 0x02
                    // and leads to setText on the same view. TextViewBindingAdapter.setText leaves
                    // the view unchanged when the text already matches, which ends the round trip.
                    txViewModelDisplayableInternetData.set(((java.lang.String) (amountTextandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * The same pattern pairs chargeLabel with displayableTxAmount here. The next three watchers
     * pair rateLabel with displayableTxFee, titleTxt with displayableTxCharge, and rateValue
     * with displayableTxVat.
     */
    private androidx.databinding.InverseBindingListener txAmountWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String chargeTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(chargeLabel);
            com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TransactionSummaryBinding2.this.mTxViewModel;
            androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableTxAmount = null;
            boolean txViewModelJavaLangObjectNull = false;
            boolean txViewModelDisplayableTxAmountJavaLangObjectNull = false;

            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {
                txViewModelDisplayableTxAmount = txViewModel.getDisplayableTxAmount();

                txViewModelDisplayableTxAmountJavaLangObjectNull = (txViewModelDisplayableTxAmount) != (null);
                if (txViewModelDisplayableTxAmountJavaLangObjectNull) {
                    txViewModelDisplayableTxAmount.set(((java.lang.String) (chargeTextandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * The same null handling applies to the remaining watchers: an edit made before a model is
     * set, or while the getter returns null, is not stored.
     */
    private androidx.databinding.InverseBindingListener txFeeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String totalTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(rateLabel);
            com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TransactionSummaryBinding2.this.mTxViewModel;
            androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableTxFee = null;
            boolean txViewModelJavaLangObjectNull = false;
            boolean txViewModelDisplayableTxFeeJavaLangObjectNull = false;

            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {
                txViewModelDisplayableTxFee = txViewModel.getDisplayableTxFee();

                txViewModelDisplayableTxFeeJavaLangObjectNull = (txViewModelDisplayableTxFee) != (null);
                if (txViewModelDisplayableTxFeeJavaLangObjectNull) {
                    txViewModelDisplayableTxFee.set(((java.lang.String) (totalTextandroidTextAttrChanged)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener txChargeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String newBalanceTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(titleTxt);
            com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TransactionSummaryBinding2.this.mTxViewModel;
            androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableTxCharge = null;
            boolean txViewModelJavaLangObjectNull = false;
            boolean txViewModelDisplayableTxChargeJavaLangObjectNull = false;

            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {
                txViewModelDisplayableTxCharge = txViewModel.getDisplayableTxCharge();

                txViewModelDisplayableTxChargeJavaLangObjectNull = (txViewModelDisplayableTxCharge) != (null);
                if (txViewModelDisplayableTxChargeJavaLangObjectNull) {
                    txViewModelDisplayableTxCharge.set(((java.lang.String) (newBalanceTextandroidTextAttrChanged)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener txVatWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String labelTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(rateValue);
            com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TransactionSummaryBinding2.this.mTxViewModel;
            androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableTxVat = null;
            boolean txViewModelJavaLangObjectNull = false;
            boolean txViewModelDisplayableTxVatJavaLangObjectNull = false;

            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {
                txViewModelDisplayableTxVat = txViewModel.getDisplayableTxVat();

                txViewModelDisplayableTxVatJavaLangObjectNull = (txViewModelDisplayableTxVat) != (null);
                if (txViewModelDisplayableTxVatJavaLangObjectNull) {
                    txViewModelDisplayableTxVat.set(((java.lang.String) (labelTextandroidTextAttrChanged)));
                }
            }
        }
    };

    /**
     * mapBindings fills a 16-slot array: the root, five views found by tag and ten found by id.
     */
    public TransactionSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock, so a change that arrives mid-pass
        // sets new bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String txViewModelDisplayableTxChargeGet = null;
        // The model is read once, so the whole pass uses one instance. A concurrent setTxViewModel
        // sets 0x20 again, and a later pass picks it up.
        com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = this.mTxViewModel;
        java.lang.String txViewModelDisplayableInternetDataGet = null;
        java.lang.String txViewModelDisplayableTxAmountGet = null;
        java.lang.String txViewModelDisplayableTxFeeGet = null;
        java.lang.String txViewModelDisplayableTxVatGet = null;
        androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableTxVat = null;
        androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableTxCharge = null;
        androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableTxFee = null;
        androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableInternetData = null;
        androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableTxAmount = null;

        // 0x7f covers all seven bits. Each read block is guarded by 0x60 plus its own field bit,
        // so a new model (0x20) or a full invalidation (0x40) re-reads every field. For example, a
        // displayableTxFee change alone (0x08) passes only the 0x68 test and ends in one setText
        // on rateLabel.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (txViewModel != null) {
                    // read txViewModel.getDisplayableTxCharge()
                    txViewModelDisplayableTxCharge = txViewModel.getDisplayableTxCharge();
                }
                // Registering under local id 0 routes this field's changes to case 0 of
                // onFieldChange. With a null model, the null registration detaches any listener
                // left on the previous model's field.
                updateRegistration(0, txViewModelDisplayableTxCharge);

                // A null field or a null value both leave the string null, and TextView shows null
                // text as empty.
                if (txViewModelDisplayableTxCharge != null) {
                    txViewModelDisplayableTxChargeGet = txViewModelDisplayableTxCharge.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (txViewModel != null) {
                    // read txViewModel.getDisplayableInternetData()
                    txViewModelDisplayableInternetData = txViewModel.getDisplayableInternetData();
                }
                // Local ids 1 to 4 follow the same pattern for the other four fields, each
                // matching its case in onFieldChange.
                updateRegistration(1, txViewModelDisplayableInternetData);

                if (txViewModelDisplayableInternetData != null) {
                    txViewModelDisplayableInternetDataGet = txViewModelDisplayableInternetData.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (txViewModel != null) {
                    // read txViewModel.getDisplayableTxAmount()
                    txViewModelDisplayableTxAmount = txViewModel.getDisplayableTxAmount();
                }
                updateRegistration(2, txViewModelDisplayableTxAmount);

                if (txViewModelDisplayableTxAmount != null) {
                    txViewModelDisplayableTxAmountGet = txViewModelDisplayableTxAmount.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (txViewModel != null) {
                    // read txViewModel.getDisplayableTxFee()
                    txViewModelDisplayableTxFee = txViewModel.getDisplayableTxFee();
                }
                updateRegistration(3, txViewModelDisplayableTxFee);

                if (txViewModelDisplayableTxFee != null) {
                    txViewModelDisplayableTxFeeGet = txViewModelDisplayableTxFee.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (txViewModel != null) {
                    // read txViewModel.getDisplayableTxVat()
                    txViewModelDisplayableTxVat = txViewModel.getDisplayableTxVat();
                }
                updateRegistration(4, txViewModelDisplayableTxVat);

                if (txViewModelDisplayableTxVat != null) {
                    txViewModelDisplayableTxVatGet = txViewModelDisplayableTxVat.get();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.newBalanceLayoutValue, txViewModelDisplayableInternetDataGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watchers are attached only when 0x40 is set, not on data changes. The three
            // nulls add no before, on or after callbacks, and the last argument is called on each
            // text change.
            TextViewBindingAdapter.setTextWatcher(this.newBalanceLayoutValue, null, null, null, internetDataWatcher);
            TextViewBindingAdapter.setTextWatcher(this.chargeLabel, null, null, null, txAmountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.rateLabel, null, null, null, txFeeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.titleTxt, null, null, null, txChargeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.rateValue, null, null, null, txVatWatcher);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.chargeLabel, txViewModelDisplayableTxAmountGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.rateLabel, txViewModelDisplayableTxFeeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleTxt, txViewModelDisplayableTxChargeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.rateValue, txViewModelDisplayableTxVatGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txViewModel.displayableTxCharge
        flag 1 (0x2L): txViewModel.displayableInternetData
        flag 2 (0x4L): txViewModel.displayableTxAmount
        flag 3 (0x8L): txViewModel.displayableTxFee
        flag 4 (0x10L): txViewModel.displayableTxVat
        flag 5 (0x20L): txViewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 drops any pending field bits. This loses nothing, because 0x40 is
                // part of every mask tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since it contains no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 85 is the only one accepted, the same id that setTxViewModel announces. Other ids
            // return false, and a value of the wrong type throws ClassCastException.
            if (85 == variableId) {
                setTxViewModel((com.bradavio.dfs.ui.transaction.TransactionViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTxViewModel(com.bradavio.dfs.ui.transaction.TransactionViewModel viewModel) {
        this.mTxViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 alone triggers a full re-read of the five fields, since it is in every read
            // mask, but it does not reattach the watchers, which takes 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local ids 0 to 4 are the ones given to updateRegistration for displayableTxCharge,
        // displayableInternetData, displayableTxAmount, displayableTxFee and displayableTxVat, in
        // that order. Each handler sets the dirty bit with the same number.
        switch (localFieldId) {
            case 0 :
                return onTxChargeChanged((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 1 :
                return onInternetDataChanged((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 2 :
                return onTxAmountChanged((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 3 :
                return onTxFeeChanged((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 4 :
                return onTxVatChanged((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
        }
        return false;
    }

    private boolean onTxChargeChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a new value. Other ids return false
        // and schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInternetDataChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTxAmountChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTxFeeChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTxVatChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private TransactionSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local field ids, 0 to 4, that this binding registers. The slot
        // casts must match the superclass constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Clearing the tags on the five bound text views and on the root removes the binding
        // markers that mapBindings located them by.
        this.newBalanceLayoutValue.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.chargeLabel.setTag(null);
        this.rateLabel.setTag(null);
        this.titleTxt.setTag(null);
        this.rateValue.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x40, so the first pass reads all five fields, registers their
        // listeners and attaches the five watchers.
        invalidateAll();
    }
}

/*
 * Binds a transaction summary card to a TransactionViewModel, showing five ObservableField<String>
 * values in firstText through fifthText and writing edits back. setTxViewModel stores the model
 * and marks flag 0x20. During executeBindings each field is fetched from the model, registered in
 * its own observable slot (0 to 4), and its value is copied into its view. A later change to one
 * field reaches onFieldChange, which sets only that field's bit, so the next pass refreshes only
 * its view. Flag 0x40, set by invalidateAll, also attaches five text watchers whose listeners copy
 * typed text back into the matching fields.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class TransactionSummaryBinding7 extends TransactionBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6 to 15 hold the containers and placeholder views found by id; slots 1 to 5 are
        // the tagged text views and 0 the card, sixteen slots in all.
        sViewsWithIds.put(R.id.minutes_view_container, 6);
        sViewsWithIds.put(R.id.minutes_place_holder_tv, 7);
        sViewsWithIds.put(R.id.data_view_container, 8);
        sViewsWithIds.put(R.id.data_place_holder_tv, 9);
        sViewsWithIds.put(R.id.validity_view_container, 10);
        sViewsWithIds.put(R.id.validity_place_holder_tv, 11);
        sViewsWithIds.put(R.id.amount_container_view, 12);
        sViewsWithIds.put(R.id.amount_place_holder_tv, 13);
        sViewsWithIds.put(R.id.charge_view_container, 14);
        sViewsWithIds.put(R.id.charge_place_holder_tv, 15);
    }
    // views
    private final androidx.cardview.widget.CardView cardView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener totalInstalmentCountListener = new androidx.databinding.InverseBindingListener() {
        // All five listeners share this shape: read the view's text as a String, fetch the field
        // from the model current at edit time, and set it only when both the model and the field
        // are non-null; otherwise the edit is dropped. This one maps firstText to
        // totalInstalmentCount.
        @Override
        public void onChange() {
            // Inverse of txViewModel.totalInstalmentCount
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstText);
            // txViewModel.totalInstalmentCount != null
            boolean txViewModelTotalInstalmentCountJavaLangObjectNull = false;
            // txViewModel != null
            boolean txViewModelJavaLangObjectNull = false;
            // txViewModel
            com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TransactionSummaryBinding7.this.txViewModel;
            // txViewModel.totalInstalmentCount
            androidx.databinding.ObservableField<java.lang.String> txViewModelTotalInstalmentCount = null;

            // The model is checked before its getter is called and the field after, so a missing
            // model or field cannot throw here.
            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {

                // The getter runs on every edit, so the listener writes to whatever field the
                // model returns now.
                txViewModelTotalInstalmentCount = txViewModel.getTotalInstalmentCount();

                txViewModelTotalInstalmentCountJavaLangObjectNull = (txViewModelTotalInstalmentCount) != (null);
                if (txViewModelTotalInstalmentCountJavaLangObjectNull) {

                    txViewModelTotalInstalmentCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes secondText back into displayableTxCharge, with the same two null checks.
     */
    private androidx.databinding.InverseBindingListener displayableTxChargeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of txViewModel.displayableTxCharge
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondText);
            // txViewModel.displayableTxCharge != null
            boolean txViewModelDisplayableTxChargeJavaLangObjectNull = false;
            // txViewModel != null
            boolean txViewModelJavaLangObjectNull = false;
            // txViewModel
            com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TransactionSummaryBinding7.this.txViewModel;
            // txViewModel.displayableTxCharge
            androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableTxCharge = null;

            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {

                txViewModelDisplayableTxCharge = txViewModel.getDisplayableTxCharge();

                txViewModelDisplayableTxChargeJavaLangObjectNull = (txViewModelDisplayableTxCharge) != (null);
                if (txViewModelDisplayableTxChargeJavaLangObjectNull) {

                    txViewModelDisplayableTxCharge.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes thirdText back into displayableInternetData.
     */
    private androidx.databinding.InverseBindingListener displayableInternetDataListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of txViewModel.displayableInternetData
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdText);
            // txViewModel.displayableInternetData != null
            boolean txViewModelDisplayableInternetDataJavaLangObjectNull = false;
            // txViewModel != null
            boolean txViewModelJavaLangObjectNull = false;
            // txViewModel.displayableInternetData
            androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableInternetData = null;
            // txViewModel
            com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TransactionSummaryBinding7.this.txViewModel;

            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {

                txViewModelDisplayableInternetData = txViewModel.getDisplayableInternetData();

                txViewModelDisplayableInternetDataJavaLangObjectNull = (txViewModelDisplayableInternetData) != (null);
                if (txViewModelDisplayableInternetDataJavaLangObjectNull) {

                    txViewModelDisplayableInternetData.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes fourthText back into faceValue.
     */
    private androidx.databinding.InverseBindingListener faceValueListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of txViewModel.faceValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fourthText);
            // txViewModel.faceValue != null
            boolean txViewModelFaceValueJavaLangObjectNull = false;
            // txViewModel
            com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TransactionSummaryBinding7.this.txViewModel;
            // txViewModel != null
            boolean txViewModelJavaLangObjectNull = false;
            // txViewModel.faceValue
            androidx.databinding.ObservableField<java.lang.String> txViewModelFaceValue = null;

            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {

                txViewModelFaceValue = txViewModel.getFaceValue();

                txViewModelFaceValueJavaLangObjectNull = (txViewModelFaceValue) != (null);
                if (txViewModelFaceValueJavaLangObjectNull) {

                    txViewModelFaceValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes fifthText back into targetValue.
     */
    private androidx.databinding.InverseBindingListener targetValueListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of txViewModel.targetValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fifthText);
            // txViewModel.targetValue != null
            boolean txViewModelTargetValueJavaLangObjectNull = false;
            // txViewModel.targetValue
            androidx.databinding.ObservableField<java.lang.String> txViewModelTargetValue = null;
            // txViewModel != null
            boolean txViewModelJavaLangObjectNull = false;
            // txViewModel
            com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TransactionSummaryBinding7.this.txViewModel;

            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {

                txViewModelTargetValue = txViewModel.getTargetValue();

                txViewModelTargetValueJavaLangObjectNull = (txViewModelTargetValue) != (null);
                if (txViewModelTargetValueJavaLangObjectNull) {

                    txViewModelTargetValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public TransactionSummaryBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TransactionSummaryBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one per field. Slot numbers follow the order in onFieldChange, so
        // slot 1 is targetValue even though it feeds fifthText. Each view is cast from its mapped
        // slot.
        super(bindingComponent, root, 5, ((android.widget.RelativeLayout) bindings[12]), ((android.widget.TextView) bindings[13]), ((android.widget.TextView) bindings[4]), ((android.widget.TextView) bindings[15]), ((android.widget.TextView) bindings[5]), ((android.widget.RelativeLayout) bindings[14]), ((android.widget.TextView) bindings[9]), ((android.widget.TextView) bindings[2]), ((android.widget.RelativeLayout) bindings[8]), ((android.widget.TextView) bindings[7]), ((android.widget.TextView) bindings[1]), ((android.widget.RelativeLayout) bindings[6]), ((android.widget.TextView) bindings[11]), ((android.widget.TextView) bindings[3]), ((android.widget.RelativeLayout) bindings[10]));
        // Tags on the five text views and the card are cleared once mapping has used them.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        // The root card is held in this class; the parent receives only the inner views.
        androidx.cardview.widget.CardView mboundView0 = ((androidx.cardview.widget.CardView) bindings[0]);
        this.cardView = mboundView0;
        this.cardView.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: it is part of every field mask and is the only bit
                // that attaches the text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones start value before the constructor's
        // invalidateAll narrows it to 0x40.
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
            // Id 85 routes to setTxViewModel; any other id returns false and changes nothing.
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
        // The model itself gets no observable slot; its fields are registered during
        // executeBindings, so a model swap works through flag 0x20 alone.
        this.txViewModel = TxViewModel;
        synchronized(this) {
            // 0x20 is inside all five field masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new model
            // re-reads and re-registers every field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot that fired to its field's bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4
        // to 0x10; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTxViewModelTotalInstalmentCount(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeTxViewModelTargetValue(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeTxViewModelDisplayableTxCharge(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeTxViewModelDisplayableInternetData(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeTxViewModelFaceValue(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTxViewModelTotalInstalmentCount(androidx.databinding.ObservableField<java.lang.String> TxViewModelTotalInstalmentCount, int fieldId) {
        // Field id 0 is what ObservableField.set sends, so a new value marks the field stale and
        // returns true so that a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTxViewModelTargetValue(androidx.databinding.ObservableField<java.lang.String> TxViewModelTargetValue, int fieldId) {
        // Same for targetValue, which feeds fifthText, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTxViewModelDisplayableTxCharge(androidx.databinding.ObservableField<java.lang.String> TxViewModelDisplayableTxCharge, int fieldId) {
        // Same for displayableTxCharge with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTxViewModelDisplayableInternetData(androidx.databinding.ObservableField<java.lang.String> TxViewModelDisplayableInternetData, int fieldId) {
        // Same for displayableInternetData with bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTxViewModelFaceValue(androidx.databinding.ObservableField<java.lang.String> TxViewModelFaceValue, int fieldId) {
        // Same for faceValue with bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change during this pass sets fresh bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableTxCharge = null;
        java.lang.String txViewModelTotalInstalmentCountGet = null;
        java.lang.String txViewModelFaceValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> txViewModelFaceValue = null;
        java.lang.String txViewModelTargetValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> txViewModelTotalInstalmentCount = null;
        java.lang.String txViewModelDisplayableInternetDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> txViewModelTargetValue = null;
        androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableInternetData = null;
        // The model is read once into a local, so all five fields in this pass come from the same
        // instance.
        com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TransactionSummaryBinding7.this.txViewModel;
        java.lang.String txViewModelDisplayableTxChargeGet = null;

        // 0x7f is the union of all seven bits, so any pending change enters here; each inner block
        // then tests one field's mask.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x61 is the field's own bit 0x1 plus the model bit 0x20 and the refresh bit
            // 0x40. Example: a totalInstalmentCount change leaves dirtyFlags at 0x1; 0x1 & 0x61 is
            // nonzero, so this block runs, while 0x1 masked with 0x62, 0x64, 0x68 or 0x70 is zero,
            // so the other four fields are neither re-read nor re-registered.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (txViewModel != null) {
                        // read txViewModel.totalInstalmentCount
                        txViewModelTotalInstalmentCount = txViewModel.getTotalInstalmentCount();
                    }

                    // Called even with null: it moves slot 0's listener to the current field, or
                    // drops it when the model or field is missing, so a replaced field stops
                    // triggering this binding.
                    updateRegistration(0, txViewModelTotalInstalmentCount);

                    if (txViewModelTotalInstalmentCount != null) {
                        // read txViewModel.totalInstalmentCount.get()
                        txViewModelTotalInstalmentCountGet = txViewModelTotalInstalmentCount.get();
                    }
            }
            // Same steps for targetValue in slot 1 under mask 0x62.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (txViewModel != null) {
                        // read txViewModel.targetValue
                        txViewModelTargetValue = txViewModel.getTargetValue();
                    }

                    updateRegistration(1, txViewModelTargetValue);

                    if (txViewModelTargetValue != null) {
                        // read txViewModel.targetValue.get()
                        txViewModelTargetValueGet = txViewModelTargetValue.get();
                    }
            }
            // Same steps for displayableTxCharge in slot 2 under mask 0x64.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (txViewModel != null) {
                        // read txViewModel.displayableTxCharge
                        txViewModelDisplayableTxCharge = txViewModel.getDisplayableTxCharge();
                    }

                    updateRegistration(2, txViewModelDisplayableTxCharge);

                    if (txViewModelDisplayableTxCharge != null) {
                        // read txViewModel.displayableTxCharge.get()
                        txViewModelDisplayableTxChargeGet = txViewModelDisplayableTxCharge.get();
                    }
            }
            // Same steps for displayableInternetData in slot 3 under mask 0x68.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (txViewModel != null) {
                        // read txViewModel.displayableInternetData
                        txViewModelDisplayableInternetData = txViewModel.getDisplayableInternetData();
                    }

                    updateRegistration(3, txViewModelDisplayableInternetData);

                    if (txViewModelDisplayableInternetData != null) {
                        // read txViewModel.displayableInternetData.get()
                        txViewModelDisplayableInternetDataGet = txViewModelDisplayableInternetData.get();
                    }
            }
            // Same steps for faceValue in slot 4 under mask 0x70.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (txViewModel != null) {
                        // read txViewModel.faceValue
                        txViewModelFaceValue = txViewModel.getFaceValue();
                    }

                    updateRegistration(4, txViewModelFaceValue);

                    if (txViewModelFaceValue != null) {
                        // read txViewModel.faceValue.get()
                        txViewModelFaceValueGet = txViewModelFaceValue.get();
                    }
            }
        }
        // The same masks gate the view writes, so a view is written only when its value was read
        // in this pass; a null model or field sets null text.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, txViewModelTotalInstalmentCountGet);
        }
        // Watchers are attached only on a full refresh; each listener looks up the model at edit
        // time, so a later setTxViewModel needs no new watchers.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstText, null, null, null, totalInstalmentCountListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondText, null, null, null, displayableTxChargeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdText, null, null, null, displayableInternetDataListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthText, null, null, null, faceValueListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fifthText, null, null, null, targetValueListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, txViewModelDisplayableTxChargeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, txViewModelDisplayableInternetDataGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, txViewModelFaceValueGet);
        }
        // fifthText takes targetValue, whose bit 0x2 comes from slot 1.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, txViewModelTargetValueGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): txViewModel.totalInstalmentCount
        flag 1 (0x2L): txViewModel.targetValue
        flag 2 (0x4L): txViewModel.displayableTxCharge
        flag 3 (0x8L): txViewModel.displayableInternetData
        flag 4 (0x10L): txViewModel.faceValue
        flag 5 (0x20L): txViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

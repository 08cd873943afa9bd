/*
 * Binds six string ObservableFields of a TransactionViewModel to six TextViews inside a card, in
 * both directions. setTxViewModel or a change in any field sets a bit in mDirtyFlags and requests
 * a rebind; executeBindings then snapshots and clears the bits, re-reads and re-registers only the
 * fields whose masks match, and writes their values into the views. Six inverse listeners,
 * attached only on a full pass, copy each view's text back into the matching field of whichever
 * model is current. Bits 0x1 to 0x20 stand for the six fields, 0x40 for the model variable and
 * 0x80 for a full invalidation.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.bradavio.nagad.dh.R;

public class TxDetailBinding extends com.bradavio.dfs.databinding.TxDetailsBinding3  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Nine container and placeholder views are found by resource id at indexes 7 to 15;
        // indexes 0 to 6, the root card and the six bound TextViews, are found through binding
        // tags.
        sViewsWithIds.put(R.id.minutes_view_container, 7);
        sViewsWithIds.put(R.id.data_view_container, 8);
        sViewsWithIds.put(R.id.data_place_holder_tv, 9);
        sViewsWithIds.put(R.id.validity_view_container, 10);
        sViewsWithIds.put(R.id.validity_place_holder_tv, 11);
        sViewsWithIds.put(R.id.amount_container_view, 12);
        sViewsWithIds.put(R.id.amount_place_holder_tv, 13);
        sViewsWithIds.put(R.id.charge_view_container, 14);
        sViewsWithIds.put(R.id.charge_place_holder_tv, 15);
    }
    /**
     * Root card at index 0 of the mapped views; the constructor clears its binding tag along with
     * those of the six TextViews.
     */
    private final androidx.cardview.widget.CardView cardContainer;
    // Inverse binding: pushes the edited text back into the view model's observable fields
    private InverseBindingListener amountTextWatcher = new InverseBindingListener() {
        // Fires on every text change of labelOne, whether typed or written by executeBindings.
        // txViewModel is read at call time, so after setTxViewModel the new model receives the
        // text without attaching the listener again; a null model or a null displayableTxAmount
        // makes the call do nothing.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelOne);
            // viewModel
            com.bradavio.dfs.ui.transaction.TransactionViewModel viewModel = txViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDisplayableTxAmount()
            androidx.databinding.ObservableField<java.lang.String> viewModelDisplayableTxAmount = null;
            // viewModel.getDisplayableTxAmount() != null
            boolean viewModelDisplayableTxAmountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDisplayableTxAmount = viewModel.getDisplayableTxAmount();

                viewModelDisplayableTxAmountJavaLangObjectNull = (viewModelDisplayableTxAmount) != (null);
                if (viewModelDisplayableTxAmountJavaLangObjectNull) {




                    // When the new string is a different object, set notifies the field's
                    // callbacks with id 0, so onFieldChange marks bit 0x10 and a rebind runs; that
                    // rebind's setText with identical contents is skipped by the adapter, which
                    // ends the round trip.
                    viewModelDisplayableTxAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps as the amount listener, but copies valueOne's text into displayableTxCharge,
     * whose change marks bit 0x2.
     */
    private InverseBindingListener chargeTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueOne);
            // viewModel
            com.bradavio.dfs.ui.transaction.TransactionViewModel viewModel = txViewModel;
            // viewModel.getDisplayableTxCharge()
            androidx.databinding.ObservableField<java.lang.String> viewModelDisplayableTxCharge = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDisplayableTxCharge() != null
            boolean viewModelDisplayableTxChargeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDisplayableTxCharge = viewModel.getDisplayableTxCharge();

                viewModelDisplayableTxChargeJavaLangObjectNull = (viewModelDisplayableTxCharge) != (null);
                if (viewModelDisplayableTxChargeJavaLangObjectNull) {




                    viewModelDisplayableTxCharge.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies labelTwo's text into displayableInternetData, whose change marks bit 0x4; the null
     * checks match the amount listener.
     */
    private InverseBindingListener internetDataTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelTwo);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bradavio.dfs.ui.transaction.TransactionViewModel viewModel = txViewModel;
            // viewModel.getDisplayableInternetData()
            androidx.databinding.ObservableField<java.lang.String> viewModelDisplayableInternetData = null;
            // viewModel.getDisplayableInternetData() != null
            boolean viewModelDisplayableInternetDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDisplayableInternetData = viewModel.getDisplayableInternetData();

                viewModelDisplayableInternetDataJavaLangObjectNull = (viewModelDisplayableInternetData) != (null);
                if (viewModelDisplayableInternetDataJavaLangObjectNull) {




                    viewModelDisplayableInternetData.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies valueTwo's text into displayableUnitForVoice, whose change marks bit 0x1.
     */
    private InverseBindingListener voiceUnitTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueTwo);
            // viewModel.getDisplayableUnitForVoice() != null
            boolean viewModelDisplayableUnitForVoiceJavaLangObjectNull = false;
            // viewModel
            com.bradavio.dfs.ui.transaction.TransactionViewModel viewModel = txViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDisplayableUnitForVoice()
            androidx.databinding.ObservableField<java.lang.String> viewModelDisplayableUnitForVoice = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDisplayableUnitForVoice = viewModel.getDisplayableUnitForVoice();

                viewModelDisplayableUnitForVoiceJavaLangObjectNull = (viewModelDisplayableUnitForVoice) != (null);
                if (viewModelDisplayableUnitForVoiceJavaLangObjectNull) {




                    viewModelDisplayableUnitForVoice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies labelThree's text into displayableMinutes, whose change marks bit 0x8.
     */
    private InverseBindingListener minutesTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelThree);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDisplayableMinutes()
            androidx.databinding.ObservableField<java.lang.String> viewModelDisplayableMinutes = null;
            // viewModel.getDisplayableMinutes() != null
            boolean viewModelDisplayableMinutesJavaLangObjectNull = false;
            // viewModel
            com.bradavio.dfs.ui.transaction.TransactionViewModel viewModel = txViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDisplayableMinutes = viewModel.getDisplayableMinutes();

                viewModelDisplayableMinutesJavaLangObjectNull = (viewModelDisplayableMinutes) != (null);
                if (viewModelDisplayableMinutesJavaLangObjectNull) {




                    viewModelDisplayableMinutes.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies valueThree's text into displayableValidity, whose change marks bit 0x20.
     */
    private InverseBindingListener validityTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueThree);
            // viewModel.getDisplayableValidity()
            androidx.databinding.ObservableField<java.lang.String> viewModelDisplayableValidity = null;
            // viewModel
            com.bradavio.dfs.ui.transaction.TransactionViewModel viewModel = txViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDisplayableValidity() != null
            boolean viewModelDisplayableValidityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDisplayableValidity = viewModel.getDisplayableValidity();

                viewModelDisplayableValidityJavaLangObjectNull = (viewModelDisplayableValidity) != (null);
                if (viewModelDisplayableValidityJavaLangObjectNull) {




                    viewModelDisplayableValidity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x80 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    public TxDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root card, the six tagged TextViews and the nine views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TxDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, giving observable slots 0 to 5 for updateRegistration
        // and onFieldChange; the order of the views follows the parent constructor's parameters.
        super(bindingComponent, root, 6
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[10]
                );
        // Clears the binding tags that mapBindings used to find these views, leaving each view's
        // tag free.
        this.labelOne.setTag(null);
        this.valueOne.setTag(null);
        this.labelTwo.setTag(null);
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.valueTwo.setTag(null);
        this.labelThree.setTag(null);
        this.valueThree.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which fills every view and attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone drives a full pass: every read and write mask in executeBindings
                // includes it, and it is the only bit that attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 85 is the id that setTxViewModel notifies; any other id returns false, so the caller
        // knows this layout has no such variable.
        if (85 == variableId) {
            setTxViewModel((com.bradavio.dfs.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTxViewModel(com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel) {
        // Bit 0x40 is part of every field mask, so the next pass re-reads and re-registers all six
        // fields against the new model. With null, each registration is dropped, each read yields
        // null and the six views are cleared.
        this.txViewModel = txViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 voice unit, 1 charge, 2 internet
        // data, 3 minutes, 4 amount, 5 validity. Returning true tells ViewDataBinding to schedule
        // a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayableUnitForVoice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayableTxCharge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayableInternetData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplayableMinutes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDisplayableTxAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDisplayableValidity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayableUnitForVoice(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; any other id
        // leaves the bits alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayableTxCharge(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        // Bit 0x2 feeds the 0xc2 charge mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayableInternetData(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        // Bit 0x4 feeds the 0xc4 internet data mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayableMinutes(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        // Bit 0x8 feeds the 0xc8 minutes mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayableTxAmount(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        // Bit 0x10 feeds the 0xd0 amount mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayableValidity(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        // Bit 0x20 feeds the 0xe0 validity mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while the views are updated sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDisplayableInternetDataGet = null;
        java.lang.String viewModelDisplayableMinutesGet = null;
        java.lang.String viewModelDisplayableTxAmountGet = null;
        java.lang.String viewModelDisplayableValidityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayableTxAmount = null;
        java.lang.String viewModelDisplayableTxChargeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayableInternetData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayableTxCharge = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayableMinutes = null;
        // Read once into a local so every field in this pass comes from the same model instance.
        com.bradavio.dfs.ui.transaction.TransactionViewModel viewModel = txViewModel;
        java.lang.String viewModelDisplayableUnitForVoiceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayableUnitForVoice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayableValidity = null;

        // 0xff covers all eight bits; with none set, no field is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Worked mask: 0xc1 is 0x80, 0x40 and 0x1. After a minutes change dirty is 0x8, and
            // 0x8 & 0xc1 = 0, so the voice-unit field is neither read nor registered again; after
            // a model swap dirty is 0x40, which passes.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayableUnitForVoice
                        viewModelDisplayableUnitForVoice = viewModel.getDisplayableUnitForVoice();
                    }
                    // Points slot 0 at the current field and drops any listener on a previous one;
                    // passing null stops listening to the old field.
                    updateRegistration(0, viewModelDisplayableUnitForVoice);


                    // A null field leaves the text null, which clears valueTwo below.
                    if (viewModelDisplayableUnitForVoice != null) {
                        // read viewModel.displayableUnitForVoice.get()
                        viewModelDisplayableUnitForVoiceGet = viewModelDisplayableUnitForVoice.get();
                    }
            }
            // Same steps for the charge field in slot 1 under bit 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayableTxCharge
                        viewModelDisplayableTxCharge = viewModel.getDisplayableTxCharge();
                    }
                    updateRegistration(1, viewModelDisplayableTxCharge);


                    if (viewModelDisplayableTxCharge != null) {
                        // read viewModel.displayableTxCharge.get()
                        viewModelDisplayableTxChargeGet = viewModelDisplayableTxCharge.get();
                    }
            }
            // Internet data field, slot 2, bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayableInternetData
                        viewModelDisplayableInternetData = viewModel.getDisplayableInternetData();
                    }
                    updateRegistration(2, viewModelDisplayableInternetData);


                    if (viewModelDisplayableInternetData != null) {
                        // read viewModel.displayableInternetData.get()
                        viewModelDisplayableInternetDataGet = viewModelDisplayableInternetData.get();
                    }
            }
            // Minutes field, slot 3, bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayableMinutes
                        viewModelDisplayableMinutes = viewModel.getDisplayableMinutes();
                    }
                    updateRegistration(3, viewModelDisplayableMinutes);


                    if (viewModelDisplayableMinutes != null) {
                        // read viewModel.displayableMinutes.get()
                        viewModelDisplayableMinutesGet = viewModelDisplayableMinutes.get();
                    }
            }
            // Amount field, slot 4; 0xd0 is 0x80, 0x40 and 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayableTxAmount
                        viewModelDisplayableTxAmount = viewModel.getDisplayableTxAmount();
                    }
                    updateRegistration(4, viewModelDisplayableTxAmount);


                    if (viewModelDisplayableTxAmount != null) {
                        // read viewModel.displayableTxAmount.get()
                        viewModelDisplayableTxAmountGet = viewModelDisplayableTxAmount.get();
                    }
            }
            // Validity field, slot 5; 0xe0 is 0x80, 0x40 and 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayableValidity
                        viewModelDisplayableValidity = viewModel.getDisplayableValidity();
                    }
                    updateRegistration(5, viewModelDisplayableValidity);


                    if (viewModelDisplayableValidity != null) {
                        // read viewModel.displayableValidity.get()
                        viewModelDisplayableValidityGet = viewModelDisplayableValidity.get();
                    }
            }
        }
        // Views are written after every read, each under the same mask as its field's read, so a
        // view is set only when its value was just recomputed; labelOne shows the amount.
        if ((dirtyFlags & 0xd0L) != 0) {

            // The adapter leaves the view untouched when the new text has the same contents as the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, viewModelDisplayableTxAmountGet);
        }
        // Listeners are attached only on a full pass; a model swap alone (0x40) does not attach
        // them again, since each listener reads txViewModel when it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelOne, null, null, null, amountTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueOne, null, null, null, chargeTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelTwo, null, null, null, internetDataTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueTwo, null, null, null, voiceUnitTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelThree, null, null, null, minutesTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueThree, null, null, null, validityTextWatcher);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // valueOne shows the charge.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueOne, viewModelDisplayableTxChargeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // labelTwo shows the internet data.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, viewModelDisplayableInternetDataGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // valueTwo shows the voice unit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTwo, viewModelDisplayableUnitForVoiceGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // labelThree shows the minutes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, viewModelDisplayableMinutesGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // valueThree shows the validity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueThree, viewModelDisplayableValidityGet);
        }
    }
}

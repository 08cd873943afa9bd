/*
 * Binds seven ObservableField strings of a TransactionViewModel two ways to seven text views in a
 * summary card. Each field owns registration slot 0 to 6 and the dirty bit of the same number, bit
 * 7 marks a new view model and bit 8 a full invalidation. onFieldChange turns a field's change
 * into its bit. executeBindings then re-reads only the fields whose own bit, bit 7 or bit 8 is set
 * and writes them to their views. On bit 8 it also installs the seven watchers that copy edits
 * back into the fields.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.nagad.dh.R;

public class TxSummaryBinding extends TransactionDetailBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 8 to 18 come from these view IDs. Slot 0 is the root card, and mapBindings fills
        // the remaining slots from binding tags.
        sViewsWithIds.put(R.id.minutes_view_container, 8);
        sViewsWithIds.put(R.id.data_view_container, 9);
        sViewsWithIds.put(R.id.data_place_holder_tv, 10);
        sViewsWithIds.put(R.id.sms_view_container, 11);
        sViewsWithIds.put(R.id.sms_place_holder_tv, 12);
        sViewsWithIds.put(R.id.validity_view_container, 13);
        sViewsWithIds.put(R.id.validity_place_holder_tv, 14);
        sViewsWithIds.put(R.id.amount_container_view, 15);
        sViewsWithIds.put(R.id.amount_place_holder_tv, 16);
        sViewsWithIds.put(R.id.charge_view_container, 17);
        sViewsWithIds.put(R.id.charge_place_holder_tv, 18);
    }
    // views
    @NonNull
    private final CardView rootCard;

    public TxSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots cover indices 0 to 18. The super call consumes them in a fixed order, so
        // index changes must be made both here and there.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TxSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields watched, matching registration slots 0 to 6 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 7
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[13]
                );
        // Clears the tags of the eight bound views, root card included, once mapping is done.
        // setRootTag then lets the root view be looked up to this binding.
        this.txTitleTv.setTag(null);
        this.txAmountTv.setTag(null);
        this.txFeeTv.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.txDateTv.setTag(null);
        this.txStatusTv.setTag(null);
        this.txRefTv.setTag(null);
        this.txReceiverTv.setTag(null);
        setRootTag(root);
        // Runs after field initializers and replaces the all-ones start value with 0x100, so the
        // first pass reads every field and installs every watcher.
        invalidateAll();
    }
    /**
     * Reads txTitleTv and writes the text into getDisplayableTxAmount, and skips the write when
     * the model or that field is null. executeBindings fills the same view from that field, which
     * makes the pair two-way.
     */
    private InverseBindingListener amountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txTitleTv);
            TransactionViewModel viewModel = txViewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<java.lang.String> viewModelTxAmount = null;
            boolean viewModelTxAmountJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTxAmount = viewModel.getDisplayableTxAmount();
                viewModelTxAmountJavaLangObjectNull = (viewModelTxAmount) != (null);
                if (viewModelTxAmountJavaLangObjectNull) {
                    viewModelTxAmount.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Pairs txAmountTv with getDisplayableTxCharge in the same way, including the null checks.
     */
    private InverseBindingListener chargeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txAmountTv);
            TransactionViewModel viewModel = txViewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<java.lang.String> viewModelTxCharge = null;
            boolean viewModelTxChargeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTxCharge = viewModel.getDisplayableTxCharge();
                viewModelTxChargeJavaLangObjectNull = (viewModelTxCharge) != (null);
                if (viewModelTxChargeJavaLangObjectNull) {
                    viewModelTxCharge.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Pairs txFeeTv with getDisplayableInternetData in the same way.
     */
    private InverseBindingListener internetWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txFeeTv);
            TransactionViewModel viewModel = txViewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<java.lang.String> viewModelInternetData = null;
            boolean viewModelInternetDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInternetData = viewModel.getDisplayableInternetData();
                viewModelInternetDataJavaLangObjectNull = (viewModelInternetData) != (null);
                if (viewModelInternetDataJavaLangObjectNull) {
                    viewModelInternetData.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Pairs txDateTv with getDisplayableUnitForVoice in the same way.
     */
    private InverseBindingListener voiceUnitWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txDateTv);
            TransactionViewModel viewModel = txViewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<java.lang.String> viewModelVoiceUnit = null;
            boolean viewModelVoiceUnitJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVoiceUnit = viewModel.getDisplayableUnitForVoice();
                viewModelVoiceUnitJavaLangObjectNull = (viewModelVoiceUnit) != (null);
                if (viewModelVoiceUnitJavaLangObjectNull) {
                    viewModelVoiceUnit.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Pairs txStatusTv with getDisplayableMinutes in the same way.
     */
    private InverseBindingListener minutesWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txStatusTv);
            boolean viewModelMinutesJavaLangObjectNull = false;
            ObservableField<java.lang.String> viewModelMinutes = null;
            boolean viewModelJavaLangObjectNull = false;
            TransactionViewModel viewModel = txViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMinutes = viewModel.getDisplayableMinutes();
                viewModelMinutesJavaLangObjectNull = (viewModelMinutes) != (null);
                if (viewModelMinutesJavaLangObjectNull) {
                    viewModelMinutes.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Pairs txRefTv with getDisplayableSmsCount. The local variable shadows the field name but
     * holds the same reference.
     */
    private InverseBindingListener smsWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txRefTv);
            TransactionViewModel txViewModel = TxSummaryBinding.this.txViewModel;
            boolean txViewModelJavaLangObjectNull = false;
            ObservableField<java.lang.String> txViewModelSmsCount = null;
            boolean txViewModelSmsCountJavaLangObjectNull = false;

            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {
                txViewModelSmsCount = txViewModel.getDisplayableSmsCount();
                txViewModelSmsCountJavaLangObjectNull = (txViewModelSmsCount) != (null);
                if (txViewModelSmsCountJavaLangObjectNull) {
                    txViewModelSmsCount.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Pairs txReceiverTv with getDisplayableValidity in the same way.
     */
    private InverseBindingListener validityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txReceiverTv);
            TransactionViewModel viewModel = txViewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<java.lang.String> viewModelValidity = null;
            boolean viewModelValidityJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelValidity = viewModel.getDisplayableValidity();
                viewModelValidityJavaLangObjectNull = (viewModelValidity) != (null);
                if (viewModelValidityJavaLangObjectNull) {
                    viewModelValidity.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 8 alone. Every mask in executeBindings contains 0x100, so this one bit
                // drives a full pass.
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
        boolean variableSet = true;
        // Only variable id 85 is accepted; any other id returns false.
        if (85 == variableId) {
            setTxViewModel((TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 7, which is in every field mask. On the next pass all seven
     * fields are therefore fetched from the new model and re-registered, which drops the listeners
     * on the old model's fields. Watchers are not reinstalled, because they read txViewModel each
     * time they run and so follow the new model.
     */
    @Override
    public void setTxViewModel(@Nullable TransactionViewModel txViewModel) {
        this.txViewModel = txViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Called when a registered field notifies. localFieldId is the slot given to
     * updateRegistration, so slot 3 is the minutes field, for example. Returning true requests a
     * rebind, and ids outside 0 to 6 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVoiceUnitChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChargeChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onInternetDataChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onMinutesChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTxAmountChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onSmsCountChanged((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onValidityChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField.set sends, dirties bit 0; any
     * other id returns false and causes no rebind. The six handlers below keep the same rule for
     * bits 1 to 6.
     */
    private boolean onVoiceUnitChanged(ObservableField<java.lang.String> VoiceUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChargeChanged(ObservableField<java.lang.String> Charge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onInternetDataChanged(ObservableField<java.lang.String> InternetData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMinutesChanged(ObservableField<java.lang.String> Minutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTxAmountChanged(ObservableField<java.lang.String> TxAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmsCountChanged(ObservableField<java.lang.String> SmsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onValidityChanged(ObservableField<java.lang.String> Validity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a field that changes mid-pass sets bits
        // for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses a single reference even if the setter
        // runs meanwhile.
        TransactionViewModel viewModel = txViewModel;
        java.lang.String viewModelVoiceUnitGet = null;
        java.lang.String viewModelChargeGet = null;
        java.lang.String viewModelInternetDataGet = null;
        java.lang.String viewModelMinutesGet = null;
        java.lang.String viewModelTxAmountGet = null;
        java.lang.String viewModelSmsCountGet = null;
        java.lang.String viewModelValidityGet = null;

        // 0x1ff covers all nine bits. Each inner mask is one field bit plus 0x180, the bits for a
        // new model and for full invalidation.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: after a minutes change the flags are 0x8. 0x8 & 0x181 is 0, so the voice
            // unit is skipped, while 0x8 & 0x188 is nonzero, so only minutes is re-read.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<java.lang.String> viewModelVoiceUnit = null;
                if (viewModel != null) {
                    viewModelVoiceUnit = viewModel.getDisplayableUnitForVoice();
                }
                // Re-points slot 0 at the field currently shown, or clears the slot when the model
                // or field is null, so the binding listens only to fields it displays.
                updateRegistration(0, viewModelVoiceUnit);
                if (viewModelVoiceUnit != null) {
                    viewModelVoiceUnitGet = viewModelVoiceUnit.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<java.lang.String> viewModelCharge = null;
                if (viewModel != null) {
                    viewModelCharge = viewModel.getDisplayableTxCharge();
                }
                updateRegistration(1, viewModelCharge);
                if (viewModelCharge != null) {
                    viewModelChargeGet = viewModelCharge.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<java.lang.String> viewModelInternetData = null;
                if (viewModel != null) {
                    viewModelInternetData = viewModel.getDisplayableInternetData();
                }
                updateRegistration(2, viewModelInternetData);
                if (viewModelInternetData != null) {
                    viewModelInternetDataGet = viewModelInternetData.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<java.lang.String> viewModelMinutes = null;
                if (viewModel != null) {
                    viewModelMinutes = viewModel.getDisplayableMinutes();
                }
                updateRegistration(3, viewModelMinutes);
                if (viewModelMinutes != null) {
                    viewModelMinutesGet = viewModelMinutes.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<java.lang.String> viewModelTxAmount = null;
                if (viewModel != null) {
                    viewModelTxAmount = viewModel.getDisplayableTxAmount();
                }
                updateRegistration(4, viewModelTxAmount);
                if (viewModelTxAmount != null) {
                    viewModelTxAmountGet = viewModelTxAmount.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<java.lang.String> viewModelSmsCount = null;
                if (viewModel != null) {
                    viewModelSmsCount = viewModel.getDisplayableSmsCount();
                }
                updateRegistration(5, viewModelSmsCount);
                if (viewModelSmsCount != null) {
                    viewModelSmsCountGet = viewModelSmsCount.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<java.lang.String> viewModelValidity = null;
                if (viewModel != null) {
                    viewModelValidity = viewModel.getDisplayableValidity();
                }
                updateRegistration(6, viewModelValidity);
                if (viewModelValidity != null) {
                    viewModelValidityGet = viewModelValidity.get();
                }
            }
        }
        // Each write uses the same mask as its read, so a value left null because its bit was
        // clear is never written to a view.
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.txTitleTv, viewModelTxAmountGet);
        }
        // Watchers are attached only on a pass with bit 8; passes without it leave the installed
        // watchers as they are.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.txTitleTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.txAmountTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, chargeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.txFeeTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, internetWatcher);
            TextViewBindingAdapter.setTextWatcher(this.txDateTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, voiceUnitWatcher);
            TextViewBindingAdapter.setTextWatcher(this.txStatusTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, minutesWatcher);
            TextViewBindingAdapter.setTextWatcher(this.txRefTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, smsWatcher);
            TextViewBindingAdapter.setTextWatcher(this.txReceiverTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, validityWatcher);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // txAmountTv shows the charge field, which chargeWatcher writes back.
            TextViewBindingAdapter.setText(this.txAmountTv, viewModelChargeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.txFeeTv, viewModelInternetDataGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.txDateTv, viewModelVoiceUnitGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // A watcher write sets the field, whose notification sets bit 3 and rebinds txStatusTv
            // with the text it already shows. TextViewBindingAdapter.setText leaves unchanged text
            // alone, so the round trip ends there.
            TextViewBindingAdapter.setText(this.txStatusTv, viewModelMinutesGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.txRefTv, viewModelSmsCountGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // txReceiverTv shows the validity field, mirroring validityWatcher.
            TextViewBindingAdapter.setText(this.txReceiverTv, viewModelValidityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.VoiceUnit
        flag 1 (0x2L): viewModel.Charge
        flag 2 (0x4L): viewModel.InternetData
        flag 3 (0x8L): viewModel.Minutes
        flag 4 (0x10L): viewModel.TxAmount
        flag 5 (0x20L): viewModel.SmsCount
        flag 6 (0x40L): viewModel.Validity
        flag 7 (0x80L): txViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

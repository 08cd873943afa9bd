/*
 * Shows five strings in five text views and copies user edits back, keeping each pair in two-way
 * sync. Four strings come from ObservableField variables passed through setVariable. The fifth is
 * the displayableInternetData field read from a TransactionViewModel. Setters and field
 * notifications each raise one bit in mDirtyFlags. executeBindings takes those bits, reads only
 * the values whose bits are set, writes them to their views, and on a full invalidation (0x40)
 * attaches the five watchers. The view model itself is not observed; only its internet-data field
 * is, and it is registered in slot 1 during each pass that reads it.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class BalanceSummaryBinding extends TransactionSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.minutes_view_container, 6);
        sViewsWithIds.put(R.id.minutes_place_holder_tv, 7);
        sViewsWithIds.put(R.id.data_view_container, 8);
        sViewsWithIds.put(R.id.data_place_holder_tv, 9);
        sViewsWithIds.put(R.id.validity_view_container, 10);
        sViewsWithIds.put(R.id.validity_place_holder_tv, 11);
        sViewsWithIds.put(R.id.balance_container, 12);
        sViewsWithIds.put(R.id.amount_container_view, 13);
        sViewsWithIds.put(R.id.amount_place_holder_tv, 14);
        sViewsWithIds.put(R.id.charge_view_container, 15);
        sViewsWithIds.put(R.id.charge_place_holder_tv, 16);
    }
    // views
    @NonNull
    private final CardView rootCard;
    // Inverse Binding Event Handlers
    private InverseBindingListener
            profitWatcher = new InverseBindingListener() {
        // Reads amountText and stores the text in displayableTxProfit, the same field amountText
        // displays, so an edit comes back through bit 0x4.
        @Override
        public void onChange() {
            // Inverse of displayableTxProfit.get()
            //         is displayableTxProfit.set((String) text)
            String text = TextViewBindingAdapter.getTextString(amountText);
            // localize variables for thread safety
            // displayableTxProfit != null
            boolean displayableTxProfitJavaLangObjectNull = false;
            // displayableTxProfit
            ObservableField<String> displayableTxProfit = BalanceSummaryBinding.this.displayableTxProfit;

            displayableTxProfitJavaLangObjectNull = (displayableTxProfit) != (null);
            if (displayableTxProfitJavaLangObjectNull) {



                displayableTxProfit.set((text));
            }
        }
    };
    private InverseBindingListener
            totalWatcher = new InverseBindingListener() {
        // Reads chargeText and stores the text in displayableTxTotal, which chargeText displays
        // under bit 0x8.
        @Override
        public void onChange() {
            // Inverse of displayableTxTotal.get()
            //         is displayableTxTotal.set((String) text)
            String text = TextViewBindingAdapter.getTextString(chargeText);
            // localize variables for thread safety
            // displayableTxTotal != null
            boolean displayableTxTotalJavaLangObjectNull = false;
            // displayableTxTotal
            ObservableField<String> displayableTxTotal = BalanceSummaryBinding.this.displayableTxTotal;

            displayableTxTotalJavaLangObjectNull = (displayableTxTotal) != (null);
            if (displayableTxTotalJavaLangObjectNull) {



                displayableTxTotal.set((text));
            }
        }
    };
    private InverseBindingListener
            dataWatcher = new InverseBindingListener() {
        // Follows two references, transactionViewModel and then its displayableInternetData field,
        // and writes profitText's text only when both are non-null; if either is null the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of transactionViewModel.displayableInternetData.get()
            //         is transactionViewModel.displayableInternetData.set((String) text)
            String text = TextViewBindingAdapter.getTextString(profitText);

            // localize variables for thread safety
            // transactionViewModel.displayableInternetData != null
            boolean transactionViewModelJavaLangObjectNull = false;
            // transactionViewModel.displayableInternetData
            ObservableField<java.lang.String> transactionViewModelDisplayableInternetData = null;
            // transactionViewModel != null
            boolean transactionViewModelJavaLangObjectNull1 = false;
            // transactionViewModel
            TransactionViewModel transactionViewModel = BalanceSummaryBinding.this.transactionViewModel;

            transactionViewModelJavaLangObjectNull1 = (transactionViewModel) != (null);
            if (transactionViewModelJavaLangObjectNull1) {


                // The field is fetched on every change rather than cached, so the edit goes to
                // whatever field the view model returns now.
                transactionViewModelDisplayableInternetData = transactionViewModel.getDisplayableInternetData();

                transactionViewModelJavaLangObjectNull = (transactionViewModelDisplayableInternetData) != (null);
                if (transactionViewModelJavaLangObjectNull) {




                    transactionViewModelDisplayableInternetData.set((text));
                }
            }
        }
    };
    private InverseBindingListener
            amountWatcher = new InverseBindingListener() {
        // Reads totalText and stores the text in displayableTxAmount, which totalText displays
        // under bit 0x10.
        @Override
        public void onChange() {
            // Inverse of displayableTxAmount.get()
            //         is displayableTxAmount.set((String) text)
            String text = TextViewBindingAdapter.getTextString(totalText);
            // localize variables for thread safety
            // displayableTxAmount != null
            boolean displayableTxAmountJavaLangObjectNull = false;
            // displayableTxAmount
            ObservableField<java.lang.String> displayableTxAmount = BalanceSummaryBinding.this.displayableTxAmount;


            displayableTxAmountJavaLangObjectNull = (displayableTxAmount) != (null);
            if (displayableTxAmountJavaLangObjectNull) {



                displayableTxAmount.set((text));
            }
        }
    };
    private InverseBindingListener
            chargeWatcher = new InverseBindingListener() {
        // Reads labelText and stores the text in displayableTxCharge, which labelText displays
        // under bit 0x1.
        @Override
        public void onChange() {
            // Inverse of displayableTxCharge.get()
            //         is displayableTxCharge.set((String) text)
            String text = TextViewBindingAdapter.getTextString(labelText);

            // localize variables for thread safety
            // displayableTxCharge != null
            boolean displayableTxChargeJavaLangObjectNull = false;
            // displayableTxCharge
            ObservableField<java.lang.String> displayableTxCharge = BalanceSummaryBinding.this.displayableTxCharge;

            displayableTxChargeJavaLangObjectNull = (displayableTxCharge) != (null);
            if (displayableTxChargeJavaLangObjectNull) {

               displayableTxCharge.set((text));
            }
        }
    };

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public BalanceSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings fills a 17-slot array: slots 0 to 5 come from tags and slots 6 to 16 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BalanceSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 charge, 1 the view model's internet data, 2 profit, 3 total and
        // 4 amount; the view model itself takes no slot.
        super(bindingComponent, root, 5
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[10]
                );
        this.amountText.setTag(null);
        this.chargeText.setTag(null);
        this.profitText.setTag(null);
        // Assigned after super because only this subclass holds the root card.
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.totalText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is in every mask in executeBindings, so this bit alone refreshes all five views
            // and attaches the watchers.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id maps to one setter; for example, id 85 stores the view model and raises
        // 0x20. An id matching none returns false and changes nothing.
        if (27 == variableId) {
            setDisplayableTxCharge((ObservableField<java.lang.String>) variable);
        }
        else if (29 == variableId) {
            setDisplayableTxProfit((ObservableField<java.lang.String>) variable);
        }
        else if (30 == variableId) {
            setDisplayableTxTotal((ObservableField<java.lang.String>) variable);
        }
        else if (26 == variableId) {
            setDisplayableTxAmount((ObservableField<java.lang.String>) variable);
        }
        else if (85 == variableId) {
            setTxViewModel((TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot given to updateRegistration for that field. Each handler
        // raises the matching bit: slot 0 raises 0x1, slot 1 raises 0x2, slot 2 raises 0x4, slot 3
        // raises 0x8 and slot 4 raises 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplayableTxCharge((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTransactionViewModelDisplayableInternetData((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDisplayableTxProfit((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDisplayableTxTotal((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDisplayableTxAmount((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisplayableTxCharge(ObservableField<java.lang.String> DisplayableTxCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransactionViewModelDisplayableInternetData(ObservableField<java.lang.String> TransactionViewModelDisplayableInternetData, int fieldId) {
        // Raises 0x2, which falls under mask 0x62 and causes a fresh read of the internet-data
        // string into profitText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisplayableTxProfit(ObservableField<java.lang.String> DisplayableTxProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisplayableTxTotal(ObservableField<java.lang.String> DisplayableTxTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisplayableTxAmount(ObservableField<java.lang.String> DisplayableTxAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDisplayableTxCharge(@Nullable ObservableField<java.lang.String> DisplayableTxCharge) {
        // Slot 0 now listens to the new field, so a field set earlier stops reaching
        // onFieldChange.
        updateRegistration(0, DisplayableTxCharge);
        this.displayableTxCharge = DisplayableTxCharge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDisplayableTxProfit(@Nullable ObservableField<java.lang.String> DisplayableTxProfit) {
        // Slot 2 here must stay paired with case 2 in onFieldChange and bit 0x4; variable id 29 is
        // only what listeners are notified with.
        updateRegistration(2, DisplayableTxProfit);
        this.displayableTxProfit = DisplayableTxProfit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setDisplayableTxTotal(@Nullable ObservableField<java.lang.String> DisplayableTxTotal) {
        updateRegistration(3, DisplayableTxTotal);
        this.displayableTxTotal = DisplayableTxTotal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setDisplayableTxAmount(@Nullable ObservableField<java.lang.String> DisplayableTxAmount) {
        updateRegistration(4, DisplayableTxAmount);
        this.displayableTxAmount = DisplayableTxAmount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this registers no slot, so changes inside the view model are not
     * observed; only its internet-data field is, and that is registered in executeBindings.
     */
    public void setTxViewModel(@Nullable TransactionViewModel TxViewModel) {
        this.transactionViewModel = TxViewModel;
        synchronized(this) {
            // 0x20 is part of mask 0x62, so a new view model causes its internet-data field to be
            // read and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> displayableTxCharge = BalanceSummaryBinding.this.displayableTxCharge;
        ObservableField<java.lang.String> displayableTxProfit = BalanceSummaryBinding.this.displayableTxProfit;
        ObservableField<java.lang.String> displayableTxTotal = BalanceSummaryBinding.this.displayableTxTotal;
        ObservableField<java.lang.String> displayableTxAmount = BalanceSummaryBinding.this.displayableTxAmount;
        TransactionViewModel txViewModel = BalanceSummaryBinding.this.transactionViewModel;
        java.lang.String displayableTxChargeGet = null;
        java.lang.String displayableTxProfitGet = null;
        java.lang.String txViewModelDisplayableInternetDataGet = null;
        ObservableField<java.lang.String> txViewModelDisplayableInternetData = null;
        java.lang.String displayableTxTotalGet = null;
        java.lang.String displayableTxAmountGet = null;

        // Each mask joins one field's bit with 0x40; for example, 0x41 means the charge field
        // changed (0x1) or all views were invalidated. A null field leaves its string null.
        if ((dirtyFlags & 0x41L) != 0) {
            if (displayableTxCharge != null) {
                // read displayableTxCharge.get()
                displayableTxChargeGet = displayableTxCharge.get();
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
                if (displayableTxProfit != null) {
                    // read displayableTxProfit.get()
                    displayableTxProfitGet = displayableTxProfit.get();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                if (displayableTxTotal != null) {
                    // read displayableTxTotal.get()
                    displayableTxTotalGet = displayableTxTotal.get();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                if (displayableTxAmount != null) {
                    // read displayableTxAmount.get()
                    displayableTxAmountGet = displayableTxAmount.get();
                }
        }

        // 0x62 is 0x2 (field changed), 0x20 (view model replaced) and 0x40 (full invalidation)
        // combined; a null view model leaves both the field and its string null.
        if ((dirtyFlags & 0x62L) != 0) {
                if (txViewModel != null) {
                    // read txViewModel.displayableInternetData
                    txViewModelDisplayableInternetData = txViewModel.getDisplayableInternetData();
                }
                // Registering here moves slot 1's listener to whichever field the current view
                // model returns, including none when it is null.
                updateRegistration(1, txViewModelDisplayableInternetData);


                if (txViewModelDisplayableInternetData != null) {
                    // read txViewModel.displayableInternetData.get()
                    txViewModelDisplayableInternetDataGet = txViewModelDisplayableInternetData.get();
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, displayableTxProfitGet);
        }
        // The watchers attach only on full invalidation, so they are set once rather than on every
        // value change.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, profitWatcher);
            TextViewBindingAdapter.setTextWatcher(this.chargeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, totalWatcher);
            TextViewBindingAdapter.setTextWatcher(this.profitText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, dataWatcher);
            TextViewBindingAdapter.setTextWatcher(this.totalText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.labelText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, chargeWatcher);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.chargeText, displayableTxTotalGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // profitText shows the view model's internet-data string, not displayableTxProfit,
            // which goes to amountText.
            TextViewBindingAdapter.setText(this.profitText, txViewModelDisplayableInternetDataGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, displayableTxAmountGet);
        }
        // With only 0x1 pending, for example, this is the only view updated.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, displayableTxChargeGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): displayableTxCharge
        flag 1 (0x2L): txViewModel.displayableInternetData
        flag 2 (0x4L): displayableTxProfit
        flag 3 (0x8L): displayableTxTotal
        flag 4 (0x10L): displayableTxAmount
        flag 5 (0x20L): txViewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}

/*
 * Keeps five TextViews and five string sources in step in both directions. Four ObservableFields
 * come in through their setters and are registered under local ids 0, 1, 3 and 4. The
 * internet-data field is fetched from txViewModel inside executeBindings and registered there
 * under id 2. Setters and field changes only set dirty bits and request a rebind. executeBindings
 * takes a snapshot of the bits, reads each value whose own bit or the full-rebind bit is set, and
 * writes it to its view. The five inverse listeners, attached on a full rebind, push edited text
 * back into their fields.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

/**
 * Shows five strings two-way in TextViews. amountValue shows the total, chargeLabel the new
 * balance, newBalValue the internet data, totalLabel the amount and chargeValue the charge. Four
 * are ObservableFields set directly. The internet data is read from txViewModel.
 */
public class TransactionSummaryBinding3 extends TxAmountSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The containers and placeholder views with ids take slots 6 to 16 of the bindings array,
        // after the bound views in slots 0 to 5.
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
    /**
     * The CardView from slot 0 is kept here so its tag can be cleared in the constructor.
     */
    private final androidx.cardview.widget.CardView mboundView1;
    private androidx.databinding.InverseBindingListener totalTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of displayableTxTotal
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountValue);
            androidx.databinding.ObservableField<String> displayableTxTotal = TransactionSummaryBinding3.this.mDisplayableTxTotal;
            boolean displayableTxTotalJavaLangObjectNull = false;

            // When no total field is set, the edited text is not stored.
            displayableTxTotalJavaLangObjectNull = (displayableTxTotal) != (null);
            if (displayableTxTotalJavaLangObjectNull) {
                displayableTxTotal.set(((java.lang.String) (textString)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener newBalanceTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of displayableTxNewBalance
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(chargeLabel);
            androidx.databinding.ObservableField<String> displayableTxNewBalance = TransactionSummaryBinding3.this.mDisplayableTxNewBalance;
            boolean displayableTxNewBalanceJavaLangObjectNull = false;

            displayableTxNewBalanceJavaLangObjectNull = (displayableTxNewBalance) != (null);
            if (displayableTxNewBalanceJavaLangObjectNull) {
                displayableTxNewBalance.set(((java.lang.String) (textString)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener internetDataTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of txViewModel.getDisplayableInternetData()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newBalValue);
            // The field is looked up through txViewModel on every edit rather than cached, so the
            // text goes to whatever field the view model returns at that moment. With no view
            // model or a null field, the edit is dropped.
            androidx.databinding.ObservableField<String> txViewModelDisplayableInternetData = null;
            boolean txViewModelDisplayableInternetDataJavaLangObjectNull = false;
            boolean txViewModelJavaLangObjectNull = false;
            com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TransactionSummaryBinding3.this.mTxViewModel;

            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {
                txViewModelDisplayableInternetData = txViewModel.getDisplayableInternetData();

                txViewModelDisplayableInternetDataJavaLangObjectNull = (txViewModelDisplayableInternetData) != (null);
                if (txViewModelDisplayableInternetDataJavaLangObjectNull) {
                    txViewModelDisplayableInternetData.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener amountTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of displayableTxAmount
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(totalLabel);
            androidx.databinding.ObservableField<String> displayableTxAmount = TransactionSummaryBinding3.this.mDisplayableTxAmount;
            boolean displayableTxAmountJavaLangObjectNull = false;

            displayableTxAmountJavaLangObjectNull = (displayableTxAmount) != (null);
            if (displayableTxAmountJavaLangObjectNull) {
                displayableTxAmount.set(((java.lang.String) (textString)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener chargeTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of displayableTxCharge
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(chargeValue);
            androidx.databinding.ObservableField<String> displayableTxCharge = TransactionSummaryBinding3.this.mDisplayableTxCharge;
            boolean displayableTxChargeJavaLangObjectNull = false;

            displayableTxChargeJavaLangObjectNull = (displayableTxCharge) != (null);
            if (displayableTxChargeJavaLangObjectNull) {
                displayableTxCharge.set(((java.lang.String) (textString)));
            }
        }
    };
    // bits 0-4: new balance, charge, internet data, total, amount; bit 5: txViewModel; bit 6: full rebind
    private long dirtyFlags = -1L;

    public TransactionSummaryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TransactionSummaryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local field ids, 0 to 4, one for each observed string field. The
        // casts follow the superclass parameter order, which is why the slots are out of sequence.
        super(bindingComponent, root, 5
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[10]
        );
        amountValue.setTag(null);
        chargeLabel.setTag(null);
        newBalValue.setTag(null);
        mboundView1 = (androidx.cardview.widget.CardView) bindings[0];
        mboundView1.setTag(null);
        totalLabel.setTag(null);
        chargeValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 6 alone is enough, because every mask in executeBindings includes 0x40, so all
            // five values are re-read and every listener is reattached.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known id goes to one setter, and any other id returns false.
        if (28 == variableId) {
            setDisplayableTxNewBalance((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (27 == variableId) {
            setDisplayableTxCharge((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (30 == variableId) {
            setDisplayableTxTotal((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (26 == variableId) {
            setDisplayableTxAmount((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (85 == variableId) {
            setTxViewModel((com.bradavio.dfs.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDisplayableTxNewBalance(androidx.databinding.ObservableField<java.lang.String> DisplayableTxNewBalance) {
        // Moves the id 0 listener to the new field and drops it from any earlier one. Bit 0 then
        // refreshes only chargeLabel.
        updateRegistration(0, DisplayableTxNewBalance);
        this.mDisplayableTxNewBalance = DisplayableTxNewBalance;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setDisplayableTxCharge(androidx.databinding.ObservableField<java.lang.String> DisplayableTxCharge) {
        // Uses local id 1 and bit 1 (0x2), which refresh chargeValue on the next pass.
        updateRegistration(1, DisplayableTxCharge);
        this.mDisplayableTxCharge = DisplayableTxCharge;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDisplayableTxTotal(androidx.databinding.ObservableField<java.lang.String> DisplayableTxTotal) {
        // Uses local id 3 and bit 3 (0x8). Id and bit 2 are kept for the internet-data field that
        // executeBindings registers.
        updateRegistration(3, DisplayableTxTotal);
        this.mDisplayableTxTotal = DisplayableTxTotal;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setDisplayableTxAmount(androidx.databinding.ObservableField<java.lang.String> DisplayableTxAmount) {
        // Uses local id 4 and bit 4 (0x10), which refresh totalLabel.
        updateRegistration(4, DisplayableTxAmount);
        this.mDisplayableTxAmount = DisplayableTxAmount;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTxViewModel(com.bradavio.dfs.ui.transaction.TransactionViewModel TxViewModel) {
        // The view model itself is not registered, so bit 5 is set only through this setter. On
        // the next pass it makes executeBindings call getDisplayableInternetData again and move
        // the id 2 listener to the result.
        this.mTxViewModel = TxViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 new balance, 1 charge, 2 internet
        // data, 3 total and 4 amount. Each handler sets the bit with the same number.
        switch (localFieldId) {
            case 0 :
                return onNewBalanceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChargeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onInternetDataChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTotalChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onNewBalanceChanged(androidx.databinding.ObservableField<java.lang.String> DisplayableTxNewBalance, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what ObservableField.set reports. Returning true asks the base class
            // for a rebind, while other ids change nothing.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChargeChanged(androidx.databinding.ObservableField<java.lang.String> DisplayableTxCharge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTotalChanged(androidx.databinding.ObservableField<java.lang.String> DisplayableTxTotal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAmountChanged(androidx.databinding.ObservableField<java.lang.String> DisplayableTxAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onInternetDataChanged(androidx.databinding.ObservableField<java.lang.String> DisplayableInternetData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 2 is part of mask 0x64, so a change in the internet-data field refreshes
                    // newBalValue on the next pass.
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives mid-pass
            // sets new bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> displayableTxNewBalance = this.mDisplayableTxNewBalance;
        androidx.databinding.ObservableField<java.lang.String> displayableTxCharge = this.mDisplayableTxCharge;
        androidx.databinding.ObservableField<java.lang.String> displayableTxTotal = this.mDisplayableTxTotal;
        androidx.databinding.ObservableField<java.lang.String> displayableTxAmount = this.mDisplayableTxAmount;
        com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = this.mTxViewModel;
        androidx.databinding.ObservableField<java.lang.String> txViewModelDisplayableInternetData = null;
        java.lang.String displayableTxNewBalanceGet = null;
        java.lang.String displayableTxChargeGet = null;
        java.lang.String displayableTxTotalGet = null;
        java.lang.String displayableTxAmountGet = null;
        java.lang.String txViewModelDisplayableInternetDataGet = null;

        // Each mask pairs one field's bit with the full-rebind bit 0x40: 0x41 new balance, 0x42
        // charge, 0x48 total, 0x50 amount. A null field gives null text.
        if ((dirtyFlags & 0x41L) != 0) {
            displayableTxNewBalanceGet = (((displayableTxNewBalance) != (null)) ? displayableTxNewBalance.get() : null);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            displayableTxChargeGet = (((displayableTxCharge) != (null)) ? displayableTxCharge.get() : null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            displayableTxTotalGet = (((displayableTxTotal) != (null)) ? displayableTxTotal.get() : null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            displayableTxAmountGet = (((displayableTxAmount) != (null)) ? displayableTxAmount.get() : null);
        }
        // 0x64 is bits 2, 5 and 6, so the internet data is re-read when its field changes, when
        // txViewModel is replaced or on a full rebind. For example, setTxViewModel leaves 0x20,
        // and 0x20 & 0x64 = 0x20, so the field is fetched again.
        if ((dirtyFlags & 0x64L) != 0) {
            txViewModelDisplayableInternetData = (((txViewModel) != (null)) ? txViewModel.getDisplayableInternetData() : null);
            // Points the id 2 listener at the field returned now. A null result only removes the
            // old listener, and the view then gets null text.
            updateRegistration(2, txViewModelDisplayableInternetData);
            txViewModelDisplayableInternetDataGet = (((txViewModelDisplayableInternetData) != (null)) ? txViewModelDisplayableInternetData.get() : null);
        }
        // Each setText uses the same mask as the read that fills its local. Otherwise it would
        // write the local's initial null over the current text.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountValue, displayableTxTotalGet);
        }
        // The listener objects last as long as the binding, so they are attached only on a full
        // rebind. Passes that touch a single field leave them in place.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountValue, null, null, null, totalTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.chargeLabel, null, null, null, newBalanceTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newBalValue, null, null, null, internetDataTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.totalLabel, null, null, null, amountTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.chargeValue, null, null, null, chargeTextWatcher);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargeLabel, displayableTxNewBalanceGet);
        }
        // Same 0x64 mask as the read above, so newBalValue is written only when the internet data
        // was actually re-read.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newBalValue, txViewModelDisplayableInternetDataGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalLabel, displayableTxAmountGet);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargeValue, displayableTxChargeGet);
        }
    }
}

/*
 * Two-way binds four ObservableField<String> values (amount, charge, total and new balance) to
 * four text views on a summary card. Each setter registers its field in its own observer slot and
 * sets a matching dirty bit: new balance 0x1, charge 0x2, total 0x4, amount 0x8. invalidateAll
 * sets 0x10. executeBindings takes the bits, re-reads and writes only the views whose own bit or
 * 0x10 is set, and on 0x10 installs text watchers whose listeners copy each view's text back into
 * its field.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import com.bradavio.nagad.dh.R;

public class TransactionSummaryBinding6 extends TxSummaryBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexById;
    static {
        includedLayouts = null;
        viewIndexById = new SparseIntArray();
        // Id lookups fill slots 5 to 10. The card root is slot 0 and the four bound text views are
        // tagged into slots 1 to 4, giving 11 slots in all.
        viewIndexById.put(R.id.amount_container_view, 5);
        viewIndexById.put(R.id.amount_place_holder_tv, 6);
        viewIndexById.put(R.id.charge_view_container, 7);
        viewIndexById.put(R.id.charge_place_holder_tv, 8);
        viewIndexById.put(R.id.total_place_holder_tv, 9);
        viewIndexById.put(R.id.new_balance_place_holder_tv, 10);
    }
    // views
    @NonNull
    private final CardView cardView;

    /**
     * Five bits are used: 0x1 to 0x8 track the four fields and 0x10 a full rebind. -1 keeps all of
     * them set until the first pass.
     */
    private long dirtyFlags = -1L;
    
    public TransactionSummaryBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIndexById));
    }
    private TransactionSummaryBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 sizes the observer slots 0 to 3, one for each of the four setters.
        super(bindingComponent, root, 4
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        this.amountView.setTag(null);
        this.chargeView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.newBalanceView.setTag(null);
        this.totalView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own is enough, because every mask in executeBindings includes it, so
                // all four texts are refreshed and the watchers installed.
                dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26, 27, 28 and 30 go to the amount, charge, new balance and total setters. Any other
        // id, 29 included, returns false and changes nothing.
        if (28 == variableId) {
            setDisplayableTxNewBalance((ObservableField<String>) variable);
        }
        else if (27 == variableId) {
            setDisplayableTxCharge((ObservableField<String>) variable);
        }
        else if (30 == variableId) {
            setDisplayableTxTotal((ObservableField<String>) variable);
        }
        else if (26 == variableId) {
            setDisplayableTxAmount((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayableTxAmount(@Nullable ObservableField<String> DisplayableTxAmount) {
        // Amount uses slot 3 and bit 0x8. onFieldChange case 3 and the executeBindings mask 0x18
        // must stay in step with these numbers.
        updateRegistration(3, DisplayableTxAmount);
        this.txAmount = DisplayableTxAmount;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setDisplayableTxCharge(@Nullable ObservableField<String> DisplayableTxCharge) {
        // Charge uses slot 1 and bit 0x2, matched by case 1 and mask 0x12.
        updateRegistration(1, DisplayableTxCharge);
        this.txCharge = DisplayableTxCharge;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDisplayableTxNewBalance(@Nullable ObservableField<String> DisplayableTxNewBalance) {
        // New balance uses slot 0 and bit 0x1, matched by case 0 and mask 0x11.
        updateRegistration(0, DisplayableTxNewBalance);
        this.txNewBalance = DisplayableTxNewBalance;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setDisplayableTxTotal(@Nullable ObservableField<String> DisplayableTxTotal) {
        // Total uses slot 2 and bit 0x4, matched by case 2 and mask 0x14.
        updateRegistration(2, DisplayableTxTotal);
        this.txTotal = DisplayableTxTotal;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which field changed. For example, a set on the charge field
        // arrives as localFieldId 1 and ends as dirty bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onDisplayableTxNewBalanceChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onDisplayableTxChargeChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onDisplayableTxTotalChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onDisplayableTxAmountChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onDisplayableTxNewBalanceChanged(ObservableField<String> DisplayableTxNewBalance, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value notification ObservableField sends on set, so each set
            // marks its view dirty.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDisplayableTxChargeChanged(ObservableField<String> DisplayableTxCharge, int fieldId) {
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
    private boolean onDisplayableTxTotalChanged(ObservableField<String> DisplayableTxTotal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDisplayableTxAmountChanged(ObservableField<String> DisplayableTxAmount, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by notifications during
        // this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> txNewBalance = this.txNewBalance;
        ObservableField<String> txCharge = this.txCharge;
        ObservableField<String> txTotal = this.txTotal;
        ObservableField<String> txAmount = this.txAmount;
        // Values start null. A field whose bit is set but which is itself null writes null text to
        // its view.
        String txTotalGet = null;
        String txChargeGet = null;
        String txNewBalanceGet = null;
        String txAmountGet = null;

        // Example: if only the charge changed, the flags are 0x2. 0x2 & 0x11 is 0, so new balance
        // is skipped, while 0x2 & 0x12 is 0x2, so only the charge text is refreshed. After
        // invalidateAll the flags are 0x10, which matches all four masks.
        if ((dirtyFlags & 0x11L) != 0) {

                if (txNewBalance != null) {
                    // read txNewBalance.get()
                    txNewBalanceGet = txNewBalance.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                if (txCharge != null) {
                    // read txCharge.get()
                    txChargeGet = txCharge.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                if (txTotal != null) {
                    // read txTotal.get()
                    txTotalGet = txTotal.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (txAmount != null) {
                    // read txAmount.get()
                    txAmountGet = txAmount.get();
                }
        }
        // Amount is read and written under the same mask 0x18, so a fresh read always reaches the
        // view in the same pass.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.amountView, txAmountGet);
        }
        // The watchers are installed only on a full rebind. A plain field change leaves 0x10
        // clear, so they are not added again on each update.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.amountView, null, null, null, amountViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.chargeView, null, null, null, chargeViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newBalanceView, null, null, null, newBalanceViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.totalView, null, null, null, totalViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.chargeView, txChargeGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.newBalanceView, txNewBalanceGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.totalView, txTotalGet);
        }
    }
    /**
     * Sends the amount view's text into the amount field. The set then marks bit 0x8 through slot
     * 3 and queues a rebind.
     */
    private  InverseBindingListener amountViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(amountView)
            //         is txAmount.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(amountView);
            // txAmount != null
            boolean txAmountJavaLangObjectNull = false;
            // txAmount
            ObservableField<String> txAmount = TransactionSummaryBinding6.this.txAmount;




            // With no amount field bound, the text stays only in the view.
            txAmountJavaLangObjectNull = (txAmount) != (null);
            if (txAmountJavaLangObjectNull) {
                txAmount.set((String) callbackArg_0);
            }
        }
    };
    /**
     * Sends the charge view's text into the charge field. The set marks bit 0x2 through slot 1.
     */
    private  InverseBindingListener chargeViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(chargeView)
            //         is txCharge.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(chargeView);
            // txCharge != null
            boolean txChargeJavaLangObjectNull = false;
            // txCharge
            ObservableField<String> txCharge = TransactionSummaryBinding6.this.txCharge;




            txChargeJavaLangObjectNull = (txCharge) != (null);
            if (txChargeJavaLangObjectNull) {
                txCharge.set((String) callbackArg_0);
            }
        }
    };
    /**
     * Sends the new balance view's text into its field. The set marks bit 0x1 through slot 0.
     */
    private  InverseBindingListener newBalanceViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(newBalanceView)
            //         is txNewBalance.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newBalanceView);
            // txNewBalance
            ObservableField<String> txNewBalance = TransactionSummaryBinding6.this.txNewBalance;
            // txNewBalance != null
            boolean txNewBalanceJavaLangObjectNull = false;




            txNewBalanceJavaLangObjectNull = (txNewBalance) != (null);
            if (txNewBalanceJavaLangObjectNull) {
                txNewBalance.set((String) callbackArg_0);
            }
        }
    };
    /**
     * Sends the total view's text into the total field. The set marks bit 0x4 through slot 2.
     */
    private  InverseBindingListener totalViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(totalView)
            //         is txTotal.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(totalView);
            // txTotal != null
            boolean txTotalJavaLangObjectNull = false;
            // txTotal
            ObservableField<String> txTotal = TransactionSummaryBinding6.this.txTotal;




            // With no total field bound, the edit is not stored outside the view.
            txTotalJavaLangObjectNull = (txTotal) != (null);
            if (txTotalJavaLangObjectNull) {
                txTotal.set((String) callbackArg_0);
            }
        }
    };
}

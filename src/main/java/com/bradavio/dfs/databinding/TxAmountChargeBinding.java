/*
 * Keeps two ObservableField<String> values, displayableTxCharge and displayableTxAmount, in
 * two-way sync with chargeTextView and amountTextView. Charge uses local index 0 with dirty bit
 * 0x1, amount uses index 1 with bit 0x2, and bit 0x4 marks a full rebind. Setters and
 * onFieldChange only raise bits and request a rebind. executeBindings then refreshes just the
 * views whose bits are set and, on a full rebind, attaches one watcher per view so edits flow back
 * into the matching observable.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.nagad.dh.R;

public class TxAmountChargeBinding extends TransactionAmountBinding {

    /**
     * No included layouts are given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Assigns fixed ids to slots 3 through 6; together with slots 0 to 2, that makes the 7
        // slots requested in the public constructor.
        sViewsWithIds.put(R.id.amount_container_view, 3);
        sViewsWithIds.put(R.id.amount_place_holder_tv, 4);
        sViewsWithIds.put(R.id.charge_view_container, 5);
        sViewsWithIds.put(R.id.charge_place_holder_tv, 6);
    }

    // Two-way binding: writes the amount text back into txAmount
    private InverseBindingListener amountListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Qualified with TxAmountChargeBinding.this because this runs inside an
                    // anonymous class. The field is read at change time, so a later
                    // setDisplayableTxAmount redirects edits to the new observable.
                    String amountTextViewGet =
                            TextViewBindingAdapter.getTextString(amountTextView);
                    ObservableField<String> txAmount1 = TxAmountChargeBinding.this.displayableTxAmount;
                    // Edits made while no amount observable is set are not kept anywhere.
                    boolean boolean1 = (txAmount1) != null;
                    if (boolean1) {
                        txAmount1.set(amountTextViewGet);
                    }
                }
            };
    // Two-way binding: writes the charge text back into txCharge
    private InverseBindingListener chargeListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String chargeTextViewGet =
                            TextViewBindingAdapter.getTextString(chargeTextView);
                    // Like the amount listener, it writes into whichever charge observable is set
                    // when the text changes.
                    ObservableField<String> txCharge1 = TxAmountChargeBinding.this.displayableTxCharge;
                    boolean boolean1 = (txCharge1) != null;
                    if (boolean1) {
                        txCharge1.set(chargeTextViewGet);
                    }
                }
            };

    // bit 0x1: charge changed, bit 0x2: amount changed, bit 0x4: full rebind
    private long mDirtyFlags = -1L;

    /**
     * The root card from slot 0, which the superclass constructor does not receive, so this class
     * keeps it itself.
     */
    private final CardView cardView;

    public TxAmountChargeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TxAmountChargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observables registered at indexes 0 and 1 in
        // the setters.
        super(bindingComponent, root, 2, (RelativeLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[2], (RelativeLayout) bindings[5]);
        this.amountTextView.setTag(null);
        this.chargeTextView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both the 0x5 and 0x6 masks, so one pass reloads both texts and attaches
            // both watchers.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 27 routes to the charge setter and id 26 to the amount setter; any other id is
        // refused with false.
        if (27 == variableId) {
            setDisplayableTxCharge((ObservableField<String>) variable);
        } else if (26 == variableId) {
            setDisplayableTxAmount((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDisplayableTxCharge(ObservableField<String> displayableTxCharge) {
        // Index 0 belongs to the charge observable; this replaces any earlier charge registration
        // and leaves the amount one at index 1 alone.
        updateRegistration(0, displayableTxCharge);
        this.displayableTxCharge = displayableTxCharge;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setDisplayableTxAmount(ObservableField<String> displayableTxAmount) {
        // Same pattern as the charge setter, but on index 1 and bit 0x2, so an amount change never
        // refreshes the charge view.
        updateRegistration(1, displayableTxAmount);
        this.displayableTxAmount = displayableTxAmount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local index tells which observable changed: 0 is charge and 1 is amount, matching
        // the setters' updateRegistration calls.
        switch (localFieldId) {
            case 0:
                return markChargeChanged((ObservableField<String>) object, fieldId);
            case 1:
                return markAmountChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean markChargeChanged(ObservableField<String> displayableTxCharge, int fieldId) {
        // Only id 0, an ObservableField's own value change, counts; this sets 0x1 for charge,
        // while markAmountChanged sets 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean markAmountChanged(ObservableField<String> displayableTxAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock; bits set by changes during this pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String displayableTxChargeGet = null;
        ObservableField<String> displayableTxCharge = this.displayableTxCharge;
        String displayableTxAmountGet = null;
        ObservableField<String> displayableTxAmount = TxAmountChargeBinding.this.displayableTxAmount;

        // Example: flags 2, after only the amount changed, pass 0x7 and 0x6 but not 0x5, so only
        // the amount is read and shown. Flags 1 touch only the charge, and flags 4 do both.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 covers the charge bit plus the full-rebind bit; a null observable leaves the
            // value null, so the view shows no text.
            if ((dirtyFlags & 0x5L) != 0) {
                if (displayableTxCharge != null) {
                    displayableTxChargeGet = displayableTxCharge.get();
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (displayableTxAmount != null) {
                    displayableTxAmountGet = displayableTxAmount.get();
                }
            }
        }
        // setText does nothing when the text is unchanged, which ends the round trip started when
        // a typed edit is written back.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.amountTextView, displayableTxAmountGet);
        }
        // Watchers are attached only during a full rebind, so later partial passes do not reattach
        // them.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.amountTextView, null, null, null, amountListener);
            TextViewBindingAdapter.setTextWatcher(this.chargeTextView, null, null, null, chargeListener);
        }
        // Runs after the watchers are attached, so on a full rebind any charge text that differs
        // from what is shown also passes through chargeListener back into displayableTxCharge.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.chargeTextView, displayableTxChargeGet);
        }
    }
}

/*
 * Concrete cash acknowledgement binding. It maps seven views and included bindings from the
 * inflated root, then tracks what needs redrawing in one bitmask of dirty flags. The setter,
 * field-change callbacks and invalidateAll only set bits and request a rebind. executeBindings
 * later reads and clears the mask in one synchronized step. It then pushes the view model's amount
 * field into the nested amount-input binding and the submit label into the progress button, and
 * finally runs both children's pending bindings. Lifecycle owners are passed down to both
 * children.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.acknowledgement.CashAcknowledgementViewModel;
import com.bradavio.nagad.dh.R;

public class CashAcknowledgementBindingImpl extends CashAcknowledgementBinding {

    /**
     * Describes the included layouts within the seven-slot bindings array: slot 2 includes the
     * progress button at slot 5, and slot 3 includes the integer amount input at slot 4.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    /**
     * Maps the card view's resource id to slot 6 so mapBindings places it there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;
    private final RelativeLayout mboundView2;
    private final AmountInputBinding4 mboundView41;
    /**
     * Bit 0x1 means the amount field changed, 0x2 the progress button changed, 0x4 the view model
     * was replaced, and 0x8 a full refresh. The constructor's call to invalidateAll replaces the
     * initial value with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(2, new String[]{"view_progress_button"}, new int[]{5}, new int[]{R.layout.view_progress_button});
        sIncludes.setIncludes(3, new String[]{"view_integer_amount_input"}, new int[]{4},
                new int[]{R.layout.view_integer_amount_input});
        sViewsWithIds.put(R.id.acknowledgement_cv, 6);
    }

    public CashAcknowledgementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns the seven-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CashAcknowledgementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: slot 0 observes the amount field and slot 1 the
        // progress button, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (CardView) bindings[6],
                (ProgressButtonBinding2) bindings[5], (FrameLayout) bindings[3]);
        // Clears the tags left by layout inflation on each bound view. setRootTag then ties the
        // root to this binding.
        this.container.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView41 = (AmountInputBinding4) bindings[4];
        // Links the nested amount-input binding as a child, as the base class does for the
        // progress button.
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings sets the button text and reads
        // the amount.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites, rather than ORs, the mask with the full-refresh bit. Because 0xd
            // includes 0x8, this alone also re-reads the amount.
            mDirtyFlags = 8L;
        }
        // Children are invalidated outside the lock so their own synchronization does not nest
        // inside this one.
        mboundView41.invalidateAll();
        amountInputBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either child still has unapplied changes.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (amountInputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 14 is routed to the view-model setter. Any other id returns false so the
        // caller knows it was not handled.
        if (14 == variableId) {
            setCashAcknowledgementViewModel((CashAcknowledgementViewModel) variable);
        }
        else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setCashAcknowledgementViewModel(@Nullable CashAcknowledgementViewModel cashAcknowledgementViewModel) {
        // The field is written before the dirty bit is set, so executeBindings, which reads the
        // field after clearing the mask, sees the new model.
        this.cashAcknowledgementViewModel = cashAcknowledgementViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners with the same id that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both included bindings so they can observe lifecycle-aware data too.
        mboundView41.setLifecycleOwner(lifecycleOwner);
        amountInputBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the amount observable and 1 the progress button. Returning true lets
        // the base class schedule a rebind, while unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onAmountChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onProgressButtonChanged((ProgressButtonBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onAmountChanged(ObservableField<String> amount, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1; other field ids are ignored and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressButtonChanged(ProgressButtonBinding2 ProgressButtonBinding2, int fieldId) {
        // Sets bit 0x2, but executeBindings tests only 0x8 and 0xd, neither of which includes 0x2,
        // so this bit alone changes no view.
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
            // Snapshots and clears the mask under the lock, so changes arriving during binding set
            // fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashAcknowledgementViewModel cashAcknowledgementViewModel = this.cashAcknowledgementViewModel;
        String acknowledgementViewModelAmountGet = null;
        java.lang.String amountInputBindingButtonTextView9Android = null;
        ObservableField<String> acknowledgementViewModelAmount = null;
        // 0xd is 0x1, 0x4 and 0x8 combined. For example, a new view model sets 0x4 and a full
        // refresh sets 0x8, and either one re-reads the amount.
        if ((dirtyFlags & 0xdL) != 0) {
            if (cashAcknowledgementViewModel != null) {
                acknowledgementViewModelAmount = cashAcknowledgementViewModel.getAmount();
            }
            // Re-registers observation on slot 0 for the current amount field, switching it over
            // when the model or its field changed. A null model registers null.
            updateRegistration(0, acknowledgementViewModelAmount);
            String amountGet = acknowledgementViewModelAmount != null ? acknowledgementViewModelAmount.get() : null;
            if (amountGet != null) {
                acknowledgementViewModelAmountGet = amountGet;
            }
        }
        // Only a full refresh (0x8) loads the submit text from resources and sets it on the
        // progress button.
        if ((dirtyFlags & 0x8L) != 0) {
            amountInputBindingButtonTextView9Android = getRoot().getResources().getString(R.string.common_submit_text);
            amountInputBinding.setButtonText(amountInputBindingButtonTextView9Android);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Hands the same observable, possibly null, to the nested amount-input binding.
            this.mboundView41.setAmount(acknowledgementViewModelAmount);
        }
        // Runs the children's pending bindings after this binding has pushed new values into them.
        ViewDataBinding.executeBindingsOn(mboundView41);
        ViewDataBinding.executeBindingsOn(amountInputBinding);
    }

}

/*
 * Binds a cash-in screen built from three included layouts: a destination account input, an amount
 * input and a submit button. Two observable strings are registered as local fields: the
 * destination account number as 0 and the amount as 1. onFieldChange also handles local field 2,
 * the button include. Each change sets a bit in mDirtyFlags, and executeBindings snapshots and
 * clears those bits. It then forwards each dirty observable to its include and sets the button
 * text on a full invalidation. Finally it runs the pending bindings of all three includes.
 * invalidateAll, hasPendingBindings and setLifecycleOwner cascade to the same three children.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.cashin.CashInViewModel;
import com.bradavio.nagad.dh.R;

public class CashInBinding extends AmountDestinationBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Parent slot 1 hosts the progress button at slot 7, slot 2 the
        // destination input at slot 5, and slot 3 the amount input at slot 6. These indices must
        // match the casts in the private constructor.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] {"view_progress_button"},
                new int[] {7},
                new int[] {R.layout.view_progress_button});
        sIncludes.setIncludes(2,
                new String[] {"view_destination_account_input"},
                new int[] {5},
                new int[] {R.layout.view_destination_account_input});
        sIncludes.setIncludes(3,
                new String[] {"view_amount_input"},
                new int[] {6},
                new int[] {R.layout.view_amount_input});
        // No view is looked up by id, so every slot is found through binding tags or include
        // declarations.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout contentLl;
    @NonNull
    private final RelativeLayout destinationLayout;
    @NonNull
    private final com.bradavio.dfs.databinding.DestinationAccountBinding destinationAccountInput;
    @NonNull
    private final com.bradavio.dfs.databinding.AmountInputBinding2 amountInput;
    /**
     * Bit layout: 0x1 destination number, 0x2 amount, 0x4 submit button, 0x10 full invalidation.
     * The initial -1 sets every bit before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CashInBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree under root and fills an 8-element array by slot index.
        // The private constructor casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CashInBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Three local observable fields: destination (0), amount (1) and button (2). The parent
        // receives the frames at slots 3, 4 and 2 and the button include at slot 7.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[2]
                , (ProgressButtonBinding2) bindings[7]
        );
        // Once the views are captured, the binding tags that mapBindings relied on are cleared.
        this.amountLayout.setTag(null);
        this.contentLl = (LinearLayout) bindings[0];
        this.contentLl.setTag(null);
        this.destinationLayout = (RelativeLayout) bindings[1];
        this.destinationLayout.setTag(null);
        this.destinationAccountInput = (com.bradavio.dfs.databinding.DestinationAccountBinding) bindings[5];
        // Records this binding as the include's containing binding, linking the include's rebinds
        // to this parent.
        setContainedBinding(this.destinationAccountInput);
        this.amountInput = (com.bradavio.dfs.databinding.AmountInputBinding2) bindings[6];
        setContainedBinding(this.amountInput);
        this.feeLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty and schedules the first bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set here. Because 0x10 is inside the masks 0x11, 0x12 and 0x10 tested
            // in executeBindings, a full invalidation re-pushes both observables and the button
            // text.
            mDirtyFlags = 0x10L;
        }
        destinationAccountInput.invalidateAll();
        amountInput.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then each include in turn; any pending one makes the
            // result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (destinationAccountInput.hasPendingBindings()) {
            return true;
        }
        if (amountInput.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Ids 5, 15 and 24 are the binding ids for amount, cashInViewModel and
            // destinationAccountNo. Any other id returns false, marking it as unknown to the
            // caller.
            case 5 :
                setAmount((ObservableField<String>) variable);
                return true;
            case 15 :
                setCashInViewModel((CashInViewModel) variable);
                return true;
            case 24 :
                setDestinationAccountNo((ObservableField<String>) variable);
                return true;
        }
        return false;
    }
    @Override
    public void setCashInViewModel(@Nullable CashInViewModel cashInViewModel) {
        // No binding expression of this layout depends on the view model.
    }
    @Override
    public void setAmount(@Nullable ObservableField<String> amount) {
        // updateRegistration moves local field 1's listener from the previous observable to this
        // one. Later set() calls on it then reach onFieldChange with id 1, and passing null drops
        // the listener.
        updateRegistration(1, amount);
        this.amount = amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 5 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDestinationAccountNo(@Nullable ObservableField<String> destinationAccountNo) {
        // Works like setAmount, but on local field 0 with dirty bit 0x1 and property id 24.
        updateRegistration(0, destinationAccountNo);
        this.destinationAccountNo = destinationAccountNo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        destinationAccountInput.setLifecycleOwner(lifecycleOwner);
        amountInput.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDestinationChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onAmountChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSubmitButtonChanged((ProgressButtonBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onDestinationChanged(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the observable's whole value changed. Other property ids are ignored
            // and return false, so they trigger no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAmountChanged(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change reported by the button include sets bit 0x4 and returns true, so the base class
     * schedules a rebind.
     */
    private boolean onSubmitButtonChanged(ProgressButtonBinding2 ProgressButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Changes that arrive while binding
            // runs then set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> destinationAccountNo = this.destinationAccountNo;
        ObservableField<String> amount = this.amount;
        String destinationAccountNoGet = null;
        String amountGet = null;
        // Example: after only setAmount, dirtyFlags is 0x2. 0x2 & 0x12 is nonzero while 0x2 & 0x11
        // is zero, so only the amount branch runs.
        if ((dirtyFlags & 0x11L) != 0) {
            if (destinationAccountNo != null) {
                destinationAccountNoGet = destinationAccountNo.get();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (amount != null) {
                amountGet = amount.get();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Passes the observable itself, not its string value, on to the include.
            this.destinationAccountInput.setDestinationAccountNo(destinationAccountNo);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.amountInput.setAmount(amount);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The label is a fixed string resource, so it is set only when bit 0x10 marks a full
            // invalidation.
            this.contentBinding.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
        }
        // The includes run after this binding has pushed its values, so they bind with the new
        // variables in the same pass.
        ViewDataBinding.executeBindingsOn(destinationAccountInput);
        ViewDataBinding.executeBindingsOn(amountInput);
        ViewDataBinding.executeBindingsOn(contentBinding);
    }
}

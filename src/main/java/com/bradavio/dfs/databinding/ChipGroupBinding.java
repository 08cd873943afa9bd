/*
 * Shows four amount strings from the TransactionViewModel in four included chip layouts.
 * setAmountViewModel marks bit 0x20. executeBindings then reads the view model's chip amount list
 * and registers it at observable slot 1, so later set() calls mark bit 0x2. It takes elements 0 to
 * 3, hands them to the chips through setChipText, and then runs each chip's pending bindings at
 * once. hasPendingBindings, invalidateAll and setLifecycleOwner each pass on to all four chips, so
 * the group and its children stay in step.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.nagad.dh.R;

public class ChipGroupBinding extends AmountChipsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root LinearLayout at index 0, and four copies of the view_chip layout at
        // indices 1 to 4, all included in the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_chip", "view_chip", "view_chip", "view_chip"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.view_chip,
                    R.layout.view_chip,
                    R.layout.view_chip,
                    R.layout.view_chip});
        // No view has an id without an expression, so no extra slots are needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the amount list. Slots 0, 2, 3 and 4 set bits 0x1, 0x4, 0x8 and 0x10, which no
        // mask in executeBindings tests, so they only make hasPendingBindings report true.
        switch (localFieldId) {
            case 0 :
                return onChip0Change((ChipBinding) object, fieldId);
            case 1 :
                return onChipAmountsChange((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 2 :
                return onChip2Change((ChipBinding) object, fieldId);
            case 3 :
                return onChip3Change((ChipBinding) object, fieldId);
            case 4 :
                return onChip4Change((ChipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChip0Change(ChipBinding Chip0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChipAmountsChange(ObservableField<String[]> ObservableField, int fieldId) {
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
    private boolean onChip2Change(ChipBinding Chip2, int fieldId) {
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
    private boolean onChip3Change(ChipBinding Chip3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChip4Change(ChipBinding Chip4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Assigned on both branches below, so it needs no initial value.
        androidx.databinding.ObservableField<java.lang.String[]> amountTextArray;
        TransactionViewModel viewModel = mViewModel;
        java.lang.String viewModelChipAmountListAmountItem3Amount3 = null;
        java.lang.String viewModelChipAmountListAmountItem2Amount2 = null;
        java.lang.String viewModelChipAmountListAmountItem1Amount1 = null;
        java.lang.String viewModelChipAmountListAmountItem4Amount4 = null;
        java.lang.String[] viewModelChipAmountList = null;

        // 0x62 joins 0x2 (list contents changed), 0x20 (new view model) and 0x40 (invalidateAll).
        // With none of these set, the chip texts are left as they are.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chipAmountList
                    amountTextArray = viewModel.getChipAmountList();
                }
                else {
                    amountTextArray = null;
                }
                // Registration is renewed on each pass, so a list from a new view model replaces
                // the old one. A null argument drops the listener on any previous list.
                updateRegistration(1, amountTextArray);

                if (amountTextArray != null) {
                    // read amountTextArray.get()
                    viewModelChipAmountList = amountTextArray.get();
                }
                // getFromArray yields null for an index past the end, so a list of three amounts
                // leaves one chip with null text instead of throwing.
                if (viewModelChipAmountList != null) {
                    // read ViewModel.chipAmountList.get()[3]
                    viewModelChipAmountListAmountItem4Amount4 = ViewDataBinding.getFromArray(viewModelChipAmountList, 3);
                    // read ViewModel.chipAmountList.get()[2]
                    viewModelChipAmountListAmountItem3Amount3 = ViewDataBinding.getFromArray(viewModelChipAmountList, 2);
                    // read ViewModel.chipAmountList.get()[0]
                    viewModelChipAmountListAmountItem1Amount1 = ViewDataBinding.getFromArray(viewModelChipAmountList, 0);
                    // read ViewModel.chipAmountList.get()[1]
                    viewModelChipAmountListAmountItem2Amount2 = ViewDataBinding.getFromArray(viewModelChipAmountList, 1);
                }
        }
        // A null view model or list reaches this point with all four texts still null, which
        // clears every chip.
        if ((dirtyFlags & 0x62L) != 0) {

            this.amountItem1.setChipText(viewModelChipAmountListAmountItem4Amount4);
            this.amountItem2.setChipText(viewModelChipAmountListAmountItem1Amount1);
            this.amountItem3.setChipText(viewModelChipAmountListAmountItem3Amount3);
            this.amountItem4.setChipText(viewModelChipAmountListAmountItem2Amount2);
        }
        // Executing the child bindings here applies the chip texts in this same pass, instead of
        // waiting for each chip's own scheduled rebind.
        executeBindingsOn(amountItem2);
        executeBindingsOn(amountItem4);
        executeBindingsOn(amountItem3);
        executeBindingsOn(amountItem1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setAmountViewModel(@Nullable com.bradavio.dfs.ui.transaction.TransactionViewModel ViewModel) {
        // The amount list is not read here; executeBindings reads it and registers it on the next
        // pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 6 is the same variable id that setVariable accepts; any other id there returns false.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in any chip counts. The checks run in that order and
        // stop at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (amountItem2.hasPendingBindings()) {
            return true;
        }
        if (amountItem4.hasPendingBindings()) {
            return true;
        }
        if (amountItem3.hasPendingBindings()) {
            return true;
        }
        if (amountItem1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40 and discards other bits, since 0x40 alone passes the mask in
                // executeBindings. Each chip is then invalidated too, before the rebind is
                // requested.
                mDirtyFlags = 0x40L;
        }
        amountItem2.invalidateAll();
        amountItem4.invalidateAll();
        amountItem3.invalidateAll();
        amountItem1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setAmountViewModel((com.bradavio.dfs.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each chip binding, so the children follow the group's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        amountItem2.setLifecycleOwner(lifecycleOwner);
        amountItem4.setLifecycleOwner(lifecycleOwner);
        amountItem3.setLifecycleOwner(lifecycleOwner);
        amountItem1.setLifecycleOwner(lifecycleOwner);
    }

    public ChipGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChipGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots that onFieldChange handles. The four chip
        // bindings come from slots 1 to 4.
        super(bindingComponent, root, 5
            , (ChipBinding) bindings[4]
            , (ChipBinding) bindings[1]
            , (ChipBinding) bindings[3]
            , (ChipBinding) bindings[2]
            );
        // The root LinearLayout is not passed to the superclass, so this class holds it itself.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Binds an amount-entry screen. It shows the view model's available balance in titleText and
 * passes the view model, or its amount observable, to nested bindings. setTxViewModel sets bit
 * 0x10, while changes in the two observable strings arrive through onFieldChange as bits 0x2 and
 * 0x8. executeBindings reads each observable only when its own bit, the view model bit or the
 * full-invalidation bit 0x20 is set, and registers it again. It then pushes values into titleText
 * and the nested bindings before running their pending work. Text typed into titleText flows back
 * into availableBalance through availableBalanceWatcher.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;

public class TransactionAmountBindingImpl extends TransactionBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots. The view in slot 1 holds two includes, in slots 5 and 8; slot 2 holds one
        // in slot 6, and slot 3 holds one in slot 7.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[] {"view_recipient_contact", "layout_cashout_banner"},
                new int[] {5, 8},
                new int[] {R.layout.view_recipient_contact, R.layout.layout_cashout_banner});
        sIncludes.setIncludes(2, new String[] {"view_amount_input"}, new int[] {6},
                new int[] {R.layout.view_amount_input});
        sIncludes.setIncludes(3, new String[] {"view_amount_chips"}, new int[] {7},
                new int[] {R.layout.view_amount_chips});
        // Six views found by id alone take slots 9 to 14, after the tagged views and includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.available_balance_layout, 9);
        sViewsWithIds.put(R.id.available_balance_place_holder, 10);
        sViewsWithIds.put(R.id.next_btn_layout, 11);
        sViewsWithIds.put(R.id.next_btn, 12);
        sViewsWithIds.put(R.id.view_seperator, 13);
        sViewsWithIds.put(R.id.view_seperator2, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;
    /**
     * Nested binding for the include in slot 6. executeBindings gives it the txAmount observable.
     */
    @NonNull
    private final AmountInputBinding2 amountInput;
    /**
     * Nested binding for the include in slot 7. executeBindings gives it the whole view model.
     */
    @NonNull
    private final AmountChipsBinding amountChips;

    // General variables.
    private long dirtyFlags = -1;

    public TransactionAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private TransactionAmountBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] viewLayout) {
        // 4 local field ids, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.FrameLayout) viewLayout[3]
                , (android.widget.FrameLayout) viewLayout[2]
                , (android.widget.FrameLayout) viewLayout[9]
                , (android.widget.TextView) viewLayout[10]
                , (android.widget.TextView) viewLayout[4]
                , (com.bradavio.dfs.databinding.TransactionHeaderBinding2) viewLayout[5]
                , (com.bradavio.dfs.databinding.IconCardBinding) viewLayout[8]
                , (com.bradavio.dfs.view.ClickControlButton) viewLayout[12]
                , (android.widget.FrameLayout) viewLayout[11]
                , (android.view.View) viewLayout[13]
                , (android.view.View) viewLayout[14]
        );
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) viewLayout[0];
        this.linearRoot.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) viewLayout[1];
        this.relativeRoot.setTag(null);
        this.amountInput = (com.bradavio.dfs.databinding.AmountInputBinding2) viewLayout[6];
        // The nested binding passes its rebind requests to this binding, so both are bound in one
        // pass.
        setContainedBinding(this.amountInput);
        this.amountChips = (com.bradavio.dfs.databinding.AmountChipsBinding) viewLayout[7];
        setContainedBinding(this.amountChips);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 on its own passes every mask in executeBindings. Every value is read again and
            // the watcher is attached again.
            dirtyFlags = 0x20L;
        }
        // All four nested bindings are invalidated with this one, so a full rebind reaches each of
        // them.
        headerInclude.invalidateAll();
        amountInput.invalidateAll();
        amountChips.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending as long as this binding, or any one of the four nested bindings, has unbound
        // work.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (amountInput.hasPendingBindings()) {
            return true;
        }
        if (amountChips.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 85 is also the id that setTxViewModel announces. Other ids return false.
        if (85 == variableId) {
            setTxViewModel((com.bradavio.dfs.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        amountInput.setLifecycleOwner(lifecycleOwner);
        amountChips.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by its local field id. Ids 1 and 3 are the ones registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCashoutBanner((com.bradavio.dfs.databinding.IconCardBinding) object, fieldId);
            case 1 :
                return onChangeAvailableBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecipientContact((com.bradavio.dfs.databinding.TransactionHeaderBinding2) object, fieldId);
            case 3 :
                return onChangeTxAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCashoutBanner(com.bradavio.dfs.databinding.IconCardBinding cashoutBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) of the balance observable sets bit 0x2.
     */
    private boolean onChangeAvailableBalance(androidx.databinding.ObservableField<java.lang.String> availableBalanceObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecipientContact(com.bradavio.dfs.databinding.TransactionHeaderBinding2 recipientContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTxAmount(androidx.databinding.ObservableField<java.lang.String> txAmountObservableString, int fieldId) {
        // Only a whole-object change (field id 0) of the amount observable sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTxViewModel(@Nullable com.bradavio.dfs.ui.transaction.TransactionViewModel TxViewModel) {
        // Sets only bit 0x10. Both observables of the new view model are looked up and registered
        // on the next pass.
        this.txViewModel = TxViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change arriving during the pass
        // waits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> availableBalance = null;
        androidx.databinding.ObservableField<java.lang.String> txAmount = null;
        com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TransactionAmountBindingImpl.this.txViewModel;
        java.lang.String availableBalanceObservableStringGet = null;
        java.lang.String txAmountObservableStringGet = null;

        // 0x3a is 0x20, 0x10, 0x8 and 0x2, the union of the two read masks below.
        if ((dirtyFlags & 0x3aL) != 0) {

            // 0x32 means full invalidation, a new view model or an availableBalance change.
            // Example: a txAmount change sets only 0x8; 0x8 & 0x32 is 0, so this block is skipped
            // and the balance registration stays as it was.
            if ((dirtyFlags & 0x32L) != 0) {

                if (txViewModel != null) {
                    // read txViewModel.availableBalance
                    availableBalance = txViewModel.getAvailableBalance();
                }
                // Called even with null, so the listener left on a previous view model's field is
                // dropped. The new field is watched as local id 1.
                updateRegistration(1, availableBalance);


                if (availableBalance != null) {
                    // read availableBalance.get()
                    availableBalanceObservableStringGet = availableBalance.get();
                }
            }
            // 0x38 means full invalidation, a new view model or a txAmount change. In the 0x8
            // example above, control enters here and the amount is read again.
            if ((dirtyFlags & 0x38L) != 0) {

                if (txViewModel != null) {
                    // read txViewModel.txAmount
                    txAmount = txViewModel.getTxAmount();
                }
                // Same re-registration for the amount, under local id 3.
                updateRegistration(3, txAmount);


                if (txAmount != null) {
                    // read txAmount.get()
                    txAmountObservableStringGet = txAmount.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null view model or null field writes null text into titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, availableBalanceObservableStringGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on full invalidation. The after-change hook feeds
            // availableBalanceWatcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, availableBalanceWatcher);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // These nested bindings receive the view model itself, so they are updated only on a
            // new view model or a full invalidation.
            this.headerInclude.setTxViewModel(txViewModel);
            this.amountChips.setAmountViewModel(txViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The mask includes 0x8, so the observable is passed down again after an amount change
            // as well.
            this.amountInput.setAmount(txAmount);
        }
        // The nested bindings run after their inputs are set, so they bind the values just passed
        // to them.
        executeBindingsOn(headerInclude);
        executeBindingsOn(amountInput);
        executeBindingsOn(amountChips);
        executeBindingsOn(footerInclude);
    }
    /**
     * Field initialisers run once the parent constructor returns and before invalidateAll in the
     * constructor body, so the watcher exists before the first bind attaches it.
     */
    private InverseBindingListener availableBalanceWatcher = new InverseBindingListener() {
        // Writes the text of titleText back into the view model's availableBalance; with a null
        // view model or null field, the edit is dropped. The set fires onChangeAvailableBalance,
        // which sets bit 0x2 and rebinds, and the text setter then ignores the unchanged value.
        @Override
        public void onChange() {
            // Inverse of txViewModel.availableBalance.get()
            //         is txViewModel.availableBalance.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TransactionAmountBindingImpl.this.txViewModel;
            // txViewModel != null
            boolean txViewModelJavaLangObjectNull = false;
            // txViewModel.availableBalance != null
            boolean txViewModelAvailableBalanceJavaLangObjectNull = false;

            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {

                androidx.databinding.ObservableField<java.lang.String> availableBalance = txViewModel.getAvailableBalance();
                txViewModelAvailableBalanceJavaLangObjectNull = (availableBalance) != (null);
                if (txViewModelAvailableBalanceJavaLangObjectNull) {



                    availableBalance.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): cashoutBanner
        flag 1 (0x2L): availableBalance
        flag 2 (0x4L): recipientContact
        flag 3 (0x8L): txAmount
        flag 4 (0x10L): txViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

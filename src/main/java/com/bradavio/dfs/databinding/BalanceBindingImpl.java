/*
 * Keeps a text view and a view model's observable balance string in step in both directions.
 * Setting the view model, or a change in its balance field, sets bits in dirtyFlags and requests a
 * rebind. executeBindings later takes those bits under the lock, re-reads the balance, listens for
 * its changes again and writes it into emptyText. Edits typed into emptyText travel back through
 * balanceWatcher into the same observable field. The watcher is attached only on a full
 * invalidation, which the constructor triggers once.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.bradavio.nagad.dh.R;

public class BalanceBindingImpl extends TxHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no expression get slots after the bound ones. Slot 0 is the
        // root and slot 1 is emptyText, so these views take slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_ll, 2);
        sViewsWithIds.put(R.id.current_balance_header_tv, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout balanceLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener balanceWatcher = new InverseBindingListener() {
        // Runs when the text in emptyText changes and copies it into the view model's balance
        // field. Nothing happens if the view model or its field is null. Setting the field fires
        // the listener registered under local id 0, which sets bit 0x1 and rebinds. The text
        // setter leaves the view alone when the text is unchanged, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of txHistoryViewModel.balance.get()
            //         is txHistoryViewModel.balance.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emptyText);
            // txHistoryViewModel != null
            boolean txHistoryViewModelJavaLangObjectNull = false;
            // txHistoryViewModel.balance != null
            boolean txHistoryViewModelBalanceJavaLangObjectNull = false;
            com.bradavio.dfs.ui.txhistory.TxHistoryViewModel txHistoryViewModel = BalanceBindingImpl.this.txHistoryViewModel;


            txHistoryViewModelJavaLangObjectNull = (txHistoryViewModel) != (null);
            if (txHistoryViewModelJavaLangObjectNull) {

                androidx.databinding.ObservableField<java.lang.String> balance = txHistoryViewModel.getBalance();
                txHistoryViewModelBalanceJavaLangObjectNull = (balance) != (null);
                if (txHistoryViewModelBalanceJavaLangObjectNull) {



                    balance.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    // General variables.
    private long dirtyFlags = -1;

    public BalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, emptyText and the two views looked up by id. There are no
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BalanceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the count of local field ids this binding can register. Only id 0 is used, for
        // the balance field.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tag the layout used to locate this view while the bindings were mapped.
        this.emptyText.setTag(null);
        this.balanceLayout = (android.widget.RelativeLayout) bindings[0];
        this.balanceLayout.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind. The watcher is only ever installed through the 0x4 bit
        // set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 on its own passes every mask in executeBindings, so any
            // other pending bits add nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 83 is the same id that setTxHistoryViewModel announces. Any other id returns false,
        // telling the caller that this layout has no such variable.
        if (83 == variableId) {
            setTxHistoryViewModel((com.bradavio.dfs.ui.txhistory.TxHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the balance observable registered in executeBindings.
                return onChangeBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalance(androidx.databinding.ObservableField<java.lang.String> balanceObservableString, int fieldId) {
        // Only field id 0, meaning the whole observable changed, marks work. Any other property id
        // is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTxHistoryViewModel(@Nullable com.bradavio.dfs.ui.txhistory.TxHistoryViewModel TxHistoryViewModel) {
        // Sets only bit 0x2. The new view model's balance field is looked up and registered on the
        // next executeBindings.
        this.txHistoryViewModel = TxHistoryViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a bit set by a change arriving during
        // this pass is kept for the next pass rather than wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> balance = null;
        com.bradavio.dfs.ui.txhistory.TxHistoryViewModel txHistoryViewModel = BalanceBindingImpl.this.txHistoryViewModel;
        java.lang.String balanceObservableStringGet = null;

        // 0x7 covers all three bits, so a new view model, a balance change or a full invalidation
        // each re-read the field. Example: a balance change sets 0x1; 0x1 & 0x7 passes and the
        // text is rewritten, but 0x1 & 0x4 is 0, so the watcher is not attached again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (txHistoryViewModel != null) {
                    // read txHistoryViewModel.balance
                    balance = txHistoryViewModel.getBalance();
                }
                // Runs even when balance is null, so the listener left on a previous view model's
                // field is dropped. The new field, if any, is then watched under local id 0.
                updateRegistration(0, balance);


                if (balance != null) {
                    // read balance.get()
                    balanceObservableStringGet = balance.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or null field writes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, balanceObservableStringGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-change hook is used, and it feeds balanceWatcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emptyText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, balanceWatcher);
        }
    }

    /* flag mapping
        flag 0 (0x1L): balance
        flag 1 (0x2L): txHistoryViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

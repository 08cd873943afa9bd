/*
 * Binds the transaction amount screen to a TransactionViewModel (variable id 85) and drives two
 * included layouts: an amount input and amount chips. setTxViewModel raises bit 0x4.
 * executeBindings then takes the view model's availableBalance and txAmount ObservableFields and
 * registers them as local fields 0 and 1, so their set() calls raise bits 0x1 and 0x2. It pushes
 * their values into the title text, the amount input binding and the chips binding, and the title
 * text's listener writes edits back to availableBalance. Invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to both included bindings.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class TransactionAmountBinding2 extends TransactionBinding3 {

  /**
   * 10 is the slot count. view_amount_input is included in the container at slot 1 and bound at
   * slot 4; view_amount_chips is included in the container at slot 2 and bound at slot 5.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
  static {
    sIncludes.setIncludes(1, 
      new String[] {"view_amount_input"}, 
      new int[] {4}, 
      new int[] {com.bradavio.nagad.dh.R.layout.view_amount_input});
    sIncludes.setIncludes(2, 
      new String[] {"view_amount_chips"}, 
      new int[] {5}, 
      new int[] {com.bradavio.nagad.dh.R.layout.view_amount_chips});
  }
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.available_balance_layout, 6);
    sViewsWithIds.put(R.id.available_balance_place_holder, 7);
    sViewsWithIds.put(R.id.next_btn_layout, 8);
    sViewsWithIds.put(R.id.next_btn, 9);
  }
  // views
  private final android.widget.LinearLayout rootLayout;
  private final com.bradavio.dfs.databinding.AmountInputBinding2 amountInputBinding;
  private final com.bradavio.dfs.databinding.AmountChipsBinding amountChipsBinding;

  private long dirtyFlags = -1L;

  public TransactionAmountBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Passes sIncludes, so slots 4 and 5 receive the included bindings rather than plain views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
        sIncludes, sViewsWithIds));
  }
  private TransactionAmountBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      Object[] bindings) {
    // The 2 reserves observable slots for availableBalance (local field 0) and txAmount (local
    // field 1).
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (com.bradavio.dfs.view.ClickControlButton) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        );
    this.leftContainer.setTag(null);
    this.rightContainer.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.amountInputBinding = (com.bradavio.dfs.databinding.AmountInputBinding2) bindings[4];
    // Registers the included binding as a child of this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.amountInputBinding);
    this.amountChipsBinding = (com.bradavio.dfs.databinding.AmountChipsBinding) bindings[5];
    setContainedBinding(this.amountChipsBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-bind bit. Masks 0xd (0x8|0x4|0x1) and 0xe (0x8|0x4|0x2) make a full bind
        // or a new view model refresh both fields.
        dirtyFlags = 0x8L;
    }
    // Included bindings keep their own dirty flags, so they are invalidated explicitly.
    amountInputBinding.invalidateAll();
    amountChipsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding also counts, even when this binding's own flags are
    // clear.
    if (amountInputBinding.hasPendingBindings()) {
        return true;
    }
    if (amountChipsBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (85 == variableId) {
      setTxViewModel((com.bradavio.dfs.ui.transaction.TransactionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTxViewModel(@Nullable com.bradavio.dfs.ui.transaction.TransactionViewModel TxViewModel) {
    this.transactionViewModel = TxViewModel;
    synchronized(this) {
      // Only raises 0x4. The fields are read and registered in executeBindings, not here.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the included bindings use the same lifecycle owner as this one.
    amountInputBinding.setLifecycleOwner(lifecycleOwner);
    amountChipsBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration calls in executeBindings: 0 is availableBalance and 1
    // is txAmount.
    switch (localFieldId) {
      case 0 :
        return markAvailableBalanceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return markTxAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean markAvailableBalanceChanged(androidx.databinding.ObservableField<java.lang.String> AvailableBalance, int fieldId) {
    // fieldId 0 is the whole-value notification from ObservableField.set; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean markTxAmountChanged(androidx.databinding.ObservableField<java.lang.String> TxAmount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String txViewModelAvailableBalanceGet = null;
    java.lang.String txViewModelTxAmountGet = null;
    androidx.databinding.ObservableField<java.lang.String> txViewModelAvailableBalance = null;
    androidx.databinding.ObservableField<java.lang.String> txViewModelTxAmount = null;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = this.transactionViewModel;
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd means the balance changed, the view model was replaced, or a full bind is due.
        // Example: after txAmount.set the flags are 0x2, and 0x2 & 0xd is 0, so availableBalance
        // is neither read nor registered again and only the 0xe branch runs.
        if ((dirtyFlags & 0xdL) != 0) {
                if (txViewModel != null) {
                    // read txViewModel.availableBalance
                    txViewModelAvailableBalance = txViewModel.getAvailableBalance();
                }
                // Called even with null, which drops the registration from a previous view model
                // so its field stops raising 0x1.
                updateRegistration(0, txViewModelAvailableBalance);

                if (txViewModelAvailableBalance != null) {
                    // read txViewModel.availableBalance.get()
                    txViewModelAvailableBalanceGet = txViewModelAvailableBalance.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (txViewModel != null) {
                    // read txViewModel.txAmount
                    txViewModelTxAmount = txViewModel.getTxAmount();
                }
                // Same pattern for txAmount on local field 1; a null field leaves
                // txViewModelTxAmount null, which is passed on as is.
                updateRegistration(1, txViewModelTxAmount);

                if (txViewModelTxAmount != null) {
                    // read txViewModel.txAmount.get()
                    txViewModelTxAmountGet = txViewModelTxAmount.get();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The title text shows the available balance string, or null when there is no view model or
      // field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, txViewModelAvailableBalanceGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The watcher is installed only on the full bind.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountTextListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The amount input receives the field object itself, not its current string.
      this.amountInputBinding.setAmount(txViewModelTxAmount);
    }
    // 0xc means a new view model or a full bind. The chips binding only needs the view model, so
    // field changes skip it.
    if ((dirtyFlags & 0xcL) != 0) {
      this.amountChipsBinding.setAmountViewModel(txViewModel);
    }
    // Runs the included bindings' pending work after the values above have been handed to them.
    executeBindingsOn(amountInputBinding);
    executeBindingsOn(amountChipsBinding);
  }

  // Writes text edited in the balance view back to the view model's available balance
  private androidx.databinding.InverseBindingListener amountTextListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
      boolean txViewModelJavaLangObjectNull = false;
      androidx.databinding.ObservableField<java.lang.String> txViewModelAvailableBalance = null;
      boolean txViewModelAvailableBalanceJavaLangObjectNull = false;
      com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = TransactionAmountBinding2.this.transactionViewModel;

      txViewModelJavaLangObjectNull = (txViewModel) != (null);
      // An edit is dropped when there is no view model or no availableBalance field.
      if (txViewModelJavaLangObjectNull) {
        txViewModelAvailableBalance = txViewModel.getAvailableBalance();

        txViewModelAvailableBalanceJavaLangObjectNull = (txViewModelAvailableBalance) != (null);
        if (txViewModelAvailableBalanceJavaLangObjectNull) {
          // set() notifies local field 0, which raises 0x1 and schedules a rebind that writes the
          // same text back to titleText.
          txViewModelAvailableBalance.set(((java.lang.String) (textString)));
        }
      }
    }
  };
}

/*
 * Fills a transaction confirmation layout from a TransactionViewModel. The model's displayable
 * amount, charge, total, new balance and profit fields feed several included layouts.
 * setTxViewModel marks bit 0x100, and each of the five ObservableFields read from the model is
 * registered as its own observable slot, so a set() on one marks only its bit. executeBindings
 * re-reads just the dirty fields and re-registers them. It passes them to the DPS includes, then
 * runs each include's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each fan out to the six included bindings.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.nagad.dh.R;

public class TxConfirmBinding extends TransactionBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // 14 slots in total. Each setIncludes call names the view index that holds the includes, the
    // slots they fill and their layouts; for example, the view at index 1 holds three includes
    // placed in slots 6, 10 and 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(
        1,
        new String[] {"view_recipient_contact", "view_progress_button", "layout_cashout_banner"},
        new int[] {6, 10, 11},
        new int[] {
          R.layout.view_recipient_contact,
          R.layout.view_progress_button,
          R.layout.layout_cashout_banner
        });
    sIncludes.setIncludes(2, new String[] {"view_dps_trx_info"}, new int[] {7}, new int[] {R.layout.view_dps_trx_info});
    sIncludes.setIncludes(3, new String[] {"item_dps_product_info_for_trx"}, new int[] {8}, new int[] {R.layout.item_dps_product_info_for_trx});
    sIncludes.setIncludes(4, new String[] {"view_dps_redeem_trx_info"}, new int[] {9}, new int[] {R.layout.view_dps_redeem_trx_info});
    sViewsWithIds = new SparseIntArray();
    // The two views found only by id land in slots 12 and 13 and go to the parent without any
    // binding.
    sViewsWithIds.put(R.id.dummy_view, 12);
    sViewsWithIds.put(R.id.view_seperator2, 13);
  }
  @NonNull private final android.widget.LinearLayout topContainer;
  @NonNull private final android.widget.LinearLayout bottomContainer;
  @Nullable private final TxAmountSummaryBinding dpsTrxInfo;
  @Nullable private final TransactionBinding7 dpsProductInfo;
  @Nullable private final TransactionSummaryBinding dpsRedeemInfo;

  // pending-change bits; all set until the first rebind
  private long mDirtyFlags = -1L;

  public TxConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private TxConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // 8 is the number of observable slots, matching cases 0 to 7 of onFieldChange: five
    // ObservableFields and three included bindings.
    super(bindingComponent, root, 8
        , (TransactionHeaderBinding2) bindings[6], (android.view.View) bindings[12]
        , (IconCardBinding) bindings[11]
        , (FrameLayout) bindings[5]
        , (ProgressButtonBinding2) bindings[10]
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[3]
        , (android.view.View) bindings[13]
        );
    this.topContainer = (android.widget.LinearLayout) bindings[0];
    this.topContainer.setTag(null);
    this.bottomContainer = (android.widget.LinearLayout) bindings[1];
    this.bottomContainer.setTag(null);
    this.dpsTrxInfo = (TxAmountSummaryBinding) bindings[7];
    // setContainedBinding attaches each include to this binding, so it follows this binding's
    // rebind scheduling.
    setContainedBinding(this.dpsTrxInfo);
    this.dpsProductInfo = (TransactionBinding7) bindings[8];
    setContainedBinding(this.dpsProductInfo);
    this.dpsRedeemInfo = (TransactionSummaryBinding) bindings[9];
    setContainedBinding(this.dpsRedeemInfo);
    this.bodyFrame.setTag(null);
    this.leftFrame.setTag(null);
    this.rightFrame.setTag(null);
    this.bottomFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x200 is the invalidate-all bit, and every mask in executeBindings contains it, so
            // the next pass reads all fields and updates every include.
            mDirtyFlags = 0x200L;
    }
    // Each include is invalidated as well, so a single call forces a full refresh of the whole
    // tree.
    headerInclude.invalidateAll();
    dpsTrxInfo.invalidateAll();
    dpsProductInfo.invalidateAll();
    dpsRedeemInfo.invalidateAll();
    footerInclude.invalidateAll();
    bodyInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any include also counts; the includes are checked in the same order as in
    // invalidateAll, and the first hit returns.
    if (headerInclude.hasPendingBindings()) {
      return true;
    }
    if (dpsTrxInfo.hasPendingBindings()) {
      return true;
    }
    if (dpsProductInfo.hasPendingBindings()) {
      return true;
    }
    if (dpsRedeemInfo.hasPendingBindings()) {
      return true;
    }
    if (footerInclude.hasPendingBindings()) {
      return true;
    }
    if (bodyInclude.hasPendingBindings()) {
      return true;
    }

    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (85 == variableId) {
      // 85 matches the id that setTxViewModel sends to notifyPropertyChanged; other ids store
      // nothing and return false.
      setTxViewModel((TransactionViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTxViewModel(@Nullable TransactionViewModel TxViewModel) {
    this.mTxViewModel = TxViewModel;
    synchronized(this) {
      // 0x100 meets every sub-mask in executeBindings (0x301, 0x300, 0x304, 0x310, 0x320, 0x340),
      // so a new view model re-reads every field and moves the listeners to its fields.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n maps to dirty bit 1 << n; for example, slot 4, the total field, sets 0x10, and slot 7
    // sets 0x80.
    switch (localFieldId) {
      case 0 :
        return onDisplayableTxProfitChange((ObservableField<String>) object, fieldId);
      case 1 :
        return onProgressButtonChange((ProgressButtonBinding2) object, fieldId);
      case 2 :
        return onDisplayableTxAmountChange((ObservableField<String>) object, fieldId);
      case 3 :
        return onCashoutBannerChange((IconCardBinding) object, fieldId);
      case 4 :
        return onDisplayableTxTotalChange((ObservableField<String>) object, fieldId);
      case 5 :
        return onDisplayableTxNewBalanceChange((ObservableField<String>) object, fieldId);
      case 6 :
        return onDisplayableTxChargeChange((ObservableField<String>) object, fieldId);
      case 7 :
        return onRecipientContactChange((TransactionHeaderBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onDisplayableTxProfitChange(ObservableField<String> displayableTxProfit, int fieldId) {
    // ObservableField.set reports field id 0 as a whole-value change; each handler below follows
    // the same pattern with its own bit, and any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onProgressButtonChange(ProgressButtonBinding2 ProgressButton, int fieldId) {
    // The bits set by the included bindings (0x2, 0x8, 0x80) lie outside every mask in
    // executeBindings. They only schedule a pass and keep hasPendingBindings true, and the
    // includes then refresh through executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onDisplayableTxAmountChange(ObservableField<String> displayableTxAmount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onCashoutBannerChange(IconCardBinding CashoutBanner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onDisplayableTxTotalChange(ObservableField<String> displayableTxTotal, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onDisplayableTxNewBalanceChange(ObservableField<String> displayableTxNewBalance, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onDisplayableTxChargeChange(ObservableField<String> displayableTxCharge, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onRecipientContactChange(TransactionHeaderBinding2 RecipientContact, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so a field change during this pass leaves its bit for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String displayableTxProfitGet = null;
    com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel = this.mTxViewModel;
    java.lang.String displayableTxAmountGet = null;
    java.lang.String pinInputButtonText = null;
    java.lang.String displayableTxTotalGet = null;
    java.lang.String displayableTxNewBalanceGet = null;
    java.lang.String displayableTxChargeGet = null;
    androidx.databinding.ObservableField<java.lang.String> displayableTxAmount = null;
    androidx.databinding.ObservableField<java.lang.String> displayableTxTotal = null;
    androidx.databinding.ObservableField<java.lang.String> displayableTxNewBalance = null;
    androidx.databinding.ObservableField<java.lang.String> displayableTxProfit = null;
    androidx.databinding.ObservableField<java.lang.String> displayableTxCharge = null;

    // 0x375 joins every bit that leads to a view-model read: 0x1, 0x4, 0x10, 0x20, 0x40, 0x100 and
    // 0x200.
    if ((dirtyFlags & 0x375L) != 0) {


      // Runs on a profit change or on any view-model change. For example, flags 0x1 skip the other
      // reads and leave their locals null, and their write blocks below are skipped as well.
      if ((dirtyFlags & 0x301L) != 0) {

            if (txViewModel != null) {
              // read txViewModel.displayableTxProfit
              displayableTxProfit = txViewModel.getDisplayableTxProfit();
            }
        // Registering even a null field moves the slot-0 listener to the current model's field or
        // removes it, so a field from a replaced model stops triggering rebinds.
        updateRegistration(0, displayableTxProfit);


        if (displayableTxProfit != null) {
          // read txViewModel.displayableTxProfit.get()
          displayableTxProfitGet = displayableTxProfit.get();
        }
      }
      // The button text comes from a plain getter with no registration, so it is re-read only on a
      // view-model change or invalidate-all.
      if ((dirtyFlags & 0x300L) != 0) {

            if (txViewModel != null) {
              // read txViewModel.pinInputButtonText
              pinInputButtonText = txViewModel.getPinInputButtonText();
            }
      }
      if ((dirtyFlags & 0x304L) != 0) {

            if (txViewModel != null) {
              // read txViewModel.displayableTxAmount
              displayableTxAmount = txViewModel.getDisplayableTxAmount();
            }
        updateRegistration(2, displayableTxAmount);


        if (displayableTxAmount != null) {
          // read txViewModel.displayableTxAmount.get()
          displayableTxAmountGet = displayableTxAmount.get();
        }
      }
      if ((dirtyFlags & 0x310L) != 0) {

            if (txViewModel != null) {
              // read txViewModel.displayableTxTotal
              displayableTxTotal = txViewModel.getDisplayableTxTotal();
            }
        updateRegistration(4, displayableTxTotal);


        if (displayableTxTotal != null) {
          // read txViewModel.displayableTxTotal.get()
          displayableTxTotalGet = displayableTxTotal.get();
        }
      }
      if ((dirtyFlags & 0x320L) != 0) {

            if (txViewModel != null) {
              // read txViewModel.displayableTxNewBalance
              displayableTxNewBalance = txViewModel.getDisplayableTxNewBalance();
            }
        updateRegistration(5, displayableTxNewBalance);


        if (displayableTxNewBalance != null) {
          // read txViewModel.displayableTxNewBalance.get()
          displayableTxNewBalanceGet = displayableTxNewBalance.get();
        }
      }
      if ((dirtyFlags & 0x340L) != 0) {

            if (txViewModel != null) {
              // read txViewModel.displayableTxCharge
              displayableTxCharge = txViewModel.getDisplayableTxCharge();
            }
        updateRegistration(6, displayableTxCharge);


        if (displayableTxCharge != null) {
          // read txViewModel.displayableTxCharge.get()
          displayableTxChargeGet = displayableTxCharge.get();
        }
      }
    }
    // The header and product-info includes take the whole view model and the footer takes the
    // button text; none of the three is touched on a change to a single field.
    if ((dirtyFlags & 0x300L) != 0) {

        this.headerInclude.setTxViewModel(txViewModel);
            dpsProductInfo.setTxViewModel(txViewModel);

        this.footerInclude.setButtonText(pinInputButtonText);
    }
    // The amount, charge and total go to both dpsTrxInfo and dpsRedeemInfo, the new balance only
    // to dpsTrxInfo, and the profit only to dpsRedeemInfo.
    if ((dirtyFlags & 0x304L) != 0) {

        this.dpsTrxInfo.setDisplayableTxAmount(displayableTxAmount);
            this.dpsRedeemInfo.setDisplayableTxAmount(displayableTxAmount);
    }
    if ((dirtyFlags & 0x340L) != 0) {

        this.dpsTrxInfo.setDisplayableTxCharge(displayableTxCharge);
            this.dpsRedeemInfo.setDisplayableTxCharge(displayableTxCharge);
    }
    if ((dirtyFlags & 0x320L) != 0) {

        this.dpsTrxInfo.setDisplayableTxNewBalance(displayableTxNewBalance);
    }
    if ((dirtyFlags & 0x310L) != 0) {

        this.dpsTrxInfo.setDisplayableTxTotal(displayableTxTotal);
            this.dpsRedeemInfo.setDisplayableTxTotal(displayableTxTotal);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        this.dpsRedeemInfo.setDisplayableTxProfit(displayableTxProfit);
    }
    // Each include runs its pending bindings only after its new values are set above, so the whole
    // layout updates in a single pass.
    executeBindingsOn(headerInclude);
    executeBindingsOn(dpsTrxInfo);
    executeBindingsOn(dpsProductInfo);
    executeBindingsOn(dpsRedeemInfo);
    executeBindingsOn(footerInclude);
    executeBindingsOn(bodyInclude);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same lifecycle owner is forwarded to all six includes, so they observe under the same
    // lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.headerInclude.setLifecycleOwner(lifecycleOwner);
    this.dpsTrxInfo.setLifecycleOwner(lifecycleOwner);
    this.dpsProductInfo.setLifecycleOwner(lifecycleOwner);
    this.dpsRedeemInfo.setLifecycleOwner(lifecycleOwner);
    this.footerInclude.setLifecycleOwner(lifecycleOwner);
    this.bodyInclude.setLifecycleOwner(lifecycleOwner);
  }
}

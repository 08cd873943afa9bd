/*
 * Concrete binding for a transaction layout with three included child bindings. Static tables tell
 * mapBindings which child layouts sit inside which parent view and where the dummy view lands in
 * an 8-slot array. Setting the view model, or a change in either observed amount string, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then snapshots those bits and uses masks
 * to decide which values to re-read and push into the children.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.nagad.dh.R;

public class TransactionBindingImpl extends TransactionBinding6 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eight slots, 0 to 7. View 1 hosts the biller-info and progress-button includes at
    // slots 4 and 6, and view 2 hosts the tiny detail item at slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, new String[] {"view_biller_info", "view_progress_button"}, new int[] {4, 6}, new int[] {R.layout.view_biller_info, R.layout.view_progress_button});
    sIncludes.setIncludes(2, new String[] {"view_tx_tiny_detail_info_item"}, new int[] {5}, new int[] {R.layout.view_tx_tiny_detail_info_item});
    sViewsWithIds = new SparseIntArray();
    // Only the dummy view is found by id; the remaining plain views in slots 0 to 3 are located
    // through their binding tags.
    sViewsWithIds.put(R.id.dummy_view, 7);
  }

  private final LinearLayout mboundView0;
  private final LinearLayout mboundView1;
  /**
   * Child binding for the include in slot 5. The parent class has no field for it, so it is kept
   * and marked as contained here.
   */
  private final TransactionAmountBinding detailInfo;

  // Dirty bits: 0x1 includedProgress, 0x2 includedInfo, 0x4 displayableTxCharge,
  // 0x8 displayableTxAmount, 0x10 viewModel, 0x20 full rebind
  private long mDirtyFlags = -1L;

  public TransactionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 4 provides slots 0 to 3, which onFieldChange switches on and
    // updateRegistration uses.
    super(bindingComponent, root, 4
        , (com.bradavio.dfs.databinding.TransactionHeaderBinding) bindings[4]
        , (android.view.View) bindings[7]
        , (com.bradavio.dfs.databinding.ProgressButtonBinding2) bindings[6]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.detailInfo = (com.bradavio.dfs.databinding.TransactionAmountBinding) bindings[5];
    setContainedBinding(this.detailInfo);
    this.holder.setTag(null);
    this.footer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites all other bits with the full-rebind bit, which each mask tested in
        // executeBindings includes.
        mDirtyFlags = 0x20L;
    }
    includedInfo.invalidateAll();
    detailInfo.invalidateAll();
    includedProgress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedInfo.hasPendingBindings()) {
        return true;
    }
    if (detailInfo.hasPendingBindings()) {
        return true;
    }
    if (includedProgress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 89 is the only variable id accepted, and any other id returns false. The cast throws
    // ClassCastException if a non-null object is not a TransactionViewModel.
    if (89 == variableId) {
      setViewModel((TransactionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(TransactionViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 makes the next pass re-read both observable strings from the new model, move
        // their listeners and hand the model to includedInfo.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedInfo.setLifecycleOwner(lifecycleOwner);
    detailInfo.setLifecycleOwner(lifecycleOwner);
    includedProgress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 2 and 3 are registered in executeBindings for the charge and amount fields. An unknown
    // slot returns false and marks nothing.
    switch (localFieldId) {
        case 0: {
            return onChangeIncludedProgress((com.bradavio.dfs.databinding.ProgressButtonBinding2) object, fieldId);
        }
        case 1: {
            return onChangeIncludedInfo((com.bradavio.dfs.databinding.TransactionHeaderBinding) object, fieldId);
        }
        case 2: {
            return onChangeDisplayableTxCharge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        case 3: {
            return onChangeDisplayableTxAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
    }
    return false;
  }
  private boolean onChangeIncludedProgress(com.bradavio.dfs.databinding.ProgressButtonBinding2 IncludedProgress, int fieldId) {
    // Only fieldId 0 sets the bit and returns true; any other field id is ignored and triggers no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedInfo(com.bradavio.dfs.databinding.TransactionHeaderBinding IncludedInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDisplayableTxCharge(androidx.databinding.ObservableField<java.lang.String> DisplayableTxCharge, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDisplayableTxAmount(androidx.databinding.ObservableField<java.lang.String> DisplayableTxAmount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh bits
    // for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingObservableGetDisplayableTxCharge = null;
    java.lang.String androidxDatabindingObservableGetDisplayableTxAmount = null;
    java.lang.String androidStringNextText = null;
    com.bradavio.dfs.ui.transaction.TransactionViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> displayableTxCharge = null;
    androidx.databinding.ObservableField<java.lang.String> displayableTxAmount = null;

    // 0x3C covers both string bits plus the view-model and full-rebind bits. For example, if only
    // the amount field changes, the flags are 0x8. This block runs, the 0x34 branch is skipped,
    // and only the 0x38 branch re-reads the amount.
    if ((dirtyFlags & 0x3CL) != 0) {
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayableTxCharge
                    displayableTxCharge = viewModel.getDisplayableTxCharge();
                }
            // Re-registering slot 2 moves the change listener onto the current field, or drops it
            // when the field is null, so a replaced view model no longer drives updates.
            updateRegistration(2, displayableTxCharge);


            if (displayableTxCharge != null) {
                // read viewModel.displayableTxCharge.get()
                androidxDatabindingObservableGetDisplayableTxCharge = displayableTxCharge.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayableTxAmount
                    displayableTxAmount = viewModel.getDisplayableTxAmount();
                }
            updateRegistration(3, displayableTxAmount);


            if (displayableTxAmount != null) {
                // read viewModel.displayableTxAmount.get()
                androidxDatabindingObservableGetDisplayableTxAmount = displayableTxAmount.get();
            }
        }
    }
    // The button label is a fixed string resource, so it is loaded only on a full rebind.
    if ((dirtyFlags & 0x20L) != 0) {
        // read R.string.next_text
        androidStringNextText = getRoot().getResources().getString(R.string.next_text);
    }
    // For example, setViewModel alone leaves the flags at 0x10, which passes 0x30, 0x34 and 0x38.
    // includedInfo gets the model and detailInfo gets both fields, while the label is skipped.
    if ((dirtyFlags & 0x30L) != 0) {
        this.includedInfo.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        this.detailInfo.setDisplayableTxAmount(displayableTxAmount);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        this.detailInfo.setDisplayableTxCharge(displayableTxCharge);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        this.includedProgress.setButtonText(androidStringNextText);
    }
    // Each child runs its own pending bindings on every pass, whichever bits were set here.
    executeBindingsOn(includedInfo);
    executeBindingsOn(detailInfo);
    executeBindingsOn(includedProgress);
  }
}

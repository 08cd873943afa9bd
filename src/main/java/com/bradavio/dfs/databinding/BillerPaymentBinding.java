/*
 * Binds a biller payment screen in which a biller info layout and a progress button layout are
 * included inside a scroll view, and hands a TransactionViewModel to the included header binding.
 * Setters and child change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, applies just the affected updates, then
 * flushes both includes. The constructor maps views, clears their tags and calls invalidateAll, so
 * the first pass runs with the full-rebind bit set.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.nagad.dh.R;

public class BillerPaymentBinding extends TransactionBaseBinding {
  /**
   * Six view slots in total. The two includes land in slots 3 and 4, which the private constructor
   * casts to the header and button binding types.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(1, 
        new String[] {"view_biller_info"},
        new int[] {3},
        new int[] {com.bradavio.nagad.dh.R.layout.view_biller_info});
    sIncludes.setIncludes(2, 
        new String[] {"view_progress_button"},
        new int[] {4},
        new int[] {com.bradavio.nagad.dh.R.layout.view_progress_button});
    // The attribute list holder has an id but no include, so it maps to slot 5 and is passed on as
    // a plain LinearLayout.
    sViewsWithIds.put(com.bradavio.nagad.dh.R.id.biller_attribute_list_holder, 5);
  }

  // 0x1: button include changed, 0x2: biller info include changed, 0x4: view model set, 0x8: full rebind
  private long mDirtyFlags = -1L;

  public BillerPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BillerPaymentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two local fields match the two ids handled in onFieldChange, one for each included
    // binding.
    super(bindingComponent, root, 2
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (ScrollView) bindings[0]
        , (LinearLayout) bindings[5]
        , (TransactionHeaderBinding) bindings[3]
        , (ProgressButtonBinding2) bindings[4]
        );
    this.mainLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any pending partial bits are replaced by the
        // full-rebind bit. executeBindings treats that bit as covering both the view model and the
        // button text.
        mDirtyFlags = 0x8L;
    }
    toolbarBinding.invalidateAll();
    buttonBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    if (buttonBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 89 is accepted, and it is routed to setViewModel. Any other id returns false, so the
    // caller knows the variable does not belong to this binding.
    if (89 == variableId) {
      setViewModel((TransactionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TransactionViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(89);
    // Schedules executeBindings rather than running it, so several setter calls in a row are
    // applied in one pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded to both includes so their observers follow the same lifecycle as this screen.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
    buttonBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the button include and slot 1 the biller info include. A change with field id 0
    // from either one only marks its bit, and returning true asks for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ProgressButtonBinding2) object, fieldId);
      case 1 :
        return onChangeBillerInfo((TransactionHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ProgressButtonBinding2 Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBillerInfo(TransactionHeaderBinding BillerInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock, so bits set by setters while this pass runs
      // are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TransactionViewModel viewModel = this.viewModel;
    // 0xc is 0x4 | 0x8, so the model is pushed after setViewModel or on a full rebind. Example:
    // setViewModel alone leaves 0x4. Then 0x4 & 0xc is nonzero and the header gets the model,
    // while 0x4 & 0x8 is zero and the button text is left alone.
    if ((dirtyFlags & 0xcL) != 0) {
      this.toolbarBinding.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x8l) != 0) {
      // The button text comes from a fixed string resource, so it is set only on a full rebind.
      this.buttonBarBinding.setButtonText(getRoot().getResources().getString(R.string.next_text));
    }
    // Runs pending bindings in both includes now, including the view model just handed to the
    // header.
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(buttonBarBinding);
  }
}

/*
 * Binds a biller list screen whose root is a LinearLayout, wiring two included layouts (a month
 * selector bar and a search field) into the views inherited from SharedLayoutBinding. The public
 * constructor has mapBindings walk the view tree into a 13-slot array, and the private constructor
 * casts those slots into fields and child bindings. Dirty state lives in pendingFlags:
 * invalidateAll raises it and schedules a rebind, executeBindings clears it and then runs both
 * child bindings, and hasPendingBindings reports pending work here or in either child.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.nagad.dh.R;

public class BillerListBinding4 extends SharedLayoutBinding {
  /**
   * Sized to all 13 binding slots; includes are registered only for slots 1 and 2.
   */
  private static final ViewDataBinding.IncludedLayouts includeBindings;
  private static final SparseIntArray viewIdIndex;
  private final LinearLayout rootLinearLayout;
  private final ButtonBarBinding monthSelectorBinding;
  private final TextInputBinding2 searchBinding;

  // Included layouts and view id to binding index mapping used by mapBindings
  static {
    includeBindings = new ViewDataBinding.IncludedLayouts(13);
    // The include inside slot 1 is bound into slot 4, which the private constructor casts to
    // ButtonBarBinding; likewise slot 2's include lands in slot 5 as TextInputBinding2.
    includeBindings.setIncludes(1,
            new String[]{"bill_receipt_month_selector_bar"},
            new int[]{4},
            new int[]{R.layout.bill_receipt_month_selector_bar});
    includeBindings.setIncludes(2,
            new String[]{"layout_receipt_search"},
            new int[]{5},
            new int[]{R.layout.layout_receipt_search});
    // Views found by id rather than by tag take slots 6 through 12, e.g. R.id.biller_list_rv goes
    // to slot 7 and reaches the superclass as its RecyclerView.
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.input_rv, 6);
    viewIdIndex.put(R.id.biller_list_rv, 7);
    viewIdIndex.put(R.id.no_data_container, 8);
    viewIdIndex.put(R.id.biller_list_no_data_iv, 9);
    viewIdIndex.put(R.id.biller_list_error_tv, 10);
    viewIdIndex.put(R.id.tap_iv, 11);
    viewIdIndex.put(R.id.tap_tv, 12);
  }

  /**
   * Starts with every bit set so the binding counts as pending before its first executeBindings;
   * every access is guarded by synchronized(this).
   */
  private long pendingFlags = -1L;

  public BillerListBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includeBindings, viewIdIndex));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, so any change notification is reported as not
    // needing a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * Passes the owner to both included bindings so they observe under the same lifecycle as this
   * one.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    monthSelectorBinding.setLifecycleOwner(lifecycleOwner);
    searchBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    // Marks this binding dirty before invalidating the children; requestRebind then schedules
    // executeBindings.
    synchronized(this) {
        pendingFlags = 1L;
    }
    monthSelectorBinding.invalidateAll();
    searchBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only the own flags are read under the lock; the children are checked after it is released.
      if (pendingFlags != 0L) {
        return true;
      }
    }
    if (monthSelectorBinding.hasPendingBindings()) {
      return true;
    }
    if (searchBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the children run, so an invalidateAll arriving while they bind
        // leaves this binding pending again.
        pendingFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(monthSelectorBinding);
    ViewDataBinding.executeBindingsOn(searchBinding);
  }

  private BillerListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the root, slots 1 to 3 the tagged FrameLayouts and 6 to 12 the id-mapped views;
      // the casts follow the superclass constructor's parameter order.
      super(bindingComponent, root, 0
          , (FrameLayout) bindings[2]
          , (TextView) bindings[10]
          , (ImageView) bindings[9]
          , (RecyclerView) bindings[7]
          , (FrameLayout) bindings[3]
          , (RelativeLayout) bindings[6]
          , (FrameLayout) bindings[1]
          , (RelativeLayout) bindings[8]
          , (ImageView) bindings[11]
          , (TextView) bindings[12]
          );
      // Clears the binding tags that mapBindings used to find these views.
      this.frameContainer.setTag(null);
      this.footerFrame.setTag(null);
      this.rootLinearLayout = (LinearLayout) bindings[0];
      this.rootLinearLayout.setTag(null);
      this.monthSelectorBinding = (ButtonBarBinding) bindings[4];
      setContainedBinding(this.monthSelectorBinding);
      this.searchBinding = (TextInputBinding2) bindings[5];
      setContainedBinding(this.searchBinding);
      bodyFrame.setTag(null);
      // Stores this binding on the root view so it can be looked up from that view later.
      setRootTag(root);
      // Runs the first bind for this binding and both children.
      invalidateAll();
    }

}

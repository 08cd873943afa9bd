/*
 * Binds the transaction log screen's views to the TxLogBinding base: a toolbar with its title
 * TextView, a tab layout and a view pager. The root CoordinatorLayout is kept here. A
 * TxLogViewModel is accepted under variable id 85 but no expression uses it, so executeBindings
 * only clears the pending flag set by the initial invalidateAll.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.nagad.dh.R;

public class TxLogBinding2 extends TxLogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 4 come from ids; slot 0, the root, comes from its binding tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar_view, 1);
    sViewsWithIds.put(R.id.kyc_toolbar_tv, 2);
    sViewsWithIds.put(R.id.tx_type_tab_view, 3);
    sViewsWithIds.put(R.id.tx_log_view_pager, 4);
  }
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  private long dirtyFlags = -1L;

  public TxLogBinding2(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
        sIncludes, sViewsWithIds));
  }
  private TxLogBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order: title text (slot 2), toolbar (slot 1), view
    // pager (slot 4), then tab layout (slot 3).
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        );
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only bit ever set; it stands for the initial bind.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 85 returns false; a value of another type throws ClassCastException at the
    // cast.
    if (85 == variableId) {
      setTxViewModel((com.bradavio.dfs.ui.txlog.TxLogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTxViewModel(@Nullable com.bradavio.dfs.ui.txlog.TxLogViewModel TxViewModel) {
    // Only stores the view model. It raises no dirty bit, sends no property notification and
    // requests no rebind, and executeBindings never reads it.
    this.txViewModel = TxViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind; no view is updated.
      this.dirtyFlags = 0;
    }
  }
}

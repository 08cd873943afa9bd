/*
 * Binds a layout made of a relative-layout root, a linear container and a RecyclerView, with no
 * observable fields and no included layouts. Its only state is dirtyFlags. invalidateAll sets the
 * flags to 0x2 and executeBindings clears them, so hasPendingBindings is true from construction or
 * invalidation until the next pass.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.nagad.dh.R;

public class MnoBundleBinding extends RecyclerLayoutBinding  {

  /**
   * Null because this layout includes no other layouts; mapBindings only needs the id table to
   * fill its 3 slots.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray  VIEWS_WITH_IDS;

  private final RelativeLayout rootLayout;
  
  private long dirtyFlags = 0xffffffffffffffffL;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.mno_offer_ll, 1);
    VIEWS_WITH_IDS.put(R.id.mno_bundle_rv, 2);
  }
  
  public MnoBundleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }
  private MnoBundleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no local observable slots, which is why onFieldChange has no cases and always
    // returns false.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (85 == variableId) {
          setTxViewModel((TransactionViewModel) variable);
      }
      else  {
        variableSet = false;
      }
          return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  public void setTxViewModel(TransactionViewModel TxViewModel) {
  }
}

/*
 * Binds a layout that holds a tab layout and a view pager inside a content frame. It has no
 * observed fields, so it only maps its views, clears their mapping tags and exposes them through
 * the superclass. The dirty bits are set and cleared as usual, but executeBindings writes nothing
 * to the views.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.list.dpo.sale.DpoSaleViewModel;

public class DpoSaleBinding2 extends DpoSaleBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewIds;

  static {
    includes = null;
    // Slots 3 to 5 are found by id and passed to the superclass as the holder, the tab layout and
    // the view pager.
    viewIds = new SparseIntArray();
    viewIds.put(com.bradavio.nagad.dh.R.id.tab_and_content_holder, 3);
    viewIds.put(com.bradavio.nagad.dh.R.id.dpo_sale_tl, 4);
    viewIds.put(com.bradavio.nagad.dh.R.id.dpo_sale_vp, 5);
  }

  private final ConstraintLayout rootLayout;
  private final LinearLayout contentHolder;
  /**
   * 0x2 marks a full invalidate, and nothing else sets bits.
   */
  private long dirtyFlags = -1;

  public DpoSaleBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  private DpoSaleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange has nothing to route and returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
    );
    this.contentContainer.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentHolder = (android.widget.LinearLayout) bindings[1];
    this.contentHolder.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 37 is accepted and returns true, and every other id returns false.
    if (37 == variableId) {
      setDpoSaleViewModel((DpoSaleViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDpoSaleViewModel(DpoSaleViewModel DpoSaleViewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the bits here is what lets hasPendingBindings report false after a pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}

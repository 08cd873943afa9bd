/*
 * Binds a layout whose only view is a root RelativeLayout, mapped into a one-slot array with no
 * includes and no id lookups. It accepts a home view model through setVariable. Nothing is
 * observed, and executeBindings only clears the dirty bits.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.home.HomeViewModel;

public class HomeBinding2 extends EmptyLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewIds;

  static {
    includes = null;
    viewIds = null;
  }

  private final RelativeLayout rootLayout;
  /**
   * The value is -1 until the constructor's invalidateAll sets it to 0x2, the only bit this class
   * uses.
   */
  private long dirtyFlags = -1;

  public HomeBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
  }

  private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // Only id 45 is accepted. A value of another type throws ClassCastException at the cast.
    if (45 == variableId) {
      setHomeViewModel((HomeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHomeViewModel(HomeViewModel HomeViewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the bits is what lets hasPendingBindings return false after the first pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}

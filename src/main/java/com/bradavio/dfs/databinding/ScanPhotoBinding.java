/*
 * Binds a photo scan layout and feeds a page index string into an included bottom navigation
 * binding. setPageIndex stores the string, sets a dirty bit and requests a rebind. executeBindings
 * passes the string down when it changed or after a full invalidate, then flushes the include.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the include as well.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ScanPhotoBinding extends PageIndicatorBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewIds;

  static {
    // Slot 3 receives the bottom navigation include inside the view at index 1, and slots 4 to 6
    // are found by id.
    includes = new ViewDataBinding.IncludedLayouts(7);
    includes.setIncludes(1, new String[]{"view_bottom_navigation_with_page_number"}, new int[]{3}, new int[]{com.bradavio.nagad.dh.R.layout.view_bottom_navigation_with_page_number});
    viewIds = new SparseIntArray();
    viewIds.put(com.bradavio.nagad.dh.R.id.scan_image, 4);
    viewIds.put(com.bradavio.nagad.dh.R.id.select_photo_view, 5);
    viewIds.put(com.bradavio.nagad.dh.R.id.flirt_tv, 6);
  }

  private final LinearLayout rootLayout;
  private final RelativeLayout contentLayout;
  private final PageNumberBinding bottomNavBinding;
  /**
   * Bits: 0x1 means a new page index and 0x2 a full invalidate. The value is -1 only until the
   * constructor's invalidateAll.
   */
  private long dirtyFlags = -1;

  public ScanPhotoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
  }

  private ScanPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields: the page index is a plain String, so changes arrive only through
    // setPageIndex.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
    );
    this.container.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (android.widget.RelativeLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.bottomNavBinding = (com.bradavio.dfs.databinding.PageNumberBinding) bindings[3];
    // Contained, so the include's rebind requests route through this binding.
    setContainedBinding(this.bottomNavBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    bottomNavBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (bottomNavBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 58 is accepted. A value that is not a String throws ClassCastException.
    if (58 == variableId) {
      setPageIndex((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bottomNavBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setPageIndex(java.lang.String pageIndex) {
    // A String cannot report changes, so there is no registration and the dirty bit is set here
    // directly.
    this.pageIndex = pageIndex;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String pageIndex = this.pageIndex;

    // Mask 0x3 covers both a new index and a full invalidate. A null index is passed down
    // unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      this.bottomNavBinding.setPageNumber(pageIndex);
    }
    // Flushed on every pass, so the include shows the value just set.
    ViewDataBinding.executeBindingsOn(this.bottomNavBinding);
  }
}

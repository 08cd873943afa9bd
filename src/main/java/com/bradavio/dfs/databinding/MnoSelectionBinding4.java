/*
 * Binds a selection layout of five container frames, each paired with an image view, to the
 * superclass fields. The layout has no variables and no observed fields. Views are found by id
 * into an 11-slot array with the root in slot 0, and the dirty bits only track the full invalidate
 * set at construction.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MnoSelectionBinding4 extends IconRowBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewIds;

  static {
    includes = null;
    // Each container id is followed by its image id in the next slot (1 and 2, 3 and 4, up to 9
    // and 10). The constructor passes them up in the order 5–8, 1–4, 9–10, which must match the
    // superclass parameter order.
    viewIds = new SparseIntArray();
    viewIds.put(com.bradavio.nagad.dh.R.id.mno_gp_container, 1);
    viewIds.put(com.bradavio.nagad.dh.R.id.mno_gp_iv, 2);
    viewIds.put(com.bradavio.nagad.dh.R.id.mno_rb_container, 3);
    viewIds.put(com.bradavio.nagad.dh.R.id.mno_rb_iv, 4);
    viewIds.put(com.bradavio.nagad.dh.R.id.mno_airtel_container, 5);
    viewIds.put(com.bradavio.nagad.dh.R.id.mno_airtel_iv, 6);
    viewIds.put(com.bradavio.nagad.dh.R.id.mno_blink_container, 7);
    viewIds.put(com.bradavio.nagad.dh.R.id.mno_blink_iv, 8);
    viewIds.put(com.bradavio.nagad.dh.R.id.mno_teletalk_container, 9);
    viewIds.put(com.bradavio.nagad.dh.R.id.mno_teletalk_iv, 10);
  }

  private final LinearLayout rootLayout;
  /**
   * The value is -1 until the constructor's invalidateAll sets it to 0x1.
   */
  private long dirtyFlags = -1;

  public MnoSelectionBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
  }

  private MnoSelectionBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this binding uses.
      dirtyFlags = 0x1L;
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
    // Reports every id as set, and no value is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the bits, since there are no bound expressions to write.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}

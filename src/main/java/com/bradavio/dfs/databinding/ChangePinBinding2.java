/*
 * Binds a PIN-change layout whose only observed child is an included progress button binding.
 * Construction maps a 6-slot view array, clears the mapping tags and marks everything dirty.
 * executeBindings then writes the submit string into the button binding after a full invalidate
 * and flushes it on every pass.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.nagad.dh.R;

public class ChangePinBinding2 extends ChangePinBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewIds;

  static {
    // Slot 5 receives the included progress button layout inside the view at index 1. No views are
    // looked up by id, so viewIds is null.
    includes = new ViewDataBinding.IncludedLayouts(6);
    includes.setIncludes(1, new String[]{"view_progress_button"}, new int[]{5}, new int[]{com.bradavio.nagad.dh.R.layout.view_progress_button});
    viewIds = null;
  }

  private final LinearLayout rootLayout;
  private final RelativeLayout contentLayout;
  /**
   * Bits: 0x1 means the button binding changed and 0x4 means a full invalidate. The value is -1
   * only until the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1;

  public ChangePinBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  private ChangePinBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the button binding, which matches the single case in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (com.bradavio.dfs.databinding.ProgressButtonBinding2) bindings[5]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (android.widget.RelativeLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.pinContainer.setTag(null);
    this.oldPinContainer.setTag(null);
    this.newPinContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the only bit that executeBindings tests, so only a full invalidate rewrites the
      // button text.
      dirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 16 is accepted. A value of the wrong type throws ClassCastException.
    if (16 == variableId) {
      setChangePinViewModel((com.bradavio.dfs.ui.pin.change.ChangePinViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChangePinViewModel(com.bradavio.dfs.ui.pin.change.ChangePinViewModel ChangePinViewModel) {
    // A plain assignment: no dirty bit is set and no rebind is requested.
    this.changePinViewModel = ChangePinViewModel;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onProgressButtonChanged((com.bradavio.dfs.databinding.ProgressButtonBinding2) object, fieldId);
    }
    return false;
  }

  private boolean onProgressButtonChanged(com.bradavio.dfs.databinding.ProgressButtonBinding2 ProgressButton, int fieldId) {
    // fieldId 0 is a whole-object change notification from the button binding, and any other id is
    // ignored.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the bits under the lock. The button binding is flushed on every pass,
    // whether or not its text was rewritten.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    if ((dirtyFlags & 0x4L) != 0) {
      this.titleBar.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
    }
    ViewDataBinding.executeBindingsOn(this.titleBar);
  }
}

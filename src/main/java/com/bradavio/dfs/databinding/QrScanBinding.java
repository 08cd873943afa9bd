/*
 * Concrete binding for a QR scan layout: a root RelativeLayout with a scanner holder frame and a
 * message text view. It maps three views, passes the two children to QrScanBaseBinding, and tracks
 * one dirty flag. No variables or observable fields are bound, so executeBindings only clears the
 * flag.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradavio.nagad.dh.R;

public class QrScanBinding extends QrScanBaseBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

  static {
    viewsWithIds.put(R.id.scanner_holder_view, 1);
    viewsWithIds.put(R.id.qr_barcode_scan_message_view, 2);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  // dirty flag
  private  long dirtyFlags = -1;

  public QrScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 for the root, 1 for the scanner frame, 2 for the message view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private QrScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The text view from slot 2 is passed before the frame from slot 1, to match the parent's
    // parameter order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        );

    // views
    rootLayout = (android.widget.RelativeLayout) bindings[0];
    rootLayout.setTag(null);

    setRootTag(root);
    // Sets the dirty flag and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }



  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Abstract binding base for a scanner screen with a message text view and a holder frame; it hands
 * the component, root and field count to ViewDataBinding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QrScanBaseBinding extends ViewDataBinding {
  protected QrScanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView qrBarcodeScanMessageView, FrameLayout scannerHolderView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract binding for a text input wrapper that exposes only its outer RelativeLayout; the
 * constructor forwards component, root and field count to ViewDataBinding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputLayoutBinding3 extends ViewDataBinding {

  /**
   * Set from inputWrapperLayout, the first view parameter, not from the TextInputLayout.
   */
  public final RelativeLayout rootLayout;

  protected InputLayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                RelativeLayout inputWrapperLayout,
                                TextInputLayout inputTextLayout,
                                TextInputEditText inputTextEt,
                                FrameLayout inputLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = inputWrapperLayout;
  }

}

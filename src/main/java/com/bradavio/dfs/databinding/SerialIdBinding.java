/*
 * Abstract base for a serial-number input row. It keeps the input, its two frames and its layout
 * as public fields, and it leaves the ObservableField behind serialIdEnd to a subclass, which
 * implements setSerialIdEnd.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * End serial number input, two-way bound to serialIdEnd.
 */
public abstract class SerialIdBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText serialInput;
  @NonNull
  public final FrameLayout serialFrame;
  @NonNull
  public final RelativeLayout serialLayout;
  @NonNull
  public final FrameLayout endFrame;

  /**
   * Null until a subclass assigns it.
   */
  protected ObservableField<String> serialIdEnd;

  /**
   * A subclass passes in the views found while mapping, and the base class receives the binding
   * component, the root view and the observable slot count.
   */
  protected SerialIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText serialInput, FrameLayout serialFrame, TextInputLayout serialInputLayout,
      RelativeLayout serialLayout, FrameLayout endFrame, FrameLayout labelHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serialInput = serialInput;
    this.serialFrame = serialFrame;
    this.serialLayout = serialLayout;
    this.endFrame = endFrame;
  }

  public abstract void setSerialIdEnd(@Nullable ObservableField<String> serialIdEnd);
}

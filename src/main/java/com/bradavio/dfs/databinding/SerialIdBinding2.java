/*
 * Abstract binding for a serial id input with a loader frame, the edit text, its wrapping layout
 * and a logo frame; the serialIdStart observable field is supplied through setSerialIdStart.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SerialIdBinding2 extends ViewDataBinding {

  /**
   * Holds the loader frame argument.
   */
  public final FrameLayout firstFrame;

  public final TextInputEditText serialIdField;

  /**
   * Holds the layoutSerialId argument.
   */
  public final RelativeLayout rootLayout;

  /**
   * Holds dpoLogoFrame, not the last constructor argument, errorBlock.
   */
  public final FrameLayout lastFrame;

  /**
   * Held as androidx.databinding.ObservableField<String> and replaced only through setSerialIdStart.
   */
  protected androidx.databinding.ObservableField<String> serialIdStart;

  protected SerialIdBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             FrameLayout loader,
                             TextInputEditText serialIdEt,
                             TextInputLayout serialIdLayout,
                             RelativeLayout layoutSerialId, FrameLayout dpoLogoFrame,
                             FrameLayout errorBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = loader;
    this.serialIdField = serialIdEt;
    this.rootLayout = layoutSerialId;
    this.lastFrame = dpoLogoFrame;
  }

  public abstract void setSerialIdStart(androidx.databinding.ObservableField<String> serialIdStart);

}

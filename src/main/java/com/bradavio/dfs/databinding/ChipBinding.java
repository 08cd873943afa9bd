/*
 * Abstract binding for a chip layout: a FrameLayout holding a TextView label, plus a chipText
 * string that subclasses receive through setChipText.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ChipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chipFrame;

  @NonNull
  public final TextView chipLabel;

  /**
   * Stays null until assigned; setChipText accepts null.
   */
  protected String chipText;

  protected ChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chipFrame, TextView chipLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipFrame = chipFrame;
    this.chipLabel = chipLabel;
  }

  public abstract void setChipText(@Nullable String chipText);
}

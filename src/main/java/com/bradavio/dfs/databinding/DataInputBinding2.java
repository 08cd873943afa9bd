/*
 * Holds the root layout, the input field and a PersonalInfo slot, leaving setData and the binding
 * pass to a concrete subclass.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.sdk.model.PersonalInfo;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A date input two-way bound to the data's date of birth.
 */
public abstract class DataInputBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextInputEditText inputField;

  /**
   * Read by the subclass's binding pass; null until a subclass assigns it.
   */
  protected PersonalInfo mData;

  /**
   * Only rootLayout and inputField are kept; the input layout and label holder arguments are
   * accepted but not stored.
   */
  protected DataInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextInputLayout inputLayout, TextInputEditText inputField,
      FrameLayout labelHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.inputField = inputField;
  }

  public abstract void setData(@Nullable PersonalInfo data);
}

/*
 * Abstract binding base for a contact number input. It exposes the relative layout, the edit text
 * and a message status frame as public views, and holds a bindable observable contact number. The
 * contact frame and flag frame passed to the constructor are not stored.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ContactInputBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final TextInputEditText contactEditText;

  @NonNull
  public final FrameLayout messageStatusLayout;

  @Bindable
  protected ObservableField<String> contactNo;

  protected ContactInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contactLayout, FrameLayout contactFrame, TextInputEditText contactEditText,
      FrameLayout messageStatusLayout, FrameLayout flagIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLayout = contactLayout;
    this.contactEditText = contactEditText;
    this.messageStatusLayout = messageStatusLayout;
  }
}

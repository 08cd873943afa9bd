/*
 * Binding for the spinner dialog layout, holding final references to its eight views with ids:
 * four text views, three guidelines and view47. Factories without a component argument forward
 * DataBindingUtil's default component. Every path ends in bind or inflateInternal with this
 * layout's resource id, which the mapper turns into NagadSdkCustomSpinnerDialogBindingImpl once
 * the root tag matches.
 */
package com.torriren.native_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torriren.native_sdk.R;

public abstract class NagadSdkCustomSpinnerDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancle;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final TextView spinnerDataItem;

  @NonNull
  public final TextView spinnerDataItem2;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final View view47;

  /**
   * Subclasses must pass the views in this parameter order, not in their mapping slot order. The
   * Impl passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected NagadSdkCustomSpinnerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancle, Guideline guideline42, Guideline guideline43,
      Guideline guideline44, TextView spinnerDataItem, TextView spinnerDataItem2, TextView textView92,
      View view47) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.guideline42 = guideline42;
    this.guideline43 = guideline43;
    this.guideline44 = guideline44;
    this.spinnerDataItem = spinnerDataItem;
    this.spinnerDataItem2 = spinnerDataItem2;
    this.textView92 = textView92;
    this.view47 = view47;
  }

  @NonNull
  public static NagadSdkCustomSpinnerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NagadSdkCustomSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NagadSdkCustomSpinnerDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the mapper builds this layout's Impl. A view that is not this
    // layout's root fails the tag check in getDataBinder and throws, and a view with no tag throws
    // RuntimeException.
    return (NagadSdkCustomSpinnerDialogBinding)bind(bindingComponent, view, R.layout.nagad_sdk_custom_spinner_dialog);
  }

  @Deprecated
  @NonNull
  public static NagadSdkCustomSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (NagadSdkCustomSpinnerDialogBinding)inflateInternal(inflater, R.layout.nagad_sdk_custom_spinner_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NagadSdkCustomSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NagadSdkCustomSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return (NagadSdkCustomSpinnerDialogBinding)inflateInternal(inflater, R.layout.nagad_sdk_custom_spinner_dialog, null, false, bindingComponent);
  }
}

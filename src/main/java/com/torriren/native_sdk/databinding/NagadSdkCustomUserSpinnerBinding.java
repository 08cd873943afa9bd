/*
 * Binding for the user spinner layout, holding final references to its three guidelines,
 * imageView22, itemSelectGroup, spinnerDataItem, view47 and mainLayout, the layout's root.
 * Factories that take no component pass DataBindingUtil's default one. All of them end in bind or
 * inflateInternal with this layout's resource id, which the mapper resolves to
 * NagadSdkCustomUserSpinnerBindingImpl once the root's tag matches.
 */
package com.torriren.native_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torriren.native_sdk.R;

public abstract class NagadSdkCustomUserSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final Group itemSelectGroup;

  /**
   * mainLayout is the root view itself, taken from slot 0 in the Impl, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView spinnerDataItem;

  @NonNull
  public final View view47;

  /**
   * Parameters are in alphabetical order of the field names, and the Impl must cast its slots in
   * that same order: slot 5 (imageView22) comes before slot 4 (spinnerDataItem).
   */
  protected NagadSdkCustomUserSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline7, Guideline guideline8, Guideline guideline9,
      ImageView imageView22, Group itemSelectGroup, ConstraintLayout mainLayout, TextView spinnerDataItem,
      View view47) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageView22 = imageView22;
    this.itemSelectGroup = itemSelectGroup;
    this.mainLayout = mainLayout;
    this.spinnerDataItem = spinnerDataItem;
    this.view47 = view47;
  }

  @NonNull
  public static NagadSdkCustomUserSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NagadSdkCustomUserSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NagadSdkCustomUserSpinnerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // A view whose tag is not "layout/nagad_sdk_custom_user_spinner_0" makes the mapper throw
    // IllegalArgumentException, and a view with no tag throws RuntimeException.
    return (NagadSdkCustomUserSpinnerBinding)bind(bindingComponent, view, R.layout.nagad_sdk_custom_user_spinner);
  }

  @Deprecated
  @NonNull
  public static NagadSdkCustomUserSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (NagadSdkCustomUserSpinnerBinding)inflateInternal(inflater, R.layout.nagad_sdk_custom_user_spinner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NagadSdkCustomUserSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NagadSdkCustomUserSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Like the four-argument overload, but with no parent, so no container's layout parameters
    // apply and the view stays unattached.
    return (NagadSdkCustomUserSpinnerBinding)inflateInternal(inflater, R.layout.nagad_sdk_custom_user_spinner, null, false, bindingComponent);
  }
}

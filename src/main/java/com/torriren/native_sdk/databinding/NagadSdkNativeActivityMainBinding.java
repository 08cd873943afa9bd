/*
 * Binds the layout's child views for data binding. The constructor passes the binding component,
 * root view and local field count to ViewDataBinding, then stores each child view in a final
 * field, so callers use the fields directly. Being abstract, the class is instantiated through a
 * concrete subclass that supplies every view.
 */
package com.torriren.native_sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views with an id in nagad_sdk_native_activity_main that NativeSdkMainActivity uses. The fields
 * are final and set once, in the constructor.
 */
public abstract class NagadSdkNativeActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alreadySavedCardRecycler;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView sdkAddNew;

  @NonNull
  public final ImageView sdkBackFlow;

  /**
   * sdkCardAmount and sdkCardNumber are EditText views, so whatever they hold comes as text typed
   * by the user and must be parsed by the caller.
   */
  @NonNull
  public final EditText sdkCardAmount;

  @NonNull
  public final LinearLayout sdkCardListGroup;

  @NonNull
  public final EditText sdkCardNumber;

  @NonNull
  public final TextView sdkCardType;

  /**
   * sdkCheckbox is the only CheckBox and sdkProceedButton the only Button among these fields.
   */
  @NonNull
  public final CheckBox sdkCheckbox;

  @NonNull
  public final Button sdkProceedButton;

  @NonNull
  public final LinearLayout sdkSaveNewCardGroup;

  @NonNull
  public final TextView sdkSavedCard;

  @NonNull
  public final ImageView sdkSetImage;

  @NonNull
  public final ImageView sdkSwitchLang;

  @NonNull
  public final TextView sdkTermText;

  @NonNull
  public final TextView sdkTimerText;

  @NonNull
  public final TextView sdkTitleText;

  /**
   * view3 is typed as plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View view3;

  /**
   * Several parameters share a type, such as the five ImageViews and the five TextViews, so
   * swapping two of them at a call site still compiles but binds the wrong views; a new view needs
   * both a field and a parameter in matching position.
   */
  protected NagadSdkNativeActivityMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView alreadySavedCardRecycler, ImageView cardIcon, ImageView imageView,
      ImageView imageView3, TextView sdkAddNew, ImageView sdkBackFlow, EditText sdkCardAmount,
      LinearLayout sdkCardListGroup, EditText sdkCardNumber, TextView sdkCardType, CheckBox sdkCheckbox,
      Button sdkProceedButton, LinearLayout sdkSaveNewCardGroup, TextView sdkSavedCard, ImageView sdkSetImage,
      ImageView sdkSwitchLang, TextView sdkTermText, TextView sdkTimerText, TextView sdkTitleText, View view3) {
    // The superclass constructor must run first; only after it can the final fields be assigned,
    // each exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadySavedCardRecycler = alreadySavedCardRecycler;
    this.cardIcon = cardIcon;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.sdkAddNew = sdkAddNew;
    this.sdkBackFlow = sdkBackFlow;
    this.sdkCardAmount = sdkCardAmount;
    this.sdkCardListGroup = sdkCardListGroup;
    this.sdkCardNumber = sdkCardNumber;
    this.sdkCardType = sdkCardType;
    this.sdkCheckbox = sdkCheckbox;
    this.sdkProceedButton = sdkProceedButton;
    this.sdkSaveNewCardGroup = sdkSaveNewCardGroup;
    this.sdkSavedCard = sdkSavedCard;
    this.sdkSetImage = sdkSetImage;
    this.sdkSwitchLang = sdkSwitchLang;
    this.sdkTermText = sdkTermText;
    this.sdkTimerText = sdkTimerText;
    this.sdkTitleText = sdkTitleText;
    this.view3 = view3;
  }
}

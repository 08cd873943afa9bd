/*
 * Abstract binding for a transaction form screen: six frames, a title, a scroll container, two
 * includes and a TransactionViewModel variable. The constructor stores those views as public
 * fields and registers the TransactionHeaderBinding form and the ProgressButtonBinding2 header as
 * contained bindings, so their rebind requests run through this one. Subclasses implement
 * setViewModel, and getViewModel hands back the stored model.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

public abstract class TxViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameFive;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final FrameLayout frameSix;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * The included form layout is a TransactionHeaderBinding, while the header include below is a
   * ProgressButtonBinding2.
   */
  @NonNull
  public final TransactionHeaderBinding formBinding;

  @NonNull
  public final ProgressButtonBinding2 headerBinding;

  @NonNull
  public final TextView titleText;

  protected TransactionViewModel txViewModel;

  protected TxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, FrameLayout frameTwo, TextView frameTwoText, TextView titleText,
      FrameLayout frameThree, FrameLayout frameFour, FrameLayout frameFive,
      ScrollView scrollContainer, LinearLayout headerLayout,
      TransactionHeaderBinding formBinding, ProgressButtonBinding2 headerBinding,
      FrameLayout frameSix, CheckBox infoCorrectCheck, TextView titleText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.titleText = titleText;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.frameFive = frameFive;
    this.scrollContainer = scrollContainer;
    this.formBinding = formBinding;
    setContainedBinding(this.formBinding);
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
    this.frameSix = frameSix;
  }

  public abstract void setViewModel(@Nullable TransactionViewModel txViewModel);

  /**
   * Returns null until a subclass has stored a view model.
   */
  @Nullable
  public TransactionViewModel getViewModel() {
    return txViewModel;
  }
}

/*
 * Exposes selected views of an OTP verification screen, namely the logo, two text views, three
 * rows and an included progress button binding. It also holds the OtpViewModel set through
 * setOtpVerificationViewModel. The constructor takes nineteen views but keeps seven of them in
 * fields. The button binding is registered as contained, so its rebind requests pass through this
 * binding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.otp.OtpViewModel;

public abstract class OtpVerificationBinding3 extends ViewDataBinding {
  @NonNull
  public final ProgressButtonBinding2 progressButton;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout secondRow;

  @Bindable
  protected OtpViewModel otpViewModel;

  protected OtpVerificationBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarTitle, RelativeLayout footer, AppCompatImageButton helpButton, CardView headerFrame,
      AppCompatImageView infoIcon, AppCompatImageView logoImage, TextView logoText, LinearLayout main,
      TextView subtitleBold, TextView subtitleTd, TextView subtitleText, LinearLayout footerStateInfo,
      LinearLayout firstRow, TextView forgetPassword, FrameLayout mainFrame, LinearLayout secondRow,
      ProgressButtonBinding2 progressButton, Toolbar toolbar, LinearLayout bottomRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    // titleText refers to the view passed as subtitleBold.
    this.titleText = subtitleBold;
    this.firstRow = firstRow;
    // subtitleText refers to the view passed as forgetPassword, not the parameter named
    // subtitleText, so code that writes to this field changes that view.
    this.subtitleText = forgetPassword;
    this.secondRow = secondRow;
    this.progressButton = progressButton;
    // Called after the field is set, so the child that is registered is the include just passed
    // in.
    setContainedBinding(this.progressButton);
    this.bottomRow = bottomRow;
  }

  public abstract void setOtpVerificationViewModel(@Nullable OtpViewModel otpViewModel);
}

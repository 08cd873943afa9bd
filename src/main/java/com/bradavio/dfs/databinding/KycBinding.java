/*
 * References the back image and text input of a KYC list screen, and holds a KycListViewModel for
 * the subclass setter to apply. The constructor receives the toolbar, tab layout, view pager,
 * title and several other views but stores only two of them, so this type exposes none of the
 * rest. getKycViewModel returns the stored model, which is null until set.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.bradavio.dfs.ui.kyc.KycListViewModel;

public abstract class KycBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextInputEditText inputField;

  @Bindable
  protected KycListViewModel kycViewModel;

  protected KycBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appBarBack, ImageView backImage,
      TabLayout tabLayout, Toolbar toolbar, TextView toolbarTitle, ViewPager viewPager, RelativeLayout frame,
      TextInputEditText inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.inputField = inputField;
  }

  public abstract void setKycViewModel(@Nullable KycListViewModel kycViewModel);

  public KycListViewModel getKycViewModel() {
    return kycViewModel;
  }
}

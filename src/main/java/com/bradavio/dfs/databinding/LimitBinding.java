/*
 * Abstract data-binding class for a limits screen with a header, tabs and a ViewPager. It exposes
 * the fourthHolder frame as tabHolder and holds the LimitViewModel that a subclass sets through
 * setLimitViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradavio.dfs.ui.limit.LimitViewModel;

public abstract class LimitBinding extends ViewDataBinding {
  public final FrameLayout tabHolder;

  protected LimitViewModel limitViewModel;

  protected LimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, TextView copyNumber, FrameLayout fourthHolder,
      ImageView ivNeedHelp, TabLayout tabLayout, ViewPager viewPager, RelativeLayout headerLayout,
      ImageView crossInfoIcon, TextView infoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabHolder = fourthHolder;
  }

  public abstract void setLimitViewModel(LimitViewModel limitViewModel);

  /**
   * Returns the field as stored by the subclass, which is null until a value is assigned.
   */
  public LimitViewModel getLimitViewModel() {
    return limitViewModel;
  }
}

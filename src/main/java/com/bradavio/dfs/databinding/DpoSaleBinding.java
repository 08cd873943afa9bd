/*
 * Abstract binding for a tabbed sale screen. The tab layout, view pager and top layout come into
 * the constructor, only the content frame is kept as a public field, and the DpoSaleViewModel
 * comes in through an abstract setter.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradavio.dfs.ui.list.dpo.sale.DpoSaleViewModel;

public abstract class DpoSaleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  protected DpoSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout dpoTab, ViewPager viewpager, FrameLayout contentContainer,
      RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
  }

  public abstract void setDpoSaleViewModel(@Nullable DpoSaleViewModel dpoSaleViewModel);
}

/*
 * Keeps the transaction-log view model in a protected field that getTxViewModel returns.
 * setTxViewModel is abstract, and since nothing here assigns the field, it reads null until a
 * subclass does.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradavio.dfs.ui.txlog.TxLogViewModel;

/**
 * Base binding for the transaction log screen. It exposes no views, only the view model.
 */
public abstract class TxLogBinding extends ViewDataBinding {
  protected TxLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toolbarTitle, Toolbar tlToolbar, ViewPager txLogPager, TabLayout tlTabs) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  protected TxLogViewModel txViewModel;

  public abstract void setTxViewModel(@Nullable TxLogViewModel txViewModel);

  public TxLogViewModel getTxViewModel() {
    return txViewModel;
  }
}

/*
 * Declares the data binding for an account picker layout. It holds the AccountPickerViewModel that
 * a subclass assigns in setAccountPickerViewModel and that getAccountPickerViewModel returns.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.ui.picker.account.AccountPickerViewModel;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Only the view model is exposed. The views passed to the constructor are not kept as
 * fields.
 */
public abstract class AccountPickerBinding extends ViewDataBinding {
  /**
   * The three leading arguments go to ViewDataBinding: the binding component, the root view and
   * the local field count.
   */
  protected AccountPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipyRefreshLayout swipeRefresh, RecyclerView recyclerView, LinearLayout content,
      AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  protected AccountPickerViewModel accountPickerViewModel;

  public abstract void setAccountPickerViewModel(AccountPickerViewModel mAccountPickerViewModel);

  /**
   * Returns null until the field has been assigned.
   */
  public AccountPickerViewModel getAccountPickerViewModel() {
    return accountPickerViewModel;
  }
}

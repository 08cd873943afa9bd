package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.di.RegistrationViewModel;

/**
 * Stores no views: back and btnCta are accepted but not kept. pageIndex is the only stored
 * variable.
 */
public abstract class PageIndexBinding4 extends ViewDataBinding {
  protected String pageIndex;

  protected PageIndexBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btnCta) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * No field here holds the view model passed to this setter.
   */
  public abstract void setDKycViewModel(RegistrationViewModel registrationViewModel);

  public abstract void setPageIndex(String pageIndex);
}

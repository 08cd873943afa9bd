package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.di.RegistrationViewModel;

/**
 * Stores no views: back and btnCta are accepted but not kept. pageIndex and the view model are
 * the stored variables.
 */
public abstract class PageIndexBinding4 extends ViewDataBinding {
  protected String pageIndex;

  protected RegistrationViewModel dKycViewModel;

  protected PageIndexBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btnCta) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDKycViewModel(RegistrationViewModel registrationViewModel);

  public RegistrationViewModel getDKycViewModel() {
    return dKycViewModel;
  }

  public abstract void setPageIndex(String pageIndex);

  public String getPageIndex() {
    return pageIndex;
  }
}
